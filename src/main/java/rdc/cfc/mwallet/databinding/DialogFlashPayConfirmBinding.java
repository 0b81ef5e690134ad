/*
 * Ties the views of R.layout.dialog_flash_pay_confirm to named final fields: one button, four
 * guidelines, an image and two text views inside a CardView root. Callers get an instance from
 * either inflate overload or from bind on a tree they already hold. bind checks each required
 * child in turn and only then calls the private constructor. The first absent child ends the
 * lookup with a NullPointerException naming its resource ID, so fields are never left null.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

/**
 * Fields are final and set once by the private constructor, so the same instance always refers to
 * the same view objects.
 */
public final class DialogFlashPayConfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonRounded btnFinished;

  /**
   * All four guidelines are mandatory for bind, so a layout edit that drops one breaks
   * construction even though the fields may go unused.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineMiddle;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView icSuccess;

  @NonNull
  public final TextView tvTextMessage;

  @NonNull
  public final TextView tvTextMessageFrom;

  private DialogFlashPayConfirmBinding(@NonNull CardView rootView,
      @NonNull ButtonRounded btnFinished, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineMiddle, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull ImageView icSuccess,
      @NonNull TextView tvTextMessage, @NonNull TextView tvTextMessageFrom) {
    this.rootView = rootView;
    this.btnFinished = btnFinished;
    this.guideLineEnd = guideLineEnd;
    this.guideLineMiddle = guideLineMiddle;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.icSuccess = icSuccess;
    this.tvTextMessage = tvTextMessage;
    this.tvTextMessageFrom = tvTextMessageFrom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and attachToParent false, so the returned root has no
   * parent.
   */
  @NonNull
  public static DialogFlashPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params suited to it, while the false flag keeps
   * the view detached. The manual addView then attaches it only when asked, and a null parent with
   * attachToParent true fails there.
   */
  @NonNull
  public static DialogFlashPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_flash_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in declaration order, btnFinished first and tvTextMessageFrom last, and stops at
   * the first one not found.
   */
  @NonNull
  public static DialogFlashPayConfirmBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btnFinished;
      ButtonRounded btnFinished = rootView.findViewById(id);
      if (btnFinished == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = rootView.findViewById(id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineMiddle;
      Guideline guideLineMiddle = rootView.findViewById(id);
      if (guideLineMiddle == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = rootView.findViewById(id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline guideLineTop = rootView.findViewById(id);
      if (guideLineTop == null) {
        break missingId;
      }

      // The field is called icSuccess but the layout ID is ic_success, so searching the XML for
      // the field name will not find this view.
      id = R.id.ic_success;
      ImageView icSuccess = rootView.findViewById(id);
      if (icSuccess == null) {
        break missingId;
      }

      id = R.id.tvTextMessage;
      TextView tvTextMessage = rootView.findViewById(id);
      if (tvTextMessage == null) {
        break missingId;
      }

      id = R.id.tvTextMessageFrom;
      TextView tvTextMessageFrom = rootView.findViewById(id);
      if (tvTextMessageFrom == null) {
        break missingId;
      }

      // The cast to CardView assumes the layout's root element is a CardView; any other root
      // throws ClassCastException here.
      return new DialogFlashPayConfirmBinding((CardView) rootView, btnFinished, guideLineEnd,
          guideLineMiddle, guideLineStart, guideLineTop, icSuccess, tvTextMessage,
          tvTextMessageFrom);
    }
    // Example: with guideLineMiddle absent, id stays at R.id.guideLineMiddle and the message reads
    // "Missing required view with ID: " followed by a name of the form package:id/guideLineMiddle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
