/*
 * Binds the views of the show_dialog_code_qr layout, whose root is a CardView, into one object
 * with a typed field for each child. Both inflate overloads end in bind. bind looks up each
 * required child by id and either builds the binding or throws, naming the first view it could not
 * find. Callers keep the instance, use getRoot as the view to display, and use the public fields
 * to reach the QR image, the label, the content layout and the two guidelines.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ShowDialogCodeQrBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView ivCodeQR;

  @NonNull
  public final TextView label;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  private ShowDialogCodeQrBinding(@NonNull CardView rootView, @NonNull ConstraintLayout content,
      @NonNull ImageView ivCodeQR, @NonNull TextView label, @NonNull Guideline leftGuide,
      @NonNull Guideline rightGuide) {
    this.rootView = rootView;
    this.content = content;
    this.ivCodeQR = ivCodeQR;
    this.label = label;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowDialogCodeQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached; the caller adds getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowDialogCodeQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and is added afterwards only when asked. The parent
    // is still passed, so its layout params apply to the root. Passing attachToParent true with a
    // null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.show_dialog_code_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowDialogCodeQrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivCodeQR;
      ImageView ivCodeQR = rootView.findViewById(id);
      if (ivCodeQR == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. A view of another type passed to bind
      // raises ClassCastException here, after all five children were already found.
      return new ShowDialogCodeQrBinding((CardView) rootView, content, ivCodeQR, label, leftGuide,
          rightGuide);
    }
    // Reached only through a break, with id holding the first lookup that failed in the order
    // content, ivCodeQR, label, leftGuide, rightGuide. For example, if label and rightGuide are
    // both absent, the message names label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
