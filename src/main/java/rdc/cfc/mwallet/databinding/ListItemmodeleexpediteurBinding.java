/*
 * Wraps the RelativeLayout inflated from R.layout.list_itemmodeleexpediteur and keeps direct
 * references to its three TextViews, so callers can set them without searching the view tree
 * again. Both inflate overloads hand the inflated root to bind, and bind can also be called on a
 * view inflated elsewhere. bind either returns a binding with every field filled or throws. The
 * fields are final and set only by the private constructor, which only bind calls, and bind passes
 * it non-null views.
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

public final class ListItemmodeleexpediteurBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView txtviewnomexp;

  public final TextView txtviewpostnomexp;

  public final TextView txtviewprenomexp;

  private ListItemmodeleexpediteurBinding(RelativeLayout rootView, TextView txtviewnomexp,
      TextView txtviewpostnomexp, TextView txtviewprenomexp) {
    this.rootView = rootView;
    this.txtviewnomexp = txtviewnomexp;
    this.txtviewpostnomexp = txtviewpostnomexp;
    this.txtviewprenomexp = txtviewprenomexp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attach, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ListItemmodeleexpediteurBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemmodeleexpediteurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build matching layout params. Attaching is
    // done separately below, so root is always the layout's own RelativeLayout and never the
    // parent, which is what bind needs. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_itemmodeleexpediteur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemmodeleexpediteurBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported when it is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first absent view. For
    // example, if only txtviewpostnomexp is absent, the message names that id's resource, as in
    // package:id/txtviewpostnomexp.
    missingId: {
      id = R.id.txtviewnomexp;
      TextView txtviewnomexp = (TextView) rootView.findViewById(id);
      if (txtviewnomexp == null) {
        break missingId;
      }

      id = R.id.txtviewpostnomexp;
      TextView txtviewpostnomexp = (TextView) rootView.findViewById(id);
      if (txtviewpostnomexp == null) {
        break missingId;
      }

      id = R.id.txtviewprenomexp;
      TextView txtviewprenomexp = (TextView) rootView.findViewById(id);
      if (txtviewprenomexp == null) {
        break missingId;
      }

      return new ListItemmodeleexpediteurBinding((RelativeLayout) rootView, txtviewnomexp,
          txtviewpostnomexp, txtviewprenomexp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
