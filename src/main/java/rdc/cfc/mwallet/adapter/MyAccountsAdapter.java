/*
 * Shows bank accounts as rows, each with a code and a logo chosen from the bank name. Each row
 * goes through MyAccountsViewHolder's text and image setters; the stored context is used only to
 * fetch drawables.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.MyAccountsViewHolder;
import rdc.cfc.mwallet.entities.Bank;

public class MyAccountsAdapter extends RecyclerView.Adapter<MyAccountsViewHolder> {
    List<Bank> banks;
    Context mContext;

    public MyAccountsAdapter(Context mContext, List<Bank> banks) {
        this.banks = banks;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public MyAccountsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyAccountsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_account_item_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyAccountsViewHolder holder, int position) {
        Bank bank = this.banks.get(position);

        // The row text comes from getCodeswift; the name is used only to choose the logo.
        holder.setTextView(bank.getCodeswift());

        // Names match ignoring case, and getNom must be non-null. Two names plus every unmatched
        // name share one drawable, two other names share a second, and one name gets a third.
        if(bank.getNom().equalsIgnoreCase("UBA")) {
            holder.setImageView(mContext.getResources().getDrawable(R.drawable.img_1358));
        } else if(bank.getNom().equalsIgnoreCase("ECOBANK")) {
            holder.setImageView(mContext.getResources().getDrawable(R.drawable.img_1357));
        } else if(bank.getNom().equalsIgnoreCase("STANDARD")) {
            holder.setImageView(mContext.getResources().getDrawable(R.drawable.img_1357));
        } else if(bank.getNom().equalsIgnoreCase("ORANGE")){
            holder.setImageView(mContext.getResources().getDrawable(R.drawable.img_1359));
        } else if(bank.getNom().equalsIgnoreCase("TMB")) {
            holder.setImageView(mContext.getResources().getDrawable(R.drawable.img_1358));
        } else {
            holder.setImageView(mContext.getResources().getDrawable(R.drawable.img_1358));
        }
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }
}
