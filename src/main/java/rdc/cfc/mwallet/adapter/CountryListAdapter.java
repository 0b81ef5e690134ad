/*
 * A BaseAdapter that shows each Country as an icon and a label from item_image_text_layout. The
 * sign of getImage chooses where the icon comes from, and a country whose code is "0" has its icon
 * hidden. Row views are reused through a ViewHolder stored in each view's tag.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Country;

public class CountryListAdapter extends BaseAdapter {
    private Context context = null;
    private LayoutInflater inflater = null;

    public CountryListAdapter(final Context context, final List<Country> countries) {
        this.countries = countries;
        this.context = context;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Country getItem(final int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Ids are plain positions, so they do not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_image_text_layout, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView=convertView.findViewById(R.id.imageViewItem);
            viewHolder.tvLabel = convertView.findViewById(R.id.tvTextItem);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final Country country = countries.get(position);

        // The label is written only when it is non-null and non-empty; otherwise a reused row
        // keeps the text it had.
        if (country.getLabel()!=null && !country.getLabel().isEmpty()){
            viewHolder.tvLabel.setText(countries.get(position).getLabel());
        }
        // A positive value is used directly as a drawable resource id. Zero sets no image, leaving
        // whatever the reused row last showed.
        if (country.getImage() > 0 ) {

            viewHolder.imageView.setImageDrawable(convertView.getResources().getDrawable(country.getImage()));
        } else {
            // A negative image id means the drawable is resolved from the country code
            if (country.getImage() < 0 ) {
                try {
                    viewHolder.imageView.setImageDrawable(convertView.getResources().getDrawable(country.getDrawableInt()));
                } catch (NoSuchFieldException | IllegalAccessException e) {
                }
            }
        }
        // Visibility is set in both branches, so a reused row hidden for code "0" becomes visible
        // again for another country; getCode must not be null here.
        if (country.getCode().equals("0"))
        {
            viewHolder.imageView.setVisibility(View.GONE);
        }
        else
        {
            viewHolder.imageView.setVisibility(View.VISIBLE);
        }


        return convertView;
    }

    private List<Country> countries = null;

    private ViewHolder viewHolder;
    class ViewHolder {
        ImageView imageView;
        TextView tvLabel;

    }
}
