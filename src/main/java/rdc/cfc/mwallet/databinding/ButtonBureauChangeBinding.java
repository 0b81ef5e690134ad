/*
 * Wraps the button_bureau_change tree, which has no looked-up children: its LinearLayout root is
 * exposed both through getRoot and as llButtonBureauChange. inflate creates the tree and bind only
 * checks and casts the root.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ButtonBureauChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtonBureauChange;

  private ButtonBureauChangeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonBureauChange) {
    this.rootView = rootView;
    this.llButtonBureauChange = llButtonBureauChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBureauChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonBureauChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added by hand and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.button_bureau_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonBureauChangeBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws a ClassCastException.
    LinearLayout llButtonBureauChange = (LinearLayout) rootView;

    return new ButtonBureauChangeBinding((LinearLayout) rootView, llButtonBureauChange);
  }
}
