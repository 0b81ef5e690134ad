/*
 * Binds the activity_probleme_connexion layout, whose root is a RelativeLayout, to typed fields: a
 * Button, an ImageView, two LinearLayouts and three TextViews. inflate builds the view tree and
 * hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind resolves
 * every child before calling the private constructor, so a missing view makes it throw instead of
 * returning a binding with null fields.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityProblemeConnexionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. The root is exposed under its own name, taken in bind by
   * casting the root and not by a lookup.
   */
  @NonNull
  public final RelativeLayout activityProblemeConnexion;

  @NonNull
  public final Button btnreprendreechec;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final LinearLayout layoutPrincipale;

  @NonNull
  public final TextView txtviewidentifiant;

  @NonNull
  public final TextView txtviewimei;

  @NonNull
  public final TextView txtviewmwallet;

  private ActivityProblemeConnexionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityProblemeConnexion, @NonNull Button btnreprendreechec,
      @NonNull ImageView imageView, @NonNull LinearLayout layoutGeneral,
      @NonNull LinearLayout layoutPrincipale, @NonNull TextView txtviewidentifiant,
      @NonNull TextView txtviewimei, @NonNull TextView txtviewmwallet) {
    this.rootView = rootView;
    this.activityProblemeConnexion = activityProblemeConnexion;
    this.btnreprendreechec = btnreprendreechec;
    this.imageView = imageView;
    this.layoutGeneral = layoutGeneral;
    this.layoutPrincipale = layoutPrincipale;
    this.txtviewidentifiant = txtviewidentifiant;
    this.txtviewimei = txtviewimei;
    this.txtviewmwallet = txtviewmwallet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemeConnexionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemeConnexionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent's LayoutParams; addView then attaches
    // it by hand. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_probleme_connexion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemeConnexionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used here, so no null test is needed. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout activityProblemeConnexion = (RelativeLayout) rootView;

      // Lookups run in a fixed order, and the first null ends the block with id still set to that
      // view's ID. For example, if imageView is missing, id is R.id.imageView and the five later
      // lookups never run.
      id = R.id.btnreprendreechec;
      Button btnreprendreechec = rootView.findViewById(id);
      if (btnreprendreechec == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The field names are camel case forms of the layout IDs, so layout_general is stored as
      // layoutGeneral.
      id = R.id.layout_general;
      LinearLayout layoutGeneral = rootView.findViewById(id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.layout_principale;
      LinearLayout layoutPrincipale = rootView.findViewById(id);
      if (layoutPrincipale == null) {
        break missingId;
      }

      id = R.id.txtviewidentifiant;
      TextView txtviewidentifiant = rootView.findViewById(id);
      if (txtviewidentifiant == null) {
        break missingId;
      }

      id = R.id.txtviewimei;
      TextView txtviewimei = rootView.findViewById(id);
      if (txtviewimei == null) {
        break missingId;
      }

      id = R.id.txtviewmwallet;
      TextView txtviewmwallet = rootView.findViewById(id);
      if (txtviewmwallet == null) {
        break missingId;
      }

      return new ActivityProblemeConnexionBinding((RelativeLayout) rootView,
          activityProblemeConnexion, btnreprendreechec, imageView, layoutGeneral, layoutPrincipale,
          txtviewidentifiant, txtviewimei, txtviewmwallet);
    }
    // id holds the failing lookup's ID here, and getResourceName converts it to a readable name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
