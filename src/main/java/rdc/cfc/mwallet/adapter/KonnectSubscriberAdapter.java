/*
 * Lists subscriber search results, each row showing a full name and a customer id, and hands the
 * tapped result to a selection callback. The adapter holds the caller's list and callback.
 * onCreateViewHolder inflates a two-field row. onBindViewHolder fills that row and installs a
 * click handler that looks the result up again by position when the row is tapped.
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
import rdc.cfc.mwallet.entities.KonnectSubscriberResult;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class KonnectSubscriberAdapter extends RecyclerView.Adapter<KonnectSubscriberAdapter.KonnectSubscriberViewHolder> {
    private List<KonnectSubscriberResult> konnectSubscriberResultList;
    /**
     * Can be null; the click handler checks it at tap time rather than at bind time.
     */
    private KonnectSubscriberItemClick konnectSubscriberItemClick;

    public KonnectSubscriberAdapter(List<KonnectSubscriberResult> konnectSubscriberResultList, KonnectSubscriberItemClick konnectSubscriberItemClick) {
        this.konnectSubscriberResultList = konnectSubscriberResultList;
        this.konnectSubscriberItemClick = konnectSubscriberItemClick;
    }

    @NonNull
    @Override
    public KonnectSubscriberAdapter.KonnectSubscriberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KonnectSubscriberAdapter.KonnectSubscriberViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_konnect_subscriber_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KonnectSubscriberViewHolder holder, int position) {
        // Joins family name, middle name and first name in that order, the first two each carrying
        // a trailing space; parts A, B and C give "A B C".
        String customerName = AppUtility.getValue(konnectSubscriberResultList.get(position).getNom() + " ", "")
                + AppUtility.getValue(konnectSubscriberResultList.get(position).getPostnom() + " ", "")
                + AppUtility.getValue(konnectSubscriberResultList.get(position).getPrenom(), "");
        // String.valueOf turns the id into its plain text form, with no formatting.
        String customerID = String.valueOf(konnectSubscriberResultList.get(position).getCustomerId());

        holder.tvCustomerName.setText(customerName);
        holder.tvCustomerID.setText(customerID);

        // A new listener is installed on every bind, replacing the one left from the holder's
        // previous row.
        holder.pItemView.setOnClickListener(v -> {
            if(konnectSubscriberItemClick != null) {
              konnectSubscriberItemClick.onSelectSubscriber(konnectSubscriberResultList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return konnectSubscriberResultList.size();
    }

    class KonnectSubscriberViewHolder extends RecyclerView.ViewHolder {
        View pItemView;
        TextView tvCustomerName;
        TextView tvCustomerID;

        public KonnectSubscriberViewHolder(View itemView) {
            super(itemView);
            this.pItemView = itemView;
            this.tvCustomerName = (TextView) itemView.findViewById(R.id.tvCustomerName);
            this.tvCustomerID = (TextView) pItemView.findViewById(R.id.tvCustomerID);
        }
    }

    /**
     * Receives the result object of the tapped row.
     */
    public interface KonnectSubscriberItemClick {
        void onSelectSubscriber(KonnectSubscriberResult konnectSubscriberResult);
    }
}
