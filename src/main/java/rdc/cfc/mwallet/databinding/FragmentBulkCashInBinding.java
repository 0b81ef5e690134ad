/*
 * Binds the fragment_bulk_cash_in layout under a ConstraintLayout root: a button, a select-all
 * checkbox, two container layouts, an included list layout, a progress bar and two texts. bind
 * resolves each by id in field order and wraps the include in its own LayoutListProPosBinding. It
 * constructs the binding only after all eight have been found, and otherwise throws a
 * NullPointerException naming the first missing id. inflate is a thin wrapper that creates the
 * tree and delegates to bind.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class FragmentBulkCashInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonH btnNextList;

  @NonNull
  public final AppCompatCheckBox chckSelectAll;

  @NonNull
  public final LinearLayout llBtnContinue;

  @NonNull
  public final LinearLayout llChildList;

  /**
   * This holds a nested binding rather than a view, giving typed access to the views inside the
   * included layout.
   */
  @NonNull
  public final LayoutListProPosBinding llListOfMyPos;

  @NonNull
  public final ProgressBar loadingMoreProgressBar;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvTitleChildren;

  /**
   * Eight parameters follow the root, including two pairs of the same type: the two LinearLayouts
   * and the two TextViews. The order must match the call in bind, or those pairs could be swapped
   * without a compile error.
   */
  private FragmentBulkCashInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonH btnNextList, @NonNull AppCompatCheckBox chckSelectAll,
      @NonNull LinearLayout llBtnContinue, @NonNull LinearLayout llChildList,
      @NonNull LayoutListProPosBinding llListOfMyPos, @NonNull ProgressBar loadingMoreProgressBar,
      @NonNull TextView tvMessageStatus, @NonNull TextView tvTitleChildren) {
    this.rootView = rootView;
    this.btnNextList = btnNextList;
    this.chckSelectAll = chckSelectAll;
    this.llBtnContinue = llBtnContinue;
    this.llChildList = llChildList;
    this.llListOfMyPos = llListOfMyPos;
    this.loadingMoreProgressBar = loadingMoreProgressBar;
    this.tvMessageStatus = tvMessageStatus;
    this.tvTitleChildren = tvTitleChildren;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBulkCashInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBulkCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.fragment_bulk_cash_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBulkCashInBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnNextList;
      ButtonH btnNextList = rootView.findViewById(id);
      if (btnNextList == null) {
        break missingId;
      }

      id = R.id.chckSelectAll;
      AppCompatCheckBox chckSelectAll = rootView.findViewById(id);
      if (chckSelectAll == null) {
        break missingId;
      }

      id = R.id.llBtnContinue;
      LinearLayout llBtnContinue = rootView.findViewById(id);
      if (llBtnContinue == null) {
        break missingId;
      }

      id = R.id.llChildList;
      LinearLayout llChildList = rootView.findViewById(id);
      if (llChildList == null) {
        break missingId;
      }

      id = R.id.llListOfMyPos;
      // The include is fetched as a plain View, since only its root is needed for the nested bind
      // below.
      View llListOfMyPos = rootView.findViewById(id);
      if (llListOfMyPos == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so any exception it raises comes before a
      // missing progress bar or text is reported.
      LayoutListProPosBinding binding_llListOfMyPos = LayoutListProPosBinding.bind(llListOfMyPos);

      id = R.id.loadingMoreProgressBar;
      ProgressBar loadingMoreProgressBar = rootView.findViewById(id);
      if (loadingMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.tvMessageStatus;
      TextView tvMessageStatus = rootView.findViewById(id);
      if (tvMessageStatus == null) {
        break missingId;
      }

      id = R.id.tvTitleChildren;
      TextView tvTitleChildren = rootView.findViewById(id);
      if (tvTitleChildren == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; at this point every lookup has succeeded.
      return new FragmentBulkCashInBinding((ConstraintLayout) rootView, btnNextList, chckSelectAll,
          llBtnContinue, llChildList, binding_llListOfMyPos, loadingMoreProgressBar,
          tvMessageStatus, tvTitleChildren);
    }
    // For example, if tvTitleChildren is the only view absent, the first seven lookups pass and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
