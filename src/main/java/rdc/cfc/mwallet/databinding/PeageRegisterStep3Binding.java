/*
 * Binds R.layout.peage_register_step3, a ScrollView root containing a ButtonH and a RecyclerView,
 * to final fields. Both inflate overloads inflate the layout and pass the root to bind. bind finds
 * btnValidPeage and then list_type_veh, and either returns the binding or throws with the first id
 * it could not find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class PeageRegisterStep3Binding implements ViewBinding {
  private final ScrollView rootView;

  public final ButtonH btnValidPeage;

  public final RecyclerView listTypeVeh;

  private PeageRegisterStep3Binding(ScrollView rootView, ButtonH btnValidPeage,
      RecyclerView listTypeVeh) {
    this.rootView = rootView;
    this.btnValidPeage = btnValidPeage;
    this.listTypeVeh = listTypeVeh;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PeageRegisterStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeageRegisterStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the ScrollView that bind casts. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.peage_register_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeageRegisterStep3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported when it is missing.
    int id;
    missingId: {
      id = R.id.btnValidPeage;
      ButtonH btnValidPeage = (ButtonH) rootView.findViewById(id);
      if (btnValidPeage == null) {
        break missingId;
      }

      // The id is list_type_veh, so a failure message shows that name and not the field name
      // listTypeVeh.
      id = R.id.list_type_veh;
      RecyclerView listTypeVeh = (RecyclerView) rootView.findViewById(id);
      if (listTypeVeh == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException once both lookups
      // have succeeded.
      return new PeageRegisterStep3Binding((ScrollView) rootView, btnValidPeage, listTypeVeh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
