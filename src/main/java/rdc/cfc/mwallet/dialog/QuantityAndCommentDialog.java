/*
 * Asks for a comment and, when the quantity field is visible, a whole-number quantity, then passes
 * the result to a ThreadCallback. The constructor binds the views and listeners and shows the
 * dialog straight away, with the soft keyboard requested as visible. Callers may then hide the
 * quantity row with setQuantityFieldVisibility. That visibility decides what the callback
 * receives: a FlashMarchandArticle carrying the quantity and comment, or a plain comment String.
 * Input errors are shown through MessageDialog.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.FlashMarchandArticle;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.ui.ButtonRounded;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class QuantityAndCommentDialog extends Dialog {

    private ThreadCallback threadCallback;

    EditText etComment, etQte;
    ButtonRounded btnValider, btnAnnuler;
    TextView tvLblQte;

    public QuantityAndCommentDialog(Context context, ThreadCallback threadCallback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.threadCallback = threadCallback;
        setContentView(R.layout.layout_quantity_and_comment_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Asks the system to show the soft keyboard when the window gains focus, so the user can
        // type right away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        onBindView();
        onBind();
        show();

    }

    private void onBindView() {
        tvLblQte = (TextView) findViewById(R.id.tvLblQte);
        etComment = (EditText) findViewById(R.id.etComment);
        etQte = (EditText) findViewById(R.id.etQte);
        btnValider = (ButtonRounded) findViewById(R.id.btnValider);
        btnAnnuler = (ButtonRounded) findViewById(R.id.btnAnnuler);
    }

    /**
     * Changes the label and the input together; the validate handler reads etQte's visibility at
     * click time, so this also switches the result type that the callback receives.
     */
    public void setQuantityFieldVisibility(int visibility) {
        etQte.setVisibility(visibility);
        tvLblQte.setVisibility(visibility);
    }

    private void onBind() {
        btnValider.setOnClickListener((View v) -> {
            // Any visibility other than VISIBLE, including INVISIBLE, sends the comment-only
            // branch.
            if (etQte.getVisibility() == View.VISIBLE) {
                try {
                    // An empty field counts as zero: "" becomes "0", cQte is 0, and that 0 is what
                    // controlValue checks.
                    String strQte = etQte.getText().toString().isEmpty() ? "0" : etQte.getText().toString();
                    int cQte = Integer.parseInt(strQte);
                    // A ValueDataException thrown here skips the callback, and its message is
                    // shown to the user.
                    AppUtility.controlValue(cQte, getContext().getString(R.string.lbl_add_quantity));
                    String comment = etComment.getText().toString();

                    FlashMarchandArticle t = new FlashMarchandArticle();
                    // The string is parsed again here; it gives the same value as cQte because
                    // strQte is unchanged.
                    t.setQte(Integer.parseInt(strQte));
                    t.setComment(comment);
                    threadCallback.onSuccessed(t);
                } catch (ValueDataException e) {
                    MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                    e.printStackTrace();
                } catch (Exception e) {
                    MessageDialog.getDialog(getContext()).createDialog(getContext().getString(R.string.unknowError)).show();
                    e.printStackTrace();
                }
            } else {
                try {
                    String comment = etComment.getText().toString();
                    threadCallback.onSuccessed(comment);
                } catch (Exception e) {
                    MessageDialog.getDialog(getContext()).createDialog(getContext().getString(R.string.unknowError)).show();
                    e.printStackTrace();
                }
            }
            // Runs after both branches, including after an error message, so the dialog closes and
            // the user must reopen it to correct a value.
            dismiss();
        });

        // Closes without calling the callback, so the caller receives nothing on cancel.
        btnAnnuler.setOnClickListener((View v) -> {
            dismiss();
        });
    }


}
