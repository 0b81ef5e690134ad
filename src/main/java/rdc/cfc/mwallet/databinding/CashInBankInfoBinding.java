/*
 * Binds the cash_in_bank_info layout to typed fields. inflate builds the view tree and passes it
 * to bind, which looks up each required child by id, and the private constructor stores the
 * results. The caller gets an object whose fields are all non-null, or a NullPointerException that
 * names the first id it could not find. The root must be a LinearLayout, and llInformations is
 * that same root object rather than a child. The layout holds seven imv* images, each with a
 * matching llImv* ConstraintLayout, plus four ic_chevron* icons, a ButtonH and two TextViews.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class CashInBankInfoBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot(). bind casts it to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonH btnNext;

  @NonNull
  public final ImageView icChevronAfriland;

  @NonNull
  public final ImageView icChevronEquity;

  @NonNull
  public final ImageView icChevronSofiBanque;

  @NonNull
  public final ImageView icChevronUba;

  @NonNull
  public final ImageView imvAfriland;

  @NonNull
  public final ImageView imvEcobank;

  @NonNull
  public final ImageView imvEquity;

  @NonNull
  public final ImageView imvSofiBanque;

  @NonNull
  public final ImageView imvStandard;

  @NonNull
  public final ImageView imvTMB;

  @NonNull
  public final ImageView imvUBA;

  @NonNull
  public final ConstraintLayout llImvAfriland;

  @NonNull
  public final ConstraintLayout llImvEcobank;

  @NonNull
  public final ConstraintLayout llImvEquity;

  @NonNull
  public final ConstraintLayout llImvSofiBanque;

  @NonNull
  public final ConstraintLayout llImvStandard;

  @NonNull
  public final ConstraintLayout llImvTMB;

  @NonNull
  public final ConstraintLayout llImvUBA;

  /**
   * This is the same instance as rootView. bind takes it from a cast of the root, not from
   * findViewById, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout llInformations;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvPosId;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private CashInBankInfoBinding(@NonNull LinearLayout rootView, @NonNull ButtonH btnNext,
      @NonNull ImageView icChevronAfriland, @NonNull ImageView icChevronEquity,
      @NonNull ImageView icChevronSofiBanque, @NonNull ImageView icChevronUba,
      @NonNull ImageView imvAfriland, @NonNull ImageView imvEcobank, @NonNull ImageView imvEquity,
      @NonNull ImageView imvSofiBanque, @NonNull ImageView imvStandard, @NonNull ImageView imvTMB,
      @NonNull ImageView imvUBA, @NonNull ConstraintLayout llImvAfriland,
      @NonNull ConstraintLayout llImvEcobank, @NonNull ConstraintLayout llImvEquity,
      @NonNull ConstraintLayout llImvSofiBanque, @NonNull ConstraintLayout llImvStandard,
      @NonNull ConstraintLayout llImvTMB, @NonNull ConstraintLayout llImvUBA,
      @NonNull LinearLayout llInformations, @NonNull TextView tvBankName,
      @NonNull TextView tvPosId) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.icChevronAfriland = icChevronAfriland;
    this.icChevronEquity = icChevronEquity;
    this.icChevronSofiBanque = icChevronSofiBanque;
    this.icChevronUba = icChevronUba;
    this.imvAfriland = imvAfriland;
    this.imvEcobank = imvEcobank;
    this.imvEquity = imvEquity;
    this.imvSofiBanque = imvSofiBanque;
    this.imvStandard = imvStandard;
    this.imvTMB = imvTMB;
    this.imvUBA = imvUBA;
    this.llImvAfriland = llImvAfriland;
    this.llImvEcobank = llImvEcobank;
    this.llImvEquity = llImvEquity;
    this.llImvSofiBanque = llImvSofiBanque;
    this.llImvStandard = llImvStandard;
    this.llImvTMB = llImvTMB;
    this.llImvUBA = llImvUBA;
    this.llInformations = llInformations;
    this.tvBankName = tvBankName;
    this.tvPosId = tvPosId;
  }

  /**
   * Returns the top of the bound tree, which is the view to place on screen. It is the same object
   * as llInformations.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere. The caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static CashInBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so the root gets layout params that fit that parent's
   * type. Attaching is done separately by addView. When attachToParent is true, parent must be
   * non-null or addView throws.
   */
  @NonNull
  public static CashInBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_in_bank_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a view is missing the exception is thrown
    // while the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated. findViewById checks rootView and then its
   * descendants, so views are found at any nesting depth. rootView must be a LinearLayout, or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static CashInBankInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error names the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block. The block otherwise ends only by
    // returning, so the code after it runs only when a view is missing. For example, if btnNext is
    // found but ic_chevron_Afriland is not, id still holds R.id.ic_chevron_Afriland at the break,
    // and the message names that entry.
    missingId: {
      id = R.id.btnNext;
      ButtonH btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ic_chevron_Afriland;
      ImageView icChevronAfriland = rootView.findViewById(id);
      if (icChevronAfriland == null) {
        break missingId;
      }

      id = R.id.ic_chevron_equity;
      ImageView icChevronEquity = rootView.findViewById(id);
      if (icChevronEquity == null) {
        break missingId;
      }

      id = R.id.ic_chevron_sofiBanque;
      ImageView icChevronSofiBanque = rootView.findViewById(id);
      if (icChevronSofiBanque == null) {
        break missingId;
      }

      id = R.id.ic_chevron_uba;
      ImageView icChevronUba = rootView.findViewById(id);
      if (icChevronUba == null) {
        break missingId;
      }

      id = R.id.imvAfriland;
      ImageView imvAfriland = rootView.findViewById(id);
      if (imvAfriland == null) {
        break missingId;
      }

      id = R.id.imvEcobank;
      ImageView imvEcobank = rootView.findViewById(id);
      if (imvEcobank == null) {
        break missingId;
      }

      id = R.id.imvEquity;
      ImageView imvEquity = rootView.findViewById(id);
      if (imvEquity == null) {
        break missingId;
      }

      id = R.id.imvSofiBanque;
      ImageView imvSofiBanque = rootView.findViewById(id);
      if (imvSofiBanque == null) {
        break missingId;
      }

      id = R.id.imvStandard;
      ImageView imvStandard = rootView.findViewById(id);
      if (imvStandard == null) {
        break missingId;
      }

      id = R.id.imvTMB;
      ImageView imvTMB = rootView.findViewById(id);
      if (imvTMB == null) {
        break missingId;
      }

      id = R.id.imvUBA;
      ImageView imvUBA = rootView.findViewById(id);
      if (imvUBA == null) {
        break missingId;
      }

      id = R.id.llImvAfriland;
      ConstraintLayout llImvAfriland = rootView.findViewById(id);
      if (llImvAfriland == null) {
        break missingId;
      }

      id = R.id.llImvEcobank;
      ConstraintLayout llImvEcobank = rootView.findViewById(id);
      if (llImvEcobank == null) {
        break missingId;
      }

      id = R.id.llImvEquity;
      ConstraintLayout llImvEquity = rootView.findViewById(id);
      if (llImvEquity == null) {
        break missingId;
      }

      id = R.id.llImvSofiBanque;
      ConstraintLayout llImvSofiBanque = rootView.findViewById(id);
      if (llImvSofiBanque == null) {
        break missingId;
      }

      id = R.id.llImvStandard;
      ConstraintLayout llImvStandard = rootView.findViewById(id);
      if (llImvStandard == null) {
        break missingId;
      }

      id = R.id.llImvTMB;
      ConstraintLayout llImvTMB = rootView.findViewById(id);
      if (llImvTMB == null) {
        break missingId;
      }

      id = R.id.llImvUBA;
      ConstraintLayout llImvUBA = rootView.findViewById(id);
      if (llImvUBA == null) {
        break missingId;
      }

      // No lookup is done here, because the root serves as llInformations. This step cannot break
      // out, and id keeps the value it had.
      LinearLayout llInformations = (LinearLayout) rootView;

      id = R.id.tvBankName;
      TextView tvBankName = rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvPosId;
      TextView tvPosId = rootView.findViewById(id);
      if (tvPosId == null) {
        break missingId;
      }

      // Reached only after all 21 findViewById lookups have returned a non-null view.
      return new CashInBankInfoBinding((LinearLayout) rootView, btnNext, icChevronAfriland,
          icChevronEquity, icChevronSofiBanque, icChevronUba, imvAfriland, imvEcobank, imvEquity,
          imvSofiBanque, imvStandard, imvTMB, imvUBA, llImvAfriland, llImvEcobank, llImvEquity,
          llImvSofiBanque, llImvStandard, llImvTMB, llImvUBA, llInformations, tvBankName, tvPosId);
    }
    // getResourceName turns the int id into its full package:type/entry name so the message can be
    // read. It throws Resources.NotFoundException if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout and these lookups must change together. Renaming or removing a view id in the
    // layout makes every bind fail here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
