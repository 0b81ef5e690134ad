/*
 * Shows the reporting menu: it sets the page title and passes taps on its three buttons to the
 * host activity through IFragmentListener. The back button calls _OnReturnPressed, and the two
 * option rows call onChoiceListener with codes 25 and 26, so the listener decides what each code
 * opens.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;

public class ReportingFragment extends Fragment{

    View view;
    ImageView btnPageBack;
    TextView tvPageTitle;
    LinearLayout btnStatistiques, btnCommissions;

    /**
     * Set in onAttach only when the host implements IFragmentListener, and cleared in onDetach.
     * Every click handler checks it, so taps with no listener are ignored.
     */
    IFragmentListener mListener = null;

    public ReportingFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // bindUIElements has to run before init and bindEvents, which use the views it looks up.
        // Nothing here catches exceptions, so a missing view fails view creation.
        view = inflater.inflate(R.layout.fragment_reporting, container, false);

        bindUIElements();
        init();
        bindEvents();

        return view;
    }

    private void bindUIElements() {
        this.btnPageBack = view.findViewById(R.id.btnPageRetour);
        this.btnStatistiques = view.findViewById(R.id.llButtonReportingTransaction);
        this.btnCommissions= view.findViewById(R.id.llButtonReportingCommission);
        this.tvPageTitle = view.findViewById(R.id.tvPageTitle);
    }

    private void init() {
        this.tvPageTitle.setText(getResources().getString(R.string.app_reporting));
    }

    private void bindEvents() {
        this.btnPageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener._OnReturnPressed();
                }
            }
        });

        this.btnStatistiques.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The code is passed on unchanged, so 25 and 26 have to match what the
                    // listener's onChoiceListener expects.
                    mListener.onChoiceListener(25);
                }
            }
        });

        this.btnCommissions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onChoiceListener(26);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context != null) {
            if (context instanceof IFragmentListener) {
                this.mListener = (IFragmentListener) context;
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mListener = null;
    }
}
