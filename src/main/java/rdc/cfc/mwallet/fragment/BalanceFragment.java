/*
 * Shows the user's balance per currency: it binds four amount texts with their rows, a loading row
 * and a message view, and hands them all to a BalanceUIProcess from WalletManager, which sets up
 * the views and then loads the balance. The page-title control sends a return event to the host
 * when one is attached.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.BalanceUIProcess;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class BalanceFragment extends Fragment {

    View view;
    TextView txtbalancecdf,txtbalanceusd,txtbalancexaf,txtbalancefcn,tvMessage;
    LinearLayout lycdf,lyusd,lyxaf,lyfcn,lyLoading;
    IFragmentListener mListener = null;

    public static BalanceFragment newInstance(String param1, String param2) {
        BalanceFragment fragment = new BalanceFragment();
        return fragment;
    }

    public BalanceFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void bindUIElements() {
        try {
            // setPageTitle returns the control that takes the click; any failure there is printed,
            // and the rest of the binding still runs.
            AppUtility.setPageTitle(view, this.getResources().getString(R.string.app_balance)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener._OnReturnPressed();
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        txtbalancecdf = (TextView) view.findViewById(R.id.txtviewtotalcdf);
        txtbalanceusd = (TextView) view.findViewById(R.id.txtviewtotalusd);
        txtbalancexaf = (TextView) view.findViewById(R.id.txtviewtotalxaf);
        txtbalancefcn = (TextView) view.findViewById(R.id.txtviewtotalfcn);

        tvMessage=(TextView) view.findViewById(R.id.tvMessage);

        lycdf=(LinearLayout)view.findViewById(R.id.layout_cdfbalance);
        lyusd=(LinearLayout)view.findViewById(R.id.layout_usdbalance);
        lyxaf=(LinearLayout)view.findViewById(R.id.layout_xafbalance);
        lyfcn=(LinearLayout)view.findViewById(R.id.layout_fcnbalance);
        lyLoading=(LinearLayout)view.findViewById(R.id.loading);



    }

    private void init(){
        try {
            // The arguments are positional, with the fcn row and its text after tvMessage, so
            // their order must match getBalanceProcess; setBalanceViews runs before loadBalance.
            BalanceUIProcess uiProcess=WalletManager.getInstance(getResources()).getBalanceProcess((AppCompatActivity) getActivity(),getContext(),txtbalancecdf,txtbalanceusd,txtbalancexaf,lycdf,lyusd,lyxaf,false,lyLoading,tvMessage,lyfcn,txtbalancefcn);
            uiProcess.setBalanceViews();
            uiProcess.loadBalance();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding comes before init because init passes the bound views to the balance process.
        view = inflater.inflate(R.layout.fragment_balance, container, false);
        bindUIElements();
        init();
        //Récupération du view du layout et retour
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only when the host implements IFragmentListener, so the title click
        // does nothing otherwise.
        if (context != null && context instanceof IFragmentListener) {
            mListener = (IFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

}
