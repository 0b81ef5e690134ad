/*
 * Holds typed references to every view of the dialog_success_operation card: the print and share
 * icons, the OK button, the content and progress containers, two guidelines and four text views.
 * inflate builds the tree and passes its root to bind. bind finds thirteen children by id in
 * declaration order and only then calls the private constructor, so every instance it returns has
 * all fields non-null. The first absent id ends binding with a NullPointerException that carries
 * that id's resource name.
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

public final class DialogSuccessOperationBinding implements ViewBinding {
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
  public final Guideline leftGuide;

  /**
   * Despite its name this field is a ConstraintLayout, bound to the id progressBar; the actual
   * ProgressBar widget is progressBar1.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  /**
   * Bound to the separate id progress_bar, so the two progress fields refer to different views.
   */
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWait;

  private DialogSuccessOperationBinding(@NonNull CardView rootView,
      @NonNull ImageView actionPrint, @NonNull ImageView actionShare, @NonNull ButtonRounded btnOk,
      @NonNull ConstraintLayout content, @NonNull ImageView ivCadena,
      @NonNull Guideline leftGuide, @NonNull ConstraintLayout progressBar,
      @NonNull ProgressBar progressBar1, @NonNull Guideline rightGuide, @NonNull TextView tvBonus,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull TextView tvWait) {
    this.rootView = rootView;
    this.actionPrint = actionPrint;
    this.actionShare = actionShare;
    this.btnOk = btnOk;
    this.content = content;
    this.ivCadena = ivCadena;
    this.leftGuide = leftGuide;
    this.progressBar = progressBar;
    this.progressBar1 = progressBar1;
    this.rightGuide = rightGuide;
    this.tvBonus = tvBonus;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the return value is the card
    // itself. Passing attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_success_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.actionPrint;
      // findViewById searches the root and its descendants and casts to the declared type. If an
      // id is reused on a view of another class, a ClassCastException is raised here instead of
      // the missing-view exception.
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

      id = R.id.leftGuide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      // These two ids differ only in spelling style: progressBar here and progress_bar next.
      // Swapping them would mismatch the types and throw ClassCastException.
      id = R.id.progressBar;
      ConstraintLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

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

      id = R.id.tvBonus;
      TextView tvBonus = rootView.findViewById(id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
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

      // Reached only when all thirteen lookups succeed. The cast also requires the layout root to
      // be a CardView.
      return new DialogSuccessOperationBinding((CardView) rootView, actionPrint, actionShare, btnOk,
          content, ivCadena, leftGuide, progressBar, progressBar1, rightGuide, tvBonus, tvMessage,
          tvTitle, tvWait);
    }
    // getResourceName turns the numeric id into a package:type/name string, which gives a readable
    // message; for example, it ends in id/tvBonus when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
