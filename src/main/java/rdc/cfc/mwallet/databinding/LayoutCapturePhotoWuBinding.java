/*
 * Binds the photo-capture layout, whose root is a ConstraintLayout, to typed fields for its
 * button, three guidelines, two image views, a notice container and a text view. Inflate creates
 * the tree and optionally adds it to a parent, then calls bind. Bind resolves each child by id and
 * builds the binding only when all eight are present.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutCapturePhotoWuBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot() returns it with its ConstraintLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextCapture;

  /**
   * The guidelines are looked up like any other child, so removing one from the layout makes bind
   * throw even though it is never drawn.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final ImageView imgCardIDWuRecto;

  @NonNull
  public final ImageView imgCardIDWuVerso;

  @NonNull
  public final LinearLayout llHowToReceiveNotice;

  @NonNull
  public final TextView tvIDPhotoCapt;

  private LayoutCapturePhotoWuBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextCapture, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop,
      @NonNull ImageView imgCardIDWuRecto, @NonNull ImageView imgCardIDWuVerso,
      @NonNull LinearLayout llHowToReceiveNotice, @NonNull TextView tvIDPhotoCapt) {
    this.rootView = rootView;
    this.btnNextCapture = btnNextCapture;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.imgCardIDWuRecto = imgCardIDWuRecto;
    this.imgCardIDWuVerso = imgCardIDWuVerso;
    this.llHowToReceiveNotice = llHowToReceiveNotice;
    this.tvIDPhotoCapt = tvIDPhotoCapt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's XML layout attributes are not converted into LayoutParams during
   * inflation.
   */
  @NonNull
  public static LayoutCapturePhotoWuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCapturePhotoWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching still returns the layout's own root, which
    // bind needs. The later addView therefore requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_capture_photo_wu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the root and its descendants and casts to the declared type. A view with
   * a matching id but another type raises ClassCastException, and a root that is not a
   * ConstraintLayout fails the same way.
   */
  @NonNull
  public static LayoutCapturePhotoWuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNextCapture;
      Button btnNextCapture = (Button) rootView.findViewById(id);
      if (btnNextCapture == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = (Guideline) rootView.findViewById(id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = (Guideline) rootView.findViewById(id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline guideLineTop = (Guideline) rootView.findViewById(id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.imgCardIDWuRecto;
      ImageView imgCardIDWuRecto = (ImageView) rootView.findViewById(id);
      if (imgCardIDWuRecto == null) {
        break missingId;
      }

      id = R.id.imgCardIDWuVerso;
      ImageView imgCardIDWuVerso = (ImageView) rootView.findViewById(id);
      if (imgCardIDWuVerso == null) {
        break missingId;
      }

      id = R.id.llHowToReceiveNotice;
      LinearLayout llHowToReceiveNotice = (LinearLayout) rootView.findViewById(id);
      if (llHowToReceiveNotice == null) {
        break missingId;
      }

      id = R.id.tvIDPhotoCapt;
      TextView tvIDPhotoCapt = (TextView) rootView.findViewById(id);
      if (tvIDPhotoCapt == null) {
        break missingId;
      }

      // All eight children were found, so every non-null field of the binding is now satisfied.
      return new LayoutCapturePhotoWuBinding((ConstraintLayout) rootView, btnNextCapture,
          guideLineEnd, guideLineStart, guideLineTop, imgCardIDWuRecto, imgCardIDWuVerso,
          llHowToReceiveNotice, tvIDPhotoCapt);
    }
    // The id names the first view missing in lookup order. If both image views were absent, only
    // imgCardIDWuRecto would appear in the message, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
