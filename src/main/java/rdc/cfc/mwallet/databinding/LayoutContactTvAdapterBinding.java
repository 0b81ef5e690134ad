/*
 * Gives typed access to layout_contact_tv_adapter: two image views and two text views under a
 * LinearLayout root. The inflate overloads build the tree and call bind, which finds the four
 * children by ID and throws on the first one missing.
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

public final class LayoutContactTvAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icContact;

  @NonNull
  public final ImageView icTypeTv;

  @NonNull
  public final TextView tvNom;

  @NonNull
  public final TextView tvNumCard;

  /**
   * Private: instances exist only once bind has found all four views.
   */
  private LayoutContactTvAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icContact, @NonNull ImageView icTypeTv, @NonNull TextView tvNom,
      @NonNull TextView tvNumCard) {
    this.rootView = rootView;
    this.icContact = icContact;
    this.icTypeTv = icTypeTv;
    this.tvNom = tvNom;
    this.tvNumCard = tvNumCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactTvAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactTvAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays outside inflate so that the value handed to bind is the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.layout_contact_tv_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactTvAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_Contact;
      ImageView icContact = rootView.findViewById(id);
      if (icContact == null) {
        break missingId;
      }

      // The ID ic_type_tv is stored in the field icTypeTv.
      id = R.id.ic_type_tv;
      ImageView icTypeTv = rootView.findViewById(id);
      if (icTypeTv == null) {
        break missingId;
      }

      id = R.id.tvNom;
      TextView tvNom = rootView.findViewById(id);
      if (tvNom == null) {
        break missingId;
      }

      id = R.id.tvNumCard;
      TextView tvNumCard = rootView.findViewById(id);
      if (tvNumCard == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutContactTvAdapterBinding((LinearLayout) rootView, icContact, icTypeTv, tvNom,
          tvNumCard);
    }
    // With icContact and icTypeTv found but tvNom absent, id is R.id.tvNom, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
