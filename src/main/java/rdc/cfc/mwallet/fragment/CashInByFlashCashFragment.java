/*
 * Redeems a flash-cash code (PCN) entered by the user. The code is checked for emptiness, then the
 * CashIn task sends it through FlashCashLiteController on a background thread. The screen switches
 * between operation, loading and summary panels with animations. On success it shows the sender
 * and amount, renews the balance and notifies the host; on failure it shows an alert and returns
 * to the operation panel. The response field is shared between the task's background step and
 * onPostExecute.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.FlashCashReceiveValidationRequest;
import rdc.cfc.mwallet.entities.FlashCashReceiveValidationResponse;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.FlashCashLiteController;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class CashInByFlashCashFragment extends Fragment {

    /**
     * init sets OPERATION; onBackButtonPressed sends choice 12 in both states.
     */
    private enum EtatView {
        OPERATION, SUMMARY
    }

    LinearLayout llOperation, llSummary, llLoading;
    ImageView btnPageReturn;
    TextView tvPageReturn, tvStatus, tvSummarySender, tvSummaryAmount;
    EditText etPCN;
    Button btnNext, btnNew;
    View view;
    /**
     * Cleared in onPreExecute and set in doInBackground only on success; onPostExecute reads it
     * only in the success branch.
     */
    FlashCashReceiveValidationResponse response;

    /**
     * Set in onAttach when the host implements IFragmentListener and cleared in onDetach, so every
     * call on it is null-checked.
     */
    IFragmentListener mListener;
    private EtatView etatView;

    public CashInByFlashCashFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cash_in_by_flash_cash, container, false);
        // init writes the page title into tvPageReturn, so it must run after bindUIElements.
        bindUIElements();
        init();
        bindEvents();
        return view;
    }

    private void bindUIElements() {
        try {
            btnPageReturn = (ImageView) view.findViewById(R.id.btnPageRetour);
            tvPageReturn = (TextView) view.findViewById(R.id.tvPageTitle);
            tvStatus = (TextView) view.findViewById(R.id.tvMessageStatus);
            tvSummarySender = (TextView) view.findViewById(R.id.tvSummarySender);
            tvSummaryAmount = (TextView) view.findViewById(R.id.tvSummaryAmount);
            llOperation = (LinearLayout) view.findViewById(R.id.llOperation);
            llSummary = (LinearLayout) view.findViewById(R.id.llSummary);
            llLoading = (LinearLayout) view.findViewById(R.id.llLoadingLayout);
            etPCN = (EditText) view.findViewById(R.id.etPCN);
            btnNext = (Button) view.findViewById(R.id.btnNext);
            btnNew = (Button) view.findViewById(R.id.btnNew);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        tvPageReturn.setText(getResources().getString(R.string.app_cash_in));
        etatView = EtatView.OPERATION;
    }

    private void bindEvents() {
        // Starts a new operation by clearing the status and the PCN, then animating from the
        // summary panel back to the operation panel.
        btnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStatus.setText("");
                etPCN.getText().clear();
                AppUtility.nextAnimation(getContext(), llSummary, llOperation);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvStatus.setText("");
                // The status is reset to the success color first, so a validation error below can
                // switch it to the error color.
                tvStatus.setTextColor(getResources().getColor(R.color.success));
                try {
                    // Only an empty field is rejected; a PCN of spaces passes and is sent as
                    // typed.
                    if (etPCN.getText() != null && etPCN.getText().toString().isEmpty()) {
                        throw new Exception(getResources().getString(R.string.emptyPCN));
                    } else {
                        new CashIn().execute();
                    }
                } catch (Exception e) {
                    tvStatus.setText(e.getMessage());
                    tvStatus.setTextColor(getResources().getColor(R.color.error));
                }
            }
        });

        btnPageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackButtonPressed();
            }
        });
    }

    /**
     * Both states send the same choice, so the back arrow behaves the same before and after a
     * redemption.
     */
    private void onBackButtonPressed() {
        switch (etatView) {
            case OPERATION:
                if (mListener != null) {
                    mListener.onChoiceListener(12);
                }
                break;
            case SUMMARY:
                if (mListener != null) {
                    mListener.onChoiceListener(12);
                }
                break;
        }
    }

    /**
     * The controller is fetched when the task is built on the UI thread. The request is built in
     * onPreExecute, so the background step reads no view's text; it takes only the inflated view's
     * resources, which stay set once the fragment is detached.
     */
    class CashIn extends AsyncTask<Void, Void, Boolean> {
        FlashCashLiteController controller = FlashCashLiteController.getInstance(getContext(), getResources());
        FlashCashReceiveValidationRequest request;

        @Override
        protected void onPreExecute() {
            // The return button is hidden while the request runs and shown again in onPostExecute.
            btnPageReturn.setVisibility(View.GONE);
            AppUtility.nextAnimation(getContext(), llOperation, llLoading);
            request = new FlashCashReceiveValidationRequest();
            request.setPcn(etPCN.getText().toString());
            response = null;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean state = false;
            try {
                state = controller.cashIn(request);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (state) {
                response = controller.getReceiveValidationResponse();
                WalletManager.getInstance(view.getResources()).renewBalance();
            }
            return state;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            // The task can finish after the fragment has left its activity, so nothing is shown
            // once it has no context.
            if (getContext() == null) {
                return;
            }
            btnPageReturn.setVisibility(View.VISIBLE);
            tvStatus.setTextColor(getResources().getColor(R.color.success));
            // The controller's error description is shown in both outcomes. On failure the same
            // text becomes the alert message and the color switches to error.
            tvStatus.setText(controller.getError().get("errorDescrption"));
            if (aBoolean) {
                // A null sender or currency leaves that summary field with whatever text it
                // already had.
                if (response.getSender() != null) {
                    tvSummarySender.setText(response.getSender());
                }
                if (response.getCurrency() != null) {
                    tvSummaryAmount.setText(String.valueOf(response.getAmount()) + " " + response.getCurrency());
                }
                if (mListener != null) {
                    // Tells the host that the balance changed; doInBackground has already renewed
                    // it.
                    mListener._OnBalanceUpdated();
                }
                AppUtility.nextAnimation(getContext(), llLoading, llSummary);
            } else {
                AppUtility.createAlertDialog(getResources().getString(R.string.lblAttention),
                        tvStatus.getText().toString(), getContext());
                tvStatus.setTextColor(getResources().getColor(R.color.error));
                AppUtility.previousAnimation(getContext(), llLoading, llOperation);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only if the host implements IFragmentListener; otherwise the
        // navigation and balance callbacks are skipped.
        if (context != null && context instanceof IFragmentListener) {
            mListener = (IFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }
}
