/*
 * Binds the fragment_konnect_saving layout, a FrameLayout holding five included sections, each
 * kept as its own nested binding rather than as a plain view. inflate builds the tree and passes
 * its root to bind. For each section, bind finds the included root by ID and hands it to that
 * section's bind method before moving on to the next. The holder is created only when all five
 * sections are found, checked in the fixed order llOperationKonnectAbn, llOperationKonnectinter,
 * llOperationKonnectlay1, llOperationKonnectlay2, llOperationKonnectlay3. Callers reach views
 * inside a section through the matching field.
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

public final class FragmentKonnectSavingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field's type is the binding of the section included under that ID. The ID and the type
   * name do not follow the same numbering: llOperationKonnectAbn holds a
   * FragmentKonnectEnregistrement4Binding.
   */
  @NonNull
  public final FragmentKonnectEnregistrement4Binding llOperationKonnectAbn;

  @NonNull
  public final LayoutKonnectSavingoperationInterBinding llOperationKonnectinter;

  @NonNull
  public final FragmentKonnectEnregistrement1Binding llOperationKonnectlay1;

  @NonNull
  public final FragmentKonnectEnregistrement2Binding llOperationKonnectlay2;

  @NonNull
  public final FragmentKonnectEnregistrement3Binding llOperationKonnectlay3;

  private FragmentKonnectSavingBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentKonnectEnregistrement4Binding llOperationKonnectAbn,
      @NonNull LayoutKonnectSavingoperationInterBinding llOperationKonnectinter,
      @NonNull FragmentKonnectEnregistrement1Binding llOperationKonnectlay1,
      @NonNull FragmentKonnectEnregistrement2Binding llOperationKonnectlay2,
      @NonNull FragmentKonnectEnregistrement3Binding llOperationKonnectlay3) {
    this.rootView = rootView;
    this.llOperationKonnectAbn = llOperationKonnectAbn;
    this.llOperationKonnectinter = llOperationKonnectinter;
    this.llOperationKonnectlay1 = llOperationKonnectlay1;
    this.llOperationKonnectlay2 = llOperationKonnectlay2;
    this.llOperationKonnectlay3 = llOperationKonnectlay3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKonnectSavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKonnectSavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters. The add below runs only for
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_konnect_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKonnectSavingBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks to the throw with id set to that ID. For example, a
    // missing llOperationKonnectlay2 is reported after llOperationKonnectAbn,
    // llOperationKonnectinter and llOperationKonnectlay1 have already been found and bound, and
    // llOperationKonnectlay3 is never searched.
    missingId: {
      id = R.id.llOperationKonnectAbn;
      View llOperationKonnectAbn = rootView.findViewById(id);
      if (llOperationKonnectAbn == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so if a section's own binding fails,
      // it fails before the later sections are looked up.
      FragmentKonnectEnregistrement4Binding binding_llOperationKonnectAbn = FragmentKonnectEnregistrement4Binding.bind(llOperationKonnectAbn);

      id = R.id.llOperationKonnectinter;
      View llOperationKonnectinter = rootView.findViewById(id);
      if (llOperationKonnectinter == null) {
        break missingId;
      }
      LayoutKonnectSavingoperationInterBinding binding_llOperationKonnectinter = LayoutKonnectSavingoperationInterBinding.bind(llOperationKonnectinter);

      id = R.id.llOperationKonnectlay1;
      View llOperationKonnectlay1 = rootView.findViewById(id);
      if (llOperationKonnectlay1 == null) {
        break missingId;
      }
      FragmentKonnectEnregistrement1Binding binding_llOperationKonnectlay1 = FragmentKonnectEnregistrement1Binding.bind(llOperationKonnectlay1);

      id = R.id.llOperationKonnectlay2;
      View llOperationKonnectlay2 = rootView.findViewById(id);
      if (llOperationKonnectlay2 == null) {
        break missingId;
      }
      FragmentKonnectEnregistrement2Binding binding_llOperationKonnectlay2 = FragmentKonnectEnregistrement2Binding.bind(llOperationKonnectlay2);

      id = R.id.llOperationKonnectlay3;
      View llOperationKonnectlay3 = rootView.findViewById(id);
      if (llOperationKonnectlay3 == null) {
        break missingId;
      }
      FragmentKonnectEnregistrement3Binding binding_llOperationKonnectlay3 = FragmentKonnectEnregistrement3Binding.bind(llOperationKonnectlay3);

      // The holder receives the five nested bindings, not the raw included views. The cast throws
      // ClassCastException unless the layout's root is a FrameLayout.
      return new FragmentKonnectSavingBinding((FrameLayout) rootView, binding_llOperationKonnectAbn,
          binding_llOperationKonnectinter, binding_llOperationKonnectlay1,
          binding_llOperationKonnectlay2, binding_llOperationKonnectlay3);
    }
    // id still holds the section ID whose lookup returned null, and that ID's resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
