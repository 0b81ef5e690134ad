/*
 * Binds the fragment_contact layout to seven typed children under a ConstraintLayout root. inflate
 * creates the view tree and hands it to bind. bind looks up each child by ID in field order and
 * throws with the first missing ID's resource name. The layout has two search-related views, an
 * EditText named searchView and a platform SearchView named searchView1, and both must be present
 * for binding to succeed.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class FragmentContactBinding implements ViewBinding {
  /**
   * ConstraintLayout here means only a layout with a ConstraintLayout root element can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the app's own ButtonRounded class, so the layout element with this ID must be that class
   * or a subclass.
   */
  @NonNull
  public final ButtonRounded btnNewTransaction;

  @NonNull
  public final LinearLayout containerSearchNew;

  @NonNull
  public final LinearLayout containerSearchView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchView;

  /**
   * android.widget.SearchView is the platform class, not an AndroidX one, so the layout element
   * with ID searchView1 must be that class or a subclass.
   */
  @NonNull
  public final SearchView searchView1;

  /**
   * Private; bind passes in views it has already confirmed are non-null.
   */
  private FragmentContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRounded btnNewTransaction, @NonNull LinearLayout containerSearchNew,
      @NonNull LinearLayout containerSearchView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycleView, @NonNull EditText searchView,
      @NonNull SearchView searchView1) {
    this.rootView = rootView;
    this.btnNewTransaction = btnNewTransaction;
    this.containerSearchNew = containerSearchNew;
    this.containerSearchView = containerSearchView;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.searchView = searchView;
    this.searchView1 = searchView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gets LayoutParams from it but defers attaching; with
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it names the view that was not found.
    int id;
    // Seven lookups run in field order; the first null result breaks to the throw below, skipping
    // the rest.
    missingId: {
      id = R.id.btnNewTransaction;
      ButtonRounded btnNewTransaction = rootView.findViewById(id);
      if (btnNewTransaction == null) {
        break missingId;
      }

      id = R.id.containerSearchNew;
      LinearLayout containerSearchNew = rootView.findViewById(id);
      if (containerSearchNew == null) {
        break missingId;
      }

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

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.searchView;
      EditText searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchView1;
      // findViewById casts to the assigned type, so a view with this ID of another class throws
      // ClassCastException here instead of breaking.
      SearchView searchView1 = rootView.findViewById(id);
      if (searchView1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root element is not a
      // ConstraintLayout.
      return new FragmentContactBinding((ConstraintLayout) rootView, btnNewTransaction,
          containerSearchNew, containerSearchView, progressBar, recycleView, searchView,
          searchView1);
    }
    // Example: if every view but searchView1 is present, the first six lookups pass, id equals
    // R.id.searchView1, and the exception message ends with its package:id/searchView1 resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
