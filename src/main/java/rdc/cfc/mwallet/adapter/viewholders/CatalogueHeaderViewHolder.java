/*
 * Header row of a catalogue list, showing a PackageHeader's title.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.PackageHeader;

public class CatalogueHeaderViewHolder extends RecyclerView.ViewHolder {

    private TextView tvIntitule;

    public CatalogueHeaderViewHolder(View itemView) {
        super(itemView);

        tvIntitule = (TextView) itemView.findViewById(R.id.textView);
    }

    /**
     * A null header or missing view leaves the previous text, which a recycled holder may still
     * show; any exception from getIntitule is swallowed.
     */
    public void init(PackageHeader obj)
    {
        try
        {
            if(obj != null)
            {
                if(tvIntitule != null)
                {
                    tvIntitule.setText(obj.getIntitule());
                }
            }
        }catch (Exception e){
        }
    }
}
