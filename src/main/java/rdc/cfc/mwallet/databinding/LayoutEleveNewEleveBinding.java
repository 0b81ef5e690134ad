/*
 * Holds typed references to the entry form of layout_eleve_new_eleve: four EditText fields, a
 * validate button, a header image and a label, all under a ConstraintLayout root. Inflation goes
 * through the inflate overloads into bind, or a caller binds an existing root directly. bind
 * checks the seven children in declaration order and builds the binding through the private
 * constructor only once every one is found. Otherwise it throws with the name of the first missing
 * id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutEleveNewEleveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnValidate;

  @NonNull
  public final EditText etIdEleve;

  @NonNull
  public final EditText etNom;

  @NonNull
  public final EditText etPostnom;

  @NonNull
  public final EditText etPrenom;

  @NonNull
  public final ImageView icHeadContact;

  /**
   * Bound to R.id.lbladdpupîl, a name that differs from this field's, so search the layout by the
   * id rather than by the field name.
   */
  @NonNull
  public final TextView lbladdpupL;

  private LayoutEleveNewEleveBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnValidate,
      @NonNull EditText etIdEleve, @NonNull EditText etNom, @NonNull EditText etPostnom,
      @NonNull EditText etPrenom, @NonNull ImageView icHeadContact, @NonNull TextView lbladdpupL) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.etIdEleve = etIdEleve;
    this.etNom = etNom;
    this.etPostnom = etPostnom;
    this.etPrenom = etPrenom;
    this.icHeadContact = icHeadContact;
    this.lbladdpupL = lbladdpupL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEleveNewEleveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params for a specific parent type.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEleveNewEleveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_eleve_new_eleve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEleveNewEleveBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnValidate;
      Button btnValidate = rootView.findViewById(id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.etIdEleve;
      EditText etIdEleve = rootView.findViewById(id);
      if (etIdEleve == null) {
        break missingId;
      }

      id = R.id.etNom;
      EditText etNom = rootView.findViewById(id);
      if (etNom == null) {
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

      // The id is ic_head_contact while the field is icHeadContact.
      id = R.id.ic_head_contact;
      ImageView icHeadContact = rootView.findViewById(id);
      if (icHeadContact == null) {
        break missingId;
      }

      id = R.id.lbladdpupîl;
      TextView lbladdpupL = rootView.findViewById(id);
      if (lbladdpupL == null) {
        break missingId;
      }

      return new LayoutEleveNewEleveBinding((ConstraintLayout) rootView, btnValidate, etIdEleve,
          etNom, etPostnom, etPrenom, icHeadContact, lbladdpupL);
    }
    // id still holds the last id tried; for example, with etNom present but etPostnom missing, the
    // lookups for btnValidate, etIdEleve and etNom succeed, the break leaves id at R.id.etPostnom,
    // and the message names etPostnom, while etPrenom and later ids are never looked up, so other
    // missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
