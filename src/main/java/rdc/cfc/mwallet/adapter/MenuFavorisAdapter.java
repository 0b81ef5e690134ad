/*
 * Feeds an AdapterView with favourite buttons, each an icon with an optional title, and reports
 * the tapped button's application code to a fragment listener. A new row is inflated and tagged
 * with its holder; a recycled row returns its holder through that tag, so views are looked up only
 * once per row.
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
import rdc.cfc.mwallet.entities.ButtonCustom;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;

public class MenuFavorisAdapter extends BaseAdapter {

    private Context mContext = null;
    private LayoutInflater mInflater = null;
    private List<ButtonCustom> list = null;
    /**
     * Scratch slot reused by every getView call; it holds only the holder of the row currently
     * being filled.
     */
    private MenuFavorisAdapter.ViewHolder mHolder = null;
    private FragmentBasicInterractionListener mListener = null;

    public MenuFavorisAdapter(Context _context, List<ButtonCustom> _list, FragmentBasicInterractionListener _listener) {
        mListener = _listener;
        mContext = _context;
        list = _list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ButtonCustom getItem(int index) {
        return list.get(index);
    }

    @Override
    public long getItemId(int position) {
        // The button's application code serves as its item id, so two buttons with the same code
        // share an id.
        return list.get(position).getApplication();
    }

    @Override
    public View getView(final int i, View view, ViewGroup parent) {

        try {

            if (view == null) {

                mHolder = new ViewHolder();

                // Inflated without a parent, so layout attributes on the row's root element are
                // not applied.
                view = mInflater.inflate(R.layout.btn_favoris, null);

                mHolder.imageView = view.findViewById(R.id.btnFavoris);
                mHolder.tvIntitule = view.findViewById(R.id.tvCompte);

                view.setTag(mHolder);

            } else {
                mHolder = (ViewHolder) view.getTag();
            }

            // A null title leaves the text view unchanged; on a recycled row that is the previous
            // row's title.
            if (list.get(i).getTitle() != null) {
                mHolder.tvIntitule.setText(list.get(i).getTitle());
            }
            mHolder.imageView.setImageDrawable(list.get(i).getIcon());

            // The listener sits on the image only and is replaced on each bind; i is the position
            // of this bind.
            mHolder.imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    if(mListener != null) {
                        mListener.applicationChoice(list.get(i).getApplication());
                    }
                }
            });

        } catch (Exception e) {
            // Any failure while filling the row is logged, and the view is still returned.
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public CharSequence[] getAutofillOptions() {
        return new CharSequence[0];
    }

    private class ViewHolder {
        ImageView imageView;
        TextView tvIntitule;

    }
}
