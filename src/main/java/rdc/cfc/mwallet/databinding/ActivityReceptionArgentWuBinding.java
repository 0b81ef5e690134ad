/*
 * Wraps the activity_reception_argent_wu layout, whose only bound view is its RelativeLayout root,
 * exposed both through getRoot and as a public field. inflate creates the tree and passes it to
 * bind, which performs no child lookups.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityReceptionArgentWuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityReceptionArgentWu;

  private ActivityReceptionArgentWuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityReceptionArgentWu) {
    this.rootView = rootView;
    this.activityReceptionArgentWu = activityReceptionArgentWu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceptionArgentWuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceptionArgentWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_reception_argent_wu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceptionArgentWuBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView here, and casting null succeeds. Without this test a null
    // root would yield a binding holding nulls, so it fails at once instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout activityReceptionArgentWu = (RelativeLayout) rootView;

    // The root is passed twice: as rootView and as activityReceptionArgentWu.
    return new ActivityReceptionArgentWuBinding((RelativeLayout) rootView, activityReceptionArgentWu
        );
  }
}
