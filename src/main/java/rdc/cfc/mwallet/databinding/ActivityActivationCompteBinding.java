/*
 * Wraps the activity_activation_compte layout, exposing its buttons, edit texts, linear layout and
 * text views as typed public fields. inflate builds the view tree, optionally adds it to a parent,
 * and passes the root to bind. bind looks up each required child by id in a fixed order and builds
 * the binding only when every one is found. The first absent view stops the lookup and raises a
 * NullPointerException naming its resource id. The root field and activityActivationCompte refer
 * to the same RelativeLayout.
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

public final class ActivityActivationCompteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because the layout's root view itself carries this id, so no lookup
   * is needed for it.
   */
  @NonNull
  public final RelativeLayout activityActivationCompte;

  @NonNull
  public final Button btnobtenircode;

  @NonNull
  public final Button btnvaliderac;

  @NonNull
  public final EditText edittxtcoderecu;

  @NonNull
  public final EditText edittxtnouveaump;

  @NonNull
  public final EditText edittxtnumtelac;

  @NonNull
  public final EditText edittxtretapemp;

  @NonNull
  public final LinearLayout layoutPrincipale;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView txtvnumprefixepays;

  private ActivityActivationCompteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityActivationCompte, @NonNull Button btnobtenircode,
      @NonNull Button btnvaliderac, @NonNull EditText edittxtcoderecu,
      @NonNull EditText edittxtnouveaump, @NonNull EditText edittxtnumtelac,
      @NonNull EditText edittxtretapemp, @NonNull LinearLayout layoutPrincipale,
      @NonNull TextView textView4, @NonNull TextView textView47, @NonNull TextView textView48,
      @NonNull TextView textView51, @NonNull TextView textView54,
      @NonNull TextView txtvnumprefixepays) {
    this.rootView = rootView;
    this.activityActivationCompte = activityActivationCompte;
    this.btnobtenircode = btnobtenircode;
    this.btnvaliderac = btnvaliderac;
    this.edittxtcoderecu = edittxtcoderecu;
    this.edittxtnouveaump = edittxtnouveaump;
    this.edittxtnumtelac = edittxtnumtelac;
    this.edittxtretapemp = edittxtretapemp;
    this.layoutPrincipale = layoutPrincipale;
    this.textView4 = textView4;
    this.textView47 = textView47;
    this.textView48 = textView48;
    this.textView51 = textView51;
    this.textView54 = textView54;
    this.txtvnumprefixepays = txtvnumprefixepays;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivationCompteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivationCompteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so params come from parent without attaching; attachToParent set to
    // true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_activation_compte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivationCompteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so when a view is absent the break leaves id pointing at
    // that view; for example, a missing edittxtcoderecu is reported even if later views also
    // exist.
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout activityActivationCompte = (RelativeLayout) rootView;
      id = R.id.btnobtenircode;
      Button btnobtenircode = rootView.findViewById(id);
      if (btnobtenircode == null) {
        break missingId;
      }

      id = R.id.btnvaliderac;
      Button btnvaliderac = rootView.findViewById(id);
      if (btnvaliderac == null) {
        break missingId;
      }

      id = R.id.edittxtcoderecu;
      EditText edittxtcoderecu = rootView.findViewById(id);
      if (edittxtcoderecu == null) {
        break missingId;
      }

      id = R.id.edittxtnouveaump;
      EditText edittxtnouveaump = rootView.findViewById(id);
      if (edittxtnouveaump == null) {
        break missingId;
      }

      id = R.id.edittxtnumtelac;
      EditText edittxtnumtelac = rootView.findViewById(id);
      if (edittxtnumtelac == null) {
        break missingId;
      }

      id = R.id.edittxtretapemp;
      EditText edittxtretapemp = rootView.findViewById(id);
      if (edittxtretapemp == null) {
        break missingId;
      }

      // The layout id is layout_principale, while the field is named layoutPrincipale; lookups use
      // the resource id, not the field name.
      id = R.id.layout_principale;
      LinearLayout layoutPrincipale = rootView.findViewById(id);
      if (layoutPrincipale == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = rootView.findViewById(id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.txtvnumprefixepays;
      TextView txtvnumprefixepays = rootView.findViewById(id);
      if (txtvnumprefixepays == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups found a view, so every @NonNull field
      // receives a non-null reference.
      return new ActivityActivationCompteBinding((RelativeLayout) rootView,
          activityActivationCompte, btnobtenircode, btnvaliderac, edittxtcoderecu,
          edittxtnouveaump, edittxtnumtelac, edittxtretapemp, layoutPrincipale, textView4,
          textView47, textView48, textView51, textView54, txtvnumprefixepays);
    }
    // getResourceName turns the stored id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
