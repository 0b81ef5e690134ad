/*
 * Declares the data-binding class for an article row layout, holding four views and two bindable
 * variables, an article and a listener. The setters are abstract and the getters only return the
 * protected fields, so the values change only through a subclass's setArticle and setListener.
 * Every inflate and bind overload funnels into ViewDataBinding's static helpers with
 * R.layout.article_item_layout. The non-deprecated overloads supply DataBindingUtil's default
 * component.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.FlashMarchandArticle;
import rdc.cfc.mwallet.process.IFlashPayMarchandArticleTPEListener;

public abstract class ArticleItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icArticle;

  @NonNull
  public final TextView tvArticlePrice;

  @NonNull
  public final TextView tvLabelArticle;

  @NonNull
  public final TextView tvSubLabelArticle;

  @Bindable
  protected FlashMarchandArticle mArticle;

  @Bindable
  protected IFlashPayMarchandArticleTPEListener mListener;

  /**
   * Stores the child views passed in by a subclass and forwards the binding component, root and
   * local field count to ViewDataBinding unchanged.
   */
  protected ArticleItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icArticle, TextView tvArticlePrice, TextView tvLabelArticle,
      TextView tvSubLabelArticle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icArticle = icArticle;
    this.tvArticlePrice = tvArticlePrice;
    this.tvLabelArticle = tvLabelArticle;
    this.tvSubLabelArticle = tvSubLabelArticle;
  }

  /**
   * Abstract here, so storing the value into mArticle is left to the implementing subclass;
   * getArticle only returns that field.
   */
  public abstract void setArticle(@Nullable FlashMarchandArticle article);

  @Nullable
  public FlashMarchandArticle getArticle() {
    return mArticle;
  }

  public abstract void setListener(@Nullable IFlashPayMarchandArticleTPEListener listener);

  @Nullable
  public IFlashPayMarchandArticleTPEListener getListener() {
    return mListener;
  }

  @NonNull
  public static ArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying DataBindingUtil's default component in place
    // of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates article_item_layout and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<ArticleItemLayoutBinding>inflateInternal(inflater, R.layout.article_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row is created detached and without parent-derived layout
    // params.
    return ViewDataBinding.<ArticleItemLayoutBinding>inflateInternal(inflater, R.layout.article_item_layout, null, false, component);
  }

  @NonNull
  public static ArticleItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArticleItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout ID; the cast assumes the view
    // was inflated from article_item_layout.
    return (ArticleItemLayoutBinding)bind(component, view, R.layout.article_item_layout);
  }
}
