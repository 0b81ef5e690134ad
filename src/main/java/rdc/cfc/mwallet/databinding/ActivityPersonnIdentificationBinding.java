/*
 * Binds the activity_personn_identification layout, rooted in a LinearLayout, to three typed
 * fields: a Button, an ImageView and a TextView for the page title. Both inflate paths end in
 * bind. bind looks each view up by id and either returns a binding with all three set or throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityPersonnIdentificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final TextView tvPageTitle;

  private ActivityPersonnIdentificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull ImageView btnPrevious, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonnIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonnIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root. Attaching,
    // when asked, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personn_identification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonnIdentificationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      // btnPrevious is typed ImageView, so the element with this id must be an ImageView or
      // subclass, or the assignment throws ClassCastException.
      ImageView btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ActivityPersonnIdentificationBinding((LinearLayout) rootView, btnNext,
          btnPrevious, tvPageTitle);
    }
    // The lookups run btnNext, btnPrevious, then tvPageTitle; when two are absent, only the
    // earlier one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
