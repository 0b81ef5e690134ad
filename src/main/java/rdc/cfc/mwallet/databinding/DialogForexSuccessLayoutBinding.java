/*
 * Gives typed access to the views of R.layout.dialog_forex_success_layout: a finish button, four
 * guidelines, a success image and three message text views under a CardView root. Each inflate
 * overload inflates that layout and defers to bind. bind resolves the nine children by ID one
 * after another, throws on the first one it cannot find, and otherwise builds the immutable
 * binding through the private constructor. getRoot returns the CardView so the caller can place
 * the whole layout in a dialog or container.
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
 * Nothing but bind can create an instance, and each field holds one view for the object's whole
 * life.
 */
public final class DialogForexSuccessLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonRounded btnFinished;

  /**
   * The guidelines are checked by bind like the visible views, so they must stay in the layout
   * under these IDs.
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

  /**
   * Added last in both the constructor and the lookup order, so a missing tvTextMessageTo is
   * reported only when every earlier view was found.
   */
  @NonNull
  public final TextView tvTextMessageTo;

  private DialogForexSuccessLayoutBinding(@NonNull CardView rootView,
      @NonNull ButtonRounded btnFinished, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineMiddle, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull ImageView icSuccess,
      @NonNull TextView tvTextMessage, @NonNull TextView tvTextMessageFrom,
      @NonNull TextView tvTextMessageTo) {
    this.rootView = rootView;
    this.btnFinished = btnFinished;
    this.guideLineEnd = guideLineEnd;
    this.guideLineMiddle = guideLineMiddle;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.icSuccess = icSuccess;
    this.tvTextMessage = tvTextMessage;
    this.tvTextMessageFrom = tvTextMessageFrom;
    this.tvTextMessageTo = tvTextMessageTo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, leaving the root free to be added by the caller.
   */
  @NonNull
  public static DialogForexSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false but a real parent gives the root correct layout params
   * without attaching it. The addView step then attaches it on request, which needs a non-null
   * parent.
   */
  @NonNull
  public static DialogForexSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_forex_success_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID before the lookup, so whichever lookup fails, id names that view when
   * control leaves the labelled block.
   */
  @NonNull
  public static DialogForexSuccessLayoutBinding bind(@NonNull View rootView) {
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

      // The XML ID is ic_success while the field is icSuccess, so renaming either side needs care.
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

      id = R.id.tvTextMessageTo;
      TextView tvTextMessageTo = rootView.findViewById(id);
      if (tvTextMessageTo == null) {
        break missingId;
      }

      // All nine views are non-null by this point. The cast fails with ClassCastException if the
      // layout root is anything but a CardView.
      return new DialogForexSuccessLayoutBinding((CardView) rootView, btnFinished, guideLineEnd,
          guideLineMiddle, guideLineStart, guideLineTop, icSuccess, tvTextMessage,
          tvTextMessageFrom, tvTextMessageTo);
    }
    // For example, if tvTextMessageTo alone is missing, the exception text ends with a resource
    // name of the form package:id/tvTextMessageTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
