/*
 * Shows a page titled for cash-in by cash-out, with one button that reports choice 27 to the host
 * IFragmentListener. The listener is captured in onAttach and cleared in onDetach, so a click
 * while detached does nothing.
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

public class CashOutClientFragment extends Fragment {
    View view;
    LinearLayout btnCashInByCashOut;
    TextView tvPageTitle;
    ImageView btnPageReturn;

    IFragmentListener mListener;

    public CashOutClientFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.view = inflater.inflate(R.layout.fragment_cash_out_client, container, false);

        this.bindUIElements();
        this.init();
        this.bindEvents();

        return view;
    }

    /**
     * The ids must exist in fragment_cash_out_client, or the later setText and setOnClickListener
     * calls throw.
     */
    private void bindUIElements(){
        this.btnPageReturn = (ImageView)view.findViewById(R.id.btnPageRetour);
        this.tvPageTitle = (TextView)view.findViewById(R.id.tvPageTitle);
        this.btnCashInByCashOut = (LinearLayout)view.findViewById(R.id.llButtonCashInByCashOut);
    }

    private void init(){
        this.tvPageTitle.setText(this.getResources().getString(R.string.lblCashInByCashOut));
    }

    /**
     * The null check covers a host that does not implement IFragmentListener.
     */
    private void bindEvents(){
        this.btnCashInByCashOut.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        if (CashOutClientFragment.this.mListener != null) {
                            CashOutClientFragment.this.mListener.onChoiceListener(27);
                        }
                    }
                }
        );
    }

    /**
     * mListener is set only when the context implements IFragmentListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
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
