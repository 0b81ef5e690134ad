/*
 * Binds the fragment_flash_pay layout to typed fields. inflate builds the view tree from that
 * layout and hands it to bind, which looks up each required child by id. bind either returns a
 * binding holding all twelve views or throws when one is missing. Callers reach the root through
 * getRoot and the children through the public final fields, which never change after construction.
 * The root must be a ConstraintLayout, because bind casts the view it is given to that type.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.ui.MaskEditNumber;

public final class FragmentFlashPayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonH btnValider;

  @NonNull
  public final EditText etFacture;

  /**
   * Typed as MaskEditNumber rather than EditText, so bind fails with a ClassCastException if the
   * layout puts a different widget class under this id.
   */
  @NonNull
  public final MaskEditNumber etMontant;

  @NonNull
  public final EditText etMotif;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Both guidelines only position other views, yet each is still required: dropping either id from
   * the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final LinearLayout llInfoMarchand;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvPOSID;

  /**
   * Private, so instances come only from bind after every view has been found, and no field is
   * ever null.
   */
  private FragmentFlashPayBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonH btnValider,
      @NonNull EditText etFacture, @NonNull MaskEditNumber etMontant, @NonNull EditText etMotif,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull LinearLayout llInfoMarchand,
      @NonNull TextView tvDevise, @NonNull TextView tvNames, @NonNull TextView tvPOSID) {
    this.rootView = rootView;
    this.btnValider = btnValider;
    this.etFacture = etFacture;
    this.etMontant = etMontant;
    this.etMotif = etMotif;
    this.etName = etName;
    this.etPhone = etPhone;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.llInfoMarchand = llInfoMarchand;
    this.tvDevise = tvDevise;
    this.tvNames = tvNames;
    this.tvPOSID = tvPOSID;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until the caller
   * adds it to one.
   */
  @NonNull
  public static FragmentFlashPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false makes
    // inflate return this layout's own root instead of parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_flash_pay, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the view is already inside parent if a missing id
    // then throws.
    return bind(root);
  }

  @NonNull
  public static FragmentFlashPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order and stop at the first missing view. For example, if etMotif is
    // absent, id holds R.id.etMotif at the break and the eight lookups after it never run.
    missingId: {
      id = R.id.btnValider;
      ButtonH btnValider = rootView.findViewById(id);
      if (btnValider == null) {
        break missingId;
      }

      id = R.id.etFacture;
      EditText etFacture = rootView.findViewById(id);
      if (etFacture == null) {
        break missingId;
      }

      id = R.id.etMontant;
      MaskEditNumber etMontant = rootView.findViewById(id);
      if (etMontant == null) {
        break missingId;
      }

      id = R.id.etMotif;
      EditText etMotif = rootView.findViewById(id);
      if (etMotif == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = rootView.findViewById(id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = rootView.findViewById(id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.llInfoMarchand;
      LinearLayout llInfoMarchand = rootView.findViewById(id);
      if (llInfoMarchand == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      id = R.id.tvNames;
      TextView tvNames = rootView.findViewById(id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tvPOSID;
      TextView tvPOSID = rootView.findViewById(id);
      if (tvPOSID == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new FragmentFlashPayBinding((ConstraintLayout) rootView, btnValider, etFacture,
          etMontant, etMotif, etName, etPhone, guideLineEnd, guideLineStart, llInfoMarchand,
          tvDevise, tvNames, tvPOSID);
    }
    // id still holds the value that failed, so getResourceName turns it into the resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
