/*
 * Collects a bank account number, asks the view model to add its balance, and reacts to the view
 * model's loading, error and result LiveData. The view model comes from the activity's
 * ViewModelProvider, so it is the same instance DepotToFincaFragment gets in that activity.
 * onBindEvent wires the button and the three observers. When the user confirms a successful result
 * in the dialog, the fragment stores a new Caisse and the account number in static app state and
 * moves to the account list.
 */
package rdc.cfc.mwallet.fragment.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.AddFincaBalanceEntityRequest;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.fragment.BasicFragment;
import rdc.cfc.mwallet.fragmodel.AddFincaFragmentViewModel;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class AddFincaFragment extends BasicFragment {
    @BindView(R.id.btnValider)
    ButtonH btnValider;
    @BindView(R.id.etAccountNo)
    EditText etAccountNo;

    /**
     * Set by init. It must be in place before onBindEvent, because the click listener and every
     * observer dereference it.
     */
    private AddFincaFragmentViewModel viewModel;
    View view;
    /**
     * Last waiting dialog made by the loading observer; the false branch dismisses only this one.
     */
    private WaitingDialog waitingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_finca, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View fview, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(fview, savedInstanceState);
        try {
            view = fview;
            ButterKnife.bind(this, fview);
            onCreateFragment();
        }catch(Exception e){

        }

    }

    @Override
    public void onBindView() {

    }

    @Override
    public void init() {
        viewModel = new ViewModelProvider(getActivity()).get(AddFincaFragmentViewModel.class);
    }

    @Override
    public void onBindEvent() {
        btnValider.setOnClickListener(v -> {
          try {
              // A ValueDataException from controlValue, carrying the bankEmpty text, skips
              // building the request entirely.
              AppUtility.controlValue(etAccountNo.getText().toString(), getString(R.string.bankEmpty));
              AddFincaBalanceEntityRequest request = new AddFincaBalanceEntityRequest();
              request.setAccountNo(etAccountNo.getText().toString());
              viewModel.addBalance(request);
          }catch (ValueDataException e){
              // Validation failures are pushed into the shared error LiveData with code "450", so
              // they reach the same observer and dialog as errors from the view model.
              viewModel.errorResponseMutableLiveData.setValue(new ErrorResponse("450", e.getMessage()));
          } catch (Exception e) {

          }
        });

        viewModel.loading.observe(getViewLifecycleOwner(), aBoolean -> {
            // Each true value creates a new dialog and overwrites the reference, so a later false
            // dismisses only the most recent one.
            if(aBoolean){
                waitingDialog = new WaitingDialog(getContext());
            }else{
                if(waitingDialog != null){
                    waitingDialog.dismiss();
                }
            }
        });

        viewModel.errorResponseMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            if(response != null){
                // The value is cleared before it is handled, because LiveData replays its last
                // value to a newly registered observer. Otherwise the same error would show again
                // when the view is recreated.
                viewModel.errorResponseMutableLiveData.setValue(null);
                // A response with AppConfig._SUCCESS_CODE is consumed silently. Any other code,
                // including the local "450", opens a message dialog.
                if(!response.getErrorCode().equals(AppConfig._SUCCESS_CODE)){
                    MessageDialog.getDialog(getContext()).createDialog(response.getErrorDescription()).show();
                }
            }
        });
        viewModel.fincaBalanceEntityResponseMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            if(response != null){
                // Cleared for the same replay reason, so the dialog and navigation do not repeat
                // for an old result.
                viewModel.fincaBalanceEntityResponseMutableLiveData.setValue(null);
                SuccessOperationDialog successOperationDialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object result) {
                        // caisses is static and can be null on first use, so it is created just
                        // before appending.
                        if(AppConfig.caisses == null){
                            AppConfig.caisses = new ArrayList<>();
                        }
                        // The cleared balance is formatted to two decimals and stored under the
                        // app label, with the currency fixed to USD.
                        AppConfig.caisses.add(new Caisse(AppUtility.numberFormatToString(response.getStrClearedBalance(), 2), getString(R.string.lbl_app_finca), "USD"));
                        WalletManager._CAN_UPDATE_CAISSE_ADAPTER = true;
                        // The account number is read from the field when the user confirms, not
                        // from the request that was sent.
                        AppConfig._ACCOUNT_BANK_FINCA_ADDED = etAccountNo.getText().toString();
                        WalletManager.getInstance(getResources()).removeFakeAccount();
                        NavDirections action = AddFincaFragmentDirections.actionAddFincaFragmentToAccountListFragment();
                        Navigation.findNavController(view).navigate(action);
                    }

                    @Override
                    public void onFailed(Object result) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish(boolean success, Object response) {

                    }
                });
                successOperationDialog.setMessage(getString(R.string.lbl_new_account_added_successfully,getString(R.string.lbl_app_finca)));
                successOperationDialog.show();
            }
        });
    }
}
