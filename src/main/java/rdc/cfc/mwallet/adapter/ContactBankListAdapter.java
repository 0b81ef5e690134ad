/*
 * Serves one RecyclerView in one of two modes, fixed by the constructor used. One mode shows
 * ContactBank entries that can be filtered by name; the other shows MyMobileMoneyAccount entries
 * bound with an IContactProduct callback. In bank mode, contactBankList is the source the filter
 * searches and filterBanksList is the separate list actually displayed. addBank refills the
 * displayed list from a new source, and the filter's publishResults replaces its contents. Both
 * modes inflate layout_contact_bank_adapter and hand drawing to ContactBankViewHolder, through
 * bind for banks and bindMM for mobile money accounts.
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
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.ContactBankViewHolder;
import rdc.cfc.mwallet.entities.ContactBank;
import rdc.cfc.mwallet.entities.MyMobileMoneyAccount;
import rdc.cfc.mwallet.listeners.IContactProduct;

public class ContactBankListAdapter extends RecyclerView.Adapter<ContactBankViewHolder> implements Filterable {
    Context context;
    List<ContactBank> contactBankList;
    private List<ContactBank> filterBanksList ;
    List<MyMobileMoneyAccount> myMobileMoneyAccounts;
    /**
     * Set to false only by the mobile money constructor; getItemCount and onBindViewHolder read it
     * to choose which list to use.
     */
    boolean isBankList = true;

    IContactProduct iContactProduct;

    /**
     * Matching is a case-insensitive substring test on getNom after the query is lowercased and
     * trimmed. For example, "  BAN " becomes "ban" and matches a name containing "Banque". A null
     * or empty query copies the whole source list.
     */
    private Filter bankFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<ContactBank> filteredList = new ArrayList<>();
            if (constraint== null || constraint.length()==0)
            {
                filteredList.addAll(contactBankList);
            }
            else {
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (ContactBank bank : contactBankList){
                    if (bank.getNom().toLowerCase().contains(filterPattern)){
                        filteredList.add(bank);
                    }
                }
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The displayed list is cleared and refilled in place rather than reassigned, so it
            // stays a list distinct from contactBankList.
            filterBanksList.clear();
            filterBanksList.addAll((List)results.values);
            notifyDataSetChanged();
        }
    };

    public ContactBankListAdapter(Context context, List<ContactBank> contactBankList) {
        this.context = context;
        this.contactBankList = contactBankList;
        // addBank creates filterBanksList on first use, so the bank constructor must go through it
        // before any bind or count.
        this.addBank(contactBankList);
    }

    public ContactBankListAdapter(Context context, List<MyMobileMoneyAccount> myMobileMoneyAccounts, IContactProduct iContactProduct) {
        this.context = context;
        this.myMobileMoneyAccounts = myMobileMoneyAccounts;
        isBankList = false;
        this.iContactProduct = iContactProduct;
    }

    /**
     * Keeps the given list itself as the filter source but copies its elements into the displayed
     * list, then refreshes. Exceptions raised inside are ignored.
     */
    public void addBank(List<ContactBank> list){
        try {
            this.contactBankList = list;
            if (filterBanksList == null){
                this.filterBanksList = new ArrayList<>();
            }
            this.filterBanksList.clear();
            this.filterBanksList.addAll(this.contactBankList);
            this.notifyDataSetChanged();
        }catch (Exception e){
        }
    }

    @NonNull
    @Override
    public ContactBankViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ContactBankViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_contact_bank_adapter, viewGroup, false), context);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactBankViewHolder contactBankViewHolder, int i) {
        if (isBankList) {
            if (!filterBanksList.isEmpty())
                contactBankViewHolder.bind(filterBanksList.get(i));
        }else{
            contactBankViewHolder.bindMM(myMobileMoneyAccounts.get(i), iContactProduct);
        }
    }

    @Override
    public int getItemCount() {
        int size=0;
        if (isBankList)
            size= filterBanksList.size();
        else
            size = myMobileMoneyAccounts.size();
        return size;
    }

    @Override
    public Filter getFilter() {
        return bankFilter;
    }

    /**
     * Matches by getValueBICorSWIFT, removes only the first match from the displayed list, and
     * stops. contactBankList still holds the entry, so a later filter pass can show it again. Does
     * nothing while the displayed list was never created, as in mobile money mode.
     */
    public void deleteContact(ContactBank contact){
        if (filterBanksList!=null){
            for (int i = 0; i < filterBanksList.size(); i++) {
                if (filterBanksList.get(i).getValueBICorSWIFT().equals(contact.getValueBICorSWIFT())) {
                    filterBanksList.remove(i);
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

}
