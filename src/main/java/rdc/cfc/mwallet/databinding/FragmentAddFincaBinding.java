/*
 * Gives typed access to the views of the fragment_add_finca layout. inflate builds the view tree
 * and hands its root to bind. bind looks up the button, the card and the text field by id, then
 * passes them with the root to the private constructor. The fields are final and set once, so a
 * binding stays tied to the one tree it was built from.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class FragmentAddFincaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonH btnValider;

  @NonNull
  public final CardView cardAddAccount;

  @NonNull
  public final EditText etAccountNo;

  private FragmentAddFincaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonH btnValider, @NonNull CardView cardAddAccount,
      @NonNull EditText etAccountNo) {
    this.rootView = rootView;
    this.btnValider = btnValider;
    this.cardAddAccount = cardAddAccount;
    this.etAccountNo = etAccountNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFincaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFincaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. The inflater is
    // never asked to attach; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_add_finca, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFincaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnValider;
      ButtonH btnValider = rootView.findViewById(id);
      if (btnValider == null) {
        break missingId;
      }

      id = R.id.cardAddAccount;
      CardView cardAddAccount = rootView.findViewById(id);
      if (cardAddAccount == null) {
        break missingId;
      }

      id = R.id.etAccountNo;
      EditText etAccountNo = rootView.findViewById(id);
      if (etAccountNo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new FragmentAddFincaBinding((ConstraintLayout) rootView, btnValider, cardAddAccount,
          etAccountNo);
    }
    // Ids are checked in field order, so only the first missing one is named, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
