/*
 * Binds the fragment_ticket_form layout, a LinearLayout root holding three EditTexts, a TextView,
 * a Spinner and a ButtonH, to final public fields. inflate loads the layout and passes its root to
 * bind. bind looks each child up in declared order and either returns the binding or throws,
 * naming the first id not found.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class FragmentTicketFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView eventTitle;

  /**
   * An EditText looked up by R.id.nbre_ticket; the field name is that id in camel case.
   */
  @NonNull
  public final EditText nbreTicket;

  @NonNull
  public final Spinner spCategorie;

  /**
   * The app's ButtonH; the view under R.id.valider must be that class, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ButtonH valider;

  /**
   * Private, so every instance passes through bind's null checks before construction.
   */
  private FragmentTicketFormBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmail,
      @NonNull EditText etPhone, @NonNull TextView eventTitle, @NonNull EditText nbreTicket,
      @NonNull Spinner spCategorie, @NonNull ButtonH valider) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.eventTitle = eventTitle;
    this.nbreTicket = nbreTicket;
    this.spCategorie = spCategorie;
    this.valider = valider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root; attaching, if
    // requested, happens via addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ticket_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // The order here decides which id is reported. Example: if only spCategorie is absent, etEmail
    // through nbreTicket resolve, id ends at R.id.spCategorie, and valider is never looked up.
    missingId: {
      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.eventTitle;
      TextView eventTitle = rootView.findViewById(id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.nbre_ticket;
      EditText nbreTicket = rootView.findViewById(id);
      if (nbreTicket == null) {
        break missingId;
      }

      id = R.id.spCategorie;
      Spinner spCategorie = rootView.findViewById(id);
      if (spCategorie == null) {
        break missingId;
      }

      id = R.id.valider;
      ButtonH valider = rootView.findViewById(id);
      if (valider == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView must be a LinearLayout for the cast.
      return new FragmentTicketFormBinding((LinearLayout) rootView, etEmail, etPhone, eventTitle,
          nbreTicket, spCategorie, valider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a binding
    // with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
