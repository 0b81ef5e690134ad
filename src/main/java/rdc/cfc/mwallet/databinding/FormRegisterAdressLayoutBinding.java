/*
 * Gives typed access to the views of the layout form_register_adress_layout, so callers reach each
 * field without their own lookups. A caller gets an instance from one of the two inflate methods,
 * which build the layout and pass its root to bind, or calls bind directly on a view already
 * inflated from that layout. bind looks up every child by ID and throws on the first one that is
 * absent. Only after every lookup succeeds does it run the private constructor, so every field of
 * a returned instance is non-null. The root RelativeLayout is held twice, as rootView and as
 * llFormRegisterAdressLayout.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * Instances never change after construction: every field is final and is set once, from the views
 * bind found.
 */
public final class FormRegisterAdressLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llFormRegisterAdressLayout, because bind passes
   * the root for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnStep2Next;

  @NonNull
  public final ImageView btnStep2Previous;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final EditText etAvenue;

  @NonNull
  public final EditText etCommune;

  @NonNull
  public final EditText etNumero;

  @NonNull
  public final EditText etPhoneNumberRecovery;

  @NonNull
  public final EditText etQuartier;

  @NonNull
  public final EditText etVille;

  @NonNull
  public final RelativeLayout llFormRegisterAdressLayout;

  @NonNull
  public final TextView privacySt;

  @NonNull
  public final Spinner spCountryRecovery;

  @NonNull
  public final LinearLayout step2Title;

  @NonNull
  public final TextView termService;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument without
   * checking it, since bind has already rejected nulls.
   */
  private FormRegisterAdressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStep2Next, @NonNull ImageView btnStep2Previous,
      @NonNull CheckBox checkTerms, @NonNull EditText etAvenue, @NonNull EditText etCommune,
      @NonNull EditText etNumero, @NonNull EditText etPhoneNumberRecovery,
      @NonNull EditText etQuartier, @NonNull EditText etVille,
      @NonNull RelativeLayout llFormRegisterAdressLayout, @NonNull TextView privacySt,
      @NonNull Spinner spCountryRecovery, @NonNull LinearLayout step2Title,
      @NonNull TextView termService) {
    this.rootView = rootView;
    this.btnStep2Next = btnStep2Next;
    this.btnStep2Previous = btnStep2Previous;
    this.checkTerms = checkTerms;
    this.etAvenue = etAvenue;
    this.etCommune = etCommune;
    this.etNumero = etNumero;
    this.etPhoneNumberRecovery = etPhoneNumberRecovery;
    this.etQuartier = etQuartier;
    this.etVille = etVille;
    this.llFormRegisterAdressLayout = llFormRegisterAdressLayout;
    this.privacySt = privacySt;
    this.spCountryRecovery = spCountryRecovery;
    this.step2Title = step2Title;
    this.termService = termService;
  }

  /**
   * Narrows the return type from View to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormRegisterAdressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not matched to any container and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormRegisterAdressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params are built for that
    // parent type. Attaching stays false here and is done just below, so inflate returns the
    // layout's own root, not the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.form_register_adress_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormRegisterAdressLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labelled block, which skips the constructor and goes to
    // the throw. Because id always holds the ID being searched, after a break it names the view
    // that was not found.
    missingId: {
      id = R.id.btnStep2Next;
      Button btnStep2Next = rootView.findViewById(id);
      if (btnStep2Next == null) {
        break missingId;
      }

      id = R.id.btnStep2Previous;
      ImageView btnStep2Previous = rootView.findViewById(id);
      if (btnStep2Previous == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      CheckBox checkTerms = rootView.findViewById(id);
      if (checkTerms == null) {
        break missingId;
      }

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

      id = R.id.etPhoneNumberRecovery;
      EditText etPhoneNumberRecovery = rootView.findViewById(id);
      if (etPhoneNumberRecovery == null) {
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

      // No lookup is needed because this view is the root itself. The cast throws
      // ClassCastException if bind is given a root that is not a RelativeLayout.
      RelativeLayout llFormRegisterAdressLayout = (RelativeLayout) rootView;

      id = R.id.privacy_st;
      TextView privacySt = rootView.findViewById(id);
      if (privacySt == null) {
        break missingId;
      }

      id = R.id.spCountryRecovery;
      Spinner spCountryRecovery = rootView.findViewById(id);
      if (spCountryRecovery == null) {
        break missingId;
      }

      id = R.id.step2Title;
      LinearLayout step2Title = rootView.findViewById(id);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.term_service;
      TextView termService = rootView.findViewById(id);
      if (termService == null) {
        break missingId;
      }

      return new FormRegisterAdressLayoutBinding((RelativeLayout) rootView, btnStep2Next,
          btnStep2Previous, checkTerms, etAvenue, etCommune, etNumero, etPhoneNumberRecovery,
          etQuartier, etVille, llFormRegisterAdressLayout, privacySt, spCountryRecovery, step2Title,
          termService);
    }
    // getResourceName returns the full package:type/entry name. For example, if etAvenue is found
    // but etCommune is not, id still holds R.id.etCommune, and the message ends with the package
    // name followed by :id/etCommune.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without one of these IDs is rejected at bind time, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
