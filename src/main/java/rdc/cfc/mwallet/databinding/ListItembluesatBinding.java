/*
 * Gives typed access to six TextViews inside the list_itembluesat layout, whose root is a
 * RelativeLayout. inflate builds the view tree and hands its root to bind. bind looks the six
 * views up in a fixed order and either returns a binding holding all of them or throws with the
 * name of the first ID not found. The fields are final and set once, so a binding never points at
 * views from another tree.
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

public final class ListItembluesatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtviewabonnementbluesat;

  @NonNull
  public final TextView txtviewcommissionbluesat;

  @NonNull
  public final TextView txtviewdevisebluesat;

  @NonNull
  public final TextView txtviewheurebluesat;

  @NonNull
  public final TextView txtviewmontantbluesat;

  @NonNull
  public final TextView txtviewnumeroabonnebluesat;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each argument
   * for null.
   */
  private ListItembluesatBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtviewabonnementbluesat, @NonNull TextView txtviewcommissionbluesat,
      @NonNull TextView txtviewdevisebluesat, @NonNull TextView txtviewheurebluesat,
      @NonNull TextView txtviewmontantbluesat, @NonNull TextView txtviewnumeroabonnebluesat) {
    this.rootView = rootView;
    this.txtviewabonnementbluesat = txtviewabonnementbluesat;
    this.txtviewcommissionbluesat = txtviewcommissionbluesat;
    this.txtviewdevisebluesat = txtviewdevisebluesat;
    this.txtviewheurebluesat = txtviewheurebluesat;
    this.txtviewmontantbluesat = txtviewmontantbluesat;
    this.txtviewnumeroabonnebluesat = txtviewnumeroabonnebluesat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind; this is the view to place on screen, and every
    // field is inside it.
    return rootView;
  }

  @NonNull
  public static ListItembluesatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItembluesatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so root is the layout's own root
    // rather than the parent. The parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.list_itembluesat, parent, false);
    if (attachToParent) {
      // Manual attach; requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItembluesatBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each step stores its ID in id before searching. On a miss, the break lands on the throw with
    // that ID still set. For example, a missing currency view leaves id at
    // R.id.txtviewdevisebluesat.
    missingId: {
      id = R.id.txtviewabonnementbluesat;
      TextView txtviewabonnementbluesat = rootView.findViewById(id);
      if (txtviewabonnementbluesat == null) {
        break missingId;
      }

      id = R.id.txtviewcommissionbluesat;
      TextView txtviewcommissionbluesat = rootView.findViewById(id);
      if (txtviewcommissionbluesat == null) {
        break missingId;
      }

      id = R.id.txtviewdevisebluesat;
      TextView txtviewdevisebluesat = rootView.findViewById(id);
      if (txtviewdevisebluesat == null) {
        break missingId;
      }

      id = R.id.txtviewheurebluesat;
      TextView txtviewheurebluesat = rootView.findViewById(id);
      if (txtviewheurebluesat == null) {
        break missingId;
      }

      id = R.id.txtviewmontantbluesat;
      TextView txtviewmontantbluesat = rootView.findViewById(id);
      if (txtviewmontantbluesat == null) {
        break missingId;
      }

      id = R.id.txtviewnumeroabonnebluesat;
      TextView txtviewnumeroabonnebluesat = rootView.findViewById(id);
      if (txtviewnumeroabonnebluesat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ListItembluesatBinding((RelativeLayout) rootView, txtviewabonnementbluesat,
          txtviewcommissionbluesat, txtviewdevisebluesat, txtviewheurebluesat, txtviewmontantbluesat,
          txtviewnumeroabonnebluesat);
    }
    // Reports the full resource name instead of the numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
