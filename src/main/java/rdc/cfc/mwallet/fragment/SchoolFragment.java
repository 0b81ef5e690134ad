/*
 * Runs a school-fee payment screen with several steps. After the view is built, it logs in to the
 * school API in the background and lets the user look up a student by ID. It then lists that
 * student's fees in a spinner and a detail table, and sends a payment once the user confirms with
 * a PIN. Each step is a scroll view panel swapped in with an animation, and etatview records which
 * panel is showing so the back button can step backward. The student-lookup task fills
 * studentDetails, which the fee table, the confirmation text and the payment task then read.
 * schoolAppPaymentRequest is created by the pay button and completed in the payment task's
 * initialize.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.ContactsActivity;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.entities.PaySchoolFeeslInfo;
import rdc.cfc.mwallet.entities.PaySchoolStudentDetails;
import rdc.cfc.mwallet.entities.SchoolAppPaymentRequest;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.controllers.SchoolAppController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Acts as both a back-button observer and a wallet-change observer; it registers with the host
 * activity in onAttach and unregisters in onDetach.
 */
public class SchoolFragment extends Fragment implements BackPressedObserver, WalletChangeObserver {

    /**
     * Which panel is showing; returnButtonIsPressed switches on this to pick the previous panel.
     */
    private static enum ETATVIEW {
        PAY_SCHOOL_HOME,
        SEEK_PUPIL,
        RESULT_SEEK_PUPIL,
        INFO_FRAIS
    }

    private TextView tvStudentNames, tvSchoolNames, tvSchoolNamesSuccess, tvStudentNamesSuccess, tvAmount,
            tvDeliveryPaymentObject, tvNom, tvPhone, tvTauxSchoolap,
            spDevise, tvAmountFees;
    private ScrollView scLayoutSearchPupil, scLayoutResultPupil, scLayoutPaymentDone, scLayoutInfoFrais;
    private LinearLayout llLayoutGiveCodePIN;
    private LinearLayout llBtnPaymentSchoolFees;
    private EditText etPhone, etCodePIN, etIDStudent;
    private MaskEditNumber etMontant;
    private ImageView ivContacts;
    private ListView listView;
    private Spinner spDeliveryPaymentMode;
    private View view;
    private ButtonH btnSeek, btnPayer;
    private Button btnInfoFrais;

    private FragmentBasicInterractionListener mListener;
    private WalletChangeListener walletChangeListener;

    /**
     * Last numeric value reported by the amount field's listener; the pay button falls back to it
     * when the raw text is empty.
     */
    private double amountTyped;

    private ETATVIEW etatview;
    /**
     * Exchange rate read from the controller after a successful login; it stays null until
     * asyncConnectToAPI succeeds.
     */
    private Double tauxSchoolap;
    /**
     * Label under the fee spinner showing the amount due for the selected fee; rebuilt on every
     * selection.
     */
    private String amountFees = "";
    /**
     * Result of the last successful student lookup; read by the fee table, the PIN message, the
     * payment request and the success summary.
     */
    PaySchoolStudentDetails studentDetails;
    /**
     * Copied from the ID field on the search click so the background task reads the ID as it was
     * when the search started.
     */
    private String idStudent;
    private TableLayout tableLayout;
    /**
     * Formatted amount plus currency, built before the PIN dialog and reused in the success
     * summary after payment.
     */
    String amountTxt;

    FragmentLoadingProcessListener fragmentLoadingProcessListener;
    int[] nbrTentative = { 0 };

    /**
     * Created fresh by each pay click with only the amount set; asyncDoFeesPayment.initialize
     * fills in the rest before sending.
     */
    SchoolAppPaymentRequest schoolAppPaymentRequest;

    /**
     * Starts in SEEK_PUPIL, so a back press before any search leaves the school screen through
     * applicationChoice.
     */
    public SchoolFragment() {
        amountTyped = 0;
        etatview = ETATVIEW.SEEK_PUPIL;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_school, container, false);
        // onBindView must run first because init and onBindEvent dereference the view fields it
        // sets; if any step throws, the inflated view is still returned.
        try {

            onBindView();
            init();
            onBindEvent();

        } catch (Exception ignored) {

        }
        return view;
    }

    private void onBindEvent() {

        // Search flow: check that an ID was typed, save it, then run the lookup task only if the
        // device is online; any exception from the check is shown as a message dialog.
        btnSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    AppUtility.checkStringParams(getResources(), getString(R.string.lbl_id_student), etIDStudent);
                    // Must be stored before the task starts, because asyncSeekForStudent.run reads
                    // this field rather than the EditText.
                    idStudent = etIDStudent.getText().toString();
                    if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity()))
                        new BackTaskProcess(asyncSeekForStudent).execute();
                    else
                        MessageDialog.getDialog(getContext())
                                .createDialog(getString(R.string.notConnected))
                                .show();

                } catch (Exception ex) {
                    MessageDialog.getDialog(getContext())
                            .createDialog(ex.getMessage())
                            .show();
                }


            }
        });

        // Does nothing until a search has filled studentDetails; the fee table is rebuilt on each
        // press, then the info panel slides in.
        btnInfoFrais.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (null != studentDetails) {
                    loadFees(studentDetails.getFees());
                    AppUtility.nextAnimation(getContext(), scLayoutResultPupil, scLayoutInfoFrais);
                    etatview = ETATVIEW.INFO_FRAIS;

                }

            }
        });

        // Pay flow: validate the phone, read the amount, validate the amount, start a new request,
        // and ask for the PIN. The payment task only starts from the PIN dialog's onSuccessed.
        btnPayer.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {

                    controlFields();
                    AppUtility.checkStringParams(getResources(), getString(R.string.telephone), etPhone);
                    // The raw text is the unformatted digits of the mask field, for example "2500"
                    // parses to 2500.0. Empty text falls back to amountTyped, and a parse failure
                    // leaves amount at 0.0 before checkAmount sees it.
                    String rawAmount = etMontant.getRawText().toString();
                    double amount = 0.0;
                    try {

                        if (rawAmount != null && !rawAmount.isEmpty()) {
                            amount = Double.parseDouble(rawAmount);

                        } else {
                            amount = amountTyped;
                        }
                    } catch (Exception e1) {

                    }
                    AppUtility.checkAmount(getResources(), amount);

                    // Only the amount is set here; currency, phone, fee id and student data are
                    // added in asyncDoFeesPayment.initialize when the task starts.
                    schoolAppPaymentRequest = new SchoolAppPaymentRequest();
                    schoolAppPaymentRequest.setAmount(amount);

                    // Only a successful PIN entry starts the payment; failure and cancel leave the
                    // screen as it is.
                    CodePinDialog codePinDialog = new CodePinDialog(getContext(), new ThreadCallback() {

                        @Override
                        public void onSuccessed(Object o) {
                            new BackTaskProcess(asyncDoFeesPayment).execute();
                        }

                        @Override
                        public void onFailed(Object o) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFinish(boolean b, Object o) {

                        }
                    });

                    // Two decimals from numberFormatToString followed by the currency shown in
                    // spDevise, for example an amount of 50 with "USD" shown gives 50 with two
                    // decimals then " USD".
                    amountTxt = AppUtility.numberFormatToString(amount, 2) + " " + spDevise.getText();
                    String studentName = (null != studentDetails && null != studentDetails.getFullname()) ? studentDetails.getFullname() : "";

                    // The confirmation message is filled with the selected fee's label, the
                    // formatted amount and the student's name, or an empty string if no name is
                    // known.
                    codePinDialog.setMessage(getString(R.string.lbl_message_confirm_payschool, ((ItemData) spDeliveryPaymentMode.getSelectedItem()).getText(), amountTxt, studentName));
                    codePinDialog.show();
                } catch (Exception ex) {

                    MessageDialog.getDialog(getContext())
                            .createDialog(ex.getMessage())
                            .show();
                }
            }
        });

        // Opens the contact picker; the chosen contact comes back through onActivityResult under
        // CONTACT_ACTIVITY.
        ivContacts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppConst.isAnActivityDisplayed = true;
                Intent intent = new Intent(getActivity(), ContactsActivity.class);
                startActivityForResult(intent, AppConst.CONTACT_ACTIVITY);


            }
        });

        // Keeps amountTyped in step with the field; clearing the field does not reset amountTyped.
        etMontant.addNumericValueChangedListener(new MaskEditNumber.NumericValueWatcher() {
            @Override
            public void onChanged(double value) {
                amountTyped = value;
            }

            @Override
            public void onCleared() {
            }
        });

        // Detects a tap on the ID field's right-hand drawable, which is index 2 of
        // getCompoundDrawables, and opens the student picker. The result comes back under
        // REQUEST_SCHOOLAP_ELEVE.
        etIDStudent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A tap counts when its raw X is at or past the right edge minus the drawable
                    // width, for example right 1000 and width 60 accept X of 940 or more.
                    if (event.getRawX() >= (etIDStudent.getRight() - etIDStudent.getCompoundDrawables()[2].getBounds().width())) {
                        AppConst.isAnActivityDisplayed = true;
                        Intent intent = new Intent(getContext(), SecondActivity.class);
                        intent.putExtra(AppConst.KEY_TAG_APP_SECOND_ACTIVITY, SecondActivity.APP_SCHOOLAP_IDELEVE);
                        startActivityForResult(intent, AppConst.REQUEST_SCHOOLAP_ELEVE);
                        // Returning true consumes the tap; returning false lets the field handle
                        // other touches normally for focus and typing.
                        return true;
                    }
                }

                return false;
            }
        });

        // Builds the amount-due label from the selected item, whose amount is the fee's due value
        // set in asyncSeekForStudent. A due of zero or less shows " 0 " plus the currency;
        // otherwise the value is rounded to two places.
        spDeliveryPaymentMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                ItemData itemData = (ItemData) adapterView.getItemAtPosition(position);
                if (null != itemData) {
                    if (itemData.getAmount() <= 0)
                        amountFees = getString(R.string.lblAmountFees) + " 0 " + itemData.getCurrency();
                    else
                        amountFees = getString(R.string.lblAmountFees) + " " + AppUtility.roundDouble(itemData.getAmount(), 2) + " " + itemData.getCurrency();

                    tvAmountFees.setText(amountFees);
                    tvAmountFees.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Rebuilds the fee table: a header row for j = -1, then one row per fee with label, amount,
     * paid, remaining and currency, each followed by a one-pixel separator row. An empty list
     * leaves only the header.
     */
    private void loadFees(List<PaySchoolFeeslInfo> feesList) {

        // getDimension returns pixels, which is why every text size below uses COMPLEX_UNIT_PX.
        int titleTextSize = (int) getResources().getDimension(R.dimen.school_size);

        // Clears earlier rows so reopening the info panel does not stack duplicate tables.
        tableLayout.removeAllViews();
        // Must match the five cells added to each row so the separator's span covers the full
        // width.
        int countCol = 5;
        /*****add rows dynamic *****/
        boolean find;
        // Starting at -1 gives one extra pass for the header row before the fee rows.
        for (int j = -1; j < feesList.size(); j++) {

            find = false;
            // each row
            TextView pLabel = new TextView(getContext());
            // -2 and -1 are the WRAP_CONTENT and MATCH_PARENT constants of ViewGroup.LayoutParams.
            pLabel.setLayoutParams(new TableRow.LayoutParams(-2, -2));
            pLabel.setGravity(Gravity.LEFT);
            pLabel.setPadding(5, 15, 0, 15);

            TextView pMontant = new TextView(getContext());
            pMontant.setGravity(Gravity.LEFT);
            pMontant.setPadding(5, 15, 0, 15);

            TextView pPaye = new TextView(getContext());
            pPaye.setGravity(Gravity.LEFT);
            pPaye.setPadding(5, 15, 0, 15);

            TextView pReste = new TextView(getContext());
            pReste.setGravity(Gravity.LEFT);
            pReste.setPadding(5, 15, 0, 15);

            TextView pDevise = new TextView(getContext());
            pDevise.setPadding(5, 15, 0, 15);
            pDevise.setGravity(Gravity.LEFT);

            PaySchoolFeeslInfo feesInfo = null;
            if (j > -1) {
                feesInfo = feesList.get(j);
                find = true;
            } else {
                TextView thead = new TextView(getContext());
                thead.setText("");

            }

            // Header cells are bold white on black; pDevise gets its text size after the branch,
            // shared with data rows.
            if (j == -1) {
                pLabel.setText("Frais");
                pLabel.setTypeface(pLabel.getTypeface(), Typeface.BOLD);
                pLabel.setTextColor(Color.parseColor("#ffffff"));
                pLabel.setBackgroundColor(Color.parseColor("#000000"));
                pLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

                pMontant.setLayoutParams(new TableRow.LayoutParams(-1, -2));
                pMontant.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                pMontant.setText("Montant");
                pMontant.setTypeface(pLabel.getTypeface(), Typeface.BOLD);
                pMontant.setTextColor(Color.parseColor("#ffffff"));
                pMontant.setBackgroundColor(Color.parseColor("#000000"));
                pMontant.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

                pPaye.setLayoutParams(new TableRow.LayoutParams(-1, -1));
                pPaye.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                pPaye.setText("Payé");
                pPaye.setTypeface(pLabel.getTypeface(), Typeface.BOLD);
                pPaye.setTextColor(Color.parseColor("#ffffff"));
                pPaye.setBackgroundColor(Color.parseColor("#000000"));
                pPaye.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

                pReste.setLayoutParams(new TableRow.LayoutParams(-1, -1));
                pReste.setText("Reste");
                pReste.setTypeface(pLabel.getTypeface(), Typeface.BOLD);
                pReste.setTextColor(Color.parseColor("#ffffff"));
                pReste.setBackgroundColor(Color.parseColor("#000000"));
                pReste.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

                pDevise.setLayoutParams(new TableRow.LayoutParams(-1, -1));
                pDevise.setText("Devise");
                pDevise.setTypeface(pLabel.getTypeface(), Typeface.BOLD);
                pDevise.setTextColor(Color.parseColor("#ffffff"));
                pDevise.setBackgroundColor(Color.parseColor("#000000"));

            } else {
                // Data row: the amount is shown as given, while paid and remaining are rounded to
                // two places, and the remaining column is in red.
                pLabel.setBackgroundColor(Color.parseColor("#f8f8f8"));
                pLabel.setText(String.valueOf(feesInfo.getLabel()));
                pLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

                pMontant.setLayoutParams(new TableRow.LayoutParams(-2, -1));
                pMontant.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                pMontant.setText(String.valueOf(feesInfo.getAmount()));

                pPaye.setLayoutParams(new TableRow.LayoutParams(-1, -1));
                pPaye.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                pPaye.setBackgroundColor(Color.parseColor("#f8f8f8"));

                pPaye.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                pPaye.setText(String.valueOf(AppUtility.roundDouble(feesInfo.getPaid(), 2)));

                pReste.setLayoutParams(new TableRow.LayoutParams(-1, -2));
                pReste.setTextColor(Color.parseColor("#d6071b"));
                pReste.setText(String.valueOf(AppUtility.roundDouble(feesInfo.getDue(), 2)));
                pReste.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

                pDevise.setLayoutParams(new TableRow.LayoutParams(-1, -2));
                pDevise.setText(feesInfo.getCurrency());

            }
            // Applied here for both header and data rows because neither branch sets pDevise's
            // size.
            pDevise.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            //ajout de la nouvelle ligne à la vue mère
            TableRow row = new TableRow(getContext());
            // Row ids follow j + 1, so the header gets 0 and fees get 1 to n; separator rows get
            // no id.
            row.setId(j + 1);
            TableLayout.LayoutParams tableRowParams = new TableLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tableRowParams.setMargins(0, 0, 0, 0);
            row.setPadding(0, 0, 0, 0);

            row.setLayoutParams(tableRowParams);

            row.addView(pLabel);
            row.addView(pMontant);
            row.addView(pPaye);
            row.addView(pReste);
            row.addView(pDevise);

            ((TableLayout) tableLayout).addView(row, tableRowParams);
            // find is true only for fee rows, so separators follow each fee but never the header.
            if (find) {
                TableRow viewh = new TableRow(getContext());
                TableLayout.LayoutParams tableRowParamsb = new TableLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tableRowParamsb.setMargins(0, 0, 0, 0);
                viewh.setLayoutParams(tableRowParamsb);
                TextView linb = new TextView(getContext());
                TableRow.LayoutParams tableRowParamc = new TableRow.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                tableRowParamc.span = countCol;
                linb.setLayoutParams(tableRowParamc);

                linb.setBackgroundColor(Color.parseColor("#d9d9d9"));
                // The grey bar is one pixel high and spans all countCol columns through the span
                // set above.
                linb.setHeight(1);
                viewh.addView(linb);
                ((TableLayout) tableLayout).addView(viewh, tableRowParamsb);

            }
        }

    }


    /**
     * Login task run from init: on success it stores the controller's rate and sets SEEK_PUPIL; on
     * failure it shows the controller's error description and asks the host to go back.
     */
    private IBackProcess asyncConnectToAPI = new IBackProcess() {

        boolean success = false;
        WaitingDialog waitingDialog;

        @Override
        public void initialize() {
            waitingDialog = new WaitingDialog(getContext());
        }

        @Override
        public void run() {
            // Results such as the rate and the error map are read from the controller later in
            // kill, so run only records success.
            success = SchoolAppController.getInstance(getResources()).loginToAPI();
        }

        @Override
        public void kill() {
            waitingDialog.dismiss();
            if (success) {
                tauxSchoolap = SchoolAppController.getInstance(getResources()).getTauxProduit();
                etatview = ETATVIEW.SEEK_PUPIL;
            } else {
                // getContext returns null once the fragment is detached, so the dialog is skipped
                // if the screen left while the task ran.
                if (getContext() != null)
                    MessageDialog.getDialog(getContext()).createDialog(SchoolAppController.getInstance(getResources()).getError().get(AppConfig._ERROR_DESCRIPTION)).show();
                if (mListener != null)
                    mListener.backPressed();
            }
        }

    };

    /**
     * Lookup task: run asks the controller to check idStudent, and kill reads the details from the
     * controller's last validation response, fills the names and spinner, and moves to the results
     * panel.
     */
    IBackProcess asyncSeekForStudent = new IBackProcess() {

        boolean success = false;
        WaitingDialog waitingDialog;
        @Override
        public void initialize() {
            waitingDialog = new WaitingDialog(getContext());
        }

        @Override
        public void run() {
            success = SchoolAppController.getInstance(getResources()).checkIdStudent(idStudent);
        }

        @Override
        public void kill() {
            AppConfig.hideSoftKeyboard(getActivity());
            waitingDialog.dismiss();
            if (success) {

              // The details come from the controller's stored response, not from run, so they
              // reflect the lookup that just finished.
              studentDetails =(PaySchoolStudentDetails) SchoolAppController.getInstance(getResources()).getDetailsPaySchoolValidationResponse().getDetails();

                if (null != studentDetails) {

                    String studentName = (null != studentDetails && null != studentDetails.getFullname()) ? studentDetails.getFullname() : "";
                    tvStudentNames.setText(studentName);

                }
                if (null != studentDetails) {
                    tvSchoolNames.setText(studentDetails.getSchool());
                }

                // Each fee becomes a spinner item holding its id as a string, its label, its due
                // amount and its currency; the id is parsed back when building the payment
                // request.
                ArrayList<ItemData> listItems = new ArrayList<>();
                for (PaySchoolFeeslInfo fees : studentDetails.getFees()) {

                    listItems.add(new ItemData(String.valueOf(fees.getId()), fees.getLabel(), fees.getDue(), fees.getCurrency(), 0));
                }

                SpinnerAdapter spinnerPaymentModeAdapter = new SpinnerAdapter(getActivity(), R.layout.spinner_layout, R.id.txt, listItems);
                spDeliveryPaymentMode.setAdapter(spinnerPaymentModeAdapter);
                // The panel switch and the state change go together so the back button returns to
                // the search panel.
                AppUtility.nextAnimation(getContext(), scLayoutSearchPupil, scLayoutResultPupil);
                etatview = ETATVIEW.RESULT_SEEK_PUPIL;
            } else {
                MessageDialog.getDialog(getContext()).createDialog(SchoolAppController.getInstance(getResources()).getError().get(AppConfig._ERROR_DESCRIPTION)).show();
            }
        }
    };


    /**
     * Payment task: initialize completes the request from the screen and studentDetails, run sends
     * it through the controller, and kill shows a summary or the controller's error.
     */
    IBackProcess asyncDoFeesPayment = new IBackProcess() {

        boolean success = false;
        WaitingDialog waitingDialog;

        @Override
        public void initialize() {
            waitingDialog = new WaitingDialog(getContext());
            schoolAppPaymentRequest.setComment("Paiement effectué depuis FLASH V3");
            // The currency is whatever updateInterface last wrote into spDevise from the wallet's
            // Caisse.
            schoolAppPaymentRequest.setCurrency("" + spDevise.getText());
            schoolAppPaymentRequest.setTelephone(etPhone.getText().toString());
            // The selected item's id was built with String.valueOf(fees.getId()) in the lookup
            // task, so Long.valueOf turns it back into the fee's id.
            schoolAppPaymentRequest.setObject_id(Long.valueOf(((ItemData) spDeliveryPaymentMode.getSelectedItem()).getIdItem()));
            schoolAppPaymentRequest.setReference(1000032L);
            if (null != studentDetails) {
                schoolAppPaymentRequest.setSchool_sa_id(studentDetails.getSchool_sa_id());
            }

            schoolAppPaymentRequest.setStudent_sa_id(studentDetails.getStudent_sa_id());
            schoolAppPaymentRequest.setSchool(studentDetails.getSchool());
            schoolAppPaymentRequest.setFullname(studentDetails.getFullname());

        }

        @Override
        public void run() {
            success = SchoolAppController.getInstance(getResources()).doFeesPayment(schoolAppPaymentRequest);
        }

        @Override
        public void kill() {
            AppConfig.hideSoftKeyboard(getActivity());
            waitingDialog.dismiss();
            if (success) {

                // The summary lists student, school, phone, fee label and the amountTxt shown in
                // the PIN prompt, one per line.
                String details = "";
                String studentName = (null != studentDetails && null != studentDetails.getFullname()) ? studentDetails.getFullname() : "";
                details += getString(R.string.lbl_eleve) + " : " + studentName + "\n"
                        + getString(R.string.lbl_etablissement) + " : " + ((null != studentDetails) ? studentDetails.getSchool() : "") + "\n"
                        + getString(R.string.telephone) + " : " + etPhone.getText().toString() + "\n"
                        + getString(R.string.lbl_object_payment) + " : " + ((ItemData) spDeliveryPaymentMode.getSelectedItem()).getText() + "\n"
                        + getString(R.string.lblMontant) + " : " + ((amountTxt != null) ? amountTxt : "") + "\n\n";

                // Confirming the success dialog returns to home and asks the wallet listener to
                // refresh its data.
                SuccessOperationDialog successDialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object o) {
                        if (mListener != null)
                            mListener.homePressed();
                        walletChangeListener.refresh();
                    }

                    @Override
                    public void onFailed(Object o) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish(boolean b, Object o) {

                    }
                });
                successDialog.setTitle(getString(R.string.lbl_title_payschool_success, ((ItemData) spDeliveryPaymentMode.getSelectedItem()).getText()));
                successDialog.setMessage(details);
                successDialog.show();

            } else {
                if (getContext() != null)
                    MessageDialog.getDialog(getContext()).createDialog(SchoolAppController.getInstance(getResources()).getError().get(AppConfig._ERROR_DESCRIPTION)).show();
            }
        }
    };

    /**
     * Tells the host that loading is done, then, if online, starts the login task one second later
     * through a Handler on the calling thread's looper; offline shows a not-connected message
     * instead.
     */
    private void init() {

        if (null != fragmentLoadingProcessListener) {
            fragmentLoadingProcessListener.fragmentLoaded();
        }

        if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
            new Handler().postDelayed(() -> {
                try {
                    new BackTaskProcess(asyncConnectToAPI).execute();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }, 1000);
        } else {
            MessageDialog.getDialog(getContext())
                    .createDialog(getString(R.string.notConnected)).show();
        }

    }

    /**
     * Looks up every view field from the inflated layout; it must run before init and onBindEvent,
     * which use these fields.
     */
    private void onBindView() {

        tableLayout = view.findViewById(R.id.tablelayout);
        tvStudentNames = view.findViewById(R.id.tvStudentNames);
        tvSchoolNames = view.findViewById(R.id.tvSchoolNames);
        tvSchoolNamesSuccess = view.findViewById(R.id.tvSchoolNamesSuccess);
        tvStudentNamesSuccess = view.findViewById(R.id.tvStudentNamesSuccess);
        tvAmount = view.findViewById(R.id.tvAmount);
        tvDeliveryPaymentObject = view.findViewById(R.id.tvDeliveryPaymentObject);
        tvNom = view.findViewById(R.id.tvNom);
        tvPhone = view.findViewById(R.id.tvPhone);
        tvTauxSchoolap = view.findViewById(R.id.tvTauxSchoolap);
        tvAmountFees = view.findViewById(R.id.tvAmountFees);
        ivContacts = view.findViewById(R.id.ivContacts);
        btnSeek = view.findViewById(R.id.btnSeek);
        btnPayer = view.findViewById(R.id.btnPayer);
        btnInfoFrais = view.findViewById(R.id.btnInfoFrais);
        scLayoutSearchPupil = view.findViewById(R.id.llLayoutSchoolSearchPupil);
        scLayoutResultPupil = view.findViewById(R.id.llLayoutSchoolResultPupil);
        scLayoutPaymentDone = view.findViewById(R.id.llLayoutSchoolPaymentSuccess);
        scLayoutInfoFrais = view.findViewById(R.id.llLayoutSchoolInfofrais);
        llBtnPaymentSchoolFees = view.findViewById(R.id.llBtnPaymentSchoolFees);
        llLayoutGiveCodePIN = view.findViewById(R.id.llEnterCodePINLayout);
        spDevise = view.findViewById(R.id.spDevise);
        spDeliveryPaymentMode = view.findViewById(R.id.spDeliveryPayment);
        etIDStudent = view.findViewById(R.id.etIDPupil);
        etPhone = view.findViewById(R.id.etPhone);
        etMontant = view.findViewById(R.id.etAmount);
        etCodePIN = view.findViewById(R.id.etCodePIN);

    }

    /**
     * Steps back one panel: from search it returns to app choice, and from results or fee info it
     * animates to the previous panel and updates etatview to match.
     */
    @Override
    public void returnButtonIsPressed() {

        switch (etatview) {
            case SEEK_PUPIL:
                mListener.applicationChoice(AppConfig.APPLICATION_FLASH_PAY);
                break;
            case RESULT_SEEK_PUPIL:
                AppUtility.previousAnimation(getContext(), scLayoutResultPupil, scLayoutSearchPupil);
                etatview = ETATVIEW.SEEK_PUPIL;
                break;

            case INFO_FRAIS:
                AppUtility.previousAnimation(getContext(), scLayoutInfoFrais, scLayoutResultPupil);
                etatview = ETATVIEW.RESULT_SEEK_PUPIL;
                break;
        }
    }

    /**
     * Receives the wallet's Caisse and shows its currency. For CDF it also shows the rate line,
     * for example a rate of 2000.0 gives "1 USD = 2000.0 CDF" after the label; other currencies
     * hide the line.
     */
    @Override
    public void updateInterface(Object data) {

        if (data instanceof Caisse && null != spDevise) {
            spDevise.setText(((Caisse) data).getCurrency());

            try {
                if (spDevise.getText().equals("CDF")) {
                    String txtTvSchoolap = getString(R.string.lblTauxChange) + " 1 USD = " + tauxSchoolap + " CDF";
                    tvTauxSchoolap.setText(txtTvSchoolap);
                    tvTauxSchoolap.setVisibility(View.VISIBLE);
                } else {
                    tvTauxSchoolap.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
        }

    }

    /**
     * Each listener is stored only if the host activity implements its interface; registering here
     * is what lets the back button and wallet changes reach this fragment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentBasicInterractionListener) {
            mListener = (FragmentBasicInterractionListener) context;
            mListener.addReturnButtonObserver(this);
        }
        if (context instanceof WalletChangeListener) {
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }
        if (context instanceof FragmentLoadingProcessListener) {
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }
    }

    /**
     * Unregisters from both observers and clears the references so the detached fragment no longer
     * receives callbacks.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener.removeReturnButtonObserver(this);
            mListener = null;
        }

        if (walletChangeListener != null) {
            walletChangeListener.removeObserver(this);
            walletChangeListener=null;
        }

    }

    @Override
    public void onRefreshGUI() {

    }

    /**
     * Handles the two pickers. Contact results are handled whatever the result code, while the
     * student picker only counts when it returns RESULT_SUCCESS_CONTACT_TV.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case AppConst.CONTACT_ACTIVITY:
                try {

                    ContactFlash contact = null;
                    if (data != null) {
                        // With no data, contact stays null and setContact switches back to manual
                        // phone entry.
                        contact = (ContactFlash) data.getExtras().get("contact");
                    }

                    setContact(contact);
                } catch (Exception e) {

                }

                break;

            case AppConst.REQUEST_SCHOOLAP_ELEVE:
                if (resultCode == AppConst.RESULT_SUCCESS_CONTACT_TV) {
                    if (data != null) {
                        try {
                            String jsons = data.getStringExtra(AppConst.KEY_TAG_APP_SECOND_ACTIVITY);
                            // The picker returns a ContactTV as JSON; its numero is copied into
                            // the student ID field when present.
                            ContactTV contact = new Gson().fromJson(jsons, new TypeToken<ContactTV>() {
                            }.getType());
                            if (contact != null && contact.getNumero() != null)
                                etIDStudent.setText(contact.getNumero());
                        } catch (Exception e) {

                        }
                    }
                }
                break;

            default:
                break;

        }
    }

    /**
     * A contact counts only with a non-null id above zero; then the typed phone field is replaced
     * by the contact's name and phone, otherwise manual entry is restored with an empty field.
     */
    private void setContact(ContactFlash contact) {

        if ((contact != null) && (contact.getId() != null) && (contact.getId() > 0)) {

            etPhone.setVisibility(View.GONE);
            // The hidden field still gets the phone, because controlFields and the payment task
            // read etPhone, not tvPhone.
            etPhone.setText(contact.getPhone());
            tvNom.setText(contact.getNom());
            tvPhone.setText(contact.getPhone());
            tvNom.setVisibility(View.VISIBLE);
            tvPhone.setVisibility(View.VISIBLE);
            AppConfig.hideSoftKeyboard(getActivity());

        } else {
            tvPhone.setVisibility(View.GONE);
            tvNom.setVisibility(View.GONE);
            etPhone.setVisibility(View.VISIBLE);
            etPhone.getText().clear();
            etPhone.setFocusable(true);
        }

    }

    /**
     * Rejects a blank phone with emptyPhone and one shorter than 10 characters with
     * phone_incorrect, for example "081234567" fails while "0812345678" passes; length counts the
     * untrimmed text.
     */
    private void controlFields() throws ValueDataException {

        String teledCoded = etPhone.getText().toString();
        if (teledCoded == null || (teledCoded != null && teledCoded.trim().isEmpty()))
            throw new ValueDataException(getString(R.string.emptyPhone));
        if (etPhone.length() < 10)
            throw new ValueDataException(getString(R.string.phone_incorrect));
    }

}
