/*
 * Shows one ContactFlash row with a name, an indication, a phone number and an active or inactive
 * logo. The constructor finds the views and, when the Context implements ContactFlashListener,
 * installs one click listener for the life of the holder. bind stores the contact in a field that
 * the listener reads at click time, so a click reports the contact bound most recently.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.ContactFlash;
import rdc.cfc.mwallet.listeners.ContactFlashListener;

public class ContactViewHolder extends RecyclerView.ViewHolder {

    private TextView tvNom;
    private TextView tvCategorie;
    private TextView tvPhone;
    private ImageView ivLogoFlash;
    private TextView tvIndicateur;

    private Context mContext;

    private ContactFlashListener contactFlashListener;
    /**
     * This is written by bind and read by the click listener. It is null until the first bind, and
     * clicks are ignored while it is null.
     */
    private ContactFlash contactFlash;

    public ContactViewHolder(View itemView, Context context) {
        super(itemView);

        tvNom = itemView.findViewById(R.id.tvNom);
        tvIndicateur = itemView.findViewById(R.id.tvIndication);
        tvCategorie = itemView.findViewById(R.id.tvCategorie);
        tvPhone = itemView.findViewById(R.id.tvPhone);
        ivLogoFlash = itemView.findViewById(R.id.ivLogoFlash);
        mContext = context;

        // If the Context is not a ContactFlashListener, no click listener is set at all.
        if(context instanceof ContactFlashListener){
            contactFlashListener = (ContactFlashListener) context;

            //View Click
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(contactFlashListener!=null && contactFlash!=null) {
                        contactFlashListener.onChoiceContact(contactFlash);
                    }
                }
            });
        }
    }

    public void bind(ContactFlash contactFlash){
        // The contact is stored before the views are filled so the constructor's listener sees it.
        this.contactFlash = contactFlash;
        // findViewById returns null when the layout lacks the id, so each text is set only if its
        // view was found.
        if(tvNom!=null)
            tvNom.setText(contactFlash.getNom());

        if(tvIndicateur!=null)
            tvIndicateur.setText(contactFlash.getIndication());

        if(tvPhone!=null)
            tvPhone.setText(contactFlash.getPhone());

        // The boolean picks between the active and inactive logo drawables. Unlike the text views,
        // the logo view is used without a null check.
        if(contactFlash.isUserFlash())
            ivLogoFlash.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_flash_user_active));
        else
            ivLogoFlash.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_flash_user_inactive));
    }
}
