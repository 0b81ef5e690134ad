/*
 * Binds the activity_flash_notification_v3 layout, whose root is a ConstraintLayout, to seven
 * typed child fields, including an AppBarLayout, a RecyclerView and several TextViews. Callers get
 * an instance through inflate or bind, and every path ends in bind. bind checks the children in
 * declaration order and throws on the first absent one, so a returned binding never holds a null
 * field.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import rdc.cfc.mwallet.R;

public final class ActivityFlashNotificationV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutNotif;

  @NonNull
  public final TextView btnReturn;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final ImageView imagex;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tvNoneNotif;

  /**
   * Keeps the references for the life of the binding, and nothing reassigns them after
   * construction.
   */
  private ActivityFlashNotificationV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutNotif, @NonNull TextView btnReturn,
      @NonNull ImageButton ibClear, @NonNull ImageView imagex, @NonNull RecyclerView recyclerview,
      @NonNull TextView titleText, @NonNull TextView tvNoneNotif) {
    this.rootView = rootView;
    this.appBarLayoutNotif = appBarLayoutNotif;
    this.btnReturn = btnReturn;
    this.ibClear = ibClear;
    this.imagex = imagex;
    this.recyclerview = recyclerview;
    this.titleText = titleText;
    this.tvNoneNotif = tvNoneNotif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashNotificationV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashNotificationV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the root is inflated detached, with the
    // parent used only for its layout params, and is added afterward if requested.
    View root = inflater.inflate(R.layout.activity_flash_notification_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashNotificationV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these seven lookups decides which id is reported when several are missing. If
      // both ib_clear and tvNoneNotif are absent, only ib_clear appears in the exception.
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

      id = R.id.ib_clear;
      ImageButton ibClear = rootView.findViewById(id);
      if (ibClear == null) {
        break missingId;
      }

      id = R.id.imagex;
      ImageView imagex = rootView.findViewById(id);
      if (imagex == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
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

      // The cast to ConstraintLayout happens last, so a tree with a different root type passes
      // every id check and then fails with ClassCastException.
      return new ActivityFlashNotificationV3Binding((ConstraintLayout) rootView, appBarLayoutNotif,
          btnReturn, ibClear, imagex, recyclerview, titleText, tvNoneNotif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view raises NullPointerException instead of yielding null, so callers need no null
    // checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
