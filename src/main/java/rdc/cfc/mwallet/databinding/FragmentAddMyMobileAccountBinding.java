/*
 * Gives typed access to the fourteen named views of the fragment_add_my_mobile_account layout,
 * whose root is a FrameLayout. inflate creates the tree and passes its root to bind. bind resolves
 * every view by id in field order and only then calls the private constructor. A binding therefore
 * either holds all fourteen references or is never created, and callers read the public final
 * fields directly.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentAddMyMobileAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout boxContacts;

  @NonNull
  public final ButtonH btnValider;

  @NonNull
  public final CheckBox checkMarchant;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etMontant;

  @NonNull
  public final EditText etNumeroTelephone;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView8;

  /**
   * This is held as a plain TextView, so its text is set and read directly rather than through a
   * selection.
   */
  @NonNull
  public final TextView spDevise;

  /**
   * This class sets no adapter on the Spinner; filling it is left to the caller.
   */
  @NonNull
  public final Spinner spPays;

  /**
   * This is typed as an ImageView, so callers can give it an image or a click listener but not
   * text.
   */
  @NonNull
  public final ImageView tvContact;

  @NonNull
  public final TextView tvNom;

  /**
   * This is typed as a ConstraintLayout container, so it exposes child views, not text of its own.
   */
  @NonNull
  public final ConstraintLayout tvPhone;

  @NonNull
  public final TextView tvPhoneNumber;

  private FragmentAddMyMobileAccountBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout boxContacts, @NonNull ButtonH btnValider,
      @NonNull CheckBox checkMarchant, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText etMontant, @NonNull EditText etNumeroTelephone,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMyMobileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMyMobileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_add_my_mobile_account, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMyMobileAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. Because its return type is generic, a
      // view of another type under this id throws ClassCastException at the assignment, not the
      // missing-view error.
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
      // The root is cast to FrameLayout below, so a ConstraintLayout found under this id is a
      // nested view, not the root itself.
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etMontant;
      EditText etMontant = rootView.findViewById(id);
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

      // The cast needs the layout's root to be a FrameLayout. The fourteen arguments use several
      // repeated types and must keep the constructor's order, since swapping two of the same type
      // would still compile.
      return new FragmentAddMyMobileAccountBinding((FrameLayout) rootView, boxContacts, btnValider,
          checkMarchant, constraintLayout, etMontant, etNumeroTelephone, imageView10, imageView8,
          spDevise, spPays, tvContact, tvNom, tvPhone, tvPhoneNumber);
    }
    // This is reached only through a break, with id holding the first id that was not found. For
    // example, it names R.id.etMontant when the first four lookups succeed and the fifth fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
