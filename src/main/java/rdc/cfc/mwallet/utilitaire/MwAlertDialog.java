/*
 * Wraps an AppCompat AlertDialog.Builder in a chainable API. A constructor creates the builder,
 * customAlertDialog and the button setters configure it, and createDialog builds, shows and
 * recolors the buttons. createCustomDialog does not use the builder: it builds a framework
 * AlertDialog from a custom layout with a dismiss button. The no-argument constructor leaves the
 * builder null, so the builder-based methods need one of the other constructors.
 */
package rdc.cfc.mwallet.utilitaire;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import rdc.cfc.mwallet.R;

public class MwAlertDialog {

    private Context mContext;
    private AlertDialog.Builder mwBuilder;
    private String title, messageTxt;
    private int iconResid;
    private AlertDialog mAlertDialog;

    /**
     * Defaults are loaded from string and drawable resources, so the four-argument
     * customAlertDialog can fall back to them when given null or 0.
     */
    public MwAlertDialog(Context mContext) {
        mwBuilder = new AlertDialog.Builder(mContext);
        this.mContext = mContext;
        title = this.mContext.getString(R.string.titleDialog);
        messageTxt = this.mContext.getString(R.string.messageDefaultDialog);
        iconResid = R.drawable.ic_warning_black_dp;
    }

    /**
     * Leaves title, message and icon unset. The four-argument customAlertDialog then hands null
     * strings and icon 0 to the builder unless values are supplied.
     */
    public MwAlertDialog(Context context, int theme) {
        mwBuilder = new AlertDialog.Builder(context,theme);
        this.mContext = context;

    }

    public MwAlertDialog() {
    }

    /**
     * A null title or message, or an icon of 0, keeps the stored value. Values that are given
     * replace the stored ones for later calls on the same instance too. For example, ("Error",
     * null, 0, false) keeps the current message and icon, and "Error" stays the title afterwards.
     */
    public MwAlertDialog customAlertDialog(String title, String messageTxt, int iconResid, boolean cancelable){
        if(title != null)
        this.title = title;
        if(messageTxt != null)
        this.messageTxt = messageTxt;
        if(iconResid != 0)
        this.iconResid = iconResid;
        mwBuilder.setMessage(this.messageTxt);
        mwBuilder.setIcon(this.iconResid);
        mwBuilder.setTitle(this.title);
        mwBuilder.setCancelable(cancelable);
        return this;
    }

    /**
     * Changes only the message and cancelability, and title and icon stay as the builder had them.
     * A null message leaves the builder's current message in place.
     */
    public MwAlertDialog customAlertDialog(String messageTxt, boolean cancelable){
        if(messageTxt != null)
            mwBuilder.setMessage(messageTxt);

        mwBuilder.setCancelable(cancelable);
        return this;
    }

    public MwAlertDialog setPositiveButton(String message, DialogInterface.OnClickListener clickListener){
        mwBuilder.setPositiveButton(message, clickListener);
        return this;
    }

    public MwAlertDialog setNegativeButton(String message, DialogInterface.OnClickListener clickListener){
        mwBuilder.setNegativeButton(message, clickListener);
        return this;
    }

    /**
     * The buttons are looked up only after show, because getButton returns null until the dialog's
     * views have been created.
     */
    public void createDialog(){
        mAlertDialog = mwBuilder.create();
        mAlertDialog.show();
        Button cancelButton = mAlertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        Button okButton = mAlertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if(cancelButton != null){
            cancelButton.setTextColor(mContext.getResources().getColor(android.R.color.black));
        }
        if(okButton != null){
            okButton.setTextColor(mContext.getResources().getColor(android.R.color.black));
        }
    }

    /**
     * Title and message go into the layout's text views. When displayAlertIcon or
     * displayProgressBar is false, the warning icon or progress bar is hidden; both arguments must
     * be non-null because they are unboxed. The neutral button only dismisses the dialog. The
     * window background is made transparent so only the layout's own background shows, and the
     * dialog is shown before it is returned.
     */
    public android.app.AlertDialog createCustomDialog(String title, String message,Context context, Boolean displayAlertIcon, Boolean displayProgressBar){
        final android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(context).create();
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.custom_alert_dialog_layout, null, false);

        TextView tvDialogTitle = (TextView) view.findViewById(R.id.tvDialogTitle);
        TextView tvDialogContent = (TextView) view.findViewById(R.id.tvDialogContent);
        Button btnNeutral = (Button)view.findViewById(R.id.btnDialogNeutral);
        CardView cardView = (CardView) view.findViewById(R.id.llCustomDialog);
        ImageView ic_warning_dialogBox = (ImageView)view.findViewById(R.id.ic_warning_dialogBox);
        ProgressBar loadingProgressBar = (ProgressBar)view.findViewById(R.id.loadingProgressBar);
        tvDialogTitle.setText(title);
        tvDialogContent.setText(message);
        alertDialog.setView(view);
        if(!displayAlertIcon){
            ic_warning_dialogBox.setVisibility(View.GONE);
        }
        if(!displayProgressBar) loadingProgressBar.setVisibility(View.GONE);

        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

            }
        });
        btnNeutral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.getWindow().getAttributes().windowAnimations = R.anim.slide_in_from_bottom;

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.show();

        return alertDialog;
    }
}
