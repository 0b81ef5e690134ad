/*
 * Wraps the tuto_plan5 layout in a holder with a ConstraintLayout root, a separator Guideline and
 * an ImageView. Every creation path ends in bind, which finds both children by id under the root.
 * The holder is built only when both are present. A missing child stops binding with
 * NullPointerException carrying that child's resource name.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

@SuppressWarnings("all")
public final class TutoPlan5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineSeparator;

  @NonNull
  public final ImageView icWelcome;

  private TutoPlan5Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineSeparator, @NonNull ImageView icWelcome) {
    this.rootView = rootView;
    this.guideLineSeparator = guideLineSeparator;
    this.icWelcome = icWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutoPlan5Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutoPlan5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root, not the parent, depends on attachToRoot being false here. The optional
    // addView below does the attaching and fails on a null parent.
    View root = inflater.inflate(R.layout.tuto_plan5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutoPlan5Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If guideLineSeparator is missing, ic_welcome is never looked up; only the first gap is
    // reported.
    missingId: {
      id = R.id.guideLineSeparator;
      Guideline guideLineSeparator = rootView.findViewById(id);
      if (guideLineSeparator == null) {
        break missingId;
      }

      id = R.id.ic_welcome;
      ImageView icWelcome = rootView.findViewById(id);
      if (icWelcome == null) {
        break missingId;
      }

      // A ClassCastException arises here if the root view is not a ConstraintLayout.
      return new TutoPlan5Binding((ConstraintLayout) rootView, guideLineSeparator, icWelcome);
    }
    // The numeric id from the break is resolved to a name, so the message reads like
    // package:id/ic_welcome rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
