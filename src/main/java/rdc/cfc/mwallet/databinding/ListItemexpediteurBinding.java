/*
 * Binds the list_itemexpediteur layout, a RelativeLayout root holding one ListView exposed as
 * listViewExpediteur. inflate creates the tree and passes its root to bind, which finds the list
 * or throws with its resource name.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ListItemexpediteurBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listViewExpediteur;

  private ListItemexpediteurBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listViewExpediteur) {
    this.rootView = rootView;
    this.listViewExpediteur = listViewExpediteur;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemexpediteurBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root is left detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemexpediteurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root. Attaching, when requested, is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_itemexpediteur, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemexpediteurBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.listViewExpediteur;
      // findViewById searches the root and its descendants, so the list may sit at any depth.
      ListView listViewExpediteur = rootView.findViewById(id);
      if (listViewExpediteur == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ListItemexpediteurBinding((RelativeLayout) rootView, listViewExpediteur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
