/*
 * Binds the address form layout to typed fields. inflate turns the layout resource into a view
 * tree and passes its root to bind. bind finds each required child by id and hands them all to the
 * private constructor. bind can also wrap a root inflated elsewhere. The root must be a
 * LinearLayout, and it is kept twice, as rootView and as llAdresse. If any required child is
 * missing, no binding is built and a NullPointerException names the missing id.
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

public final class IdentificationAdresseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAvenue;

  @NonNull
  public final EditText etCommune;

  @NonNull
  public final EditText etNumero;

  @NonNull
  public final EditText etQuartier;

  @NonNull
  public final EditText etVille;

  @NonNull
  public final LinearLayout llAdresse;

  @NonNull
  public final Spinner spPays;

  /**
   * Private, so an instance exists only after bind has found every child non-null.
   */
  private IdentificationAdresseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAvenue, @NonNull EditText etCommune, @NonNull EditText etNumero,
      @NonNull EditText etQuartier, @NonNull EditText etVille, @NonNull LinearLayout llAdresse,
      @NonNull Spinner spPays) {
    this.rootView = rootView;
    this.etAvenue = etAvenue;
    this.etCommune = etCommune;
    this.etNumero = etNumero;
    this.etQuartier = etQuartier;
    this.etVille = etVille;
    this.llAdresse = llAdresse;
    this.spPays = spPays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationAdresseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached, so
    // the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentificationAdresseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root, and attaching is
    // left to the check below. When attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.identification_adresse_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationAdresseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etAvenue;
      EditText etAvenue = rootView.findViewById(id);
      if (etAvenue == null) {
        break missingId;
      }

      id = R.id.etCommune;
      EditText etCommune = rootView.findViewById(id);
      if (etCommune == null) {
        break missingId;
      }

      id = R.id.etNumero;
      EditText etNumero = rootView.findViewById(id);
      if (etNumero == null) {
        break missingId;
      }

      id = R.id.etQuartier;
      EditText etQuartier = rootView.findViewById(id);
      if (etQuartier == null) {
        break missingId;
      }

      id = R.id.etVille;
      EditText etVille = rootView.findViewById(id);
      if (etVille == null) {
        break missingId;
      }

      // The root itself serves as llAdresse, so it needs no lookup. A root that is not a
      // LinearLayout throws ClassCastException here, before spPays is searched.
      LinearLayout llAdresse = (LinearLayout) rootView;

      id = R.id.spPays;
      Spinner spPays = rootView.findViewById(id);
      if (spPays == null) {
        break missingId;
      }

      return new IdentificationAdresseLayoutBinding((LinearLayout) rootView, etAvenue, etCommune,
          etNumero, etQuartier, etVille, llAdresse, spPays);
    }
    // Reached only through a break, with id holding the first failed lookup in the order above. If
    // etCommune and spPays are both absent, the message names etCommune. getResourceName turns the
    // int id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
