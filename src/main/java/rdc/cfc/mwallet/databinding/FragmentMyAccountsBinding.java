/*
 * Binds the my-accounts layout, a FrameLayout root with a guideline, a button, a RecyclerView and
 * a title, to typed fields. inflate builds the tree and defers to bind, which resolves the four
 * ids in order and throws on the first one missing, so a constructed binding never holds a null
 * field.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentMyAccountsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A ConstraintLayout guideline is itself a View, so findViewById resolves it like any widget.
   */
  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final Button btnAddedAccount;

  @NonNull
  public final RecyclerView rvMyAccounts;

  @NonNull
  public final TextView tvTitle;

  private FragmentMyAccountsBinding(@NonNull FrameLayout rootView, @NonNull Guideline bottomGuide,
      @NonNull Button btnAddedAccount, @NonNull RecyclerView rvMyAccounts,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomGuide = bottomGuide;
    this.btnAddedAccount = btnAddedAccount;
    this.rvMyAccounts = rvMyAccounts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a true attachToParent adds the root by hand, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvTitle were the only absent view, the three earlier lookups succeed, id ends at
    // R.id.tvTitle, and the exception names that resource.
    missingId: {
      id = R.id.bottomGuide;
      Guideline bottomGuide = rootView.findViewById(id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.btnAddedAccount;
      Button btnAddedAccount = rootView.findViewById(id);
      if (btnAddedAccount == null) {
        break missingId;
      }

      id = R.id.rvMyAccounts;
      RecyclerView rvMyAccounts = rootView.findViewById(id);
      if (rvMyAccounts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException if bind was given a tree whose root
      // is another view type.
      return new FragmentMyAccountsBinding((FrameLayout) rootView, bottomGuide, btnAddedAccount,
          rvMyAccounts, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
