/*
 * Shows a summary of a Konnect subscription (category, plan, amount and two renewal values) and
 * asks the user to confirm or cancel. The constructor styles the window, makes the dialog
 * non-cancelable, binds the views and wires the two buttons. The caller then fills the text
 * through the setters and shows the dialog. Confirming calls onSuccessed(null), cancelling calls
 * onCancel, and both then dismiss.
 */
package rdc.cfc.mwallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.ThreadCallback;

public class KonnectResumeAbonnementDialog extends Dialog {

    private Context context;

    private ThreadCallback callback;

    private TextView etCategorie, etForfait, etMontant, reabon_volume, reabon_forfait;

    private TextView valider, annuler;


    public KonnectResumeAbonnementDialog(Context context, ThreadCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_konnect_resume_abonnement);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps are disabled so the callback always hears one of the two
        // outcomes.
        setCancelable(false);
        setCanceledOnTouchOutside(false);


        bindView();
        bindEvents();

    }

    private void bindView() {

        etCategorie = findViewById(R.id.categorie);
        etForfait = findViewById(R.id.forfait);
        etMontant = findViewById(R.id.montant);
        reabon_volume = findViewById(R.id.reabonner_volume);
        reabon_forfait = findViewById(R.id.reabonner_forfait);
        valider = findViewById(R.id.valider);
        annuler = findViewById(R.id.annuler);

    }

    /**
     * This method is public, but calling it again only replaces the same listeners. The callback
     * is not null-checked, so callers must supply one.
     */
    public void bindEvents() {
        this.valider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onSuccessed(null);
                dismiss();
            }
        });
        this.annuler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onCancel();
                dismiss();
            }
        });
    }

    /**
     * Each setter writes straight into a view bound in the constructor, so it works before or
     * after show(). A null value leaves the view empty.
     */
    public void setCategorie(String categorie) {
        this.etCategorie.setText(categorie);
    }

    public void setForfait(String forfait) {
        this.etForfait.setText(forfait);
    }

    public void setMontant(String montant) {
        this.etMontant.setText(montant);
    }

    public void setReabonner_volume(String reabonner_volume) {
        this.reabon_volume.setText(reabonner_volume);
    }

    public void setReabonner_forfait(String reabonner_forfait) {
        this.reabon_forfait.setText(reabonner_forfait);
    }
}
