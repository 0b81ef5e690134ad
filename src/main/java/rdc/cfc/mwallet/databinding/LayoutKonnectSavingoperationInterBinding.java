/*
 * Binds the layout_konnect_savingoperation_inter layout, a LinearLayout with a button, one text
 * input and a Spinner, to typed fields. inflate builds the tree and passes its root to bind. bind
 * finds all three children once and throws if any is missing, so callers can use the fields
 * without null checks.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutKonnectSavingoperationInterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextInter;

  @NonNull
  public final EditText etNumIDCard;

  @NonNull
  public final Spinner spTypeCarte;

  private LayoutKonnectSavingoperationInterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextInter, @NonNull EditText etNumIDCard, @NonNull Spinner spTypeCarte) {
    this.rootView = rootView;
    this.btnNextInter = btnNextInter;
    this.etNumIDCard = etNumIDCard;
    this.spTypeCarte = spTypeCarte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKonnectSavingoperationInterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for the root's layout params, and attaching happens afterward so that
   * inflate returns the layout root. A null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static LayoutKonnectSavingoperationInterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_konnect_savingoperation_inter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKonnectSavingoperationInterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Checked in the order btnNextInter, etNumIDCard, spTypeCarte; the first null result breaks
    // out with its ID still in id.
    missingId: {
      id = R.id.btnNextInter;
      Button btnNextInter = (Button) rootView.findViewById(id);
      if (btnNextInter == null) {
        break missingId;
      }

      id = R.id.etNumIDCard;
      EditText etNumIDCard = (EditText) rootView.findViewById(id);
      if (etNumIDCard == null) {
        break missingId;
      }

      id = R.id.spTypeCarte;
      Spinner spTypeCarte = (Spinner) rootView.findViewById(id);
      if (spTypeCarte == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three lookups succeed.
      return new LayoutKonnectSavingoperationInterBinding((LinearLayout) rootView, btnNextInter,
          etNumIDCard, spTypeCarte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
