/*
 * Binds the activity_infos_beneficiaire_flashcash layout, rooted at a RelativeLayout, to typed
 * fields for a validate button, four text fields, a nested LinearLayout and a text view. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up the seven child
 * views in a fixed order and, if all are present, builds the instance. Otherwise it stops at the
 * first absent one and throws with that ID's resource name. Once built, the fields are final and
 * non-null.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityInfosBeneficiaireFlashcashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout activityInfosBeneficiaireFlashcash;

  @NonNull
  public final Button btnvaliderben;

  @NonNull
  public final EditText editnumtelbenfc;

  @NonNull
  public final EditText edittxtnombenfc;

  @NonNull
  public final EditText edittxtpostnombenfc;

  @NonNull
  public final EditText edittxtprenombenfc;

  @NonNull
  public final LinearLayout layoutNouveau;

  /**
   * A TextView rather than an EditText, so it is looked up and typed as read-only text in the
   * layout.
   */
  @NonNull
  public final TextView txtviewprefixepaysben;

  /**
   * Copies the checked views into final fields; callers cannot reach it except through bind.
   */
  private ActivityInfosBeneficiaireFlashcashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityInfosBeneficiaireFlashcash, @NonNull Button btnvaliderben,
      @NonNull EditText editnumtelbenfc, @NonNull EditText edittxtnombenfc,
      @NonNull EditText edittxtpostnombenfc, @NonNull EditText edittxtprenombenfc,
      @NonNull LinearLayout layoutNouveau, @NonNull TextView txtviewprefixepaysben) {
    this.rootView = rootView;
    this.activityInfosBeneficiaireFlashcash = activityInfosBeneficiaireFlashcash;
    this.btnvaliderben = btnvaliderben;
    this.editnumtelbenfc = editnumtelbenfc;
    this.edittxtnombenfc = edittxtnombenfc;
    this.edittxtpostnombenfc = edittxtpostnombenfc;
    this.edittxtprenombenfc = edittxtprenombenfc;
    this.layoutNouveau = layoutNouveau;
    this.txtviewprefixepaysben = txtviewprefixepaysben;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached and without parent layout params.
   */
  @NonNull
  public static ActivityInfosBeneficiaireFlashcashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfosBeneficiaireFlashcashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachment is deferred, which keeps
    // bind's root correct while parent still shapes layout params.
    View root = inflater.inflate(R.layout.activity_infos_beneficiaire_flashcash, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfosBeneficiaireFlashcashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws a ClassCastException when the root is not a RelativeLayout, before any child lookup
      // runs.
      RelativeLayout activityInfosBeneficiaireFlashcash = (RelativeLayout) rootView;

      // Uses the R.id.btnvaliderben constant, the same one ActivityInfosBeneficiaireBinding uses
      // for its button, so both layouts name their validate button with it.
      id = R.id.btnvaliderben;
      Button btnvaliderben = rootView.findViewById(id);
      if (btnvaliderben == null) {
        break missingId;
      }

      id = R.id.editnumtelbenfc;
      EditText editnumtelbenfc = rootView.findViewById(id);
      if (editnumtelbenfc == null) {
        break missingId;
      }

      id = R.id.edittxtnombenfc;
      EditText edittxtnombenfc = rootView.findViewById(id);
      if (edittxtnombenfc == null) {
        break missingId;
      }

      id = R.id.edittxtpostnombenfc;
      EditText edittxtpostnombenfc = rootView.findViewById(id);
      if (edittxtpostnombenfc == null) {
        break missingId;
      }

      id = R.id.edittxtprenombenfc;
      EditText edittxtprenombenfc = rootView.findViewById(id);
      if (edittxtprenombenfc == null) {
        break missingId;
      }

      // Searched under layout_nouveau; the field name differs in spelling.
      id = R.id.layout_nouveau;
      LinearLayout layoutNouveau = rootView.findViewById(id);
      if (layoutNouveau == null) {
        break missingId;
      }

      // The final lookup; passing it guarantees all seven children were found.
      id = R.id.txtviewprefixepaysben;
      TextView txtviewprefixepaysben = rootView.findViewById(id);
      if (txtviewprefixepaysben == null) {
        break missingId;
      }

      // The root is passed both as rootView and as activityInfosBeneficiaireFlashcash.
      return new ActivityInfosBeneficiaireFlashcashBinding((RelativeLayout) rootView,
          activityInfosBeneficiaireFlashcash, btnvaliderben, editnumtelbenfc, edittxtnombenfc,
          edittxtpostnombenfc, edittxtprenombenfc, layoutNouveau, txtviewprefixepaysben);
    }
    // Turns the stored id of the first failed lookup into its resource name. For example, if
    // editnumtelbenfc is absent, the message names that ID and the lookups after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
