/*
 * Gives typed access to the views of the account item layout, whose root is a CardView. Both
 * inflate overloads end in bind, which looks up each required child by ID. It then either builds
 * an instance through the private constructor or throws an exception naming the first ID it could
 * not find. An instance holds nothing but final view references set once at construction, so it
 * has no other state to manage.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutAccountItemAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Guideline guideLineBeginI;

  @NonNull
  public final Guideline guideLineEndI;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView tvCompte;

  /**
   * Private, so bind is the only way to get an instance, and bind checks every view first; that is
   * why each field can be marked non-null.
   */
  private LayoutAccountItemAdapterBinding(@NonNull CardView rootView,
      @NonNull Guideline guideLineBeginI, @NonNull Guideline guideLineEndI,
      @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull TextView tvCompte) {
    this.rootView = rootView;
    this.guideLineBeginI = guideLineBeginI;
    this.guideLineEndI = guideLineEndI;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.tvCompte = tvCompte;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies layout params, and the
    // method returns the layout root rather than the parent. When attachToParent is true, parent
    // must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_account_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountItemAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so after a break it names the first missing view.
    // For example, if only tvCompte is absent, the four earlier lookups succeed and the message
    // ends with "<package>:id/tvCompte".
    missingId: {
      id = R.id.guide_line_begin_i;
      Guideline guideLineBeginI = rootView.findViewById(id);
      if (guideLineBeginI == null) {
        break missingId;
      }

      id = R.id.guide_line_end_i;
      Guideline guideLineEndI = rootView.findViewById(id);
      if (guideLineEndI == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.tvCompte;
      TextView tvCompte = rootView.findViewById(id);
      if (tvCompte == null) {
        break missingId;
      }

      // The root itself must be a CardView; any other root type fails here with a
      // ClassCastException rather than the missing-view message.
      return new LayoutAccountItemAdapterBinding((CardView) rootView, guideLineBeginI,
          guideLineEndI, imageView, imageView1, tvCompte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
