/*
 * Spinner adapter that labels each Article by its intitule and reports the article's own id as the
 * row id instead of the position.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;

import java.util.List;

import rdc.cfc.mwallet.entities.Article;

/**
 * Articles par intitulé ; l'id de ligne est celui de l'article.
 */
public class ArticleAdapter extends SimpleBaseAdapter<Article> {

    public ArticleAdapter(Context context, List<Article> list) {
        super(context, list);
    }

    @Override
    protected String getLabel(Article item) {
        return item.getIntitule();
    }

    @Override
    public long getItemId(int position) {
        // The id follows the item, so a selected id stays meaningful whatever the item's place in
        // the list.
        return getItem(position).getId();
    }
}
