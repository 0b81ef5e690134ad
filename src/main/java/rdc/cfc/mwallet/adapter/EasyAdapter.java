/*
 * Shows Easy records in list rows built from list_itemeasy. Each row shows the time, the
 * subscriber number, the amount, the currency and the commission. The subscriber number has a
 * fixed colour, and three currency codes have their own colours. Items are read from the same list
 * that is handed to ArrayAdapter, which keeps the count and the rows in step. The layout id passed
 * to the constructor goes to ArrayAdapter, but getView always inflates list_itemeasy.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.Easy;

public class EasyAdapter extends ArrayAdapter<Easy> {
    
    private List<Easy> easys;
    		
	public EasyAdapter(Context context, int layoutResourceId,  List<Easy> objects) {
		super(context, layoutResourceId, objects);
		easys = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Check if an existing view is being reused, otherwise inflate the view
	    if (convertView == null) {
	       convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_itemeasy, parent, false);
	    }

		// Views are looked up with findViewById on every call because no holder is kept, and a
		// recycled row only gets its text views reset.
		Easy e=easys.get(position);
		TextView heure=((TextView) convertView .findViewById(R.id.txtviewheureeasy));
		heure.setText(e.getHeure());
	    TextView numeroabonne=((TextView) convertView .findViewById(R.id.txtviewnumeroabonneeasy));
	    numeroabonne.setText(e.getNumeroabonne());
	    numeroabonne.setTextColor(Color.parseColor("#1a237e"));
	    ((TextView) convertView .findViewById(R.id.txtviewmontanteasy)).setText(e.getMontant());
	    TextView devise=((TextView) convertView .findViewById(R.id.txtviewdeviseeasy));
	    devise.setText(e.getDevise());
	    // Only USD, CDF and XAF set a colour. Any other code leaves the view's colour unchanged,
	    // so a recycled row keeps the colour it had before. A null currency throws here, and
	    // nothing in this method catches it.
	    if(e.getDevise().equals("USD"))
	    {
	      devise.setTextColor(Color.parseColor("#0d47a1"));
	    }
	    else if(e.getDevise().equals("CDF"))
	    {
	      devise.setTextColor(Color.parseColor("#3e2723"));
	    }
	    else if(e.getDevise().equals("XAF"))
	    {
	    	devise.setTextColor(Color.parseColor("#b71c1c"));
	    }
	    ((TextView) convertView .findViewById(R.id.txtviewcommissioneasy)).setText(e.getMontantcommission());

		// Return the completed view to render on screen
		return convertView;
		}

}
