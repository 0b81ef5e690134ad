/*
 * Holds typed references to the CardView root of question_dialog: three TextViews (btnAnnuler,
 * btnValider, tvTitle), an ImageView and two Guidelines. Either inflate overload produces the tree
 * and hands it to bind, which finds all six by ID before building the instance. Fields never
 * change after construction.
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

public final class QuestionDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAnnuler;

  @NonNull
  public final TextView btnValider;

  @NonNull
  public final ImageView ivCadena;

  /**
   * Guidelines are bound like any other view, so removing one from the layout makes bind throw
   * even if nothing reads this field.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView tvTitle;

  private QuestionDialogBinding(@NonNull CardView rootView, @NonNull TextView btnAnnuler,
      @NonNull TextView btnValider, @NonNull ImageView ivCadena, @NonNull Guideline leftGuide,
      @NonNull Guideline rightGuide, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAnnuler = btnAnnuler;
    this.btnValider = btnValider;
    this.ivCadena = ivCadena;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is done by the
    // explicit addView, so the method works on the dialog's own CardView either way.
    View root = inflater.inflate(R.layout.question_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionDialogBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnAnnuler;
      TextView btnAnnuler = rootView.findViewById(id);
      if (btnAnnuler == null) {
        break missingId;
      }

      id = R.id.btnValider;
      TextView btnValider = rootView.findViewById(id);
      if (btnValider == null) {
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

      id = R.id.rightGuide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast happens after the six lookups, so a wrongly typed root throws
      // ClassCastException only when every child exists.
      return new QuestionDialogBinding((CardView) rootView, btnAnnuler, btnValider, ivCadena,
          leftGuide, rightGuide, tvTitle);
    }
    // getResourceName yields the full package:type/name form, which the message appends unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
