/*
 * Shows a list of subscription records as rows of text and reports the tapped row's entity to a
 * callback supplied by the caller. The adapter keeps the caller's list and callback as given, so
 * changes to the list appear only after the caller notifies the adapter. Each holder looks up its
 * five text views once. Binding copies the entity's account name, subscription id, activation key,
 * serial number and activation date into those views.
 */
package rdc.cfc.mwallet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.KonnectSubscriptionEntity;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class KonnectListSubscriptionsAdapter extends RecyclerView.Adapter<KonnectListSubscriptionsAdapter.KonnectListSubscriptionsViewHolder> {
    private List<KonnectSubscriptionEntity> konnectSubscriptionEntities;
    /**
     * May be null; rows are then bound without any click listener.
     */
    private IKonnectListSubscriptionItemClick itemClick;

    public KonnectListSubscriptionsAdapter(List<KonnectSubscriptionEntity> konnectSubscriptionEntities, IKonnectListSubscriptionItemClick iKonnectListSubscriptionItemClick) {
        this.konnectSubscriptionEntities = konnectSubscriptionEntities;
        this.itemClick = iKonnectListSubscriptionItemClick;
    }

    @NonNull
    @Override
    public KonnectListSubscriptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KonnectListSubscriptionsAdapter.KonnectListSubscriptionsViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_konnect_subscriptions_list_item, parent, false));
    }

    /**
     * A null entry at the position skips all binding, so a recycled holder keeps the text its
     * previous row set.
     */
    @Override
    public void onBindViewHolder(@NonNull KonnectListSubscriptionsViewHolder holder, int position) {
        if(konnectSubscriptionEntities.get(position) != null) {
            holder.tvCustomerName.setText(AppUtility.getValue(konnectSubscriptionEntities.get(position).getNomCompte(),""));
            // The "| " prefix is concatenated before the getter result, so the argument is always
            // a non-null string; a null id would read "| null".
            holder.tvSubscriptionID.setText(AppUtility.getValue("| " + konnectSubscriptionEntities.get(position).getSubscriptionId(),""));
            holder.tvActivationKey.setText(AppUtility.getValue(konnectSubscriptionEntities.get(position).getActivationKey(),""));
            holder.tvSerieNumber.setText(AppUtility.getValue("| " + konnectSubscriptionEntities.get(position).getNumSerie(),""));
            holder.tvDate.setText(AppUtility.getValue(konnectSubscriptionEntities.get(position).getDateActivation(), ""));

            if(itemClick != null) {
                // The lambda captures the position of this bind, so a tap reports the entity found
                // at that index in the list at tap time.
                holder.pView.setOnClickListener(v -> itemClick.onClickItem(konnectSubscriptionEntities.get(position)));
            }
        }
    }

    @Override
    public int getItemCount() {
        return konnectSubscriptionEntities.size();
    }

    /**
     * Caches the row's views when the holder is created, so binding does not search the layout
     * each time.
     */
    class KonnectListSubscriptionsViewHolder extends RecyclerView.ViewHolder {
        View pView;
        TextView tvCustomerName;
        TextView tvSubscriptionID;
        TextView tvActivationKey;
        TextView tvSerieNumber;
        TextView tvDate;

        public KonnectListSubscriptionsViewHolder(View itemView) {
            super(itemView);
            this.pView = itemView;
            this.tvCustomerName = (TextView) itemView.findViewById(R.id.tvCustomerName);
            this.tvSubscriptionID = (TextView) pView.findViewById(R.id.tvSubscriptionId);
            this.tvActivationKey = (TextView) pView.findViewById(R.id.tvActionKey);
            this.tvSerieNumber = (TextView) pView.findViewById(R.id.tvSerieNumber);
            this.tvDate = (TextView) pView.findViewById(R.id.tvDateSaved);
        }
    }

    /**
     * Implemented by the owner of the list; it receives the whole entity of the tapped row.
     */
    public interface IKonnectListSubscriptionItemClick {
        void onClickItem(KonnectSubscriptionEntity konnectSubscriptionEntity);
    }
}
