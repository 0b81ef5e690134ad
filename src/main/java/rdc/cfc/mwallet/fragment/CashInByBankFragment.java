/*
 * Sends an agent cash-in through a bank account across two panels: one lists bank accounts loaded
 * by FlashBankViewModel, the other takes a camera photo and sends it. Picking an account stores it
 * and fires the next button, which slides to the operation panel; etatView tracks the panel so
 * back presses either slide back or leave through the host. Send posts a CashInRequest built from
 * the photo, the connected user and the chosen account on an AsyncTask, then returns to the list.
 * View-model LiveData feeds the list, stored sort codes, error dialogs, a loading toast and a
 * waiting dialog.
 */
package rdc.cfc.mwallet.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.BankAccountAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.BankSortCode;
import rdc.cfc.mwallet.entities.CFCBankAccount;
import rdc.cfc.mwallet.entities.CashInRequest;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.fragmodel.FlashBankViewModel;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class CashInByBankFragment extends Fragment implements BackPressedObserver {

    /**
     * Which panel is showing; the next button and back presses keep it in step with the slide
     * animations.
     */
    private enum EtatView{
        INFORMATION,
        OPERATION
    }

    private EtatView etatView;

    private FlashBankViewModel viewModel;
    private  WaitingDialog waitingDialog;

    Button btnSend;
    ButtonH btnNext;
    ImageView ivPhoto;
    TextView tvPosID;
    /**
     * Camera thumbnail to send; cleared on every photo tap and set only by a successful capture
     * result, and Send refuses to start while it is null.
     */
    Bitmap photo;
    View view;
    RecyclerView recyclerView;

    RelativeLayout llOperation;
    LinearLayout llInformation;
    ProgressBar progressBar;


    /**
     * Account picked in the list; SendPhoto reads its bank id, so it must be set before Send is
     * used.
     */
    CFCBankAccount bankAccountEntity;
    BankAccountAdapter adapter;

    FragmentBasicInterractionListener mListener = null;
    @Override
    public void returnButtonIsPressed() {
        // From the list, back leaves the screen by handing the host code 20; from the operation
        // panel it only slides back to the list.
        switch (etatView){
            case INFORMATION:
                if(mListener != null){
                    mListener.applicationChoice(20);
                }
                break;
            case OPERATION:
                etatView = EtatView.INFORMATION;
                AppUtility.previousAnimation(getContext(), llOperation, llInformation);
                break;
        }
    }

    public CashInByBankFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cash_in_by_bank, container, false);

       return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: init needs the views and view model, and observes needs the adapter init
        // creates. An exception in any step skips the remaining steps and is swallowed here.
        try{
            viewModel = new ViewModelProvider(this).get(FlashBankViewModel.class);
            bindUIElements();
            init();
            bindEvents();
            observes();
        }catch (Exception e){}
    }

    private void bindUIElements() {
        llOperation = view.findViewById(R.id.llCashInBankOperation);
        llInformation = view.findViewById(R.id.llInformations);
        btnSend = view.findViewById(R.id.btnEnvoyer);
        btnNext = view.findViewById(R.id.btnNext);
        ivPhoto = view.findViewById(R.id.ivPhoto);
        tvPosID = view.findViewById(R.id.tvPosId);
        recyclerView = view.findViewById(R.id.recycleView);
        progressBar = view.findViewById(R.id.progress_bar);
    }

    private void init() throws Exception{

        etatView = EtatView.INFORMATION;

        // The label is the nbCashIn text, a space, then the connected user's fpid, so a connected
        // user is required here.
        String posText = getResources().getString(R.string.nbCashIn);
        posText += " "+AppConfig.getConnectedUSer().getFpid();
        tvPosID.setText(posText);
        // Starts the bank list load; LiveData hands its latest value to observers when they start,
        // so registering them later in observes still delivers the result.
        viewModel.initializer(null);
        viewModel.loadBankList();

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Choosing an account stores it and reuses the next button's click handler to move to the
        // operation panel; a null account shows the unknown-error dialog instead.
        adapter = new BankAccountAdapter(requireContext(), bank -> {
               bankAccountEntity = bank;
               if(bankAccountEntity != null)
                   btnNext.performClick();
               else
                   MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.unknowError)).show();
        });
        recyclerView.setAdapter(adapter);
    }


    private void bindEvents() {
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // Dropping the old photo first means Send refuses until the new capture
                    // returns.
                    photo = null;
                    // With camera permission the system capture screen is started from the
                    // activity with request code 4; otherwise only the permission is requested,
                    // with code 1, and no capture starts on this tap.
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        getActivity().startActivityForResult(captureIntent, 4);

                    } else {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);
                    }
                }catch(Exception ex){
                    ex.printStackTrace();
                    AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention),
                            getResources().getString(R.string.grantCamera), getContext());
                }
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(photo != null){
                    new SendPhoto().execute();
                }else{
                    AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention),
                            getResources().getString(R.string.takePhoto), getContext());
                }
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etatView = EtatView.OPERATION;
                AppUtility.nextAnimation(getContext(), llInformation, llOperation);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);

        // Request code 4 matches the capture started from the photo tap; an image capture intent
        // without an output location returns a small bitmap under the "data" extra.
        switch (requestCode){
            case 4:
                if(getActivity().RESULT_OK==responseCode){
                    photo = (Bitmap) data.getExtras().get("data");
                    ivPhoto.setImageBitmap(photo);
                }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context == null) return;
        if(context instanceof FragmentBasicInterractionListener){
            mListener = (FragmentBasicInterractionListener) context;
            if(mListener != null)
                mListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        if(mListener != null)
            mListener.removeReturnButtonObserver(this);
        mListener = null;
        super.onDetach();
    }

    /**
     * Posts the cash-in off the main thread: the request is built on the UI thread, the call runs
     * in doInBackground, and the outcome is shown back on the UI thread.
     */
    private class SendPhoto extends AsyncTask<Void, Void, Boolean>{

        private CashInRequest request;
        private WalletManager controller  = null;
        private SuccessOperationDialog dialog;

        @Override
        protected void onPreExecute() {
            dialog = new SuccessOperationDialog(getContext(), null);
            dialog.show();

            request = new CashInRequest();
            // Uses the photo, the connected user's fpid and idsagid and the chosen account's bank
            // id, so photo, user and bankAccountEntity must all be present at this point.
            request.setBase64Image(AppUtility.convert(photo));
            request.setPosId(AppConfig.getConnectedUSer().getFpid());
            request.setIdSagId(AppConfig.getConnectedUSer().getIdsagid());
            request.setIdAccount(bankAccountEntity.getIdBank());
        }

        @Override
        protected Boolean doInBackground(Void... voids) {

            boolean result = false;

            // An exception from the cash-in call leaves result false, which onPostExecute treats
            // as a failure and answers with the manager's error map.
            controller = WalletManager.getInstance(getResources());
            try{

                result = controller.cashInByBank(request);

            }catch(Exception ex){
                ex.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // If the fragment was removed while the call ran, only the dialog is closed, since
            // getResources needs an attached fragment.
            if(!CashInByBankFragment.this.isAdded()) {
                dialog.dismiss();
                return;
            }

            // Success keeps the dialog open with the success message; failure closes it and shows
            // the "errorDescrption" entry of the manager's error map. Both paths then call
            // returnButtonIsPressed, which from the operation panel slides back to the list.
            if(aBoolean){
                dialog.setMessage(getResources().getString(R.string.cashInBankSuccess));
                returnButtonIsPressed();
            }else{
                dialog.dismiss();
                MessageDialog.getDialog(getContext()).createDialog(controller.getError().get("errorDescrption")).show();
                returnButtonIsPressed();
            }
        }
    }

    public void observes(){

        // Observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.getAccountMutableLiveData().observe(getViewLifecycleOwner(), new Observer<List<CFCBankAccount>>() {
            @Override
            public void onChanged(List<CFCBankAccount> cfcBankAccounts) {
                adapter.setList(cfcBankAccounts);
                recyclerView.invalidate();
            }
        });

        viewModel.getBankSortCodeMutableLiveData().observe(getViewLifecycleOwner(), new Observer<List<BankSortCode>>() {
            @Override
            public void onChanged(List<BankSortCode> strings) {
                AppConfig.setBankListSortCode(strings);
            }
        });


        viewModel.getErrorResponseMutableLiveData().observe(getViewLifecycleOwner(), new Observer<ErrorResponse>() {
            @Override
            public void onChanged(ErrorResponse errorResponse) {
                // An error code of "200" counts as no error and shows nothing.
                if (!errorResponse.getErrorCode().equals("200")) {
                    MessageDialog.getDialog(requireContext()).createDialog(errorResponse.getErrorDescription()).show();
                }
            }
        });

        viewModel.getProcess_stateMutableLiveData().observe(getViewLifecycleOwner(), new Observer<FlashBankViewModel.PROCESS_STATE>() {
            @Override
            public void onChanged(FlashBankViewModel.PROCESS_STATE process_state) {
                if (process_state.equals(FlashBankViewModel.PROCESS_STATE.BANKS_LOADING)){
                    Toast toast = Toast.makeText(requireContext(), getText(R.string.lbl_loading_banks_list), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER_HORIZONTAL| Gravity.CENTER_VERTICAL, 0,0);
                    toast.show();
                }
            }
        });

        viewModel.getLoading().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean loading) {
                // When loading starts, a waiting dialog is created only if the device is
                // connected, otherwise the not-connected message is shown; when loading ends, the
                // last waiting dialog, if any, is dismissed.
                if(loading){
                    if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity()))
                        waitingDialog = new WaitingDialog(requireContext());
                    else
                        MessageDialog.getDialog(requireContext()).createDialog(getString(R.string.notConnected)).show();
                } else {
                    if(waitingDialog != null)
                        waitingDialog.dismiss();
                }
            }
        });
    }

}
