/*
 * Shows an agent menu with return, cash-in and cash-out buttons, each forwarding a choice code
 * (20, 31 or 32) to the host activity through IFragmentListener. The host receives the code and
 * does any navigation itself.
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

public class CashInCashOutAgentFragment extends Fragment{
    ImageView btnPageReturn;
    TextView tvPageReturn;
    LinearLayout btnCashIn, btnCashOut;
    View view;

    /**
     * Set in onAttach only when the host implements IFragmentListener and cleared in onDetach, so
     * clicks while detached do nothing.
     */
    private IFragmentListener mListener;

    public CashInCashOutAgentFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cash_in_cash_out_agent, container, false);
        // init writes the page title into tvPageReturn, so it must follow bindUIElements.
        bindUIElements();
        init();
        bindEvents();
        return view;
    }

    private void bindUIElements(){
        btnPageReturn = (ImageView) view.findViewById(R.id.btnPageRetour);
        tvPageReturn = (TextView) view.findViewById(R.id.tvPageTitle);
        btnCashIn = (LinearLayout) view.findViewById(R.id.llButtonCashIn);
        btnCashOut = (LinearLayout) view.findViewById(R.id.llButtonCashOut);
    }

    private void init(){
        tvPageReturn.setText(getResources().getString(R.string.app_cashin_cashout_agent));
    }

    private void bindEvents(){
        // Each button forwards its own fixed code to the host; the fragment itself never
        // navigates.
        btnPageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onChoiceListener(20);
                }
            }
        });

        btnCashIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onChoiceListener(31);
                }
            }
        });

        btnCashOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onChoiceListener(32);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null && context instanceof IFragmentListener){
            mListener = (IFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

}
