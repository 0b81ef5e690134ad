/*
 * Wraps the tuto_plan4 layout in a holder with a ConstraintLayout root, a separator Guideline and
 * an ImageView. The inflate overloads create the view tree and hand it to bind. bind checks
 * guideLineSeparator, then ic_welcome, and builds the holder only if both exist. Otherwise it
 * reports the first missing id through NullPointerException.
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
public final class TutoPlan4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineSeparator;

  @NonNull
  public final ImageView icWelcome;

  private TutoPlan4Binding(@NonNull ConstraintLayout rootView,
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
  public static TutoPlan4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutoPlan4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the root view itself; the parent only lends
    // layout params. The manual addView below throws NullPointerException if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.tuto_plan4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutoPlan4Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // id is overwritten before each lookup, so on a break it names the view that was not found.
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

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new TutoPlan4Binding((ConstraintLayout) rootView, guideLineSeparator, icWelcome);
    }
    // Resolves the id to its package:type/entry name; the resource has to exist in the root's
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
