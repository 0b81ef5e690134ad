/*
 * Binds layout_contact_new_contact_first_operation, a ConstraintLayout holding one Button, four
 * EditText fields, an image view, a text view and a Spinner. Both inflate overloads end in bind.
 * bind looks up the eight children in a fixed order and throws a NullPointerException naming the
 * first missing ID, so a partial binding is never returned.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutContactNewContactFirstOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnValidate;

  @NonNull
  public final EditText etNom;

  @NonNull
  public final EditText etNumCard;

  @NonNull
  public final EditText etPostnom;

  @NonNull
  public final EditText etPrenom;

  @NonNull
  public final ImageView icHeadContact;

  @NonNull
  public final TextView lblSelectCountry;

  @NonNull
  public final Spinner spCategoryTV;

  /**
   * Receives the views in the order bind found them; the constructor itself does no checking.
   */
  private LayoutContactNewContactFirstOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnValidate, @NonNull EditText etNom, @NonNull EditText etNumCard,
      @NonNull EditText etPostnom, @NonNull EditText etPrenom, @NonNull ImageView icHeadContact,
      @NonNull TextView lblSelectCountry, @NonNull Spinner spCategoryTV) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.etNom = etNom;
    this.etNumCard = etNumCard;
    this.etPostnom = etPostnom;
    this.etPrenom = etPrenom;
    this.icHeadContact = icHeadContact;
    this.lblSelectCountry = lblSelectCountry;
    this.spCategoryTV = spCategoryTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactNewContactFirstOperationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no container layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactNewContactFirstOperationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params during inflation, but attaching waits for the
    // explicit addView so that root is the inflated layout itself.
    View root = inflater.inflate(R.layout.layout_contact_new_contact_first_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactNewContactFirstOperationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it identifies exactly the view that was
    // null.
    missingId: {
      id = R.id.btnValidate;
      Button btnValidate = rootView.findViewById(id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.etNom;
      EditText etNom = rootView.findViewById(id);
      if (etNom == null) {
        break missingId;
      }

      id = R.id.etNumCard;
      EditText etNumCard = rootView.findViewById(id);
      if (etNumCard == null) {
        break missingId;
      }

      id = R.id.etPostnom;
      EditText etPostnom = rootView.findViewById(id);
      if (etPostnom == null) {
        break missingId;
      }

      id = R.id.etPrenom;
      EditText etPrenom = rootView.findViewById(id);
      if (etPrenom == null) {
        break missingId;
      }

      // The ID here is ic_head_contact, stored in the field icHeadContact.
      id = R.id.ic_head_contact;
      ImageView icHeadContact = rootView.findViewById(id);
      if (icHeadContact == null) {
        break missingId;
      }

      id = R.id.lblSelectCountry;
      TextView lblSelectCountry = rootView.findViewById(id);
      if (lblSelectCountry == null) {
        break missingId;
      }

      // spCategoryTV is assigned as a Spinner, so a view with this ID of another type fails here
      // with a ClassCastException.
      id = R.id.spCategoryTV;
      Spinner spCategoryTV = rootView.findViewById(id);
      if (spCategoryTV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new LayoutContactNewContactFirstOperationBinding((ConstraintLayout) rootView,
          btnValidate, etNom, etNumCard, etPostnom, etPrenom, icHeadContact, lblSelectCountry,
          spCategoryTV);
    }
    // If etNom and etNumCard are both missing, only etNom is reported, since its lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
