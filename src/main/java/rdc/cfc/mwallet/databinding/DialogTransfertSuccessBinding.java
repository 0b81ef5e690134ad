/*
 * Gives typed access to the dialog_transfert_success card: two rounded buttons, four guidelines,
 * the share and success icons, and three message text views. inflate builds the layout and passes
 * its root to bind. bind finds all eleven children by id in declaration order before calling the
 * private constructor. The first absent child stops binding with a NullPointerException that
 * carries its resource name, so every holder bind returns has all fields non-null.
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

public final class DialogTransfertSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonRounded btnFinished;

  @NonNull
  public final ButtonRounded btnPrint;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind throw
   * even though it draws nothing.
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
  public final ImageView icShare;

  @NonNull
  public final ImageView icSuccess;

  @NonNull
  public final TextView tvTextMessage;

  @NonNull
  public final TextView tvTextMessageFrom;

  @NonNull
  public final TextView tvTextMessageTo;

  private DialogTransfertSuccessBinding(@NonNull CardView rootView,
      @NonNull ButtonRounded btnFinished, @NonNull ButtonRounded btnPrint,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineMiddle,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull ImageView icShare, @NonNull ImageView icSuccess, @NonNull TextView tvTextMessage,
      @NonNull TextView tvTextMessageFrom, @NonNull TextView tvTextMessageTo) {
    this.rootView = rootView;
    this.btnFinished = btnFinished;
    this.btnPrint = btnPrint;
    this.guideLineEnd = guideLineEnd;
    this.guideLineMiddle = guideLineMiddle;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.icShare = icShare;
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

  @NonNull
  public static DialogTransfertSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the card gets no layout params from a parent
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransfertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the card. The manual addView then requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_transfert_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransfertSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnFinished;
      // ButtonRounded comes from the ui package. The generic findViewById casts to it, so an id on
      // a plain Button would throw ClassCastException here.
      ButtonRounded btnFinished = rootView.findViewById(id);
      if (btnFinished == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      ButtonRounded btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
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

      // The layout ids ic_share and ic_success map to the camelCase fields icShare and icSuccess.
      id = R.id.ic_share;
      ImageView icShare = rootView.findViewById(id);
      if (icShare == null) {
        break missingId;
      }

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

      // Reached only when all eleven lookups succeed. The root must also be a CardView, or the
      // cast throws ClassCastException.
      return new DialogTransfertSuccessBinding((CardView) rootView, btnFinished, btnPrint,
          guideLineEnd, guideLineMiddle, guideLineStart, guideLineTop, icShare, icSuccess,
          tvTextMessage, tvTextMessageFrom, tvTextMessageTo);
    }
    // Example: with tvTextMessageFrom missing, the first nine lookups pass, id holds
    // R.id.tvTextMessageFrom at the break, and tvTextMessageTo is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
