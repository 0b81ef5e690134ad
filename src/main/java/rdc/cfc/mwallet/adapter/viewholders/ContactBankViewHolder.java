/*
 * Renders a saved contact in a list row, either a bank contact (ContactBank or BankContactEntity)
 * or a mobile money account, and reports taps to an IContactProduct. The two bank bind overloads
 * produce the same layout. The bank listener comes from the context if it implements
 * IContactProduct, while bindMM replaces it with the listener passed in. Every bind swallows
 * exceptions, so a failure partway leaves the row partly filled.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.BankContactEntity;
import rdc.cfc.mwallet.entities.ContactBank;
import rdc.cfc.mwallet.entities.MyMobileMoneyAccount;
import rdc.cfc.mwallet.listeners.IContactProduct;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class ContactBankViewHolder extends RecyclerView.ViewHolder
{
    TextView tvNom, tvIBAN, tvBIC;
    ImageView ic_Contact;
    Context context;
    View view;
    IContactProduct listener;
    /**
     * The context doubles as the tap listener only when it implements IContactProduct; otherwise
     * bank rows ignore taps.
     */
    public ContactBankViewHolder(View itemView, Context context) {
        super(itemView);

        // If anything here throws, the exception is swallowed and later binds work with null
        // views.
        try
        {
            if(context instanceof IContactProduct)
                this.listener = (IContactProduct) context;

            this.context = context;
            view = itemView;

            bindView();
            
        }catch (Exception e){

        }
    }
    private void bindView()
    {
        tvNom = (TextView) view.findViewById(rdc.cfc.mwallet.R.id.tvNom);
        tvIBAN = (TextView) view.findViewById(rdc.cfc.mwallet.R.id.tvIBAN);
        tvBIC = (TextView) view.findViewById(rdc.cfc.mwallet.R.id.tvBIC);
        ic_Contact = (ImageView) view.findViewById(R.id.ic_Contact);
    }

    public void bind(final ContactBank contactBank){

    if(contactBank != null)
    {
        try
        {
            // The name line reads nom, postnom and prenom separated by spaces, then " - " and the
            // currency; postnom and prenom go through AppUtility.getValue with an empty default.
            String nom = contactBank.getNom()+" "+ AppUtility.getValue(contactBank.getPostnom(),"")+" "+AppUtility.getValue(contactBank.getPrenom(),"")+" - "+contactBank.getDevise();
            tvNom.setText(nom);
            String iban = contactBank.getValueIBAN();
            // The lbl_bank_account label and the BIC/SWIFT value go into tvIBAN, while the IBAN
            // goes into tvBIC.
            String bicOrSwiftLine = context.getResources().getString(R.string.lbl_bank_account)+" : "+ contactBank.getValueBICorSWIFT();
            tvIBAN.setText(bicOrSwiftLine);
            tvBIC.setText(iban);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onContactSelected(contactBank);
                }
            });

        }catch (Exception e){

        }
    }
    }

    /**
     * Same layout and tap behaviour as the ContactBank overload, for a BankContactEntity.
     */
    public void bind(final BankContactEntity contactBank){

        if(contactBank != null)
        {
            try
            {
                String nom = contactBank.getNom()+" "+ AppUtility.getValue(contactBank.getPostnom(),"")+" "+AppUtility.getValue(contactBank.getPrenom(),"")+" - "+contactBank.getDevise();
                tvNom.setText(nom);
                String iban = contactBank.getValueIBAN();
                String bicOrSwiftLine = context.getResources().getString(R.string.lbl_bank_account)+" : "+ contactBank.getValueBICorSWIFT();
                tvIBAN.setText(bicOrSwiftLine);
                tvBIC.setText(iban);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null)
                            listener.onContactSelected(contactBank);
                    }
                });

            }catch (Exception e){

            }
        }
    }

    /**
     * Mobile money rows show the phone number and operator type, plus a merchant label only for
     * merchant accounts.
     */
    public void bindMM(final MyMobileMoneyAccount myMobileMoneyAccount, IContactProduct listener){

        if(myMobileMoneyAccount != null)
        {
            try
            {
                tvNom.setText(myMobileMoneyAccount.getPhone());
                tvIBAN.setText(myMobileMoneyAccount.getMobileType());

                if (myMobileMoneyAccount.getMerchant())
                {
                    tvBIC.setText(this.context.getText(R.string.lbl_account_merchant));
                    tvBIC.setVisibility(View.VISIBLE);
                }
                else
                {
                    // tvBIC is hidden for non-merchant accounts, so a recycled bank row does not
                    // keep its IBAN text.
                    tvBIC.setVisibility(View.GONE);
                }

                // A String switch on a null type throws, which the catch swallows after the text
                // is already set; any other type keeps whatever icon the holder last had.
                switch (myMobileMoneyAccount.getMobileType()) {
                    case "AIRTEL MONEY":
                        this.ic_Contact.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_airtel_money));
                        break;
                    case "M-PESA":
                        this.ic_Contact.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_mpsa));
                        break;
                    case "ORANGE MONEY":
                        this.ic_Contact.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_orange_money));
                        break;

                }
                // Overwrites the field, so later bank binds on this same holder also report to
                // this listener.
                this.listener = listener;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the field when the tap happens, with no null check, unlike the
                        // bank rows.
                        ContactBankViewHolder.this.listener.onContactSelected(myMobileMoneyAccount);
                    }
                });

            }catch (Exception e){

            }
        }
    }
}
