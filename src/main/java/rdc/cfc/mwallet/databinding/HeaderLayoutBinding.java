/*
 * Binds the header_layout layout: a RelativeLayout root with three ImageViews, a LinearLayout and
 * a TextView found by id. inflate loads the tree and bind resolves the five ids in field order,
 * constructing the binding only when every one is found, so all fields are non-null afterwards.
 * The first absent id is reported in a NullPointerException by resource name.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class HeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnDisconnect;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnScan;

  @NonNull
  public final LinearLayout llActionBar;

  @NonNull
  public final TextView tvTitle;

  private HeaderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnDisconnect, @NonNull ImageView btnHome, @NonNull ImageView btnScan,
      @NonNull LinearLayout llActionBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDisconnect = btnDisconnect;
    this.btnHome = btnHome;
    this.btnScan = btnScan;
    this.llActionBar = llActionBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the RelativeLayout root that bind casts
    // to, not parent.
    View root = inflater.inflate(R.layout.header_layout, parent, false);
    // Manual attach; passing true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failing check breaks to the throw with id still on that lookup; e.g. if btnHome and
    // tvTitle are both missing, only R.id.btnHome is reported since it is checked earlier.
    missingId: {
      id = R.id.btnDisconnect;
      ImageView btnDisconnect = rootView.findViewById(id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageView btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageView btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.llActionBar;
      LinearLayout llActionBar = rootView.findViewById(id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new HeaderLayoutBinding((RelativeLayout) rootView, btnDisconnect, btnHome, btnScan,
          llActionBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
