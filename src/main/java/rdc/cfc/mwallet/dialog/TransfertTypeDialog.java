/*
 * Asks whether a transfer is for the user or for a customer, and passes the matching application
 * code to a FragmentBasicInterractionListener. Only the four-argument constructor sets up the
 * layout, binds the three buttons and shows the dialog. The other two constructors only pass their
 * arguments to Dialog and attach no views or listeners. Each button closes the dialog after
 * acting, and the self-transfer button may first open a MessageDialog that later requests the KYC
 * application.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.ui.ButtonRounded;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class TransfertTypeDialog extends Dialog {


    /**
     * These are the application codes handed to applicationChoice; both stay 0 unless the
     * four-argument constructor sets them.
     */
    int mAppForMe = 0;
    int mAppForCustomer = 0;

    ButtonRounded btnForMySelf;
    ButtonRounded btnForCustomer;
    ButtonRounded btnCancel;

    FragmentBasicInterractionListener mListener;

    public TransfertTypeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public TransfertTypeDialog(Context context, int _mAppForMe, int _mAppForCustumer, FragmentBasicInterractionListener _mListener) {
        super(context);

        // Any exception while building or showing is caught and ignored, so a failure leaves the
        // dialog unshown and possibly without listeners.
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.dialog_transfert_type_layout);

            mAppForMe = _mAppForMe;
            mAppForCustomer = _mAppForCustumer;
            mListener = _mListener;

            if (getWindow() != null) {
                getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getWindow().setGravity(Gravity.CENTER);
                getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            setCanceledOnTouchOutside(false);
            // The back key dismisses the dialog without calling the listener, while outside
            // touches are ignored.
            setCancelable(true);
            onBindUI();
            show();
        } catch (Exception e) {
        }


    }

    protected TransfertTypeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    private void onBindUI() {
        btnForMySelf = findViewById(R.id.btnForMySelf);
        btnForCustomer = findViewById(R.id.btnForCustomer);
        btnCancel = findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransfertTypeDialog.this.dismiss();
            }
        });



        btnForCustomer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mListener must be non-null here, because it is called without a check.
                mListener.applicationChoice(mAppForCustomer);
                TransfertTypeDialog.this.dismiss();
            }
        });

        btnForMySelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A self transfer requires the connected user's info to be pushed. Otherwise a
                // message dialog asks for it and, on confirmation, requests APPLICATION_KYC instead
                // of mAppForMe.
                if(AppConfig.getConnectedUSer().isStatusInfoPushed()) {
                    mListener.applicationChoice(mAppForMe);
                }
                else {
                    MessageDialog.getDialog(getContext(), new ThreadCallback() {
                        @Override
                        public void onSuccessed(@Nullable Object result) {
                            // The static tag is set before applicationChoice so that whatever the
                            // listener opens can read it.
                            SecondActivity.TYPE_TAG = "SELF_TRANSFER";
                            mListener.applicationChoice(AppConfig.APPLICATION_KYC);
                        }

                        @Override
                        public void onFailed(@Nullable Object errors) {

                        }

                        @Override
                        public void onFinish(boolean isConnected, @Nullable Object error) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    }).createDialog(getContext().getString(R.string.action_settings_info_required)).show();
                }
                // This runs on both branches, so this dialog closes while the MessageDialog,
                // created on the same context, stays on screen.
                TransfertTypeDialog.this.dismiss();
            }
        });

    }
}
