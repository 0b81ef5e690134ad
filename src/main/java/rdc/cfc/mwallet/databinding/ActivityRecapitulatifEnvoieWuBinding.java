/*
 * Binds the activity_recapitulatif_envoie_wu layout to typed fields: the RelativeLayout root, one
 * Button, one LinearLayout and six TextViews. inflate creates the tree and hands its root to bind,
 * and bind can also wrap a tree inflated elsewhere. bind finds each child in a fixed order and
 * builds the binding only when all eight are present. Otherwise it throws with the resource name
 * of the first one missing.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityRecapitulatifEnvoieWuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; bind obtains it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout activityRecapitulatifEnvoieWu;

  @NonNull
  public final Button btnvaliderrecapitulatif;

  @NonNull
  public final LinearLayout layoutInfotransaction;

  @NonNull
  public final TextView txtbeneficiaire;

  @NonNull
  public final TextView txtvdateenvoie;

  @NonNull
  public final TextView txtvdestination;

  @NonNull
  public final TextView txtvexpediteur;

  @NonNull
  public final TextView txtvmontant;

  @NonNull
  public final TextView txtvorigine;

  /**
   * The six TextView parameters share one type, so their order must match the call in bind, or
   * views land in the wrong fields without a compile error.
   */
  private ActivityRecapitulatifEnvoieWuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRecapitulatifEnvoieWu,
      @NonNull Button btnvaliderrecapitulatif, @NonNull LinearLayout layoutInfotransaction,
      @NonNull TextView txtbeneficiaire, @NonNull TextView txtvdateenvoie,
      @NonNull TextView txtvdestination, @NonNull TextView txtvexpediteur,
      @NonNull TextView txtvmontant, @NonNull TextView txtvorigine) {
    this.rootView = rootView;
    this.activityRecapitulatifEnvoieWu = activityRecapitulatifEnvoieWu;
    this.btnvaliderrecapitulatif = btnvaliderrecapitulatif;
    this.layoutInfotransaction = layoutInfotransaction;
    this.txtbeneficiaire = txtbeneficiaire;
    this.txtvdateenvoie = txtvdateenvoie;
    this.txtvdestination = txtvdestination;
    this.txtvexpediteur = txtvexpediteur;
    this.txtvmontant = txtvmontant;
    this.txtvorigine = txtvorigine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecapitulatifEnvoieWuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecapitulatifEnvoieWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the root use parent's LayoutParams, and addView
    // attaches it only when attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_recapitulatif_envoie_wu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecapitulatifEnvoieWuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Using the root directly needs no null test; a root of any type other than RelativeLayout
      // throws ClassCastException.
      RelativeLayout activityRecapitulatifEnvoieWu = (RelativeLayout) rootView;

      // Each ID is stored in id before its lookup, so a break leaves id on the first missing view.
      // For example, if txtvmontant is absent, id is R.id.txtvmontant: the six views before it
      // were found and txtvorigine is never searched.
      id = R.id.btnvaliderrecapitulatif;
      Button btnvaliderrecapitulatif = rootView.findViewById(id);
      if (btnvaliderrecapitulatif == null) {
        break missingId;
      }

      // R.id values are shared across layouts by name, so this is the same constant the flashcash
      // summary binding uses for its layout_infotransaction.
      id = R.id.layout_infotransaction;
      LinearLayout layoutInfotransaction = rootView.findViewById(id);
      if (layoutInfotransaction == null) {
        break missingId;
      }

      id = R.id.txtbeneficiaire;
      TextView txtbeneficiaire = rootView.findViewById(id);
      if (txtbeneficiaire == null) {
        break missingId;
      }

      id = R.id.txtvdateenvoie;
      TextView txtvdateenvoie = rootView.findViewById(id);
      if (txtvdateenvoie == null) {
        break missingId;
      }

      id = R.id.txtvdestination;
      TextView txtvdestination = rootView.findViewById(id);
      if (txtvdestination == null) {
        break missingId;
      }

      id = R.id.txtvexpediteur;
      TextView txtvexpediteur = rootView.findViewById(id);
      if (txtvexpediteur == null) {
        break missingId;
      }

      id = R.id.txtvmontant;
      TextView txtvmontant = rootView.findViewById(id);
      if (txtvmontant == null) {
        break missingId;
      }

      id = R.id.txtvorigine;
      TextView txtvorigine = rootView.findViewById(id);
      if (txtvorigine == null) {
        break missingId;
      }

      // Control reaches this line only when all eight lookups returned a view, so none of the
      // constructor's arguments is null.
      return new ActivityRecapitulatifEnvoieWuBinding((RelativeLayout) rootView,
          activityRecapitulatifEnvoieWu, btnvaliderrecapitulatif, layoutInfotransaction,
          txtbeneficiaire, txtvdateenvoie, txtvdestination, txtvexpediteur, txtvmontant,
          txtvorigine);
    }
    // getResourceName converts the failing numeric ID into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
