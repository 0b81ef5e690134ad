/*
 * Binds the views of the layout_recherche_client layout to typed, final fields, so callers reach
 * its two text inputs, spinner, button, images, containers and labels without repeated lookups.
 * The inflate overloads build the view tree from the layout resource and pass its root to bind.
 * bind finds each of the seventeen children by ID in a fixed order and stops with the resource
 * name of the first one that is absent. It calls the private constructor only once every child has
 * been found. Beyond these references the object keeps no state, and each field is set once.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class LayoutRechercheClientBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so the
   * layout's top element must be one, or a ClassCastException is raised there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's ButtonH, so the element with this ID must be that class or a subclass;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ButtonH btnSeek;

  @NonNull
  public final EditText etNumeroTelephone;

  @NonNull
  public final EditText etSeekEmail;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final LinearLayout llBoxSeekContacts;

  @NonNull
  public final LinearLayout llContactFromRep;

  /**
   * Declared as ConstraintLayout, so the layout element with this ID must be a ConstraintLayout
   * for bind's lookup to assign without a cast error.
   */
  @NonNull
  public final ConstraintLayout llPhone;

  /**
   * Typed as a plain View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final TextView tvLblSeekByEmail;

  @NonNull
  public final TextView tvLblSeekByPhone;

  @NonNull
  public final TextView tvNom;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself does no checks.
   */
  private LayoutRechercheClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonH btnSeek, @NonNull EditText etNumeroTelephone,
      @NonNull EditText etSeekEmail, @NonNull ImageView imageView10,
      @NonNull ImageView ivContacts, @NonNull LinearLayout llBoxSeekContacts,
      @NonNull LinearLayout llContactFromRep, @NonNull ConstraintLayout llPhone,
      @NonNull View separator, @NonNull View separator2, @NonNull Spinner spCountry,
      @NonNull TextView tvLblSeekByEmail, @NonNull TextView tvLblSeekByPhone,
      @NonNull TextView tvNom, @NonNull TextView tvOr, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSeek = btnSeek;
    this.etNumeroTelephone = etNumeroTelephone;
    this.etSeekEmail = etSeekEmail;
    this.imageView10 = imageView10;
    this.ivContacts = ivContacts;
    this.llBoxSeekContacts = llBoxSeekContacts;
    this.llContactFromRep = llContactFromRep;
    this.llPhone = llPhone;
    this.separator = separator;
    this.separator2 = separator2;
    this.spCountry = spCountry;
    this.tvLblSeekByEmail = tvLblSeekByEmail;
    this.tvLblSeekByPhone = tvLblSeekByPhone;
    this.tvNom = tvNom;
    this.tvOr = tvOr;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutRechercheClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechercheClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which bind needs. A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_recherche_client, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the root reference pointing at the inflated view;
      // this path needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. Each lookup searches rootView and its descendants, and
   * findViewById returns null when no view has the ID.
   */
  @NonNull
  public static LayoutRechercheClientBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the ID that just failed.
      // For example, if btnSeek is found but etNumeroTelephone is not, id equals
      // R.id.etNumeroTelephone and the message names that resource.
      id = R.id.btnSeek;
      ButtonH btnSeek = rootView.findViewById(id);
      if (btnSeek == null) {
        break missingId;
      }

      id = R.id.etNumeroTelephone;
      EditText etNumeroTelephone = rootView.findViewById(id);
      if (etNumeroTelephone == null) {
        break missingId;
      }

      id = R.id.etSeekEmail;
      EditText etSeekEmail = rootView.findViewById(id);
      if (etSeekEmail == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.ivContacts;
      ImageView ivContacts = rootView.findViewById(id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.llBox_seek_contacts;
      LinearLayout llBoxSeekContacts = rootView.findViewById(id);
      if (llBoxSeekContacts == null) {
        break missingId;
      }

      id = R.id.llContactFromRep;
      LinearLayout llContactFromRep = rootView.findViewById(id);
      if (llContactFromRep == null) {
        break missingId;
      }

      id = R.id.llPhone;
      ConstraintLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = rootView.findViewById(id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.tvLblSeekByEmail;
      TextView tvLblSeekByEmail = rootView.findViewById(id);
      if (tvLblSeekByEmail == null) {
        break missingId;
      }

      id = R.id.tvLblSeekByPhone;
      TextView tvLblSeekByPhone = rootView.findViewById(id);
      if (tvLblSeekByPhone == null) {
        break missingId;
      }

      id = R.id.tvNom;
      TextView tvNom = rootView.findViewById(id);
      if (tvNom == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the root itself to be
      // a ConstraintLayout.
      return new LayoutRechercheClientBinding((ConstraintLayout) rootView, btnSeek,
          etNumeroTelephone, etSeekEmail, imageView10, ivContacts, llBoxSeekContacts,
          llContactFromRep, llPhone, separator, separator2, spCountry, tvLblSeekByEmail,
          tvLblSeekByPhone, tvNom, tvOr, tvPhoneNumber, tvTitle);
    }
    // Converts the numeric ID into its full resource name, in package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
