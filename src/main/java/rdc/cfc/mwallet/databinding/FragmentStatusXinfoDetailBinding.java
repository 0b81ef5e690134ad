/*
 * Binds the fragment_status_xinfo_detail layout, exposing an image view and three text views as
 * typed fields alongside the FrameLayout root. Both inflate overloads end in bind, which looks up
 * the four IDs in order and reaches the constructor only when every one is found. Callers can
 * therefore use all fields without null checks.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentStatusXinfoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDescriptif;

  @NonNull
  public final TextView tvContentDescriptif;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvTitleDescriptif;

  private FragmentStatusXinfoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgDescriptif, @NonNull TextView tvContentDescriptif,
      @NonNull TextView tvHeader, @NonNull TextView tvTitleDescriptif) {
    this.rootView = rootView;
    this.imgDescriptif = imgDescriptif;
    this.tvContentDescriptif = tvContentDescriptif;
    this.tvHeader = tvHeader;
    this.tvTitleDescriptif = tvTitleDescriptif;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusXinfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater turns no layout_ attributes on the root into layout params;
    // they apply only once the root is inflated against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusXinfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_status_xinfo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusXinfoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order imgDescriptif, tvContentDescriptif, tvHeader, tvTitleDescriptif. If
    // both tvHeader and tvTitleDescriptif are missing, the exception reports tvHeader, because the
    // break happens there first.
    missingId: {
      id = R.id.imgDescriptif;
      ImageView imgDescriptif = rootView.findViewById(id);
      if (imgDescriptif == null) {
        break missingId;
      }

      id = R.id.tvContentDescriptif;
      TextView tvContentDescriptif = rootView.findViewById(id);
      if (tvContentDescriptif == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = rootView.findViewById(id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvTitleDescriptif;
      TextView tvTitleDescriptif = rootView.findViewById(id);
      if (tvTitleDescriptif == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new FragmentStatusXinfoDetailBinding((FrameLayout) rootView, imgDescriptif,
          tvContentDescriptif, tvHeader, tvTitleDescriptif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
