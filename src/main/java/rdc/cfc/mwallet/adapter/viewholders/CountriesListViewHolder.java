/*
 * Shows one Country in a selectable list: a flag image, the label, and the prefix with a leading
 * "+". The constructor finds the views and records the name view's original padding. onBindEvent
 * uses that saved padding to restore the layout when the flag is shown, and uses a fixed padding
 * when the flag is hidden. Restoring matters because holders are reused across rows. Clicks go to
 * the Context when it implements ICountryListener.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Country;
import rdc.cfc.mwallet.listeners.ICountryListener;

public class CountriesListViewHolder extends RecyclerView.ViewHolder {
    private ImageView imgCountryFlag;
    private TextView tvCountryName, tvCountryCode;
    /**
     * Holds the left, top, right and bottom padding of tvCountryName as inflated. It is saved once
     * so a row that hid the flag can get its padding back on reuse.
     */
    private int[] namePadding;
    private ICountryListener iCountryListener = null;
    View view;


    public CountriesListViewHolder(View itemView, Context context) {
        super(itemView);
        this.view = itemView;

        try {
            if(context instanceof ICountryListener) iCountryListener = (ICountryListener) context;
            onBindView();

        } catch (Exception | Error exception) {

        }

    }

    private void onBindView() {
        imgCountryFlag = view.findViewById(R.id.imgCountryFlag);
        tvCountryName = view.findViewById(R.id.tvCountryName);
        tvCountryCode = view.findViewById(R.id.tvCountryCode);
        // The array order matches the argument order of setPadding.
        namePadding = new int[]{tvCountryName.getPaddingLeft(), tvCountryName.getPaddingTop(), tvCountryName.getPaddingRight(), tvCountryName.getPaddingBottom()};

    }


    public void onBindEvent(final Country country) {
        if (country != null) {
            try {
                // The flag is shown only when getImage() returns -1. Its drawable then comes from
                // getDrawableInt, and a NoSuchFieldException falls back to a placeholder image.
                // Any other value hides the flag and sets a padding of 10 px on each side of the
                // name.
                if(country.getImage()==-1) {
                    imgCountryFlag.setVisibility(View.VISIBLE);
                    tvCountryName.setPadding(namePadding[0], namePadding[1], namePadding[2], namePadding[3]);
                    try {
                        imgCountryFlag.setImageResource(country.getDrawableInt());
                    }catch (NoSuchFieldException ee){
                        imgCountryFlag.setImageResource(R.drawable.no_image_vailable);
                    }
                }else{
                    imgCountryFlag.setVisibility(View.GONE);
                    tvCountryName.setPadding(10, 10, 10, 10);
                }

                tvCountryName.setText(country.getLabel());
                // The prefix is set only when it is non-empty, so "12" becomes "+12". Otherwise
                // the view keeps its earlier text, which on a reused row is the previous country's
                // prefix.
                if(country.getPrefix()!=null && !country.getPrefix().isEmpty()) {
                    final String prefix = "+"+country.getPrefix();
                    tvCountryCode.setText(prefix);
                }

                // The listener is replaced on each bind so it captures the current country.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(iCountryListener!=null){
                            iCountryListener.onCountrySelected(country);
                        }
                    }
                });
            } catch (Exception | Error exception) {

            }
        }

    }

}
