/*
 * Binds the activity_modifier_motdepasse layout, whose root must be a RelativeLayout, and exposes
 * a button, three edit fields, a linear layout and three text views as typed final fields. inflate
 * creates the tree and hands the root to bind, which looks each child up in a fixed order. The
 * private constructor receives the views only after every lookup succeeded, so no field of a
 * returned binding is null. A missing view ends bind with a NullPointerException that names the
 * first absent id.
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

public final class ActivityModifierMotdepasseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both arguments.
   */
  @NonNull
  public final RelativeLayout activityModifierMotdepasse;

  @NonNull
  public final Button btnvalidermotdepasse;

  @NonNull
  public final EditText edittxtancienmp;

  @NonNull
  public final EditText edittxtencnouveaump;

  @NonNull
  public final EditText edittxtnouveaump;

  @NonNull
  public final LinearLayout layoutPrincipale;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView9;

  /**
   * The three EditText and three TextView parameters sit next to each other, so a swapped pair
   * compiles and silently wires the wrong fields; keep this order in step with bind's call.
   */
  private ActivityModifierMotdepasseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityModifierMotdepasse, @NonNull Button btnvalidermotdepasse,
      @NonNull EditText edittxtancienmp, @NonNull EditText edittxtencnouveaump,
      @NonNull EditText edittxtnouveaump, @NonNull LinearLayout layoutPrincipale,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.activityModifierMotdepasse = activityModifierMotdepasse;
    this.btnvalidermotdepasse = btnvalidermotdepasse;
    this.edittxtancienmp = edittxtancienmp;
    this.edittxtencnouveaump = edittxtencnouveaump;
    this.edittxtnouveaump = edittxtnouveaump;
    this.layoutPrincipale = layoutPrincipale;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifierMotdepasseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifierMotdepasseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; attaching afterwards requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_modifier_motdepasse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifierMotdepasseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout activityModifierMotdepasse = (RelativeLayout) rootView;

      // Lookups run in the written order, and only the first failure is reported, so several
      // missing views surface one at a time.
      id = R.id.btnvalidermotdepasse;
      Button btnvalidermotdepasse = rootView.findViewById(id);
      if (btnvalidermotdepasse == null) {
        break missingId;
      }

      id = R.id.edittxtancienmp;
      EditText edittxtancienmp = rootView.findViewById(id);
      if (edittxtancienmp == null) {
        break missingId;
      }

      id = R.id.edittxtencnouveaump;
      EditText edittxtencnouveaump = rootView.findViewById(id);
      if (edittxtencnouveaump == null) {
        break missingId;
      }

      id = R.id.edittxtnouveaump;
      EditText edittxtnouveaump = rootView.findViewById(id);
      if (edittxtnouveaump == null) {
        break missingId;
      }

      // The id in the layout is layout_principale with an underscore, stored as layoutPrincipale.
      id = R.id.layout_principale;
      LinearLayout layoutPrincipale = rootView.findViewById(id);
      if (layoutPrincipale == null) {
        break missingId;
      }

      // The text views are checked as textView10, textView11, then textView9; that order decides
      // which name appears when several are absent.
      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; bind is the only caller shown.
      return new ActivityModifierMotdepasseBinding((RelativeLayout) rootView,
          activityModifierMotdepasse, btnvalidermotdepasse, edittxtancienmp, edittxtencnouveaump,
          edittxtnouveaump, layoutPrincipale, textView10, textView11, textView9);
    }
    // Example: if btnvalidermotdepasse and edittxtancienmp are found but edittxtencnouveaump is
    // not, id equals R.id.edittxtencnouveaump here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
