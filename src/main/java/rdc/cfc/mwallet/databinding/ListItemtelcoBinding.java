/*
 * Holds the RelativeLayout of R.layout.list_itemtelco with its five TextViews, each looked up once
 * so a row can be filled without searching the tree again. Both inflate overloads pass the new
 * root to bind. bind checks the views in a fixed order and either builds the binding or throws
 * with the name of the first missing id. The private constructor, called only from bind with
 * non-null views, is the only place the final fields are set.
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

public final class ListItemtelcoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView txtviewdevisetelco;

  public final TextView txtviewheuretelco;

  public final TextView txtviewmontanttelco;

  public final TextView txtviewnumerotelco;

  public final TextView txtviewreseautelco;

  private ListItemtelcoBinding(RelativeLayout rootView, TextView txtviewdevisetelco,
      TextView txtviewheuretelco, TextView txtviewmontanttelco, TextView txtviewnumerotelco,
      TextView txtviewreseautelco) {
    this.rootView = rootView;
    this.txtviewdevisetelco = txtviewdevisetelco;
    this.txtviewheuretelco = txtviewheuretelco;
    this.txtviewmontanttelco = txtviewmontanttelco;
    this.txtviewnumerotelco = txtviewnumerotelco;
    this.txtviewreseautelco = txtviewreseautelco;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach; the root then carries no
   * layout params from any container.
   */
  @NonNull
  public static ListItemtelcoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemtelcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, because the inflater would then
    // return the parent and bind would search the wrong view. Attaching happens here instead. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_itemtelco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemtelcoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported when it is missing.
    int id;
    // Lookups run in field order and stop at the first miss. If txtviewheuretelco and
    // txtviewnumerotelco were both absent, the break after txtviewheuretelco reports only that id,
    // because the later lookups never run.
    missingId: {
      id = R.id.txtviewdevisetelco;
      TextView txtviewdevisetelco = (TextView) rootView.findViewById(id);
      if (txtviewdevisetelco == null) {
        break missingId;
      }

      id = R.id.txtviewheuretelco;
      TextView txtviewheuretelco = (TextView) rootView.findViewById(id);
      if (txtviewheuretelco == null) {
        break missingId;
      }

      id = R.id.txtviewmontanttelco;
      TextView txtviewmontanttelco = (TextView) rootView.findViewById(id);
      if (txtviewmontanttelco == null) {
        break missingId;
      }

      id = R.id.txtviewnumerotelco;
      TextView txtviewnumerotelco = (TextView) rootView.findViewById(id);
      if (txtviewnumerotelco == null) {
        break missingId;
      }

      id = R.id.txtviewreseautelco;
      TextView txtviewreseautelco = (TextView) rootView.findViewById(id);
      if (txtviewreseautelco == null) {
        break missingId;
      }

      // The cast assumes the bound root is a RelativeLayout; any other root type throws
      // ClassCastException here, even after all five lookups succeed.
      return new ListItemtelcoBinding((RelativeLayout) rootView, txtviewdevisetelco,
          txtviewheuretelco, txtviewmontanttelco, txtviewnumerotelco, txtviewreseautelco);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
