/*
 * Plain container of six public TextView references; whoever creates it assigns them.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.widget.TextView;

public class CanalPlusViewHolder
{
    public TextView tvCarte, tvBouquetTitle, tvBouquet, tvDate, tvMontant, tvStatut;

    public CanalPlusViewHolder() {
    }
}
