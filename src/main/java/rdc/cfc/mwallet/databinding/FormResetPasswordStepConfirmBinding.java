/*
 * Wraps the inflated password-reset confirmation layout, whose root is a RelativeLayout, and gives
 * callers typed references to its buttons, checkbox, texts and image, so each view is looked up
 * only once. Both inflate overloads end in bind. bind finds each child by id under the root and
 * stores it in a final field. layoutResetStepConfirm is not looked up; it is the root itself. A
 * missing child makes bind throw before any object is built, so every field of a returned instance
 * points to a real view.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FormResetPasswordStepConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReturnBackConf;

  @NonNull
  public final Button btnStepConfNext;

  @NonNull
  public final TextView confTitleStep;

  @NonNull
  public final CheckBox confirmBySms;

  @NonNull
  public final ImageView iconConfRecovery;

  @NonNull
  public final RelativeLayout layoutResetStepConfirm;

  @NonNull
  public final LinearLayout layoutTextBySms;

  @NonNull
  public final TextView textMsgToPrint;

  @NonNull
  public final TextView titleConfRecovery;

  private FormResetPasswordStepConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnReturnBackConf, @NonNull Button btnStepConfNext,
      @NonNull TextView confTitleStep, @NonNull CheckBox confirmBySms,
      @NonNull ImageView iconConfRecovery, @NonNull RelativeLayout layoutResetStepConfirm,
      @NonNull LinearLayout layoutTextBySms, @NonNull TextView textMsgToPrint,
      @NonNull TextView titleConfRecovery) {
    this.rootView = rootView;
    this.btnReturnBackConf = btnReturnBackConf;
    this.btnStepConfNext = btnStepConfNext;
    this.confTitleStep = confTitleStep;
    this.confirmBySms = confirmBySms;
    this.iconConfRecovery = iconConfRecovery;
    this.layoutResetStepConfirm = layoutResetStepConfirm;
    this.layoutTextBySms = layoutTextBySms;
    this.textMsgToPrint = textMsgToPrint;
    this.titleConfRecovery = titleConfRecovery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, which is also held in
    // layoutResetStepConfirm.
    return rootView;
  }

  @NonNull
  public static FormResetPasswordStepConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormResetPasswordStepConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater uses parent only to build the root's layout params and
    // returns the new root rather than the parent, which bind needs; attaching happens once, in
    // the addView below, and only when requested.
    View root = inflater.inflate(R.layout.form_reset_password_step_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormResetPasswordStepConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup writes id before searching, so after a break id holds exactly the id that
    // returned null; because the checks run in this order, only the first of several missing views
    // is reported.
    missingId: {
      id = R.id.btnReturnBackConf;
      // findViewById searches rootView and its descendants; if a view with this id exists but is
      // not an ImageView, the assignment fails with ClassCastException instead of reaching the
      // null check.
      ImageView btnReturnBackConf = rootView.findViewById(id);
      if (btnReturnBackConf == null) {
        break missingId;
      }

      id = R.id.btnStepConfNext;
      Button btnStepConfNext = rootView.findViewById(id);
      if (btnStepConfNext == null) {
        break missingId;
      }

      id = R.id.conf_title_step;
      TextView confTitleStep = rootView.findViewById(id);
      if (confTitleStep == null) {
        break missingId;
      }

      id = R.id.confirmBySms;
      CheckBox confirmBySms = rootView.findViewById(id);
      if (confirmBySms == null) {
        break missingId;
      }

      id = R.id.icon_conf_recovery;
      ImageView iconConfRecovery = rootView.findViewById(id);
      if (iconConfRecovery == null) {
        break missingId;
      }

      // Not searched by id: the root itself fills this field, so the only possible failure is a
      // ClassCastException when the layout's root is not a RelativeLayout.
      RelativeLayout layoutResetStepConfirm = (RelativeLayout) rootView;

      id = R.id.layout_text_by_sms;
      LinearLayout layoutTextBySms = rootView.findViewById(id);
      if (layoutTextBySms == null) {
        break missingId;
      }

      id = R.id.textMsgToPrint;
      TextView textMsgToPrint = rootView.findViewById(id);
      if (textMsgToPrint == null) {
        break missingId;
      }

      id = R.id.title_conf_recovery;
      TextView titleConfRecovery = rootView.findViewById(id);
      if (titleConfRecovery == null) {
        break missingId;
      }

      return new FormResetPasswordStepConfirmBinding((RelativeLayout) rootView, btnReturnBackConf,
          btnStepConfNext, confTitleStep, confirmBySms, iconConfRecovery, layoutResetStepConfirm,
          layoutTextBySms, textMsgToPrint, titleConfRecovery);
    }
    // Converts the numeric id into its resource name in the package:type/entry form, so the
    // exception names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
