/*
 * Holds public TextView fields for one ticket row, with no logic; callers assign them directly.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.widget.TextView;

public class FlashTicketViewHolder {

    public TextView tvDate;

    public TextView tvMontant;

    public TextView tvPhone;

    public TextView tvStatut;

    public TextView tvTicket;
}
