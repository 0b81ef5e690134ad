/*
 * Takes an amount, an account number and an optional comment, and submits them as a deposit
 * through the activity-scoped AddFincaFragmentViewModel, which it shares with AddFincaFragment.
 * The currency starts as USD and changes whenever the host's wallet-change mechanism pushes a
 * Caisse to updateInterface. onAttach registers the fragment with the host as a back-press and
 * wallet-change observer, and onDetach undoes both. When a deposit result arrives, the host wallet
 * is refreshed. After the success dialog is confirmed, static app state is updated and the host is
 * sent home.
 */
package rdc.cfc.mwallet.fragment.account;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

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
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class DepotToFincaFragment extends BasicFragment implements WalletChangeObserver, BackPressedObserver {
    @BindView(R.id.btnValider)
    ButtonH btnValider;
    @BindView(R.id.etAccountNo)
    EditText etAccountNo;
    @BindView(R.id.spDevise)
    TextView tvDevise;
    @BindView(R.id.etMontant)
    MaskEditNumber etMontant;
    @BindView(R.id.etMotif)
    EditText etComment;
    private AddFincaFragmentViewModel viewModel;
    /**
     * Set in onAttach only when the activity implements the interface. Used by
     * returnButtonIsPressed and the success callback.
     */
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    private FragmentLoadingProcessListener fragmentLoadingProcessListener;
    private WalletChangeListener walletChangeListener;
    private View view;
    /**
     * Currency placed in each request. It stays "USD" until updateInterface receives a Caisse
     * while tvDevise is bound.
     */
    private String currency = "USD";
    private WaitingDialog waitingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_depot_to_finca, container, false);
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
        // Enables a decimal part on the amount field, so getNumericValue can return fractional
        // amounts.
        etMontant.setHasDecimalPart(true);

    }

    @Override
    public void init() {
        // The host is told the fragment has loaded before the view model lookup.
        if(fragmentLoadingProcessListener != null){
            fragmentLoadingProcessListener.fragmentLoaded();
        }
        // Activity scope makes this the same instance AddFincaFragment uses, including its error
        // and loading LiveData.
        viewModel = new ViewModelProvider(getActivity()).get(AddFincaFragmentViewModel.class);

    }

    @Override
    public void onBindEvent() {
        btnValider.setOnClickListener(v -> {
          try {
              // The checks run in this order: amount, account number, currency. The first failure
              // throws ValueDataException, its message is the one shown, and no request is sent.
              AppUtility.controlValue(etMontant.getNumericValue(), getString(R.string.incorrectMontant));
              AddFincaBalanceEntityRequest request = new AddFincaBalanceEntityRequest();
              AppUtility.controlValue(etAccountNo.getText().toString(), getString(R.string.bankEmpty));
              request.setAccountNo(etAccountNo.getText().toString());
              request.setAmount(etMontant.getNumericValue());
              AppUtility.controlValue(currency, getString(R.string.lbl_select_currency));
              request.setCurrency(currency);
              // The comment is optional, and only a non-empty field is checked. A whitespace-only
              // entry reaches controlValue as an empty trimmed string, while the stored comment
              // keeps its original spacing.
              if(etComment != null && !etComment.getText().toString().isEmpty()){
                  AppUtility.controlValue(etComment.getText().toString().trim(), getString(R.string.field_not_set));
                  request.setComment(etComment.getText().toString());
              }

              viewModel.doDeposit(request);
          }catch (ValueDataException e){
              // Same "450" path as AddFincaFragment, so validation messages appear through the
              // error observer.
              viewModel.errorResponseMutableLiveData.setValue(new ErrorResponse("450", e.getMessage()));
          } catch (Exception e) {
              // Any other failure here shows a generic unknown-error dialog instead.
              MessageDialog.getDialog(getContext()).createDialog(getString(R.string.unknowError)).show();
          }
        });

        viewModel.loading.observe(getViewLifecycleOwner(), aBoolean -> {
            // true creates a new waiting dialog. false dismisses only the last one created.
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
                // Only codes other than AppConfig._SUCCESS_CODE open a message dialog.
                if(!response.getErrorCode().equals(AppConfig._SUCCESS_CODE)){
                    MessageDialog.getDialog(getContext()).createDialog(response.getErrorDescription()).show();
                }
            }
        });

        viewModel.fincaDepotEntityResponseMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            if(response != null){
                // The host wallet is refreshed as soon as a result arrives, before the user
                // confirms the dialog.
                if(walletChangeListener != null){
                    walletChangeListener.refresh();
                }
                SuccessOperationDialog successOperationDialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object result) {
                        if(AppConfig.caisses == null){
                            AppConfig.caisses = new ArrayList<>();
                        }
                        // The Caisse uses the result's cleared balance to two decimals, under the
                        // app label, with currency fixed to USD whatever the currency field shows.
                        AppConfig.caisses.add(new Caisse(AppUtility.numberFormatToString(response.getClearedBalance(), 2), getString(R.string.lbl_app_finca), "USD"));
                        WalletManager._CAN_UPDATE_CAISSE_ADAPTER = true;
                        // Both the adapter-update flag and the refresh flag are raised here, while
                        // the add-account flow raises only the first.
                        WalletManager._CAN_REFRESH_CAISSE = true;
                        WalletManager.getInstance(getResources()).removeFakeAccount();
                        // Sends the host home first, then passes it the app label as a message.
                        fragmentBasicInterractionListener.homePressed();
                        fragmentBasicInterractionListener.sendMessage(getString(R.string.lbl_app_finca));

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
                // The message shows the amount as typed in the masked field, together with the
                // account number.
                successOperationDialog.setMessage(getString(R.string.lbl_deposite_for, etMontant.getText(), etAccountNo.getText().toString()));
                successOperationDialog.show();
            }
        });
    }

    @Override
    public void updateInterface(Object object) {
        // Only Caisse objects change the currency. Label and request currency change together and
        // only while tvDevise is bound, so they stay in step.
        if(object instanceof Caisse){
            if(tvDevise != null){
                tvDevise.setText(((Caisse)object).getCurrency());
                currency = ((Caisse)object).getCurrency();
            }
        }
    }

    @Override
    public void onRefreshGUI() {

    }
    @Override
    public void returnButtonIsPressed() {
        // A back press reported by the host is handed straight back to it through backPressed.
        fragmentBasicInterractionListener.backPressed();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof FragmentBasicInterractionListener){
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            // This pairs with the removal in onDetach and is what routes host back presses to
            // returnButtonIsPressed.
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
        if(context instanceof WalletChangeListener){
            walletChangeListener = (WalletChangeListener) context;
            // Wallet-change registration is what lets updateInterface receive the selected Caisse.
            walletChangeListener.addObserver(this);
        }

        if(context instanceof FragmentLoadingProcessListener){
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Each observer is unregistered before its reference is dropped, so the host stops calling
        // into a detached fragment.
        if(fragmentBasicInterractionListener != null){fragmentBasicInterractionListener.removeReturnButtonObserver(this);fragmentBasicInterractionListener = null;}
        if(fragmentLoadingProcessListener != null){fragmentLoadingProcessListener = null;}
        if(walletChangeListener != null){walletChangeListener.removeObserver(this);walletChangeListener = null;}
    }
}
