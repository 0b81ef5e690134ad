package rdc.cfc.mwallet.adapter;

import android.content.Context;

import java.util.List;

import rdc.cfc.mwallet.entities.Bank;

/**
 * Banques par nom ; l'id de ligne est celui de la banque.
 */
public class BankAdapter extends SimpleBaseAdapter<Bank> {

    public BankAdapter(Context context, List<Bank> list) {
        super(context, list);
    }

    @Override
    protected String getLabel(Bank item) {
        return item.getNom();
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getIdBank();
    }
}
