/*
 * Binds the activity_signin_v3_layout screen, whose ConstraintLayout root holds five included
 * sub-layouts, each held as its own binding object rather than a bare view. bind finds each
 * include's root by id and passes it to that class's static bind before moving on to the next id.
 * An exception from a nested bind leaves this method uncaught, and an absent outer id raises this
 * method's own NullPointerException. Either way, no holder is returned unless every step succeeds.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivitySigninV3LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding object; the views inside the included layout are reached through it, not
   * through fields here.
   */
  @NonNull
  public final LayoutSetUpMySponsorBinding layoutSetUpMySponsor;

  @NonNull
  public final LayoutSigninPageOneBinding layoutSigninPageOne;

  @NonNull
  public final LayoutSigninPageResumeBinding layoutSigninPageResume;

  @NonNull
  public final LayoutSigninPageTwoBinding layoutSigninPageTwo;

  /**
   * Named after the view id llLoadingLayout, but it holds a LoadingLayoutBinding, not a layout
   * view.
   */
  @NonNull
  public final LoadingLayoutBinding llLoadingLayout;

  /**
   * Private, so instances come only from bind after all five nested bindings exist.
   */
  private ActivitySigninV3LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSetUpMySponsorBinding layoutSetUpMySponsor,
      @NonNull LayoutSigninPageOneBinding layoutSigninPageOne,
      @NonNull LayoutSigninPageResumeBinding layoutSigninPageResume,
      @NonNull LayoutSigninPageTwoBinding layoutSigninPageTwo,
      @NonNull LoadingLayoutBinding llLoadingLayout) {
    this.rootView = rootView;
    this.layoutSetUpMySponsor = layoutSetUpMySponsor;
    this.layoutSigninPageOne = layoutSigninPageOne;
    this.layoutSigninPageResume = layoutSigninPageResume;
    this.layoutSigninPageTwo = layoutSigninPageTwo;
    this.llLoadingLayout = llLoadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySigninV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below when requested and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signin_v3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySigninV3LayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Outer ids are checked in field order, and the first included root not found is the one named
    // in the message.
    missingId: {
      id = R.id.layout_set_up_my_sponsor;
      View layoutSetUpMySponsor = rootView.findViewById(id);
      if (layoutSetUpMySponsor == null) {
        break missingId;
      }
      // Bound before the next lookup, so if this nested bind throws, the exception passes out of
      // this method and the later includes are never searched.
      LayoutSetUpMySponsorBinding binding_layoutSetUpMySponsor = LayoutSetUpMySponsorBinding.bind(layoutSetUpMySponsor);

      id = R.id.layout_signin_page_one;
      View layoutSigninPageOne = rootView.findViewById(id);
      if (layoutSigninPageOne == null) {
        break missingId;
      }
      LayoutSigninPageOneBinding binding_layoutSigninPageOne = LayoutSigninPageOneBinding.bind(layoutSigninPageOne);

      id = R.id.layout_signin_page_resume;
      View layoutSigninPageResume = rootView.findViewById(id);
      if (layoutSigninPageResume == null) {
        break missingId;
      }
      LayoutSigninPageResumeBinding binding_layoutSigninPageResume = LayoutSigninPageResumeBinding.bind(layoutSigninPageResume);

      id = R.id.layout_signin_page_two;
      View layoutSigninPageTwo = rootView.findViewById(id);
      if (layoutSigninPageTwo == null) {
        break missingId;
      }
      LayoutSigninPageTwoBinding binding_layoutSigninPageTwo = LayoutSigninPageTwoBinding.bind(layoutSigninPageTwo);

      id = R.id.llLoadingLayout;
      View llLoadingLayout = rootView.findViewById(id);
      if (llLoadingLayout == null) {
        break missingId;
      }
      // If layout_signin_page_two is found but llLoadingLayout is not, page two is already bound
      // when this check breaks with id set to llLoadingLayout.
      LoadingLayoutBinding binding_llLoadingLayout = LoadingLayoutBinding.bind(llLoadingLayout);

      // Reached only after all five includes were found and each nested bind returned.
      return new ActivitySigninV3LayoutBinding((ConstraintLayout) rootView,
          binding_layoutSetUpMySponsor, binding_layoutSigninPageOne,
          binding_layoutSigninPageResume, binding_layoutSigninPageTwo, binding_llLoadingLayout);
    }
    // Only the five outer ids reach this message; anything thrown by a nested bind leaves before
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
