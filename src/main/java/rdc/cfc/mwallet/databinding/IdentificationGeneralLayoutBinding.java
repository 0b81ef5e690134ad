/*
 * Binds the general identity form to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds ten required children by id in a fixed order
 * and gives them, with the root, to the private constructor. The root must be a LinearLayout, and
 * it is stored both as rootView and as llGeneralIdentification. Binding succeeds only if every
 * looked-up child exists, and the first one missing is named in a NullPointerException.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class IdentificationGeneralLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etNom;

  @NonNull
  public final EditText etPrenom;

  @NonNull
  public final EditText etProfession;

  @NonNull
  public final LinearLayout llDateNaissance;

  @NonNull
  public final LinearLayout llGeneralIdentification;

  @NonNull
  public final LinearLayout llSexe;

  @NonNull
  public final RadioButton rbFemme;

  @NonNull
  public final RadioButton rbHomme;

  @NonNull
  public final RadioGroup rbSexe;

  @NonNull
  public final TextView tvDateNaissance;

  /**
   * Takes the twelve views already checked by bind. Being private, it is reached only from bind,
   * never with a missing view.
   */
  private IdentificationGeneralLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMail, @NonNull EditText etNom, @NonNull EditText etPrenom,
      @NonNull EditText etProfession, @NonNull LinearLayout llDateNaissance,
      @NonNull LinearLayout llGeneralIdentification, @NonNull LinearLayout llSexe,
      @NonNull RadioButton rbFemme, @NonNull RadioButton rbHomme, @NonNull RadioGroup rbSexe,
      @NonNull TextView tvDateNaissance) {
    this.rootView = rootView;
    this.etMail = etMail;
    this.etNom = etNom;
    this.etPrenom = etPrenom;
    this.etProfession = etProfession;
    this.llDateNaissance = llDateNaissance;
    this.llGeneralIdentification = llGeneralIdentification;
    this.llSexe = llSexe;
    this.rbFemme = rbFemme;
    this.rbHomme = rbHomme;
    this.rbSexe = rbSexe;
    this.tvDateNaissance = tvDateNaissance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching, so the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationGeneralLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off even when attachToParent is true, so the root is
    // added once, by addView below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.identification_general_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationGeneralLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etMail;
      EditText etMail = rootView.findViewById(id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etNom;
      EditText etNom = rootView.findViewById(id);
      if (etNom == null) {
        break missingId;
      }

      id = R.id.etPrenom;
      EditText etPrenom = rootView.findViewById(id);
      if (etPrenom == null) {
        break missingId;
      }

      id = R.id.etProfession;
      EditText etProfession = rootView.findViewById(id);
      if (etProfession == null) {
        break missingId;
      }

      // llDateNaissance and llSexe are nested LinearLayouts found by id, unlike
      // llGeneralIdentification, which is the root itself.
      id = R.id.llDateNaissance;
      LinearLayout llDateNaissance = rootView.findViewById(id);
      if (llDateNaissance == null) {
        break missingId;
      }

      // Casting the root: anything but a LinearLayout throws ClassCastException here, after the
      // first five lookups have succeeded.
      LinearLayout llGeneralIdentification = (LinearLayout) rootView;

      id = R.id.llSexe;
      LinearLayout llSexe = rootView.findViewById(id);
      if (llSexe == null) {
        break missingId;
      }

      // rbFemme and rbHomme are searched from the root across the whole tree, not inside rbSexe.
      // Binding therefore does not check that they sit in that RadioGroup.
      id = R.id.rbFemme;
      RadioButton rbFemme = rootView.findViewById(id);
      if (rbFemme == null) {
        break missingId;
      }

      id = R.id.rbHomme;
      RadioButton rbHomme = rootView.findViewById(id);
      if (rbHomme == null) {
        break missingId;
      }

      id = R.id.rbSexe;
      RadioGroup rbSexe = rootView.findViewById(id);
      if (rbSexe == null) {
        break missingId;
      }

      id = R.id.tvDateNaissance;
      TextView tvDateNaissance = rootView.findViewById(id);
      if (tvDateNaissance == null) {
        break missingId;
      }

      return new IdentificationGeneralLayoutBinding((LinearLayout) rootView, etMail, etNom,
          etPrenom, etProfession, llDateNaissance, llGeneralIdentification, llSexe, rbFemme, rbHomme,
          rbSexe, tvDateNaissance);
    }
    // id is the first failure in lookup order. With etPrenom and tvDateNaissance both absent, the
    // message names etPrenom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
