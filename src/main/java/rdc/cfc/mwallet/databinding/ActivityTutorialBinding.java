/*
 * Holds typed references to the views of a tutorial layout whose ConstraintLayout root contains a
 * next text, a skip button, two LinearLayouts, a ScrollView, five step sub-layouts and a
 * ViewFlipper. Callers get an instance from inflate, which inflates the layout and hands it to
 * bind, or by calling bind on a view that is already inflated. bind looks up each required ID in
 * field order and either builds the binding or throws, naming the first ID it could not find. The
 * five step fields are nested bindings, so the views inside each step are reached through them.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final LinearLayout llFootTuto;

  @NonNull
  public final LinearLayout llIconImageSliderTuto;

  @NonNull
  public final ScrollView llMainTuto;

  /**
   * Each of the five step fields wraps the sub-view with the matching ID in its own binding type
   * rather than exposing a raw View.
   */
  @NonNull
  public final TutoPlan1Binding llTutoStep1;

  @NonNull
  public final TutoPlan2Binding llTutoStep2;

  @NonNull
  public final TutoPlan3Binding llTutoStep3;

  @NonNull
  public final TutoPlan4Binding llTutoStep4;

  @NonNull
  public final TutoPlan5Binding llTutoStep5;

  @NonNull
  public final ViewFlipper vfTuto;

  /**
   * Private, so instances come only from bind, which checks each looked-up view for null before
   * calling this.
   */
  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull Button btnSkip, @NonNull LinearLayout llFootTuto,
      @NonNull LinearLayout llIconImageSliderTuto, @NonNull ScrollView llMainTuto,
      @NonNull TutoPlan1Binding llTutoStep1, @NonNull TutoPlan2Binding llTutoStep2,
      @NonNull TutoPlan3Binding llTutoStep3, @NonNull TutoPlan4Binding llTutoStep4,
      @NonNull TutoPlan5Binding llTutoStep5, @NonNull ViewFlipper vfTuto) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.llFootTuto = llFootTuto;
    this.llIconImageSliderTuto = llIconImageSliderTuto;
    this.llMainTuto = llMainTuto;
    this.llTutoStep1 = llTutoStep1;
    this.llTutoStep2 = llTutoStep2;
    this.llTutoStep3 = llTutoStep3;
    this.llTutoStep4 = llTutoStep4;
    this.llTutoStep5 = llTutoStep5;
    this.vfTuto = vfTuto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but attach
    // is false so the inflated root itself is returned rather than the parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the single error path below; id is set
    // before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      Button btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.llFootTuto;
      LinearLayout llFootTuto = rootView.findViewById(id);
      if (llFootTuto == null) {
        break missingId;
      }

      id = R.id.llIconImageSliderTuto;
      LinearLayout llIconImageSliderTuto = rootView.findViewById(id);
      if (llIconImageSliderTuto == null) {
        break missingId;
      }

      id = R.id.llMainTuto;
      ScrollView llMainTuto = rootView.findViewById(id);
      if (llMainTuto == null) {
        break missingId;
      }

      id = R.id.llTutoStep1;
      View llTutoStep1 = rootView.findViewById(id);
      if (llTutoStep1 == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so TutoPlan1Binding.bind never
      // receives null.
      TutoPlan1Binding llTutoStep1Binding = TutoPlan1Binding.bind(llTutoStep1);

      id = R.id.llTutoStep2;
      View llTutoStep2 = rootView.findViewById(id);
      if (llTutoStep2 == null) {
        break missingId;
      }
      TutoPlan2Binding llTutoStep2Binding = TutoPlan2Binding.bind(llTutoStep2);

      id = R.id.llTutoStep3;
      View llTutoStep3 = rootView.findViewById(id);
      if (llTutoStep3 == null) {
        break missingId;
      }
      TutoPlan3Binding llTutoStep3Binding = TutoPlan3Binding.bind(llTutoStep3);

      id = R.id.llTutoStep4;
      View llTutoStep4 = rootView.findViewById(id);
      if (llTutoStep4 == null) {
        break missingId;
      }
      TutoPlan4Binding llTutoStep4Binding = TutoPlan4Binding.bind(llTutoStep4);

      id = R.id.llTutoStep5;
      View llTutoStep5 = rootView.findViewById(id);
      if (llTutoStep5 == null) {
        break missingId;
      }
      TutoPlan5Binding llTutoStep5Binding = TutoPlan5Binding.bind(llTutoStep5);

      id = R.id.vfTuto;
      ViewFlipper vfTuto = rootView.findViewById(id);
      if (vfTuto == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, btnNext, btnSkip,
          llFootTuto, llIconImageSliderTuto, llMainTuto, llTutoStep1Binding, llTutoStep2Binding,
          llTutoStep3Binding, llTutoStep4Binding, llTutoStep5Binding, vfTuto);
    }
    // Turns the numeric ID into its resource name for the message; for example, if btnSkip is
    // absent, the block breaks with id equal to R.id.btnSkip and the exception names that entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
