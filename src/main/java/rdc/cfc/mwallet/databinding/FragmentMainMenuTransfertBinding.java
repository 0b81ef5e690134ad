/*
 * Binds the fragment_main_menu_transfert layout: a FrameLayout root with three CardViews, three
 * ImageViews, a ScrollView and three TextViews. The inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the ten ids in field order and only then calls the private
 * constructor, so every public field is non-null once an instance exists. A layout edit that drops
 * or renames any of these ids makes bind throw a NullPointerException carrying that id's resource
 * name.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentMainMenuTransfertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardReceive;

  @NonNull
  public final CardView cardSOS;

  @NonNull
  public final CardView cardSend;

  /**
   * Filled from the layout id ic_chevron_right_SOS, whose spelling differs from the field name.
   */
  @NonNull
  public final ImageView icChevronRightSOS;

  @NonNull
  public final ImageView imgIcSOS;

  @NonNull
  public final ImageView imgLogoTransfert;

  /**
   * A child ScrollView found by id, separate from the FrameLayout that getRoot returns.
   */
  @NonNull
  public final ScrollView mainMenuView;

  @NonNull
  public final TextView tvLblReceiveMoney;

  @NonNull
  public final TextView tvLblSOS;

  @NonNull
  public final TextView tvLblSendMoney;

  /**
   * Private, so instances exist only after bind has found all ten views.
   */
  private FragmentMainMenuTransfertBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardReceive, @NonNull CardView cardSOS, @NonNull CardView cardSend,
      @NonNull ImageView icChevronRightSOS, @NonNull ImageView imgIcSOS,
      @NonNull ImageView imgLogoTransfert, @NonNull ScrollView mainMenuView,
      @NonNull TextView tvLblReceiveMoney, @NonNull TextView tvLblSOS,
      @NonNull TextView tvLblSendMoney) {
    this.rootView = rootView;
    this.cardReceive = cardReceive;
    this.cardSOS = cardSOS;
    this.cardSend = cardSend;
    this.icChevronRightSOS = icChevronRightSOS;
    this.imgIcSOS = imgIcSOS;
    this.imgLogoTransfert = imgLogoTransfert;
    this.mainMenuView = mainMenuView;
    this.tvLblReceiveMoney = tvLblReceiveMoney;
    this.tvLblSOS = tvLblSOS;
    this.tvLblSendMoney = tvLblSendMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuTransfertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuTransfertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent only supplies layout params, and the attach below
    // is decided by the flag.
    View root = inflater.inflate(R.layout.fragment_main_menu_transfert, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuTransfertBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // cardReceive is checked first, so if it is missing it is the id reported, whatever else is
      // absent.
      id = R.id.cardReceive;
      CardView cardReceive = rootView.findViewById(id);
      if (cardReceive == null) {
        break missingId;
      }

      id = R.id.cardSOS;
      CardView cardSOS = rootView.findViewById(id);
      if (cardSOS == null) {
        break missingId;
      }

      id = R.id.cardSend;
      CardView cardSend = rootView.findViewById(id);
      if (cardSend == null) {
        break missingId;
      }

      // The id uses underscores, ic_chevron_right_SOS, unlike the field icChevronRightSOS.
      id = R.id.ic_chevron_right_SOS;
      ImageView icChevronRightSOS = rootView.findViewById(id);
      if (icChevronRightSOS == null) {
        break missingId;
      }

      id = R.id.imgIcSOS;
      ImageView imgIcSOS = rootView.findViewById(id);
      if (imgIcSOS == null) {
        break missingId;
      }

      id = R.id.imgLogoTransfert;
      ImageView imgLogoTransfert = rootView.findViewById(id);
      if (imgLogoTransfert == null) {
        break missingId;
      }

      id = R.id.mainMenuView;
      // Typed ScrollView, so a view of another type under mainMenuView throws ClassCastException
      // here.
      ScrollView mainMenuView = rootView.findViewById(id);
      if (mainMenuView == null) {
        break missingId;
      }

      id = R.id.tvLblReceiveMoney;
      TextView tvLblReceiveMoney = rootView.findViewById(id);
      if (tvLblReceiveMoney == null) {
        break missingId;
      }

      id = R.id.tvLblSOS;
      TextView tvLblSOS = rootView.findViewById(id);
      if (tvLblSOS == null) {
        break missingId;
      }

      id = R.id.tvLblSendMoney;
      TextView tvLblSendMoney = rootView.findViewById(id);
      if (tvLblSendMoney == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root throws ClassCastException after all
      // ten lookups pass.
      return new FragmentMainMenuTransfertBinding((FrameLayout) rootView, cardReceive, cardSOS,
          cardSend, icChevronRightSOS, imgIcSOS, imgLogoTransfert, mainMenuView, tvLblReceiveMoney,
          tvLblSOS, tvLblSendMoney);
    }
    // For example, if only tvLblSOS is missing, nine lookups pass before it, id keeps tvLblSOS's
    // value, and the message ends in id/tvLblSOS.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
