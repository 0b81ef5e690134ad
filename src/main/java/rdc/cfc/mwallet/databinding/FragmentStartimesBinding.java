/*
 * Binds the fragment_startimes layout by wrapping its three required children, found under the IDs
 * firstPlan, ll_estimation and sous_bouquet, in their own nested bindings. The inflate overloads
 * end in bind, which searches each ID, binds the found subtree at once and then moves to the next.
 * A failure inside a nested bind therefore stops the process before later IDs are searched. The
 * instance is built only after all three nested bindings exist.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentStartimesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding over the firstPlan subtree; its widgets are reached through this field.
   */
  @NonNull
  public final LayoutOperationStartimesBinding firstPlan;

  @NonNull
  public final LayoutStartimesEstimationBinding llEstimation;

  @NonNull
  public final StartimeSousbouquetLayoutBinding sousBouquet;

  private FragmentStartimesBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutOperationStartimesBinding firstPlan,
      @NonNull LayoutStartimesEstimationBinding llEstimation,
      @NonNull StartimeSousbouquetLayoutBinding sousBouquet) {
    this.rootView = rootView;
    this.firstPlan = firstPlan;
    this.llEstimation = llEstimation;
    this.sousBouquet = sousBouquet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_startimes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartimesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstPlan;
      View firstPlan = rootView.findViewById(id);
      if (firstPlan == null) {
        break missingId;
      }
      LayoutOperationStartimesBinding binding_firstPlan = LayoutOperationStartimesBinding.bind(firstPlan);

      // The lookup uses ll_estimation while the field is llEstimation, so renaming the ID in the
      // layout means editing this line as well.
      id = R.id.ll_estimation;
      View llEstimation = rootView.findViewById(id);
      if (llEstimation == null) {
        break missingId;
      }
      LayoutStartimesEstimationBinding binding_llEstimation = LayoutStartimesEstimationBinding.bind(llEstimation);

      id = R.id.sous_bouquet;
      View sousBouquet = rootView.findViewById(id);
      if (sousBouquet == null) {
        break missingId;
      }
      StartimeSousbouquetLayoutBinding binding_sousBouquet = StartimeSousbouquetLayoutBinding.bind(sousBouquet);

      return new FragmentStartimesBinding((FrameLayout) rootView, binding_firstPlan,
          binding_llEstimation, binding_sousBouquet);
    }
    // Reached only on a break, and names whichever of the three IDs was not found first. For
    // example, the message ends in "id/sous_bouquet" when only the last child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
