/*
 * Binds a FlashMarchandArticle and a click listener to one article row. The logo goes to an image
 * view through AppUtility.loadImage, and the amount and the label go to two text views. A tap on
 * the row root is passed to the listener together with the current article. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads and clears
 * those bits under the instance lock and refreshes only the views whose bits are set.
 */
package rdc.cfc.mwallet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class ArticleItemLayoutBindingImpl extends ArticleItemLayoutBinding implements rdc.cfc.mwallet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the tvSubLabelArticle id in slot 4 of the bindings array, which the constructor
        // below passes to the superclass as its fourth view.
        sViewsWithIds.put(R.id.tvSubLabelArticle, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ArticleItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array: slot 0 is the root ConstraintLayout, and slots 1
        // to 4 hold the image view and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ArticleItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the mapped views; tvSubLabelArticle, which is found by id, is not
        // cleared here.
        this.icArticle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArticlePrice.setTag(null);
        this.tvLabelArticle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new rdc.cfc.mwallet.generated.callback.OnClickListener(this, 1);
        // Marks a full pass as pending, so the first executeBindings attaches the click listener
        // and fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone drives both blocks of
                // executeBindings: it passes the 0x5 test for the article views and the 0x4 test
                // for the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 takes the article and id 2 takes the listener; any other id returns false, telling
        // the caller that this layout has no such variable.
        if (1 == variableId) {
            setArticle((rdc.cfc.mwallet.entities.FlashMarchandArticle) variable);
        }
        else if (2 == variableId) {
            setListener((rdc.cfc.mwallet.process.IFlashPayMarchandArticleTPEListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArticle(@Nullable rdc.cfc.mwallet.entities.FlashMarchandArticle Article) {
        this.mArticle = Article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable rdc.cfc.mwallet.process.IFlashPayMarchandArticleTPEListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 schedules a rebind, but executeBindings tests no view against it; the new
            // listener takes effect on the next click because the callback reads mListener at that
            // moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed fields, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String articleMontantString = null;
        java.lang.String articleLibelle = null;
        rdc.cfc.mwallet.entities.FlashMarchandArticle article = mArticle;
        rdc.cfc.mwallet.process.IFlashPayMarchandArticleTPEListener listener = mListener;
        java.lang.String articleLogo = null;

        // Example: after setArticle alone, dirtyFlags is 0x1, so 0x1 & 0x5 is nonzero and the
        // three views refresh, while 0x1 & 0x4 is zero and the click listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null article the three locals stay null, so the views receive null text
                // and a null logo instead of keeping their old values.
                if (article != null) {
                    // read article.montantString
                    articleMontantString = article.getMontantString();
                    // read article.libelle
                    articleLibelle = article.getLibelle();
                    // read article.logo
                    articleLogo = article.getLogo();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            AppUtility.loadImage(this.icArticle, articleLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArticlePrice, articleMontantString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabelArticle, articleLibelle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on full passes because mCallback1 never changes; a click on it comes back
            // into _internalCallbackOnClick.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // article
        rdc.cfc.mwallet.entities.FlashMarchandArticle article = mArticle;
        // listener
        rdc.cfc.mwallet.process.IFlashPayMarchandArticleTPEListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is not consulted, since mCallback1 is the only callback; the article is passed
        // on even when null, and only a null listener skips the call.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClick(callbackArg_0, article);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): article
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
