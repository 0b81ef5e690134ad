/*
 * Shows a four-panel flow for choosing a data package: a form with a package spinner and sender
 * phone, a PIN panel, a yes/no question, and a summary. Only one panel is visible at a time, and
 * etatView records which one. Each button handler sets etatView and animates from one LinearLayout
 * to the next through AppUtility. onBackPressed reads etatView to step back one panel, or hands
 * control to the host activity through IFragmentListener.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.FlashNetAdapter;
import rdc.cfc.mwallet.entities.FlashDataItem;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class FlashNetFragment extends Fragment {

    /**
     * Each state matches one panel: OPERATION to llOperation, ENTER_PIN to llGiveCodePin, QUESTION
     * to llQuestion and SUMMARY to llSummary.
     */
    private enum EtatView {
        OPERATION, ENTER_PIN, QUESTION, SUMMARY,
    }

    /**
     * Holds the host activity only when it implements IFragmentListener, and is null after
     * onDetach, so every use must check for null.
     */
    private IFragmentListener mListener;
    private View view;
    private List<FlashDataItem> list;
    private FlashNetAdapter adapter;
    /**
     * Must match the panel on screen, because onBackPressed picks the panels to animate from this
     * value alone.
     */
    private FlashNetFragment.EtatView etatView;

    // UI
    ImageView btnPageReturn;
    TextView tvPageTitle, tvQuestion, tvSummaryPackage, tvStatus, tvSummarySender;
    EditText etPhoneSender;
    Spinner spPackage;
    Button btnNew, btnQuestionNo, btnQuestionYes, btnCodePINContinue, btnNext;
    LinearLayout llOperation, llGiveCodePin,  llQuestion, llSummary;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_flash_net, container, false);
        // Views must be bound before init and bindEvents run, since both dereference these fields.
        bindUIElements();
        init();
        bindEvents();
        return view;
    }

    private void bindUIElements() {
        btnPageReturn = view.findViewById(R.id.btnPageRetour);
        tvPageTitle = view.findViewById(R.id.tvPageTitle);
        tvQuestion = view.findViewById(R.id.tvQuestion);
        tvSummaryPackage = view.findViewById(R.id.tvSummaryBouquet);
        tvStatus = view.findViewById(R.id.tvMessageStatus);
        tvSummarySender = view.findViewById(R.id.tvSummarySender);
        etPhoneSender = view.findViewById(R.id.etSender);
        spPackage = view.findViewById(R.id.spPackage);
        btnNew = view.findViewById(R.id.btnNew);
        btnQuestionNo = view.findViewById(R.id.btnQuestionNo);
        btnQuestionYes = view.findViewById(R.id.btnQuestionYes);
        btnCodePINContinue = view.findViewById(R.id.btnCodePINContinue);
        btnNext = view.findViewById(R.id.btnNext);
        llOperation = view.findViewById(R.id.llOperation);
        llGiveCodePin = view.findViewById(R.id.llEnterCodePINLayout);
        llQuestion = view.findViewById(R.id.llQuestionLayout);
        llSummary = view.findViewById(R.id.llSummary);
    }

    private void init() {
        tvQuestion.setText(getResources().getString(R.string.questionFlashNet));
        tvPageTitle.setText(getResources().getString(R.string.app_flashnet));
        etatView = EtatView.OPERATION;

        FlashDataItem flashDataItem = null;
        list = new ArrayList<>();
        // The entry with code 0 is a placeholder at spinner position 0. btnNext treats code 0 as
        // "nothing chosen", so real packages need codes above 0.
        flashDataItem = new FlashDataItem(0, "--- S\u00e9l\u00e9ctionner un forfait ---");
        list.add(flashDataItem);

        flashDataItem = new FlashDataItem(1, "500 MB");
        list.add(flashDataItem);

        flashDataItem = new FlashDataItem(2, "1.100 MB");
        list.add(flashDataItem);

        flashDataItem = new FlashDataItem(3, "2.100 MB");
        list.add(flashDataItem);

        flashDataItem = new FlashDataItem(4, "25 GB");
        list.add(flashDataItem);

        flashDataItem = new FlashDataItem(5, "100 GB");
        list.add(flashDataItem);

        adapter = new FlashNetAdapter(getContext(), list);
        spPackage.setAdapter(adapter);
    }

    private void bindEvents() {
        btnPageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Event OnClic next to give PIN Code
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfig.hideSoftKeyboard(getActivity());
                tvStatus.setText("");
                // Resets the colour first, so a red error from an earlier failed attempt does not
                // carry over to the next message.
                tvStatus.setTextColor(getResources().getColor(R.color.success));
                // Assumes every adapter item is a FlashDataItem. For example, the placeholder
                // (code 0) shows the select_package error, while "500 MB" (code 1) moves on to the
                // PIN panel.
                int code = ((FlashDataItem)spPackage.getSelectedItem()).getCode();
                if (code > 0) {
                    etatView = EtatView.ENTER_PIN;
                    AppUtility.nextAnimation(getContext(), llOperation, llGiveCodePin);
                } else {
                    tvStatus.setTextColor(getResources().getColor(R.color.error));
                    tvStatus.setText(getResources().getString(R.string.select_package));

                }
            }
        });


        // Event OnClic next to Question Layout
        btnCodePINContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances from the PIN panel to the confirmation question.
                etatView = EtatView.QUESTION;
                AppUtility.nextAnimation(getContext(), llGiveCodePin, llQuestion);
            }
        });

        // Event onclick New
        btnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etatView = EtatView.OPERATION;
                // Only the sender phone is cleared; the spinner keeps its last selection when the
                // form reappears.
                etPhoneSender.getText().clear();
                AppUtility.nextAnimation(getContext(), llSummary, llOperation);
            }
        });

        // Event onclick No
        btnQuestionNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "No" goes straight back to the form, skipping the PIN panel, and uses the
                // backward animation; the entered values are kept.
                etatView = EtatView.OPERATION;
                AppUtility.previousAnimation(getContext(), llQuestion, llOperation);
            }
        });

        // Event onclic yes
        btnQuestionYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the current inputs into the summary before it is shown. The phone number
                // is displayed exactly as typed.
                tvSummarySender.setText(etPhoneSender.getText().toString());
                tvSummaryPackage.setText(((FlashDataItem)spPackage.getSelectedItem()).getDescription());
                etatView = EtatView.SUMMARY;
                AppUtility.nextAnimation(getContext(), llQuestion, llSummary);
            }
        });
    }

    private void onBackPressed() {
        // ENTER_PIN and QUESTION each step back one panel. SUMMARY and OPERATION have no earlier
        // panel, so they pass choice value 18 to the host instead.
        switch (etatView) {
            case ENTER_PIN:
                etatView = EtatView.OPERATION;
                AppUtility.previousAnimation(getContext(), llGiveCodePin, llOperation);
                break;
            case QUESTION:
                etatView = EtatView.ENTER_PIN;
                AppUtility.previousAnimation(getContext(), llQuestion, llGiveCodePin);
                break;
            case SUMMARY:
            case OPERATION:
                if (mListener != null) {
                    mListener.onChoiceListener(18);
                }
                break;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host does not implement IFragmentListener, mListener stays null and pressing back
        // from the first or last panel does nothing.
        if (context != null && context instanceof IFragmentListener) {
            mListener = (IFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Clearing the reference keeps the fragment from holding the detached activity;
        // onBackPressed then skips the listener call.
        mListener = null;
        super.onDetach();
    }
}
