/*
 * Binds a dialog layout whose root is a FrameLayout holding two ButtonH buttons, a text input with
 * its label, two plain separator views and a text view. inflate creates the view and hands it to
 * bind, which checks seven ids in order and either builds the holder or throws, naming the first
 * id not found. getRoot returns a FrameLayout here, not a ConstraintLayout.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class LayoutGalitosDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that type; any other root class makes bind
   * throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonH btnNext;

  @NonNull
  public final ButtonH btnScan;

  @NonNull
  public final EditText etPosId;

  @NonNull
  public final TextView lblPosId;

  /**
   * Held as plain View, so any view class with this id satisfies the lookup in bind; only its
   * presence is checked.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvOr;

  /**
   * Only bind calls this, after all seven lookups succeed, so every argument is non-null; its two
   * ButtonH and two View parameters could be swapped without a compile error, so the call order
   * must match the field order.
   */
  private LayoutGalitosDialogBinding(@NonNull FrameLayout rootView, @NonNull ButtonH btnNext,
      @NonNull ButtonH btnScan, @NonNull EditText etPosId, @NonNull TextView lblPosId,
      @NonNull View separator, @NonNull View separator2, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnScan = btnScan;
    this.etPosId = etPosId;
    this.lblPosId = lblPosId;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGalitosDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGalitosDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for LayoutParams and returns the layout's own root; addView
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_galitos_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGalitosDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run btnNext, btnScan, etPosId, lblPosId, separator, separator2, then tvOr. For
    // example, if only separator2 is absent, the first five succeed, id is left at R.id.separator2
    // and the exception names it.
    missingId: {
      id = R.id.btnNext;
      ButtonH btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ButtonH btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.etPosId;
      EditText etPosId = rootView.findViewById(id);
      if (etPosId == null) {
        break missingId;
      }

      id = R.id.lblPosId;
      TextView lblPosId = rootView.findViewById(id);
      if (lblPosId == null) {
        break missingId;
      }

      id = R.id.separator;
      // No narrowing cast is needed beyond View, so this lookup can fail only by returning null.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every child lookup succeeds.
      return new LayoutGalitosDialogBinding((FrameLayout) rootView, btnNext, btnScan, etPosId,
          lblPosId, separator, separator2, tvOr);
    }
    // Resolves the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
