/*
 * Binds the layout_konnect_saveoperation layout, a LinearLayout with one button and three text
 * inputs, to typed fields. inflate builds the tree and hands its root to bind. bind looks up all
 * four children once and throws if any is missing, so the fields are non-null afterwards.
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

public final class LayoutKonnectSaveoperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext1;

  @NonNull
  public final EditText etNom;

  @NonNull
  public final EditText etPostNom;

  @NonNull
  public final EditText etPreNom;

  private LayoutKonnectSaveoperationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext1, @NonNull EditText etNom, @NonNull EditText etPostNom,
      @NonNull EditText etPreNom) {
    this.rootView = rootView;
    this.btnNext1 = btnNext1;
    this.etNom = etNom;
    this.etPostNom = etPostNom;
    this.etPreNom = etPreNom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKonnectSaveoperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root gets parent's layout params and inflate
   * returns the root. parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static LayoutKonnectSaveoperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_konnect_saveoperation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast when the binding is built.
   */
  @NonNull
  public static LayoutKonnectSaveoperationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error below.
    int id;
    // Lookups run in the order btnNext1, etNom, etPostNom, etPreNom. If etNom and etPreNom were
    // both missing, id would hold R.id.etNom at the break, and only that name appears in the
    // error.
    missingId: {
      id = R.id.btnNext1;
      Button btnNext1 = (Button) rootView.findViewById(id);
      if (btnNext1 == null) {
        break missingId;
      }

      id = R.id.etNom;
      EditText etNom = (EditText) rootView.findViewById(id);
      if (etNom == null) {
        break missingId;
      }

      id = R.id.etPostNom;
      EditText etPostNom = (EditText) rootView.findViewById(id);
      if (etPostNom == null) {
        break missingId;
      }

      id = R.id.etPreNom;
      EditText etPreNom = (EditText) rootView.findViewById(id);
      if (etPreNom == null) {
        break missingId;
      }

      return new LayoutKonnectSaveoperationBinding((LinearLayout) rootView, btnNext1, etNom,
          etPostNom, etPreNom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
