/*
 * Shows the articles of one FlashPay merchant and reports a completed payment. The merchant
 * arrives as JSON under AppConst.KEY_INFO_MARCHAND. init parses that JSON into qrInfo and, when a
 * loading listener is attached, sets canDoLoad and signals fragmentLoaded. The host then calls
 * updateInterface with a Caisse, and the Caisse's currency together with the merchant fpid drive
 * viewModel.getListArticles. Observers registered in onBindEvent turn the ViewModel's loading
 * flag, errors, article list and payment result into dialogs and a RecyclerView adapter. Failure
 * dialogs return to the FlashPay application choice, and a successful payment refreshes the wallet
 * and goes home.
 */
package rdc.cfc.mwallet.fragment.flashpay;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.FlashPayTPEArticleAdapter;
import rdc.cfc.mwallet.databinding.FragmentFlashPayTPEClientBinding;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.FlashMarchandArticle;
import rdc.cfc.mwallet.entities.QRInfo;
import rdc.cfc.mwallet.fragmodel.FlashPayViewModel;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;

public class FlashPayTPEClientFragment extends Fragment implements BackPressedObserver, WalletChangeObserver {
    private FragmentFlashPayTPEClientBinding binding;
    private FlashPayViewModel viewModel;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    /**
     * Merchant parsed from the arguments; updateInterface and the success message both dereference
     * it, so they rely on init having parsed it.
     */
    private QRInfo qrInfo;
    private WaitingDialog waitingDialog;
    private FragmentLoadingProcessListener loadingProcessListener;
    private FlashPayTPEArticleAdapter flashPayTPEArticleAdapter;
    /**
     * Gate for updateInterface: false by default, set true only after qrInfo is parsed and a
     * FragmentLoadingProcessListener is attached, and cleared after a successful payment and on
     * detach; without a loading listener, articles never load.
     */
    boolean canDoLoad ;
    WalletChangeListener walletChangeListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFlashPayTPEClientBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both steps share one try block, so if init throws (for example when getArguments()
        // returns null) onBindEvent is skipped, no observers are registered and the exception is
        // only printed.
        try {
            init();
            onBindEvent();
        } catch ( Exception e ){
            e.printStackTrace();
        }

    }

    /**
     * A missing argument string and JSON that Gson maps to null both show the not-selected
     * message, whose confirmation returns to the FlashPay application choice.
     */
    private void init () {
        viewModel = new ViewModelProvider(this).get(FlashPayViewModel.class);
        String infoMarchand = getArguments().getString(AppConst.KEY_INFO_MARCHAND);
        if (infoMarchand == null){
            MessageDialog.getDialog(getContext(), new ThreadCallback() {
                @Override
                public void onSuccessed(Object o) {
                    if(fragmentBasicInterractionListener != null)
                        fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_FLASH_PAY);
                }
                @Override
                public void onFailed(Object o) {}
                @Override
                public void onFinish(boolean b, Object o) {}
                @Override
                public void onCancel() {}
            }).createDialog(getString(R.string.lbl_param_not_selected)).show();
            return;
        } else {
            // The anonymous TypeToken subclass gives Gson the QRInfo type; malformed JSON makes
            // Gson throw rather than return null, which ends init through the caller's catch.
            qrInfo = new Gson().fromJson(infoMarchand, new TypeToken<QRInfo>(){}.getType());
            if (qrInfo == null){
                MessageDialog.getDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object o) {
                        if(fragmentBasicInterractionListener != null)
                            fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_FLASH_PAY);
                    }
                    @Override
                    public void onFailed(Object o) {}
                    @Override
                    public void onFinish(boolean b, Object o) {}
                    @Override
                    public void onCancel() {}
                }).createDialog(getString(R.string.lbl_param_not_selected)).show();
            } else {
                // Readiness is announced only when the host implements
                // FragmentLoadingProcessListener; otherwise canDoLoad stays false and
                // updateInterface ignores every Caisse.
                if (loadingProcessListener != null) {
                    canDoLoad = true ;
                    loadingProcessListener.fragmentLoaded();
                }
            }
        }
    }

    /**
     * Observers are tied to getViewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on the next onViewCreated.
     */
    private void onBindEvent(){
        viewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (getContext() == null) return;
            // A true value creates a new WaitingDialog and keeps only the latest reference; a
            // false value dismisses that one.
            if (isLoading){
                waitingDialog = new WaitingDialog(getContext());
            } else {
                if(waitingDialog != null) waitingDialog.dismiss();
            }
        });

        viewModel.getErrorResponseMutableLiveData().observe(getViewLifecycleOwner(), errorResponse ->  {
            if(errorResponse == null || getContext() == null) return;
            // Responses carrying the success code are ignored; any other code shows its
            // description, and confirming returns to the FlashPay application choice.
            if ( ! errorResponse.getErrorCode().equals(AppConfig._SUCCESS_CODE)){
                MessageDialog dialog = MessageDialog.getDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object o) {
                        if(fragmentBasicInterractionListener != null)
                            fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_FLASH_PAY);
                    }

                    @Override
                    public void onFailed(Object o) {

                    }

                    @Override
                    public void onFinish(boolean b, Object o) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
                dialog.createDialog(errorResponse.getErrorDescription()).show();
            }
        });

        viewModel.getFlashMarchandArticleMutableLiveData().observe(getViewLifecycleOwner(), articles -> {
            try {
                if (articles != null) {
                    // The adapter receives qrInfo and this fragment; each non-null list replaces
                    // the previous adapter and layout manager.
                    flashPayTPEArticleAdapter = new FlashPayTPEArticleAdapter(articles, qrInfo, this);
                    binding.listArticle.setAdapter(flashPayTPEArticleAdapter);
                    binding.listArticle.setLayoutManager(new LinearLayoutManager(requireContext()));
                    // Checking the decoration count stops repeated list deliveries from stacking a
                    // second divider.
                    if (binding.listArticle.getItemDecorationCount() == 0)
                        binding.listArticle.addItemDecoration(new DividerItemDecoration(requireContext(),  LinearLayoutManager.VERTICAL));
                } else {
                    // A null list is treated as no articles found, with the same return to the
                    // FlashPay choice on confirm.
                    MessageDialog dialog = MessageDialog.getDialog(requireContext(), new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object o) {
                            if(fragmentBasicInterractionListener != null)
                                fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_FLASH_PAY);
                        }

                        @Override
                        public void onFailed(Object o) {

                        }

                        @Override
                        public void onFinish(boolean b, Object o) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.createDialog(requireContext().getString(R.string.lbl_list_article_not_found)).show();
                }
            } catch ( Exception e){
                e.printStackTrace();
            }
        });

        viewModel.getResponseAfterDoFlashPay().observe(getViewLifecycleOwner(), id -> {
            try {
                // Only a positive id counts as a completed payment; zero or negative values show
                // nothing.
                if ( id > 0 ){
                    SuccessOperationDialog successOperationDialog = new SuccessOperationDialog(requireContext(), new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object o) {
                            // canDoLoad is cleared before refresh so that any updateInterface call
                            // reaching this fragment afterwards no longer requests the article
                            // list.
                            canDoLoad = false ;
                            if (walletChangeListener != null) walletChangeListener.refresh();
                            fragmentBasicInterractionListener.homePressed();
                        }
                        @Override
                        public void onFailed(Object o) {
                        }
                        @Override
                        public void onFinish(boolean b, Object o) {
                        }
                        @Override
                        public void onCancel() {
                        }
                    });
                    // The message uses the article selected in the adapter built by the article
                    // observer, plus the merchant name and fpid joined by a space; an exception
                    // here is only printed and no dialog appears.
                    successOperationDialog.setMessage(getString(R.string.lbl_success_flashpay_transaction, flashPayTPEArticleAdapter.getArticleSelected().getMontantString(), qrInfo.getName() + " " + qrInfo.getFpid()));
                    successOperationDialog.show();
                }
            } catch ( Exception e){
                e.printStackTrace();
            }
        });
    }

    /**
     * Back press leads to the FlashPay application choice, the same target as the failure dialogs.
     */
    @Override
    public void returnButtonIsPressed() {
        if(fragmentBasicInterractionListener != null)
            fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_FLASH_PAY);
    }

    /**
     * Each listener role is taken from the host only if it implements that interface; the
     * interaction and wallet listeners also register this fragment as an observer, which onDetach
     * undoes.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
        if (context instanceof FragmentLoadingProcessListener)
            loadingProcessListener = (FragmentLoadingProcessListener) context;

        if( context instanceof  WalletChangeListener){
            walletChangeListener =  (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }
    }

    /**
     * Unregisters from both hosts and drops all three references, and clears canDoLoad so that
     * articles are not reloaded until init runs again with a loading listener.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if(fragmentBasicInterractionListener != null){
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }
        if( walletChangeListener != null ){
            walletChangeListener.removeObserver(this);
            walletChangeListener = null ;
        }
        loadingProcessListener = null;
        canDoLoad = false ;
    }

    @Override
    public void onRefreshGUI() {}

    /**
     * Requests the article list for the merchant in the currency of the given Caisse; objects of
     * other types, and any call while canDoLoad is false, are ignored.
     */
    @Override
    public void updateInterface(Object object) {
        if (object instanceof Caisse && canDoLoad) {
            String currency = ((Caisse) object).getCurrency();
            FlashMarchandArticle article = new FlashMarchandArticle();
            // Only the merchant id and the currency are set on the query article.
            article.setMarchandFlashID(qrInfo.getFpid());
            article.setDevise(currency);
            viewModel.getListArticles(article);
        }
    }
}
