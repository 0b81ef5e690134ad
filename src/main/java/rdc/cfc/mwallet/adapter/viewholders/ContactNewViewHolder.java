/*
 * List row that, when tapped, calls onChoiceContact with null on the hosting context, if that
 * context implements ContactFlashListener.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.listeners.ContactFlashListener;

public class ContactNewViewHolder extends RecyclerView.ViewHolder
{
    private ContactFlashListener contactFlashListener;

    public ContactNewViewHolder(View itemView) {
        super(itemView);

        // The listener comes from the inflated view's own context; if that context does not
        // implement ContactFlashListener, taps do nothing.
        if(itemView.getContext() != null && itemView.getContext() instanceof ContactFlashListener)
            contactFlashListener = (ContactFlashListener) itemView.getContext();

        bindEvents();
    }

    private void bindEvents() {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes null instead of a contact.
                if(contactFlashListener != null)
                    contactFlashListener.onChoiceContact(null);
            }
        });
    }
}
