/*
 * Shows one cash account on the main screen (amount, account, currency) with shortcut icons, and
 * passes taps to the fragment listener as application choices. A "fake" account puts the row into
 * a waiting state: the wait layout shows and the account views and icons are hidden. An
 * "invisible" account keeps its space in the list but is not drawn. The row click is set once in
 * the constructor and reads mCaisse, while the icon listeners are attached again on each init. The
 * forex shortcut also depends on the global account list in AppConfig.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class MainCaisseViewHolder extends RecyclerView.ViewHolder{
    private Context context;
    private FragmentBasicInterractionListener mListener;
    private TextView tvAmount;
    private TextView tvCompte;
    private TextView tvSymbole;
    private ConstraintLayout clWait;
    private ImageView ivCashIn;
    private ImageView ivTransfert;
    private ImageView ivForex;
    private ImageView ivPay;
    /**
     * The account passed to the last init call. It is null until then, and the row click treats
     * that like a fake account.
     */
    private Caisse mCaisse;

    public MainCaisseViewHolder(Context context, View itemView, FragmentBasicInterractionListener listener) {
        super(itemView);
        this.context = context;
        this.mListener = listener;
        bindUIElements();
    }

    private void bindUIElements() {
        tvAmount = (TextView) itemView.findViewById(R.id.tvAmount);
        tvCompte = (TextView) itemView.findViewById(R.id.tvCompte);
        tvSymbole = (TextView) itemView.findViewById(R.id.tvDevise);
        clWait = (ConstraintLayout) itemView.findViewById(R.id.clWait);
        ivCashIn = (ImageView) itemView.findViewById(R.id.ivCashIn);
        ivTransfert = (ImageView) itemView.findViewById(R.id.ivTransfert);
        ivForex = (ImageView) itemView.findViewById(R.id.ivForex);
        ivPay = (ImageView) itemView.findViewById(R.id.ivPay);

        // Opens APPLICATION_REPORTING only for a bound, real and visible account. Before init, or for fake or
        // invisible entries, it shows the reload message instead.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mCaisse != null && !mCaisse.isFake() && !mCaisse.isInvisible()) {
                    if (mListener != null) {
                        mListener.applicationChoice(AppConfig.APPLICATION_REPORTING);
                    }
                } else {
                    MessageDialog.getDialog(context)
                            .createDialog(context.getResources()
                                    .getString(R.string.reload_caisses))
                            .show();
                }
            }
        });
    }

    /**
     * Must be called on each bind. It records the account, switches between the full and waiting
     * layouts, and sets every visibility in both branches, because a recycled holder may still
     * carry the state of a different account. The amount text is written only for real accounts,
     * so a fake row keeps whatever amount it showed before.
     */
    public void init(Caisse caisse) {
        mCaisse = caisse;

        if(!caisse.isFake()) {
            clWait.setVisibility(View.GONE);
            tvAmount.setText(String.valueOf(caisse.getAmount()));
            tvCompte.setText(caisse.getAccount());
            tvSymbole.setText(caisse.getCurrency());
            tvSymbole.setVisibility(View.VISIBLE);
            tvCompte.setVisibility(View.VISIBLE);
            tvSymbole.setVisibility(View.VISIBLE);
            ivPay.setVisibility(View.VISIBLE);
            ivForex.setVisibility(View.VISIBLE);
            ivTransfert.setVisibility(View.VISIBLE);
            ivCashIn.setVisibility(View.VISIBLE);
        } else {
            clWait.setVisibility(View.VISIBLE);
            tvSymbole.setVisibility(View.GONE);
            tvCompte.setVisibility(View.GONE);
            tvSymbole.setVisibility(View.GONE);
            ivPay.setVisibility(View.GONE);
            ivForex.setVisibility(View.GONE);
            ivTransfert.setVisibility(View.GONE);
            ivCashIn.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the row's height in the list while hiding its content.
        if(caisse.isInvisible()) {
            itemView.setVisibility(View.INVISIBLE);
        } else {
            itemView.setVisibility(View.VISIBLE);
        }
        // setOnClickListener replaces the previous handler, so repeated init calls still leave a
        // single listener on each icon.
        bindEvents();
    }

    /**
     * Any exception while attaching is swallowed, and the icons keep whatever listeners they
     * already had.
     */
    private void bindEvents() {
        try {
            ivCashIn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A null listener makes the icon tap a no-op.
                    if (mListener != null) {
                        mListener.applicationChoice(AppConfig.APPLICATION_CASH_IN_CASH_OUT);
                    }
                }
            });
            ivForex.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Needs at least two accounts in AppConfig.getCaisses(). With one or none, a
                    // message shows instead of APPLICATION_FOREX.
                    if(AppConfig.getCaisses().size()>1) {
                        if (mListener != null) {
                            mListener.applicationChoice(AppConfig.APPLICATION_FOREX);
                        }
                    } else {
                        MessageDialog.getDialog(context)
                                .createDialog(context.getResources()
                                        .getString(R.string.lbl_not_enough_account))
                                .show();
                    }
                }
            });
            ivTransfert.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // As with cash-in, a null listener makes the icon tap do nothing.
                    if (mListener != null) {
                        mListener.applicationChoice(AppConfig.APPLICATION_TRANSFERT);
                    }
                }
            });
        } catch(Exception err){}
    }
}
