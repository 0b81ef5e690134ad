/*
 * Collects a cash-out code, an amount and a point-of-sale id, either typed in or filled from a
 * scanned QR code whose contents are Base64-encoded JSON. Both the manual and the scan paths go
 * through checkAndPush, which validates the fields and opens a PIN dialog. When the PIN callback
 * succeeds, the EffectuerCashIn task calls WalletManager.cashOutPos off the UI thread. On success
 * it renews the balance, notifies the wallet listener and clears the form. In onAttach the
 * fragment registers with the host as a wallet-change and back-button observer, and onDetach
 * removes it; updateInterface supplies the currency shown beside the amount.
 */
package rdc.cfc.mwallet.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;

import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Is registered as an observer only when the host activity implements the matching listener
 * interfaces (see onAttach), so updateInterface and returnButtonIsPressed are called only in that
 * case.
 */
public class CashInByCashOutFragment extends Fragment implements WalletChangeObserver, BackPressedObserver {

    private ArrayList<ItemData> list = null;
    private EditText etCode, etMontant, etPosId;
    private TextView tvDevise;
    private ButtonH btnNext, btnScan;
    View view;
    private static final String ACTION_SCAN = "com.google.zxing.client.android.SCAN";
    /**
     * Holds the currency last received through updateInterface. refreshCurrency and refreshUI
     * write it back into tvDevise, so a currency filled in from a scan is replaced by it after a
     * successful operation.
     */
    private String currency;

    /**
     * Set in onAttach when the host implements WalletChangeListener; refresh is called on it after
     * a successful cash-in.
     */
    private WalletChangeListener walletChangeListener;

    public CashInByCashOutFragment() {
        // Required empty public constructor
    }

    /**
     * Binding must come before bindEvents, which dereferences the buttons. Any exception is
     * swallowed, so the view is still returned, possibly with no click listeners attached.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cash_in_by_cash_out, container, false);
        try {
            bindUIElements();
            init();
            bindEvents();
        } catch (Exception e) {
        }
        return view;
    }

    private void bindUIElements() {
        try {
            etCode = (EditText) view.findViewById(R.id.etCode);
            etMontant = (EditText) view.findViewById(R.id.etMontant);
            etPosId = (EditText) view.findViewById(R.id.etPosId);
            tvDevise = (TextView) view.findViewById(R.id.tvDevise);
            btnNext = (ButtonH) view.findViewById(R.id.btnNext);
            btnScan = (ButtonH) view.findViewById(R.id.btnScan);
        } catch (Exception e) {
        }
    }

    /**
     * Reports to the host that the fragment has loaded. The listener is set in onAttach, which
     * runs before onCreateView, so it is already available here when the host provides it.
     */
    private void init() {
        try {
            if (fragmentLoadingProcessListener != null) {
                fragmentLoadingProcessListener.fragmentLoaded();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindEvents() {
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkAndPush();
            }
        });

        btnScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the scanner; its result comes back through onActivityResult.
                AppUtility.ScanQRCode(getActivity());
            }
        });
    }

    /**
     * Two decode paths exist. The first uses ZXing's IntentIntegrator parse. If that yields no
     * contents, the fallback handles only requestCode SCAN_ACTIVITY with RESULT_OK, reading the
     * SCAN_RESULT extra and decoding it with commons-codec. Any other request code does nothing.
     * JSON keys that are missing keep their defaults: for example, a payload without "montant"
     * puts "0.0" in the amount field, and checkAndPush then rejects it with incorrectMontant.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        String code = "", devise = "", posId = "";
        Double montant = 0d;
        try {
            if (scanningResult != null && scanningResult.getContents() != null) {

                // Decodes with NO_WRAP; the decoded bytes become a String in the platform default
                // charset before being parsed as JSON.
                byte[] decodedBytes = Base64.decode(scanningResult.getContents().getBytes("UTF-8"), Base64.NO_WRAP);
                String scanContent = new String(decodedBytes);
                JSONObject jsonObject = new JSONObject(scanContent);
                if (jsonObject.has("code")) {
                    code = jsonObject.getString("code");
                }
                if (jsonObject.has("montant")) {
                    montant = jsonObject.getDouble("montant");
                }
                if (jsonObject.has("devise")) {
                    devise = jsonObject.getString("devise");
                }
                if (jsonObject.has("posId")) {
                    posId = jsonObject.getString("posId");
                }
                etCode.setText(code);
                etMontant.setText(montant.toString());
                tvDevise.setText(devise);
                etPosId.setText(posId);
                // Validation runs as soon as the fields are filled, so a complete scan goes
                // straight to the PIN dialog without a second tap.
                checkAndPush();
            } else {
                if (requestCode == AppConst.SCAN_ACTIVITY) {
                    if (resultCode == Activity.RESULT_OK) {
                        String contents = data.getStringExtra("SCAN_RESULT");
                        try {
                            // In this branch a payload that is not Base64 JSON shows
                            // unableToReadQrCode. In the branch above, the same failure reaches
                            // the outer catch, which shows the same message.
                            byte[] decodedBytes = org.apache.commons.codec.binary.Base64.decodeBase64(contents.getBytes("UTF-8"));
                            String scanContent = new String(decodedBytes);

                            JSONObject jsonObject = new JSONObject(scanContent);
                            if (jsonObject.has("code")) {
                                code = jsonObject.getString("code");
                            }
                            if (jsonObject.has("montant")) {
                                montant = jsonObject.getDouble("montant");
                            }
                            if (jsonObject.has("devise")) {
                                devise = jsonObject.getString("devise");
                            }
                            if (jsonObject.has("posId")) {
                                posId = jsonObject.getString("posId");
                            }

                            etCode.setText(code);
                            etMontant.setText(montant.toString());
                            tvDevise.setText(devise);
                            etPosId.setText(posId);
                            checkAndPush();
                        } catch (Exception e) {
                            MessageDialog messageDialog = MessageDialog.getDialog(getContext());
                            messageDialog.createDialog(getString(R.string.unableToReadQrCode)).show();
                        }
                    }
                }
            }
        } catch (Exception e) {
            MessageDialog messageDialog = MessageDialog.getDialog(getContext());
            messageDialog.createDialog(getString(R.string.unableToReadQrCode)).show();
        }
    }
    /**
     * Receives the PIN dialog's outcome. On success it reads the form fields at that moment and
     * passes them in the order doInBackground indexes them: amount, currency, code, PIN, posId.
     * The PIN passed is the one stored on the connected user.
     */
    private ThreadCallback codePinCallBack = new ThreadCallback() {
        @Override
        public void onSuccessed(Object response) {
            new EffectuerCashIn().execute(etMontant.getText().toString(),
                    tvDevise.getText().toString(),
                    etCode.getText().toString(),
                    AppConfig.getConnectedUSer().getCodePin(),
                    etPosId.getText().toString());
        }

        @Override
        public void onFailed(Object response) {
            // A rejected PIN only shows a message; the form keeps its values so the user can
            // retry.
            MessageDialog.getDialog(getContext()).createDialog(getResources().getString(R.string.incorrectPIN)).show();
        }

        // Cancelling or finishing the dialog needs no action here.
        @Override
        public void onCancel() {

        }

        @Override
        public void onFinish(boolean b, Object response) {

        }
    };

    /**
     * Checks code, amount and posId in that order; the first failure throws ValueDataException and
     * its message is shown. If the amount text does not parse, the amount stays 0 and fails the >
     * 0 check: "abc" becomes 0 and shows incorrectMontant, as does "-5". The currency text is not
     * checked.
     */
    private void checkAndPush() {
        try {
            String code = etCode.getText().toString();
            Double montant = 0d;
            String posId = etPosId.getText().toString();
            try {
                montant = Double.valueOf(etMontant.getText().toString());
            } catch (Exception e) {
            }
            if (code == null || code != null && code.trim().isEmpty()) {
                throw new ValueDataException(getResources().getString(R.string.incorrectCodeCashOut));
            }
            if (montant == null || montant != null && montant <= 0) {
                throw new ValueDataException(getResources().getString(R.string.incorrectMontant));
            }
            if (posId == null || posId != null && posId.trim().isEmpty()) {
                throw new ValueDataException(getResources().getString(R.string.incorrectPosId));
            }
            CodePinDialog dialog = new CodePinDialog(getContext(), codePinCallBack);
            // The summary shows posId and the amount with its currency. A typed "50" appears as
            // "50.0" because the Double is concatenated.
            dialog.setMessage(getString(R.string.lbl_cash_out_client_summary, posId, "" + montant + " " + tvDevise.getText().toString()));
            dialog.show();
        } catch (ValueDataException e) {
            MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
        } catch (Exception e) {
        }
    }

    /**
     * Shows a SuccessOperationDialog before the call. On success the same dialog receives the
     * message and bonus; on failure it is dismissed and an error dialog is shown instead.
     */
    private class EffectuerCashIn extends AsyncTask<String, Void, Boolean> {
        private WalletManager controller = null;
        private SuccessOperationDialog dialog;

        @Override
        protected void onPreExecute() {
            dialog = new SuccessOperationDialog(getContext(), null);
            dialog.show();
        }

        @Override
        protected Boolean doInBackground(String... list) {
            boolean state = false;
            controller = WalletManager.getInstance(getResources());
            try {
                // The amount text is parsed again here. A parse error or a failure in cashOutPos
                // is caught and leaves state false, so onPostExecute takes the error branch.
                state = controller.cashOutPos(Double.parseDouble(list[0]), list[1], list[2], list[3], list[4]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The balance is renewed on the background thread, and only after a successful
            // cash-out.
            if (state) {
                WalletManager.getInstance(getResources()).renewBalance();
            }
            return state;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (aBoolean) {
                // The message is built from the fields before refreshUI clears them, so this order
                // must be kept.
                dialog.setMessage("Retrait " + etMontant.getText().toString() + " " + tvDevise.getText().toString());
                dialog.setBonus(AppConfig.getConnectedUSer().getBonus());
                if (walletChangeListener != null) {
                    walletChangeListener.refresh();
                }
                refreshUI();
            } else {
                dialog.dismiss();
                MessageDialog messageDialog = MessageDialog.getDialog(getContext());
                // The error text comes from the controller's error map under the key
                // "errorDescrption", spelled as the controller stores it.
                messageDialog.createDialog(controller.getError().get("errorDescrption")).show();
            }
        }
    }

    @Override
    public void onRefreshGUI() {
    }

    /**
     * The null check covers updateInterface arriving before bindUIElements has run; the currency
     * is then applied later by refreshUI.
     */
    private void refreshCurrency() {
        if (tvDevise != null) {
            tvDevise.setText(currency);
        }
    }

    /**
     * Asks the host to navigate with choice 20 when the back button is pressed.
     */
    @Override
    public void returnButtonIsPressed() {
        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.applicationChoice(20);
        }
    }

    /**
     * The object passed must be a Caisse; its currency becomes the one shown and restored after
     * each operation.
     */
    @Override
    public void updateInterface(Object object) {
        currency = ((Caisse) object).getCurrency();
        refreshCurrency();
    }

    /**
     * Expects the activity to have a view with focus, because the window token is taken from
     * getCurrentFocus.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each registration happens only if the host implements that interface; otherwise the
        // field stays null and every use is guarded.
        if (context != null && context instanceof WalletChangeListener) {
            walletChangeListener = (WalletChangeListener) context;
            walletChangeListener.addObserver(this);
        }
        if (context != null && context instanceof FragmentLoadingProcessListener) {
            fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
        }
        if (context != null && context instanceof FragmentBasicInterractionListener) {
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (walletChangeListener != null) {
            walletChangeListener.removeObserver(this);
        }
        if (fragmentBasicInterractionListener != null) {
            fragmentBasicInterractionListener.removeReturnButtonObserver(this);
        }
        fragmentLoadingProcessListener = null;
        fragmentBasicInterractionListener = null;
    }

    /**
     * These are assigned in onAttach and set to null in onDetach, so any call on them is
     * null-checked.
     */
    private FragmentLoadingProcessListener fragmentLoadingProcessListener = null;
    private FragmentBasicInterractionListener fragmentBasicInterractionListener = null;

    /**
     * Clears all three inputs and puts back the currency from updateInterface, dropping any
     * currency a scan had filled in.
     */
    private void refreshUI() {
        etMontant.getText().clear();
        etPosId.getText().clear();
        etCode.getText().clear();
        tvDevise.setText(currency);
    }

    /**
     * Builds a two-button dialog. Yes opens a store search for the ZXing scanner app and does
     * nothing if no store activity exists; No only closes the dialog.
     */
    private static AlertDialog showDialog(final Activity act, CharSequence title, CharSequence message, CharSequence buttonYes, CharSequence buttonNo) {
        AlertDialog.Builder downloadDialog = new AlertDialog.Builder(act);
        downloadDialog.setTitle(title);
        downloadDialog.setMessage(message);
        downloadDialog.setPositiveButton(buttonYes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialogInterface, int i) {
                Uri uri = Uri.parse("market://search?q=pname:" + "com.google.zxing.client.android");
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    // The flag is set before startActivity, so it is already true while the store
                    // activity opens.
                    AppConst.isAnActivityDisplayed = true;
                    act.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    // Hmm, market is not installed
                }
            }
        });
        downloadDialog.setNegativeButton(buttonNo, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
            }
        });
        return downloadDialog.show();
    }
}
