/*
 * Builds a title-less dialog pinned to the top of the screen that offers a cancel button and two
 * choice buttons, and reports the choice to a listener as an AppConfig application code. Only the
 * three-argument constructor sets the layout, views and handlers, in the order bindUIElements,
 * init, bindEvents, because the last two use the views the first one finds. The isACashIn flag
 * decides the image shown and which code each choice button sends; every button closes the dialog.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.ui.ButtonRounded;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class DepotRetraitDialog extends Dialog{
    private ImageView imageView;
    private ButtonRounded btnCancel, btnMySelf, btnForCustomer;
    private boolean isACashIn = false;
    private FragmentBasicInterractionListener callback;

    /**
     * This constructor and the next set no content and bind no views, so the fields stay null and
     * no button handlers exist.
     */
    public DepotRetraitDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected DepotRetraitDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public DepotRetraitDialog(Context context,boolean isACashIn, FragmentBasicInterractionListener callback) {
        super(context);
        this.isACashIn = isACashIn;
        this.callback = callback;
        // Must come before setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.depot_retrait_dialog);
        // A transparent window background with full width and wrapped height lets only the
        // layout's own drawing show, spanning the screen width at the top.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.TOP);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back key and outside touches cannot close it; only the buttons dismiss it.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        bindUIElements();
        init();
        bindEvents();
    }

    private void init() {
        // When the flag is false the image becomes the cash-out drawable; when true it keeps the
        // layout's image.
        if (!isACashIn){
            imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.btn_menu_cash_out));
        }
    }

    private void bindEvents() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btnMySelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isACashIn){
                    // A null callback drops the choice silently, but the dialog still closes.
                    if (callback != null)
                        callback.applicationChoice(AppConfig.APPLICATION_CASH_IN_AGENT);
                }else{
                    if (callback != null)
                        callback.applicationChoice(AppConfig.APPLICATION_CASH_OUT_AGENT);
                }
                dismiss();
            }
        });
        btnForCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For the customer button the code is APPLICATION_CASH_IN_CLIENT when isACashIn is
                // true and APPLICATION_CASH_IN_BY_CASH_OUT when false.
                if (isACashIn){
                    if (callback != null)
                        callback.applicationChoice(AppConfig.APPLICATION_CASH_IN_CLIENT);
                }else{
                    if (callback != null)
                        callback.applicationChoice(AppConfig.APPLICATION_CASH_IN_BY_CASH_OUT);
                }
                dismiss();
            }
        });
    }

    /**
     * The casts require these ids to be ButtonRounded views in depot_retrait_dialog.
     */
    private void bindUIElements() {
        imageView = (ImageView) findViewById(R.id.image);
        btnCancel = (ButtonRounded) findViewById(R.id.btnCancel);
        btnMySelf = (ButtonRounded) findViewById(R.id.btnMoiMeme);
        btnForCustomer = (ButtonRounded) findViewById(R.id.btnPourClient);
    }
}
