/*
 * Wraps the fragment_reset_pin layout: a FrameLayout root with one Button, two EditTexts, two
 * LinearLayouts and four TextViews, all exposed as public final fields. The inflate overloads
 * create the view tree and pass it to bind, which resolves the nine children in a fixed order. It
 * builds the binding only when every one is found. The first absent id stops the search and
 * becomes the message of a NullPointerException, so later ids are never checked.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentResetPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnNextResetPin;

  @NonNull
  public final EditText edtNumPhRecovery;

  @NonNull
  public final EditText edtPasswordRec;

  @NonNull
  public final LinearLayout layoutResetStepOne;

  @NonNull
  public final LinearLayout resetPasswordBloc1;

  @NonNull
  public final TextView tvMessageNewCodePIN;

  @NonNull
  public final TextView tvMessageOldCodePIN;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView txtLabelOfResetPin;

  /**
   * Private: instances come only from bind, which passes each argument already checked non-null.
   */
  private FragmentResetPinBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnNextResetPin, @NonNull EditText edtNumPhRecovery,
      @NonNull EditText edtPasswordRec, @NonNull LinearLayout layoutResetStepOne,
      @NonNull LinearLayout resetPasswordBloc1, @NonNull TextView tvMessageNewCodePIN,
      @NonNull TextView tvMessageOldCodePIN, @NonNull TextView tvMessageStatus,
      @NonNull TextView txtLabelOfResetPin) {
    this.rootView = rootView;
    this.btnNextResetPin = btnNextResetPin;
    this.edtNumPhRecovery = edtNumPhRecovery;
    this.edtPasswordRec = edtPasswordRec;
    this.layoutResetStepOne = layoutResetStepOne;
    this.resetPasswordBloc1 = resetPasswordBloc1;
    this.tvMessageNewCodePIN = tvMessageNewCodePIN;
    this.tvMessageOldCodePIN = tvMessageOldCodePIN;
    this.tvMessageStatus = tvMessageStatus;
    this.txtLabelOfResetPin = txtLabelOfResetPin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without attaching
    // it; attachToParent true then adds it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reset_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPinBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing: with both
      // edtPasswordRec and txtLabelOfResetPin absent, only edtPasswordRec is named.
      id = R.id.btnNextResetPin;
      Button btnNextResetPin = rootView.findViewById(id);
      if (btnNextResetPin == null) {
        break missingId;
      }

      id = R.id.edtNumPhRecovery;
      EditText edtNumPhRecovery = rootView.findViewById(id);
      if (edtNumPhRecovery == null) {
        break missingId;
      }

      id = R.id.edtPasswordRec;
      EditText edtPasswordRec = rootView.findViewById(id);
      if (edtPasswordRec == null) {
        break missingId;
      }

      // The resource id uses underscores while the field uses camel case, so layout_reset_step_one
      // is stored as layoutResetStepOne.
      id = R.id.layout_reset_step_one;
      LinearLayout layoutResetStepOne = rootView.findViewById(id);
      if (layoutResetStepOne == null) {
        break missingId;
      }

      id = R.id.reset_password_bloc1;
      LinearLayout resetPasswordBloc1 = rootView.findViewById(id);
      if (resetPasswordBloc1 == null) {
        break missingId;
      }

      id = R.id.tvMessageNewCodePIN;
      TextView tvMessageNewCodePIN = rootView.findViewById(id);
      if (tvMessageNewCodePIN == null) {
        break missingId;
      }

      id = R.id.tvMessageOldCodePIN;
      TextView tvMessageOldCodePIN = rootView.findViewById(id);
      if (tvMessageOldCodePIN == null) {
        break missingId;
      }

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      id = R.id.txtLabelOfResetPin;
      TextView txtLabelOfResetPin = rootView.findViewById(id);
      if (txtLabelOfResetPin == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null; the cast requires the root to be a
      // FrameLayout.
      return new FragmentResetPinBinding((FrameLayout) rootView, btnNextResetPin, edtNumPhRecovery,
          edtPasswordRec, layoutResetStepOne, resetPasswordBloc1, tvMessageNewCodePIN,
          tvMessageOldCodePIN, tvMessageStatus, txtLabelOfResetPin);
    }
    // Only the break statements lead here, with id left at the failing lookup; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
