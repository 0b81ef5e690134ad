/*
 * Shows an Article as a title plus an image in a list row. Tapping the image swaps
 * TicketFormFragment into the activity's fragment_content container. init sets only the title; the
 * image is loaded separately through loadImage with Picasso, so callers invoke both when binding.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.Article;
import rdc.cfc.mwallet.fragment.TicketFormFragment;

public class ArticleViewHolder extends RecyclerView.ViewHolder {

    private ImageView imageView;
    private TextView tvTitle;

    private Context context;
    private Article article;
    private FragmentActivity activity;

    /**
     * The activity supplies the FragmentManager used when the image is tapped.
     */
    public ArticleViewHolder(Context context, View itemView, FragmentActivity activity)
    {
        super(itemView);

        this.context = context;
        this.activity = activity;

        bindUIElements();

        bindEvent();
    }

    private void bindUIElements()
    {
        imageView = (ImageView) itemView.findViewById(R.id.img_publish);
        tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
    }

    /**
     * Keeps the article, but the tap handler never reads it, so every tap opens the same form.
     */
    public void init(Article article)
    {
        this.article = article;

        tvTitle.setText(article.getIntitule());
    }

    /**
     * A field initializer runs before the constructor body, so this listener already exists when
     * bindEvent attaches it.
     */
    private View.OnClickListener _OnClickEventBanner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                FragmentManager fm = activity.getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();

                // A fresh TicketFormFragment is created on each tap, with no arguments.
                Fragment fragment=new TicketFormFragment();
                transaction.replace(R.id.fragment_content, fragment);
                // Adding to the back stack lets the Back button bring back the previous fragment
                // instead of leaving the screen.
                transaction.addToBackStack(null);
                transaction.commit();
            } catch (Exception ae) {
                ae.printStackTrace();
            }
        }

    };

    private void bindEvent()
    {
        imageView.setOnClickListener(_OnClickEventBanner);
    }

    /**
     * Picasso shows lazy_image while loading and no_image_vailable if the load fails; both
     * callbacks are empty, so nothing more happens on either result.
     */
    public void loadImage(String url)
    {
        Picasso.with(context)
                .load(url)
                .error(R.drawable.no_image_vailable)
                .placeholder(R.drawable.lazy_image)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {

                    }
                });
    }
}
