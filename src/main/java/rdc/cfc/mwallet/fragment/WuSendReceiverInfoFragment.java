/*
 * Collects the receiver's names, email and phone for a multi-step send-money flow and, once
 * validated, attaches them to the shared send-money entity held in static fields of
 * WesternUnionController. onCreateView binds the views and listeners, and onResume fills the
 * name-type spinner and the country label from controller statics. The host pager calls
 * completeStep, which runs isStepComplete and reports the outcome through the static
 * _STEP_COMPLETE flag. The spinner selection decides whether the post-name field and its label are
 * shown. Validation reads the same selection to decide whether a post-name is required.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.SimpleBaseAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.entities.ClientEntity;
import rdc.cfc.mwallet.entities.FieldEntity;
import rdc.cfc.mwallet.listeners.IFragmentViewPagerListener;
import rdc.cfc.mwallet.metier.controllers.WesternUnionController;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Implements the pager observer contract, so the host can ask this page to validate itself before
 * it moves on.
 */
public class WuSendReceiverInfoFragment extends Fragment implements IFragmentViewPagerListener.IFragmentViewPageObserved {

    View view;
    EditText etNom;
    EditText etPrenom;
    EditText etPostnom;
    EditText etEmail;
    EditText etAddress;
    EditText etAddress2;
    EditText etCodePostal;
    EditText etPhone;
    Spinner spTypeNames;
    Button btnNext;
    IFragmentViewPagerListener iFragmentViewPagerListener;
    TextView tvCountryCode;
    TextView tvMarqueePostNom;
    /**
     * Static, so other classes can read and reset it; WuSendVerifFragment clears it after a
     * successful send. It becomes true only when isStepComplete reaches its end without throwing.
     */
    public static boolean _STEP_COMPLETE = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_wu_send_receiver_info, container, false);
        // onBindView must run before onBindEvent, which dereferences the fields it fills. If
        // either throws, the view is still returned, but without the remaining listeners.
        try {
            onBindView();
            onBindEvent();
        } catch (Exception | Error e) {

        }
        return view;
    }

    private void onBindView() {
        etNom = (EditText) view.findViewById(R.id.etNomDest);
        etPrenom = (EditText) view.findViewById(R.id.etPrenomDest);
        etPostnom = (EditText) view.findViewById(R.id.etPostNomDest);
        etEmail = (EditText) view.findViewById(R.id.etEmailDest);
        etAddress = (EditText) view.findViewById(R.id.etAddressDest);
        etAddress2 = (EditText) view.findViewById(R.id.etAddress2Dest);
        etCodePostal = (EditText) view.findViewById(R.id.etCodePostalDest);
        etPhone = (EditText) view.findViewById(R.id.etPhoneDest);
        spTypeNames = (Spinner) view.findViewById(R.id.spType);
        tvCountryCode = (TextView) view.findViewById(R.id.tvCountryCode);
        tvMarqueePostNom = (TextView) view.findViewById(R.id.tvLblMarqueePostNom);
        btnNext = (Button) view.findViewById(R.id.btnNextDest);
    }

    /**
     * Runs on every resume, so the spinner and the country label reflect controller state that
     * other steps may have changed in the meantime.
     */
    private void init() {
        // On prepare l'adapter de la liste des types de noms
        SimpleBaseAdapter adapter;
        if (WesternUnionController._TYPENAMESLIST.size() > 0) {
            // The adapter is installed only while the spinner has no selection, so returning to
            // this page keeps the chosen name type instead of resetting it to the first entry.
            if (spTypeNames.getSelectedItem() == null) {
                adapter = new SimpleBaseAdapter<>(getContext(), WesternUnionController._TYPENAMESLIST);
                spTypeNames.setAdapter(adapter);
            }
            // The listener is attached again on each resume, even when the existing adapter is
            // kept.
            spTypeNames.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Selecting the entry whose id is D hides the post-name field, and any other
                    // id shows it. The label beside the field follows through the layout listener
                    // set in onBindEvent.
                    if (((FieldEntity) spTypeNames.getSelectedItem()).getId().equalsIgnoreCase("D")) {
                        etPostnom.setVisibility(View.GONE);
                    } else {
                        etPostnom.setVisibility(View.VISIBLE);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        // On prepare l'icone de pays
        String label;
        if (WesternUnionController._COUNTRYSELECTED != null) {
            // The label is built only when both parts exist. For example, label "Name" with prefix
            // "12" gives "Name (12)".
            if(WesternUnionController._COUNTRYSELECTED.getLabel() != null && WesternUnionController._COUNTRYSELECTED.getPrefix() != null) {
                label = WesternUnionController._COUNTRYSELECTED.getLabel()+" ("+WesternUnionController._COUNTRYSELECTED.getPrefix()+")";
                tvCountryCode.setText(label);
            }
            // If the drawable id cannot be applied, the icon is cleared rather than left over from
            // before.
            try {
                tvCountryCode.setCompoundDrawablesWithIntrinsicBounds(WesternUnionController._COUNTRYSELECTED.getDrawableInt(), 0, 0, 0);
            } catch (Exception e) {
                tvCountryCode.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
            tvCountryCode.setTextColor(getResources().getColor(R.color.color_black));
        }
    }

    private void onBindEvent() {
        // Quand on ssaisit l'email on verifie que ce dernier est bon
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Each keystroke re-checks the partial email through the controller and swaps
                    // the trailing icon between the good and bad drawables. If the check throws,
                    // the icon stays as it was.
                    if (WesternUnionController.getInstance(getResources()).checkEmailOnWritting(String.valueOf(s))) {
                        etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_good_green, 0);
                    } else {
                        etEmail.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_bad_red, 0);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the host to advance with argument 1. If the host activity does not
                // implement the listener, the click does nothing.
                if (iFragmentViewPagerListener != null)
                    iFragmentViewPagerListener.onNextClicked(1);
            }
        });
        // The tag caches the last seen visibility. The global layout callback fires on every
        // layout pass, but it copies the visibility to the label only when it has actually
        // changed.
        etPostnom.setTag(etPostnom.getVisibility());
        etPostnom.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int currentVisibility = etPostnom.getVisibility();
                if ((int) etPostnom.getTag() != currentVisibility) {
                    etPostnom.setTag(etPostnom.getVisibility());
                    tvMarqueePostNom.setVisibility(etPostnom.getVisibility());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            init();
        } catch (Exception | Error e) {

        }
    }

    /**
     * Checks the fields in this order: name, first name, post-name (only when the type id is M),
     * then the phone against the selected country's prefix. The first failure throws with its
     * message and marks the step incomplete. The receiver is built and published only after every
     * check passes.
     */
    public void isStepComplete() throws Exception {
        try {
            WesternUnionController wu = WesternUnionController.getInstance(getResources());
            wu.checkStringParams(getString(R.string.nom), etNom.getText().toString(), etNom);
            String nom = etNom.getText().toString();
            wu.checkStringParams(getString(R.string.prenom), etPrenom.getText().toString(), etPrenom);
            String prenom = etPrenom.getText().toString();
            // Stays null unless the type id is M, so other name types store a null maternal name.
            // The verification step later turns that null into an empty string.
            String postnom = null;
            if (((FieldEntity) spTypeNames.getSelectedItem()).getId().equalsIgnoreCase("M")) {
                wu.checkStringParams(getString(R.string.lblPostnom), etPostnom.getText().toString(), etPostnom);
                postnom = etPostnom.getText().toString();
            }

            // The red or green icon is set before the step can fail, so the user sees whether the
            // phone was the rejected field.
            if (!AppUtility.isCorrectPhoneNumberWu(WesternUnionController._COUNTRYSELECTED.getPrefix(), etPhone.getText().toString())) {
                etPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_bad_red, 0);
                throw new Exception(getResources().getString(R.string.numberIncorrect));
            } else {
                etPhone.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_good_green, 0);
            }

            ClientEntity clientEntity = new ClientEntity();
            clientEntity.setNameType(((FieldEntity) spTypeNames.getSelectedItem()).getId());
            clientEntity.setEmail(etEmail.getText().toString());
            clientEntity.setFirstname(prenom);
            clientEntity.setMaternalName(postnom);
            clientEntity.setLastname(nom);
            clientEntity.setPhoneprefix(WesternUnionController._COUNTRYSELECTED.getPrefix());
            clientEntity.setPhone(etPhone.getText().toString());

            // _wuReceiver is replaced by a fresh entity that carries only the name-type label. It
            // is separate from clientEntity, which holds the entered receiver data.
            WesternUnionController._wuReceiver = new ClientEntity();
            WesternUnionController._wuReceiver.setNameTypeValue(((FieldEntity) spTypeNames.getSelectedItem()).getLabel());

            // If no send-money entity exists yet, the receiver is not stored, but the step is
            // still marked complete.
            if (WesternUnionController.sendMoneyEntity != null) {
                WesternUnionController.sendMoneyEntity.setReceiver(clientEntity);
                WesternUnionController.sendMoneyEntity.setDynamicFields(WesternUnionController._DYNAMICFIELDS);
            }

            _STEP_COMPLETE = true;
        } catch (Exception e) {
            _STEP_COMPLETE = false;
            // Rethrows with the message only, which drops the original type and stack.
            // completeStep shows that message in a dialog.
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements it; otherwise Next clicks are ignored.
        if (context instanceof IFragmentViewPagerListener) {
            iFragmentViewPagerListener = (IFragmentViewPagerListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public boolean completeStep() {
        try {
            isStepComplete();
        } catch (Exception e) {
            if (getContext() != null) {
                MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
            }
        }
        return _STEP_COMPLETE;
    }
}
