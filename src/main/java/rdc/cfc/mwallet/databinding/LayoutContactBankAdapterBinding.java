/*
 * Binds layout_contact_bank_adapter: an image view and the text views tvBIC, tvIBAN and tvNom
 * under a LinearLayout root. inflate builds the tree, and bind finds the four children by ID,
 * throwing on the first one absent.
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

public final class LayoutContactBankAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icContact;

  @NonNull
  public final TextView tvBIC;

  @NonNull
  public final TextView tvIBAN;

  @NonNull
  public final TextView tvNom;

  /**
   * Only bind calls this, after all four lookups have returned non-null views.
   */
  private LayoutContactBankAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icContact, @NonNull TextView tvBIC, @NonNull TextView tvIBAN,
      @NonNull TextView tvNom) {
    this.rootView = rootView;
    this.icContact = icContact;
    this.tvBIC = tvBIC;
    this.tvIBAN = tvIBAN;
    this.tvNom = tvNom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactBankAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactBankAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_contact_bank_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactBankAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID looked up is ic_Contact, and the result lands in icContact.
      id = R.id.ic_Contact;
      ImageView icContact = rootView.findViewById(id);
      if (icContact == null) {
        break missingId;
      }

      id = R.id.tvBIC;
      TextView tvBIC = rootView.findViewById(id);
      if (tvBIC == null) {
        break missingId;
      }

      id = R.id.tvIBAN;
      TextView tvIBAN = rootView.findViewById(id);
      if (tvIBAN == null) {
        break missingId;
      }

      id = R.id.tvNom;
      TextView tvNom = rootView.findViewById(id);
      if (tvNom == null) {
        break missingId;
      }

      // The LinearLayout cast holds only while the layout's root element stays a LinearLayout.
      return new LayoutContactBankAdapterBinding((LinearLayout) rootView, icContact, tvBIC, tvIBAN,
          tvNom);
    }
    // For example, a missing tvIBAN leaves id at R.id.tvIBAN, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
