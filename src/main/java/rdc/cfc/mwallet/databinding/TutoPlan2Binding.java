/*
 * Wraps the tuto_plan2 layout in a holder with a ConstraintLayout root, a Guideline and an
 * ImageView. Both inflate overloads end in bind, which looks up each child by id under the root
 * and builds the holder only when every lookup succeeds. Otherwise it throws NullPointerException
 * naming the first id that was not found.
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
public final class TutoPlan2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineBar;

  @NonNull
  public final ImageView icWelcome;

  private TutoPlan2Binding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideLineBar,
      @NonNull ImageView icWelcome) {
    this.rootView = rootView;
    this.guideLineBar = guideLineBar;
    this.icWelcome = icWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutoPlan2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutoPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent. A
    // non-null parent still supplies layout params. Attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tuto_plan2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutoPlan2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in order, so if both views are absent, only guideLineBar is reported.
    missingId: {
      id = R.id.guideLineBar;
      Guideline guideLineBar = rootView.findViewById(id);
      if (guideLineBar == null) {
        break missingId;
      }

      id = R.id.ic_welcome;
      ImageView icWelcome = rootView.findViewById(id);
      if (icWelcome == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root fails with
      // ClassCastException.
      return new TutoPlan2Binding((ConstraintLayout) rootView, guideLineBar, icWelcome);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
