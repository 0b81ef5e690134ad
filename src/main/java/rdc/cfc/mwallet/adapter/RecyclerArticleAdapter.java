/*
 * Shows Article entries in a RecyclerView using item_list_element rows. Each holder is built with
 * the context and the hosting FragmentActivity. On bind it first gets the article through init and
 * then its banner through loadImage.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.ArticleViewHolder;
import rdc.cfc.mwallet.entities.Article;

public class RecyclerArticleAdapter extends RecyclerView.Adapter<ArticleViewHolder> {

    /**
     * The caller's list, kept by reference; the adapter neither copies nor changes it.
     */
    List<Article> list;
    Context mContext;
    FragmentActivity activity;

    public RecyclerArticleAdapter(Context mContext, List<Article> list, FragmentActivity activity) {

        this.mContext = mContext;
        this.list = list;
        this.activity = activity;

    }

    @Override
    public ArticleViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new ArticleViewHolder(mContext,
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_element, parent, false),
                activity);
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int position) {
        // The item is read at the position argument rather than the holder's adapter position. The
        // two can differ while adapter updates are pending.
        Article ap = list.get(position);
        holder.init(ap);
        // The banner is passed on every bind, recycled holders included, so each reuse requests
        // the image of the current article.
        holder.loadImage(ap.getBanner());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
