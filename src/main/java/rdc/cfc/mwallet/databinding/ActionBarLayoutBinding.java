/*
 * Holds typed references to the views of the action_bar_layout layout. inflate builds the view
 * tree from that layout. bind then looks up the image view and the two text views by id, and the
 * private constructor stores them together with the RelativeLayout root. Callers reach the top
 * view through getRoot and the children through the public fields.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActionBarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvRetour;

  @NonNull
  public final TextView tvTitle;

  private ActionBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView tvRetour, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvRetour = tvRetour;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but it still takes layout params from parent when one is
    // given; the attach step follows. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.action_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so the exception names the first missing view in the
    // order imageView, tvRetour, tvTitle.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView != null) {
        id = R.id.tvRetour;
        TextView tvRetour = rootView.findViewById(id);
        if (tvRetour != null) {
          id = R.id.tvTitle;
          TextView tvTitle = rootView.findViewById(id);
          if (tvTitle != null) {
            // The cast requires the root of the layout to be a RelativeLayout, or a
            // ClassCastException is thrown.
            return new ActionBarLayoutBinding((RelativeLayout) rootView, imageView, tvRetour,
                tvTitle);
          }
        }
      }
      break missingId;
    }
    // getResourceName gives the full package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
