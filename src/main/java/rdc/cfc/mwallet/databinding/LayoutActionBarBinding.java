/*
 * Binds the action bar layout, whose ConstraintLayout root holds three images, three text views
 * and a LinearLayout. Both inflate overloads reach bind, which checks seven IDs in order and stops
 * at the first one missing. btnReturn is typed as a TextView and btnReturnLeft as a LinearLayout.
 * So callers get those view types and not Button, whatever the names suggest.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final ImageView btnQRCode;

  @NonNull
  public final TextView btnReturn;

  @NonNull
  public final LinearLayout btnReturnLeft;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvRetourLeft;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all seven views already checked for null; the
   * parameter order must match the field assignments below.
   */
  private LayoutActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnInfo,
      @NonNull ImageView btnQRCode, @NonNull TextView btnReturn,
      @NonNull LinearLayout btnReturnLeft, @NonNull ImageView imageView,
      @NonNull TextView tvRetourLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnQRCode = btnQRCode;
    this.btnReturn = btnReturn;
    this.btnReturnLeft = btnReturnLeft;
    this.imageView = imageView;
    this.tvRetourLeft = tvRetourLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the bar root is returned without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the bar root. When attachToParent is
    // true, the root is then added to parent by hand, and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionBarBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in field order. The first one to return null breaks out with id still set
    // to its ID, and the lookups after it are skipped.
    missingId: {
      id = R.id.btnInfo;
      ImageView btnInfo = rootView.findViewById(id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnQRCode;
      ImageView btnQRCode = rootView.findViewById(id);
      if (btnQRCode == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      TextView btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btnReturnLeft;
      LinearLayout btnReturnLeft = rootView.findViewById(id);
      if (btnReturnLeft == null) {
        break missingId;
      }

      // The imageView ID also appears in the account item layout; findViewById searches only this
      // root and its descendants, so the two bindings do not interfere.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvRetourLeft;
      TextView tvRetourLeft = rootView.findViewById(id);
      if (tvRetourLeft == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups have passed.
      return new LayoutActionBarBinding((ConstraintLayout) rootView, btnInfo, btnQRCode, btnReturn,
          btnReturnLeft, imageView, tvRetourLeft, tvTitle);
    }
    // getResourceName gives the "package:id/name" form of the missing ID, e.g.
    // "<package>:id/tvTitle" when tvTitle alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
