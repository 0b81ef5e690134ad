/*
 * Binds the fragment_cashin_client layout into ten required views plus the root FrameLayout. These
 * are two ButtonH buttons, two EditTexts, four TextViews and two plain Views. inflate creates the
 * tree and hands its root to bind. bind looks each view up once, in a fixed order, so callers can
 * use the fields directly. It either returns a holder with every field filled or throws an
 * exception naming the first id it did not find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class FragmentCashinClientBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ButtonH is an app view class, so the elements at btnNext and btnScan must be ButtonH instances
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ButtonH btnNext;

  @NonNull
  public final ButtonH btnScan;

  @NonNull
  public final EditText etMontant;

  @NonNull
  public final EditText etPosId;

  @NonNull
  public final TextView lblMontant;

  @NonNull
  public final TextView lblPosId;

  /**
   * This field and separator2 are typed as plain View, so any widget class at these ids passes the
   * lookup; only the presence of the id is checked.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvDevise;

  @NonNull
  public final TextView tvOr;

  /**
   * This constructor is private, and bind calls it only after all ten lookups have returned
   * non-null views.
   */
  private FragmentCashinClientBinding(@NonNull FrameLayout rootView, @NonNull ButtonH btnNext,
      @NonNull ButtonH btnScan, @NonNull EditText etMontant, @NonNull EditText etPosId,
      @NonNull TextView lblMontant, @NonNull TextView lblPosId, @NonNull View separator,
      @NonNull View separator2, @NonNull TextView tvDevise, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnScan = btnScan;
    this.etMontant = etMontant;
    this.etPosId = etPosId;
    this.lblMontant = lblMontant;
    this.lblPosId = lblPosId;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvDevise = tvDevise;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashinClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashinClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_cashin_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashinClientBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so the id is still set when a break leaves the block. For
    // example, if btnScan is absent, btnNext resolves and the second lookup breaks with id equal
    // to R.id.btnScan.
    missingId: {
      id = R.id.btnNext;
      ButtonH btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ButtonH btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.etMontant;
      EditText etMontant = rootView.findViewById(id);
      if (etMontant == null) {
        break missingId;
      }

      id = R.id.etPosId;
      EditText etPosId = rootView.findViewById(id);
      if (etPosId == null) {
        break missingId;
      }

      id = R.id.lblMontant;
      TextView lblMontant = rootView.findViewById(id);
      if (lblMontant == null) {
        break missingId;
      }

      id = R.id.lblPosId;
      TextView lblPosId = rootView.findViewById(id);
      if (lblPosId == null) {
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

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws before any holder is returned.
      return new FragmentCashinClientBinding((FrameLayout) rootView, btnNext, btnScan, etMontant,
          etPosId, lblMontant, lblPosId, separator, separator2, tvDevise, tvOr);
    }
    // Converting the id to its resource name gives the exception message a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
