/*
 * Shows a ContactTV as a row with a name and a number. The constructor finds the views and takes
 * an IContactProduct from the Context when the Context implements it. onBind fills the texts and
 * forwards a row click to that listener with the bound contact.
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

public class EleveViewHolder extends RecyclerView.ViewHolder {

    TextView tvNom;
    TextView tvIdEleve;
    ImageView imgIcon;
    private Context mContext;
    private IContactProduct iContactProduct;

    private View view;

    public EleveViewHolder(View itemView, Context context) {
        super(itemView);
        view = itemView;
        try {
            mContext = context;
            if(context instanceof IContactProduct) {
                iContactProduct = (IContactProduct) context;
            }
            onBindView();
        }catch (Exception exception){

        }

    }

    private void onBindView() {
        tvNom = view.findViewById(R.id.tvNom);
        tvIdEleve = view.findViewById(R.id.tvIdeleve);
        imgIcon = view.findViewById(R.id.ic_type_tv);
    }


    public void onBind(final ContactTV contactTV) {
        if (contactTV != null) {
            String nom;
            try {
                if(contactTV.getNom()!=null){
                    // The name is nom, a space, then prenom. With a null prenom a single space is
                    // appended instead, so "A" gives "A" + " " + " " = "A  ".
                    nom = contactTV.getNom()

                            +" "+((contactTV.getPrenom()!=null)?contactTV.getPrenom():" ");
                    tvNom.setText(nom);
                }

                // The number shown comes from getNumero. A null leaves the view with its previous
                // text.
                if(contactTV.getNumero()!=null){
                    tvIdEleve.setText(contactTV.getNumero());
                }

                if(view!=null) {
                    // The listener is replaced per bind so a reused row reports its current
                    // contact. It acts only if the Context supplied an IContactProduct.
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
