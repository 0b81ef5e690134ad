/*
 * Binds the fragment_code_qr layout to typed fields: a FrameLayout root and six required children.
 * inflate creates the tree and delegates to bind. bind resolves each ID in order and throws with
 * the resource name of the first view it cannot find. Callers get views that are already checked
 * for null, held in final fields set once by the private constructor.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentCodeQrBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, so the layout view with ID imageView must be a TextView or subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextView imageView;

  @NonNull
  public final LinearLayout llNames;

  @NonNull
  public final ImageView notifFlashFan1;

  /**
   * Filled from the layout ID qr_code, not qrCode, so searching the layout for the field name will
   * not find it.
   */
  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView txtFidPOS;

  @NonNull
  public final TextView txtNameUser;

  /**
   * Only bind creates instances, after confirming all six children exist.
   */
  private FragmentCodeQrBinding(@NonNull FrameLayout rootView, @NonNull TextView imageView,
      @NonNull LinearLayout llNames, @NonNull ImageView notifFlashFan1, @NonNull ImageView qrCode,
      @NonNull TextView txtFidPOS, @NonNull TextView txtNameUser) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llNames = llNames;
    this.notifFlashFan1 = notifFlashFan1;
    this.qrCode = qrCode;
    this.txtFidPOS = txtFidPOS;
    this.txtNameUser = txtNameUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, since addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.fragment_code_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeQrBinding bind(@NonNull View rootView) {
    // Set before each lookup; on a break it identifies the missing view for the exception below.
    int id;
    missingId: {
      id = R.id.imageView;
      TextView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.llNames;
      LinearLayout llNames = rootView.findViewById(id);
      if (llNames == null) {
        break missingId;
      }

      id = R.id.notifFlashFan1;
      ImageView notifFlashFan1 = rootView.findViewById(id);
      if (notifFlashFan1 == null) {
        break missingId;
      }

      id = R.id.qr_code;
      // Renaming qr_code in the layout changes this lookup's ID constant, and the ID reported if
      // the view is missing.
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.txtFidPOS;
      TextView txtFidPOS = rootView.findViewById(id);
      if (txtFidPOS == null) {
        break missingId;
      }

      id = R.id.txtNameUser;
      TextView txtNameUser = rootView.findViewById(id);
      if (txtNameUser == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException.
      return new FragmentCodeQrBinding((FrameLayout) rootView, imageView, llNames, notifFlashFan1,
          qrCode, txtFidPOS, txtNameUser);
    }
    // Example: if txtNameUser is the only missing view, the five earlier lookups pass, id equals
    // R.id.txtNameUser, and the exception message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
