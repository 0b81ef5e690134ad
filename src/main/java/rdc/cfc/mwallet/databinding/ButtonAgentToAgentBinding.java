/*
 * Wraps the button_agent_to_agent tree, whose LinearLayout root is also exposed as
 * llButtonAgentToAgent and which holds the tvTitleAgentToAgent TextView. inflate builds the tree
 * and calls bind, which checks the single child and throws a NullPointerException naming it if it
 * is absent.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ButtonAgentToAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtonAgentToAgent;

  @NonNull
  public final TextView tvTitleAgentToAgent;

  private ButtonAgentToAgentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llButtonAgentToAgent, @NonNull TextView tvTitleAgentToAgent) {
    this.rootView = rootView;
    this.llButtonAgentToAgent = llButtonAgentToAgent;
    this.tvTitleAgentToAgent = tvTitleAgentToAgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonAgentToAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonAgentToAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the root rather than parent; when attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.button_agent_to_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonAgentToAgentBinding bind(@NonNull View rootView) {
    // The root serves as llButtonAgentToAgent, so that field and getRoot return the same object; a
    // root that is not a LinearLayout throws a ClassCastException.
    LinearLayout llButtonAgentToAgent = (LinearLayout) rootView;

    int id = R.id.tvTitleAgentToAgent;
    TextView tvTitleAgentToAgent = rootView.findViewById(id);
    // With only one child to check, the error is thrown directly instead of through a labeled
    // block.
    if (tvTitleAgentToAgent == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
    }

    return new ButtonAgentToAgentBinding((LinearLayout) rootView, llButtonAgentToAgent,
        tvTitleAgentToAgent);
  }
}
