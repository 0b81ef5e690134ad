/*
 * Gives typed access to the views of the flash_data_operation layout: a ConstraintLayout root
 * holding a ButtonH, an EditText, three ImageViews, two Guidelines, a LinearLayout, a nested
 * ConstraintLayout, a Spinner and three TextViews. Both inflate overloads end in bind, which
 * fetches the children one by one. It either returns an instance with every field set or throws,
 * so no field is null after construction. clOperation and the private rootView hold the same root
 * view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class FlashDataOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonH btnNext;

  /**
   * Same object as rootView: bind takes it from the root instead of by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clOperation;

  @NonNull
  public final EditText etNumeroTelephone;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Guidelines are checked like any other child, so deleting one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ConstraintLayout ltvPhone;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Spinner spPays;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvNom;

  @NonNull
  public final TextView tvPhoneNumber;

  private FlashDataOperationBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonH btnNext,
      @NonNull ConstraintLayout clOperation, @NonNull EditText etNumeroTelephone,
      @NonNull ImageView imageView10, @NonNull ImageView ivContacts, @NonNull ImageView ivLogo,
      @NonNull Guideline leftGuide, @NonNull LinearLayout llPhone,
      @NonNull ConstraintLayout ltvPhone, @NonNull Guideline rightGuide, @NonNull Spinner spPays,
      @NonNull TextView tvDevise, @NonNull TextView tvNom, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clOperation = clOperation;
    this.etNumeroTelephone = etNumeroTelephone;
    this.imageView10 = imageView10;
    this.ivContacts = ivContacts;
    this.ivLogo = ivLogo;
    this.leftGuide = leftGuide;
    this.llPhone = llPhone;
    this.ltvPhone = ltvPhone;
    this.rightGuide = rightGuide;
    this.spPays = spPays;
    this.tvDevise = tvDevise;
    this.tvNom = tvNom;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashDataOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no LayoutParams during inflation and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashDataOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams here because attachToRoot is false. addView then attaches the
    // root, and fails with NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.flash_data_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashDataOperationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in field order, so if both btnNext and tvNom are missing, the exception names
      // btnNext only.
      id = R.id.btnNext;
      // findViewById searches rootView and its descendants. A view with this id that isn't a
      // ButtonH throws ClassCastException on this assignment instead of counting as missing.
      ButtonH btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // Uses the root itself, so it leaves id unchanged. A root that isn't a ConstraintLayout
      // throws ClassCastException here, after btnNext was found.
      ConstraintLayout clOperation = (ConstraintLayout) rootView;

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

      id = R.id.ivContacts;
      ImageView ivContacts = rootView.findViewById(id);
      if (ivContacts == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ltvPhone;
      ConstraintLayout ltvPhone = rootView.findViewById(id);
      if (ltvPhone == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.spPays;
      Spinner spPays = rootView.findViewById(id);
      if (spPays == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      id = R.id.tvNom;
      TextView tvNom = rootView.findViewById(id);
      if (tvNom == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view.
      return new FlashDataOperationBinding((ConstraintLayout) rootView, btnNext, clOperation,
          etNumeroTelephone, imageView10, ivContacts, ivLogo, leftGuide, llPhone, ltvPhone,
          rightGuide, spPays, tvDevise, tvNom, tvPhoneNumber);
    }
    // getResourceName gives the package:type/entry form, so a missing tvNom yields a message
    // ending in :id/tvNom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
