/*
 * Binds the button_wu layout: a LinearLayout root, exposed both through getRoot and as llButtonWU,
 * that contains a TextView found by id. inflate produces the view and passes it to bind, which
 * builds the holder once tvTitleAgentToAgent is found and otherwise throws a NullPointerException
 * naming that id.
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

public final class ButtonWuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llButtonWU;

  @NonNull
  public final TextView tvTitleAgentToAgent;

  private ButtonWuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llButtonWU,
      @NonNull TextView tvTitleAgentToAgent) {
    this.rootView = rootView;
    this.llButtonWU = llButtonWU;
    this.tvTitleAgentToAgent = tvTitleAgentToAgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonWuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonWuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind sees it first; attachToParent true then adds the view to parent,
    // which must be non-null.
    View root = inflater.inflate(R.layout.button_wu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonWuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The root doubles as this field, so no id is assigned for it; a non-LinearLayout root
      // throws ClassCastException here rather than reaching the error below.
      LinearLayout llButtonWU = (LinearLayout) rootView;

      id = R.id.tvTitleAgentToAgent;
      // findViewById searches the root and all its descendants and returns null when the id is
      // absent.
      TextView tvTitleAgentToAgent = rootView.findViewById(id);
      if (tvTitleAgentToAgent == null) {
        break missingId;
      }

      return new ButtonWuBinding((LinearLayout) rootView, llButtonWU, tvTitleAgentToAgent);
    }
    // Only the tvTitleAgentToAgent lookup can break out of the block, so the message always names
    // that id, in the form package:id/tvTitleAgentToAgent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
