/*
 * Binds the fragment_cash_in_by_bank layout: a ButtonH, a LinearLayout, a ProgressBar, a
 * RecyclerView and the two TextViews tvBankName and tvPosId, all under a FrameLayout root. inflate
 * builds the tree and hands it to bind. bind looks up the six views in field order and constructs
 * the binding only when all are present. The first missing view ends the lookup at once with
 * NullPointerException naming its ID.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

/**
 * ViewBinding for {@code R.layout.fragment_cash_in_by_bank}.
 */
public final class FragmentCashInByBankBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's ButtonH; the lookup assigns to that type, so a view with ID btnNext of
   * another class throws ClassCastException during bind.
   */
  @NonNull
  public final ButtonH btnNext;

  @NonNull
  public final LinearLayout llInformations;

  /**
   * Looked up by progress_bar, an ID also used in fragment_cash_in_by_bank_abroad; findViewById is
   * scoped to this root, so the shared ID does not mix the two layouts.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvPosId;

  private FragmentCashInByBankBinding(@NonNull FrameLayout rootView, @NonNull ButtonH btnNext,
      @NonNull LinearLayout llInformations, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycleView, @NonNull TextView tvBankName, @NonNull TextView tvPosId) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llInformations = llInformations;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.tvBankName = tvBankName;
    this.tvPosId = tvPosId;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashInByBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashInByBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the inflated root as the binding's root
    // whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_cash_in_by_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashInByBankBinding bind(@NonNull View rootView) {
    int id;
    // Six checks share one error path. If only tvPosId is absent, the first five lookups succeed,
    // id ends as R.id.tvPosId, and the message names it.
    missingId: {
      id = R.id.btnNext;
      ButtonH btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.llInformations;
      LinearLayout llInformations = rootView.findViewById(id);
      if (llInformations == null) {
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

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvPosId;
      TextView tvPosId = rootView.findViewById(id);
      if (tvPosId == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentCashInByBankBinding((FrameLayout) rootView, btnNext, llInformations,
          progressBar, recycleView, tvBankName, tvPosId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
