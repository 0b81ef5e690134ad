/*
 * Plain holder of five public TextView references for one list row.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.widget.TextView;

public class TransfertFondViewHolder {

    public TextView tvDate;
    public TextView tvType;
    public TextView tvDevise;
    public TextView tvMontant;
    public TextView tvAgence;
}
