/*
 * List row for a film: it looks up the poster image, title and short message views, but sets no
 * content and attaches no event handler.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;

public class CinekinViewHolder extends RecyclerView.ViewHolder {

    private ImageView imageView;
    private TextView tvTitle, tvMsg;

    private Context context;

    /**
     * The context is kept but not used by the code in this class.
     */
    public CinekinViewHolder(Context context, View itemView)
    {
        super(itemView);

        this.context = context;

        bindUIElements();
    }

    private void bindUIElements()
    {
        imageView = (ImageView)itemView.findViewById(R.id.imgFilm);
        tvTitle = (TextView)itemView.findViewById(R.id.tvTitre);
        tvMsg = (TextView)itemView.findViewById(R.id.tvShortMessage);
    }
}
