/*
 * Feeds a spinner-style list whose items may be KonnectEntity or KonnectForfait. Each row shows
 * the category name of an entity or the name of a plan, and getItemId returns the category or the
 * id. Items of any other type show empty text and get id 0.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.KonnectEntity;
import rdc.cfc.mwallet.entities.KonnectForfait;

public class KonnectListItemAdapter<T> extends BaseAdapter {

    private Context context;
    private List<T> list ;
    private LayoutInflater inflater;

    /**
     * Shared across calls and reassigned on each getView, so it is only meaningful during the
     * current call.
     */
    private ViewHolder viewHolder;

    public KonnectListItemAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return this.list.get(position);
    }

    /**
     * For example, a KonnectForfait with id 7 gives 7, a KonnectEntity gives its category, and any
     * other item gives 0.
     */
    @Override
    public long getItemId(int position) {
        Long id = 0L;
        if(getItem(position) instanceof KonnectEntity){
            id = ((KonnectEntity) list.get(position)).getCategorie();
        }
        if(getItem(position) instanceof KonnectForfait){
            id = ((KonnectForfait) list.get(position)).getId();
        }
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if(convertView == null){
            viewHolder = new ViewHolder();
            // Inflated with no parent, so the layout params of spinner_item's root are not
            // applied.
            convertView = inflater.inflate(R.layout.spinner_item , null);
            viewHolder.tvIntitule = (TextView)convertView.findViewById(R.id.textView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The empty default covers null items, null names and item types other than the two
        // handled below.
        String categNom = "";
        if(getItem(position) != null  && (getItem(position) instanceof KonnectEntity)){
            if(  ((KonnectEntity)list.get(position)).getCategorieNom() != null )
            {
                categNom = ((KonnectEntity)list.get(position)).getCategorieNom();
            }
        }
        if(getItem(position) != null  && (getItem(position) instanceof KonnectForfait)){
            if(  ((KonnectForfait)list.get(position)).getNom() != null )
            {
                categNom = ((KonnectForfait)list.get(position)).getNom();
            }
        }

        // The single-argument setTextSize is in scaled pixels.
        viewHolder.tvIntitule.setTextSize(17);
        viewHolder.tvIntitule.setText(categNom);

        return convertView;
    }

    class ViewHolder{
        TextView tvIntitule;
    }
}
