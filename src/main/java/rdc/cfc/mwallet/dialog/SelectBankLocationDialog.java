/*
 * Asks the user to choose between local and foreign banks in a centred dialog and records the
 * answer in the static field locationChoice rather than passing it through a callback. Each button
 * writes its code and then dismisses. Code that needs the choice reads locationChoice afterwards,
 * for example from a dismiss listener.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.ui.ButtonRounded;

public class SelectBankLocationDialog extends Dialog {
    ButtonRounded btAbroad, btLocal, btnCancel;
    FragmentBasicInterractionListener fragmentBasicInterractionListener = null;
    /**
     * Holds -1 for no choice or cancelled, 0 for local and 1 for abroad. Because the field is
     * static, it is shared by every instance and keeps its value after the dialog closes.
     */
    public static int locationChoice = -1;

    public SelectBankLocationDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_bank_location);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCanceledOnTouchOutside(false);
        // The back key can close the dialog without running any listener, so in that case
        // locationChoice keeps whatever value it held before.
        setCancelable(true);
        onBindView();
        bindEvents();
        init();


    }

    /**
     * Runs last in the constructor, after binding, and currently does nothing.
     */
    private void init() {

    }



    private void onBindView() {
        btLocal=findViewById(R.id.btnLocal);
        btAbroad=findViewById(R.id.btnAbroad);
        btnCancel=findViewById(R.id.btnCancel);
    }

    private void bindEvents(){
       btLocal.setOnClickListener(view -> {
           Toast.makeText(getContext(), "You choose local banks",Toast.LENGTH_SHORT).show();
           locationChoice=0;
           dismiss();


       });
       btAbroad.setOnClickListener(view -> {
           Toast.makeText(getContext(), "You choose  banks abroad",Toast.LENGTH_SHORT).show();
           locationChoice=1;
           dismiss();
       });

       btnCancel.setOnClickListener(view -> {
           // Resets any earlier choice, so a reader cannot mistake a cancel for a previous
           // selection.
           locationChoice=-1;
           dismiss();
       });
    }
}
