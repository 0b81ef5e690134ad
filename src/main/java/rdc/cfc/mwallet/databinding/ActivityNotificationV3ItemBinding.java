/*
 * Binds the activity_notification_v3_item layout to typed fields for an inner bubble layout and
 * three text views; its root LinearLayout also serves as bubbleLayoutParent. inflate creates the
 * tree and passes its root to bind. bind checks each required child by id and throws a
 * NullPointerException naming the first absent one.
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

public final class ActivityNotificationV3ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bubbleLayout;

  /**
   * This is the same object as the root. bind takes it from the cast root, not from a lookup, so
   * getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout bubbleLayoutParent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  private ActivityNotificationV3ItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bubbleLayout, @NonNull LinearLayout bubbleLayoutParent,
      @NonNull TextView tvDate, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bubbleLayout = bubbleLayout;
    this.bubbleLayoutParent = bubbleLayoutParent;
    this.tvDate = tvDate;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationV3ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationV3ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the item root itself. The parent only shapes its
    // layout params, and addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_notification_v3_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationV3ItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bubble_layout;
      LinearLayout bubbleLayout = rootView.findViewById(id);
      if (bubbleLayout == null) {
        break missingId;
      }

      // This cast sits between lookups, so it runs after bubble_layout is found. A root that is
      // not a LinearLayout throws ClassCastException here, before tvDate is checked.
      LinearLayout bubbleLayoutParent = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivityNotificationV3ItemBinding((LinearLayout) rootView, bubbleLayout,
          bubbleLayoutParent, tvDate, txtMessage, txtTitle);
    }
    // For example, if tvDate exists but txtMessage does not, id is still R.id.txtMessage here, so
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
