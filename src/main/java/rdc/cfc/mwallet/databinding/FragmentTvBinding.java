/*
 * Holds typed references to the views of the fragment_tv layout. inflate loads the layout and
 * hands its root to bind, which looks up one TextView and four CardViews by id and builds the
 * instance. Since every path ends in bind, each field is non-null once construction succeeds, and
 * a missing view throws a NullPointerException naming its id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentTvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lblCashIn;

  @NonNull
  public final CardView llButtonBluesat;

  @NonNull
  public final CardView llButtonCanalPlus;

  @NonNull
  public final CardView llButtonEasyTV;

  @NonNull
  public final CardView llButtonStartimes;

  private FragmentTvBinding(@NonNull FrameLayout rootView, @NonNull TextView lblCashIn,
      @NonNull CardView llButtonBluesat, @NonNull CardView llButtonCanalPlus,
      @NonNull CardView llButtonEasyTV, @NonNull CardView llButtonStartimes) {
    this.rootView = rootView;
    this.lblCashIn = lblCashIn;
    this.llButtonBluesat = llButtonBluesat;
    this.llButtonCanalPlus = llButtonCanalPlus;
    this.llButtonEasyTV = llButtonEasyTV;
    this.llButtonStartimes = llButtonStartimes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // bind requires; parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_tv, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls to the throw with id left at the failed lookup. Checks
    // run in field order, so if both the first and the last CardView are missing, only the first
    // CardView's id is named.
    missingId: {
      id = R.id.lblCashIn;
      TextView lblCashIn = rootView.findViewById(id);
      if (lblCashIn == null) {
        break missingId;
      }

      id = R.id.llButtonBluesat;
      CardView llButtonBluesat = rootView.findViewById(id);
      if (llButtonBluesat == null) {
        break missingId;
      }

      id = R.id.llButtonCanalPlus;
      CardView llButtonCanalPlus = rootView.findViewById(id);
      if (llButtonCanalPlus == null) {
        break missingId;
      }

      id = R.id.llButtonEasyTV;
      CardView llButtonEasyTV = rootView.findViewById(id);
      if (llButtonEasyTV == null) {
        break missingId;
      }

      id = R.id.llButtonStartimes;
      CardView llButtonStartimes = rootView.findViewById(id);
      if (llButtonStartimes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentTvBinding((FrameLayout) rootView, lblCashIn, llButtonBluesat,
          llButtonCanalPlus, llButtonEasyTV, llButtonStartimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
