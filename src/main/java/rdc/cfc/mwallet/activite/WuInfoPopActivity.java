/*
 * Shows a read-only confirmation screen for a money transfer and reports whether the user accepted
 * it. onCreate binds every view, then init builds the custom action bar and the button listeners,
 * then onFillData copies values into the views. Nothing is passed in through the intent: every
 * value is read from static fields of WesternUnionController, such as sendMoneyEntity, _wuSender,
 * _wuReceiver, _ID_TYPE_SELECTED, _WuEstimationRequestEntity and _DYNAMICFIELDS. Those fields must
 * be filled before this screen starts. The caller learns the choice only through the activity
 * result.
 */
package rdc.cfc.mwallet.activite;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.WuAPNInfoAdapter;
import rdc.cfc.mwallet.entities.ClientEntity;
import rdc.cfc.mwallet.entities.TaxeEntity;
import rdc.cfc.mwallet.entities.WUTransactionEntity;
import rdc.cfc.mwallet.entities.WuEstimationRequestEntity;
import rdc.cfc.mwallet.entities.WuEstimationResponse;
import rdc.cfc.mwallet.metier.controllers.WesternUnionController;
import rdc.cfc.mwallet.ui.ButtonRounded;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Every view field is package-private and assigned only by onBindView or init. The screen never
 * writes anything back to the shared controller state.
 */
public class WuInfoPopActivity extends AppCompatActivity {

    // Retour
    ImageView ivLogo;
    TextView tvTitle;
    /**
     * A LinearLayout inside the custom action bar serves as the return button. It is assigned only
     * when getSupportActionBar() returns a bar, and init needs it non-null to attach its listener.
     */
    LinearLayout tvRetour;

    //sender infor
    TextView tvExpFirstName;
    TextView tvExpName;
    TextView tvExpPostName;
    TextView tvExpTypeName;
    TextView tvDateNaissance;
    TextView tvCountryNaissance;
    TextView tvTypeID;
    TextView tvNumID;
    TextView tvDeliveryCountry;
    TextView tvDateExpiration;

    TextView tvNumAdress;
    TextView tvAvenue;
    TextView tvLocality;
    TextView tvZipCode;
    TextView tvCity;
    TextView tvCountry;
    TextView tvEmail;
    TextView tvExpPhone;

    // Transaction info
    TextView tvAmountToSend;
    TextView tvDestinationCountry;
    TextView tvAmountToReceive;
    TextView tvExchangeRate;
    TextView tvFees;
    TextView tvSupFees;
    TextView tvTaxes;
    TextView tvTotalAmount;
    TextView tvPromoteCode;
    /**
     * These two views show the question and answer stored on sendMoneyEntity. They are filled only
     * when sendMoneyEntity has a transaction, because they are set inside that block.
     */
    TextView tvQuestion;
    TextView tvResponse;

    TextView tvDeliveryService;

    // Receiver Infor
    TextView tvDestFirstName;
    TextView tvDestName;
    TextView tvDestMiddleName;
    TextView tvDestTypeName;
    TextView tvDestPhone;
    //bottom btn
    ButtonRounded btnYes;
    ButtonRounded btnNo;

    //APN
    RecyclerView recyclerViewAPN;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before onBindView runs. Otherwise every findViewById call
        // would return null.
        setContentView(R.layout.activity_wu_info_pop);
        // Any exception in these three steps skips the steps after it and closes the screen
        // without a result. onBindView must run first because init and
        // onFillData use the bound views.
        try
        {
            onBindView();
            init();
            onFillData();
        }catch(Exception e){ finish(); }
    }

    /**
     * Lier chaque handler une ID
     **/
    private void onBindView() {

        // Each view is looked up by id in activity_wu_info_pop. If a view has a different type,
        // its cast throws, and the catch in onCreate closes the screen.
        tvExpFirstName = (TextView)findViewById(R.id.tvExpFirstName);
        tvExpName = (TextView)findViewById(R.id.tvExpName);
        tvExpPostName = (TextView)findViewById(R.id.tvExpPostName);
        tvExpTypeName = (TextView)findViewById(R.id.tvExpTypeName);
        // Several fields are bound to ids with different names. For example, tvDateNaissance is
        // bound to tvExpDateBirth and tvDeliveryCountry to tvCountryDelivery, so search by id when
        // editing the layout.
        tvDateNaissance = (TextView)findViewById(R.id.tvExpDateBirth);
        tvCountryNaissance = (TextView)findViewById(R.id.tvCountryOfBirth);
        tvTypeID = (TextView)findViewById(R.id.tvTypeCard);
        tvNumID = (TextView)findViewById(R.id.tvNumIDCard);
        tvDeliveryCountry = (TextView)findViewById(R.id.tvCountryDelivery);
        tvDateExpiration = (TextView)findViewById(R.id.tvExpirationDate);

        tvNumAdress = (TextView)findViewById(R.id.tvNumAdress);
        tvAvenue = (TextView)findViewById(R.id.tvAvenue);
        tvLocality = (TextView)findViewById(R.id.tvLocality);
        tvZipCode = (TextView)findViewById(R.id.tvZipCode);
        tvCity = (TextView)findViewById(R.id.tvCity);
        tvCountry = (TextView)findViewById(R.id.tvExpCountry);
        tvEmail = (TextView)findViewById(R.id.tvEmail);
        tvExpPhone = (TextView)findViewById(R.id.tvPhone);

        tvAmountToSend = (TextView)findViewById(R.id.amountToSend);
        tvDestinationCountry = (TextView)findViewById(R.id.tvDestinationCountry);
        tvAmountToReceive = (TextView)findViewById(R.id.tvAmountToReceive);
        tvExchangeRate = (TextView)findViewById(R.id.tvRateExchange);
        tvFees = (TextView)findViewById(R.id.tvFees);
        tvSupFees = (TextView)findViewById(R.id.tvSupFees);
        tvTaxes = (TextView)findViewById(R.id.tvTaxes);
        tvTotalAmount = (TextView)findViewById(R.id.tvTotalAmount);
        tvPromoteCode = (TextView)findViewById(R.id.tvPromoteCode);
        tvQuestion = (TextView)findViewById(R.id.tvQuestion);
        tvResponse = (TextView)findViewById(R.id.tvResponse);;

        tvDeliveryService  = (TextView)findViewById(R.id.tvDeliveryMode);

        //Receiver Infor
        tvDestFirstName = (TextView)findViewById(R.id.tvDestFirstName);
        tvDestName = (TextView)findViewById(R.id.tvDestName);
        tvDestMiddleName = (TextView)findViewById(R.id.tvDestPostName);
        tvDestTypeName = (TextView)findViewById(R.id.tvDestTypeName);
        tvDestPhone = (TextView)findViewById(R.id.tvDestPhone);;

        // Both buttons are the custom ButtonRounded type. init attaches the only listeners they
        // have.
        btnYes = (ButtonRounded) findViewById(R.id.btnValidationYes);
        btnNo = (ButtonRounded) findViewById(R.id.btnValidationNo);
        recyclerViewAPN = (RecyclerView)findViewById(R.id.rcwApnViewInfoList);

    }

    /**
     * Initialiser l'activité
     **/
    private void init() {
        // Sets the shared AppConst flag first. It stays true even if a later step in init throws.
        AppConst.isAnActivityDisplayed = true;
        // Without an action bar, tvRetour stays null and attaching the return listener below
        // throws, onFillData is never reached and onCreate closes the screen.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setCustomView(R.layout.layout_action_bar);
            View view = getSupportActionBar().getCustomView();
            ivLogo = (ImageView) view.findViewById(R.id.imageView);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);
            tvRetour = (LinearLayout) view.findViewById(R.id.btnReturnLeft);

            // Hides the QR code button that layout_action_bar contains, so only the logo, the
            // title and the return button stay visible.
            View qrCode = view.findViewById(R.id.btnQRCode);
            qrCode.setVisibility(View.GONE);
            // The title is two string resources joined by a single space.
            String title = getString(R.string.envoiTxt)+" "+ getString(R.string.app_western);
            tvTitle.setText(title);
        }

        // This is the only path that sets a result. The caller receives
        // AppConst.RESULT_WU_SEND_VALIDATION and treats it as confirmation.
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(AppConst.RESULT_WU_SEND_VALIDATION);
                finish();
            }
        });

        // Closes without calling setResult, so the caller receives Android's default
        // RESULT_CANCELED.
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Behaves exactly like the No button: the screen closes with no result set.
        tvRetour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Does not call super, so the back key does nothing. The user can leave only through the Yes,
     * No or return buttons.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Data initiale
     */
    private void onFillData(){
        // When sendMoneyEntity is null, no view is changed and every field keeps its text from the
        // layout.
        if(WesternUnionController.sendMoneyEntity != null)
        {
            ClientEntity senderEntity = WesternUnionController.sendMoneyEntity.getSender();
            if(senderEntity != null)
            {
                //sender infor
                if(senderEntity.getFirstname() != null)
                {
                    tvExpFirstName.setText(senderEntity.getFirstname());
                }
                if(senderEntity.getLastname() != null)
                {
                    tvExpName.setText(senderEntity.getLastname());
                }
                if(senderEntity.getMaternalName() != null)
                {
                    tvExpPostName.setText(senderEntity.getMaternalName());
                }
                // The name type comes from _wuSender, not from senderEntity. If _wuSender or
                // _ID_TYPE_SELECTED is null, the exception stops filling here and onCreate closes
                // the screen.
                if(WesternUnionController._wuSender.getNameTypeValue() != null)
                {
                    tvExpTypeName.setText(WesternUnionController._wuSender.getNameTypeValue());
                }
                if(senderEntity.getDob() != null)
                {
                    tvDateNaissance.setText(senderEntity.getDob());
                }
                // The check is on the sender's country of birth, but the text shown is
                // _wuSender.getCountryOfBirthValue().
                if(senderEntity.getCountryOfBirth() != null)
                {
                    tvCountryNaissance.setText(WesternUnionController._wuSender.getCountryOfBirthValue());
                }
                if(WesternUnionController._ID_TYPE_SELECTED.getLabel() != null)
                {
                    tvTypeID.setText(WesternUnionController._ID_TYPE_SELECTED.getLabel());
                }
                if(senderEntity.getIdnumber() != null)
                {
                    tvNumID.setText(senderEntity.getIdnumber());
                }
                // The same getCountryIssueValue() is shown again further down in tvCountry, under
                // the same condition.
                if(senderEntity.getCountryIssue() != null)
                {
                    tvDeliveryCountry.setText(WesternUnionController._wuSender.getCountryIssueValue());
                }
                if(senderEntity.getExpiryDate() != null)
                {
                    tvDateExpiration.setText(senderEntity.getExpiryDate());
                }
                if(senderEntity.getAddressNumber() != null)
                {
                    tvNumAdress.setText(senderEntity.getAddressNumber());
                }
                if(senderEntity.getStreet() != null)
                {
                    tvAvenue.setText(senderEntity.getStreet());
                }
                if(senderEntity.getLocality() != null)
                {
                    tvLocality.setText(senderEntity.getLocality());
                }
                if(senderEntity.getZipcode() != null)
                {
                    tvZipCode.setText(senderEntity.getZipcode());
                }
                if(senderEntity.getCity() != null)
                {
                    tvCity.setText(senderEntity.getCity());
                }
                if(senderEntity.getCountryIssue() != null)
                {
                    tvCountry.setText(WesternUnionController._wuSender.getCountryIssueValue());
                }
                if(senderEntity.getEmail() != null)
                {
                    tvEmail.setText(senderEntity.getEmail());
                }
                if(senderEntity.getPhone() != null)
                {
                    // Strips "+" from the prefix and wraps the prefix in parentheses. For example,
                    // prefix "+1" and phone "555" give "(1)555". With no prefix, only "555" is
                    // shown.
                    String phone = (senderEntity.getPhoneprefix() != null ? "("+senderEntity.getPhoneprefix().replace("+","")+")" : "")+senderEntity.getPhone();
                    tvExpPhone.setText(phone);
                }

            }

            WUTransactionEntity _WUTransactionEntity = WesternUnionController.sendMoneyEntity.getTransaction();
            if(_WUTransactionEntity != null)
            {
                // The amount is shown only when both the amount and the send currency are present.
                // The text is the result of numberFormatToString with argument 2, followed by a
                // space and the currency code.
                if((_WUTransactionEntity.getAmountToSend() != null) && (_WUTransactionEntity.getDeviseiso() != null))
                {
                    String amountToSend = AppUtility.numberFormatToString(_WUTransactionEntity.getAmountToSend(),2) +" "+_WUTransactionEntity.getDeviseiso();
                    tvAmountToSend.setText(amountToSend);
                }

                if(_WUTransactionEntity.getPayoutcountryname() != null)
                {
                    tvDestinationCountry.setText(_WUTransactionEntity.getPayoutcountryname());

                }
                if(_WUTransactionEntity.getAmountToReceive() != null)
                {
                    // Only the amount is checked here. A null payout currency from
                    // getDeviseisoRetrait would be appended by string concatenation as the text
                    // "null".
                    String amountToReceive = AppUtility.numberFormatToString(_WUTransactionEntity.getAmountToReceive(),2)+" "+ _WUTransactionEntity.getDeviseisoRetrait();
                    tvAmountToReceive.setText(amountToReceive);
                }

                if(_WUTransactionEntity.getExchangeRate() != null)
                {
                    // Builds a label of the form "1 USD = <rate> CDF". The rate is formatted with
                    // argument 7 instead of 2, and the two currencies are the send and payout
                    // currencies.
                    String rateExchange = "1 "+_WUTransactionEntity.getDeviseiso() +" = "+AppUtility.numberFormatToString(_WUTransactionEntity.getExchangeRate(),7)+" "+ _WUTransactionEntity.getDeviseisoRetrait();
                    tvExchangeRate.setText(rateExchange);
                }

                if(_WUTransactionEntity.getTransferFee() != null)
                {
                    String fees = AppUtility.numberFormatToString(_WUTransactionEntity.getTransferFee(),2)+" "+ _WUTransactionEntity.getDeviseiso();
                    tvFees.setText(fees);
                }
                // Extra charges are shown in the send currency, the same way as the transfer fee.
                if(_WUTransactionEntity.getExtraChanges() != null)
                {
                    String extrachanges = AppUtility.numberFormatToString(_WUTransactionEntity.getExtraChanges(),2)+" "+ _WUTransactionEntity.getDeviseiso();
                    tvSupFees.setText(extrachanges);
                }
                WuEstimationResponse estimationResponse = WesternUnionController.sendMoneyEntity.getEstimation();
                if (estimationResponse != null) {
                    // Taxes come from the estimation response, not from the transaction. They are
                    // summed across every TaxeEntity. For example, amounts 1.5 and 2.25 give 3.75,
                    // shown with the send currency. A null or empty list leaves tvTaxes unchanged.
                    if ((estimationResponse.getTaxes() != null) && (estimationResponse.getTaxes().size() > 0)) {
                        Double totalTaxes = 0.0;
                        for (TaxeEntity taxeEntity :
                                estimationResponse.getTaxes()) {
                            totalTaxes = totalTaxes + taxeEntity.getCalculatedamount();
                        }
                        String aportTaxes = AppUtility.numberFormatToString(totalTaxes,2)+" "+ _WUTransactionEntity.getDeviseiso();
                        tvTaxes.setText(aportTaxes);
                    }
                }
                if(_WUTransactionEntity.getTotalAmount() != null)
                {
                    String totalAmount = AppUtility.numberFormatToString(_WUTransactionEntity.getTotalAmount(),2)+" "+ _WUTransactionEntity.getDeviseiso();
                    tvTotalAmount.setText(totalAmount);
                }
                // The promo code is read from the controller's estimation request, not from
                // sendMoneyEntity.
                WuEstimationRequestEntity estimationRequest = WesternUnionController._WuEstimationRequestEntity;
                if(estimationRequest != null)
                {
                   if(estimationRequest.getPromocode() != null)
                   {
                       tvPromoteCode.setText(estimationRequest.getPromocode());
                   }
                }
                if(WesternUnionController.sendMoneyEntity.getQuestion() != null)
                {
                    tvQuestion.setText(WesternUnionController.sendMoneyEntity.getQuestion());
                }
                if(WesternUnionController.sendMoneyEntity.getReponse() != null)
                {
                    tvResponse.setText(WesternUnionController.sendMoneyEntity.getReponse());
                }

                // The check is on sendMoneyEntity's delivery service, but the text shown is the
                // label stored on the estimation request. That is why the request must also be
                // non-null.
                if(WesternUnionController.sendMoneyEntity.getDeliveryService() != null && estimationRequest != null)
                {
                    tvDeliveryService.setText(WesternUnionController._WuEstimationRequestEntity.getDeliveryServiceLabel());
                }
                // LinearLayoutManager lays the dynamic entries out vertically by default. The
                // adapter receives _DYNAMICFIELDS exactly as the controller holds it.
                RecyclerView.LayoutManager layoutmanager = new LinearLayoutManager(WuInfoPopActivity.this);
                recyclerViewAPN.setLayoutManager(layoutmanager);
                recyclerViewAPN.setAdapter(new WuAPNInfoAdapter(WuInfoPopActivity.this, WesternUnionController._DYNAMICFIELDS));


            }
            //Receiver Infor
            ClientEntity reveiverEntity = WesternUnionController.sendMoneyEntity.getReceiver();
            // The receiver is filled whether or not the transaction part was present. The same
            // rule applies: only non-null values overwrite the layout text.
            if(reveiverEntity != null)
                {
                    if(reveiverEntity.getFirstname() != null)
                    {
                        tvDestFirstName.setText(reveiverEntity.getFirstname());
                    }
                    if(reveiverEntity.getLastname() != null)
                    {
                        tvDestName.setText(reveiverEntity.getLastname());
                    }
                    if(reveiverEntity.getMaternalName() != null)
                    {
                        tvDestMiddleName.setText(reveiverEntity.getMaternalName());
                    }
                    // As for the sender, the name type comes from the controller's _wuReceiver
                    // object rather than from the receiver entity.
                    if(WesternUnionController._wuReceiver.getNameTypeValue() != null)
                    {
                        tvDestTypeName.setText(WesternUnionController._wuReceiver.getNameTypeValue());
                    }
                    if(reveiverEntity.getPhone() != null)
                    {
                        // Unlike the sender's phone, the prefix keeps any "+" and is not
                        // null-checked. For example, prefix "+1" and phone "555" give "(+1)555",
                        // while a null prefix gives "(null)555".
                        String phone = "("+reveiverEntity.getPhoneprefix()+")"+reveiverEntity.getPhone();
                        tvDestPhone.setText(phone);
                    }
                }
        }
    }

}
