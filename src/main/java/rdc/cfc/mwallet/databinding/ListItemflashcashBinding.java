/*
 * Gives typed access to seven TextViews in the list_itemflashcash layout, whose root is a
 * RelativeLayout. inflate builds the view tree and hands its root to bind. bind finds the seven
 * views one after another and returns a binding only if every one is present. Otherwise it throws
 * with the resource name of the first one missing. All references are final and assigned once in
 * the private constructor, so a binding always reflects the tree it was created from.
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

public final class ListItemflashcashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtviewbeneficiaireflashcash;

  @NonNull
  public final TextView txtviewdeviseflashcash;

  @NonNull
  public final TextView txtviewheureflashcash;

  @NonNull
  public final TextView txtviewmontantflashcash;

  @NonNull
  public final TextView txtviewpcnflashcash;

  @NonNull
  public final TextView txtviewstatutflashcash;

  @NonNull
  public final TextView txtviewtypeflashcash;

  /**
   * Private, reachable only through bind, which has already null-checked each view it passes.
   */
  private ListItemflashcashBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtviewbeneficiaireflashcash, @NonNull TextView txtviewdeviseflashcash,
      @NonNull TextView txtviewheureflashcash, @NonNull TextView txtviewmontantflashcash,
      @NonNull TextView txtviewpcnflashcash, @NonNull TextView txtviewstatutflashcash,
      @NonNull TextView txtviewtypeflashcash) {
    this.rootView = rootView;
    this.txtviewbeneficiaireflashcash = txtviewbeneficiaireflashcash;
    this.txtviewdeviseflashcash = txtviewdeviseflashcash;
    this.txtviewheureflashcash = txtviewheureflashcash;
    this.txtviewmontantflashcash = txtviewmontantflashcash;
    this.txtviewpcnflashcash = txtviewpcnflashcash;
    this.txtviewstatutflashcash = txtviewstatutflashcash;
    this.txtviewtypeflashcash = txtviewtypeflashcash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root; every field is this view or one of its descendants.
    return rootView;
  }

  @NonNull
  public static ListItemflashcashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemflashcashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout's root rather than the parent. The
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.list_itemflashcash, parent, false);
    if (attachToParent) {
      // Attaching is done manually here, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemflashcashBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each lookup first writes its ID into id, and a null result breaks out to the throw with that
    // ID intact. For example, if the first four views exist but the next is absent, the exception
    // names txtviewpcnflashcash and the last two lookups never run.
    missingId: {
      id = R.id.txtviewbeneficiaireflashcash;
      TextView txtviewbeneficiaireflashcash = rootView.findViewById(id);
      if (txtviewbeneficiaireflashcash == null) {
        break missingId;
      }

      id = R.id.txtviewdeviseflashcash;
      TextView txtviewdeviseflashcash = rootView.findViewById(id);
      if (txtviewdeviseflashcash == null) {
        break missingId;
      }

      id = R.id.txtviewheureflashcash;
      TextView txtviewheureflashcash = rootView.findViewById(id);
      if (txtviewheureflashcash == null) {
        break missingId;
      }

      id = R.id.txtviewmontantflashcash;
      TextView txtviewmontantflashcash = rootView.findViewById(id);
      if (txtviewmontantflashcash == null) {
        break missingId;
      }

      id = R.id.txtviewpcnflashcash;
      TextView txtviewpcnflashcash = rootView.findViewById(id);
      if (txtviewpcnflashcash == null) {
        break missingId;
      }

      id = R.id.txtviewstatutflashcash;
      TextView txtviewstatutflashcash = rootView.findViewById(id);
      if (txtviewstatutflashcash == null) {
        break missingId;
      }

      id = R.id.txtviewtypeflashcash;
      TextView txtviewtypeflashcash = rootView.findViewById(id);
      if (txtviewtypeflashcash == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new ListItemflashcashBinding((RelativeLayout) rootView, txtviewbeneficiaireflashcash,
          txtviewdeviseflashcash, txtviewheureflashcash, txtviewmontantflashcash,
          txtviewpcnflashcash, txtviewstatutflashcash, txtviewtypeflashcash);
    }
    // Converts the numeric ID to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
