/*
 * Shows a searchable contact list that mixes three kinds of rows. A null entry becomes the
 * new-contact row, a ContactFlash becomes a contact cell and a ContactHeader becomes a header row.
 * addContact keeps the raw list as fullContactsList and fills filterContactsList with
 * ContactController.format of it; the RecyclerView reads only filterContactsList. The Filter from
 * getFilter rebuilds filterContactsList from a name search over fullContactsList, again passing
 * the result through ContactController.format. clearList empties both lists together.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.ContactHeaderViewHolder;
import rdc.cfc.mwallet.adapter.viewholders.ContactNewViewHolder;
import rdc.cfc.mwallet.adapter.viewholders.ContactViewHolder;
import rdc.cfc.mwallet.dao.model.ContactHeader;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.metier.ContactController;

public class RecyclerContactFlashAdapter extends RecyclerView.Adapter implements Filterable {

    private List<Object> fullContactsList;
    private List<Object> filterContactsList;
    private Context context;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private final int CONTACT_NEW_VIEW = 0;
    private final int CONTACT_ITEM_VIEW = 1;
    private final int LOADING = 2;
    private final int HEADER = 3;

    public RecyclerContactFlashAdapter(Context c, List<ContactFlash> mList) {
        context = c;
        // The raw List cast lets the ContactFlash list pass as List<Object>. It is not copied, so
        // fullContactsList is the caller's own list.
        addContact((List) mList);
    }

    public void clearList(){
        // fullContactsList is the list given to addContact, so this also empties the caller's
        // list.
        if( fullContactsList != null ) fullContactsList.clear();
        if( filterContactsList != null ) filterContactsList.clear();
        this.notifyDataSetChanged();
    }

    public void addContact(List<Object> list) {
        try {
            this.fullContactsList = list;
            // filterContactsList is created once and afterwards only cleared and refilled. The
            // instance that publishResults works on therefore stays the same.
            if( filterContactsList == null ) {
                filterContactsList = new ArrayList<>(ContactController.format(this.fullContactsList));
            }
            filterContactsList.clear();
            filterContactsList.addAll(ContactController.format(fullContactsList));
            this.notifyDataSetChanged();
        } catch (Exception ex) {}
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder vr = null;
        switch (viewType) {

            case CONTACT_ITEM_VIEW:
                View contactView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.contact_cell_layout, parent, false);
                if( contactView != null ){
                    vr = new ContactViewHolder(contactView, context);
                }
                break;

            case CONTACT_NEW_VIEW:
                View newContactView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.contact_new_layout, parent, false);
                vr = new ContactNewViewHolder(newContactView);
                break;

            case HEADER:
                View headerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.contact_header_layout, parent, false);
                vr = new ContactHeaderViewHolder(headerView, context);
                break;
        }

        return vr;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if( holder != null ) {

            // Only contact and header rows are bound; the new-contact holder takes no data. Each
            // cast relies on getItemViewType having mapped this position to the matching holder
            // type.
            if (holder instanceof ContactViewHolder) {
                ((ContactViewHolder) holder).bind((ContactFlash) filterContactsList.get(position));
            }

            if (holder instanceof ContactHeaderViewHolder) {
                ((ContactHeaderViewHolder) holder).init(((ContactHeader) filterContactsList.get(position)).getIntitule());
            }
        }
    }

    @Override
    public int getItemCount() {
        return filterContactsList.size();
    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);

        // A null entry marks the new-contact row. An entry of any other unrecognised type also
        // falls back to that row.
        if( filterContactsList.get(position) == null ) {
            return CONTACT_NEW_VIEW;
        } else if( filterContactsList.get(position) instanceof  ContactFlash ) {
            return CONTACT_ITEM_VIEW;
        } else if( filterContactsList.get(position) instanceof  ContactHeader ) {
            return HEADER;
        }

        return CONTACT_NEW_VIEW;
    }

    @Override
    public Filter getFilter() {
        return contactFilter;
    }

    private Filter contactFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence s) {

            // Filter runs performFiltering on a worker thread, and this method only reads
            // fullContactsList. The displayed list is changed in publishResults on the UI thread.
            List<Object> filteredList = new ArrayList<>();
            if (s == null || s.length() == 0) {
                filteredList.addAll(fullContactsList);
            } else {
                // Matching is a case-insensitive substring test on getNom, so only ContactFlash
                // entries survive before the result goes through format. For example, the query "
                // Ali " becomes "ali", which keeps both "Alice" and "Khalid". An empty query
                // passes the whole list, headers and null entries included.
                String filterPattern = s.toString().toLowerCase().trim();
                for (Object contact : fullContactsList) {
                    if (contact instanceof ContactFlash ) {
                        if (((ContactFlash) contact).getNom().toLowerCase().contains(filterPattern)) {
                            filteredList.add(contact);
                        }
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = ContactController.format(filteredList);
            return results;
        }

        @Override
        protected void publishResults(CharSequence t, FilterResults fr) {
            // The list is refilled in place rather than replaced, keeping the same instance that
            // addContact created.
            filterContactsList.clear();
            filterContactsList.addAll((List) fr.values);
            notifyDataSetChanged();
        }
    };


}
