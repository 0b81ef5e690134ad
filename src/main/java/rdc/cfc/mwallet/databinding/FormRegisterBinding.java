/*
 * Gives typed access to the views of the layout form_register, including the rbSexe radio group
 * and its two buttons rbFemme and rbHomme. Both inflate methods build that layout and hand its
 * root to bind; bind can also be called on an existing view from the same layout. bind resolves
 * each child by ID in a fixed order and throws, naming the first ID it cannot find. Only then does
 * it call the private constructor, so no field of a returned instance is null. The root
 * RelativeLayout is stored both as rootView and as llFormRegisterLayout.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * Fields are final and assigned once from bind's results; an instance stays tied to one inflated
 * view tree.
 */
public final class FormRegisterBinding implements ViewBinding {
  /**
   * Same object as llFormRegisterLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReturnBack;

  @NonNull
  public final Button btnStep1Next;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etNom;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etPrenom;

  @NonNull
  public final RelativeLayout llFormRegisterLayout;

  @NonNull
  public final RadioButton rbFemme;

  @NonNull
  public final RadioButton rbHomme;

  @NonNull
  public final RadioGroup rbSexe;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final LinearLayout step1Title;

  @NonNull
  public final TextView tvDateNaissance;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FormRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnReturnBack,
      @NonNull Button btnStep1Next, @NonNull EditText etMail, @NonNull EditText etNom,
      @NonNull EditText etPhoneNumber, @NonNull EditText etPrenom,
      @NonNull RelativeLayout llFormRegisterLayout, @NonNull RadioButton rbFemme,
      @NonNull RadioButton rbHomme, @NonNull RadioGroup rbSexe, @NonNull Spinner spCountry,
      @NonNull LinearLayout step1Title, @NonNull TextView tvDateNaissance) {
    this.rootView = rootView;
    this.btnReturnBack = btnReturnBack;
    this.btnStep1Next = btnStep1Next;
    this.etMail = etMail;
    this.etNom = etNom;
    this.etPhoneNumber = etPhoneNumber;
    this.etPrenom = etPrenom;
    this.llFormRegisterLayout = llFormRegisterLayout;
    this.rbFemme = rbFemme;
    this.rbHomme = rbHomme;
    this.rbSexe = rbSexe;
    this.spCountry = spCountry;
    this.step1Title = step1Title;
    this.tvDateNaissance = tvDateNaissance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps no container-specific layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but is never attached by the inflater, so the
    // view returned is always the form's root, which bind requires.
    View root = inflater.inflate(R.layout.form_register, parent, false);
    // A true flag with a null parent fails on addView; callers must pass a parent whenever they
    // ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Leaving this block by a break skips the constructor; id keeps the last ID tried, which the
    // code after the block turns into a name.
    missingId: {
      id = R.id.btnReturnBack;
      ImageView btnReturnBack = rootView.findViewById(id);
      if (btnReturnBack == null) {
        break missingId;
      }

      id = R.id.btnStep1Next;
      Button btnStep1Next = rootView.findViewById(id);
      if (btnStep1Next == null) {
        break missingId;
      }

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

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etPrenom;
      EditText etPrenom = rootView.findViewById(id);
      if (etPrenom == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for; a root of another type makes the cast
      // throw ClassCastException.
      RelativeLayout llFormRegisterLayout = (RelativeLayout) rootView;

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

      // The group and both of its buttons are bound separately, so a layout lacking any one of the
      // three makes bind throw.
      id = R.id.rbSexe;
      RadioGroup rbSexe = rootView.findViewById(id);
      if (rbSexe == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = rootView.findViewById(id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.step1Title;
      LinearLayout step1Title = rootView.findViewById(id);
      if (step1Title == null) {
        break missingId;
      }

      id = R.id.tvDateNaissance;
      TextView tvDateNaissance = rootView.findViewById(id);
      if (tvDateNaissance == null) {
        break missingId;
      }

      return new FormRegisterBinding((RelativeLayout) rootView, btnReturnBack, btnStep1Next, etMail,
          etNom, etPhoneNumber, etPrenom, llFormRegisterLayout, rbFemme, rbHomme, rbSexe, spCountry,
          step1Title, tvDateNaissance);
    }
    // For example, if every lookup up to etPhoneNumber succeeds but etPrenom is missing, id is
    // R.id.etPrenom, and the message names it in full package:id/etPrenom form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
