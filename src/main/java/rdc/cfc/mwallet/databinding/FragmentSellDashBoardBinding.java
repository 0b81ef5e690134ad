/*
 * Binds the fragment_sell_dash_board layout, a FrameLayout root, to eight typed fields: a
 * LinearLayout, a ListView, a RecyclerView and five text views. inflate builds the tree and passes
 * the root to bind. bind checks each id in turn and either constructs the binding or throws with
 * the resource name of the first id it could not find. Callers must go through these factories
 * because the constructor is private.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentSellDashBoardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Both a ListView and a RecyclerView are required. bind fails if either id is missing, even when
   * a caller uses only one of them.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvEmptyTransaction;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalCDF;

  @NonNull
  public final TextView tvTotalUSD;

  @NonNull
  public final TextView tvTotalVolume;

  private FragmentSellDashBoardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLayout2, @NonNull ListView listView,
      @NonNull RecyclerView recycleView, @NonNull TextView tvEmptyTransaction,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalCDF, @NonNull TextView tvTotalUSD,
      @NonNull TextView tvTotalVolume) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.listView = listView;
    this.recycleView = recycleView;
    this.tvEmptyTransaction = tvEmptyTransaction;
    this.tvTotal = tvTotal;
    this.tvTotalCDF = tvTotalCDF;
    this.tvTotalUSD = tvTotalUSD;
    this.tvTotalVolume = tvTotalVolume;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSellDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSellDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens in the
    // next step, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sell_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSellDashBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break here skips the constructor call. For example, if tvTotalUSD is missing, the six
    // earlier lookups pass, and the seventh breaks out with id set to R.id.tvTotalUSD;
    // tvTotalVolume is not checked.
    missingId: {
      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // A view found under this id that is not a RecyclerView fails with ClassCastException at
      // this assignment, not with the missing-view message.
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvEmptyTransaction;
      TextView tvEmptyTransaction = rootView.findViewById(id);
      if (tvEmptyTransaction == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalCDF;
      TextView tvTotalCDF = rootView.findViewById(id);
      if (tvTotalCDF == null) {
        break missingId;
      }

      id = R.id.tvTotalUSD;
      TextView tvTotalUSD = rootView.findViewById(id);
      if (tvTotalUSD == null) {
        break missingId;
      }

      id = R.id.tvTotalVolume;
      TextView tvTotalVolume = rootView.findViewById(id);
      if (tvTotalVolume == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed. The cast requires the root to be a
      // FrameLayout.
      return new FragmentSellDashBoardBinding((FrameLayout) rootView, linearLayout2, listView,
          recycleView, tvEmptyTransaction, tvTotal, tvTotalCDF, tvTotalUSD, tvTotalVolume);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
