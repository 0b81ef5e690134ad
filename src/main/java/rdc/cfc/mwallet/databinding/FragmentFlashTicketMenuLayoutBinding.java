/*
 * Binds the fragment_flash_ticket_menu_layout layout, rooted at a CardView, to three ButtonRounded
 * fields. inflate builds the view tree, and bind looks up the three buttons in turn. It returns a
 * binding only when all are found and otherwise throws with the missing id. getRoot hands back the
 * CardView.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class FragmentFlashTicketMenuLayoutBinding implements ViewBinding {
  /**
   * Typed as CardView to match the cast in bind; a layout root of another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonRounded btnAchatsTickets;

  @NonNull
  public final ButtonRounded btnAnnuler;

  @NonNull
  public final ButtonRounded btnMesTickets;

  private FragmentFlashTicketMenuLayoutBinding(@NonNull CardView rootView,
      @NonNull ButtonRounded btnAchatsTickets, @NonNull ButtonRounded btnAnnuler,
      @NonNull ButtonRounded btnMesTickets) {
    this.rootView = rootView;
    this.btnAchatsTickets = btnAchatsTickets;
    this.btnAnnuler = btnAnnuler;
    this.btnMesTickets = btnMesTickets;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the CardView root carries no container layout params until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentFlashTicketMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashTicketMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flash_ticket_menu_layout, parent, false);
    // addView is called on parent directly, so passing true with a null parent fails before bind
    // is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashTicketMenuLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // The first missing button ends the search. If btnAnnuler is missing, id is R.id.btnAnnuler at
    // the break and btnMesTickets is never looked up.
    missingId: {
      id = R.id.btnAchatsTickets;
      ButtonRounded btnAchatsTickets = rootView.findViewById(id);
      if (btnAchatsTickets == null) {
        break missingId;
      }

      id = R.id.btnAnnuler;
      ButtonRounded btnAnnuler = rootView.findViewById(id);
      if (btnAnnuler == null) {
        break missingId;
      }

      id = R.id.btnMesTickets;
      ButtonRounded btnMesTickets = rootView.findViewById(id);
      if (btnMesTickets == null) {
        break missingId;
      }

      // Reached only after all three buttons were found; the cast assumes the layout's root
      // element is a CardView.
      return new FragmentFlashTicketMenuLayoutBinding((CardView) rootView, btnAchatsTickets,
          btnAnnuler, btnMesTickets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
