/*
 * Shows FlashPay contacts in a RecyclerView that mixes header rows and contact rows, and supports
 * a name search. flashPayContactList holds every contact, while filterFlashPayContact holds what
 * the rows actually show. The Filter rebuilds the shown list from the full one, and
 * addListContacts appends to both. Each entry's isHeaded flag decides its row type, so a header is
 * just a contact flagged as one.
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
import rdc.cfc.mwallet.adapter.viewholders.FlashPayListContactViewHolder;
import rdc.cfc.mwallet.databinding.LayoutContactFlashpayHeaderBinding;
import rdc.cfc.mwallet.entities.FlashPayContact;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.metier.controllers.FlashPayController;

public class FlashPayListContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    private FlashPayController controller;
    private List<FlashPayContact> flashPayContactList;
    private Context context;
    /**
     * A separate ArrayList made in the constructor, so filtering can clear and refill it without
     * touching the full list.
     */
    private List<FlashPayContact> filterFlashPayContact;
    private FragmentBasicInterractionListener mListener;
    /**
     * Both are constant variables, which lets them serve as case labels in onCreateViewHolder.
     */
    final int viewTypeHead = 0;
    final int viewTypeContent = 1;

    public FlashPayListContactAdapter(Context mContext, List<FlashPayContact> mCompteList, FlashPayController mController, FragmentBasicInterractionListener mListener) {
        this.context = mContext;
        this.flashPayContactList = mCompteList;
        this.controller = mController;
        // The field is always null at this point, so the copy is always made; it holds the same
        // contact objects as the source list.
        if (filterFlashPayContact == null)
            filterFlashPayContact = new ArrayList<>(this.flashPayContactList);
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header rows use data binding, while contact rows inflate a layout and receive the
        // context, listener and controller; any other viewType returns null.
        switch (viewType){
            case viewTypeHead:
                return new FlashPayListContactHeaderViewHolder(
                        LayoutContactFlashpayHeaderBinding.inflate(LayoutInflater.from(context),
                                parent, false));
            case viewTypeContent:
                return new FlashPayListContactViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.layout_contact_flashpay, parent, false), context, mListener, controller);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions index filterFlashPayContact, the same list that getItemViewType and
        // getItemCount read, so the cast matches the type chosen there.
        if (holder.getItemViewType() == viewTypeHead){
            ((FlashPayListContactHeaderViewHolder) holder).layoutContactFlashpayHeaderBinding
                    .tvLblGroup.setText(filterFlashPayContact.get(position).getHeadText());
        }else
            ((FlashPayListContactViewHolder) holder).onBind(filterFlashPayContact.get(position));

    }
    @Override
    public int getItemViewType(int position) {
        if (filterFlashPayContact.get(position).isHeaded())
            return viewTypeHead;

        return viewTypeContent;
    }

    @Override
    public int getItemCount() {
        return filterFlashPayContact.size();
    }

    public void addListContacts(List<FlashPayContact> flashPayContactList){
        // Only incoming contacts not already present are appended. If every incoming contact is
        // already present, nothing is added.
        if (this.flashPayContactList != null) {
            List<FlashPayContact> newContacts = new ArrayList<>();
            for (FlashPayContact newContact : flashPayContactList) {
                if (!this.flashPayContactList.contains(newContact))
                    newContacts.add(newContact);
            }
            if (!newContacts.isEmpty()) {
                this.flashPayContactList.addAll(newContacts);
                // The new contacts are appended to the shown list as well, whatever search is
                // active.
                filterFlashPayContact.addAll(newContacts);
                for (FlashPayContact contact: filterFlashPayContact){
                    if (contact.isHeaded()){
                        // The count passed is the shown list's size after the append, header rows
                        // included: one header and three contacts, plus two new ones, gives 6.
                        contact.setHeadText(context.getString(R.string.lbl_comptes_flashpay, filterFlashPayContact.size()));
                    }
                }
            }
            // Runs whenever the full list is non-null, even when nothing was added.
            notifyDataSetChanged();
        }
    }

    @Override
    public Filter getFilter() {
        return compteFilter;
    }

    private Filter compteFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // performFiltering runs on a worker thread and its result reaches publishResults on
            // the UI thread, so only publishResults touches the shown list.
            List<FlashPayContact> filtredList = new ArrayList<>();

            String strText;
            if (constraint == null || constraint.length() == 0) {
                filtredList.addAll(flashPayContactList);
            } else {
                // Matching is a case-insensitive substring test of the trimmed constraint, first
                // against the name and then against the first name if the name missed; for
                // example, " Jo " matches the name "John". Each contact is added at most once, and
                // an empty constraint keeps the whole list.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (Object object : flashPayContactList) {
                    if (object instanceof FlashPayContact) {
                        strText = ((FlashPayContact)object).getName();
                        if (strText != null && strText.toLowerCase().contains(filterPattern)) {
                            filtredList.add((FlashPayContact)object);
                        }else {
                            strText = ((FlashPayContact)object).getPrenom();
                            if (strText != null && strText.toLowerCase().contains(filterPattern))
                                filtredList.add((FlashPayContact)object);
                        }
                    }
                }
            }
            FilterResults results = new FilterResults();

            results.values = filtredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Cleared and refilled in place, so the list object read by getItemCount stays the
            // same.
            filterFlashPayContact.clear();
            filterFlashPayContact.addAll((List) results.values);
            notifyDataSetChanged();
        }
    };

    public final List<FlashPayContact> getFlashPayContactList() {
        return flashPayContactList;
    }

    class FlashPayListContactHeaderViewHolder extends RecyclerView.ViewHolder{
        LayoutContactFlashpayHeaderBinding layoutContactFlashpayHeaderBinding;
        public FlashPayListContactHeaderViewHolder(LayoutContactFlashpayHeaderBinding itemView) {
            super(itemView.getRoot());
            layoutContactFlashpayHeaderBinding = itemView;
        }
    }
}
