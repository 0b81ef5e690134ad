/*
 * Holds typed references to the RelativeLayout root of photo_capture_layout and five descendants:
 * a ButtonH, two ImageViews, a LinearLayout and a TextView. inflate builds the tree and hands it
 * to bind, which resolves each descendant by ID in a fixed order. Only then does bind construct
 * the instance, so a built binding always has every field set.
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
import rdc.cfc.mwallet.ui.ButtonH;

public final class PhotoCaptureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ButtonH btnCapturePhotoNext;

  @NonNull
  public final ImageView btnReturnCapturePhoto;

  @NonNull
  public final ImageView imagegeViewPhoto;

  @NonNull
  public final LinearLayout llImageView;

  @NonNull
  public final TextView tvHeadText;

  private PhotoCaptureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ButtonH btnCapturePhotoNext, @NonNull ImageView btnReturnCapturePhoto,
      @NonNull ImageView imagegeViewPhoto, @NonNull LinearLayout llImageView,
      @NonNull TextView tvHeadText) {
    this.rootView = rootView;
    this.btnCapturePhotoNext = btnCapturePhotoNext;
    this.btnReturnCapturePhoto = btnReturnCapturePhoto;
    this.imagegeViewPhoto = imagegeViewPhoto;
    this.llImageView = llImageView;
    this.tvHeadText = tvHeadText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCaptureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached, so
    // it must be added to a hierarchy separately before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCaptureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.photo_capture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCaptureLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump to the shared error path below, while id
    // keeps the last ID tried. Reaching the end of the block without a break means all five views
    // were found.
    missingId: {
      id = R.id.btnCapturePhotoNext;
      ButtonH btnCapturePhotoNext = rootView.findViewById(id);
      if (btnCapturePhotoNext == null) {
        break missingId;
      }

      id = R.id.btnReturnCapturePhoto;
      ImageView btnReturnCapturePhoto = rootView.findViewById(id);
      if (btnReturnCapturePhoto == null) {
        break missingId;
      }

      id = R.id.imagegeViewPhoto;
      ImageView imagegeViewPhoto = rootView.findViewById(id);
      if (imagegeViewPhoto == null) {
        break missingId;
      }

      id = R.id.llImageView;
      LinearLayout llImageView = rootView.findViewById(id);
      if (llImageView == null) {
        break missingId;
      }

      id = R.id.tvHeadText;
      TextView tvHeadText = rootView.findViewById(id);
      if (tvHeadText == null) {
        break missingId;
      }

      return new PhotoCaptureLayoutBinding((RelativeLayout) rootView, btnCapturePhotoNext,
          btnReturnCapturePhoto, imagegeViewPhoto, llImageView, tvHeadText);
    }
    // Only the first missing view is reported. If both imagegeViewPhoto and tvHeadText are absent,
    // the checks stop at imagegeViewPhoto, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
