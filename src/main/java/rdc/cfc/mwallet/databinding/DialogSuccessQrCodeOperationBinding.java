/*
 * Exposes the views of the dialog_success_qr_code_operation card as typed final fields: the action
 * icons, an OK button, a QR image view, the containers, the guidelines and five text views.
 * inflate builds the tree and passes its root to bind. bind finds fifteen children by id in a
 * fixed order before calling the private constructor, so every instance it returns has all fields
 * filled. A missing child ends binding with a NullPointerException that names the first absent id;
 * later ids are not checked.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class DialogSuccessQrCodeOperationBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot(), which the ViewBinding interface requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView actionPrint;

  @NonNull
  public final ImageView actionShare;

  @NonNull
  public final ButtonRounded btnOk;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivCadena;

  @NonNull
  public final ImageView ivCodeQR;

  @NonNull
  public final Guideline leftGuide;

  /**
   * This is a ConstraintLayout, not a progress widget; the ProgressBar comes from the id
   * progress_bar and is stored in progressBar1.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView tvObservation;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWait;

  /**
   * The constructor is private, so bind is the only way to build an instance, and the non-null
   * promise on each field rests on bind's checks.
   */
  private DialogSuccessQrCodeOperationBinding(@NonNull CardView rootView,
      @NonNull ImageView actionPrint, @NonNull ImageView actionShare, @NonNull ButtonRounded btnOk,
      @NonNull ConstraintLayout content, @NonNull ImageView ivCadena,
      @NonNull ImageView ivCodeQR, @NonNull Guideline leftGuide,
      @NonNull ConstraintLayout progressBar, @NonNull ProgressBar progressBar1,
      @NonNull Guideline rightGuide, @NonNull TextView tvObservation,
      @NonNull TextView tvOperation, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.actionPrint = actionPrint;
    this.actionShare = actionShare;
    this.btnOk = btnOk;
    this.content = content;
    this.ivCadena = ivCadena;
    this.ivCodeQR = ivCodeQR;
    this.leftGuide = leftGuide;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.rightGuide = rightGuide;
    this.tvObservation = tvObservation;
    this.tvOperation = tvOperation;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessQrCodeOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessQrCodeOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card root. Attaching follows by
    // hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_success_qr_code_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessQrCodeOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches the whole subtree under rootView and casts to the declared type. An
      // id placed on a view of a different class throws ClassCastException instead of the
      // missing-view error.
      id = R.id.actionPrint;
      ImageView actionPrint = rootView.findViewById(id);
      if (actionPrint == null) {
        break missingId;
      }

      id = R.id.actionShare;
      ImageView actionShare = rootView.findViewById(id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ButtonRounded btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivCadena;
      ImageView ivCadena = rootView.findViewById(id);
      if (ivCadena == null) {
        break missingId;
      }

      id = R.id.ivCodeQR;
      ImageView ivCodeQR = rootView.findViewById(id);
      if (ivCodeQR == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // progress_bar and progressBar are separate ids: the first names a ProgressBar, and the
      // second names the ConstraintLayout looked up just above.
      id = R.id.progress_bar;
      ProgressBar progressBar1 = rootView.findViewById(id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.tvObservation;
      TextView tvObservation = rootView.findViewById(id);
      if (tvObservation == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView tvWait = rootView.findViewById(id);
      if (tvWait == null) {
        break missingId;
      }

      // The CardView cast is the last check: a root of another type throws ClassCastException even
      // after all fifteen children were found.
      return new DialogSuccessQrCodeOperationBinding((CardView) rootView, actionPrint, actionShare,
          btnOk, content, ivCadena, ivCodeQR, leftGuide, progressBar, progressBar1, rightGuide,
          tvObservation, tvOperation, tvSubTitle, tvTitle, tvWait);
    }
    // Example: if ivCodeQR is absent, id holds R.id.ivCodeQR at the break, and the message ends
    // with that entry name, as in :id/ivCodeQR.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
