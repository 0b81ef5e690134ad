/*
 * Binds the layout_konnect_savingoperation2 layout, a LinearLayout with a button, three text
 * inputs and a Spinner, to typed fields. The inflate overloads build the tree and pass its root to
 * bind, and bind can also wrap an existing tree. bind resolves all five children by ID once. It
 * either returns a binding with every field set or throws, naming the first absent view.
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

public final class LayoutKonnectSavingoperation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext2;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNumPhone1;

  @NonNull
  public final EditText etNumPhone2;

  @NonNull
  public final Spinner spCountry;

  private LayoutKonnectSavingoperation2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext2, @NonNull EditText etEmail, @NonNull EditText etNumPhone1,
      @NonNull EditText etNumPhone2, @NonNull Spinner spCountry) {
    this.rootView = rootView;
    this.btnNext2 = btnNext2;
    this.etEmail = etEmail;
    this.etNumPhone1 = etNumPhone1;
    this.etNumPhone2 = etNumPhone2;
    this.spCountry = spCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKonnectSavingoperation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params. Attaching is done separately so that
   * bind receives the layout's root rather than parent. attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static LayoutKonnectSavingoperation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_konnect_savingoperation2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKonnectSavingoperation2Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btnNext2;
      Button btnNext2 = (Button) rootView.findViewById(id);
      if (btnNext2 == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = (EditText) rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etNumPhone1;
      EditText etNumPhone1 = (EditText) rootView.findViewById(id);
      if (etNumPhone1 == null) {
        break missingId;
      }

      id = R.id.etNumPhone2;
      EditText etNumPhone2 = (EditText) rootView.findViewById(id);
      if (etNumPhone2 == null) {
        break missingId;
      }

      // The Spinner is looked up last, so it is reported only if the button and all three inputs
      // were found.
      id = R.id.spCountry;
      Spinner spCountry = (Spinner) rootView.findViewById(id);
      if (spCountry == null) {
        break missingId;
      }

      return new LayoutKonnectSavingoperation2Binding((LinearLayout) rootView, btnNext2, etEmail,
          etNumPhone1, etNumPhone2, spCountry);
    }
    // The message carries the full resource name of the view whose ID was last stored in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
