/*
 * Asks a yes/no question in a top-anchored, non-cancellable dialog and reports the answer through
 * an optional ThreadCallback. The main constructor inflates the layout, binds the title and the
 * two buttons, and attaches listeners. The caller then sets the question text with setMessage and
 * shows the dialog. Each button calls the matching callback method and then dismisses.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.ThreadCallback;

public class QuestionDialog extends Dialog {

    private ThreadCallback callback;
    private Context mContext;

    private TextView tvTitle,
    btnCancel, btnValidate;

    private int[]ints={0};

    /**
     * Only this constructor inflates the layout and binds the views.
     */
    public QuestionDialog(@NonNull Context context, ThreadCallback callback) {
        super(context);

        this.mContext=context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.question_dialog);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setGravity(Gravity.TOP);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.callback=callback;
        // Disabling both cancel paths ensures the callback always gets onCancel or onSuccessed,
        // and never a silent close.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindUIElements();
        bindEvents();
    }

    /**
     * Skips layout, views and listeners, so setMessage has no effect on a dialog built this way
     * because tvTitle stays null.
     */
    public QuestionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected QuestionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void bindUIElements(){
      tvTitle =  findViewById(R.id.tvTitle);
      btnCancel =  findViewById(R.id.btnAnnuler);
      btnValidate =  findViewById(R.id.btnValider);

    }

    private void bindEvents(){
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null callback is allowed; the button then only dismisses.
                if (callback != null) callback.onCancel();
                dismiss();
            }
        });

        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes null because a plain confirmation carries no data.
                if (callback != null) callback.onSuccessed(null);
                dismiss();
            }
        });
    }

    /**
     * The question is shown in the title view; the null check keeps this harmless for instances
     * built by the constructors that bind no views.
     */
    public void setMessage(String value){
        if (tvTitle!=null){tvTitle.setText(value);}
    }



}
