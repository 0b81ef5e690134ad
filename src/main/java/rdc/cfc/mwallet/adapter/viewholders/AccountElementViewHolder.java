/*
 * Binds one Caisse (an account with its amount and currency) to a list row and forwards taps on
 * that row to a FragmentBasicInterractionListener. init runs on every bind: it hides rows whose
 * Caisse is flagged invisible or fake, chooses a logo, and fills amount, account and currency. The
 * click handler reads mCaisse when the tap happens, so it always sends the Caisse from the most
 * recent init.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class AccountElementViewHolder extends RecyclerView.ViewHolder
{
    private TextView tvCompte, tvAmount, tvSymbole;
    private ImageView ivLogo;
    private Context mContext;

    private FragmentBasicInterractionListener mListener;

    private Caisse mCaisse;

    /**
     * The listener may be null; taps are then ignored.
     */
    public AccountElementViewHolder(Context context, View view, FragmentBasicInterractionListener listener) {
        super(view);
        mContext = context;
        mListener = listener;

        bindUI();

        bindEvents();
    }

    private void bindUI()
    {
        tvAmount = itemView.findViewById(R.id.tvAmount);
        tvCompte = itemView.findViewById(R.id.tvCompte);
        tvSymbole = itemView.findViewById(R.id.tvDevise);
        ivLogo = itemView.findViewById(R.id.imageView);
    }

    private void bindEvents()
    {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null)
                    mListener.sendMessage(mCaisse);
            }
        });
    }

    /**
     * Visibility is set in both branches because holders are recycled, and a row hidden for one
     * Caisse must be shown again for the next.
     */
    public void init(Caisse caisse)
    {
        mCaisse = caisse;

        if(caisse.isInvisible() || caisse.isFake())
        {
            itemView.setVisibility(View.GONE);
        }
        else
        {
            itemView.setVisibility(View.VISIBLE);
        }

        // An account equal to the lbl_app_finca string gets the fixed ic_finca_logo; every other
        // account gets a logo chosen by its currency.
        if(!caisse.getAccount().equals(mContext.getString(R.string.lbl_app_finca)))
        {
            ivLogo.setImageDrawable(AppConfig.getLogoDevise(mContext, caisse.getCurrency()));
        }
        else
        {
            ivLogo.setImageDrawable(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_finca_logo, mContext.getTheme()));
        }

        // The amount is printed with String.valueOf, with no number formatting or currency symbol
        // added.
        tvAmount.setText(String.valueOf(caisse.getAmount()));
        tvCompte.setText(caisse.getAccount());
        tvSymbole.setText(caisse.getCurrency());
    }
}
