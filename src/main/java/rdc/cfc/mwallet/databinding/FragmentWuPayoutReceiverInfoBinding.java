/*
 * Exposes the two ScrollView children of the fragment_wu_payout_receiver_info layout, which sits
 * under a FrameLayout root. The inflate overloads load that layout and pass its root to bind. bind
 * checks each id in order and either constructs the binding with both views or throws a
 * NullPointerException naming the first id it could not resolve.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentWuPayoutReceiverInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView llPhotoCapture;

  @NonNull
  public final ScrollView llReceiverInfoLayout;

  private FragmentWuPayoutReceiverInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView llPhotoCapture, @NonNull ScrollView llReceiverInfoLayout) {
    this.rootView = rootView;
    this.llPhotoCapture = llPhotoCapture;
    this.llReceiverInfoLayout = llReceiverInfoLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWuPayoutReceiverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWuPayoutReceiverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attachment, if asked for,
    // follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wu_payout_receiver_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWuPayoutReceiverInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is updated before each lookup so that after a break it still identifies the failing view,
    // e.g. R.id.llReceiverInfoLayout when only llPhotoCapture is present.
    missingId: {
      id = R.id.llPhotoCapture;
      ScrollView llPhotoCapture = rootView.findViewById(id);
      if (llPhotoCapture == null) {
        break missingId;
      }

      id = R.id.llReceiverInfoLayout;
      ScrollView llReceiverInfoLayout = rootView.findViewById(id);
      if (llReceiverInfoLayout == null) {
        break missingId;
      }

      return new FragmentWuPayoutReceiverInfoBinding((FrameLayout) rootView, llPhotoCapture,
          llReceiverInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
