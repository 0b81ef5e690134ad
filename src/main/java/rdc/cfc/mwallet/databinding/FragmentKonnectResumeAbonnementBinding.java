/*
 * Binds the fragment_konnect_resume_abonnement layout, whose root is a CardView, to a holder with
 * one field per required child: nine text views, an image view and a linear layout. inflate builds
 * the tree from the layout and hands its root to bind. bind looks up each child by ID in a fixed
 * order and builds the holder only when all eleven are found. Callers read the children directly
 * from the public final fields, and getRoot returns the card so it can be shown or attached.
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

public final class FragmentKonnectResumeAbonnementBinding implements ViewBinding {
  /**
   * The card root is kept private and is reached only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView annuler;

  @NonNull
  public final TextView categorie;

  @NonNull
  public final TextView forfait;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView montant;

  @NonNull
  public final TextView reabonnerForfait;

  @NonNull
  public final TextView reabonnerVolume;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView valider;

  private FragmentKonnectResumeAbonnementBinding(@NonNull CardView rootView,
      @NonNull TextView annuler, @NonNull TextView categorie, @NonNull TextView forfait,
      @NonNull ImageView imageView9, @NonNull LinearLayout linearLayout5,
      @NonNull TextView montant, @NonNull TextView reabonnerForfait,
      @NonNull TextView reabonnerVolume, @NonNull TextView textView19, @NonNull TextView textView23,
      @NonNull TextView valider) {
    this.rootView = rootView;
    this.annuler = annuler;
    this.categorie = categorie;
    this.forfait = forfait;
    this.imageView9 = imageView9;
    this.linearLayout5 = linearLayout5;
    this.montant = montant;
    this.reabonnerForfait = reabonnerForfait;
    this.reabonnerVolume = reabonnerVolume;
    this.textView19 = textView19;
    this.textView23 = textView23;
    this.valider = valider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKonnectResumeAbonnementBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root are not applied until the card is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKonnectResumeAbonnementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. The tree is attached by hand below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_konnect_resume_abonnement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKonnectResumeAbonnementBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a view is missing the break lands on the throw
    // with id naming that view. For example, a layout without reabonner_volume fails with that
    // resource name after the first seven lookups have succeeded.
    missingId: {
      id = R.id.annuler;
      TextView annuler = rootView.findViewById(id);
      if (annuler == null) {
        break missingId;
      }

      id = R.id.categorie;
      TextView categorie = rootView.findViewById(id);
      if (categorie == null) {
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

      // Resource IDs use underscores while the fields use camel case, so reabonner_forfait fills
      // reabonnerForfait and reabonner_volume fills reabonnerVolume.
      id = R.id.reabonner_forfait;
      TextView reabonnerForfait = rootView.findViewById(id);
      if (reabonnerForfait == null) {
        break missingId;
      }

      id = R.id.reabonner_volume;
      TextView reabonnerVolume = rootView.findViewById(id);
      if (reabonnerVolume == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.valider;
      TextView valider = rootView.findViewById(id);
      if (valider == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, which is alphabetical by field name. The
      // cast throws ClassCastException if the layout's root isn't a CardView.
      return new FragmentKonnectResumeAbonnementBinding((CardView) rootView, annuler, categorie,
          forfait, imageView9, linearLayout5, montant, reabonnerForfait, reabonnerVolume, textView19,
          textView23, valider);
    }
    // getResourceName gives the full package:type/name form of the failing ID, and that string is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
