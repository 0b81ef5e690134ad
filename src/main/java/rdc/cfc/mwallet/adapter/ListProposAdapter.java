/*
 * Shows a filterable list of entries and lets ProposViewHolder bind each row, giving it the choose
 * callback, a success flag and a shared selection set. The adapter keeps two lists. proposList is
 * the caller's list and the one displayed; fullProposList is a private copy of every entry, and
 * filtering searches it. The filter rebuilds proposList from fullProposList on each query.
 * addPropos appends to both lists, so later filters still see the new entries.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.ProposViewHolder;
import rdc.cfc.mwallet.entities.Propos;
import rdc.cfc.mwallet.process.ISearchPosidProcess;

public class ListProposAdapter extends RecyclerView.Adapter<ProposViewHolder> implements Filterable {
    private List<Propos> proposList;
    private Context mContext;
    private ISearchPosidProcess.IOnChoosePosId iOnchoosePosId;
    private Boolean mIsSuccessList;
    private List<Object> fullProposList;
    /**
     * The same set instance goes to every view holder, so whatever the holders record in it is
     * shared across rows and outlives the recycling of any one row.
     */
    private Set<String> choisis = new HashSet<>();

    private Filter proposFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            List<Propos> filteredList = new ArrayList<>();

            // A null or empty query restores the complete list.
            if(charSequence == null || charSequence.length() == 0 || charSequence.toString().isEmpty()) {
                filteredList.addAll((List<Propos>) (Object) fullProposList);
            } else {
                // Matching is a case-insensitive substring test on the trimmed name; query " Cab "
                // becomes "cab" and matches a name "Grand Cabinet".
                String textContent = charSequence.toString().trim().toLowerCase();
                
                for(Object propos : fullProposList) {
                    // Entries that are not Propos are skipped.
                    if((propos instanceof Propos)
                            && ((Propos)propos).getPosName().trim().toLowerCase().contains(textContent)) {
                        filteredList.add((Propos) propos);
                    }
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredList;

            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the UI thread and clears and refills the caller's own list object in place,
            // so the caller's list holds the filtered contents too.
            proposList.clear();
            proposList.addAll((List) filterResults.values);
            notifyDataSetChanged();
        }
    };

    public ListProposAdapter(List<Propos> proposList, Context mContext,
                             ISearchPosidProcess.IOnChoosePosId iOnChoosePosId, Boolean isSuccessList) {
        this.proposList = proposList;
        // Copied at construction, so narrowing proposList through filtering never shrinks the set
        // that later queries search.
        this.fullProposList = new ArrayList<>(proposList);
        this.mContext = mContext;
        this.iOnchoosePosId = iOnChoosePosId;
        this.mIsSuccessList = isSuccessList;
    }

    @NonNull
    @Override
    public ProposViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProposViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_child_pos_adapter, parent, false),
                iOnchoosePosId, mIsSuccessList, mContext, choisis);
    }

    @Override
    public void onBindViewHolder(@NonNull ProposViewHolder holder, int position) {
        holder.onBind(proposList.get(position));
    }

    @Override
    public int getItemCount() {
        return proposList.size();
    }

    public void addPropos(List<Propos> proposList) {
        if(proposList.size() > 0) {
            // If every new entry is already present, nothing is added. If even one is new, the
            // whole batch is appended, including entries already shown.
            if(!this.proposList.containsAll(proposList)) {
                this.proposList.addAll(proposList);
                fullProposList.addAll(proposList);
            }
        }

        // Notified even when nothing was added.
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return proposFilter;
    }
}
