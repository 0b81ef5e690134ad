/*
 * Holds typed references to the views of the second PIN-reset step layout: two ButtonRounded
 * controls, an EditText for a code, a title and an error TextView, under a RelativeLayout root.
 * inflate builds the view tree and passes it to bind. bind resolves each child once and will not
 * build the object when one is absent; instead it throws with that view's resource name.
 * layoutResetStepTwo is the root itself, so it and getRoot() return the same object.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class FormResetPinStep2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonRounded btnReturnBackStep2;

  @NonNull
  public final ButtonRounded btnStep2Next;

  @NonNull
  public final EditText codeVerif;

  @NonNull
  public final TextView confTitleStep;

  @NonNull
  public final RelativeLayout layoutResetStepTwo;

  @NonNull
  public final TextView msgPrintErrorStep2Txt;

  private FormResetPinStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull ButtonRounded btnReturnBackStep2, @NonNull ButtonRounded btnStep2Next,
      @NonNull EditText codeVerif, @NonNull TextView confTitleStep,
      @NonNull RelativeLayout layoutResetStepTwo, @NonNull TextView msgPrintErrorStep2Txt) {
    this.rootView = rootView;
    this.btnReturnBackStep2 = btnReturnBackStep2;
    this.btnStep2Next = btnStep2Next;
    this.codeVerif = codeVerif;
    this.confTitleStep = confTitleStep;
    this.layoutResetStepTwo = layoutResetStepTwo;
    this.msgPrintErrorStep2Txt = msgPrintErrorStep2Txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormResetPinStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormResetPinStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than parent; a given
    // parent still supplies the root's layout params, and the explicit addView attaches it.
    View root = inflater.inflate(R.layout.form_reset_pin_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormResetPinStep2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // A break leaves id set to the lookup that failed; if both btnStep2Next and codeVerif are
    // missing, for example, only btnStep2Next is reported because it is checked first.
    missingId: {
      id = R.id.btnReturnBackStep2;
      // ButtonRounded and EditText are reached through generic findViewById, so a view of another
      // type under this id ends bind with ClassCastException, not with the missing-view message.
      ButtonRounded btnReturnBackStep2 = rootView.findViewById(id);
      if (btnReturnBackStep2 == null) {
        break missingId;
      }

      id = R.id.btnStep2Next;
      ButtonRounded btnStep2Next = rootView.findViewById(id);
      if (btnStep2Next == null) {
        break missingId;
      }

      id = R.id.codeVerif;
      EditText codeVerif = rootView.findViewById(id);
      if (codeVerif == null) {
        break missingId;
      }

      id = R.id.conf_title_step;
      TextView confTitleStep = rootView.findViewById(id);
      if (confTitleStep == null) {
        break missingId;
      }

      // The root doubles as this field, so it cannot be missing; a layout whose root is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout layoutResetStepTwo = (RelativeLayout) rootView;

      id = R.id.msgPrintErrorStep2Txt;
      TextView msgPrintErrorStep2Txt = rootView.findViewById(id);
      if (msgPrintErrorStep2Txt == null) {
        break missingId;
      }

      return new FormResetPinStep2Binding((RelativeLayout) rootView, btnReturnBackStep2, btnStep2Next,
          codeVerif, confTitleStep, layoutResetStepTwo, msgPrintErrorStep2Txt);
    }
    // The missing view is reported as a NullPointerException carrying the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
