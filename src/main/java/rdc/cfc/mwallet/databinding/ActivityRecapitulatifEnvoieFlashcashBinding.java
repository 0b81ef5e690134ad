/*
 * Binds the activity_recapitulatif_envoie_flashcash layout to typed fields: the RelativeLayout
 * root, one Button, one LinearLayout and seventeen TextViews. inflate creates the view tree and
 * passes its root to bind, and bind can also wrap a tree inflated elsewhere. bind checks the
 * nineteen child views one at a time in a fixed order. It only builds the binding when all of them
 * are found, and otherwise throws with the name of the first missing ID. Each field is final and
 * set once in the constructor.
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

public final class ActivityRecapitulatifEnvoieFlashcashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the same object as rootView, because bind takes the root by casting it and does not
   * look it up by ID.
   */
  @NonNull
  public final RelativeLayout activityRecapitulatifEnvoieFlashcash;

  @NonNull
  public final Button btnvaliderrecapitulatiffc;

  /**
   * The layout ID layout_infotransaction is exposed under this camel case name.
   */
  @NonNull
  public final LinearLayout layoutInfotransaction;

  @NonNull
  public final TextView txtbeneficiairefc;

  @NonNull
  public final TextView txtnumtelbeneficiairefc;

  @NonNull
  public final TextView txtvadresseexpediteurfc;

  @NonNull
  public final TextView txtvautoritefc;

  @NonNull
  public final TextView txtvdateenvoiefc;

  @NonNull
  public final TextView txtvdestinationfc;

  @NonNull
  public final TextView txtvemailfc;

  @NonNull
  public final TextView txtvexpediteurfc;

  @NonNull
  public final TextView txtvmontantfc;

  @NonNull
  public final TextView txtvmontantrecufc;

  @NonNull
  public final TextView txtvnaissanceexpfc;

  @NonNull
  public final TextView txtvnumcartefc;

  @NonNull
  public final TextView txtvoccupationexpfc;

  @NonNull
  public final TextView txtvoriginefc;

  @NonNull
  public final TextView txtvtelephoneexpfc;

  @NonNull
  public final TextView txtvtypecarteexpfc;

  @NonNull
  public final TextView txtvvalidtefc;

  /**
   * Every argument is positional and seventeen of them share the type TextView. A reordering here
   * or in bind's call still compiles but puts views in the wrong fields, so both lists must keep
   * the same order.
   */
  private ActivityRecapitulatifEnvoieFlashcashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRecapitulatifEnvoieFlashcash,
      @NonNull Button btnvaliderrecapitulatiffc, @NonNull LinearLayout layoutInfotransaction,
      @NonNull TextView txtbeneficiairefc, @NonNull TextView txtnumtelbeneficiairefc,
      @NonNull TextView txtvadresseexpediteurfc, @NonNull TextView txtvautoritefc,
      @NonNull TextView txtvdateenvoiefc, @NonNull TextView txtvdestinationfc,
      @NonNull TextView txtvemailfc, @NonNull TextView txtvexpediteurfc,
      @NonNull TextView txtvmontantfc, @NonNull TextView txtvmontantrecufc,
      @NonNull TextView txtvnaissanceexpfc, @NonNull TextView txtvnumcartefc,
      @NonNull TextView txtvoccupationexpfc, @NonNull TextView txtvoriginefc,
      @NonNull TextView txtvtelephoneexpfc, @NonNull TextView txtvtypecarteexpfc,
      @NonNull TextView txtvvalidtefc) {
    this.rootView = rootView;
    this.activityRecapitulatifEnvoieFlashcash = activityRecapitulatifEnvoieFlashcash;
    this.btnvaliderrecapitulatiffc = btnvaliderrecapitulatiffc;
    this.layoutInfotransaction = layoutInfotransaction;
    this.txtbeneficiairefc = txtbeneficiairefc;
    this.txtnumtelbeneficiairefc = txtnumtelbeneficiairefc;
    this.txtvadresseexpediteurfc = txtvadresseexpediteurfc;
    this.txtvautoritefc = txtvautoritefc;
    this.txtvdateenvoiefc = txtvdateenvoiefc;
    this.txtvdestinationfc = txtvdestinationfc;
    this.txtvemailfc = txtvemailfc;
    this.txtvexpediteurfc = txtvexpediteurfc;
    this.txtvmontantfc = txtvmontantfc;
    this.txtvmontantrecufc = txtvmontantrecufc;
    this.txtvnaissanceexpfc = txtvnaissanceexpfc;
    this.txtvnumcartefc = txtvnumcartefc;
    this.txtvoccupationexpfc = txtvoccupationexpfc;
    this.txtvoriginefc = txtvoriginefc;
    this.txtvtelephoneexpfc = txtvtelephoneexpfc;
    this.txtvtypecarteexpfc = txtvtypecarteexpfc;
    this.txtvvalidtefc = txtvvalidtefc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecapitulatifEnvoieFlashcashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecapitulatifEnvoieFlashcashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take parent's LayoutParams, and the
    // manual addView below attaches it only when asked. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_recapitulatif_envoie_flashcash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecapitulatifEnvoieFlashcashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is used here, so no null test is needed. A root that is not a
      // RelativeLayout throws ClassCastException.
      RelativeLayout activityRecapitulatifEnvoieFlashcash = (RelativeLayout) rootView;

      // id is set before each lookup so that a break leaves it on the first view that was not
      // found. For example, if txtvemailfc is missing, id is R.id.txtvemailfc: the eight lookups
      // before it succeeded and the ten after it are skipped.
      id = R.id.btnvaliderrecapitulatiffc;
      Button btnvaliderrecapitulatiffc = rootView.findViewById(id);
      if (btnvaliderrecapitulatiffc == null) {
        break missingId;
      }

      // R.id constants are shared by name across the app, so this is the same integer used for
      // layout_infotransaction in other layouts.
      id = R.id.layout_infotransaction;
      LinearLayout layoutInfotransaction = rootView.findViewById(id);
      if (layoutInfotransaction == null) {
        break missingId;
      }

      // This ID has no v after txt, unlike the TextView IDs that follow it; the lookup and field
      // use it exactly as declared.
      id = R.id.txtbeneficiairefc;
      TextView txtbeneficiairefc = rootView.findViewById(id);
      if (txtbeneficiairefc == null) {
        break missingId;
      }

      id = R.id.txtnumtelbeneficiairefc;
      TextView txtnumtelbeneficiairefc = rootView.findViewById(id);
      if (txtnumtelbeneficiairefc == null) {
        break missingId;
      }

      id = R.id.txtvadresseexpediteurfc;
      TextView txtvadresseexpediteurfc = rootView.findViewById(id);
      if (txtvadresseexpediteurfc == null) {
        break missingId;
      }

      id = R.id.txtvautoritefc;
      TextView txtvautoritefc = rootView.findViewById(id);
      if (txtvautoritefc == null) {
        break missingId;
      }

      id = R.id.txtvdateenvoiefc;
      TextView txtvdateenvoiefc = rootView.findViewById(id);
      if (txtvdateenvoiefc == null) {
        break missingId;
      }

      id = R.id.txtvdestinationfc;
      TextView txtvdestinationfc = rootView.findViewById(id);
      if (txtvdestinationfc == null) {
        break missingId;
      }

      id = R.id.txtvemailfc;
      TextView txtvemailfc = rootView.findViewById(id);
      if (txtvemailfc == null) {
        break missingId;
      }

      id = R.id.txtvexpediteurfc;
      TextView txtvexpediteurfc = rootView.findViewById(id);
      if (txtvexpediteurfc == null) {
        break missingId;
      }

      id = R.id.txtvmontantfc;
      TextView txtvmontantfc = rootView.findViewById(id);
      if (txtvmontantfc == null) {
        break missingId;
      }

      id = R.id.txtvmontantrecufc;
      TextView txtvmontantrecufc = rootView.findViewById(id);
      if (txtvmontantrecufc == null) {
        break missingId;
      }

      id = R.id.txtvnaissanceexpfc;
      TextView txtvnaissanceexpfc = rootView.findViewById(id);
      if (txtvnaissanceexpfc == null) {
        break missingId;
      }

      id = R.id.txtvnumcartefc;
      TextView txtvnumcartefc = rootView.findViewById(id);
      if (txtvnumcartefc == null) {
        break missingId;
      }

      id = R.id.txtvoccupationexpfc;
      TextView txtvoccupationexpfc = rootView.findViewById(id);
      if (txtvoccupationexpfc == null) {
        break missingId;
      }

      id = R.id.txtvoriginefc;
      TextView txtvoriginefc = rootView.findViewById(id);
      if (txtvoriginefc == null) {
        break missingId;
      }

      id = R.id.txtvtelephoneexpfc;
      TextView txtvtelephoneexpfc = rootView.findViewById(id);
      if (txtvtelephoneexpfc == null) {
        break missingId;
      }

      id = R.id.txtvtypecarteexpfc;
      TextView txtvtypecarteexpfc = rootView.findViewById(id);
      if (txtvtypecarteexpfc == null) {
        break missingId;
      }

      // This is the last of the nineteen checks. Reaching the return below means every field is
      // non-null.
      id = R.id.txtvvalidtefc;
      TextView txtvvalidtefc = rootView.findViewById(id);
      if (txtvvalidtefc == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one, starting with the root
      // passed twice: as rootView and as activityRecapitulatifEnvoieFlashcash.
      return new ActivityRecapitulatifEnvoieFlashcashBinding((RelativeLayout) rootView,
          activityRecapitulatifEnvoieFlashcash, btnvaliderrecapitulatiffc,
          layoutInfotransaction, txtbeneficiairefc, txtnumtelbeneficiairefc,
          txtvadresseexpediteurfc, txtvautoritefc, txtvdateenvoiefc, txtvdestinationfc,
          txtvemailfc, txtvexpediteurfc, txtvmontantfc, txtvmontantrecufc, txtvnaissanceexpfc,
          txtvnumcartefc, txtvoccupationexpfc, txtvoriginefc, txtvtelephoneexpfc,
          txtvtypecarteexpfc, txtvvalidtefc);
    }
    // getResourceName maps the failing numeric ID to its package:type/entry name, so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
