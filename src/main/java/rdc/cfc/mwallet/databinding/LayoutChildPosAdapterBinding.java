/*
 * Binds the layout for a point-of-sale list entry, a LinearLayout root with a checkbox and five
 * text views, to typed fields. Inflate builds the tree, optionally attaches it, and passes the
 * root to bind. Bind resolves the six children by id and constructs the binding only when all are
 * present.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutChildPosAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only input widget in this layout; bind requires it just like the text views.
   */
  @NonNull
  public final CheckBox chkPosId;

  /**
   * Bound from the resource id ic_Contact and exposed under the name icContact, as a TextView.
   */
  @NonNull
  public final TextView icContact;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvMontantSent;

  @NonNull
  public final TextView tvNomPOS;

  @NonNull
  public final TextView tvPOSID;

  private LayoutChildPosAdapterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkPosId,
      @NonNull TextView icContact, @NonNull TextView tvBalance, @NonNull TextView tvMontantSent,
      @NonNull TextView tvNomPOS, @NonNull TextView tvPOSID) {
    this.rootView = rootView;
    this.chkPosId = chkPosId;
    this.icContact = icContact;
    this.tvBalance = tvBalance;
    this.tvMontantSent = tvMontantSent;
    this.tvNomPOS = tvNomPOS;
    this.tvPOSID = tvPOSID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildPosAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent without attaching, so the layout root is what bind receives. When
   * attachToParent is true, addView then needs a non-null parent.
   */
  @NonNull
  public static LayoutChildPosAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_child_pos_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root and its descendants for each id in declaration order, casting each match.
   * The root itself must be a LinearLayout for the final construction.
   */
  @NonNull
  public static LayoutChildPosAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chkPosId;
      CheckBox chkPosId = (CheckBox) rootView.findViewById(id);
      if (chkPosId == null) {
        break missingId;
      }

      // The id keeps its underscore here even though the field drops it, so renaming either one
      // means updating this lookup.
      id = R.id.ic_Contact;
      TextView icContact = (TextView) rootView.findViewById(id);
      if (icContact == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvMontantSent;
      TextView tvMontantSent = (TextView) rootView.findViewById(id);
      if (tvMontantSent == null) {
        break missingId;
      }

      id = R.id.tvNomPOS;
      TextView tvNomPOS = (TextView) rootView.findViewById(id);
      if (tvNomPOS == null) {
        break missingId;
      }

      id = R.id.tvPOSID;
      TextView tvPOSID = (TextView) rootView.findViewById(id);
      if (tvPOSID == null) {
        break missingId;
      }

      return new LayoutChildPosAdapterBinding((LinearLayout) rootView, chkPosId, icContact,
          tvBalance, tvMontantSent, tvNomPOS, tvPOSID);
    }
    // The id holds the failed lookup. For example, a layout without tvMontantSent passes the first
    // three checks and throws with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
