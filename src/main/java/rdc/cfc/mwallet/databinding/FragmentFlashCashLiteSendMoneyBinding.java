/*
 * Binds the fragment_flash_cash_lite_send_money layout: a FrameLayout root, a ScrollView, a status
 * TextView and an included photo capture layout wrapped in its own PhotoCaptureLayoutBinding.
 * inflate builds the hierarchy and hands it to bind, which resolves the three children in order
 * and throws on the first one missing.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * @noinspection BindingAdapter
 */
public final class FragmentFlashCashLiteSendMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView llForMySelfInformation;

  /**
   * The nested binding, so the included layout's views are reached through this field instead of
   * separate lookups.
   */
  @NonNull
  public final PhotoCaptureLayoutBinding llPhotoCapture;

  @NonNull
  public final TextView tvMessageStatus;

  private FragmentFlashCashLiteSendMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView llForMySelfInformation,
      @NonNull PhotoCaptureLayoutBinding llPhotoCapture, @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.llForMySelfInformation = llForMySelfInformation;
    this.llPhotoCapture = llPhotoCapture;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashCashLiteSendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashCashLiteSendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root is what gets bound; a non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_flash_cash_lite_send_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashCashLiteSendMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup, so the error path below names the view
    // that came back null.
    missingId: {
      id = R.id.llForMySelfInformation;
      ScrollView llForMySelfInformation = rootView.findViewById(id);
      if (llForMySelfInformation == null) {
        break missingId;
      }

      id = R.id.llPhotoCapture;
      // Looked up as a plain View; the next step wraps it in its own binding.
      View llPhotoCapture = rootView.findViewById(id);
      if (llPhotoCapture == null) {
        break missingId;
      }
      // Runs before tvMessageStatus is looked up, so any exception from the nested bind surfaces
      // before a missing status view would be reported.
      PhotoCaptureLayoutBinding binding_llPhotoCapture = PhotoCaptureLayoutBinding.bind(llPhotoCapture);

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new FragmentFlashCashLiteSendMoneyBinding((FrameLayout) rootView,
          llForMySelfInformation, binding_llPhotoCapture, tvMessageStatus);
    }
    // Turns the numeric ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
