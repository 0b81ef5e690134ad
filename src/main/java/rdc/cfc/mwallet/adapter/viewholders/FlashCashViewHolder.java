/*
 * Holds public TextView fields for one row and has no logic. It is not a RecyclerView.ViewHolder,
 * so callers assign and read the fields directly.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.widget.TextView;

public class FlashCashViewHolder {

    public TextView tvDate;

    public TextView tvMontant;

    public TextView tvSender;

    public TextView tvDevise;

    public TextView tvPCN;
    public TextView tvReceiver;
    public TextView tvBeneficiaire;

    public TextView tvStatut;

    public TextView tvType;
}
