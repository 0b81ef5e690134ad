/*
 * Binds the three children of layout_eleve_adapter (an image and two text views) plus its
 * LinearLayout root to final fields. The inflate overloads inflate the layout and pass the root to
 * bind, which looks the children up in a fixed order and builds the holder only when all three are
 * found.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutEleveAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id ic_Contact; the field name drops the underscore, so search the layout for
   * ic_Contact, not icContact.
   */
  @NonNull
  public final ImageView icContact;

  @NonNull
  public final TextView tvIdeleve;

  @NonNull
  public final TextView tvNom;

  private LayoutEleveAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView icContact,
      @NonNull TextView tvIdeleve, @NonNull TextView tvNom) {
    this.rootView = rootView;
    this.icContact = icContact;
    this.tvIdeleve = tvIdeleve;
    this.tvNom = tvNom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEleveAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEleveAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_eleve_adapter, parent, false);
    // parent must be non-null when attachToParent is true; the inflater was told not to attach, so
    // root stays the inflated view rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEleveAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.ic_Contact;
      ImageView icContact = rootView.findViewById(id);
      if (icContact == null) {
        break missingId;
      }

      id = R.id.tvIdeleve;
      TextView tvIdeleve = rootView.findViewById(id);
      if (tvIdeleve == null) {
        break missingId;
      }

      id = R.id.tvNom;
      TextView tvNom = rootView.findViewById(id);
      if (tvNom == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind was handed a root of
      // another type, even when all three children were found.
      return new LayoutEleveAdapterBinding((LinearLayout) rootView, icContact, tvIdeleve, tvNom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
