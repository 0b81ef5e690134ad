/*
 * Lets the user enter a POS id by typing it or by scanning a QR code, then looks it up through
 * AgentToAgentController. A QR scan is read as Base64 text holding QRInfo JSON, and its fpid is
 * put in the field and checked like a typed id. A scan that comes back under
 * AppConst.SCAN_ACTIVITY is read as the plain id instead. The search is passed this fragment as
 * its ISearchPosidProcess callback. On a match, a QRInfo with the found name and the id is stored
 * in FlashPayController.qrInfo and the host gets choice 77. The host activity also supplies the
 * listeners picked up in onAttach, and a back press sends it choice 61.
 */
package rdc.cfc.mwallet.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.lang.reflect.Type;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.PosidSearchRequest;
import rdc.cfc.mwallet.entities.QRInfo;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.controllers.AgentToAgentController;
import rdc.cfc.mwallet.metier.controllers.FlashPayController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.process.ISearchPosidProcess;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class GalitosFragment extends Fragment implements BackPressedObserver, WalletChangeObserver, ISearchPosidProcess {
    View view;
    private ButtonH btnNext;
    private ButtonH btnScan;

    private WalletChangeListener walletChangeListener;
    private FragmentLoadingProcessListener fragmentLoadingProcessListener;
    private FragmentBasicInterractionListener fragmentBasicInterractionListener;
    private EditText edtIdClient;

    WaitingDialog waitingDialog;

    public GalitosFragment() {
    }

    /**
     * The Bundle is empty, but getArguments() will be non-null for instances made here.
     */
    public static GalitosFragment newInstance() {
        GalitosFragment fragment = new GalitosFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_galitos, container, false);
        // The order matters: onBindView must fill btnNext, btnScan and edtIdClient before
        // onBindEvent puts listeners on them.
        onBindView();
        init();
        onBindEvent();
        return view;
    }

    private void onBindView() {
        btnNext = view.findViewById(R.id.btnNext);
        btnScan = view.findViewById(R.id.btnScan);
        edtIdClient= view.findViewById(R.id.etPosId);


    }

    /**
     * onAttach runs before onCreateView, so the loading listener is already set here if the host
     * implements it.
     */
    private void init() {

        if (fragmentLoadingProcessListener != null)
            fragmentLoadingProcessListener.fragmentLoaded();

    }

    private void onBindEvent() {

        btnNext.setOnClickListener(view -> {
            validateFlashID();
        });

        btnScan.setOnClickListener(view -> {
            // The scan is started on the host activity, not on the fragment.
            AppUtility.ScanQRCode(getActivity());
        });

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);


        // Each host interface is optional, and a listener stays null when the host lacks it.
        // Registering as an observer is what routes back presses and wallet changes here; onDetach
        // undoes it.
        if (context != null && context instanceof FragmentLoadingProcessListener)
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        if (context != null && context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }

        if (context != null && context instanceof WalletChangeListener) {
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }

    }


    @Override
    public void onDetach() {
        super.onDetach();
        // The observers are removed before the fields are cleared, so the host stops calling a
        // detached fragment and later null checks skip the callbacks.
        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }
        if (walletChangeListener != null) {
            walletChangeListener.removeObserver(this);
            walletChangeListener = null;
        }


    }

    /**
     * Wallet changes are received but ignored on this screen.
     */
    @Override
    public void updateInterface(Object data) {

    }

    @Override
    public void returnButtonIsPressed() {
        {
            // Choice 61 is handed to the host; without a host listener the back press does nothing
            // here.
            if (fragmentBasicInterractionListener != null)
                fragmentBasicInterractionListener.applicationChoice(61);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult gives null when the request code is not the integrator's, which
        // leads to the SCAN_ACTIVITY branch below.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        try {
            if (result != null && result.getContents() != null) {
                // The contents must be Base64 without line wraps. Bad Base64 or bad JSON throws,
                // and that ends in the outer catch with no message shown.
                byte[] qrBytes=Base64.decode(result.getContents(), Base64.NO_WRAP);
                 String qrCode=new String(qrBytes);
                Gson gson = new Gson();
                Type qrInfoType = new TypeToken<QRInfo>() {
                }.getType();
                QRInfo qrInfoE = gson.fromJson(qrCode, qrInfoType);

                if(qrInfoE!=null){
                    // The scanned id is looked up like a typed one; only a match leads on, through
                    // onSuccess.
                    edtIdClient.setText(qrInfoE.getFpid());
                    validateFlashID();
                }else
                {
                    MessageDialog.getDialog(getContext())
                            .createDialog(getString(R.string.unableToReadQrCode))
                            .show();
                }

            } else {
                // This branch reads a raw POS id from the "SCAN_RESULT" extra when the scan
                // succeeded.
                if (requestCode == AppConst.SCAN_ACTIVITY) {
                    if (resultCode == Activity.RESULT_OK) {
                        String contents = data.getStringExtra("SCAN_RESULT");

                        try {
                            // Null or blank contents throw on purpose so the inner catch shows the
                            // unreadable-QR dialog.
                            if (contents == null || (contents != null && contents.trim().isEmpty()))
                                throw new ValueDataException("Le pos id n'a pas pu être lu");
                            edtIdClient.setText(contents);
                            validateFlashID();
                        } catch (Exception e) {
                            MessageDialog.getDialog(getContext())
                                    .createDialog(getString(R.string.unableToReadQrCode))
                                    .show();
                        }
                    }
                }
            }
        }catch (Exception e)
        {

        }

    }
    /**
     * The last id checked is kept here because onSuccess receives only the search result, and the
     * id must go into the QRInfo.
     */
    String posId="";
    private void validateFlashID() {
        try {
            posId = this.edtIdClient.getText().toString();

            // A blank or whitespace-only id throws, and the catch below shows the message in a
            // dialog.
            if (posId == null || (posId != null && posId.trim().isEmpty())) {
                throw new ValueDataException(getString(R.string.incorrectPosId));
            }
            // checkPOSID is checked first, and only an id it accepts is searched. A rejected one
            // gets a short Snackbar instead of a dialog.
            if(AgentToAgentController.getInstance(getResources()).checkPOSID(posId)) {
                AgentToAgentController.getInstance(getResources()).
                        searchPOSID(getMe(), posId);
            }
            else
            {
                Snackbar.make(view,getResources().getString(R.string.posidNotcorret),Snackbar.LENGTH_SHORT).show();
            }

        } catch (ValueDataException e) {
            MessageDialog.getDialog(getContext())
                    .createDialog(e.getMessage())
                    .show();
        }
    }

    @Override
    public void onLoad() {
        // The dialog made here is the one that onSuccess and onFailed dismiss, so onLoad must be
        // called before either of them.
        waitingDialog=new WaitingDialog(getContext());
    }

    @Override
    public void onSuccess(List<PosidSearchRequest> datas) {
        // Only the first entry is used. The name is nom and prenom joined by a space, so "A" and
        // "B" give "A B".
        if(datas.size()>0)
        {

            String qrCode=datas.get(0).getNom()+" "+datas.get(0).getPrenom();

            try {
                byte[] qrBytes=Base64.decode(qrCode, Base64.NO_WRAP);
                new String(qrBytes);
            } catch (IllegalArgumentException e) {
                // The decoded name is not used: a name that is not Base64 is kept as it is.
            }
            QRInfo qrInfo=new QRInfo();
            qrInfo.setName(qrCode);
            qrInfo.setFpid(posId);

            // The static field is set before choice 77 is sent, so it is already filled when the
            // host handles that choice.
            FlashPayController.qrInfo=qrInfo;
            if (fragmentBasicInterractionListener != null)
                fragmentBasicInterractionListener.applicationChoice(77);
            waitingDialog.dismiss();
        }
    }

    @Override
    public void onFailed(String errMsg) {
        // The error text is not shown; only the waiting dialog is closed.
        waitingDialog.dismiss();
    }

    /**
     * Returns this fragment typed as the ISearchPosidProcess callback handed to searchPOSID.
     */
    private ISearchPosidProcess getMe(){
        return this;
    }

    @Override
    public void onRefreshGUI() {

    }
}
