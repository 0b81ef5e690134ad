/*
 * Shows ButtonCustom entries in a RecyclerView, each either a service button or a separator as
 * chosen by isSeparator. Buttons use button_v3_layout with a ServiceViewHolder filled through
 * init. Separators use separator_layout and carry no data.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.SeparatorViewHolder;
import rdc.cfc.mwallet.adapter.viewholders.ServiceViewHolder;
import rdc.cfc.mwallet.entities.ButtonCustom;

public class RecyclerServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ButtonCustom> list;
    private Context context;

    public RecyclerServiceAdapter(Context c, List<ButtonCustom> data ){
        this.context = c;
        this.list = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        View view = null;

        switch (viewType) {
            // View type 1 is a service button and 2 a separator, matching getItemViewType. An
            // exception while inflating is printed and leaves vh null.
            case 1 :
                try {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.button_v3_layout, parent, false);
                    vh =  new ServiceViewHolder(context, view);
                } catch (Exception ex){ex.printStackTrace();}
             break;

            case 2 :
                try {
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.separator_layout, parent, false);
                    vh =  new SeparatorViewHolder(view);
                } catch (Exception ex){ex.printStackTrace();}
                break;
        }

        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, the entries [button, separator, button] give the types 1, 2, 1.
        return list.get(position).isSeparator() ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // The switch reads the holder's own view type, which RecyclerView sets from
        // getItemViewType. The cast to ServiceViewHolder therefore happens only for type 1, and
        // separators are left as inflated.
        switch (holder.getItemViewType()) {
            case 1 :
            ((ServiceViewHolder)holder).init(list.get(position));
            break;

            case 2 :
            break;
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
