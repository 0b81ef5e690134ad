/*
 * Shows a list of ContactTV entries in a RecyclerView, one layout_eleve_adapter row each, and
 * hands each row's binding to EleveViewHolder.onBind. The list is kept by reference, so callers
 * that change it must notify the adapter themselves.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.EleveViewHolder;
import rdc.cfc.mwallet.entities.ContactTV;

public class EleveAdapter extends RecyclerView.Adapter<EleveViewHolder> {

    private List<ContactTV> eleveList;
    private Context context;

    public EleveAdapter(Context context, List<ContactTV> eleves){
        this.context = context;
        this.eleveList = eleves;
    }

    @Override
    public EleveViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the holder also
        // receives the context.
        return new EleveViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_eleve_adapter, parent, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull EleveViewHolder holder, int i) {
        holder.onBind(eleveList.get(i));
    }

    @Override
    public int getItemCount() {
        return eleveList.size();
    }
}
