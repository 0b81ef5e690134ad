/*
 * Holds the views of the activity_flash_chat layout: a RelativeLayout root plus five children
 * found by id. Both inflate overloads funnel into the three-argument one, which inflates without
 * attaching, optionally adds the root to the parent, then hands it to bind. bind can also be used
 * on a tree inflated elsewhere.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import rdc.cfc.mwallet.R;

public final class ActivityFlashChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnDeleteNotifications;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView listViewNotification;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Only bind calls this, after confirming that every view exists, which is what lets the fields
   * be marked non-null.
   */
  private ActivityFlashChatBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnDeleteNotifications, @NonNull ImageView btnReturn,
      @NonNull LinearLayout linearLayout, @NonNull ListView listViewNotification,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnDeleteNotifications = btnDeleteNotifications;
    this.btnReturn = btnReturn;
    this.linearLayout = linearLayout;
    this.listViewNotification = listViewNotification;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root takes no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flash_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks out with id set to
    // that view's id, which skips the constructor.
    missingId: {
      id = R.id.btnDeleteNotifications;
      FloatingActionButton btnDeleteNotifications = rootView.findViewById(id);
      if (btnDeleteNotifications == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      ImageView btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.listViewNotification;
      ListView listViewNotification = rootView.findViewById(id);
      if (listViewNotification == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed, so a wrong root
      // type surfaces here as ClassCastException, not as the missing-view error.
      return new ActivityFlashChatBinding((RelativeLayout) rootView, btnDeleteNotifications,
          btnReturn, linearLayout, listViewNotification, tvPageTitle);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message. A
    // missing btnReturn, for example, is the one reported even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
