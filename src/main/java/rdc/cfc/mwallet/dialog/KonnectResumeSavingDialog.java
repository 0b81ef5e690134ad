/*
 * Shows a fixed, centred summary card of a subscriber's identity, contact, address and plan
 * details, then reports the user's decision through a ThreadCallback. The constructor inflates the
 * layout, looks up every view and attaches the click listeners, so the setters can be called as
 * soon as the object exists. The caller fills each field through the setters and then shows the
 * dialog. Choosing valider or annuler is the only way to close it, and each choice calls the
 * callback once before dismissing.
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

public class KonnectResumeSavingDialog extends Dialog {

    private TextView nom;
    private TextView postnom;
    private TextView prenom;
    private TextView numero_piece;
    private TextView type_piece;
    private TextView telephone;
    private TextView email;
    private TextView avenue;
    private TextView commune;
    private TextView ville;
    private TextView pays;
    private TextView categorie;
    private TextView forfait;
    private TextView montant;
    private TextView valider;
    private TextView annuler;

    /**
     * Kept only as a reference to the constructing context; no method in this class reads it.
     */
    private Context context;
    /**
     * Called without a null check in both click listeners, so it must be non-null when either
     * button is pressed.
     */
    private ThreadCallback callback;

    public KonnectResumeSavingDialog(Context context, ThreadCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;

        // Must run before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.fragment_konnect_resume_saving);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back press and outside taps are both disabled, so the dialog stays open until valider or
        // annuler is pressed.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // bindView must come before bindEvents, because bindEvents attaches listeners to valider
        // and annuler, which stay null until the lookup has run.
        bindView();
        bindEvents();
    }

    private void bindView() {
        nom = findViewById(R.id.nom);
        postnom = findViewById(R.id.postnom);
        prenom = findViewById(R.id.prenom);
        numero_piece = findViewById(R.id.numero_piece);
        type_piece = findViewById(R.id.type_piece);
        telephone = findViewById(R.id.telephone);
        email = findViewById(R.id.email);
        avenue = findViewById(R.id.avenue);
        commune = findViewById(R.id.commune);
        ville = findViewById(R.id.ville);
        pays = findViewById(R.id.pays);
        categorie = findViewById(R.id.categorie);
        forfait = findViewById(R.id.forfait);
        montant = findViewById(R.id.montant);
        valider = findViewById(R.id.valider);
        annuler = findViewById(R.id.annuler);
    }

    /**
     * Public and repeatable; calling it again replaces both listeners with new ones that behave
     * the same way.
     */
    public void bindEvents() {
        valider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The summary values are not passed back (the argument is null), so the listener
                // must keep its own copy of what it displayed.
                callback.onSuccessed(null);
                dismiss();
            }
        });

        annuler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCancel();
                dismiss();
            }
        });
    }
    /**
     * Each setter writes straight into a view that the constructor has already looked up; passing
     * null leaves that row blank.
     */
    public void setNom(String nom) {
        this.nom.setText(nom);
    }
    public void setPostnom(String postnom) {
        this.postnom.setText(postnom);
    }

    public void setPrenom(String prenom) {
        this.prenom.setText(prenom);
    }

    public void setNumero_piece(String numero_piece) {
        this.numero_piece.setText(numero_piece);
    }

    public void setType_piece(String type_piece) {
        this.type_piece.setText(type_piece);
    }

    public void setTelephone(String telephone) {
        this.telephone.setText(telephone);
    }

    public void setEmail(String email) {
        this.email.setText(email);
    }

    public void setAvenue(String avenue) {
        this.avenue.setText(avenue);
    }

    public void setCommune(String commune) {
        this.commune.setText(commune);
    }

    public void setVille(String ville) {
        this.ville.setText(ville);
    }

    public void setPays(String pays) {
        this.pays.setText(pays);
    }

    public void setCategorie(String categorie) {
        this.categorie.setText(categorie);
    }

    public void setForfait(String forfait) {
        this.forfait.setText(forfait);
    }

    public void setMontant(String montant) {
        this.montant.setText(montant);
    }

}
