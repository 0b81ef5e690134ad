/*
 * Holds typed references to the add-account-balance layout: a LinearLayout, a RecyclerView, an
 * EditText used for searching and a sub-label TextView, under a ConstraintLayout root. Inflation
 * goes through bind. bind resolves each id once in order and throws with the first missing view's
 * resource name, so no instance is built with a null field.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentAddAcountBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSeekBar;

  @NonNull
  public final RecyclerView rcwAccountList;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView tvSubLabel;

  private FragmentAddAcountBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSeekBar, @NonNull RecyclerView rcwAccountList,
      @NonNull EditText searchView, @NonNull TextView tvSubLabel) {
    this.rootView = rootView;
    this.llSeekBar = llSeekBar;
    this.rcwAccountList = rcwAccountList;
    this.searchView = searchView;
    this.tvSubLabel = tvSubLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAcountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAcountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and makes it return this root; a given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_add_acount_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAcountBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Order matters for the report: llSeekBar, rcwAccountList, searchView, then tvSubLabel; the
    // first absent one is named.
    missingId: {
      id = R.id.llSeekBar;
      LinearLayout llSeekBar = rootView.findViewById(id);
      if (llSeekBar == null) {
        break missingId;
      }

      id = R.id.rcwAccountList;
      RecyclerView rcwAccountList = rootView.findViewById(id);
      if (rcwAccountList == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The field is typed EditText, so a view of another widget class under R.id.searchView ends
      // bind with ClassCastException.
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvSubLabel;
      TextView tvSubLabel = rootView.findViewById(id);
      if (tvSubLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast runs only after all four children were
      // found.
      return new FragmentAddAcountBalanceBinding((ConstraintLayout) rootView, llSeekBar,
          rcwAccountList, searchView, tvSubLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
