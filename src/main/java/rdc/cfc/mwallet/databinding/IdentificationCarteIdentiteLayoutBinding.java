/*
 * Binds the identity-card layout to typed fields by the same path. inflate builds the view tree
 * from the layout resource, and bind looks up each required child by id before the private
 * constructor stores them. The root must be a LinearLayout, and it is stored as rootView and again
 * as llCarteIdentity. A missing child aborts binding with a NullPointerException naming its id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class IdentificationCarteIdentiteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAutorite;

  @NonNull
  public final EditText etNumIDCard;

  @NonNull
  public final EditText etValidity;

  @NonNull
  public final LinearLayout llCarteIdentity;

  @NonNull
  public final Spinner spTypeCarte;

  private IdentificationCarteIdentiteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAutorite, @NonNull EditText etNumIDCard, @NonNull EditText etValidity,
      @NonNull LinearLayout llCarteIdentity, @NonNull Spinner spTypeCarte) {
    this.rootView = rootView;
    this.etAutorite = etAutorite;
    this.etNumIDCard = etNumIDCard;
    this.etValidity = etValidity;
    this.llCarteIdentity = llCarteIdentity;
    this.spTypeCarte = spTypeCarte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationCarteIdentiteLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationCarteIdentiteLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params, and
    // attachToParent then adds it once. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.identification_carte_identite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationCarteIdentiteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etAutorite;
      EditText etAutorite = rootView.findViewById(id);
      if (etAutorite == null) {
        break missingId;
      }

      id = R.id.etNumIDCard;
      EditText etNumIDCard = rootView.findViewById(id);
      if (etNumIDCard == null) {
        break missingId;
      }

      id = R.id.etValidity;
      EditText etValidity = rootView.findViewById(id);
      if (etValidity == null) {
        break missingId;
      }

      // No lookup for llCarteIdentity, because it is the root, cast here. A non-LinearLayout root
      // throws ClassCastException before spTypeCarte is checked.
      LinearLayout llCarteIdentity = (LinearLayout) rootView;

      id = R.id.spTypeCarte;
      Spinner spTypeCarte = rootView.findViewById(id);
      if (spTypeCarte == null) {
        break missingId;
      }

      return new IdentificationCarteIdentiteLayoutBinding((LinearLayout) rootView, etAutorite,
          etNumIDCard, etValidity, llCarteIdentity, spTypeCarte);
    }
    // id still holds the lookup that broke out. For example, it names etValidity if etAutorite and
    // etNumIDCard were found but etValidity was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
