/*
 * Binds a list of Compte entries to rows inflated from compte_layout. Each row shows the currency
 * code, the account number and a bank label resolved through AppConfig from the account's bank
 * value. The row's delete button reports the row's getIdbankaccount value to the IListerner
 * through removeAccount. When afficheSuppression is set, long presses on the row and on the
 * account-number text report it too. The adapter never removes the entry itself, and rows are
 * reused through a ViewHolder kept in each view's tag.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Compte;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.IListerner;

public class CompteAdapter extends BaseAdapter {
	
	/**
	 * A null list passed to the constructor is replaced by an empty list, so getCount returns 0
	 * instead of throwing.
	 */
	private List<Compte> comptes;
	private Context context;
	private LayoutInflater inflater;

	private class ViewHolder
	{
		TextView tvBanqe;
		TextView tvIntitule;
		TextView tvDevise;
		Button btnSupprimer;
	}
	/**
	 * Holds the holder of the row bound most recently; getView reassigns it on every call before
	 * using it.
	 */
	ViewHolder viewHolder;
	private boolean afficheSuppression = false;
	private IListerner mListener;

	
	
	public CompteAdapter(final Context context, final List<Compte> comptes, final boolean afficheSuppression, final IListerner listener) {
		if (comptes == null){
			this.comptes = new ArrayList<Compte>();
		} else {
			this.comptes = comptes;
		}

		this.context = context;

		inflater = LayoutInflater.from(context);
		this.afficheSuppression = afficheSuppression;
		this.mListener = listener;
	}
	@Override
	public int getCount() {
		return comptes.size();
	}

	@Override
	public Compte getItem(final int position) {
		return comptes.get(position);
	}

	@Override
	public long getItemId(final int position) {
		// Returns the account's getIdbankaccount value as the row id rather than the position.
		return comptes.get(position).getIdbankaccount();
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		try {
			// A new row is inflated and its child views looked up only once; reused rows get their
			// holder back from the tag set here.
			if (convertView == null) {
				viewHolder = new ViewHolder();
				convertView = inflater.inflate(R.layout.compte_layout, parent, false);
				viewHolder.tvBanqe = (TextView)convertView.findViewById(R.id.tvBank);
				viewHolder.tvIntitule = (TextView)convertView.findViewById(R.id.tvCompte);
				viewHolder.tvDevise = (TextView)convertView.findViewById(R.id.tvDevise);
				viewHolder.btnSupprimer = (Button)convertView.findViewById(R.id.btnSupprimer);
				convertView.setTag(viewHolder);

			} else {
				viewHolder = (ViewHolder) convertView.getTag();

			}	

			viewHolder.tvDevise.setText(comptes.get(position).getCodeiso());
			viewHolder.tvIntitule.setText(comptes.get(position).getNumcompte());
			
			viewHolder.tvBanqe.setText(AppConfig.getBanqueIntitule(comptes.get(position).getBank()));

			// A long press on the row also removes the account when deletion is enabled
			if (afficheSuppression) {
				viewHolder.tvIntitule.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(final View v) {

						if (mListener !=null){
							mListener.removeAccount(comptes.get(position).getIdbankaccount());
						}

						return true;
					}
				});

				convertView.setOnLongClickListener(new View.OnLongClickListener() {
					@Override
					public boolean onLongClick(final View v) {

						if (mListener !=null){
							mListener.removeAccount(comptes.get(position).getIdbankaccount());
						}

						return true;
					}
				});
			} 
			// Set on every bind whatever afficheSuppression holds, replacing the listener of
			// whichever account this reused view showed before; the captured position makes each
			// click report the account now shown.
			viewHolder.btnSupprimer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {

					if (mListener !=null){
						mListener.removeAccount(comptes.get(position).getIdbankaccount());
					}
				}
			});
		} catch (Exception e) {
			// Any exception while binding is printed, and the view is still returned as far as it
			// was filled.
			e.printStackTrace();
		}

		
		return convertView;
	}
}
