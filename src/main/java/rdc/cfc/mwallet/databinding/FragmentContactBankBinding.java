/*
 * Gives typed access to the fragment_contact_bank layout: a ConstraintLayout root with five
 * required children. inflate builds the tree from the layout, optionally adds it to a parent, and
 * calls bind. bind looks up each child by ID in field order and throws at the first one missing,
 * naming its resource. The binding's fields are final and non-null once construction succeeds.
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

public final class FragmentContactBankBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so the layout's root element must be a ConstraintLayout or subclass
   * for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerSearchView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcwListContactProduct;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final TextView tvLblNoneContact;

  /**
   * Private; reached only from bind with views it has already checked.
   */
  private FragmentContactBankBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentContactBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_contact_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBankBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the error path can report exactly which view was not
    // found.
    int id;
    // Each lookup that returns null breaks to the throw; later IDs are then never looked up.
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
      // searchView is an EditText in this layout, so the element with this ID must be an EditText
      // or subclass, or the assignment throws ClassCastException.
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.tvLblNoneContact;
      TextView tvLblNoneContact = rootView.findViewById(id);
      if (tvLblNoneContact == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentContactBankBinding((ConstraintLayout) rootView, containerSearchView,
          progressBar, rcwListContactProduct, searchView, tvLblNoneContact);
    }
    // Example: if progressBar is missing, containerSearchView passes first, then id holds
    // R.id.progressBar at the break, and the message ends with its package:id/progressBar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
