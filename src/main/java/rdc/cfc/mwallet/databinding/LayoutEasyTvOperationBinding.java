/*
 * Binds an operation form held in a constraint layout to typed fields: a ButtonH, two edit texts,
 * three images, two guidelines, a linear layout, a spinner, three text views and a plain separator
 * view. Either inflate overload leads to bind, which looks up fourteen children in a fixed order
 * and takes firstPlan as the root itself. A missing child aborts the binding with an exception
 * naming its id. The binding only stores references; it reads no input and sets no listeners.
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

public final class LayoutEasyTvOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonH btnNextSameBouquet;

  @NonNull
  public final EditText etNumeroCarteCanalPlus;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ConstraintLayout firstPlan;

  @NonNull
  public final ImageView ivContacts;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvNom;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View vSeparator;

  /**
   * The constructor is private, so instances come only from bind, after all fourteen lookups have
   * succeeded.
   */
  private LayoutEasyTvOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonH btnNextSameBouquet, @NonNull EditText etNumeroCarteCanalPlus,
      @NonNull EditText etPhone, @NonNull ConstraintLayout firstPlan,
      @NonNull ImageView ivContacts, @NonNull ImageView ivLogo, @NonNull ImageView ivPhone,
      @NonNull Guideline leftGuide, @NonNull LinearLayout llPhone, @NonNull Guideline rightGuide,
      @NonNull Spinner spCountry, @NonNull TextView tvDevise, @NonNull TextView tvNom,
      @NonNull TextView tvPhone, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnNextSameBouquet = btnNextSameBouquet;
    this.etNumeroCarteCanalPlus = etNumeroCarteCanalPlus;
    this.etPhone = etPhone;
    this.firstPlan = firstPlan;
    this.ivContacts = ivContacts;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.leftGuide = leftGuide;
    this.llPhone = llPhone;
    this.rightGuide = rightGuide;
    this.spCountry = spCountry;
    this.tvDevise = tvDevise;
    this.tvNom = tvNom;
    this.tvPhone = tvPhone;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEasyTvOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEasyTvOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation, so the parent here only provides
    // layout params; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_easy_tv_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEasyTvOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each of the fourteen lookups. If ivPhone is found but leftGuide is
    // not, the break fires with id equal to R.id.leftGuide, and the later views are never
    // searched.
    missingId: {
      id = R.id.btnNextSameBouquet;
      // The generic findViewById casts at assignment, so a view under this id that is not a
      // ButtonH throws ClassCastException rather than a missing-id error.
      ButtonH btnNextSameBouquet = rootView.findViewById(id);
      if (btnNextSameBouquet == null) {
        break missingId;
      }

      id = R.id.etNumeroCarteCanalPlus;
      EditText etNumeroCarteCanalPlus = rootView.findViewById(id);
      if (etNumeroCarteCanalPlus == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // firstPlan is the root cast to ConstraintLayout, not a lookup, so it cannot trigger a
      // break, and it is the same object that getRoot returns.
      ConstraintLayout firstPlan = (ConstraintLayout) rootView;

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

      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      // Guideline is a View subclass from ConstraintLayout, so it is found like any other child,
      // and its absence stops the binding even though it draws nothing.
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = rootView.findViewById(id);
      if (spCountry == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // vSeparator is typed as a plain View, so any view class under this id is accepted with no
      // cast failure.
      View vSeparator = rootView.findViewById(id);
      if (vSeparator == null) {
        break missingId;
      }

      // The root is cast once more to ConstraintLayout, which throws for any other class; at this
      // point every child is non-null.
      return new LayoutEasyTvOperationBinding((ConstraintLayout) rootView, btnNextSameBouquet,
          etNumeroCarteCanalPlus, etPhone, firstPlan, ivContacts, ivLogo, ivPhone, leftGuide,
          llPhone, rightGuide, spCountry, tvDevise, tvNom, tvPhone, vSeparator);
    }
    // getResourceName converts the failed int id into its full resource name, giving a readable
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
