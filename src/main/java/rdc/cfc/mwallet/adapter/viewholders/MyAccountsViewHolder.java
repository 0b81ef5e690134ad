/*
 * Row holder for a bank account list that looks up the logo image and the account text once, then
 * fills them through two setters.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;

/**
 * Ligne d'un compte bancaire : le logo de la banque et le texte du compte.
 */
public class MyAccountsViewHolder extends RecyclerView.ViewHolder {
    private ImageView imageView;
    private TextView tvCompte;

    /**
     * The row layout must contain imageView and tvCompte. Otherwise findViewById returns null and
     * the setters throw.
     */
    public MyAccountsViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.imageView);
        tvCompte = itemView.findViewById(R.id.tvCompte);
    }

    public void setImageView(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void setTextView(String text) {
        tvCompte.setText(text);
    }
}
