/*
 * Binds the views of the activity_envoie_argent_wu layout to final fields. Both inflate methods
 * inflate that layout and pass it to bind. bind casts the root to RelativeLayout, resolves each
 * child ID in a fixed order and only then calls the private constructor, so every field of a
 * returned instance is non-null. A lookup that returns null ends bind with a NullPointerException
 * naming that resource instead of a partial binding.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityEnvoieArgentWuBinding implements ViewBinding {
  /**
   * Shares its object with activityEnvoieArgentWu; both come from the single cast root in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityEnvoieArgentWu;

  @NonNull
  public final ImageButton btnimgrafraichir;

  @NonNull
  public final Button btnvaliderenvwu;

  @NonNull
  public final EditText edittxtcodepromo;

  @NonNull
  public final EditText edittxtmontant;

  @NonNull
  public final EditText edittxtmontantarec;

  @NonNull
  public final Spinner spdestinationwu;

  @NonNull
  public final Spinner spdevise2wu;

  @NonNull
  public final Spinner spdevisewu;

  @NonNull
  public final Spinner sporiginewu;

  @NonNull
  public final TextView txtview1;

  @NonNull
  public final TextView txtview2;

  /**
   * Only bind calls this, and only after every looked-up view was found, so the arguments are
   * stored without further checks.
   */
  private ActivityEnvoieArgentWuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEnvoieArgentWu, @NonNull ImageButton btnimgrafraichir,
      @NonNull Button btnvaliderenvwu, @NonNull EditText edittxtcodepromo,
      @NonNull EditText edittxtmontant, @NonNull EditText edittxtmontantarec,
      @NonNull Spinner spdestinationwu, @NonNull Spinner spdevise2wu, @NonNull Spinner spdevisewu,
      @NonNull Spinner sporiginewu, @NonNull TextView txtview1, @NonNull TextView txtview2) {
    this.rootView = rootView;
    this.activityEnvoieArgentWu = activityEnvoieArgentWu;
    this.btnimgrafraichir = btnimgrafraichir;
    this.btnvaliderenvwu = btnvaliderenvwu;
    this.edittxtcodepromo = edittxtcodepromo;
    this.edittxtmontant = edittxtmontant;
    this.edittxtmontantarec = edittxtmontantarec;
    this.spdestinationwu = spdestinationwu;
    this.spdevise2wu = spdevise2wu;
    this.spdevisewu = spdevisewu;
    this.sporiginewu = sporiginewu;
    this.txtview1 = txtview1;
    this.txtview2 = txtview2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvoieArgentWuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvoieArgentWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root; the addView below
    // attaches it instead, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_envoie_argent_wu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout, since it is cast before any
   * lookup.
   */
  @NonNull
  public static ActivityEnvoieArgentWuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      RelativeLayout activityEnvoieArgentWu = (RelativeLayout) rootView;

      // Only the first absent ID is reported: if btnimgrafraichir is present and btnvaliderenvwu
      // is not, id holds R.id.btnvaliderenvwu at the break and every later lookup is skipped.
      id = R.id.btnimgrafraichir;
      ImageButton btnimgrafraichir = rootView.findViewById(id);
      if (btnimgrafraichir == null) {
        break missingId;
      }

      id = R.id.btnvaliderenvwu;
      Button btnvaliderenvwu = rootView.findViewById(id);
      if (btnvaliderenvwu == null) {
        break missingId;
      }

      id = R.id.edittxtcodepromo;
      EditText edittxtcodepromo = rootView.findViewById(id);
      if (edittxtcodepromo == null) {
        break missingId;
      }

      id = R.id.edittxtmontant;
      EditText edittxtmontant = rootView.findViewById(id);
      if (edittxtmontant == null) {
        break missingId;
      }

      id = R.id.edittxtmontantarec;
      EditText edittxtmontantarec = rootView.findViewById(id);
      if (edittxtmontantarec == null) {
        break missingId;
      }

      id = R.id.spdestinationwu;
      Spinner spdestinationwu = rootView.findViewById(id);
      if (spdestinationwu == null) {
        break missingId;
      }

      id = R.id.spdevise2wu;
      Spinner spdevise2wu = rootView.findViewById(id);
      if (spdevise2wu == null) {
        break missingId;
      }

      id = R.id.spdevisewu;
      Spinner spdevisewu = rootView.findViewById(id);
      if (spdevisewu == null) {
        break missingId;
      }

      id = R.id.sporiginewu;
      Spinner sporiginewu = rootView.findViewById(id);
      if (sporiginewu == null) {
        break missingId;
      }

      id = R.id.txtview1;
      TextView txtview1 = rootView.findViewById(id);
      if (txtview1 == null) {
        break missingId;
      }

      id = R.id.txtview2;
      TextView txtview2 = rootView.findViewById(id);
      if (txtview2 == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the cast root fills both rootView and
      // activityEnvoieArgentWu.
      return new ActivityEnvoieArgentWuBinding((RelativeLayout) rootView,
          activityEnvoieArgentWu, btnimgrafraichir, btnvaliderenvwu, edittxtcodepromo,
          edittxtmontant, edittxtmontantarec, spdestinationwu, spdevise2wu, spdevisewu, sporiginewu,
          txtview1, txtview2);
    }
    // Maps the ID left in id by the failed lookup to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
