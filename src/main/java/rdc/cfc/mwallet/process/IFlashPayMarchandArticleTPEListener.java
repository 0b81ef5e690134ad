package rdc.cfc.mwallet.process;

import android.view.View;

import rdc.cfc.mwallet.entities.FlashMarchandArticle;

/**
 * Clic sur un article du marchand dans la liste du TPE.
 */
public interface IFlashPayMarchandArticleTPEListener {
    void onClick(View view, FlashMarchandArticle article);
}
