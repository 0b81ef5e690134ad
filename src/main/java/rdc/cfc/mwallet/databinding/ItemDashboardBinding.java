/*
 * Binds a dashboard row of five text views to typed fields. inflate builds the row from its layout
 * resource and calls bind, which looks each view up by id in a fixed order. bind then wraps them
 * with the root, which must be a LinearLayout. The first view not found stops binding with a
 * NullPointerException naming its id, and later views are not searched.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ItemDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvCDF;

  @NonNull
  public final TextView tvTarif;

  @NonNull
  public final TextView tvUSD;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private, so it is reached only from bind once all five text views were found.
   */
  private ItemDashboardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArticle,
      @NonNull TextView tvCDF, @NonNull TextView tvTarif, @NonNull TextView tvUSD,
      @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.tvArticle = tvArticle;
    this.tvCDF = tvCDF;
    this.tvTarif = tvTarif;
    this.tvUSD = tvUSD;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. attachToParent decides the single
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvArticle;
      TextView tvArticle = rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvCDF;
      TextView tvCDF = rootView.findViewById(id);
      if (tvCDF == null) {
        break missingId;
      }

      id = R.id.tvTarif;
      TextView tvTarif = rootView.findViewById(id);
      if (tvTarif == null) {
        break missingId;
      }

      id = R.id.tvUSD;
      TextView tvUSD = rootView.findViewById(id);
      if (tvUSD == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = rootView.findViewById(id);
      if (tvVolume == null) {
        break missingId;
      }

      return new ItemDashboardBinding((LinearLayout) rootView, tvArticle, tvCDF, tvTarif, tvUSD,
          tvVolume);
    }
    // id names the failed lookup. For example, it is tvUSD when the first three texts were found
    // but tvUSD was not, and tvVolume is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
