/*
 * Gives typed access to the views of the layout form_reset_password_step2: a back ImageView, a
 * next Button, the codeVerif EditText and two TextViews, conf_title_step and
 * msgPrintErrorStep2Txt. The inflate methods build this layout and forward its root to bind. bind
 * resolves each ID in order and, on the first miss, throws a NullPointerException naming it. When
 * all IDs resolve, it constructs an instance with every field set. The RelativeLayout root is
 * stored as rootView and again as layoutResetStepTwo.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FormResetPasswordStep2Binding implements ViewBinding {
  /**
   * Same object as layoutResetStepTwo; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReturnBackStep2;

  @NonNull
  public final Button btnStep2Next;

  @NonNull
  public final EditText codeVerif;

  @NonNull
  public final TextView confTitleStep;

  @NonNull
  public final RelativeLayout layoutResetStepTwo;

  @NonNull
  public final TextView msgPrintErrorStep2Txt;

  /**
   * Private, so instances come only from bind, which has already found every view it passes in.
   */
  private FormResetPasswordStep2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnReturnBackStep2, @NonNull Button btnStep2Next,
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
  public static FormResetPasswordStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormResetPasswordStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so bind always receives this layout's root, not the
    // parent.
    View root = inflater.inflate(R.layout.form_reset_password_step2, parent, false);
    // A parent must be supplied whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormResetPasswordStep2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out to the code after this block; id then holds the ID that was not
    // found.
    missingId: {
      id = R.id.btnReturnBackStep2;
      ImageView btnReturnBackStep2 = rootView.findViewById(id);
      if (btnReturnBackStep2 == null) {
        break missingId;
      }

      id = R.id.btnStep2Next;
      Button btnStep2Next = rootView.findViewById(id);
      if (btnStep2Next == null) {
        break missingId;
      }

      id = R.id.codeVerif;
      EditText codeVerif = rootView.findViewById(id);
      if (codeVerif == null) {
        break missingId;
      }

      // The resource ID is conf_title_step, while the field is confTitleStep; searches use the
      // resource ID.
      id = R.id.conf_title_step;
      TextView confTitleStep = rootView.findViewById(id);
      if (confTitleStep == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for; a root of another type throws
      // ClassCastException.
      RelativeLayout layoutResetStepTwo = (RelativeLayout) rootView;

      id = R.id.msgPrintErrorStep2Txt;
      TextView msgPrintErrorStep2Txt = rootView.findViewById(id);
      if (msgPrintErrorStep2Txt == null) {
        break missingId;
      }

      return new FormResetPasswordStep2Binding((RelativeLayout) rootView, btnReturnBackStep2,
          btnStep2Next, codeVerif, confTitleStep, layoutResetStepTwo, msgPrintErrorStep2Txt);
    }
    // For example, if codeVerif and conf_title_step resolve but msgPrintErrorStep2Txt does not,
    // the message gives the full name of R.id.msgPrintErrorStep2Txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
