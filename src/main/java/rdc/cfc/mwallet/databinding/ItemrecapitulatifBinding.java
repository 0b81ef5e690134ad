/*
 * Holds the views of a summary layout rooted in a RelativeLayout: two LinearLayout sections and
 * twenty-two TextViews that callers fill with details. inflate builds the view tree from
 * R.layout.itemrecapitulatif and hands it to bind. bind looks up every view by id in the order the
 * constructor takes them and stops at the first absent one, throwing a NullPointerException that
 * names that id. A successful bind therefore means no field is null, which is why all fields carry
 * @NonNull and are final.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ItemrecapitulatifBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name is the camel-case form of the layout id layout_infotransaction, so searching
   * the layout XML needs the underscored spelling.
   */
  @NonNull
  public final LinearLayout layoutInfotransaction;

  /**
   * This LinearLayout keeps its id spelling layoutfraiscouvrement unchanged, as every TextView
   * field below keeps its id unchanged too.
   */
  @NonNull
  public final LinearLayout layoutfraiscouvrement;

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
  public final TextView txtvfraiscouvrementfc;

  @NonNull
  public final TextView txtvfraisfc;

  @NonNull
  public final TextView txtvmontantfc;

  @NonNull
  public final TextView txtvmontantrecufc;

  @NonNull
  public final TextView txtvmontanttauxfc;

  @NonNull
  public final TextView txtvmontanttotalfc;

  @NonNull
  public final TextView txtvnaissanceexpfc;

  @NonNull
  public final TextView txtvnumcartefc;

  @NonNull
  public final TextView txtvoccupationexpfc;

  @NonNull
  public final TextView txtvoriginefc;

  @NonNull
  public final TextView txtvtaxefc;

  @NonNull
  public final TextView txtvtelephoneexpfc;

  @NonNull
  public final TextView txtvtypecarteexpfc;

  @NonNull
  public final TextView txtvvalidtefc;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null. Argument order must match the call at the end of bind exactly: all TextView parameters
   * share one type, so a swap would compile silently.
   */
  private ItemrecapitulatifBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutInfotransaction, @NonNull LinearLayout layoutfraiscouvrement,
      @NonNull TextView txtbeneficiairefc, @NonNull TextView txtnumtelbeneficiairefc,
      @NonNull TextView txtvadresseexpediteurfc, @NonNull TextView txtvautoritefc,
      @NonNull TextView txtvdateenvoiefc, @NonNull TextView txtvdestinationfc,
      @NonNull TextView txtvemailfc, @NonNull TextView txtvexpediteurfc,
      @NonNull TextView txtvfraiscouvrementfc, @NonNull TextView txtvfraisfc,
      @NonNull TextView txtvmontantfc, @NonNull TextView txtvmontantrecufc,
      @NonNull TextView txtvmontanttauxfc, @NonNull TextView txtvmontanttotalfc,
      @NonNull TextView txtvnaissanceexpfc, @NonNull TextView txtvnumcartefc,
      @NonNull TextView txtvoccupationexpfc, @NonNull TextView txtvoriginefc,
      @NonNull TextView txtvtaxefc, @NonNull TextView txtvtelephoneexpfc,
      @NonNull TextView txtvtypecarteexpfc, @NonNull TextView txtvvalidtefc) {
    // Plain reference assignment, so changes made through these fields act on the live views
    // inside the inflated tree.
    this.rootView = rootView;
    this.layoutInfotransaction = layoutInfotransaction;
    this.layoutfraiscouvrement = layoutfraiscouvrement;
    this.txtbeneficiairefc = txtbeneficiairefc;
    this.txtnumtelbeneficiairefc = txtnumtelbeneficiairefc;
    this.txtvadresseexpediteurfc = txtvadresseexpediteurfc;
    this.txtvautoritefc = txtvautoritefc;
    this.txtvdateenvoiefc = txtvdateenvoiefc;
    this.txtvdestinationfc = txtvdestinationfc;
    this.txtvemailfc = txtvemailfc;
    this.txtvexpediteurfc = txtvexpediteurfc;
    this.txtvfraiscouvrementfc = txtvfraiscouvrementfc;
    this.txtvfraisfc = txtvfraisfc;
    this.txtvmontantfc = txtvmontantfc;
    this.txtvmontantrecufc = txtvmontantrecufc;
    this.txtvmontanttauxfc = txtvmontanttauxfc;
    this.txtvmontanttotalfc = txtvmontanttotalfc;
    this.txtvnaissanceexpfc = txtvnaissanceexpfc;
    this.txtvnumcartefc = txtvnumcartefc;
    this.txtvoccupationexpfc = txtvoccupationexpfc;
    this.txtvoriginefc = txtvoriginefc;
    this.txtvtaxefc = txtvtaxefc;
    this.txtvtelephoneexpfc = txtvtelephoneexpfc;
    this.txtvtypecarteexpfc = txtvtypecarteexpfc;
    this.txtvvalidtefc = txtvvalidtefc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, so it is the view to place in the
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static ItemrecapitulatifBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemrecapitulatifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater compute layout params from the
    // parent, while attachment is left to the explicit addView. That call needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.itemrecapitulatif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemrecapitulatifBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block, while a full pass
    // returns from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      // Lookups run in constructor order. If, say, txtvfraisfc and txtvtaxefc were both absent, id
      // would still hold R.id.txtvfraisfc at the break, so only that first one is reported.
      id = R.id.layout_infotransaction;
      LinearLayout layoutInfotransaction = rootView.findViewById(id);
      if (layoutInfotransaction == null) {
        break missingId;
      }

      id = R.id.layoutfraiscouvrement;
      LinearLayout layoutfraiscouvrement = rootView.findViewById(id);
      if (layoutfraiscouvrement == null) {
        break missingId;
      }

      id = R.id.txtbeneficiairefc;
      // The assignment to a typed local casts the result of findViewById, so a view with this id
      // but a non-TextView class fails with ClassCastException rather than being reported as
      // missing.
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

      id = R.id.txtvfraiscouvrementfc;
      TextView txtvfraiscouvrementfc = rootView.findViewById(id);
      if (txtvfraiscouvrementfc == null) {
        break missingId;
      }

      id = R.id.txtvfraisfc;
      TextView txtvfraisfc = rootView.findViewById(id);
      if (txtvfraisfc == null) {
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

      id = R.id.txtvmontanttauxfc;
      TextView txtvmontanttauxfc = rootView.findViewById(id);
      if (txtvmontanttauxfc == null) {
        break missingId;
      }

      id = R.id.txtvmontanttotalfc;
      TextView txtvmontanttotalfc = rootView.findViewById(id);
      if (txtvmontanttotalfc == null) {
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

      id = R.id.txtvtaxefc;
      TextView txtvtaxefc = rootView.findViewById(id);
      if (txtvtaxefc == null) {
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

      id = R.id.txtvvalidtefc;
      TextView txtvvalidtefc = rootView.findViewById(id);
      if (txtvvalidtefc == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a different root class throws
      // ClassCastException even after all child lookups succeed.
      return new ItemrecapitulatifBinding((RelativeLayout) rootView, layoutInfotransaction,
          layoutfraiscouvrement, txtbeneficiairefc, txtnumtelbeneficiairefc,
          txtvadresseexpediteurfc, txtvautoritefc, txtvdateenvoiefc, txtvdestinationfc, txtvemailfc,
          txtvexpediteurfc, txtvfraiscouvrementfc, txtvfraisfc, txtvmontantfc, txtvmontantrecufc,
          txtvmontanttauxfc, txtvmontanttotalfc, txtvnaissanceexpfc, txtvnumcartefc,
          txtvoccupationexpfc, txtvoriginefc, txtvtaxefc, txtvtelephoneexpfc, txtvtypecarteexpfc,
          txtvvalidtefc);
    }
    // getResourceName turns the saved numeric id into its package-qualified resource name, giving
    // a readable name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
