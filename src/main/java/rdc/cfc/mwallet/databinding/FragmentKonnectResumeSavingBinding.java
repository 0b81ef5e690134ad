/*
 * Binds the fragment_konnect_resume_saving layout, rooted at a CardView, to a holder with one
 * public field per required child: seventeen text views, an image view and a linear layout.
 * inflate builds the tree from the layout and passes its root to bind. bind finds each child by ID
 * in alphabetical order and creates the holder only when all nineteen exist. The first absent
 * child stops the search and is named in a NullPointerException, so a layout edit that drops or
 * renames one of these IDs fails when bind runs rather than later, when a field is read.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentKonnectResumeSavingBinding implements ViewBinding {
  /**
   * The card root, reached from outside only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView annuler;

  @NonNull
  public final TextView avenue;

  @NonNull
  public final TextView categorie;

  @NonNull
  public final TextView commune;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView forfait;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView montant;

  @NonNull
  public final TextView nom;

  @NonNull
  public final TextView numeroPiece;

  @NonNull
  public final TextView pays;

  @NonNull
  public final TextView postnom;

  @NonNull
  public final TextView prenom;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView typePiece;

  @NonNull
  public final TextView valider;

  @NonNull
  public final TextView ville;

  private FragmentKonnectResumeSavingBinding(@NonNull CardView rootView,
      @NonNull TextView annuler, @NonNull TextView avenue, @NonNull TextView categorie,
      @NonNull TextView commune, @NonNull TextView email, @NonNull TextView forfait,
      @NonNull ImageView imageView9, @NonNull LinearLayout linearLayout5,
      @NonNull TextView montant, @NonNull TextView nom, @NonNull TextView numeroPiece,
      @NonNull TextView pays, @NonNull TextView postnom, @NonNull TextView prenom,
      @NonNull TextView telephone, @NonNull TextView textView19, @NonNull TextView typePiece,
      @NonNull TextView valider, @NonNull TextView ville) {
    this.rootView = rootView;
    this.annuler = annuler;
    this.avenue = avenue;
    this.categorie = categorie;
    this.commune = commune;
    this.email = email;
    this.forfait = forfait;
    this.imageView9 = imageView9;
    this.linearLayout5 = linearLayout5;
    this.montant = montant;
    this.nom = nom;
    this.numeroPiece = numeroPiece;
    this.pays = pays;
    this.postnom = postnom;
    this.prenom = prenom;
    this.telephone = telephone;
    this.textView19 = textView19;
    this.typePiece = typePiece;
    this.valider = valider;
    this.ville = ville;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKonnectResumeSavingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, which leaves the caller to decide where the
    // card goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKonnectResumeSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it provide layout parameters for the root, while the add
    // below depends on attachToParent. attachToParent must only be true when the parent is
    // non-null.
    View root = inflater.inflate(R.layout.fragment_konnect_resume_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKonnectResumeSavingBinding bind(@NonNull View rootView) {
    int id;
    // All nineteen lookups share one labeled block, and a null result breaks out with id left at
    // the ID that failed. For example, if the layout has every view except ville, eighteen lookups
    // succeed and the exception names ville.
    missingId: {
      id = R.id.annuler;
      TextView annuler = rootView.findViewById(id);
      if (annuler == null) {
        break missingId;
      }

      id = R.id.avenue;
      TextView avenue = rootView.findViewById(id);
      if (avenue == null) {
        break missingId;
      }

      id = R.id.categorie;
      TextView categorie = rootView.findViewById(id);
      if (categorie == null) {
        break missingId;
      }

      id = R.id.commune;
      TextView commune = rootView.findViewById(id);
      if (commune == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.forfait;
      TextView forfait = rootView.findViewById(id);
      if (forfait == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.montant;
      TextView montant = rootView.findViewById(id);
      if (montant == null) {
        break missingId;
      }

      id = R.id.nom;
      TextView nom = rootView.findViewById(id);
      if (nom == null) {
        break missingId;
      }

      // The numero_piece ID maps to the numeroPiece field, and type_piece further down maps to
      // typePiece.
      id = R.id.numero_piece;
      TextView numeroPiece = rootView.findViewById(id);
      if (numeroPiece == null) {
        break missingId;
      }

      id = R.id.pays;
      TextView pays = rootView.findViewById(id);
      if (pays == null) {
        break missingId;
      }

      id = R.id.postnom;
      TextView postnom = rootView.findViewById(id);
      if (postnom == null) {
        break missingId;
      }

      id = R.id.prenom;
      TextView prenom = rootView.findViewById(id);
      if (prenom == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = rootView.findViewById(id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.type_piece;
      TextView typePiece = rootView.findViewById(id);
      if (typePiece == null) {
        break missingId;
      }

      id = R.id.valider;
      TextView valider = rootView.findViewById(id);
      if (valider == null) {
        break missingId;
      }

      id = R.id.ville;
      TextView ville = rootView.findViewById(id);
      if (ville == null) {
        break missingId;
      }

      // This point is reached only after all nineteen lookups succeed. The root is cast to
      // CardView, which throws ClassCastException for any other root type.
      return new FragmentKonnectResumeSavingBinding((CardView) rootView, annuler, avenue, categorie,
          commune, email, forfait, imageView9, linearLayout5, montant, nom, numeroPiece, pays,
          postnom, prenom, telephone, textView19, typePiece, valider, ville);
    }
    // This point is reached only through a break, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
