/*
 * Binds the fragment_main_flash_limba layout: a FrameLayout root, one TextView and two CardViews.
 * bind requires all three ids to resolve under the root before it builds the object, and both
 * inflate overloads go through it.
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

public final class FragmentMainFlashLimbaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView lblCashIn;

  /**
   * Held as CardView, so the layout's view with this id must be a CardView or a subclass. A view
   * of another type throws ClassCastException in bind.
   */
  @NonNull
  public final CardView llButtonCanalPlus;

  @NonNull
  public final CardView llButtonEasyTV;

  private FragmentMainFlashLimbaBinding(@NonNull FrameLayout rootView, @NonNull TextView lblCashIn,
      @NonNull CardView llButtonCanalPlus, @NonNull CardView llButtonEasyTV) {
    this.rootView = rootView;
    this.lblCashIn = lblCashIn;
    this.llButtonCanalPlus = llButtonCanalPlus;
    this.llButtonEasyTV = llButtonEasyTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFlashLimbaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFlashLimbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The optional attach happens by hand below, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_flash_limba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFlashLimbaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.lblCashIn;
      TextView lblCashIn = rootView.findViewById(id);
      if (lblCashIn == null) {
        break missingId;
      }

      id = R.id.llButtonCanalPlus;
      // Checked second, so its id is reported only when lblCashIn was found.
      CardView llButtonCanalPlus = rootView.findViewById(id);
      if (llButtonCanalPlus == null) {
        break missingId;
      }

      id = R.id.llButtonEasyTV;
      CardView llButtonEasyTV = rootView.findViewById(id);
      if (llButtonEasyTV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout and throws ClassCastException
      // otherwise.
      return new FragmentMainFlashLimbaBinding((FrameLayout) rootView, lblCashIn, llButtonCanalPlus,
          llButtonEasyTV);
    }
    // id holds the value set just before the failed lookup. For example, if llButtonEasyTV is
    // missing, the message ends in id/llButtonEasyTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
