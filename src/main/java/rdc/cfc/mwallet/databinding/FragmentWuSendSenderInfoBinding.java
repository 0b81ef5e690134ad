/*
 * Holds the two ScrollView children of the fragment_wu_send_sender_info layout along with its
 * FrameLayout root. inflate loads the layout and calls bind, which resolves R.id.llCaptureWuExp
 * and then R.id.llSenderInfo. The binding is built only if both exist; otherwise a
 * NullPointerException reports the first missing id by resource name.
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

public final class FragmentWuSendSenderInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView llCaptureWuExp;

  @NonNull
  public final ScrollView llSenderInfo;

  private FragmentWuSendSenderInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView llCaptureWuExp, @NonNull ScrollView llSenderInfo) {
    this.rootView = rootView;
    this.llCaptureWuExp = llCaptureWuExp;
    this.llSenderInfo = llSenderInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWuSendSenderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWuSendSenderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the layout root itself; parent is added to by hand below
    // and must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_wu_send_sender_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWuSendSenderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null: if llCaptureWuExp is absent, llSenderInfo is never searched
    // and the message names llCaptureWuExp.
    missingId: {
      id = R.id.llCaptureWuExp;
      ScrollView llCaptureWuExp = rootView.findViewById(id);
      if (llCaptureWuExp == null) {
        break missingId;
      }

      id = R.id.llSenderInfo;
      ScrollView llSenderInfo = rootView.findViewById(id);
      if (llSenderInfo == null) {
        break missingId;
      }

      return new FragmentWuSendSenderInfoBinding((FrameLayout) rootView, llCaptureWuExp,
          llSenderInfo);
    }
    // getResourceName renders the int id as its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
