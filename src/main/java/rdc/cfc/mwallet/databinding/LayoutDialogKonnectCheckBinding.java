/*
 * Binds a dialog card holding two ButtonRounded controls, a linear layout and five text views,
 * giving the code that drives the dialog typed references to its buttons and text fields. The
 * inflate overloads feed bind, which resolves eight ids in a set order and fails fast on the first
 * view it cannot find. References are fixed once built, and the class keeps no other state.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class LayoutDialogKonnectCheckBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonRounded btnAnnuler;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView tvCodeActivation;

  @NonNull
  public final TextView tvLatitude;

  @NonNull
  public final TextView tvLongitude;

  @NonNull
  public final ButtonRounded valider;

  /**
   * The constructor is private, so every instance comes from bind with all eight children present.
   */
  private LayoutDialogKonnectCheckBinding(@NonNull CardView rootView,
      @NonNull ButtonRounded btnAnnuler, @NonNull LinearLayout linearLayout5,
      @NonNull TextView textView19, @NonNull TextView textView23,
      @NonNull TextView tvCodeActivation, @NonNull TextView tvLatitude,
      @NonNull TextView tvLongitude, @NonNull ButtonRounded valider) {
    this.rootView = rootView;
    this.btnAnnuler = btnAnnuler;
    this.linearLayout5 = linearLayout5;
    this.textView19 = textView19;
    this.textView23 = textView23;
    this.tvCodeActivation = tvCodeActivation;
    this.tvLatitude = tvLatitude;
    this.tvLongitude = tvLongitude;
    this.valider = valider;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogKonnectCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogKonnectCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation; attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_konnect_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogKonnectCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eight lookups run in field order. If only valider is missing, seven succeed, the last check
    // breaks with id equal to R.id.valider, and the message names valider.
    missingId: {
      id = R.id.btnAnnuler;
      // findViewById is generic, so this assignment casts the found view to ButtonRounded; a view
      // of another class under this id throws ClassCastException rather than taking the missing-id
      // path.
      ButtonRounded btnAnnuler = rootView.findViewById(id);
      if (btnAnnuler == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tvCodeActivation;
      TextView tvCodeActivation = rootView.findViewById(id);
      if (tvCodeActivation == null) {
        break missingId;
      }

      id = R.id.tvLatitude;
      TextView tvLatitude = rootView.findViewById(id);
      if (tvLatitude == null) {
        break missingId;
      }

      id = R.id.tvLongitude;
      TextView tvLongitude = rootView.findViewById(id);
      if (tvLongitude == null) {
        break missingId;
      }

      id = R.id.valider;
      ButtonRounded valider = rootView.findViewById(id);
      if (valider == null) {
        break missingId;
      }

      // The root is cast to CardView, which throws for any other root class.
      return new LayoutDialogKonnectCheckBinding((CardView) rootView, btnAnnuler, linearLayout5,
          textView19, textView23, tvCodeActivation, tvLatitude, tvLongitude, valider);
    }
    // Only the first missing id is reported, so fixing one layout gap can expose the next one on
    // the following run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
