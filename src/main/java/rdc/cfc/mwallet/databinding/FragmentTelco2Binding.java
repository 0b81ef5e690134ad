/*
 * Binds the fragment_telco2 layout to nineteen typed child views under a FrameLayout root. Among
 * them are a MaskEditNumber and a ButtonH from the app's ui package, a Spinner, several ImageViews
 * and two ConstraintLayouts. inflate loads the layout and hands its root to bind. bind resolves
 * the children one after another and constructs the binding only when all are non-null; otherwise
 * it throws with the first unresolved id. All fields are final, so an instance is fixed to one
 * inflated tree.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;

public final class FragmentTelco2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxContacts;

  /**
   * Declared as the app's ButtonH; if the layout puts a different view class under
   * R.id.btnValider, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ButtonH btnValider;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as MaskEditNumber here but as EditText in FragmentTelcoBinding, so code shared by
   * both screens cannot treat etMontant as the same type.
   */
  @NonNull
  public final MaskEditNumber etMontant;

  @NonNull
  public final EditText etNumeroTelephone;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView infosAfricell;

  @NonNull
  public final ImageView infosAirtel;

  @NonNull
  public final ImageView infosOrange;

  @NonNull
  public final ImageView infosVoda;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final Spinner spCountry;

  /**
   * A TextView here, while FragmentTelcoBinding declares spDevise as a Spinner; the two fields are
   * not interchangeable.
   */
  @NonNull
  public final TextView spDevise;

  @NonNull
  public final TextView tvEstimation;

  @NonNull
  public final TextView tvNom;

  /**
   * Holds a ConstraintLayout container looked up by R.id.tvPhone, not a TextView.
   */
  @NonNull
  public final ConstraintLayout tvPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTaux;

  /**
   * Typed as plain View, so any view class under R.id.vSeparator satisfies the lookup.
   */
  @NonNull
  public final View vSeparator;

  /**
   * Parameters follow the order in which bind resolves the views. It is private, so only bind
   * creates instances, and only after every lookup has succeeded.
   */
  private FragmentTelco2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout boxContacts,
      @NonNull ButtonH btnValider, @NonNull ConstraintLayout constraintLayout,
      @NonNull MaskEditNumber etMontant, @NonNull EditText etNumeroTelephone,
      @NonNull ImageView imageView10, @NonNull ImageView infosAfricell,
      @NonNull ImageView infosAirtel, @NonNull ImageView infosOrange, @NonNull ImageView infosVoda,
      @NonNull ImageView ivContacts, @NonNull Spinner spCountry, @NonNull TextView spDevise,
      @NonNull TextView tvEstimation, @NonNull TextView tvNom, @NonNull ConstraintLayout tvPhone,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvTaux, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.boxContacts = boxContacts;
    this.btnValider = btnValider;
    this.constraintLayout = constraintLayout;
    this.etMontant = etMontant;
    this.etNumeroTelephone = etNumeroTelephone;
    this.imageView10 = imageView10;
    this.infosAfricell = infosAfricell;
    this.infosAirtel = infosAirtel;
    this.infosOrange = infosOrange;
    this.infosVoda = infosVoda;
    this.ivContacts = ivContacts;
    this.spCountry = spCountry;
    this.spDevise = spDevise;
    this.tvEstimation = tvEstimation;
    this.tvNom = tvNom;
    this.tvPhone = tvPhone;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTaux = tvTaux;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelco2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelco2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_telco2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelco2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // Nineteen lookups run in declared order, and the first null exits the block with id left on
    // that view. Example: if spCountry is absent, the eleven lookups before it succeed, id stays
    // at R.id.spCountry, and the seven later views are never searched.
    missingId: {
      id = R.id.box_contacts;
      LinearLayout boxContacts = rootView.findViewById(id);
      if (boxContacts == null) {
        break missingId;
      }

      id = R.id.btnValider;
      ButtonH btnValider = rootView.findViewById(id);
      if (btnValider == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etMontant;
      MaskEditNumber etMontant = rootView.findViewById(id);
      if (etMontant == null) {
        break missingId;
      }

      id = R.id.etNumeroTelephone;
      EditText etNumeroTelephone = rootView.findViewById(id);
      if (etNumeroTelephone == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.infos_africell;
      ImageView infosAfricell = rootView.findViewById(id);
      if (infosAfricell == null) {
        break missingId;
      }

      id = R.id.infos_airtel;
      ImageView infosAirtel = rootView.findViewById(id);
      if (infosAirtel == null) {
        break missingId;
      }

      id = R.id.infos_orange;
      ImageView infosOrange = rootView.findViewById(id);
      if (infosOrange == null) {
        break missingId;
      }

      id = R.id.infos_voda;
      ImageView infosVoda = rootView.findViewById(id);
      if (infosVoda == null) {
        break missingId;
      }

      id = R.id.ivContacts;
      ImageView ivContacts = rootView.findViewById(id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = rootView.findViewById(id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.spDevise;
      TextView spDevise = rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      id = R.id.tvEstimation;
      TextView tvEstimation = rootView.findViewById(id);
      if (tvEstimation == null) {
        break missingId;
      }

      id = R.id.tvNom;
      TextView tvNom = rootView.findViewById(id);
      if (tvNom == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      ConstraintLayout tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTaux;
      TextView tvTaux = rootView.findViewById(id);
      if (tvTaux == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups are non-null; casting rootView to FrameLayout
      // throws ClassCastException for any other root type.
      return new FragmentTelco2Binding((FrameLayout) rootView, boxContacts, btnValider,
          constraintLayout, etMontant, etNumeroTelephone, imageView10, infosAfricell, infosAirtel,
          infosOrange, infosVoda, ivContacts, spCountry, spDevise, tvEstimation, tvNom, tvPhone,
          tvPhoneNumber, tvTaux, vSeparator);
    }
    // Converts the recorded int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
