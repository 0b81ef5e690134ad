/*
 * Final page of the send flow: the user may enter a security question and answer, must tick an
 * approval box, and then presses validate. The click stores the question and answer on the shared
 * send-money entity and, if the device is connected, runs a background validation. On success it
 * opens WuInfoPopActivity for a result, and the matching result code opens a PIN dialog whose
 * success starts the actual send in the background. After a successful send, a dialog offers to
 * print a ticket. Closing that dialog resets both earlier steps' flags and the controller, then
 * returns the host to the send application. Both background tasks are built once in the
 * constructor.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.WuInfoPopActivity;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WUTransfertSuccessDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.WuSendTicket;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.IFragmentViewPagerListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.controllers.WesternUnionController;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.PrintUtility;

public class WuSendVerifFragment extends Fragment implements IFragmentViewPagerListener.IFragmentViewPageObserved {

    View view;
    EditText etQuestion;
    EditText etResponse;
    Button btnValidate;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    CheckBox chkApprobation;
    /**
     * Mirrors the checkbox; the validate button refuses to continue while it is false.
     */
    boolean isApprobated = false;
    /**
     * Started by the PIN callback, only after the validation popup has returned the expected
     * result.
     */
    BackTaskProcess __asyncSendMoneyProcess;
    BackTaskProcess __asyncSendMoneyValidateProcess;

    /**
     * Only onSuccessed does anything: it starts the send task. Cancelling or failing the PIN
     * dialog leaves the page as it is, and the user can validate again.
     */
    ThreadCallback threadCallbackCodePin;

    public WuSendVerifFragment() {
        __asyncSendMoneyProcess = new BackTaskProcess(new IBackProcess() {
            boolean success;
            WaitingDialog waitingDialog;

            @Override
            public void initialize() {
                // The waiting dialog created here is dismissed at the start of kill, so it closes
                // on both outcomes.
                waitingDialog = new WaitingDialog(getContext());
            }

            @Override
            public void run() {
                // The controller's send result is kept in a field so that kill can branch on it.
                success = WesternUnionController.getInstance(getResources()).send();
            }

            @Override
            public void kill() {
                waitingDialog.dismiss();
                if (success) {
                    // Pour le lancemectn de la dialog
                    String operation = getString(R.string.envoiTxt) + " " + getString(R.string.app_western);

                    // Either commission may be null or zero; only positive values produce text,
                    // formatted to two decimals.
                    Double bonus = WesternUnionController.getInstance(getResources()).getWuSendResponseEntity().getPourcentageCom();
                    Double bonusFcn = WesternUnionController.getInstance(getResources()).getWuSendResponseEntity().getPourcentageFcn();
                    String sBonus = "";
                    if (bonus != null && bonus > 0)
                        sBonus = AppUtility.numberFormatToString(bonus, 2) + " " + WesternUnionController.sendMoneyEntity.getTransaction().getDeviseiso();
                    String sBonusFcn = "";
                    if (bonusFcn != null && bonusFcn > 0)
                        sBonusFcn = AppUtility.numberFormatToString(bonusFcn, 2) + " FCN";
                    // When both parts are non-empty, sBonus ends with " & " and sBonusFcn follows
                    // it as the next format argument. If either is empty, no separator is added.
                    // For example, a commission of 5 and an FCN bonus of 2 give sBonus of 5 in the
                    // transaction currency plus " & ", and sBonusFcn of 2 plus " FCN".
                    sBonus += sBonusFcn.isEmpty() || sBonus.isEmpty() ? "" : " & ";

                    String senderMaternalName = "";
                    String receiverMaternalName = "";

                    // Maternal names are optional, and a null becomes empty so the full name never
                    // contains the text "null". The trim in the dialog call removes the trailing
                    // space that an empty maternal name leaves.
                    if (WesternUnionController.sendMoneyEntity.getSender().getMaternalName() != null) {
                        senderMaternalName = WesternUnionController.sendMoneyEntity.getSender().getMaternalName();
                    }
                    if (WesternUnionController.sendMoneyEntity.getReceiver().getMaternalName() != null) {
                        receiverMaternalName = WesternUnionController.sendMoneyEntity.getReceiver().getMaternalName();
                    }
                    String clientExpNomComplet = WesternUnionController.sendMoneyEntity.getSender().getFirstname() + " " +
                            WesternUnionController.sendMoneyEntity.getSender().getLastname() + " " + senderMaternalName;
                    String clientRecNomComplet = WesternUnionController.sendMoneyEntity.getReceiver().getFirstname() + " " +
                            WesternUnionController.sendMoneyEntity.getReceiver().getLastname() + " " + receiverMaternalName;

                    // The message is filled from the controller's send response (getMtcn) and from
                    // the shared entity: payout country, sender name, receiver name, and amount
                    // with two decimals plus currency.
                    WUTransfertSuccessDialog wuTransfertSuccessDialog = new WUTransfertSuccessDialog(getContext(), operation, getString(R.string.lbl_txt_success_wu_send,
                            WesternUnionController.getInstance(getResources()).getWuSendResponseEntity().getMtcn(),
                            WesternUnionController.sendMoneyEntity.getTransaction().getPayoutcountryname(),
                            clientExpNomComplet.trim(),
                            clientRecNomComplet.trim(),
                            AppUtility.numberFormatToString(WesternUnionController.sendMoneyEntity.getTransaction().getAmountToSend(),
                                    2) + " " + WesternUnionController.sendMoneyEntity.getTransaction().getDeviseiso()
                    ), getString(R.string.lbl_txt_bonus, sBonus, sBonusFcn), new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object object) {
                            // Confirming prints a ticket built from the shared entity, the send
                            // response and two bundled images, using the "Bluetooth" channel.
                            Toast.makeText(getContext(), getResources().getString(R.string.printing), Toast.LENGTH_LONG).show();
                            WuSendTicket wuSendTicket = new WuSendTicket(
                                    WesternUnionController.sendMoneyEntity,
                                    WesternUnionController.getInstance(getResources()).getWuSendResponseEntity(),
                                    BitmapFactory.decodeResource(getResources(), R.drawable.btn_wu),
                                    BitmapFactory.decodeResource(getResources(), R.drawable.logo_jpg)
                            );
                            PrintUtility.printWUTicket(getContext(), "Bluetooth", wuSendTicket, getResources());
                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFinish(boolean responseState, Object object) {
                            // Closing the dialog clears both earlier steps' static flags and calls
                            // WesternUnionController.onDestroy, so the next send starts over. It
                            // then asks the host to reopen the send application.
                            WuSendSenderInfoFragment._STEP_COMPLETE = false;
                            WuSendReceiverInfoFragment._STEP_COMPLETE = false;
                            WesternUnionController.onDestroy();
                            fragmentBasicInterractionListener.applicationChoice(AppConfig.APPLICATION_TRANSFERT_ENVOI);
                        }

                        @Override
                        public void onFailed(Object object) {

                        }
                    });

                } else {
                    // Affiche un message
                    MessageDialog.getDialog(getContext()).createDialog(WesternUnionController.getInstance(getResources()).getError().get(AppConfig._ERROR_DESCRIPTION)).show();
                }
            }
        });
        threadCallbackCodePin = new ThreadCallback() {
            @Override
            public void onSuccessed(Object object) {
                if (__asyncSendMoneyProcess != null) {
                    __asyncSendMoneyProcess.execute();
                }
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onFailed(Object object) {

            }

            @Override
            public void onFinish(boolean responseState, Object object) {

            }
        };
        // Runs sendValidate. On success it opens WuInfoPopActivity with
        // REQUEST_WU_SEND_VALIDATION, and the answer is handled in onActivityResult.
        __asyncSendMoneyValidateProcess = new BackTaskProcess(new IBackProcess() {
            boolean success;
            WaitingDialog waitingDialog;

            @Override
            public void initialize() {
                waitingDialog = new WaitingDialog(getContext());
            }

            @Override
            public void run() {
                success = WesternUnionController.getInstance(getResources()).sendValidate();
            }

            @Override
            public void kill() {
                waitingDialog.dismiss();
                if (success) {
                    AppConst.isAnActivityDisplayed = true;
                    startActivityForResult(new Intent(getActivity(), WuInfoPopActivity.class), AppConst.REQUEST_WU_SEND_VALIDATION);
                } else {
                    // Affiche un message
                    MessageDialog.getDialog(getContext()).createDialog(WesternUnionController.getInstance(getResources()).getError().get(AppConfig._ERROR_DESCRIPTION)).show();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_wu_send_verif, container, false);
        try {
            onBind();
            onBindEvent();
        } catch (Exception | Error e) {

        }
        return view;
    }

    private void onBind() {
        etQuestion = (EditText) view.findViewById(R.id.etWuQuestion);
        etResponse = (EditText) view.findViewById(R.id.etWuResponse);
        btnValidate = (Button) view.findViewById(R.id.btnWuSendValider);
        chkApprobation = (CheckBox) view.findViewById(R.id.chkApprobation);
    }

    private void onBindEvent() {
        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until the approval box is ticked.
                if (isApprobated) {
                    try {
                        // A missing or empty question or answer is stored as an empty string,
                        // never as null.
                        String response = "";
                        String question = "";

                        if (etResponse.getText() != null && !etResponse.getText().toString().isEmpty()) {
                            response = etResponse.getText().toString();
                        }

                        if (etQuestion.getText() != null && !etQuestion.getText().toString().isEmpty()) {
                            question = etQuestion.getText().toString();
                        }

                        // Earlier steps must have created the shared entity; without it the page
                        // only shows an error.
                        if (WesternUnionController.sendMoneyEntity != null) {
                            WesternUnionController.sendMoneyEntity.setReponse(response);
                            WesternUnionController.sendMoneyEntity.setQuestion(question);

                            // The connectivity check needs the activity, so while the fragment is
                            // detached the click does nothing.
                            if (getContext() != null && getActivity() != null) {
                                if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
                                    if (__asyncSendMoneyValidateProcess != null) {
                                        __asyncSendMoneyValidateProcess.execute();
                                    }
                                } else {
                                    MessageDialog.getDialog(getContext()).createDialog(getString(R.string.notConnected)).show();
                                }
                            }
                        } else {
                            MessageDialog.getDialog(getContext()).createDialog(getString(R.string.field_for_sendmoney_not_set)).show();
                        }
                    } catch (Exception e) {
                        MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                    }
                } else {
                    MessageDialog.getDialog(getContext()).createDialog(getString(R.string.check_approbation_not_checked)).show();
                }
            }
        });

        chkApprobation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isApprobated = isChecked;
            }
        });
    }

    @Override
    public boolean completeStep() {
        // Always false: this last page never lets the pager advance, and sending is driven by the
        // validate button instead.
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only when the host implements it; the success dialog's close
        // callback uses it to switch application.
        if (context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released on detach, so the callback that uses it has to run while the fragment is
        // attached.
        fragmentBasicInterractionListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the validation popup's request with the matching result code moves on to PIN entry.
        // Any other result ends the flow here without a message.
        if (requestCode == AppConst.REQUEST_WU_SEND_VALIDATION) {
            if (resultCode == AppConst.RESULT_WU_SEND_VALIDATION) {
                // Lancement de la saisie du code pin
                String operation = getString(R.string.envoiTxt) + " " + getString(R.string.app_western);

                if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
                    // The PIN dialog reports through threadCallbackCodePin, whose success starts
                    // the send task.
                    CodePinDialog codePinDialog = new CodePinDialog(getContext(), threadCallbackCodePin);
                    // The hint shows the amount to two decimals with its currency, followed by the
                    // payout country name.
                    codePinDialog.setMessage(getString(R.string.lbl_txt_hint_wu_pin,
                            AppUtility.numberFormatToString(WesternUnionController.sendMoneyEntity.getTransaction().getAmountToSend(), 2) + " " + WesternUnionController.sendMoneyEntity.getTransaction().getDeviseiso(),
                            WesternUnionController.sendMoneyEntity.getTransaction().getPayoutcountryname()));
                    codePinDialog.show();
                } else {
                    MessageDialog.getDialog(getContext()).createDialog(getString(R.string.notConnected)).show();
                }
            }
        }
    }
}
