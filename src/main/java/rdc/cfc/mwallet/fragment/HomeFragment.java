/*
 * Builds the home screen: a grid of favourite menu buttons and the transactions of the caisse that
 * matches the current currency. The transaction list is one shared ArrayList that
 * RefreshTransactions fills in place before it notifies the adapter. A fresh task is started on
 * first load, on each wallet change through updateInterface, and on onRefreshGUI, and any earlier
 * task is cancelled first. The isOnRefreshing flag decides whether a finished load also hides the
 * progress bar and switches between the list and the empty label. The fragment also observes view
 * models for contact sync, bank sort codes and push-token registration, all tied to the view
 * lifecycle. Host listeners come from onAttach and are released in onDetach.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.MenuFavorisAdapter;
import rdc.cfc.mwallet.adapter.RecyclerTransactionAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.ButtonCustom;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.JournalTransaction;
import rdc.cfc.mwallet.entities.TypeOfTransactionsScreen;
import rdc.cfc.mwallet.fragmodel.ContactViewModel;
import rdc.cfc.mwallet.fragmodel.FlashBankViewModel;
import rdc.cfc.mwallet.fragmodel.PushNotificationViewModel;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.SysAppConfig;

/**
 * Fragment utilisé pour afficher le Home Screen. Il affiche le menu favorite et les dernières
 * opérations de la devise active
 */
public class HomeFragment extends Fragment implements WalletChangeObserver {
    private ContactViewModel contactViewModel;
    private PushNotificationViewModel pushNotificationViewModel;
    private FlashBankViewModel flashBankViewModel;
    private GridView gridView;
    private TextView tvSeeAll;
    private RecyclerView recyclerView;
    private TextView tvNoneTransactions;
    private TextView tvNoneServicesActivated;
    private ProgressBar progressBar;
    private ConstraintLayout constraintLayout;
    /**
     * The adapter holds this same instance, so the list is cleared and refilled in place and never
     * reassigned.
     */
    private List<JournalTransaction> list = new ArrayList<>();
    private View view;
    private RecyclerTransactionAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * This is null until the first updateInterface, and then no caisse currency equals it, so the
     * list stays empty. The adapter got the value current when init ran; later assignments here do
     * not reach it.
     */
    private String currency;
    /**
     * This first instance is never executed, but init still cancels it because a pending task is
     * not FINISHED.
     */
    RefreshTransactions refreshTransactionsTask = new RefreshTransactions();
    private ImageView ivLoading;
    /**
     * While this is true, a finished load leaves the progress bar and the empty/list layout alone.
     * It comes from the "DATA" argument when there is one, and onRefreshGUI sets it to false.
     */
    boolean isOnRefreshing = true;
    WaitingDialog waitingDialog;
    private SysAppConfig sysAppConfig;

    private WalletChangeListener listener = null;
    private FragmentLoadingProcessListener fragmentLoadingProcessListener = null;
    private FragmentBasicInterractionListener fragmentBasicInterractionListener = null;


    /**
     * Constructeur par defaut vide
     */
    public HomeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before init, which uses the views, and init before bindEvents. An
        // exception in any step is only printed.
        try {
            this.bindUIElements();
            init();
            this.bindEvents();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This relies on init having set sysAppConfig.
        AppUtility.debug("fcmToken changed:",sysAppConfig.isFcmTokenChanged()+"");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (fragmentLoadingProcessListener != null)
            fragmentLoadingProcessListener.fragmentLoaded();

        // The token is registered again on every resume while the changed flag stays set. The
        // observer on getRegisterTokenLiveData clears the flag after a success.
        if (sysAppConfig.isFcmTokenChanged()) {
            pushNotificationViewModel.registerToken(sysAppConfig.getFcmToken());
        }
    }

    /**
     * Methode de liaison avec l'interface d'utilisations
     *
     */
    private void bindUIElements() {
        this.recyclerView = view.findViewById(R.id.rvTransactions);
        this.gridView = view.findViewById(R.id.gridView);
        this.ivLoading = view.findViewById(R.id.ivLoading);
        this.tvSeeAll = view.findViewById(R.id.tvSeeAll);
        this.tvNoneTransactions = view.findViewById(R.id.tvLblNoneTransactions);
        this.tvNoneServicesActivated = view.findViewById(R.id.tvNoneServicesActivated);
        // The label stays hidden until displayMenu finds no favourites.
        this.tvNoneServicesActivated.setVisibility(View.GONE);

        progressBar = view.findViewById(R.id.progressBar);
        constraintLayout = view.findViewById(R.id.constraintLayout);
    }


    /**
     * Methode utilisée pour initialiser les composants utilises dans la vue
     */
    private void init() {
        // sysAppConfig must be set here because onResume and onViewCreated read it.
        sysAppConfig = AppConfig.getConfig(requireContext());

        // ViewModelProvider(this) scopes the view models to this fragment, so they survive a view
        // being recreated.
        contactViewModel = new ViewModelProvider(this).get(ContactViewModel.class);
        flashBankViewModel = new ViewModelProvider(this).get(FlashBankViewModel.class);
        pushNotificationViewModel = new ViewModelProvider(this).get(PushNotificationViewModel.class);

        // onGettingContact uses getViewLifecycleOwner, which is valid only because init runs from
        // onViewCreated.
        try {
            // Observing LiveDatas
            onGettingContact();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getArguments() != null)
            this.isOnRefreshing = getArguments().getBoolean("DATA");

        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);

        adapter = new RecyclerTransactionAdapter(this.getContext(), list, TypeOfTransactionsScreen.LAST_OPERATIONS, this.currency);
        // The constructor asks for reverse layout, but the next line turns it off, so rows show
        // top to bottom.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        linearLayoutManager.setReverseLayout(false);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // An AsyncTask can run only once, so a cancelled or finished task is replaced by a new
        // instance each time.
        stopRefreshTask(refreshTransactionsTask);
        refreshTransactionsTask = new RefreshTransactions();
        refreshTransactionsTask.execute();

        this.displayMenu();

    }


    /**
     * Methode utilisée pour effectuer des liaisons d'actions sur les UI
     */
    private void bindEvents() {
        tvSeeAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host gets choice 5, and the wallet listener is asked to refresh too.
                if (fragmentBasicInterractionListener != null)
                    fragmentBasicInterractionListener.applicationChoice(5);

                if (listener != null) {
                    listener.refresh();
                }
            }
        });
    }

    /**
     * Affichage du menu favorite
     */
    private void displayMenu() {
        try {
            List<ButtonCustom> listButtons = AppConfig.getMenuFavoris(this.getContext());
            // An empty favourites list leaves the grid without an adapter and shows the
            // no-services label instead.
            if (listButtons.size() > 0) {
                MenuFavorisAdapter menuFavorisAdapter = new MenuFavorisAdapter(this.getContext(), listButtons,this.fragmentBasicInterractionListener);
                gridView.setAdapter(menuFavorisAdapter);
            } else {
                this.tvNoneServicesActivated.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cancel(true) stops a running task from reaching onPostExecute, so an older load cannot
     * overwrite the list after a newer one starts.
     */
    private void stopRefreshTask(AsyncTask asyncTask) {
        if (asyncTask != null)
            if (asyncTask.getStatus() != AsyncTask.Status.FINISHED)
                asyncTask.cancel(true);
    }

    /**
     * Methode utilisee pour recharger les transactions lors d'un changement de devise
     *
     * @param data represente les données passées
     */
    @Override
    public void updateInterface(Object data) {
        // The data must be a Caisse or the cast throws. Its currency picks which caisse fills the
        // list on the next load.
        currency = ((Caisse) data).getCurrency();
        this.stopRefreshTask(refreshTransactionsTask);
        refreshTransactionsTask = new RefreshTransactions();
        refreshTransactionsTask.execute();
    }



    @Override
    public void onRefreshGUI() {
        this.stopRefreshTask(refreshTransactionsTask);
        // Setting this to false makes the coming load apply the final layout and hide the progress
        // bar.
        isOnRefreshing = false;
        refreshTransactionsTask = new RefreshTransactions();
        refreshTransactionsTask.execute();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The fragment registers as a wallet observer only when the host implements
            // WalletChangeListener. Any exception during attach is dropped.
            if (context != null && context instanceof WalletChangeListener) {
                listener = (WalletChangeListener) context;
            }

            if (context != null && context instanceof FragmentLoadingProcessListener)
                this.fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;

            if (context != null && context instanceof FragmentBasicInterractionListener)
                this.fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;

            if (this.listener != null)
                this.listener.addObserver(this);
        } catch (Exception e) {
        }

    }

    @Override
    public void onDetach() {
        // The observer is removed before the reference is cleared, so the wallet listener no
        // longer calls this fragment.
        if (this.listener != null) {
            this.listener.removeObserver(this);
        }
        this.listener = null;
        this.fragmentLoadingProcessListener = null;
        this.fragmentBasicInterractionListener = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The other observers are tied to the view lifecycle owner, and LiveData drops them when
        // that view is destroyed.
        if (flashBankViewModel != null) {
            flashBankViewModel.removeObservers(getViewLifecycleOwner());
        }
    }

    /**
     * doInBackground does no work, so the whole load happens on the main thread in onPreExecute
     * and onPostExecute.
     */
    private class RefreshTransactions extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected void onPreExecute() {
            if (recyclerView != null)
                recyclerView.setVisibility(View.INVISIBLE);

            // Three placeholder rows made with JournalTransaction(true) fill the list while the
            // recycler is invisible.
            list.clear();
            list.add(new JournalTransaction(true));
            list.add(new JournalTransaction(true));
            list.add(new JournalTransaction(true));

            if (adapter != null)
                adapter.notifyDataSetChanged();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return true;
        }

        @Override
        protected void onPostExecute(Boolean state) {
            // The placeholders are removed before the real rows are added.
            list.clear();
            if(AppConfig.caisses!=null){
                // Only the first matching caisse provides the transactions
                for (Caisse caisse : AppConfig.caisses) {
                    // A caisse counts only if it is visible, not fake, in the current currency and
                    // has at least one transaction. With two visible "USD" caisses holding 0 and 3
                    // transactions, the second one fills the list.
                    if (!caisse.isInvisible() && !caisse.isFake()) {
                        if (caisse.getCurrency().equals(currency))
                            if (caisse.getTransactions() != null)
                                if (caisse.getTransactions().size() > 0) {
                                    list.addAll(caisse.getTransactions());
                                    break;
                                }
                    }
                }
            }

            adapter.notifyDataSetChanged();

            if (!isOnRefreshing) {
                progressBar.setVisibility(View.GONE);
                if (list.isEmpty()) {
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(HomeFragment.this.constraintLayout);

                    // The separator is re-anchored below the empty label, so the layout does not
                    // leave room for the hidden list.
                    constraintSet.connect(R.id.vSeparator2, ConstraintSet.TOP, R.id.tvLblNoneTransactions, ConstraintSet.BOTTOM);
                    constraintSet.applyTo(HomeFragment.this.constraintLayout);

                    tvNoneTransactions.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    // Signale que la caisse a des transactions
                    WalletManager.CAISSE_HAS_TRANSACTIONS = true;

                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(HomeFragment.this.constraintLayout);

                    // Here the separator is anchored below the list instead.
                    constraintSet.connect(R.id.vSeparator2, ConstraintSet.TOP, R.id.rvTransactions, ConstraintSet.BOTTOM);
                    constraintSet.applyTo(HomeFragment.this.constraintLayout);

                    recyclerView.setVisibility(View.VISIBLE);
                    tvNoneTransactions.setVisibility(View.GONE);
                }
            }
        }


    }

    /**
     * Methodes implicite pour la gestion de la synchronisation des contacts lors du lancement
     * de l'application
     *
     * @throws Exception Generer les exception non gerees
     */
    private void onGettingContact() throws Exception {

        // The bank view model gets a supplier that returns this fragment's contact view model.
        flashBankViewModel.initializer(() -> this.contactViewModel);

        contactViewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            // Each true value makes a new WaitingDialog that replaces the stored one, and false
            // dismisses the last one made.
            if (isLoading) {
                waitingDialog = new WaitingDialog(requireContext());
                Toast message = Toast.makeText(requireContext(), getText(R.string.lbl_sync_in_progress), Toast.LENGTH_SHORT);
                message.setGravity(Gravity.CENTER, 0, 0);
                message.show();
            } else if (waitingDialog != null) {
                waitingDialog.dismiss();
            }
        });

        contactViewModel.getErrorResponseMutableLiveData().observe(getViewLifecycleOwner(), err_resp -> {
            // Codes other than "200" and "202" open an error dialog whose success callback closes
            // the waiting dialog. "202" only shows a toast, and "200" does nothing.
            if (!err_resp.getErrorCode().equals("200") && !err_resp.getErrorCode().equals("202")) {
                MessageDialog.getDialog(requireContext(), new ThreadCallback() {
                            @Override
                            public void onSuccessed(Object data) {
                                if (waitingDialog != null)
                                    waitingDialog.dismiss();
                            }

                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onFailed(Object err) {
                            }

                            @Override
                            public void onFinish(boolean state, Object data) {
                            }
                        })
                        .createDialog(err_resp.getErrorDescription())
                        .show();
            } else if (err_resp.getErrorCode().equals("202")) {
                Toast message = Toast.makeText(requireContext(), err_resp.getErrorDescription(), Toast.LENGTH_SHORT);
                message.setGravity(Gravity.CENTER, 0, 0);
                message.show();
            }
        });

        /**
         * Observing the synchronized data from backend.
         */
        contactViewModel.getContactSyncResponseLiveData().observe(getViewLifecycleOwner(), contacts -> {
            // The sync is confirmed only for a non-empty contact list.
            if (contacts != null && contacts.size() > 0) {
                contactViewModel.confirmSync(contacts);
            }
        });

        /**
         * Observing the method doGetContactFromBackend whe we need update the contact file.
         */
        contactViewModel.getDoGetContactFromBackend().observe(getViewLifecycleOwner(), isSync -> {
            // A true value starts the contact product sync with the current context.
            if (isSync) {
                contactViewModel.synchronizeContactProducts(requireContext());
            }
        });

        this.observesBankListLiveData();
    }

    public void observesBankListLiveData() {
        /**
         * Observing the bank list loaded
         */
        flashBankViewModel.getBankSortCodeMutableLiveData().observe(getViewLifecycleOwner(), bankSortCodeMap -> {
            // The map is stored in AppConfig, so it is shared beyond this screen.
            AppConfig.setBankListSortCode(bankSortCodeMap);
        });

        /**
         * Observing the errors raised while loading the bank list
         */
        flashBankViewModel.getErrorResponseMutableLiveData().observe(getViewLifecycleOwner(), err_resp -> {
            // Unlike the contact errors, every code other than "200" here closes the waiting
            // dialog and shows a dialog.
            if (!err_resp.getErrorCode().equals("200")) {
                if (waitingDialog != null)
                    waitingDialog.dismiss();
                MessageDialog.getDialog(requireContext()).createDialog(err_resp.getErrorDescription()).show();
            }
        });

        flashBankViewModel.getProcess_stateMutableLiveData().observe(getViewLifecycleOwner(), state -> {
            if (state.equals(FlashBankViewModel.PROCESS_STATE.BANKS_LOADING)) {
                Toast message = Toast.makeText(requireContext(), getText(R.string.lbl_loading_banks_list), Toast.LENGTH_SHORT);
                message.setGravity(Gravity.CENTER, 0, 0);
                message.show();
            }
        });

        flashBankViewModel.getLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                // When loading starts with no connection, no waiting dialog is made and a
                // not-connected message is shown instead.
                if (AppConfig.isDeviceConnected((AppCompatActivity) this.getActivity())) {
                    waitingDialog = new WaitingDialog(requireContext());
                } else {
                    if (waitingDialog != null)
                        waitingDialog.dismiss();

                    MessageDialog.getDialog(requireContext())
                            .createDialog(this.getString(R.string.notConnected))
                            .show();
                }
            } else if (waitingDialog != null) {
                waitingDialog.dismiss();
            }
        });

        pushNotificationViewModel.getRegisterTokenLiveData().observe(getViewLifecycleOwner(), state -> {
            // On a successful registration the changed flag is cleared and the config is saved, so
            // onResume stops registering again.
            if (state) {
                sysAppConfig.setFcmTokenChanged(false);
                AppConfig.persistConfig(requireContext(), sysAppConfig.getConfig());
            }
        });
    }

}
