/*
 * Lists Expediteur records in a list widget, filling one list_itemmodeleexpediteur row per sender
 * with its three name fields.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.Expediteur;

public class ExpediteurAdapter extends ArrayAdapter<Expediteur> {
    private List<Expediteur> expediteurs;
    public ExpediteurAdapter(Context context, int resource, List<Expediteur> objects) {
        super(context, resource,objects);
        // Same list reference handed to the superclass, so getView reads the entries that
        // ArrayAdapter counts.
        expediteurs = objects;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is and only a null convertView is inflated; every text is
        // set below, so no old values remain.
        if (null == convertView) {
            convertView = LayoutInflater.from(getContext()).  inflate(R.layout.list_itemmodeleexpediteur,parent,false);
        }
        Expediteur expediteur_à_aficher = expediteurs.get(position);
        TextView nom_expediteur  = convertView.findViewById(R.id.txtviewnomexp);
        TextView postnom_expediteur  = convertView.findViewById(R.id.txtviewpostnomexp);
        TextView prenom_expediteur  = convertView.findViewById(R.id.txtviewprenomexp);
        nom_expediteur.setText(expediteur_à_aficher.getNom());
        postnom_expediteur.setText(expediteur_à_aficher.getPostnom());
        prenom_expediteur.setText(expediteur_à_aficher.getPrenom());
        return convertView;
    }

}
