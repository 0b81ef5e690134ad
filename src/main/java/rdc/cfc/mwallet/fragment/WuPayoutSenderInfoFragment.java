/*
 * Shows the sender details of a Western Union payout as read-only fields. onCreateView inflates
 * the layout and binds the views, hiding the name-type label, the spinner and the next button. The
 * public init fills the fields from the payout entity held by WesternUnionController, only for a
 * new pay request. Each field that has a value is shown and locked, and each missing one is
 * hidden; init must run after onBindView so the view fields exist.
 */
package rdc.cfc.mwallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.WuPayoutMoneyEntity;
import rdc.cfc.mwallet.metier.controllers.WesternUnionController;

public class WuPayoutSenderInfoFragment extends Fragment {

    /*
      view
     */
    EditText etEmail,etNom,etPrenom,etPostnom,etPhone;
    TextView tvCountryPhoneCode,tvLblTypeNames,tvHintTitle,tvMarqueePhoneNumber;
    Spinner spTypeNames;
    Button btnNext;
    View view;

    public WuPayoutSenderInfoFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.fragment_wu_payout_sender_info, container, false);
        // Any exception or error while binding is swallowed. Some view fields may then stay null,
        // and init would fail on them.
        try{
            onBindView();
        }catch (Exception | Error e)
        {}


        return view;
    }

    private void onBindView(){
        etEmail = view.findViewById(R.id.etEmailDest);
        etNom = view.findViewById(R.id.etNomDest);
        etPrenom = view.findViewById(R.id.etPrenomDest);
        etPostnom = view.findViewById(R.id.etPostNomDest);
        etPhone = view.findViewById(R.id.etPhoneDest);
        tvCountryPhoneCode = view.findViewById(R.id.tvCountryCode);
        tvLblTypeNames = view.findViewById(R.id.tvLblTypeNom);
        tvLblTypeNames.setVisibility(View.GONE);
        tvHintTitle = view.findViewById(R.id.tvHintTitle);
        // The hint area always shows the disclaimer text.
        tvHintTitle.setText(getString(R.string.lblDisclaimerExp));
        tvMarqueePhoneNumber = view.findViewById(R.id.tvMarqueePhoneNumber);
        spTypeNames = view.findViewById(R.id.spType);
        spTypeNames.setVisibility(View.GONE);
        btnNext = view.findViewById(R.id.btnNextDest);
        btnNext.setVisibility(View.GONE);
    }

    public void init(){
        // Nothing is filled unless a payout entity exists, the pay request is flagged as new, and
        // the entity has a sender.
        if(WesternUnionController.getInstance(getResources()).getWuPayoutMoneyEntity() != null){
            if (RetraitArgentWuFragment.IS_NEW_PAY_REQUEST == true) {
                WuPayoutMoneyEntity wuPayoutMoneyEntity = WesternUnionController.getInstance(getResources()).getWuPayoutMoneyEntity();
                if (wuPayoutMoneyEntity.getSender() != null) {
                    if (wuPayoutMoneyEntity.getSender().getEmail() != null) {
                        etEmail.setText(wuPayoutMoneyEntity.getSender().getEmail());
                        // Disabling the field keeps the received value from being edited.
                        etEmail.setEnabled(false);
                    } else {
                        etEmail.setVisibility(View.GONE);
                    }
                    if (wuPayoutMoneyEntity.getSender().getLastname() != null) {
                        etNom.setText(wuPayoutMoneyEntity.getSender().getLastname());
                        etNom.setEnabled(false);
                    } else {
                        etNom.setVisibility(View.GONE);
                    }

                    if (wuPayoutMoneyEntity.getSender().getMaternalName() != null) {
                        etPostnom.setText(wuPayoutMoneyEntity.getSender().getMaternalName());
                        etPostnom.setEnabled(false);
                    } else {
                        etPostnom.setVisibility(View.GONE);
                    }

                    if (wuPayoutMoneyEntity.getSender().getFirstname() != null) {
                        etPrenom.setText(wuPayoutMoneyEntity.getSender().getFirstname());
                        etPrenom.setEnabled(false);
                    } else {
                        etPrenom.setVisibility(View.GONE);
                    }

                    if (wuPayoutMoneyEntity.getSender().getPhone() != null) {
                        etPhone.setText(wuPayoutMoneyEntity.getSender().getPhone());
                        etPhone.setEnabled(false);
                    }else{
                        // With no sender phone, the phone marquee is hidden along with the field.
                        etPhone.setVisibility(View.GONE);
                        tvMarqueePhoneNumber.setVisibility(View.GONE);
                    }

                    // The code view needs both the originating country ISO code and the sender's
                    // phone prefix. It displays the ISO code, and it is hidden if either value is
                    // missing.
                    if (wuPayoutMoneyEntity.getOriginatingCountryIsoCD() != null && wuPayoutMoneyEntity.getSender().getPhoneprefix() != null) {
                        tvCountryPhoneCode.setText(wuPayoutMoneyEntity.getOriginatingCountryIsoCD());
                    }else{
                        tvCountryPhoneCode.setVisibility(View.GONE);
                    }
                }
            }
        }


    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
