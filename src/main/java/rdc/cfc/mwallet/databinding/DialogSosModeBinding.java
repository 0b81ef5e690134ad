/*
 * Wraps the dialog_sos_mode layout, whose root is a CardView, in a holder that exposes its two
 * text buttons and two edit fields. Callers get it through inflate, which builds the tree and
 * hands it to bind. bind looks up the four children in a fixed order and fails on the first one
 * that is absent.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class DialogSosModeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etMontant;

  @NonNull
  public final EditText etMotif;

  private DialogSosModeBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSend, @NonNull EditText etMontant, @NonNull EditText etMotif) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.etMontant = etMontant;
    this.etMotif = etMotif;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSosModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSosModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, so the returned root is the card. With attachToParent
    // true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.dialog_sos_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSosModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported. If btnCancel and btnSend are present but
      // etMontant is absent, the exception names etMontant and etMotif is never checked.
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSend;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etMontant;
      EditText etMontant = rootView.findViewById(id);
      if (etMontant == null) {
        break missingId;
      }

      id = R.id.etMotif;
      EditText etMotif = rootView.findViewById(id);
      if (etMotif == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind receives a root that is not a CardView, even
      // when all four children were found.
      return new DialogSosModeBinding((CardView) rootView, btnCancel, btnSend, etMontant, etMotif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
