/*
 * Shows each ContactTV of the given list as a row inflated from layout_contact_tv_adapter, handing
 * the item to ContactTVViewHolder.onBind. The list is kept by reference, so changes made to it
 * appear once the owner notifies the adapter.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.ContactTVViewHolder;
import rdc.cfc.mwallet.entities.ContactTV;

public class ContactTVAdapter extends RecyclerView.Adapter<ContactTVViewHolder> {


    private Context context;
    private List<ContactTV> contactTVList;


    public ContactTVAdapter(Context context, List<ContactTV> contactTVList) {
        this.context = context;
        this.contactTVList = contactTVList;
    }

    @NonNull
    @Override
    public ContactTVViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ContactTVViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_contact_tv_adapter, viewGroup, false), context );
    }

    @Override
    public void onBindViewHolder(@NonNull ContactTVViewHolder contactTVViewHolder, int i) {
        // Position i indexes the held list directly, so the list must not shrink without a
        // matching notification.
        contactTVViewHolder.onBind(contactTVList.get(i));
    }

    @Override
    public int getItemCount() {
        return contactTVList.size();
    }
}
