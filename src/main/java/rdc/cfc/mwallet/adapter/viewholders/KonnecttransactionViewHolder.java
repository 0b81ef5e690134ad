/*
 * Holds public TextView fields for one row, with no logic; callers assign and read them directly.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.widget.TextView;

public class KonnecttransactionViewHolder {

    public TextView tvDate;

    public TextView tvMontant;

    public TextView tvForfait;

    public TextView tvStatut;

    public TextView tvNomClient;
    public TextView tvCodeActivation;
    public TextView tvTypeProduit;
}
