/*
 * Binds the activity_infos_beneficiaire layout, whose root is a RelativeLayout, to typed fields
 * for a validate button, four text fields and a nested LinearLayout. Inflation flows through the
 * inflate overloads into bind, which finds each view by ID in order. bind returns a complete
 * instance or throws, naming the first ID it could not find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityInfosBeneficiaireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout activityInfosBeneficiaire;

  @NonNull
  public final Button btnvaliderben;

  @NonNull
  public final EditText edittxtbeneficiaireexistantben;

  @NonNull
  public final EditText edittxtnomben;

  @NonNull
  public final EditText edittxtpostnomben;

  @NonNull
  public final EditText edittxtprenomben;

  @NonNull
  public final LinearLayout layoutNouveau;

  /**
   * Stores the views bind has already checked for null; it does no checking of its own.
   */
  private ActivityInfosBeneficiaireBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityInfosBeneficiaire, @NonNull Button btnvaliderben,
      @NonNull EditText edittxtbeneficiaireexistantben, @NonNull EditText edittxtnomben,
      @NonNull EditText edittxtpostnomben, @NonNull EditText edittxtprenomben,
      @NonNull LinearLayout layoutNouveau) {
    this.rootView = rootView;
    this.activityInfosBeneficiaire = activityInfosBeneficiaire;
    this.btnvaliderben = btnvaliderben;
    this.edittxtbeneficiaireexistantben = edittxtbeneficiaireexistantben;
    this.edittxtnomben = edittxtnomben;
    this.edittxtpostnomben = edittxtpostnomben;
    this.edittxtprenomben = edittxtprenomben;
    this.layoutNouveau = layoutNouveau;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces an unattached root with no parent layout params; the caller decides where it goes.
   */
  @NonNull
  public static ActivityInfosBeneficiaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfosBeneficiaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the RelativeLayout root itself, which bind needs, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_infos_beneficiaire, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfosBeneficiaireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fails with a ClassCastException if the given root is not a RelativeLayout.
      RelativeLayout activityInfosBeneficiaire = (RelativeLayout) rootView;

      id = R.id.btnvaliderben;
      Button btnvaliderben = rootView.findViewById(id);
      if (btnvaliderben == null) {
        break missingId;
      }

      id = R.id.edittxtbeneficiaireexistantben;
      EditText edittxtbeneficiaireexistantben = rootView.findViewById(id);
      if (edittxtbeneficiaireexistantben == null) {
        break missingId;
      }

      id = R.id.edittxtnomben;
      EditText edittxtnomben = rootView.findViewById(id);
      if (edittxtnomben == null) {
        break missingId;
      }

      id = R.id.edittxtpostnomben;
      EditText edittxtpostnomben = rootView.findViewById(id);
      if (edittxtpostnomben == null) {
        break missingId;
      }

      id = R.id.edittxtprenomben;
      EditText edittxtprenomben = rootView.findViewById(id);
      if (edittxtprenomben == null) {
        break missingId;
      }

      // The ID is layout_nouveau, while the field is named layoutNouveau.
      id = R.id.layout_nouveau;
      LinearLayout layoutNouveau = rootView.findViewById(id);
      if (layoutNouveau == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; otherwise control has already broken out
      // to the throw.
      return new ActivityInfosBeneficiaireBinding((RelativeLayout) rootView,
          activityInfosBeneficiaire, btnvaliderben, edittxtbeneficiaireexistantben, edittxtnomben,
          edittxtpostnomben, edittxtprenomben, layoutNouveau);
    }
    // id still holds the failed lookup's ID. For example, if edittxtnomben is absent, the message
    // ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
