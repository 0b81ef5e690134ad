/*
 * Drives the first step of a money-transfer flow: choosing a destination, a payout currency, a
 * state and town and a delivery service, then getting a fee and rate estimate for the entered
 * amount. Choosing a country starts a chain of background tasks: the currency and region lookup
 * runs first and then starts the delivery-service lookup, because that lookup sends the currency
 * text the first task fills in. The main button has two modes, driven by isNewOperation: it
 * validates the form and runs the estimation task, and once an estimate succeeds it asks the host
 * view pager to move on. Results are shared through static fields of WesternUnionController and
 * the _STEP_COMPLETE flags of this fragment and its sibling sender and receiver fragments. Any
 * change to amount, currency, country, region or delivery service puts the button back into
 * estimate mode, so a stale estimate cannot be forwarded.
 */
package rdc.cfc.mwallet.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.CountriesActivity;
import rdc.cfc.mwallet.activite.WuAPNActivity;
import rdc.cfc.mwallet.adapter.CountryListAdapter;
import rdc.cfc.mwallet.adapter.SimpleBaseAdapter;
import rdc.cfc.mwallet.adapter.TypeCarteAdapter;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.entities.FieldEntity;
import rdc.cfc.mwallet.entities.TaxeEntity;
import rdc.cfc.mwallet.entities.WUTransactionEntity;
import rdc.cfc.mwallet.entities.WuEstimationRequestEntity;
import rdc.cfc.mwallet.entities.WuEstimationResponse;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.IFragmentViewPagerListener;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.controllers.WesternUnionController;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class EnvoieArgentWuFragment extends Fragment implements WalletChangeObserver, IFragmentViewPagerListener.IFragmentViewPageObserved {

    /**
     * Request codes matched in onActivityResult to store the front and back pictures of the
     * sender's ID card in the two bitmaps below.
     */
    private static final int _SEND_CARD_PICTURE_RECTO = 12;
    private static final int _SEND_CARD_PICTURE_VERSO = 13;
    /**
     * Static, so it is shared by every instance. It is set true only after a successful estimate
     * and reset to false when a new destination country is chosen.
     */
    public static boolean _STEP_COMPLETE = false;
    TextView tvSubTitle;
    /**
     * Estimate result rows and their labels. getEstimationView shows or hides them together.
     */
    TextView tvTotalLbl, tvTotal, tvFees, tvFeesLbl, tvDeviseFrom, tvDeviseTo, tvRate, tvAmountLbl, tvAmount;
    EditText tvAmountEstimateToReceive;
    TextView tvBenReceived, tvBenReceivedLbl, tvMessageStatus, tvTaxes, tvLblTaxes;
    EditText etPromoteCode,etMessage;
    TextView tvSendTo, tvCountryStateTo, tvLblCountryStateTo, tvCountryTownTo, tvLblCountryTownTo,tvLblMarqueeState,tvLblMarqueeVille;
    /**
     * Screen state. init sets it to ESTIMATION, and no other value is assigned in this class.
     */
    private EtatView etatView;
    Spinner spDeliveryServices;
    Button btnNext;
    ImageView btnRefreshValues;
    View rootView;
    ScrollView scrollView;
    ProgressBar progressBar;
    TextView etDateOfBirth,etDateDelivery, etDateExpired;
    LinearLayout llNoticeHowToReceive, llDisclaimer, llLayoutAmountToReceive,llTaxes, llSendFrom;
    RadioButton rbYes, rbNo;
    Button btnNextExp, btnNextExp2, btnNextExp3;
    Button btnNextCaptureID, btnNextReceiverInfo;
    ImageView btnTakeCaptureCardRecto, btnTakeCaptureCardVerso;
    String adresseExp;
    String prenomExp;
    String nomExp;
    String telephone;
    String emailExp;
    String codePostal;
    String cityCountryCode;
    String stateCountryCode;

    /**
     * Methode qui permet d'avoir une instance de notre fragment
     */
    public static EnvoieArgentWuFragment newInstance() {
        EnvoieArgentWuFragment fragment = new EnvoieArgentWuFragment();
        return fragment;
    }

    /**
     * Named screens of the transfer flow. Only ESTIMATION is used here.
     */
    private enum EtatView {
        ESTIMATION, OP_SENDING_EXP, OP_SENDING_EXP2, OP_SENDING_EXP3, OP_TAKEIDPHOTO, OP_RESUME, OP_SENDING_DEST, CODE_PIN
    }

    Country countrySendFrom = null, countrySendTo = null;
    //on declare un objet d'ecoute des changements de solde
    WalletChangeListener walletChangeListener;
    Bitmap senderCardPictureRecto, senderCardPictureVerso;
    File photoFile;
    Switch swIsExpDateOnID, swHasPromoteCode, swAddMessage;
    Calendar dateNaissance;

    ///Variable de gestion des données
    ArrayList<ItemData> listCountry;//Liste des pays
    ArrayList<ItemData> listCountryTo;//Liste des pays
    TypeCarteAdapter typeCarteAdapter;
    CountryListAdapter paysAdapterFrom, paysAdapter, paysAdapterOfBirth, paysAdapterNations;
    /**
     * rate is not written in this class; the rate shown comes from the estimation response.
     */
    double rate;
    /**
     * Source and destination currency codes, captured from the two currency labels when an
     * estimate starts and reused when its results are formatted.
     */
    String deviseFrom = null, deviseTo = null;
    String adresseExp2 = null;
    boolean canViewListDevise = false;
    boolean hasExperedDate = false;
    /**
     * montantFrom is parsed from the amount field at the start of each estimate. The other amounts
     * are not updated here; the displayed values come straight from wuEstimationResponse.
     */
    double montantFrom = 0.0, montantTo = 0.0, fees = 0.0, total = 0.0,taxes = 0;
    /**
     * Payout currencies for the chosen country, replaced by the controller's list after the
     * currency lookup. Entry 0 becomes the default label, and the currency picker opens only when
     * the list has more than one entry.
     */
    List<FieldEntity> devisesDestination = new ArrayList<>();
    /**
     * When true, the main button runs an estimate. When false, a valid estimate exists and the
     * button forwards to the next page. It is reset to true by every edit that would change the
     * estimate.
     */
    boolean isEditTextFromLocked = false;
    boolean isEditTextToLocked = true;
    boolean appliedMessage = false;
    boolean appliedPromoteCode = false;
    boolean isNewOperation = true;

    /**
     * Attributs pour la position GPS
     */
    /**
     * Le fournisseur de position
     */
    GoogleApiClient mGoogleApiClient;
    /**
     * La localisation de l'utilisateur
     */
    Location mLastLocation;
    /**
     * Le gestionnaire de la localisation
     */
    LocationManager mLocationManager;
    //Indique si la position a été autorisée
    boolean mLocationPermissionGranted = false;

    /**
     * Rebuilt in two places: the delivery-service spinner builds one holding only the service id
     * for the dynamic-fields screen, and the estimation task builds the full request.
     */
    WuEstimationRequestEntity wuEstimationRequestEntity;
    /**
     * Last successful estimate, read from the controller after the estimation task succeeds.
     */
    WuEstimationResponse wuEstimationResponse;
    Country country;
    FragmentBasicInterractionListener iFragmentListener;
    FragmentLoadingProcessListener fragmentLoadingProcessListener;
    IFragmentViewPagerListener iFragmentViewPagerListener;
    EditText etAmountSend;
    LinearLayout llLoading;

    /**
     * First task of the country chain. It loads the payout currencies plus the state and town
     * lists for the selected country, then starts the delivery-service task.
     */
    BackTaskProcess __asyncLoadDeliveryServiceDevise = new BackTaskProcess(new IBackProcess() {
        boolean success;
        WaitingDialog waitingDialog;

        @Override
        public void initialize() {
            // The waiting dialog is created only when the fragment still has a context.
            if (getContext() != null)
                waitingDialog = new WaitingDialog(getContext());
            // State and town rows are hidden and their codes cleared before loading, so the
            // previous country's region cannot leak into the next estimate if the new country has
            // none.
            tvLblCountryStateTo.setVisibility(View.GONE);
            tvCountryStateTo.setVisibility(View.GONE);

            tvLblCountryTownTo.setVisibility(View.GONE);
            tvCountryTownTo.setVisibility(View.GONE);
            stateCountryCode = null;
            cityCountryCode = null;
        }

        @Override
        public void run() {
            // Fills the controller's form fields for the country and reports success. kill then
            // reads those fields back from the controller.
            success = WesternUnionController.getInstance(getResources()).getDeliveryServicesDevise(country);
        }

        @Override
        public void kill() {
            waitingDialog.dismiss();
            if (success) {
                // Enables the main button only after the currency lookup succeeds; disbaleBtn also
                // switches the text colour to white.
                disbaleBtn(btnNext, true);
                // The first currency becomes the default payout currency shown in tvDeviseTo. The
                // delivery-service task later reads this text.
                devisesDestination = WesternUnionController.getInstance(getResources()).getFormFieldsEntity().getDevises();
                tvDeviseTo.setText(devisesDestination.get(0).getLabel());
                tvDeviseTo.setVisibility(View.VISIBLE);

                //Loading all state and town of country
                WesternUnionController._COUNTRYSTATES = WesternUnionController.getInstance(getResources()).getFormFieldsEntity().getEtats();
                WesternUnionController._COUNTRYVILLES = WesternUnionController.getInstance(getResources()).getFormFieldsEntity().getVilles();
                WesternUnionController._STATESTOWNS = WesternUnionController.getInstance(getResources()).getFormFieldsEntity().getStatestowns();

                // Combined form: each state carries its own town options. For example, a first
                // state with two options shows that state and its first option, and stores both
                // ids as the codes sent with the estimate.
                if (WesternUnionController._STATESTOWNS != null && WesternUnionController._STATESTOWNS.size() > 0) {
                    tvCountryStateTo.setText(WesternUnionController._STATESTOWNS.get(0).getLabel());
                    tvLblCountryStateTo.setVisibility(View.VISIBLE);
                    tvCountryStateTo.setVisibility(View.VISIBLE);
                    stateCountryCode = WesternUnionController._STATESTOWNS.get(0).getId();

                    // A state with no options hides the town row, so cityCountryCode stays null
                    // and no town is sent.
                    if (WesternUnionController._STATESTOWNS.get(0).getOptions().size() > 0) {
                        WesternUnionController._STATESELECTED = WesternUnionController._STATESTOWNS.get(0);
                        tvCountryTownTo.setText(WesternUnionController._STATESELECTED.getOptions().get(0).getLabel());
                        tvCountryTownTo.setVisibility(View.VISIBLE);
                        tvLblCountryTownTo.setVisibility(View.VISIBLE);
                        cityCountryCode = WesternUnionController._STATESELECTED.getOptions().get(0).getId();
                    } else {
                        tvCountryTownTo.setVisibility(View.GONE);
                        tvLblCountryTownTo.setVisibility(View.GONE);
                    }

                    // Flag read by the state-picker result to decide whether the picked entry's
                    // extra is an index into _STATESTOWNS.
                    WesternUnionController._IS_FORM_STATESTOWNS = true;
                } else {
                    // Separate form: states and towns are independent lists, and each row appears
                    // only when its list is non-empty, defaulting to the first entry.
                    WesternUnionController._IS_FORM_STATESTOWNS = false;
                    if (WesternUnionController._COUNTRYSTATES != null && WesternUnionController._COUNTRYSTATES.size() > 0) {
                        tvCountryStateTo.setText(WesternUnionController._COUNTRYSTATES.get(0).getLabel());
                        tvLblCountryStateTo.setVisibility(View.VISIBLE);
                        tvCountryStateTo.setVisibility(View.VISIBLE);
                        stateCountryCode = WesternUnionController._COUNTRYSTATES.get(0).getId();
                    }
                    if (WesternUnionController._COUNTRYVILLES != null && WesternUnionController._COUNTRYVILLES.size() > 0) {
                        tvCountryTownTo.setText(WesternUnionController._COUNTRYVILLES.get(0).getLabel());
                        tvCountryTownTo.setVisibility(View.VISIBLE);
                        tvLblCountryTownTo.setVisibility(View.VISIBLE);
                        cityCountryCode = WesternUnionController._COUNTRYVILLES.get(0).getId();
                    }
                }

                // Chained here rather than started alongside, because the delivery-service lookup
                // sends the currency text set just above.
                __asyncLoadDeliveryService.execute();
            } else {
                if (getContext() != null) {
                    MessageDialog.getDialog(getContext()).createDialog(WesternUnionController.getInstance(getResources()).getError().get("errorDescrption")).show();
                }
            }
        }
    });

    /**
     * Second task of the chain. It loads the delivery services for the country and the payout
     * currency currently shown, then fills the spinner.
     */
    BackTaskProcess __asyncLoadDeliveryService = new BackTaskProcess(new IBackProcess() {
        boolean success;
        List<FieldEntity> deliveryServices;
        WaitingDialog waitingDialog;

        @Override
        public void initialize() {
            if (getContext() != null) {
                waitingDialog = new WaitingDialog(getContext());
            }
            // A fresh list on each run keeps services from an earlier country or currency from
            // piling up in the spinner.
            deliveryServices = new ArrayList<>();

        }


        @Override
        public void run() {
            // The controller fills deliveryServices in place and returns whether the call
            // succeeded.
            success = WesternUnionController.getInstance(getResources()).getDeliveryServices(country, tvDeviseTo.getText().toString(), deliveryServices);
        }

        @Override
        public void kill() {
            waitingDialog.dismiss();
            if (success) {
                // Setting a new adapter resets the spinner selection. Only a selection past
                // position 0 opens the dynamic-fields screen.
                SimpleBaseAdapter adapter = new SimpleBaseAdapter(getContext(), deliveryServices);
                spDeliveryServices.setAdapter(adapter);
            } else {
                if (getContext() != null) {
                    // On failure, the controller's error map supplies the message under the key
                    // errorDescrption, spelled as the controller stores it.
                    MessageDialog.getDialog(getContext()).createDialog(WesternUnionController.getInstance(getResources()).getError().get("errorDescrption")).show();
                }
            }
        }
    });

    /**
     * Builds the estimation request from the form, asks the controller for fees, taxes and rate,
     * shows them, and copies them into the shared transfer entity.
     */
    BackTaskProcess __asyncEstimateMoneyTransfer = new BackTaskProcess(new IBackProcess() {
        boolean success;

        @Override
        public void initialize() {
            // A new estimate invalidates the sender and receiver steps, so those pages must be
            // completed again with the new figures.
            WuSendReceiverInfoFragment._STEP_COMPLETE = false;
            WuSendSenderInfoFragment._STEP_COMPLETE = false;

            progressBar.setVisibility(View.VISIBLE);
            // Hides the previous results and the rate while the new request is pending.
            getEstimationView(false);
            tvRate.setVisibility(View.GONE);
            deviseFrom = tvDeviseFrom.getText().toString();
            deviseTo = tvDeviseTo.getText().toString();
            // Parsing is safe here because the button handler only starts this task after checking
            // that the text parses to a value above zero.
            montantFrom = Double.valueOf(etAmountSend.getText().toString());

            wuEstimationRequestEntity = new WuEstimationRequestEntity();
            wuEstimationRequestEntity.setCountry(country.getCode());
            // The delivery service id comes from the spinner's selected FieldEntity as a numeric
            // string converted to Long.
            wuEstimationRequestEntity.setDeliveryService(Long.valueOf(((FieldEntity) spDeliveryServices.getSelectedItem()).getId()));
            wuEstimationRequestEntity.setDeliveryServiceLabel(((FieldEntity) spDeliveryServices.getSelectedItem()).getLabel());
            wuEstimationRequestEntity.setDeviseIso(deviseFrom);
            wuEstimationRequestEntity.setDeviseIsoDestination(deviseTo);
            wuEstimationRequestEntity.setMontant(montantFrom);

            // State and town are sent only when the currency lookup or a picker supplied a code. A
            // country without regions leaves both unset.
            if (stateCountryCode != null) {
                wuEstimationRequestEntity.setState(stateCountryCode);
            }
            if (cityCountryCode != null) {
                wuEstimationRequestEntity.setTown(cityCountryCode);
            }

            // Promo code and message are sent only while their switches are on. Hidden text in a
            // switched-off field is ignored.
            if (appliedPromoteCode) {
                wuEstimationRequestEntity.setPromocode(etPromoteCode.getText().toString());
            }

            if (appliedMessage) {
                wuEstimationRequestEntity.setMessage(etMessage.getText().toString());
            }
        }

        @Override
        public void run() {
            success = WesternUnionController.getInstance(getResources()).getEstimation(wuEstimationRequestEntity);
        }

        @Override
        public void kill() {
            progressBar.setVisibility(View.GONE);
            if (success) {
                // From now on the main button forwards to the next page instead of estimating, and
                // its label changes to match.
                isNewOperation = false;
                btnNext.setText(getString(R.string.next));
                wuEstimationResponse = WesternUnionController.getInstance(getResources()).getWuEstimationResponse();

                // CDF amounts are shown without decimals by truncating with longValue, so 12345.67
                // becomes 12345 before formatting. Other currencies keep two decimals.
                String receivedAmount = deviseTo.equalsIgnoreCase("cdf") ? ("" + AppUtility.numberFormatToString(Long.valueOf(wuEstimationResponse.getAmountToReceive().longValue()))) : ("" + AppUtility.numberFormatToString(wuEstimationResponse.getAmountToReceive(), 2));
                // The rate is written as "1 <source> = <rate> <destination>" with seven decimals,
                // so small cross rates do not round to zero.
                String rateTextField = ("1 " + deviseFrom + " = " + AppUtility.numberFormatToString(wuEstimationResponse.getExchangerate(), 7) + " " + deviseTo);

                tvRate.setVisibility(View.VISIBLE);
                tvRate.setText("" + rateTextField);

                //Marqueur que l'étape de l'estimation est complétée, ainsi on affiche le rate et les autres info
                setEstimationValue(wuEstimationResponse.getAmounttosend(),
                        wuEstimationResponse.getTransaferfee(),
                        wuEstimationResponse.getExtracharges(),
                        wuEstimationResponse.getTotalamount(),
                        wuEstimationResponse.getAmountToReceive(),
                        deviseFrom, deviseTo,wuEstimationResponse.getTaxes());

                // The result rows and the editable received-amount field are shown only after
                // setEstimationValue has filled them.
                getEstimationView(true);
                tvAmountEstimateToReceive.setText("" + receivedAmount);
                _STEP_COMPLETE = true;

                // The shared transfer entity is filled only when it already exists. Payout place
                // and amounts come from the response; currencies come from the request that
                // produced it.
                if (WesternUnionController.sendMoneyEntity != null) {
                    WUTransactionEntity wuTransactionEntity = new WUTransactionEntity();
                    wuTransactionEntity.setPayoutcity(cityCountryCode);
                    wuTransactionEntity.setPayoutcityname(tvCountryTownTo.getText().toString());
                    wuTransactionEntity.setPayoutcountry(country.getCode());
                    wuTransactionEntity.setPayoutcountryname(country.getLabel());
                    wuTransactionEntity.setPayoutstate(stateCountryCode);
                    wuTransactionEntity.setPayoutstatename(tvCountryStateTo.getText().toString());

                    wuTransactionEntity.setExchangeRate(wuEstimationResponse.getExchangerate());
                    wuTransactionEntity.setAmountToSend(wuEstimationResponse.getAmounttosend());
                    wuTransactionEntity.setAmountToReceive(wuEstimationResponse.getAmountToReceive());
                    wuTransactionEntity.setTransferFee(wuEstimationResponse.getTransaferfee());
                    wuTransactionEntity.setExtraChanges(wuEstimationResponse.getExtracharges());
                    wuTransactionEntity.setTotalAmount(wuEstimationResponse.getTotalamount());
                    wuTransactionEntity.setDeviseiso(wuEstimationRequestEntity.getDeviseIso());
                    wuTransactionEntity.setDeviseisoRetrait(wuEstimationRequestEntity.getDeviseIsoDestination());

                    WesternUnionController.sendMoneyEntity.setTransaction(wuTransactionEntity);
                }

            } else {
                if (getContext() != null) {
                    MessageDialog.getDialog(getContext()).createDialog(WesternUnionController.getInstance(getResources()).getError().get("errorDescrption")).show();
                }
            }
        }
    });


    /**
     * Le constructeur
     */
    public EnvoieArgentWuFragment() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before init runs, because init reads them. onAttach has already stored
        // the host listeners init calls.
        rootView = inflater.inflate(R.layout.fragment_envoi_argent_wu, container, false);
        try {

            onBindView();
            init();
        } catch (Exception ex) {
        }
        return rootView;
    }


    /**
     * Methode permettant de lier les elements graphiques (vues) du fragment
     */
    private void onBindView() {

        tvAmount = rootView.findViewById(R.id.tvMontant);
        tvAmountLbl=rootView.findViewById(R.id.tvlblMontant);

        tvFees = rootView.findViewById(R.id.tvFees);
        tvFeesLbl = rootView.findViewById(R.id.tvlblFees);

        tvTotal = rootView.findViewById(R.id.tvTotal);
        tvTotalLbl=rootView.findViewById(R.id.tvlblTotal);

        tvBenReceived = rootView.findViewById(R.id.tvReceiver);
        tvBenReceivedLbl=rootView.findViewById(R.id.tvlblReceiver);


        tvRate = rootView.findViewById(R.id.tvRatevalue);

        tvDeviseFrom = rootView.findViewById(R.id.tvDeviseSendFrom);
        tvDeviseTo = rootView.findViewById(R.id.tvDeviseSendTo);
        // The received-amount field uses the layout id tvSendTo, while the destination picker
        // bound just below uses spSendTo.
        tvAmountEstimateToReceive = rootView.findViewById(R.id.tvSendTo);
        tvMessageStatus = rootView.findViewById(R.id.tvMessageStatus);
        tvSubTitle = rootView.findViewById(R.id.tvSubTitle);

        tvTaxes=rootView.findViewById(R.id.tvTaxe);
        tvLblTaxes=rootView.findViewById(R.id.tvlblTaxe);

        // initialisation
        tvSendTo = rootView.findViewById(R.id.spSendTo);
        tvCountryStateTo = rootView.findViewById(R.id.tvCountryState);
        tvLblCountryStateTo = rootView.findViewById(R.id.tvLblCountryState);
        tvCountryTownTo = rootView.findViewById(R.id.tvCountryVille);
        tvLblCountryTownTo = rootView.findViewById(R.id.tvLblCountryVille);

        tvLblMarqueeState=rootView.findViewById(R.id.tvLblMarqueeState);
        tvLblMarqueeVille=rootView.findViewById(R.id.tvLblMarqueeVille);

        spDeliveryServices = rootView.findViewById(R.id.spDeliveryService);

        btnNext = rootView.findViewById(R.id.btnNext);
        btnRefreshValues = rootView.findViewById(R.id.btnRefreshValue);

        etAmountSend = rootView.findViewById(R.id.etSendFrom);

        etDateOfBirth = rootView.findViewById(R.id.etDateNaissanceExp);
        etDateDelivery = rootView.findViewById(R.id.etDateDeliveryIDExp);
        etDateExpired = rootView.findViewById(R.id.etDateExpirationIDExp);

        etPromoteCode=rootView.findViewById(R.id.etPromoteCode);
        etMessage=rootView.findViewById(R.id.etWuMessage);

        llNoticeHowToReceive = rootView.findViewById(R.id.llHowToReceiveNotice);
        llDisclaimer = rootView.findViewById(R.id.llEstDisclaimer);
        llLayoutAmountToReceive = rootView.findViewById(R.id.llSendTo);
        llSendFrom = rootView.findViewById(R.id.llSendFrom);
        llTaxes=rootView.findViewById(R.id.llTaxes);


        rbYes = rootView.findViewById(R.id.rbYesExp);
        rbNo = rootView.findViewById(R.id.rbNoExp);

        swIsExpDateOnID = rootView.findViewById(R.id.swIDWithXpExp);
        swHasPromoteCode=rootView.findViewById(R.id.swHasPromoteCode);
        swAddMessage=rootView.findViewById(R.id.swAddMessage);

        scrollView = rootView.findViewById(R.id.scrollView);
        progressBar = rootView.findViewById(R.id.prgBarExp);

    }


    /**
     * Methode d'initialisation
     */
    private void init() {
        // Resets the screen to estimate mode: button labelled calculate, results hidden, and no
        // payout currency shown until a country is chosen.
        etatView = EtatView.ESTIMATION;

        btnNext.setText(getString(R.string.lbl_calculate));
        getEstimationView(false);
        tvDeviseTo.setVisibility(View.GONE);

        // Currencies available for the signed-in user's origin country. A single entry means there
        // is no currency choice to show.
        listCountry = AppUtility.getCurrencyList(AppConfig.getConnectedUSer().getIdPaysOr(), false);
        canViewListDevise = true;

        if (listCountry != null) {

            if (listCountry.size() == 1) {
                canViewListDevise = false;
            }
            // The host is told the fragment has loaded only when the currency list exists.
            fragmentLoadingProcessListener.fragmentLoaded();

        }

        // The destination picker returns its result under REQUEST_COUNTRY_CODE. The result handler
        // starts the whole lookup chain.
        tvSendTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConst.isAnActivityDisplayed = true;
                Intent intent = new Intent(getActivity(), CountriesActivity.class);
                startActivityForResult(intent, AppConst.REQUEST_COUNTRY_CODE);
            }
        });

        /**
         * Action sur la liste des devises
         */
        tvDeviseTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The currency dialog is offered only when there is more than one payout currency
                // to choose from.
                if (devisesDestination != null && devisesDestination.size() > 1) {
                    chooseDeviseTransaction(false);
                }
            }
        });

        /**
         * CallBAck du bouton de fin d'opération
         */
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    AppConfig.hideSoftKeyboard(getActivity());

                    // Estimate mode validates and calculates; forward mode hands over to the view
                    // pager.
                    if (isNewOperation) {
                        // The estimate is blocked when the dynamic-fields screen reported an error
                        // and no field set is stored. The exception's message is shown by the
                        // catch below.
                        if (WesternUnionController._DYNAMICFIELDS == null && isDynamicFieldRequired) {
                            throw new Exception(getString(R.string.lbl_delivery_service_apn_not_set));
                        }
                        // Promo code and message are checked only while their switches are on. Any
                        // exception thrown in this block ends up in the dialog in the catch.
                        if (appliedPromoteCode) {
                            WesternUnionController.getInstance(getResources()).checkStringParams(getString(R.string.lbl_promote_code), etPromoteCode.getText().toString(), etPromoteCode);
                        }

                        if (appliedMessage) {
                            WesternUnionController.getInstance(getResources()).checkStringParams(getString(R.string.lbl_message), etMessage.getText().toString(), etMessage);
                        }

                        // The amount must be present and strictly positive. For example "0" or
                        // "-5" shows the incorrect-amount dialog, and a value that is not a number
                        // fails !(x > 0) as well.
                        if (etAmountSend.getText() == null || etAmountSend.getText().toString().isEmpty() || !(Double.valueOf(etAmountSend.getText().toString()) > 0)) {
                            MessageDialog.getDialog(getContext()).createDialog(getString(R.string.errorMontantIncorrect)).show();
                        } else {
                            // The estimation task starts only when the device reports a
                            // connection; otherwise a not-connected dialog is shown.
                            if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
                                __asyncEstimateMoneyTransfer.execute();
                            } else {
                                MessageDialog.getDialog(getContext()).createDialog(getString(R.string.notConnected)).show();
                            }
                        }
                    } else {
                       //go to sending or receiving info page
                        iFragmentViewPagerListener.onNextClicked(0);
                    }

                } catch (Exception e) {
                    MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                }

            }
        });

        // Tapping anywhere on the amount row, or on the source currency label below, focuses the
        // amount field by opening the soft keyboard on it.
        llSendFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() != null) {
                    AppConfig.showSoftKeyboard(getContext(), etAmountSend);
                }
            }
        });

        tvDeviseFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() != null) {
                    AppConfig.showSoftKeyboard(getContext(), etAmountSend);
                }
            }
        });

        spDeliveryServices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 does not open the dynamic-fields screen. Any other choice invalidates
                // the estimate and sends a request holding only the service id, serialised under
                // the FieldEntity class name as key.
                if (position > 0) {
				AppConst.isAnActivityDisplayed = true;
                    wuEstimationRequestEntity = new WuEstimationRequestEntity();
                    wuEstimationRequestEntity.setDeliveryService(Long.valueOf(((FieldEntity) parent.getItemAtPosition(position)).getId()));
                    isNewOperation = true;
                    btnNext.setText(getString(R.string.lbl_calculate));
                    Intent intent = new Intent(getActivity(), WuAPNActivity.class);
                    Bundle b = new Bundle();
                    b.putSerializable(FieldEntity.class.getSimpleName(), wuEstimationRequestEntity);
                    intent.putExtra(FieldEntity.class.getSimpleName(), b);
                    startActivityForResult(intent, AppConst.REQUEST_DYNAMIC_FIELDS);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        /**
         * to back on Estimation view when user change montant
         */
        etAmountSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs on every edit of the amount, so a changed amount cannot be forwarded with
                // an estimate for the old one.
                if (!isNewOperation) {
                    isNewOperation = true;
                    btnNext.setText(getString(R.string.lbl_calculate));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The same country screen serves as state picker. It receives the country label under
        // country_state_param and answers with REQUEST_COUNTRY_STATE_CODE.
        tvCountryStateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConst.isAnActivityDisplayed = true;
                Intent intent = new Intent(getActivity(), CountriesActivity.class);
                if (country != null) {
                    intent.putExtra("country_state_param", country.getLabel());
                }
                startActivityForResult(intent, AppConst.REQUEST_COUNTRY_STATE_CODE);
            }
        });

        // Town picker, in the same way: the country label goes under country_ville_param and the
        // answer comes back with REQUEST_COUNTRY_VILLE_CODE.
        tvCountryTownTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConst.isAnActivityDisplayed = true;
                Intent intent = new Intent(getActivity(), CountriesActivity.class);
                if (country != null) {
                    intent.putExtra("country_ville_param", country.getLabel());
                }
                startActivityForResult(intent, AppConst.REQUEST_COUNTRY_VILLE_CODE);
            }
        });

        // The flag set here decides whether the button validates the promo code and whether the
        // estimate request carries it.
        swHasPromoteCode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                appliedPromoteCode = isChecked;
                if (isChecked) {
                    etPromoteCode.setVisibility(View.VISIBLE);
                } else {
                    etPromoteCode.setVisibility(View.GONE);
                }
            }
        });

        // Same for the optional message: the flag controls both validation and inclusion in the
        // request.
        swAddMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                appliedMessage = isChecked;
                if (isChecked) {
                    etMessage.setVisibility(View.VISIBLE);
                } else {
                    etMessage.setVisibility(View.GONE);
                }
            }
        });

        // The tag caches the label's last known visibility. On each layout pass the marquee label
        // copies the state label's visibility, but only when it has changed; for example, going
        // from VISIBLE to GONE hides the marquee once.
        tvLblCountryStateTo.setTag(tvLblCountryStateTo.getVisibility());
        tvLblCountryStateTo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int newVisibility = tvLblCountryStateTo.getVisibility();
                if((int)tvLblCountryStateTo.getTag()!=newVisibility){
                    tvLblCountryStateTo.setTag(tvLblCountryStateTo.getVisibility());
                    tvLblMarqueeState.setVisibility(tvLblCountryStateTo.getVisibility());
                }
            }
        });

        // Same mirroring for the town label and its marquee label, with its own cached visibility
        // in the tag.
        tvLblCountryTownTo.setTag(tvLblCountryTownTo.getVisibility());
        tvLblCountryTownTo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int newVisibility = tvLblCountryTownTo.getVisibility();
                if((int)tvLblCountryTownTo.getTag()!=newVisibility){
                    tvLblCountryTownTo.setTag(tvLblCountryTownTo.getVisibility());
                    tvLblMarqueeVille.setVisibility(tvLblCountryTownTo.getVisibility());
                }
            }
        });
    }

    /**
     * To manage the visibility of estimation view
     */
    private void getEstimationView(boolean stat) {
        // true shows every result row and the disclaimer; false hides them all, as done at
        // start-up and while an estimate is pending.
        if (stat) {
            llDisclaimer.setVisibility(View.VISIBLE);
            tvAmount.setVisibility(View.VISIBLE);
            tvAmountLbl.setVisibility(View.VISIBLE);
            tvFees.setVisibility(View.VISIBLE);
            tvFeesLbl.setVisibility(View.VISIBLE);
            tvTotal.setVisibility(View.VISIBLE);
            tvTotalLbl.setVisibility(View.VISIBLE);
            tvBenReceived.setVisibility(View.VISIBLE);
            tvBenReceivedLbl.setVisibility(View.VISIBLE);

            tvLblTaxes.setVisibility(View.VISIBLE);
            tvTaxes.setVisibility(View.VISIBLE);

        } else {
            llDisclaimer.setVisibility(View.GONE);
            tvAmount.setVisibility(View.GONE);
            tvAmountLbl.setVisibility(View.GONE);
            tvFees.setVisibility(View.GONE);
            tvFeesLbl.setVisibility(View.GONE);
            tvTotal.setVisibility(View.GONE);
            tvTotalLbl.setVisibility(View.GONE);
            tvBenReceived.setVisibility(View.GONE);
            tvBenReceivedLbl.setVisibility(View.GONE);

            tvTaxes.setVisibility (View.GONE);
            tvLblTaxes.setVisibility(View.GONE);
        }


    }

    /**
     * Change the drawable id of estimation view
     */
    public void setViewEstimationWrittable(boolean state) {
        // Swaps which side looks active. false keeps the send amount styled as editable and greys
        // the received amount; true does the reverse.
        if (!state) {

            llLayoutAmountToReceive.setBackground(getResources().getDrawable(R.drawable.controle_forme_disable));
            tvAmountEstimateToReceive.setBackground(getResources().getDrawable(R.drawable.controle_form_edit_griser));


            llSendFrom.setBackground(getResources().getDrawable(R.drawable.control_forme));
            etAmountSend.setBackground(getResources().getDrawable(R.drawable.controle_forme_without_border));

        } else {

            llLayoutAmountToReceive.setBackground(getResources().getDrawable(R.drawable.control_forme));
            tvAmountEstimateToReceive.setBackground(getResources().getDrawable(R.drawable.controle_forme_without_border));


            llSendFrom.setBackground(getResources().getDrawable(R.drawable.controle_forme_disable));
            etAmountSend.setBackground(getResources().getDrawable(R.drawable.controle_form_edit_griser));

        }

    }

    /**
     * Methode permettant de set les informations de l'estimation
     *
     * @param montantEnvoi     Montant envoyé
     * @param fraisEnvoiAmount Le frais de l'envoi
     * @param taxesAmount      Les taxes, utilisées si aucune taxe détaillée n'est fournie
     * @param montantTotal     Le montant total
     * @param montantReceive   Montant reçu par le bénéficiaire
     * @param currencyFrom     La devise depuis laquelle on envoie l'argent
     * @param currencyTo       La devise vers laquelle on envoie l'argent
     * @param taxeEntities     Le détail des taxes
     */
    private void setEstimationValue(Double montantEnvoi, Double fraisEnvoiAmount, Double taxesAmount, Double montantTotal, Double montantReceive, String currencyFrom, String currencyTo, List<TaxeEntity> taxeEntities) {
        // Sent amount, fee and total are shown in the source currency with two decimals.
        String amountTo = AppUtility.numberFormatToString(montantEnvoi, 2) + " " + currencyFrom;
        tvAmount.setText(amountTo);

        String fraisEnvoi = AppUtility.numberFormatToString(fraisEnvoiAmount, 2) + " " + currencyFrom;
        tvFees.setText(fraisEnvoi);

        String montantTotalText = AppUtility.numberFormatToString(montantTotal, 2) + " " + currencyFrom;
        tvTotal.setText(montantTotalText);

        // The received amount follows the same CDF rule as the estimate field: truncated to whole
        // units for CDF, two decimals otherwise.
        String beninfet = (currencyTo.equalsIgnoreCase("cdf")) ? ("" + AppUtility.numberFormatToString(Long.valueOf(montantReceive.longValue())) + " " + currencyTo) : ("" + AppUtility.numberFormatToString(montantReceive, 2) + " " + currencyTo);
        tvBenReceived.setText(beninfet);

        String txaTxt="";
        // Detailed taxes take priority: their calculated amounts are summed, so 1.50 and 2.25 show
        // as 3.75 in the source currency. With an empty list the single taxesAmount is shown,
        // which the estimation task fills from the response's extra charges.
        if(taxeEntities.size()>0){
            Double totalTaxes = 0.0;
            for(TaxeEntity taxeEntity:taxeEntities){
                totalTaxes+=taxeEntity.getCalculatedamount();
            }
            txaTxt=AppUtility.numberFormatToString(totalTaxes,2)+" "+currencyFrom;
        }else{
            txaTxt=AppUtility.numberFormatToString(taxesAmount,2)+" "+currencyFrom;
        }
        tvTaxes.setText(txaTxt);
    }

    /**
     * liste des devises de destination disponibles
     */
    public void chooseDeviseTransaction(final boolean isFrom) {
        // Shows a dialog with a spinner of the payout currencies. The isFrom argument is not read
        // in the body.
        if (getContext() != null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.layout_account_balance_list, null);
            final Spinner spinner = (Spinner) dialogView.findViewById(R.id.spDeviseBL);
            TextView lblChoose = (TextView) dialogView.findViewById(R.id.tvLblChooseAccount);
            try {
                lblChoose.setText(getString(R.string.lblSelectPaymentCurrency));
                // With no currencies the spinner has no adapter, so validating reads a null item
                // and ends in the toast below.
                if (devisesDestination != null && devisesDestination.size() > 0) {
                    SimpleBaseAdapter adapter = new SimpleBaseAdapter(getContext(), devisesDestination);
                    spinner.setAdapter(adapter);
                }

            } catch (Exception ex) {
            }

            dialogBuilder.setView(dialogView);
            dialogBuilder.setPositiveButton(getResources().getString(R.string.lblvalider), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // A new payout currency invalidates the estimate and reloads the delivery
                        // services, which depend on the currency text set here.
                        String label = ((FieldEntity) spinner.getSelectedItem()).getLabel();
                        tvDeviseTo.setText(label);
                        isNewOperation = true;
                        btnNext.setText(getString(R.string.lbl_calculate));
                        __asyncLoadDeliveryService.execute();
                        dialog.dismiss();
                    } catch (Exception exception) {
                        // Any exception while applying the choice shows a generic error toast and
                        // leaves the dialog open.
                        Toast.makeText(getContext(), getResources().getString(R.string.unknowError), Toast.LENGTH_LONG).show();
                    }
                }
            });

            dialogBuilder.setNegativeButton(getResources().getString(R.string.lblAnnuler), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
        }
    }

    /**
     * Methode permettant de disabiliter un bouton
     *
     * @param btn    Le bouton à disabiliter
     * @param enable Le statut du bouton(Activé=true; Désactivé=false)
     */
    private void disbaleBtn(Button btn, boolean enable) {
        // Enabled buttons get white text and disabled ones yellow text, so the colour alone shows
        // the state.
        if (enable) {
            btn.setEnabled(true);
            btn.setTextColor(getResources().getColor(R.color.colorWhite));
        } else {
            btn.setEnabled(false);
            btn.setTextColor(getResources().getColor(R.color.BackgroundYellowColor));
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Cleared first so that any other request code, or an empty or denied result, leaves the
        // permission marked as not granted.
        mLocationPermissionGranted = false;
        switch (requestCode) {
            case AppConst.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLocationPermissionGranted = true;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void updateInterface(Object o) {
        // Wallet observer callback. A Caisse update sets the source currency label; the null check
        // covers calls that arrive before the views are bound.
        if (o instanceof Caisse) {
            if (tvDeviseFrom != null) {
                tvDeviseFrom.setText(((Caisse) o).getCurrency());
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each listener is stored only when the host activity implements it. Registering as wallet
        // observer means source-currency changes arrive through updateInterface.
        if (context instanceof WalletChangeListener) {
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }

        if (context instanceof FragmentLoadingProcessListener) {
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }

        if (context instanceof IFragmentViewPagerListener) {
            iFragmentViewPagerListener = (IFragmentViewPagerListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering stops wallet callbacks from reaching a detached fragment;
        // fragmentLoadingProcessListener is dropped as well.
        if (walletChangeListener != null) {
            walletChangeListener.removeObserver(this);
            walletChangeListener = null;
        }
        fragmentLoadingProcessListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on request code: card photos, dynamic fields, destination country, state and
        // town.
        switch (requestCode) {
            case _SEND_CARD_PICTURE_RECTO:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The picture is read from the "data" extra. The next step is enabled only
                        // once both the front and the back have been captured.
                        if (data.getExtras() != null)
                            senderCardPictureRecto = (Bitmap) data.getExtras().get("data");
                        btnTakeCaptureCardRecto.setImageBitmap(senderCardPictureRecto);
                        isRectoExists = true;
                        if (isVersoExists) {
                            disbaleBtn(btnNextCaptureID, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        senderCardPictureRecto = null;
                    }
                }
                break;
            case _SEND_CARD_PICTURE_VERSO:
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // Back of the card, handled like the front; either side arriving second
                        // enables the next step.
                        if (data.getExtras() != null)
                            senderCardPictureVerso = (Bitmap) data.getExtras().get("data");

                        btnTakeCaptureCardVerso.setImageBitmap(senderCardPictureVerso);
                        isVersoExists = true;
                        if (isRectoExists) {
                            disbaleBtn(btnNextCaptureID, true);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        senderCardPictureVerso = null;
                    }
                }
                break;
            case AppConst.REQUEST_DYNAMIC_FIELDS:
                try {
                    // On success the fields arrive as a JSON string under the WuAPNActivity class
                    // name and are parsed with Gson into a List of FieldEntity, and the estimate
                    // is invalidated because the fields changed.
                    if (resultCode == AppConst.RESPONSE_DYNAMIC_FIELDS) {
                        if (data.getExtras() != null && data.getExtras().getString(WuAPNActivity.class.getSimpleName()) != null) {
                            isNewOperation = true;
                            btnNext.setText(getString(R.string.lbl_calculate));
                            WesternUnionController._DYNAMICFIELDS = new Gson().fromJson(data.getExtras().getString(WuAPNActivity.class.getSimpleName()), new TypeToken<List<FieldEntity>>() {
                            }.getType());
                        }
                    } else if (resultCode == AppConst.RESULT_ACTIVITY_ERROR) {
                        // On error the stored fields are cleared and marked as required, so the
                        // main button refuses to estimate until a later success sets
                        // _DYNAMICFIELDS again.
                        WesternUnionController._DYNAMICFIELDS = null;
                        isDynamicFieldRequired = true;
                    }
                } catch (Exception ex) {
                }
                break;
            case AppConst.REQUEST_COUNTRY_CODE:
                try {
                    if (resultCode == AppConst.RESULT_SUCCESS_COUNTRY && data.getExtras() != null) {
                        isNewOperation = true;
                        btnNext.setText(getString(R.string.lbl_calculate));
                        // The local variable shadows the field of the same name, which is why the
                        // field is assigned through this.country below.
                        Country country = (Country) data.getExtras().get("country_param");
                        if (country != null) {
                            tvSendTo.setText(country.getLabel());

                            try {
                                // The flag drawable is shown when it resolves; otherwise the
                                // picker falls back to no icon.
                                tvSendTo.setCompoundDrawablesWithIntrinsicBounds(country.getDrawableInt(), 0, 0, 0);
                            } catch (Exception exIn) {
                                tvSendTo.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            }
                            tvSendTo.setTextColor(getResources().getColor(R.color.color_black));
                            this.country = country;
                            WesternUnionController._COUNTRYSELECTED = country;

                            // A new destination invalidates this step and both later steps.
                            _STEP_COMPLETE = false;
                            WuSendReceiverInfoFragment._STEP_COMPLETE = false;
                            WuSendSenderInfoFragment._STEP_COMPLETE = false;

                            // The currency lookup starts 250 ms later on the main handler. The
                            // getActivity check covers the fragment being detached in that
                            // interval.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        if (getActivity() != null && AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
                                            __asyncLoadDeliveryServiceDevise.execute();
                                        } else {
                                            MessageDialog.getDialog(getContext()).createDialog(getString(R.string.notConnected)).show();
                                        }
                                    } catch (Exception e) {
                                        if (getContext() != null) {
                                            MessageDialog.getDialog(getContext()).createDialog(getString(R.string.errorOccured0)).show();
                                        }
                                    }
                                }
                            }, 250);
                        }
                    }
                } catch (Exception ex) {
                }
                break;
            case AppConst.REQUEST_COUNTRY_STATE_CODE:
                try {
                    // Picking a state invalidates the estimate and stores its code for the next
                    // request.
                    if (resultCode == AppConst.RESULT_SUCCESS_COUNTRY_STATE && data.getExtras() != null) {
                        isNewOperation = true;
                        btnNext.setText(getString(R.string.lbl_calculate));
                        Country country = (Country) data.getExtras().get("country_state_param");
                        if (country != null) {
                            tvCountryStateTo.setText(country.getLabel());
                            stateCountryCode = country.getCode();
                            // In the combined form the picked entry's extra is the state's index
                            // in _STATESTOWNS as a string. For example, "2" selects the third
                            // state, and its first town option becomes the default town, or the
                            // town row is hidden when it has none.
                            if (WesternUnionController._IS_FORM_STATESTOWNS && country.getExtra() != null) {
                                WesternUnionController._STATESELECTED = WesternUnionController._STATESTOWNS.get(Integer.parseInt(country.getExtra()));
                                if (WesternUnionController._STATESELECTED.getOptions().size() > 0) {
                                    tvCountryTownTo.setText(WesternUnionController._STATESELECTED.getOptions().get(0).getLabel());
                                    cityCountryCode = WesternUnionController._STATESELECTED.getOptions().get(0).getId();
                                    tvCountryTownTo.setVisibility(View.VISIBLE);
                                    tvLblCountryTownTo.setVisibility(View.VISIBLE);
                                } else {
                                    tvCountryTownTo.setVisibility(View.GONE);
                                    tvLblCountryTownTo.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                } catch (Exception ex) {
                }
                break;
            case AppConst.REQUEST_COUNTRY_VILLE_CODE:
                try {
                    // Picking a town invalidates the estimate and stores its code for the next
                    // request.
                    if (resultCode == AppConst.RESULT_SUCCESS_COUNTRY_VILLE && data.getExtras() != null) {
                        isNewOperation = true;
                        btnNext.setText(getString(R.string.lbl_calculate));
                        Country country = (Country) data.getExtras().get("country_ville_param");
                        if (country != null) {
                            tvCountryTownTo.setText(country.getLabel());
                            cityCountryCode = country.getCode();
                        }
                    }

                } catch (Exception ex) {
                }
                break;
        }
    }


    @Override
    public void onRefreshGUI() {

    }

    /**
     * Always reports this step as complete to the view pager, whatever _STEP_COMPLETE holds.
     */
    @Override
    public boolean completeStep() {
        return true;
    }

    /**
     * Set by the card-photo results; both must be true before the capture button is enabled.
     * isDynamicFieldRequired, declared below, becomes true when the dynamic-fields screen returns
     * an error.
     */
    boolean isRectoExists = false;
    boolean isVersoExists = false;
    //DYNAMIC FIELDS
    boolean isDynamicFieldRequired = false;

}
