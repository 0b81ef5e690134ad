/*
 * Plain holder of seven public TextView references for one list row, set and read by its user.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.widget.TextView;

public class TelcoViewHolder {

    public TextView tvDate;
    public TextView tvNom;
    public TextView tvDevise;
    public TextView tvMontant;
    public TextView tvStatut;
    public TextView tvNumPhone;
    public TextView tvTaux;
}
