/*
 * Binds the PIN-reset confirmation layout to typed fields: ButtonRounded back and next controls, a
 * CheckBox, an ImageView, a LinearLayout and three TextViews, under a RelativeLayout root. Both
 * inflate overloads end in bind. bind searches the tree once per child in a fixed order and throws
 * on the first id that finds nothing, naming it by resource name. The constructor is private, so
 * an instance exists only after every lookup succeeded, and layoutResetStepConfirm is the same
 * object as getRoot().
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class FormResetPinStepConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonRounded btnReturnBack;

  @NonNull
  public final ButtonRounded btnStepConfNext;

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

  private FormResetPinStepConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonRounded btnReturnBack, @NonNull ButtonRounded btnStepConfNext,
      @NonNull TextView confTitleStep, @NonNull CheckBox confirmBySms,
      @NonNull ImageView iconConfRecovery, @NonNull RelativeLayout layoutResetStepConfirm,
      @NonNull LinearLayout layoutTextBySms, @NonNull TextView textMsgToPrint,
      @NonNull TextView titleConfRecovery) {
    this.rootView = rootView;
    this.btnReturnBack = btnReturnBack;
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
    // Same RelativeLayout instance as layoutResetStepConfirm.
    return rootView;
  }

  @NonNull
  public static FormResetPinStepConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root's layout_ attributes
    // have no container to build params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormResetPinStepConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching and makes it return the new root; attaching
    // is done by addView below, and only when requested.
    View root = inflater.inflate(R.layout.form_reset_pin_step_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormResetPinStepConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step stores the id before searching, so a break carries the failed id out; if both
    // confirmBySms and textMsgToPrint were absent, confirmBySms would be named because it is
    // checked earlier.
    missingId: {
      id = R.id.btnReturnBack;
      // Generic findViewById: a view under this id that is not a ButtonRounded throws
      // ClassCastException here instead of being reported as missing.
      ButtonRounded btnReturnBack = rootView.findViewById(id);
      if (btnReturnBack == null) {
        break missingId;
      }

      id = R.id.btnStepConfNext;
      ButtonRounded btnStepConfNext = rootView.findViewById(id);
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

      // The root is reused as this field, so no search is made, and the cast requires a
      // RelativeLayout root.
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

      return new FormResetPinStepConfirmBinding((RelativeLayout) rootView, btnReturnBack,
          btnStepConfNext, confTitleStep, confirmBySms, iconConfRecovery, layoutResetStepConfirm,
          layoutTextBySms, textMsgToPrint, titleConfRecovery);
    }
    // The message carries the resource name in package:type/entry form, not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
