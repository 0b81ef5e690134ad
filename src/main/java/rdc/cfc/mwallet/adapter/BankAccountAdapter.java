/*
 * Shows CFCBankAccount entries in a RecyclerView, each row with a bank image and up to two account
 * numbers, one in USD and one in CDF, and passes the tapped account to the ItemSelectedListener.
 * setList replaces the whole list and redraws it. Binding tags the row and its views with the
 * account. The view holder's click handler hands that tag to the listener, so a tap on the row,
 * the image or either number selects the same account.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.CFCBankAccount;

public class BankAccountAdapter extends RecyclerView.Adapter<BankAccountAdapter.BankVH> {
    private final String BCC="BCC";
    private final String BCDC="BCDC";
    private final String BIAC="BIAC";
    private final String CITI_BANK="CITI BANK";
    private final String FBN_BANK="FBN BANK";
    private final String STANDARD_BANK="STANDARD BANK";
    private final String TMB="TMB";
    
    private final String EQUITY_BANK="EQUITY BANK";
    private final String AFRILAND_BANK="AFRILAND BANK";
    private final String BYBLOS_BANK="BYBLOS BANK";
    private final String ACCESS_BANK="ACCESS BANK";
    private final String SOFI_BANK="SOFI BANK";
    private final String CRUCHE_BANK="CRUCHE BANK";
    private final String ECOBANK_RDC="ECOBANK RDC";
    private final String FIBANK="FIBANK";
    private final String ADVANS_BANK="ADVANS BANK";
    private final String BOA="BOA";
    private final String UBA="UBA";
    private final String RAWBANK="RAWBANK";
    
    private Context context;
    private List<CFCBankAccount> list;
    private final ItemSelectedListener listener;
    private static final String LOG="||=>BankAbroadAdapter";
    
    public BankAccountAdapter(Context context, ItemSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }
    
    @Override
    public BankVH onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.bank_local_recycling_custom_view, parent, false);
        return new BankVH(view, listener);
    }
    
    @Override
    public void onBindViewHolder(BankVH holder, int position) {
        // No null check is needed here, because getItemCount reports zero while the list is null,
        // so binding only starts after setList.
        CFCBankAccount account=list.get(position);
    
            if (account!=null) {
                // Both fields are cleared first because holders are reused; an account with no
                // number in one currency would otherwise show the number left from the row the
                // holder showed before.
                holder.tv1.setText("");
                holder.tv2.setText("");
                // Only USD and CDF entries are shown, matched without regard to case, and any
                // other currency is skipped. If two entries share a currency, the later one wins.
                // Example: number 12345 with currency "usd" shows as "12345-usd", keeping the case
                // it came with.
                for (CFCBankAccount.Numcompte numcompte:account.getNumcomptes()){
                    if (numcompte.getDeviseISO().equalsIgnoreCase("USD")){
                        String compte=numcompte.getAccountNumber() +"-"+numcompte.getDeviseISO();
                        holder.tv1.setText(compte);
                    } else if (numcompte.getDeviseISO().equalsIgnoreCase("CDF")){
                        String compte=numcompte.getAccountNumber() +"-"+numcompte.getDeviseISO();
                        holder.tv2.setText(compte);
                    }
                }
                holder.itemView.setTag(account);
                holder.ivBank.setTag(account);
                holder.tv1.setTag(account);
                holder.tv2.setTag(account);
                holder.ivArrow.setTag(account);
    
                // setImageResourceId must run before getImageResourceId, so that the account's
                // image id is filled in before it is looked up.
                account.setImageResourceId();
                holder.ivBank.setImageDrawable(context.getResources().getDrawable(account.getImageResourceId()));
            }
    }
    
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
    
    public void setList(List<CFCBankAccount> list){
        this.list=list;
        notifyDataSetChanged();
    }
    
    public interface ItemSelectedListener {
        void onSelect(CFCBankAccount account);
    }
    
    static class BankVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        final View itemView;
        final ImageView ivBank,ivArrow;
        private final TextView tv1,tv2;
        final ItemSelectedListener listener;
        
        public BankVH(View itemView, ItemSelectedListener listener) {
            super(itemView);
            this.listener=listener;
            this.itemView = itemView;
            this.ivBank= itemView.findViewById(R.id.iv_bank_image);
            this.ivArrow = itemView.findViewById(R.id.iv_arrow);
            this.tv1=itemView.findViewById(R.id.tv_1);
            this.tv2=itemView.findViewById(R.id.tv_2);
            itemView.setOnClickListener(this);
            ivBank.setOnClickListener(this);
            tv1.setOnClickListener(this);
            tv2.setOnClickListener(this);
        }
        
        @Override
        public void onClick(View v) {
            // Every clickable view was tagged with the account in onBindViewHolder, so this cast
            // gets that account.
            listener.onSelect((CFCBankAccount) v.getTag());
        }
    }
}
