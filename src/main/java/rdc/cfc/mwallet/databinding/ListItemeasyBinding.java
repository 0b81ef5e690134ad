/*
 * Gives typed access to five TextViews in the list_itemeasy layout, whose root is a
 * RelativeLayout. inflate builds the tree and hands the root to bind. bind looks up the five views
 * in order and returns a binding only when all are found, or throws with the first missing ID's
 * name. The binding keeps only these final references, set once.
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

public final class ListItemeasyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtviewcommissioneasy;

  @NonNull
  public final TextView txtviewdeviseeasy;

  @NonNull
  public final TextView txtviewheureeasy;

  @NonNull
  public final TextView txtviewmontanteasy;

  @NonNull
  public final TextView txtviewnumeroabonneeasy;

  /**
   * Private constructor; bind is the sole caller and passes only non-null views.
   */
  private ListItemeasyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtviewcommissioneasy, @NonNull TextView txtviewdeviseeasy,
      @NonNull TextView txtviewheureeasy, @NonNull TextView txtviewmontanteasy,
      @NonNull TextView txtviewnumeroabonneeasy) {
    this.rootView = rootView;
    this.txtviewcommissioneasy = txtviewcommissioneasy;
    this.txtviewdeviseeasy = txtviewdeviseeasy;
    this.txtviewheureeasy = txtviewheureeasy;
    this.txtviewmontanteasy = txtviewmontanteasy;
    this.txtviewnumeroabonneeasy = txtviewnumeroabonneeasy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, which the caller places in the hierarchy.
    return rootView;
  }

  @NonNull
  public static ListItemeasyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemeasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root. A parent, if given, still
    // provides layout params.
    View root = inflater.inflate(R.layout.list_itemeasy, parent, false);
    if (attachToParent) {
      // Manual attach; needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemeasyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // id is updated before each search, so the throw names exactly the view that was not found.
    // For example, a missing amount view leaves id at R.id.txtviewmontanteasy.
    missingId: {
      id = R.id.txtviewcommissioneasy;
      TextView txtviewcommissioneasy = rootView.findViewById(id);
      if (txtviewcommissioneasy == null) {
        break missingId;
      }

      id = R.id.txtviewdeviseeasy;
      TextView txtviewdeviseeasy = rootView.findViewById(id);
      if (txtviewdeviseeasy == null) {
        break missingId;
      }

      id = R.id.txtviewheureeasy;
      TextView txtviewheureeasy = rootView.findViewById(id);
      if (txtviewheureeasy == null) {
        break missingId;
      }

      id = R.id.txtviewmontanteasy;
      TextView txtviewmontanteasy = rootView.findViewById(id);
      if (txtviewmontanteasy == null) {
        break missingId;
      }

      id = R.id.txtviewnumeroabonneeasy;
      TextView txtviewnumeroabonneeasy = rootView.findViewById(id);
      if (txtviewnumeroabonneeasy == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a RelativeLayout.
      return new ListItemeasyBinding((RelativeLayout) rootView, txtviewcommissioneasy,
          txtviewdeviseeasy, txtviewheureeasy, txtviewmontanteasy, txtviewnumeroabonneeasy);
    }
    // Resolves the integer ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
