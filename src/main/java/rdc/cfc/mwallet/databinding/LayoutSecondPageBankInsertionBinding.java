/*
 * Binds the sixteen views of R.layout.layout_second_page_bank_insertion to public final fields.
 * inflate builds the tree from that layout and passes the root to bind. bind finds each child by
 * id, casts it to its field type and calls the private constructor once all are present. The first
 * absent id stops the sequence and becomes the subject of a NullPointerException, so no partly
 * filled instance is ever returned.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.santalu.maskedittext.MaskEditText;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class LayoutSecondPageBankInsertionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView boxID;

  @NonNull
  public final ButtonH btnNext2;

  @NonNull
  public final TextInputEditText etAvenue;

  /**
   * Typed as MaskEditText from the com.santalu.maskedittext library, so the view under etBIC must
   * be that class or a subclass for bind's cast to succeed.
   */
  @NonNull
  public final MaskEditText etBIC;

  /**
   * Declared as plain EditText while most inputs here are TextInputEditText. Because
   * TextInputEditText extends EditText, the cast in bind accepts either class under this id.
   */
  @NonNull
  public final EditText etBankName;

  @NonNull
  public final TextInputEditText etDenomination;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etIBAN;

  @NonNull
  public final TextInputEditText etNom;

  @NonNull
  public final TextInputEditText etNumero;

  @NonNull
  public final TextInputEditText etNumeroTelephone;

  @NonNull
  public final TextInputEditText etPostNom;

  @NonNull
  public final TextInputEditText etPrenom;

  @NonNull
  public final TextInputEditText etVille;

  @NonNull
  public final TextView lblSelectCountry;

  /**
   * A Material TextInputLayout container, bound separately from the etDenomination field, so the
   * two are distinct references.
   */
  @NonNull
  public final TextInputLayout llEdtDenomination;

  /**
   * Only bind calls this, and it passes views that have each been checked against null.
   */
  private LayoutSecondPageBankInsertionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView boxID, @NonNull ButtonH btnNext2, @NonNull TextInputEditText etAvenue,
      @NonNull MaskEditText etBIC, @NonNull EditText etBankName,
      @NonNull TextInputEditText etDenomination, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etIBAN, @NonNull TextInputEditText etNom,
      @NonNull TextInputEditText etNumero, @NonNull TextInputEditText etNumeroTelephone,
      @NonNull TextInputEditText etPostNom, @NonNull TextInputEditText etPrenom,
      @NonNull TextInputEditText etVille, @NonNull TextView lblSelectCountry,
      @NonNull TextInputLayout llEdtDenomination) {
    this.rootView = rootView;
    this.boxID = boxID;
    this.btnNext2 = btnNext2;
    this.etAvenue = etAvenue;
    this.etBIC = etBIC;
    this.etBankName = etBankName;
    this.etDenomination = etDenomination;
    this.etEmail = etEmail;
    this.etIBAN = etIBAN;
    this.etNom = etNom;
    this.etNumero = etNumero;
    this.etNumeroTelephone = etNumeroTelephone;
    this.etPostNom = etPostNom;
    this.etPrenom = etPrenom;
    this.etVille = etVille;
    this.lblSelectCountry = lblSelectCountry;
    this.llEdtDenomination = llEdtDenomination;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSecondPageBankInsertionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSecondPageBankInsertionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams. Attach stays false so the root, not the
    // parent, is returned, and the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.layout_second_page_bank_insertion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing view throws after the root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSecondPageBankInsertionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Lookups follow the field order, from boxID through llEdtDenomination. findViewById searches
    // rootView and all its descendants, so each view may sit at any depth.
    missingId: {
      id = R.id.boxID;
      CardView boxID = (CardView) rootView.findViewById(id);
      if (boxID == null) {
        break missingId;
      }

      id = R.id.btnNext2;
      ButtonH btnNext2 = (ButtonH) rootView.findViewById(id);
      if (btnNext2 == null) {
        break missingId;
      }

      id = R.id.etAvenue;
      TextInputEditText etAvenue = (TextInputEditText) rootView.findViewById(id);
      if (etAvenue == null) {
        break missingId;
      }

      id = R.id.etBIC;
      // If the view under etBIC exists but is not a MaskEditText, this cast throws
      // ClassCastException rather than the missing-view error.
      MaskEditText etBIC = (MaskEditText) rootView.findViewById(id);
      if (etBIC == null) {
        break missingId;
      }

      id = R.id.etBankName;
      EditText etBankName = (EditText) rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etDenomination;
      TextInputEditText etDenomination = (TextInputEditText) rootView.findViewById(id);
      if (etDenomination == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = (TextInputEditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etIBAN;
      TextInputEditText etIBAN = (TextInputEditText) rootView.findViewById(id);
      if (etIBAN == null) {
        break missingId;
      }

      id = R.id.etNom;
      TextInputEditText etNom = (TextInputEditText) rootView.findViewById(id);
      if (etNom == null) {
        break missingId;
      }

      id = R.id.etNumero;
      TextInputEditText etNumero = (TextInputEditText) rootView.findViewById(id);
      if (etNumero == null) {
        break missingId;
      }

      id = R.id.etNumeroTelephone;
      TextInputEditText etNumeroTelephone = (TextInputEditText) rootView.findViewById(id);
      if (etNumeroTelephone == null) {
        break missingId;
      }

      id = R.id.etPostNom;
      TextInputEditText etPostNom = (TextInputEditText) rootView.findViewById(id);
      if (etPostNom == null) {
        break missingId;
      }

      id = R.id.etPrenom;
      TextInputEditText etPrenom = (TextInputEditText) rootView.findViewById(id);
      if (etPrenom == null) {
        break missingId;
      }

      id = R.id.etVille;
      TextInputEditText etVille = (TextInputEditText) rootView.findViewById(id);
      if (etVille == null) {
        break missingId;
      }

      id = R.id.lblSelectCountry;
      TextView lblSelectCountry = (TextView) rootView.findViewById(id);
      if (lblSelectCountry == null) {
        break missingId;
      }

      id = R.id.llEdtDenomination;
      TextInputLayout llEdtDenomination = (TextInputLayout) rootView.findViewById(id);
      if (llEdtDenomination == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new LayoutSecondPageBankInsertionBinding((ConstraintLayout) rootView, boxID, btnNext2,
          etAvenue, etBIC, etBankName, etDenomination, etEmail, etIBAN, etNom, etNumero,
          etNumeroTelephone, etPostNom, etPrenom, etVille, lblSelectCountry, llEdtDenomination);
    }
    // For an absent etIBAN the message reads "Missing required view with ID: " followed by the
    // package-qualified name ending in :id/etIBAN.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
