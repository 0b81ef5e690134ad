/*
 * Lists a merchant's articles for payment at a terminal and drives the payment when one is tapped.
 * Each row's binding gets its article and this adapter as listener. onClick records the selection,
 * asks for quantity and comment when the article is sold by quantity, then shows a PIN dialog. On
 * PIN success it calls FlashPayViewModel.doFlashPay with the article and the QRInfo given at
 * construction. Failure and cancel callbacks do nothing, so the flow simply stops there.
 */
package rdc.cfc.mwallet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.databinding.ArticleItemLayoutBinding;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.QuantityAndCommentDialog;
import rdc.cfc.mwallet.entities.FlashMarchandArticle;
import rdc.cfc.mwallet.entities.QRInfo;
import rdc.cfc.mwallet.fragmodel.FlashPayViewModel;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.process.IFlashPayMarchandArticleTPEListener;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;

public class FlashPayTPEArticleAdapter extends RecyclerView.Adapter<FlashPayTPEArticleAdapter.FlashMarchandArticleViewHolder> implements IFlashPayMarchandArticleTPEListener {

    private List<FlashMarchandArticle> flashMarchandArticleList;
    private QRInfo qrInfo;
    private FlashPayViewModel viewModel;
    private FlashMarchandArticle articleSelected;

    public FlashPayTPEArticleAdapter(List<FlashMarchandArticle> flashMarchandArticleList, QRInfo qrInfo, ViewModelStoreOwner viewModelStoreOwner) {
        this.flashMarchandArticleList = flashMarchandArticleList;
        this.qrInfo = qrInfo;
        // Taken from the given ViewModelStoreOwner, so this is the same FlashPayViewModel instance
        // that other code scoped to that owner obtains.
        this.viewModel = new ViewModelProvider(viewModelStoreOwner).get(FlashPayViewModel.class);
    }

    @NonNull
    @Override
    public FlashMarchandArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ArticleItemLayoutBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.article_item_layout, parent, false);
        return new FlashMarchandArticleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FlashPayTPEArticleAdapter.FlashMarchandArticleViewHolder holder, int position) {
        final FlashMarchandArticle article = flashMarchandArticleList.get(position);
        String baseUrl = ConfigurationURL.getURL();
        // The logo is rewritten on the article itself; once prefixed, the startsWith check stops
        // the base URL from being added again on later binds.
        if (article.getLogo() == null || !article.getLogo().startsWith(baseUrl))
            article.setLogo(baseUrl + article.getLogo());
        holder.view.setArticle(article);
        holder.view.setListener(this);
    }

    @Override
    public int getItemCount() {
        return flashMarchandArticleList.size();
    }

    @Override
    public void onClick(final View view, final FlashMarchandArticle article) {
        // Stored before any dialog appears, so getArticleSelected returns the last tapped article
        // even if the user cancels.
        articleSelected = article;
        if (article.isByQte()) {
            new QuantityAndCommentDialog(view.getContext(), new ThreadCallback() {
                @Override
                public void onSuccessed(final Object result) {
                    // Default message, kept when the dialog returns something other than an
                    // article, such as a String comment.
                    String message = view.getContext()
                            .getString(R.string.lbl_flash_pay_article_to_pay, article.getLibelle(), article.getMontantString());


                    {
                        if (result instanceof FlashMarchandArticle) {
                            // The amount is read before the quantity is set, and getMontantString
                            // is read again afterwards, so the message carries both values.
                            String amount = article.getMontantString();
                            // Quantity and comment are written onto the listed article itself and
                            // stay there even if the PIN step is cancelled.
                            article.setQte(((FlashMarchandArticle) result).getQte());
                            article.setComment(((FlashMarchandArticle) result).getComment());
                            message = view.getContext().getString(R.string.lbl_flash_pay_article_to_pay_by_qty, article.getLibelle(), article.getQte(), amount, article.getMontantString());
                        } else if (result instanceof  String){
                            String comment = (String) result;
                            // An empty comment leaves any earlier comment on the article
                            // unchanged.
                            if (!comment.isEmpty())
                                article.setComment(comment);
                        }

                    }

                    // The PIN dialog is built only inside the quantity dialog's success callback,
                    // so payment never starts before quantity and comment are known.
                    CodePinDialog codePinDialog = new CodePinDialog(view.getContext(), new ThreadCallback() {
                        @Override
                        public void onSuccessed(Object object) {
                            // doFlashPay receives the article carrying its updated quantity and
                            // comment.
                            viewModel.doFlashPay(article, qrInfo);
                        }

                        @Override
                        public void onFailed(Object object) {
                        }

                        @Override
                        public void onFinish(boolean isSuccessOrFailed, Object object) {}

                        @Override
                        public void onCancel() {}
                    });

                    codePinDialog.setMessage(message);
                    codePinDialog.show();
                }

                @Override
                public void onFailed(Object object) {}

                @Override
                public void onFinish(boolean isSuccessOrFailed, Object object) {}

                @Override
                public void onCancel() {}
            });
        }else {
            // Articles not sold by quantity go straight to the PIN dialog with the single-amount
            // message.
            CodePinDialog codePinDialog = new CodePinDialog(view.getContext(), new ThreadCallback() {
                @Override
                public void onSuccessed(Object object) {
                    viewModel.doFlashPay(article, qrInfo);
                }

                @Override
                public void onFailed(Object object) {}

                @Override
                public void onFinish(boolean isSuccessOrFailed, Object object) {}

                @Override
                public void onCancel() {}
            });

            codePinDialog.setMessage(view.getContext()
                    .getString(R.string.lbl_flash_pay_article_to_pay, article.getLibelle(), article.getMontantString()));
            codePinDialog.show();
        }
    }

    /**
     * Null until the first tap.
     */
    public FlashMarchandArticle getArticleSelected() {
        return articleSelected;
    }

    class FlashMarchandArticleViewHolder extends RecyclerView.ViewHolder{
        ArticleItemLayoutBinding view;
        public FlashMarchandArticleViewHolder(ArticleItemLayoutBinding view) {
            super(view.getRoot());
            this.view = view;
        }
    }
}
