/*
 * Shows the client cash-in/cash-out menu and turns each button tap into a fixed numeric code sent
 * to the hosting activity. onCreateView inflates the layout, then runs bindUIElements, init and
 * bindEvents in that order, because init and bindEvents use the widgets that bindUIElements looks
 * up. The host receives codes only if it implements IFragmentListener. The reference is set in
 * onAttach and cleared in onDetach, and each click handler checks it for null, so taps while
 * detached do nothing.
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
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class CashInCashOutClientFragment extends Fragment {
    /*
    * VAR
    * */
    private IFragmentListener mListener;

    /*INTERFACE*/
    View view;
    ImageView btnPageReturn;
    TextView tvPageReturn;
    LinearLayout btnCashOut;
    LinearLayout btnRetrait;
    LinearLayout btnDepot;
    LinearLayout btnCashin;


    public CashInCashOutClientFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_cash_in_cash_out_client, container, false);
        bindUIElements();
        init();
        bindEvents();
        return view;
    }

    /**
     * Each cast assumes the widget under that id has this type; any other type throws
     * ClassCastException when the view is created.
     */
    private void bindUIElements() {
        btnPageReturn=(ImageView)view.findViewById(R.id.btnPageRetour);
        tvPageReturn=(TextView)view.findViewById(R.id.tvPageTitle);
        btnCashOut=(LinearLayout) view.findViewById(R.id.llButtonCashOut);
        btnRetrait=(LinearLayout) view.findViewById(R.id.llButtonRetrait);
        btnDepot=(LinearLayout) view.findViewById(R.id.llButtonDepot);
        btnCashin=(LinearLayout) view.findViewById(R.id.llButtonCashIn);
    }
    /**
     * Runs on every view creation, so visibility follows the roles of the user connected at that
     * moment. A MOBILEMONEY user sees four action buttons, and anyone else sees two.
     */
    private void init() {
        tvPageReturn.setText(getResources().getString(R.string.app_cashin_cashout_client));
        // Deposit and withdrawal are only offered to mobile money operators
        if(AppConfig.getConnectedUSer().hasRole("MOBILEMONEY")){
            btnDepot.setVisibility(View.VISIBLE);
            btnRetrait.setVisibility(View.VISIBLE);
        }else {
            // GONE rather than INVISIBLE, so the remaining buttons also take over the freed layout
            // space.
            btnDepot.setVisibility(View.GONE);
            btnRetrait.setVisibility(View.GONE);
        }
    }

    private void bindEvents() {
        btnPageReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The return button reports 20. Each button sends its own constant, which the
                    // host interprets.
                    mListener.onChoiceListener(20);
                }
            }
        });
        btnCashin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onChoiceListener(42);
                }
            }
        });
        btnCashOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onChoiceListener(27);
                }
            }
        });
        btnRetrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onChoiceListener(40);
                }
            }
        });
        btnDepot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onChoiceListener(41);
                }
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that does not implement IFragmentListener leaves mListener null, so every button
        // then silently does nothing.
        if (context != null && context instanceof IFragmentListener) {
            mListener = (IFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so the fragment keeps no reference to the departing
        // activity.
        mListener = null;
        super.onDetach();
    }

}
