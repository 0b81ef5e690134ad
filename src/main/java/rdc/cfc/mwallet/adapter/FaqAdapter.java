/*
 * RecyclerView adapter that inflates one layout_faq_item row per question and hands each FaqEntity
 * to FaqViewHolder to fill.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.FaqViewHolder;
import rdc.cfc.mwallet.entities.FaqEntity;

/**
 * Questions fréquentes, une ligne layout_faq_item par question.
 */
public class FaqAdapter extends RecyclerView.Adapter<FaqViewHolder> {
    private Context context;
    /**
     * The list is held by reference and never copied. The caller must call a notify method after
     * changing it, and it must not be null, or getItemCount throws.
     */
    private List<FaqEntity> faqEntities;

    public FaqAdapter(Context context, List<FaqEntity> faqEntities) {
        this.context = context;
        this.faqEntities = faqEntities;
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself, while passing the
        // parent still applies its layout params.
        return new FaqViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_faq_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        holder.onBind(faqEntities.get(position));
    }

    @Override
    public int getItemCount() {
        // The count is read from the live list each time it is asked.
        return faqEntities.size();
    }
}
