/*
 * Shows one service button in a RecyclerView row: the constructor looks up the title and icon
 * views once, and init fills them from a ButtonCustom, preferring the getImageIn drawable and
 * using getImage only when getImageIn returns null.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.ButtonCustom;

public class ServiceViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    private TextView tvIntitule;
    private ImageView imageView;

    public ServiceViewHolder(Context context, View v) {
        super(v);
        this.context=context;
        bindUIElements();
    }

    private void bindUIElements(){
        tvIntitule=(TextView) itemView.findViewById(R.id.tvButtonV3);
        imageView =(ImageView) itemView.findViewById(R.id.ivButtonV3);
    }

    public void init(ButtonCustom buttonCustom) {
        tvIntitule.setText(buttonCustom.getTitle());
        // getImageIn is called a second time when its first result is not null, so the chosen
        // drawable comes from that second call.
        Drawable bitmap = buttonCustom.getImageIn(context) != null ? buttonCustom.getImageIn(context) : buttonCustom.getImage(context);
        imageView.setImageDrawable(bitmap);
    }
}
