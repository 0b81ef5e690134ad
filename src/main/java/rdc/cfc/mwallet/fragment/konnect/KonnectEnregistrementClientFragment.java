/*
 * Lets the user look up a client by email, by a typed phone number, or by a phone number picked
 * from the contacts screen, and then lists the matching clients. Views are bound in onViewCreated
 * before init fills the country spinner and bindEvents attaches listeners and the view-model
 * observers. The Seek button checks the inputs and builds a KonnectSeekClientRequest for
 * KonnectSubscriptionViewModel.seekClient, and the observers react to its loading, error and
 * result LiveData. The contactFlash field and setPhoneNumber share one state: either the typed
 * phone field is shown or a card for a picked contact is shown.
 */
package rdc.cfc.mwallet.fragment.konnect;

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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.ContactsActivity;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.adapter.KonnectSubscriberAdapter;
import rdc.cfc.mwallet.dialog.KonnectListResultBottomSheet;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.KonnectSeekClientRequest;
import rdc.cfc.mwallet.entities.KonnectSubscriberResult;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.fragmodel.KonnectSubscriptionViewModel;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Also passes itself to the result bottom sheet as its item-click listener, so a chosen subscriber
 * arrives in onSelectSubscriber.
 */
public class KonnectEnregistrementClientFragment  extends Fragment implements BackPressedObserver, WalletChangeObserver,KonnectSubscriberAdapter.KonnectSubscriberItemClick {

    /**
     * These view fields stay null until ButterKnife.bind runs in onViewCreated, so nothing may
     * touch them before then.
     */
    @BindView(R.id.spCountry)
    Spinner spCountry;
    @BindView(R.id.llSeekClient)
    ScrollView llSeekClients;
    @BindView(R.id.etSeekEmail)
    EditText etSeekEmail;
    @BindView(R.id.etNumeroTelephone)
    EditText etSeekPhone;

    @BindView(R.id.llPhone)
    ConstraintLayout llPhone;
    @BindView(R.id.llContactFromRep)
    LinearLayout llContact;
    @BindView(R.id.tvNom)
    TextView tvNom;
    @BindView(R.id.tvPhoneNumber)
    TextView tvPhoneNumber;

    @BindView(R.id.ivContacts)
    ImageView ivContact;
    @BindView(R.id.btnSeek)
    ButtonH btnSeek;

    /**
     * Contact picked from ContactsActivity. Its phone is searched only while the typed phone field
     * is empty, and setPhoneNumber(null) clears it.
     */
    private ContactFlash contactFlash;
    /**
     * A new dialog is made each time loading turns true. Only the latest one is kept here for
     * dismissal.
     */
    private WaitingDialog waitingDialog;
    private KonnectSubscriptionViewModel konnectSubscriptionViewModel;
    private KonnectListResultBottomSheet konnectListResultBottomSheet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_konnect_enregistrement_client, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before init, which reads spCountry.
        ButterKnife.bind(this, view);
        // Scoped to this fragment, so the view model and its LiveData outlive view re-creation but
        // not the fragment.
        konnectSubscriptionViewModel = new ViewModelProvider(this).get(KonnectSubscriptionViewModel.class);
        // Any exception from init or bindEvents is swallowed. If init throws, bindEvents never
        // runs, which leaves no listeners and no observers.
        try {
            init();
            bindEvents();
        } catch (Exception ignored) {

        }
    }

    private void init() {
        // Each spinner item is a Country, and the Seek handler casts the selected item back to
        // Country to read its prefix.
        CountryListAdapter countryListAdapter = new CountryListAdapter(getContext(), AppUtility.getCountryList(getResources()));
        spCountry.setAdapter(countryListAdapter);

    }

    private void bindEvents() {
        // Compound drawables come as left, top, right, bottom, so index 2 is the right-hand icon.
        // With a right edge of 900 and an icon 60 wide, a finger lifted at x ≥ 840 opens contacts.
        this.etSeekPhone.setOnTouchListener((View v, MotionEvent event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP)
                if (event.getRawX() >= (etSeekPhone.getRight() - etSeekPhone.getCompoundDrawables()[2].getBounds().width())) {
                    startActivityForResult(new Intent(getActivity(), ContactsActivity.class), AppConst.CONTACT_ACTIVITY);
                    // Returning true consumes the tap on the icon. Returning false lets the
                    // EditText handle every other touch normally.
                    return true;
                }
            return false;
        });
        this.llContact.setOnClickListener(v -> {
            // Tapping the picked-contact card drops the contact and brings back the empty typed
            // field.
            setPhoneNumber(null);
        });
        this.ivContact
            .setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), ContactsActivity.class), AppConst.CONTACT_ACTIVITY));

        // Example: with the email empty and "0812345678" typed, only phone0 is set. With both
        // empty and no contact picked, field_not_set is shown.
        this.btnSeek.setOnClickListener(v -> {
            try {
                KonnectSeekClientRequest seekKonnectClientRequest = new KonnectSeekClientRequest();
                // An email is added only when non-empty. An invalid one stops the search with
                // emailIncorrect.
                if(etSeekEmail.getText() != null && !etSeekEmail.getText().toString().isEmpty()){
                    if(!AppUtility.checkEmail(etSeekEmail.getText().toString())){
                        throw new ValueDataException(getString(R.string.emailIncorrect));
                    }
                    seekKonnectClientRequest.setEmail(etSeekEmail.getText().toString());
                }
                if (etSeekPhone.getText() != null && !etSeekPhone.getText().toString().isEmpty()){
                    // The number is checked against the prefix of the country selected in the
                    // spinner.
                    AppUtility.isCorrectPhoneNumber(((Country) spCountry.getSelectedItem()).getPrefix(),etSeekPhone.getText().toString(), getResources());
                    seekKonnectClientRequest.setPhone0(etSeekPhone.getText().toString());
                }
                // A typed number takes priority. The contact's phone is used only when the field
                // is empty, which setPhoneNumber ensures whenever a contact is picked.
                if(contactFlash != null && etSeekPhone.getText().toString().isEmpty()){
                    AppUtility.isCorrectPhoneNumber(((Country) spCountry.getSelectedItem()).getPrefix(),contactFlash.getPhone(), getResources());
                    seekKonnectClientRequest.setPhone0(contactFlash.getPhone());
                }
                if((seekKonnectClientRequest.getPhone0() == null ||seekKonnectClientRequest.getPhone0().isEmpty()) && (seekKonnectClientRequest.getEmail() == null ||seekKonnectClientRequest.getEmail().isEmpty()))
                    throw new ValueDataException(getString(R.string.field_not_set));
                konnectSubscriptionViewModel.seekClient(seekKonnectClientRequest);
            }catch (ValueDataException e) {
                MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
            }
        });
        // Runs once per view creation, and the observers are tied to getViewLifecycleOwner so they
        // stop when the view is destroyed.
        observeViewModel();
    }

    public void observeViewModel() {
        konnectSubscriptionViewModel.loading.observe(getViewLifecycleOwner(), isLoading -> {

            if (isLoading) {
                waitingDialog = new WaitingDialog(getContext());
            } else {
                // When a request finishes, the phone selection resets, which clears both the typed
                // number and any picked contact.
                setPhoneNumber(null);
                if (waitingDialog != null) waitingDialog.dismiss();
            }
        });
        konnectSubscriptionViewModel.errorResponseMutableLiveData.observe(getViewLifecycleOwner(), errorResponse -> {
            // A null error means nothing to report. Any code other than AppConfig._SUCCESS_CODE is
            // shown as its description.
            if (errorResponse == null)
                return;
            if (!errorResponse.getErrorCode().equals(AppConfig._SUCCESS_CODE)) {
                MessageDialog.getDialog(getContext()).createDialog(errorResponse.getErrorDescription()).show();
            }
        });
        konnectSubscriptionViewModel.konnectSubscriberResultMutableLiveData.observe(getViewLifecycleOwner(), konnectSubscriberResults -> {
                // Null or empty result lists are ignored.
                if (konnectSubscriberResults == null || konnectSubscriberResults.size() <= 0)
                    return;
                List<KonnectSubscriberResult> results = new ArrayList<>();
                for (KonnectSubscriberResult result: konnectSubscriberResults){
                    // Entries without a customer ID are dropped. If every entry is dropped, the
                    // sheet still opens with an empty list.
                    if(result.getCustomerId() != null){
                        results.add(result);
                    }
                }
                // Skips the sheet when the fragment is no longer attached to a context.
                if (getContext() != null) {
                    konnectListResultBottomSheet = new KonnectListResultBottomSheet(getContext(), results);
                    konnectListResultBottomSheet.setTitle(getString(R.string.lbl_select_client_str));
                    konnectListResultBottomSheet.setKonnectSubscriberItemClick(this);
                    konnectListResultBottomSheet.show();
                }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any return from ContactsActivity that carries extras is
        // parsed. The contact arrives as JSON under AppConst.CONTACT_TAG. If that string is
        // absent, Gson yields null and setPhoneNumber resets the phone area.
        if (requestCode == AppConst.CONTACT_ACTIVITY && data != null && data.getExtras() != null) {
            setPhoneNumber(new Gson().fromJson(data.getExtras().getString(AppConst.CONTACT_TAG), new TypeToken<ContactFlash>() {
            }.getType()));
        }
    }

    /**
     * Switches between the two phone states. A contact shows the card with its name and number,
     * then hides and clears the typed field. Null does the reverse.
     */
    private void setPhoneNumber(ContactFlash contact) {
        try {
            if(contact != null){
                this.etSeekPhone.getText().clear();
                this.etSeekPhone.setVisibility(View.GONE);
                llPhone.setVisibility(View.VISIBLE);
                this.tvNom.setText(contact.getNom());
                this.tvPhoneNumber.setText(contact.getPhone());
                this.contactFlash = contact;
            }else{
                llPhone.setVisibility(View.GONE);
                this.etSeekPhone.getText().clear();
                this.etSeekPhone.setVisibility(View.VISIBLE);
                this.contactFlash = null;
            }
        } catch (Exception e) {
            this.etSeekPhone.getText().clear();
            llPhone.setVisibility(View.GONE);
            this.etSeekPhone.setVisibility(View.VISIBLE);
            this.contactFlash = null;
        }
    }

    @Override
    public void onRefreshGUI() {

    }

    @Override
    public void onSelectSubscriber(KonnectSubscriberResult konnectSubscriberResult) {

    }

    @Override
    public void returnButtonIsPressed() {

    }

    @Override
    public void updateInterface(Object objectEvent) {

    }
}
