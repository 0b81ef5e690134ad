/*
 * Binds the layout_konnect_savingoperation3 layout, a LinearLayout holding a button and four text
 * inputs, to typed fields. inflate builds the tree and passes its root to bind, which searches the
 * tree once for each of the five IDs. A binding is returned only with every field set, because a
 * missing view ends in an exception.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutKonnectSavingoperation3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext3;

  @NonNull
  public final EditText etAvenue;

  @NonNull
  public final EditText etCommune;

  @NonNull
  public final EditText etNumero;

  @NonNull
  public final EditText etVille;

  private LayoutKonnectSavingoperation3Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext3, @NonNull EditText etAvenue, @NonNull EditText etCommune,
      @NonNull EditText etNumero, @NonNull EditText etVille) {
    this.rootView = rootView;
    this.btnNext3 = btnNext3;
    this.etAvenue = etAvenue;
    this.etCommune = etCommune;
    this.etNumero = etNumero;
    this.etVille = etVille;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are dropped until the caller adds it
   * to a container.
   */
  @NonNull
  public static LayoutKonnectSavingoperation3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKonnectSavingoperation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_konnect_savingoperation3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated tree as long as its root is a LinearLayout and it contains all
   * five IDs.
   */
  @NonNull
  public static LayoutKonnectSavingoperation3Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Because id is assigned before each lookup, a missing etNumero leaves id equal to
    // R.id.etNumero at the break. That happens only after btnNext3, etAvenue and etCommune were
    // found.
    missingId: {
      id = R.id.btnNext3;
      Button btnNext3 = (Button) rootView.findViewById(id);
      if (btnNext3 == null) {
        break missingId;
      }

      id = R.id.etAvenue;
      EditText etAvenue = (EditText) rootView.findViewById(id);
      if (etAvenue == null) {
        break missingId;
      }

      id = R.id.etCommune;
      EditText etCommune = (EditText) rootView.findViewById(id);
      if (etCommune == null) {
        break missingId;
      }

      id = R.id.etNumero;
      EditText etNumero = (EditText) rootView.findViewById(id);
      if (etNumero == null) {
        break missingId;
      }

      id = R.id.etVille;
      EditText etVille = (EditText) rootView.findViewById(id);
      if (etVille == null) {
        break missingId;
      }

      return new LayoutKonnectSavingoperation3Binding((LinearLayout) rootView, btnNext3, etAvenue,
          etCommune, etNumero, etVille);
    }
    // getResourceName turns the int ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
