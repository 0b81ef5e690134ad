/*
 * Binds the mobile money deposit layout, a ScrollView root with fourteen required views, to typed
 * public fields. Callers either inflate the layout resource or pass an existing tree to bind. bind
 * looks up the fourteen ids in field order and stops at the first absent one, so only a fully
 * resolved set reaches the private constructor. The fields mix platform widgets with the app's
 * ButtonH and MaskEditNumber views, and several field names do not match their types, so check the
 * declared type before using one.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;

public final class FragmentMobileMoneyDepotBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout boxContacts;

  @NonNull
  public final ButtonH btnValider;

  @NonNull
  public final CheckBox checkMarchant;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaskEditNumber etMontant;

  @NonNull
  public final EditText etNumeroTelephone;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  /**
   * Declared as a TextView despite its prefix, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView spDevise;

  @NonNull
  public final Spinner spPays;

  /**
   * Held as an ImageView, the type bind looks it up with.
   */
  @NonNull
  public final ImageView tvContact;

  @NonNull
  public final TextView tvNom;

  /**
   * Held as a ConstraintLayout container, not a TextView.
   */
  @NonNull
  public final ConstraintLayout tvPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  private FragmentMobileMoneyDepotBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout boxContacts, @NonNull ButtonH btnValider,
      @NonNull CheckBox checkMarchant, @NonNull ConstraintLayout constraintLayout,
      @NonNull MaskEditNumber etMontant, @NonNull EditText etNumeroTelephone,
      @NonNull ImageView imageView10, @NonNull ImageView imageView8, @NonNull TextView spDevise,
      @NonNull Spinner spPays, @NonNull ImageView tvContact, @NonNull TextView tvNom,
      @NonNull ConstraintLayout tvPhone, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.boxContacts = boxContacts;
    this.btnValider = btnValider;
    this.checkMarchant = checkMarchant;
    this.constraintLayout = constraintLayout;
    this.etMontant = etMontant;
    this.etNumeroTelephone = etNumeroTelephone;
    this.imageView10 = imageView10;
    this.imageView8 = imageView8;
    this.spDevise = spDevise;
    this.spPays = spPays;
    this.tvContact = tvContact;
    this.tvNom = tvNom;
    this.tvPhone = tvPhone;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileMoneyDepotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileMoneyDepotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater only uses parent for layout params. Adding to
    // parent happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mobile_money_depot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileMoneyDepotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each stores its id first. A null result breaks out with id
    // naming that view, so if both etMontant and tvNom were absent the error would name etMontant.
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

      id = R.id.checkMarchant;
      CheckBox checkMarchant = rootView.findViewById(id);
      if (checkMarchant == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etMontant;
      // findViewById is generic, so a view with this id of some other class gives a
      // ClassCastException on assignment rather than null.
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

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.spDevise;
      TextView spDevise = rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      id = R.id.spPays;
      Spinner spPays = rootView.findViewById(id);
      if (spPays == null) {
        break missingId;
      }

      id = R.id.tvContact;
      ImageView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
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

      // Reached only after all fourteen lookups return views; the cast requires the root to be a
      // ScrollView.
      return new FragmentMobileMoneyDepotBinding((ScrollView) rootView, boxContacts, btnValider,
          checkMarchant, constraintLayout, etMontant, etNumeroTelephone, imageView10, imageView8,
          spDevise, spPays, tvContact, tvNom, tvPhone, tvPhoneNumber);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // shows the resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
