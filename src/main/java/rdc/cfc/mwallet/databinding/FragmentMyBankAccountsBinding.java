/*
 * Binds the bank accounts layout, a ConstraintLayout root with a search container, a progress bar,
 * a RecyclerView, a text field and a label, to typed fields. inflate creates the tree and bind
 * resolves the five ids in declared order. The first id with no view stops the search and is named
 * in the exception, so only a complete set is passed to the private constructor.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentMyBankAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerSearchView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcwListContactProduct;

  /**
   * Held as a plain EditText despite its name, so it has EditText members only.
   */
  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView tvLblNoneContact;

  private FragmentMyBankAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerSearchView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcwListContactProduct, @NonNull EditText searchView,
      @NonNull TextView tvLblNoneContact) {
    this.rootView = rootView;
    this.containerSearchView = containerSearchView;
    this.progressBar = progressBar;
    this.rcwListContactProduct = rcwListContactProduct;
    this.searchView = searchView;
    this.tvLblNoneContact = tvLblNoneContact;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBankAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next step, so parent only supplies layout params here and may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_my_bank_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBankAccountsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, which lets the code after this block report exactly
    // which view was missing.
    missingId: {
      id = R.id.containerSearchView;
      LinearLayout containerSearchView = rootView.findViewById(id);
      if (containerSearchView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rcwListContactProduct;
      RecyclerView rcwListContactProduct = rootView.findViewById(id);
      if (rcwListContactProduct == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvLblNoneContact;
      TextView tvLblNoneContact = rootView.findViewById(id);
      if (tvLblNoneContact == null) {
        break missingId;
      }

      // Runs once all five views are found; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentMyBankAccountsBinding((ConstraintLayout) rootView, containerSearchView,
          progressBar, rcwListContactProduct, searchView, tvLblNoneContact);
    }
    // For example, a layout lacking progressBar stops right after containerSearchView is found,
    // and the message ends with the full resource name of progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
