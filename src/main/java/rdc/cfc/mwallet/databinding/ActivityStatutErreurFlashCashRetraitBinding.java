/*
 * Binds the retrait error status layout to typed references: its RelativeLayout root, two buttons,
 * five linear layouts and seven text views. The inflate methods create the tree and always finish
 * by calling bind, which can also wrap a tree inflated by other code. bind casts the root, then
 * searches for fourteen children by id one after another. It returns a holder only if all are
 * found; otherwise it throws a NullPointerException carrying the resource name of the first id
 * that was not found. After construction the holder just exposes the stored references.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * Implements ViewBinding so callers can use getRoot generically; the root RelativeLayout is also
 * exposed as the public activityStatutErreurFlashCashRetrait field.
 */
public final class ActivityStatutErreurFlashCashRetraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled in bind from the cast root rather than from an id lookup, so it is always the very
   * object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout activityStatutErreurFlashCashRetrait;

  @NonNull
  public final Button btnnouveauerreurretfc;

  @NonNull
  public final Button btnretourmenuerreurretfc;

  /**
   * Uses R.id.layout_balance, the same id constant the ErreurFlashCashEr binding looks up. Each
   * binding only searches its own root, so the two never mix views.
   */
  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutInfotransaction;

  @NonNull
  public final LinearLayout layoutcdfstatuterreurretraitfc;

  @NonNull
  public final LinearLayout layoutusdstatuterreurretraitfc;

  @NonNull
  public final LinearLayout layoutxafstatuterreurretraitfc;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtviewtotalcdfstatuterreurretraitfc;

  @NonNull
  public final TextView txtviewtotalusdstatuterreurretraitfc;

  @NonNull
  public final TextView txtviewtotalxafstatuterreurretraitfc;

  @NonNull
  public final TextView txtvmessagerreurretfc;

  /**
   * Private so that a holder exists only after bind has confirmed all fourteen children are
   * present and non-null.
   */
  private ActivityStatutErreurFlashCashRetraitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityStatutErreurFlashCashRetrait,
      @NonNull Button btnnouveauerreurretfc, @NonNull Button btnretourmenuerreurretfc,
      @NonNull LinearLayout layoutBalance, @NonNull LinearLayout layoutInfotransaction,
      @NonNull LinearLayout layoutcdfstatuterreurretraitfc,
      @NonNull LinearLayout layoutusdstatuterreurretraitfc,
      @NonNull LinearLayout layoutxafstatuterreurretraitfc, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView txtviewtotalcdfstatuterreurretraitfc,
      @NonNull TextView txtviewtotalusdstatuterreurretraitfc,
      @NonNull TextView txtviewtotalxafstatuterreurretraitfc,
      @NonNull TextView txtvmessagerreurretfc) {
    this.rootView = rootView;
    this.activityStatutErreurFlashCashRetrait = activityStatutErreurFlashCashRetrait;
    this.btnnouveauerreurretfc = btnnouveauerreurretfc;
    this.btnretourmenuerreurretfc = btnretourmenuerreurretfc;
    this.layoutBalance = layoutBalance;
    this.layoutInfotransaction = layoutInfotransaction;
    this.layoutcdfstatuterreurretraitfc = layoutcdfstatuterreurretraitfc;
    this.layoutusdstatuterreurretraitfc = layoutusdstatuterreurretraitfc;
    this.layoutxafstatuterreurretraitfc = layoutxafstatuterreurretraitfc;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.txtviewtotalcdfstatuterreurretraitfc = txtviewtotalcdfstatuterreurretraitfc;
    this.txtviewtotalusdstatuterreurretraitfc = txtviewtotalusdstatuterreurretraitfc;
    this.txtviewtotalxafstatuterreurretraitfc = txtviewtotalxafstatuterreurretraitfc;
    this.txtvmessagerreurretfc = txtvmessagerreurretfc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatutErreurFlashCashRetraitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root is created without container
    // layout params and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatutErreurFlashCashRetraitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root, while false keeps it
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_statut_erreur_flash_cash_retrait, parent, false);
    // When attachToParent is true the parent is dereferenced directly, so it must be non-null;
    // with false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after any attachment, so a missing child id surfaces as an exception after
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityStatutErreurFlashCashRetraitBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The RelativeLayout cast comes first. A root of any other type throws ClassCastException
      // before any child is searched, bypassing the missing-id message.
      RelativeLayout activityStatutErreurFlashCashRetrait = (RelativeLayout) rootView;

      // id is set before every lookup so that a break leaves it pointing at the view that was
      // null.
      id = R.id.btnnouveauerreurretfc;
      Button btnnouveauerreurretfc = rootView.findViewById(id);
      if (btnnouveauerreurretfc == null) {
        break missingId;
      }

      id = R.id.btnretourmenuerreurretfc;
      Button btnretourmenuerreurretfc = rootView.findViewById(id);
      if (btnretourmenuerreurretfc == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_infotransaction;
      LinearLayout layoutInfotransaction = rootView.findViewById(id);
      if (layoutInfotransaction == null) {
        break missingId;
      }

      // The three per-code layouts and their total text views are looked up in the same code
      // order, layouts first and totals later. A missing total is only reported when every layout
      // before it was found.
      id = R.id.layoutcdfstatuterreurretraitfc;
      LinearLayout layoutcdfstatuterreurretraitfc = rootView.findViewById(id);
      if (layoutcdfstatuterreurretraitfc == null) {
        break missingId;
      }

      id = R.id.layoutusdstatuterreurretraitfc;
      LinearLayout layoutusdstatuterreurretraitfc = rootView.findViewById(id);
      if (layoutusdstatuterreurretraitfc == null) {
        break missingId;
      }

      id = R.id.layoutxafstatuterreurretraitfc;
      LinearLayout layoutxafstatuterreurretraitfc = rootView.findViewById(id);
      if (layoutxafstatuterreurretraitfc == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.txtviewtotalcdfstatuterreurretraitfc;
      TextView txtviewtotalcdfstatuterreurretraitfc = rootView.findViewById(id);
      if (txtviewtotalcdfstatuterreurretraitfc == null) {
        break missingId;
      }

      id = R.id.txtviewtotalusdstatuterreurretraitfc;
      TextView txtviewtotalusdstatuterreurretraitfc = rootView.findViewById(id);
      if (txtviewtotalusdstatuterreurretraitfc == null) {
        break missingId;
      }

      id = R.id.txtviewtotalxafstatuterreurretraitfc;
      TextView txtviewtotalxafstatuterreurretraitfc = rootView.findViewById(id);
      if (txtviewtotalxafstatuterreurretraitfc == null) {
        break missingId;
      }

      // Last required lookup; once it passes, all fourteen children are known to be non-null.
      id = R.id.txtvmessagerreurretfc;
      TextView txtvmessagerreurretfc = rootView.findViewById(id);
      if (txtvmessagerreurretfc == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as activityStatutErreurFlashCashRetrait, so
      // both fields reference one instance.
      return new ActivityStatutErreurFlashCashRetraitBinding((RelativeLayout) rootView,
          activityStatutErreurFlashCashRetrait, btnnouveauerreurretfc, btnretourmenuerreurretfc,
          layoutBalance, layoutInfotransaction, layoutcdfstatuterreurretraitfc,
          layoutusdstatuterreurretraitfc, layoutxafstatuterreurretraitfc, textView12, textView13,
          textView14, txtviewtotalcdfstatuterreurretraitfc, txtviewtotalusdstatuterreurretraitfc,
          txtviewtotalxafstatuterreurretraitfc, txtvmessagerreurretfc);
    }
    // Example: with layoutxafstatuterreurretraitfc and txtvmessagerreurretfc both absent, the
    // break happens at the first of these and id holds R.id.layoutxafstatuterreurretraitfc.
    // getResourceName turns that id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
