/*
 * Wraps the layout_list_pro_pos layout, a LinearLayout root holding one RecyclerView, and bind
 * checks that the list is present before creating the instance that exposes it.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * A view Binding object can be used to directly reference all {@link View}s with IDs in the
 * corresponding layout.
 */
public final class LayoutListProPosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listProPos;

  private LayoutListProPosBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listProPos) {
    this.rootView = rootView;
    this.listProPos = listProPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListProPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListProPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding the view to it happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_pro_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListProPosBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.listProPos;
      RecyclerView listProPos = rootView.findViewById(id);
      // With a single lookup, the error path can only ever report listProPos.
      if (listProPos == null) {
        break missingId;
      }

      // The root must be this layout's LinearLayout, or the cast throws ClassCastException.
      return new LayoutListProPosBinding((LinearLayout) rootView, listProPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
