/*
 * Binds the fragment_cash_in_by_bank_abroad layout: a progress overlay frame, its ProgressBar and
 * a RecyclerView under a FrameLayout root. inflate creates the tree and passes it to bind. bind
 * resolves the three views in a fixed order and either returns a complete binding or throws
 * NullPointerException naming the first absent ID. Every field therefore holds a found view once
 * construction succeeds.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * ViewBinding for {@code R.layout.fragment_cash_in_by_bank_abroad}.
 */
public final class FragmentCashInByBankAbroadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the layout ID frame_progress; the field name is the camel-cased ID, just as
   * progress_bar maps to progressBar.
   */
  @NonNull
  public final FrameLayout frameProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  private FragmentCashInByBankAbroadBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameProgress, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.frameProgress = frameProgress;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashInByBankAbroadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashInByBankAbroadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_in_by_bank_abroad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashInByBankAbroadBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order frame_progress, progress_bar, recycleView. If both progress_bar and
    // recycleView were missing, id is R.id.progress_bar at the break and only that name is
    // reported.
    missingId: {
      id = R.id.frame_progress;
      FrameLayout frameProgress = rootView.findViewById(id);
      if (frameProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, otherwise ClassCastException.
      return new FragmentCashInByBankAbroadBinding((FrameLayout) rootView, frameProgress,
          progressBar, recycleView);
    }
    // This line is reached only through a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
