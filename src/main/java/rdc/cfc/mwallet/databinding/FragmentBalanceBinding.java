/*
 * Binds the fragment_balance layout, a FrameLayout root with twelve required views: four balance
 * layouts, four total texts, a loading layout, a message text and two other texts. bind resolves
 * them by id in field order and builds the binding only when all twelve are found. The first
 * missing id ends the lookup with a NullPointerException naming it. The binding sets no text or
 * visibility itself, so filling the totals and toggling loading is the caller's work.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutCdfbalance;

  @NonNull
  public final LinearLayout layoutFcnbalance;

  @NonNull
  public final LinearLayout layoutUsdbalance;

  @NonNull
  public final LinearLayout layoutXafbalance;

  /**
   * This is typed as a LinearLayout container, so callers control it as a whole, for example
   * through setVisibility.
   */
  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView txtviewtotalcdf;

  @NonNull
  public final TextView txtviewtotalfcn;

  @NonNull
  public final TextView txtviewtotalusd;

  @NonNull
  public final TextView txtviewtotalxaf;

  /**
   * Five LinearLayout and seven TextView parameters sit side by side, so swapping two of the same
   * type still compiles and binds the wrong view. The order must match the call in bind.
   */
  private FragmentBalanceBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutCdfbalance, @NonNull LinearLayout layoutFcnbalance,
      @NonNull LinearLayout layoutUsdbalance, @NonNull LinearLayout layoutXafbalance,
      @NonNull LinearLayout loading, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView tvMessage, @NonNull TextView txtviewtotalcdf,
      @NonNull TextView txtviewtotalfcn, @NonNull TextView txtviewtotalusd,
      @NonNull TextView txtviewtotalxaf) {
    this.rootView = rootView;
    this.layoutCdfbalance = layoutCdfbalance;
    this.layoutFcnbalance = layoutFcnbalance;
    this.layoutUsdbalance = layoutUsdbalance;
    this.layoutXafbalance = layoutXafbalance;
    this.loading = loading;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.tvMessage = tvMessage;
    this.txtviewtotalcdf = txtviewtotalcdf;
    this.txtviewtotalfcn = txtviewtotalfcn;
    this.txtviewtotalusd = txtviewtotalusd;
    this.txtviewtotalxaf = txtviewtotalxaf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and the inflater never attaches, so the single
    // addView below is the only attach.
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow field order, and the id variable is updated before each one so that, on a
      // break, it still names the view that failed.
      id = R.id.layout_cdfbalance;
      LinearLayout layoutCdfbalance = rootView.findViewById(id);
      if (layoutCdfbalance == null) {
        break missingId;
      }

      id = R.id.layout_fcnbalance;
      LinearLayout layoutFcnbalance = rootView.findViewById(id);
      if (layoutFcnbalance == null) {
        break missingId;
      }

      id = R.id.layout_usdbalance;
      LinearLayout layoutUsdbalance = rootView.findViewById(id);
      if (layoutUsdbalance == null) {
        break missingId;
      }

      id = R.id.layout_xafbalance;
      LinearLayout layoutXafbalance = rootView.findViewById(id);
      if (layoutXafbalance == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Like the layouts above, each of the four total lookups stops the whole bind if its view is
      // absent, so a layout that drops any one of them cannot be bound.
      id = R.id.txtviewtotalcdf;
      TextView txtviewtotalcdf = rootView.findViewById(id);
      if (txtviewtotalcdf == null) {
        break missingId;
      }

      id = R.id.txtviewtotalfcn;
      TextView txtviewtotalfcn = rootView.findViewById(id);
      if (txtviewtotalfcn == null) {
        break missingId;
      }

      id = R.id.txtviewtotalusd;
      TextView txtviewtotalusd = rootView.findViewById(id);
      if (txtviewtotalusd == null) {
        break missingId;
      }

      id = R.id.txtviewtotalxaf;
      TextView txtviewtotalxaf = rootView.findViewById(id);
      if (txtviewtotalxaf == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and this line is reached only once
      // all twelve views were found.
      return new FragmentBalanceBinding((FrameLayout) rootView, layoutCdfbalance, layoutFcnbalance,
          layoutUsdbalance, layoutXafbalance, loading, textView13, textView14, tvMessage,
          txtviewtotalcdf, txtviewtotalfcn, txtviewtotalusd, txtviewtotalxaf);
    }
    // For example, if only txtviewtotalxaf is absent, eleven lookups succeed and the message names
    // it as the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
