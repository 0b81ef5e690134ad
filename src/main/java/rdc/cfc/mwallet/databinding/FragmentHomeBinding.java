/*
 * Binds the fragment_home layout, rooted at a FrameLayout, to eleven typed children: a
 * ConstraintLayout, a GridView, a RecyclerView, a ProgressBar, an ImageView, four TextViews and
 * two plain separator Views. inflate builds the view tree from the layout. bind then finds every
 * child by id, starting with the inner constraintLayout, and returns a binding holding all of them
 * or throws naming the first missing id. Callers read views directly from the public final fields
 * and reach the root only through getRoot.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Distinct from the constraintLayout field: this is the FrameLayout root, while constraintLayout
   * is a child found under R.id.constraintLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found with findViewById on the root, which searches the whole subtree, so this child may sit
   * at any depth below the FrameLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTransactions;

  @NonNull
  public final TextView tvLastMouvements;

  @NonNull
  public final TextView tvLblNoneTransactions;

  @NonNull
  public final TextView tvNoneServicesActivated;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator2;

  /**
   * Takes views that bind has already found and does no null checks of its own, which is why only
   * bind calls it.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull GridView gridView,
      @NonNull ImageView ivLoading, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTransactions, @NonNull TextView tvLastMouvements,
      @NonNull TextView tvLblNoneTransactions, @NonNull TextView tvNoneServicesActivated,
      @NonNull TextView tvSeeAll, @NonNull View vSeparator, @NonNull View vSeparator2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.gridView = gridView;
    this.ivLoading = ivLoading;
    this.progressBar = progressBar;
    this.rvTransactions = rvTransactions;
    this.tvLastMouvements = tvLastMouvements;
    this.tvLblNoneTransactions = tvLblNoneTransactions;
    this.tvNoneServicesActivated = tvNoneServicesActivated;
    this.tvSeeAll = tvSeeAll;
    this.vSeparator = vSeparator;
    this.vSeparator2 = vSeparator2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent with attachToParent false; the caller adds getRoot to a
   * container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. Attaching happens below,
    // which keeps the returned view as this layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true flag with a null parent throws at addView before any child is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each lookup overwrites id before searching, so at a break id names the failing view. For
    // example, a missing rvTransactions leaves id at R.id.rvTransactions after four successful
    // lookups.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      RecyclerView rvTransactions = rootView.findViewById(id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.tvLastMouvements;
      TextView tvLastMouvements = rootView.findViewById(id);
      if (tvLastMouvements == null) {
        break missingId;
      }

      id = R.id.tvLblNoneTransactions;
      TextView tvLblNoneTransactions = rootView.findViewById(id);
      if (tvLblNoneTransactions == null) {
        break missingId;
      }

      id = R.id.tvNoneServicesActivated;
      TextView tvNoneServicesActivated = rootView.findViewById(id);
      if (tvNoneServicesActivated == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparator2;
      View vSeparator2 = rootView.findViewById(id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root element is of that class.
      return new FragmentHomeBinding((FrameLayout) rootView, constraintLayout, gridView, ivLoading,
          progressBar, rvTransactions, tvLastMouvements, tvLblNoneTransactions,
          tvNoneServicesActivated, tvSeeAll, vSeparator, vSeparator2);
    }
    // getResourceName converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
