/*
 * Shows a list of Provider entries in a RecyclerView, each with its display name and a logo image,
 * and reports a tapped entry to the ItemSelectedListener. The list starts unset, so the adapter
 * shows nothing until setList supplies one, and setList then redraws every row. Each bind stores
 * the Provider as the tag of the row, the logo and the name. The view holder's single click
 * handler reads that tag back, so a tap on any of the three views gives the listener the same
 * Provider.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.model.Provider;

public class BankAbroadAdapter extends RecyclerView.Adapter<BankAbroadAdapter.BankVH> {
    
    private Context context;
    private List<Provider> list;
    private final ItemSelectedListener listener;
    private static final String LOG="||=>BankAbroadAdapter";
    
    public BankAbroadAdapter(Context context, ItemSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }
    
    @Override
    public BankVH onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.bank_recycling_custom_view, parent, false);
        return new BankVH(view, listener);
    }
    
    @Override
    public void onBindViewHolder(BankVH holder, int position) {
        if (list!=null){
            
            Provider provider=list.get(position);
            if (provider!=null){
                Log.d(LOG, "OnBindView : " + provider.getDisplayName());
                holder.tvName.setText(provider.getDisplayName());
                // getLogo must hold a whole number as text, because it is parsed and handed to
                // Picasso as a drawable resource id; any other text makes parseInt throw a
                // NumberFormatException.
                Picasso.with(context).load(Integer.parseInt(provider.getLogo())).into(holder.imageView);
                holder.itemView.setTag(provider);
                holder.imageView.setTag(provider);
                holder.tvName.setTag(provider);
            }
        }
    }
    
    @Override
    public int getItemCount() {
        // A null list counts as zero items, so RecyclerView asks for no bindings before setList
        // has run.
        return list == null ? 0 : list.size();
    }
    
    public void setList(List<Provider> list){
        this.list=list;
        Log.d("Adpater::","Adpater getting list of "+list.size());
        // notifyDataSetChanged redraws all rows, since no finer change information is kept.
        notifyDataSetChanged();
    }
    
    public interface ItemSelectedListener {
        void onSelect(Provider provider);
    }
    
    static class BankVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final View itemView;
        final ImageView imageView;
        private final TextView tvName;
        final ItemSelectedListener listener;
        
        public BankVH(View itemView, ItemSelectedListener listener) {
            super(itemView);
            this.listener=listener;
            this.itemView = itemView;
            this.imageView= itemView.findViewById(R.id.imageView);
            this.tvName =  itemView.findViewById(R.id.tvName);
            itemView.setOnClickListener(this);
            imageView.setOnClickListener(this);
            tvName.setOnClickListener(this);
        }
        
        @Override
        public void onClick(View v) {
            // The cast relies on onBindViewHolder having tagged the clicked view with a Provider.
            listener.onSelect((Provider) v.getTag());
        }
    }
}
