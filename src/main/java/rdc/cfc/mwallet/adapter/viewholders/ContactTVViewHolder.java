/*
 * Shows one ContactTV as a list row with a name, a card number and a type icon. The constructor
 * finds the views once and takes the click listener from the Context. onBind fills the views from
 * a ContactTV and sets a row click that hands that contact to the listener. Exceptions raised
 * during setup or binding are caught, so a failure leaves the row partly filled.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.listeners.IContactProduct;

public class ContactTVViewHolder extends RecyclerView.ViewHolder {

    TextView tvNom;
    TextView tvNumCard;
    ImageView imgIcon;
    private Context mContext;
    private IContactProduct iContactProduct;

    private View view;

    public ContactTVViewHolder(View itemView, Context context) {
        super(itemView);
        view = itemView;
        try {
            mContext = context;
            // The listener comes from the Context passed in. It is set only when that Context
            // implements IContactProduct and stays null otherwise, so rows then do nothing on
            // click.
            if(context instanceof IContactProduct) {
                iContactProduct = (IContactProduct) context;
            }
            onBindView();
        }catch (Exception exception){

        }

    }

    private void onBindView() {
        tvNom = view.findViewById(R.id.tvNom);
        tvNumCard = view.findViewById(R.id.tvNumCard);
        imgIcon = view.findViewById(R.id.ic_type_tv);
    }


    public void onBind(final ContactTV contactTV) {
        if (contactTV != null) {
            String nom;
            try {
                if(contactTV.getNom()!=null){
                    // Missing parts become padding, not text. For example, nom "A" with no postnom
                    // and prenom "B" gives "A" + " " + "" + " " + "B" = "A  B". A null prenom
                    // appends " " instead of an empty string.
                    nom = contactTV.getNom()
                            +" "+((contactTV.getPostnom()!=null)?contactTV.getPostnom():"")
                            +" "+((contactTV.getPrenom()!=null)?contactTV.getPrenom():" ");
                    tvNom.setText(nom);
                }

                // A null card number or name leaves the view with the text it already had.
                if(contactTV.getNumCard()!=null){
                    tvNumCard.setText(contactTV.getNumCard());
                }

                if(contactTV.getTvType() !=null){

                    // The icon is picked by an exact, case-sensitive match against four fixed type
                    // strings. Any other value keeps the image the view already shows, which on a
                    // reused row can be the icon of the contact bound before.
                    if(contactTV.getTvType().equals("CANAL PLUS"))imgIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_canalplus));
                    if(contactTV.getTvType().equals("STARTIMES"))imgIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_startimes));
                    if(contactTV.getTvType().equals("EASY TV"))imgIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_easytv));
                    if(contactTV.getTvType().equals("BLUESAT"))imgIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_bleusat));

                }
                if(view!=null) {
                    // The listener is replaced on every bind, so a reused row reports the contact
                    // it was last bound to.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(iContactProduct !=null){
                                iContactProduct.onContactSelected(contactTV);
                            }
                        }
                    });
                }
            }catch (Exception exception){

            }

        }

    }
}
