/*
 * Holds direct references to the five child views of the fragment_eleve layout under its
 * ConstraintLayout root, so callers can use them without their own lookups. A caller either
 * inflates the layout through one of the inflate overloads, which both end in bind, or passes an
 * already inflated root to bind. bind looks up every view by ID once and throws if any is absent,
 * so a built instance has no null fields.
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

/**
 * @noinspection BindingAdapter
 */
public final class FragmentEleveBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerSearchView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcwListEleve;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView tvLblNoneEleve;

  private FragmentEleveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerSearchView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcwListEleve, @NonNull EditText searchView,
      @NonNull TextView tvLblNoneEleve) {
    this.rootView = rootView;
    this.containerSearchView = containerSearchView;
    this.progressBar = progressBar;
    this.rcwListEleve = rcwListEleve;
    this.searchView = searchView;
    this.tvLblNoneEleve = tvLblNoneEleve;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEleveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEleveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given, so the inflater uses the parent only for layout
    // params and returns the layout root itself; attaching is done by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eleve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEleveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id holding the first view not
    // found; lookups run in field order, which decides which ID is reported when several views are
    // missing.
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

      id = R.id.rcwListEleve;
      RecyclerView rcwListEleve = rootView.findViewById(id);
      if (rcwListEleve == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvLblNoneEleve;
      TextView tvLblNoneEleve = rootView.findViewById(id);
      if (tvLblNoneEleve == null) {
        break missingId;
      }

      // The cast means a root whose type is not ConstraintLayout ends in ClassCastException.
      return new FragmentEleveBinding((ConstraintLayout) rootView, containerSearchView,
          progressBar, rcwListEleve, searchView, tvLblNoneEleve);
    }
    // getResourceName turns the numeric ID into its full resource name, such as
    // package:id/searchView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
