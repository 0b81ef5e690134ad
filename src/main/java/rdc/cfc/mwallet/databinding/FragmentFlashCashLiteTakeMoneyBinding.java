/*
 * Binds the fragment_flash_cash_lite_take_money layout: a FrameLayout root, a status TextView and
 * an included photo capture layout wrapped in a PhotoCaptureLayoutBinding. inflate builds the
 * hierarchy and passes it to bind, which looks up both children and throws on the first one
 * missing.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * @noinspection BindingAdapter
 */
public final class FragmentFlashCashLiteTakeMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included layout, reached through this field rather than by separate
   * lookups.
   */
  @NonNull
  public final PhotoCaptureLayoutBinding llPhotoCapture;

  @NonNull
  public final TextView tvMessageStatus;

  private FragmentFlashCashLiteTakeMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoCaptureLayoutBinding llPhotoCapture, @NonNull TextView tvMessageStatus) {
    this.rootView = rootView;
    this.llPhotoCapture = llPhotoCapture;
    this.tvMessageStatus = tvMessageStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashCashLiteTakeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashCashLiteTakeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached and bound; attachToParent adds it by hand and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_flash_cash_lite_take_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashCashLiteTakeMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llPhotoCapture;
      // Found as a plain View and wrapped by the nested bind call below.
      View llPhotoCapture = rootView.findViewById(id);
      if (llPhotoCapture == null) {
        break missingId;
      }
      // Runs before the tvMessageStatus lookup, so any exception from the nested bind comes first.
      PhotoCaptureLayoutBinding binding_llPhotoCapture = PhotoCaptureLayoutBinding.bind(llPhotoCapture);

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      return new FragmentFlashCashLiteTakeMoneyBinding((FrameLayout) rootView,
          binding_llPhotoCapture, tvMessageStatus);
    }
    // id still holds the ID whose lookup returned null; getResourceName expands it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
