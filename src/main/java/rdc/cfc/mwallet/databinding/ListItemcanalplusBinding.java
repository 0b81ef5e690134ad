/*
 * Gives typed access to six TextViews in the list_itemcanalplus layout, rooted at a
 * RelativeLayout. inflate creates the tree and passes its root to bind. bind finds each view in
 * declaration order and builds the binding only when none is missing; otherwise it throws naming
 * the first absent ID. References are final and fixed at construction.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ListItemcanalplusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtviewabonnementcanal;

  @NonNull
  public final TextView txtviewcommissioncanal;

  @NonNull
  public final TextView txtviewdevisecanal;

  @NonNull
  public final TextView txtviewheurecanal;

  @NonNull
  public final TextView txtviewmontantcanal;

  @NonNull
  public final TextView txtviewnumeroabonnecanal;

  /**
   * Private; every argument reaching it has passed a non-null check in bind.
   */
  private ListItemcanalplusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtviewabonnementcanal, @NonNull TextView txtviewcommissioncanal,
      @NonNull TextView txtviewdevisecanal, @NonNull TextView txtviewheurecanal,
      @NonNull TextView txtviewmontantcanal, @NonNull TextView txtviewnumeroabonnecanal) {
    this.rootView = rootView;
    this.txtviewabonnementcanal = txtviewabonnementcanal;
    this.txtviewcommissioncanal = txtviewcommissioncanal;
    this.txtviewdevisecanal = txtviewdevisecanal;
    this.txtviewheurecanal = txtviewheurecanal;
    this.txtviewmontantcanal = txtviewmontantcanal;
    this.txtviewnumeroabonnecanal = txtviewnumeroabonnecanal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root; all six fields are this view or its descendants.
    return rootView;
  }

  @NonNull
  public static ListItemcanalplusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemcanalplusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the view passed to bind is the layout root, not the parent.
    // The parent only contributes layout params.
    View root = inflater.inflate(R.layout.list_itemcanalplus, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemcanalplusBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // The label lets any failed lookup skip the rest and reach the throw with id still holding the
    // ID that failed. For example, if the first three are found and the time view is not, the
    // message names txtviewheurecanal.
    missingId: {
      id = R.id.txtviewabonnementcanal;
      TextView txtviewabonnementcanal = rootView.findViewById(id);
      if (txtviewabonnementcanal == null) {
        break missingId;
      }

      id = R.id.txtviewcommissioncanal;
      TextView txtviewcommissioncanal = rootView.findViewById(id);
      if (txtviewcommissioncanal == null) {
        break missingId;
      }

      id = R.id.txtviewdevisecanal;
      TextView txtviewdevisecanal = rootView.findViewById(id);
      if (txtviewdevisecanal == null) {
        break missingId;
      }

      id = R.id.txtviewheurecanal;
      TextView txtviewheurecanal = rootView.findViewById(id);
      if (txtviewheurecanal == null) {
        break missingId;
      }

      id = R.id.txtviewmontantcanal;
      TextView txtviewmontantcanal = rootView.findViewById(id);
      if (txtviewmontantcanal == null) {
        break missingId;
      }

      id = R.id.txtviewnumeroabonnecanal;
      TextView txtviewnumeroabonnecanal = rootView.findViewById(id);
      if (txtviewnumeroabonnecanal == null) {
        break missingId;
      }

      // Requires rootView to be a RelativeLayout; otherwise the cast throws ClassCastException.
      return new ListItemcanalplusBinding((RelativeLayout) rootView, txtviewabonnementcanal,
          txtviewcommissioncanal, txtviewdevisecanal, txtviewheurecanal, txtviewmontantcanal,
          txtviewnumeroabonnecanal);
    }
    // The message carries the resource name from getResources, so the failing view can be
    // identified without mapping integers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
