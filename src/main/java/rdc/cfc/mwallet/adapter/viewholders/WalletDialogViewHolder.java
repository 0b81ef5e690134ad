/*
 * Shows one Caisse as a card with its currency and a localized balance line, and reports a tap on
 * the card to the listener through onWalletSelected. bindEvent must be called after construction
 * to fill the views. Any exception during the view lookup or binding is swallowed.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.listeners.IForexEvent;

public class WalletDialogViewHolder extends RecyclerView.ViewHolder {

    View view;
    private Context mContext;
    private IForexEvent mListener;
    private CardView cardView;
    private TextView tvDeviseAccount, tvBalance;


    public WalletDialogViewHolder(Context context, IForexEvent listener, View v) {
        super(v);
        view = v;
        mContext = context;
        mListener = listener;
        try {
            onBindView();
        } catch (Exception e) {

        }
    }

    private void onBindView() {
        cardView = (CardView) view.findViewById(R.id.cardViewItem);
        tvDeviseAccount = (TextView) view.findViewById(R.id.tvDeviseAccount);
        tvBalance = (TextView) view.findViewById(R.id.tvBalance);
    }

    private void onBindEvent(final Caisse caisse) {
        // Joins the localized label, the raw amount and the currency, for example "<label> :
        // 1200.5 USD", with no number formatting.
        String balance = mContext.getResources().getString(R.string.lblbalance2) + " : " + caisse.getAmount() + " " + caisse.getCurrency();

        tvDeviseAccount.setText(caisse.getCurrency());
        tvBalance.setText(balance);

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onWalletSelected(caisse);
            }
        });
    }

    /**
     * Public entry for binding; a failure partway through can leave the texts set without the
     * click listener.
     */
    public void bindEvent(Caisse caisse) {
        try {
            onBindEvent(caisse);
        } catch (Exception e) {

        }

    }
}
