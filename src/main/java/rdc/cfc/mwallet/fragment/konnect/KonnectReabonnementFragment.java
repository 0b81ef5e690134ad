/*
 * A screen that renews or changes a client's subscription plan, moving the user through a chain of
 * searches and choices. A search by email or phone goes to the view model, and each LiveData
 * answer opens the next step: a bottom sheet of matching subscribers, then a sheet of that
 * subscriber's subscriptions, then a list of priced plans. Choosing a plan triggers an account
 * status check, which may ask for a type, and then a PIN dialog before the change-plan request is
 * sent. The chosen subscriber, subscription, plan and type are kept in fields between these
 * asynchronous steps. The cash account delivered by the wallet observer sets the currency used to
 * show and convert prices.
 */
package rdc.cfc.mwallet.fragment.konnect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.ContactsActivity;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.adapter.KonnectListPlanAdapter;
import rdc.cfc.mwallet.adapter.KonnectListSubscriptionsAdapter;
import rdc.cfc.mwallet.adapter.KonnectSubscriberAdapter;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.KonnectListResultBottomSheet;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ChangePlanRequestEntity;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.ConvertCurrencyRequestEntity;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.KonnectListPlanEntity;
import rdc.cfc.mwallet.entities.KonnectSeekClientRequest;
import rdc.cfc.mwallet.entities.KonnectSubscriberResult;
import rdc.cfc.mwallet.entities.KonnectSubscriptionEntity;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.fragmodel.KonnectSubscriptionViewModel;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * The three item-click interfaces are fed by the result bottom sheet and the plan adapter, so each
 * click handler stands for one step of the flow. The back-press and wallet observers are
 * registered with the host in onAttach.
 */
public class KonnectReabonnementFragment extends Fragment implements BackPressedObserver, KonnectSubscriberAdapter.KonnectSubscriberItemClick, KonnectListSubscriptionsAdapter.IKonnectListSubscriptionItemClick, KonnectListPlanAdapter.IKonnectListPlanClickItem, WalletChangeObserver {
    @BindView(R.id.etSeekEmail)
    EditText etSeekEmail;
    @BindView(R.id.etNumeroTelephone)
    EditText etSeekPhone;
    @BindView(R.id.llPhone)
    ConstraintLayout llPhone;
    @BindView(R.id.spCountry)
    Spinner spCountry;
    @BindView(R.id.btnSeek)
    ButtonH btnSeek;
    @BindView(R.id.ivContacts)
    ImageView ivContact;
    @BindView(R.id.rcwKonnectForfeits)
    RecyclerView rcwKonnectSubscribers;
    @BindView(R.id.llSeekClient)
    ScrollView llSeekClients;
    @BindView(R.id.llKonnectForfeit)
    ScrollView llForfeit;
    @BindView(R.id.llKonnectSubscribers)
    ConstraintLayout llKonnectSubscribers;
    @BindView(R.id.llContactFromRep)
    LinearLayout llContact;
    @BindView(R.id.tvNom)
    TextView tvNom;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;

    private KonnectSubscriptionViewModel konnectSubscriptionViewModel;
    private KonnectListResultBottomSheet konnectListResultBottomSheet;
    private WaitingDialog waitingDialog;
    private KonnectListPlanAdapter konnectListPlanAdapter;
    /**
     * Set by the error observer and read by the change-plan observer. A success dialog appears
     * only if a success code reached the error stream before the change-plan response.
     */
    private boolean isOperationChangePlanSucceed = false;
    /**
     * Plan picked in the plan list. It supplies the plan fields, the amount and the price text
     * used by doOperation and by both confirmation messages.
     */
    private KonnectListPlanEntity konnectListPlanEntity;
    /**
     * Subscriber picked in the first sheet. Its phone goes into the change-plan request and its
     * names into the messages.
     */
    private KonnectSubscriberResult konnectSubscriberResult;
    /**
     * Subscription picked in the second sheet. Its subscription id is required by doOperation.
     */
    private KonnectSubscriptionEntity konnectSubscriptionEntity;
    /**
     * Contact returned from the contacts screen. While it is set, the phone field is hidden and
     * the seek button uses this phone if the field is empty.
     */
    private ContactFlash contactFlash;
    /**
     * Set only by updateInterface when the wallet reports a cash account. While it is null, prices
     * show no currency suffix and doOperation does nothing.
     */
    Caisse caisse;
    /**
     * Decides what onSelectItem does with a click. It is null until a plan list arrives, true when
     * clicks pick a plan, and false while the type sheet is open.
     */
    private Boolean isForfeitSelection;
    /**
     * Either the plan id of the item picked in the type sheet, or "N/A" when the status check
     * reports no plan.
     */
    private String typeSelected;
    private String dateSelected;
    /**
     * Holds the same list object that the LiveData delivered, so removals and sorting change that
     * list too.
     */
    private List<KonnectListPlanEntity> listPlanEntities;
    /**
     * Rewritten for every plan in updateListPlan, so after the loop it holds the last plan's
     * converted amount. onSelectItem overwrites it with the plan price when the currencies match.
     */
    private Double amountToBuy;

    WalletChangeListener walletChangeListener;
    FragmentLoadingProcessListener fragmentLoadingProcessListener;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;

    /**
     * Which of the two panels is showing. returnButtonIsPressed reads it to pick the back action.
     */
    enum ETAT {
        SEEK_LAYOUT, FORFEIT_LAYOUT
    }

    private ETAT page_state;

    public KonnectReabonnementFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_konnect_reabonnement, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before init, because init fills spCountry.
        ButterKnife.bind(this, view);
        // Scoped to this fragment, so the view model and its LiveData last as long as the fragment
        // does, not just its view.
        konnectSubscriptionViewModel = new ViewModelProvider(this).get(KonnectSubscriptionViewModel.class);
        try {
            init();
            bindEvents();
        }catch (Exception e){

        }
    }

    private void bindEvents() {
        // Opens the contacts screen when a finger is lifted over the field's right-hand drawable.
        // For example, with getRight 600 and a drawable 48 wide, any raw X of 552 or more counts.
        // Returning true consumes that touch, so the field does not handle it itself.
        etSeekPhone.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getRawX() >= (etSeekPhone.getRight() - etSeekPhone.getCompoundDrawables()[2].getBounds().width())) {
                    Intent intent = new Intent(getActivity(), ContactsActivity.class);
                    startActivityForResult(intent, AppConst.CONTACT_ACTIVITY);
                    return true;
                }
            }
            return false;
        });
        // Tapping the chosen-contact row discards the contact and shows the phone field again.
        llContact.setOnClickListener(view ->{
            setPhoneNumber(null);
        });
        ivContact.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ContactsActivity.class);
            startActivityForResult(intent, AppConst.CONTACT_ACTIVITY);
        });

        // Builds the search request. A non-empty email must pass checkEmail, a typed phone is
        // validated against the selected country's prefix, and a picked contact's phone is used
        // only when the field is empty. If no phone and no email remain, field_not_set is shown.
        // Only ValueDataException is caught here.
        btnSeek.setOnClickListener(view -> {
            try {
                KonnectSeekClientRequest konnectSeekClientRequest = new KonnectSeekClientRequest();
                if(etSeekEmail.getText() != null && !etSeekEmail.getText().toString().isEmpty()) {
                    if(!AppUtility.checkEmail(etSeekEmail.getText().toString()))
                        throw new ValueDataException(getString(R.string.emailIncorrect));
                    konnectSeekClientRequest.setEmail(etSeekEmail.getText().toString());
                }
                if(etSeekPhone.getText() != null && !etSeekPhone.getText().toString().isEmpty()) {
                    AppUtility.isCorrectPhoneNumber(((Country) spCountry.getSelectedItem()).getPrefix(), etSeekPhone.getText().toString(), getResources());
                    konnectSeekClientRequest.setPhone0(etSeekPhone.getText().toString());
                }
                if(contactFlash != null && etSeekPhone.getText().toString().isEmpty()) {
                    AppUtility.isCorrectPhoneNumber(((Country) spCountry.getSelectedItem()).getPrefix(), contactFlash.getPhone(), getResources());
                    konnectSeekClientRequest.setPhone0(contactFlash.getPhone());
                }
                if((konnectSeekClientRequest.getPhone0() == null || konnectSeekClientRequest.getPhone0().isEmpty())
                        && (konnectSeekClientRequest.getEmail() == null || konnectSeekClientRequest.getEmail().isEmpty()))
                        throw new ValueDataException(getString(R.string.field_not_set));
                konnectSubscriptionViewModel.seekClient(konnectSeekClientRequest);
            } catch (ValueDataException e) {
                MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
            }
        });

        // Observers are registered with the view lifecycle owner, so a recreated view registers a
        // fresh set and the old ones are dropped.
        observeViewModel();
    }

    private void observeViewModel() {
        // When loading ends, the picked contact is also cleared, so any finished request resets
        // the phone input to the text field.
        konnectSubscriptionViewModel.loading.observe(getViewLifecycleOwner(), aBoolean -> {
            if(aBoolean) waitingDialog = new WaitingDialog(getContext());
            else {
                setPhoneNumber(null);
                if(waitingDialog != null) waitingDialog.dismiss();
            }
        });

        konnectSubscriptionViewModel.errorResponseMutableLiveData.observe(getViewLifecycleOwner(), errorResponse -> {
            // A message dialog appears for any code other than the success code. This includes the
            // "450" and "500" errors that doOperation posts.
            if(errorResponse != null && !errorResponse.getErrorCode().equals(AppConfig._SUCCESS_CODE)){
                MessageDialog.getDialog(getContext()).createDialog(errorResponse.getErrorDescription()).show();
            }
            isOperationChangePlanSucceed = errorResponse != null && errorResponse.getErrorCode().equals(AppConfig._SUCCESS_CODE);
        });

        konnectSubscriptionViewModel.konnectSubscriberResultMutableLiveData.observe(getViewLifecycleOwner(), konnectSubscriberResults -> {
            // Subscribers without a customer id are dropped. The sheet is still shown if every
            // entry was dropped, as long as the raw list was non-empty.
            if(konnectSubscriberResults != null && konnectSubscriberResults.size() > 0) {
                List<KonnectSubscriberResult> tmpList = new ArrayList<>();
                for (KonnectSubscriberResult konnectSubscriberResult: konnectSubscriberResults) {
                    if(konnectSubscriberResult.getCustomerId() != null)
                        tmpList.add(konnectSubscriberResult);
                }
                if(getContext() != null) {
                    konnectListResultBottomSheet = new KonnectListResultBottomSheet(getContext(), tmpList);
                    konnectListResultBottomSheet.setTitle(getString(R.string.lbl_select_client_str));
                    // A click in this sheet comes back through onSelectSubscriber.
                    konnectListResultBottomSheet.setKonnectSubscriberItemClick(this);
                    konnectListResultBottomSheet.show();
                }
            }
        });

        konnectSubscriptionViewModel.konnectClientListSubsMutableLiveData.observe(getViewLifecycleOwner(), konnectSubscriptionEntities -> {
            if(konnectSubscriptionEntities != null && konnectSubscriptionEntities.size() > 0 && getContext() != null) {
                konnectListResultBottomSheet = new KonnectListResultBottomSheet(getContext(), konnectSubscriptionEntities);
                // A click on a subscription comes back through onClickItem.
                konnectListResultBottomSheet.setItemClick(this);
                konnectListResultBottomSheet.show();
            }
        });

        konnectSubscriptionViewModel.konnectListPlanMutableLiveData.observe(getViewLifecycleOwner(), konnectListPlanEntities -> {
            if(konnectListPlanEntities != null && konnectListPlanEntities.size() > 0) {
                // From here on, onSelectItem treats clicks as plan choices.
                isForfeitSelection = true;
                listPlanEntities = konnectListPlanEntities;
                Iterator<KonnectListPlanEntity> iterator = konnectListPlanEntities.iterator();
                while (iterator.hasNext()) {
                    KonnectListPlanEntity konnectListPlanEntity = iterator.next();
                    // Plans priced at zero or less are removed from the list. The loop still runs
                    // the rest of the body on the removed entry, but it no longer appears in the
                    // list.
                    if(konnectListPlanEntity.getPrix() <= 0.0) iterator.remove();
                    String value = AppUtility.numberFormatToString(konnectListPlanEntity.getPrix(), 2);
                    // CDF prices are cut to whole units with longValue, so 2500.75 is shown as
                    // 2500. Other currencies keep two decimals.
                    if(caisse != null && caisse.getCurrency().equals("CDF")) {
                        Long amountLong = konnectListPlanEntity.getPrix().longValue();
                        value = AppUtility.numberFormatToString(amountLong);
                    }
                    if(caisse != null) value = value + " " + caisse.getCurrency();
                    // The amount starts equal to the price. It changes only if updateListPlan
                    // later applies a conversion rate.
                    konnectListPlanEntity.setAmount(konnectListPlanEntity.getPrix());
                    konnectListPlanEntity.setPriceValueStr(value);
                }
                // Sorted in place using the entity's own ordering. Because listPlanEntities is the
                // same list, get(0) below returns the first plan after sorting.
                Collections.sort(listPlanEntities);
                konnectListPlanAdapter = new KonnectListPlanAdapter(listPlanEntities, this);
                rcwKonnectSubscribers.setLayoutManager(new LinearLayoutManager(getContext()));
                rcwKonnectSubscribers.setAdapter(konnectListPlanAdapter);
                setPage_state(KonnectReabonnementFragment.ETAT.FORFEIT_LAYOUT, llSeekClients, llForfeit, false);
                KonnectListPlanEntity firstPlan = konnectListPlanEntities.get(0);
                if(firstPlan != null) {
                    // The first plan's currency is taken as the currency of every plan. If it
                    // differs from the cash account's currency, one conversion is requested, and
                    // its rate is later applied to the whole list.
                    if(caisse != null && !caisse.getCurrency().trim().toLowerCase().equals(firstPlan.getDeviseIso().trim().toLowerCase())) {
                        ConvertCurrencyRequestEntity requestEntity = new ConvertCurrencyRequestEntity();
                        requestEntity.setMontant(firstPlan.getPrix());
                        requestEntity.setDevise0(firstPlan.getDeviseIso());
                        requestEntity.setDevise1(caisse.getCurrency());
                        konnectSubscriptionViewModel.doConvertCurrency(requestEntity);
                    }
                }
            }
        });

        konnectSubscriptionViewModel.convertCurrencyEntityMutableLiveData.observe(getViewLifecycleOwner(), convertCurrencyEntity -> {
            if(convertCurrencyEntity != null) {
                // The returned rate is a multiplier applied to every plan price, not a converted
                // amount for one plan.
                updateListPlan(convertCurrencyEntity.getTaux());
            }
        });

        konnectSubscriptionViewModel.changePlanResponseEntityMutableLiveData.observe(getViewLifecycleOwner(), changePlanResponseEntity -> {
            // Both conditions are needed: the response alone does not show success unless the
            // error stream last reported the success code.
            if(this.isOperationChangePlanSucceed && changePlanResponseEntity != null) {
                // The wallet is refreshed so the balance reflects the payment.
                walletChangeListener.refresh();
                SuccessOperationDialog successOperationDialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object retour) {
                        etSeekEmail.getText().clear();
                        etSeekPhone.getText().clear();
                        // After the user confirms, both search fields are cleared and the view
                        // slides back to the search panel as a forward move.
                        setPage_state(ETAT.SEEK_LAYOUT, llForfeit, llSeekClients, false);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(Object retour) {

                    }

                    @Override
                    public void onFinish(boolean etat, Object retour) {

                    }
                });
                // The full name is joined from last, middle and first names, each followed by a
                // space. The price text is whatever the list last showed, converted or not.
                successOperationDialog.setMessage(getString(R.string.lbl_konnect_abonnement_success, konnectListPlanEntity.getPlanName(), konnectListPlanEntity.getPriceValueStr(), AppUtility.getValue(konnectSubscriberResult.getNom() + " ", "") + AppUtility.getValue(konnectSubscriberResult.getPostnom() + " ", "") + AppUtility.getValue(konnectSubscriberResult.getPrenom(), "")));
                successOperationDialog.show();
            }
        });

        konnectSubscriptionViewModel.statusNoPlanMutableLiveData.observe(getViewLifecycleOwner(), aBoolean -> {
            // false means a type must be chosen first, so the type sheet opens. true skips that
            // choice and goes straight to the PIN step with type "N/A".
            if(!aBoolean) displayTypeDialog();
            else {
                typeSelected = "N/A";
                doOperation();
            }
        });
    }

    /**
     * Multiplies each plan's original price by the rate and stores the result as its amount and
     * price text. For example, a price of 10 at rate 2800 gives 28000. For CDF that is shown as a
     * whole number followed by the currency. caisse and the adapter must already be set. Prices
     * are never changed, so applying a new rate does not stack on an earlier one.
     */
    private void updateListPlan(Double taux) {
        String value;
        for (KonnectListPlanEntity konnectListPlanEntity: listPlanEntities) {
            amountToBuy = konnectListPlanEntity.getPrix() * taux;
            value = AppUtility.numberFormatToString(amountToBuy, 2);
            if(caisse.getCurrency().equals("CDF")) {
                Long amountLong = amountToBuy.longValue();
                value = AppUtility.numberFormatToString(amountLong);
            }
            value = value + " " + caisse.getCurrency();
            konnectListPlanEntity.setAmount(amountToBuy);
            konnectListPlanEntity.setPriceValueStr(value);
        }
        // Redraws all rows, since every amount and price text may have changed.
        konnectListPlanAdapter.notifyDataSetChanged();
    }

    private void init() {
        // Tells the host the fragment is ready, if the host listens for that.
        if(fragmentLoadingProcessListener != null) fragmentLoadingProcessListener.fragmentLoaded();
        page_state = KonnectReabonnementFragment.ETAT.SEEK_LAYOUT;
        CountryListAdapter countryListAdapter = new CountryListAdapter(getContext(), AppUtility.getCountryList(getResources()));
        // The spinner's selected Country gives the prefix used to validate phone numbers in the
        // seek handler.
        spCountry.setAdapter(countryListAdapter);
    }

    @Override
    public void returnButtonIsPressed() {
        // From the search panel, back hands control to the host's application choice. From the
        // plan panel, it animates back to the search panel.
        switch (page_state) {
            case SEEK_LAYOUT:
                fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_DATA);
                break;
            case FORFEIT_LAYOUT:
                setPage_state(ETAT.SEEK_LAYOUT, llForfeit, llSeekClients, true);
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registers only with the interfaces the host implements. onDetach unregisters the same
        // ones, so the host does not keep calling a detached fragment.
        if(context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
        if(context instanceof WalletChangeListener) {
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }

        if(context instanceof FragmentLoadingProcessListener)
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
    }

    /**
     * Clears each listener after removing this observer, so no callback reaches the host once the
     * fragment is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            fragmentBasicInterractionListener = null;
        }
        if (walletChangeListener != null) {
            walletChangeListener.removeObserver(this);
            walletChangeListener = null;
        }
        fragmentLoadingProcessListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Any reply that carries extras is parsed.
        if (requestCode == AppConst.CONTACT_ACTIVITY) {
            if(data == null || data.getExtras() == null) return;
            String newContact = data.getExtras().getString(AppConst.CONTACT_TAG);
            // The contact arrives as a JSON string under CONTACT_TAG and is parsed with Gson into
            // a ContactFlash.
            ContactFlash contact = new Gson().fromJson(newContact, new TypeToken<ContactFlash>() {}.getType());
            setPhoneNumber(contact);
        }
    }

    /**
     * Switches the phone input between the editable field and the contact row, and keeps
     * contactFlash matching what is shown. A null contact, or any exception while showing one,
     * leaves the field visible and empty with no contact kept.
     */
    private void setPhoneNumber(ContactFlash contact) {
        try {
            if(contact != null) {
                etSeekPhone.getText().clear();
                etSeekPhone.setVisibility(View.GONE);
                llPhone.setVisibility(View.VISIBLE);
                tvNom.setText(contact.getNom());
                tvPhoneNumber.setText(contact.getPhone());
                this.contactFlash = contact;
            } else {
                llPhone.setVisibility(View.GONE);
                etSeekPhone.getText().clear();
                etSeekPhone.setVisibility(View.VISIBLE);
                this.contactFlash = null;
            }
        } catch (Exception e) {
            etSeekPhone.getText().clear();
            llPhone.setVisibility(View.GONE);
            etSeekPhone.setVisibility(View.VISIBLE);
            this.contactFlash = null;
        }
    }

    /**
     * Animates from origin to destination, using the forward animation unless isBack is true, and
     * then records the new state. Callers pass the panels in the order that matches the move.
     */
    final void setPage_state(ETAT etat, View layoutOrigin, View layoutDestination, Boolean isBack) {
        if(!isBack)
            AppUtility.nextAnimation(getContext(), layoutOrigin, layoutDestination);
        else AppUtility.previousAnimation(getContext(), layoutOrigin, layoutDestination);
        page_state = etat;
    }

    @Override
    public void onSelectSubscriber(KonnectSubscriberResult konnectSubscriberResult) {
        // The subscriber is stored before the subscription search because doOperation and the
        // success message read it later.
        this.konnectSubscriberResult = konnectSubscriberResult;
        konnectSubscriptionViewModel.seekSubscriptionList(konnectSubscriberResult);
        if(konnectListResultBottomSheet != null) konnectListResultBottomSheet.dismiss();
    }

    @Override
    public void onClickItem(KonnectSubscriptionEntity konnectSubscriptionEntity) {
        // The subscription is stored, then the plan list is requested. Its arrival switches the
        // view to the plan panel.
        this.konnectSubscriptionEntity = konnectSubscriptionEntity;
        konnectSubscriptionViewModel.getListPlan();
        if(konnectListResultBottomSheet != null) konnectListResultBottomSheet.dismiss();
    }

    @Override
    public void onSelectItem(KonnectListPlanEntity item) {
        if(item != null) {
            try {
                if (isForfeitSelection != null && isForfeitSelection) {
                    this.konnectListPlanEntity = item;
                    // The status reply arrives through statusNoPlanMutableLiveData, which then
                    // opens the type sheet or goes straight to doOperation.
                    konnectSubscriptionViewModel.checkAccountStatus(this.konnectSubscriptionEntity);
                    if(caisse != null) {
                        if (caisse.getCurrency().trim().toLowerCase().equals(item.getDeviseIso().trim().toLowerCase()))
                            amountToBuy = item.getPrix();
                    }
                } else {
                    // In the type sheet, an item's plan id is taken as the chosen type. The flag
                    // is reset before doOperation so later clicks count as plan choices again.
                    typeSelected = item.getPlanId();
                    isForfeitSelection = true;
                    doOperation();
                }
                if(konnectListResultBottomSheet != null) konnectListResultBottomSheet.dismiss();
            } catch (Exception ignored) { }
        }
    }

    private void displayTypeDialog() {
        if(getContext() != null) {
            // Setting the flag to false makes the next onSelectItem treat the click as a type.
            // Cancelling the sheet sets it back to true so plan clicks work again.
            isForfeitSelection = false;
            konnectListResultBottomSheet = new KonnectListResultBottomSheet(getContext(), AppUtility.getListKonnectTypeReSubs(getResources()));
            konnectListResultBottomSheet.setTitle(getString(R.string.lbl_type_unselected));
            konnectListResultBottomSheet.setiKonnectListPlanClickItem(this);
            konnectListResultBottomSheet.setOnCancelListener(dialogInterface -> {
                isForfeitSelection = true;
            });
            konnectListResultBottomSheet.show();
        }
    }

    /**
     * Builds the change-plan request from the chosen plan, subscription, subscriber, type and cash
     * account currency, and then asks for a PIN. The request is sent only if the PIN dialog
     * reports success.
     */
    private void doOperation() {
        if(caisse != null) {
            try {
                ChangePlanRequestEntity changePlanRequestEntity = new ChangePlanRequestEntity();
                // Validation failures become code "450" and other exceptions become "500". Both
                // are posted to the error LiveData, whose observer shows them and clears the
                // success flag.
                if(konnectListPlanEntity == null) throw new ValueDataException(getString(R.string.lbl_forfeit_unselect));
                if(caisse == null) throw new ValueDataException(getString(R.string.errorDeviseIncorrect));
                if(konnectSubscriptionEntity == null) throw new ValueDataException(getString(R.string.lbl_subscription_id_not_selected));
                changePlanRequestEntity.setDevisePrix(this.konnectListPlanEntity.getDeviseIso());
                changePlanRequestEntity.setIdPlan(this.konnectListPlanEntity.getPlanId());
                changePlanRequestEntity.setPrix(this.konnectListPlanEntity.getPrix());
                changePlanRequestEntity.setPlanCategory(this.konnectListPlanEntity.getPlanCategory());
                changePlanRequestEntity.setPlanName(this.konnectListPlanEntity.getPlanName());
                changePlanRequestEntity.setDeviseTransaction(caisse.getCurrency());
                // The type is checked before it is set, so a missing type stops the request with
                // lbl_type_unselected.
                AppUtility.controlValue(typeSelected, getString(R.string.lbl_type_unselected));
                changePlanRequestEntity.setType(typeSelected);
                AppUtility.controlValue(konnectSubscriptionEntity.getSubscriptionId(), getString(R.string.lbl_subscription_id_not_selected));
                changePlanRequestEntity.setSubscriptionId(konnectSubscriptionEntity.getSubscriptionId());
                // The converted amount, in the cash account's currency, is sent as the amount. The
                // plan's own price and currency are sent separately.
                changePlanRequestEntity.setMontant(this.konnectListPlanEntity.getAmount());
                // The subscription date is today's date formatted day/month/year with a French
                // locale.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.FRENCH);
                Date dt = new Date();
                dateSelected = sdf.format(dt);
                changePlanRequestEntity.setDateAbonnement(dateSelected);
                changePlanRequestEntity.setNumPhone(konnectSubscriberResult.getPhone0());
                CodePinDialog codePinDialog = new CodePinDialog(getContext(), new ThreadCallback() {

                    @Override
                    public void onSuccessed(Object retour) {
                        // The request is sent only after the PIN dialog reports success. Cancel
                        // and failure do nothing.
                        konnectSubscriptionViewModel.doChangePlan(changePlanRequestEntity);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(Object retour) {

                    }

                    @Override
                    public void onFinish(boolean etat, Object retour) {

                    }
                });
                // The PIN prompt shows the same text as the final success message, built from the
                // plan name, price text and full name.
                codePinDialog.setMessage(getString(R.string.lbl_konnect_abonnement_success, konnectListPlanEntity.getPlanName(), konnectListPlanEntity.getPriceValueStr(), AppUtility.getValue(konnectSubscriberResult.getNom() + " ", "") + AppUtility.getValue(konnectSubscriberResult.getPostnom() + " ", "") + AppUtility.getValue(konnectSubscriberResult.getPrenom(), "")));
                codePinDialog.show();
            } catch (ValueDataException e) {
                konnectSubscriptionViewModel.errorResponseMutableLiveData.setValue(new ErrorResponse("450", e.getMessage()));
            } catch (Exception e) {
                konnectSubscriptionViewModel.errorResponseMutableLiveData.setValue(new ErrorResponse("500", getString(R.string.unknowError)));
            }
        }
    }

    @Override
    public void updateInterface(Object data) {
        if(data instanceof Caisse) {
            caisse = (Caisse) data;
            if(listPlanEntities != null && listPlanEntities.size() > 0) {
                KonnectListPlanEntity firstPlan = listPlanEntities.get(0);
                if(firstPlan != null) {
                    // If the currency differs, one conversion is requested and its observer
                    // applies the rate. If it matches, a rate of 1 reformats the prices and adds
                    // the new currency suffix.
                    if(!caisse.getCurrency().trim().toLowerCase().equals(firstPlan.getDeviseIso().trim().toLowerCase())) {
                        ConvertCurrencyRequestEntity requestEntity = new ConvertCurrencyRequestEntity();
                        requestEntity.setMontant(firstPlan.getPrix());
                        requestEntity.setDevise0(firstPlan.getDeviseIso());
                        requestEntity.setDevise1(caisse.getCurrency());
                        konnectSubscriptionViewModel.doConvertCurrency(requestEntity);
                    } else updateListPlan(1.);
                }
            }
        }
    }

    /**
     * Left empty. Price updates for a new cash account arrive through updateInterface instead.
     */
    @Override
    public void onRefreshGUI() {

    }
}
