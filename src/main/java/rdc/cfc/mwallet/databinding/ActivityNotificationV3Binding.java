/*
 * Binds the activity_notification_v3 layout to typed fields for an app bar, btnReturn, an image,
 * the notification ListView and two text views. inflate turns the layout resource into a tree and
 * passes its root to bind. bind looks up the six children in a fixed order and builds the instance
 * only if each one exists. The first absent id is reported through a NullPointerException, and the
 * root must be a ConstraintLayout for the final cast to succeed.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import rdc.cfc.mwallet.R;

public final class ActivityNotificationV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutNotif;

  /**
   * This field is typed TextView, so the element with id btnReturn must be a TextView or subclass;
   * any other type makes bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnReturn;

  @NonNull
  public final ImageView imagex;

  @NonNull
  public final ListView listViewNotification;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvNoneNotif;

  private ActivityNotificationV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutNotif, @NonNull TextView btnReturn,
      @NonNull ImageView imagex, @NonNull ListView listViewNotification,
      @NonNull TextView titleText, @NonNull TextView tvNoneNotif) {
    this.rootView = rootView;
    this.appBarLayoutNotif = appBarLayoutNotif;
    this.btnReturn = btnReturn;
    this.imagex = imagex;
    this.listViewNotification = listViewNotification;
    this.titleText = titleText;
    this.tvNoneNotif = tvNoneNotif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. addView does
    // the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // AppBarLayout comes from the Material Components library. As with the other lookups, if it
      // is missing, id keeps this value when control breaks out.
      id = R.id.appBarLayout_notif;
      AppBarLayout appBarLayoutNotif = rootView.findViewById(id);
      if (appBarLayoutNotif == null) {
        break missingId;
      }

      id = R.id.btnReturn;
      TextView btnReturn = rootView.findViewById(id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.imagex;
      ImageView imagex = rootView.findViewById(id);
      if (imagex == null) {
        break missingId;
      }

      id = R.id.listViewNotification;
      ListView listViewNotification = rootView.findViewById(id);
      if (listViewNotification == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvNoneNotif;
      TextView tvNoneNotif = rootView.findViewById(id);
      if (tvNoneNotif == null) {
        break missingId;
      }

      // Every lookup above passed, so all six child arguments are non-null; only the root cast can
      // still fail here.
      return new ActivityNotificationV3Binding((ConstraintLayout) rootView, appBarLayoutNotif,
          btnReturn, imagex, listViewNotification, titleText, tvNoneNotif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
