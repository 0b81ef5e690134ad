/*
 * Binds the sixteen required views of layout_transfert_argent_menu_v3 into final fields: three
 * cards, three guidelines, seven images and three labels, under a ConstraintLayout root. Both
 * inflate methods inflate the layout without attaching it, optionally add it to the parent, and
 * then hand the root to bind. bind looks up each id in a fixed order and throws on the first
 * missing one, so callers never see a partly filled binding.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutTransfertArgentMenuV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardReceive;

  @NonNull
  public final CardView cardSOS;

  @NonNull
  public final CardView cardSend;

  /**
   * The guidelines are looked up and null-checked like the visible views, so removing one from the
   * layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineBottom;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final ImageView icChevronRight;

  @NonNull
  public final ImageView icChevronRightReceive;

  @NonNull
  public final ImageView icChevronRightSOS;

  @NonNull
  public final ImageView imgIcEnvoi;

  @NonNull
  public final ImageView imgIcReceive;

  @NonNull
  public final ImageView imgIcSOS;

  @NonNull
  public final ImageView imgLogoTransfert;

  @NonNull
  public final TextView tvLblReceiveMoney;

  @NonNull
  public final TextView tvLblSOS;

  @NonNull
  public final TextView tvLblSendMoney;

  /**
   * Seven parameters share the ImageView type and three share TextView. A swapped argument at the
   * call in bind would still compile but would put the wrong view in a field.
   */
  private LayoutTransfertArgentMenuV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardReceive, @NonNull CardView cardSOS, @NonNull CardView cardSend,
      @NonNull Guideline guideLineBottom, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull ImageView icChevronRight,
      @NonNull ImageView icChevronRightReceive, @NonNull ImageView icChevronRightSOS,
      @NonNull ImageView imgIcEnvoi, @NonNull ImageView imgIcReceive, @NonNull ImageView imgIcSOS,
      @NonNull ImageView imgLogoTransfert, @NonNull TextView tvLblReceiveMoney,
      @NonNull TextView tvLblSOS, @NonNull TextView tvLblSendMoney) {
    this.rootView = rootView;
    this.cardReceive = cardReceive;
    this.cardSOS = cardSOS;
    this.cardSend = cardSend;
    this.guideLineBottom = guideLineBottom;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.icChevronRight = icChevronRight;
    this.icChevronRightReceive = icChevronRightReceive;
    this.icChevronRightSOS = icChevronRightSOS;
    this.imgIcEnvoi = imgIcEnvoi;
    this.imgIcReceive = imgIcReceive;
    this.imgIcSOS = imgIcSOS;
    this.imgLogoTransfert = imgLogoTransfert;
    this.tvLblReceiveMoney = tvLblReceiveMoney;
    this.tvLblSOS = tvLblSOS;
    this.tvLblSendMoney = tvLblSendMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransfertArgentMenuV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransfertArgentMenuV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is done below so that the
    // root returned and bound is the same view in both cases.
    View root = inflater.inflate(R.layout.layout_transfert_argent_menu_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransfertArgentMenuV3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from cardReceive to tvLblSendMoney. If cardSOS and tvLblSOS are both missing,
    // the message names cardSOS because it is checked first.
    missingId: {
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

      id = R.id.guideLineBottom;
      Guideline guideLineBottom = rootView.findViewById(id);
      if (guideLineBottom == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = rootView.findViewById(id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = rootView.findViewById(id);
      if (guideLineStart == null) {
        break missingId;
      }

      // Ids written with underscores in R.id, such as ic_chevron_right, are stored in camel-case
      // fields. Renaming the id in the layout therefore means changing the R.id reference here.
      id = R.id.ic_chevron_right;
      ImageView icChevronRight = rootView.findViewById(id);
      if (icChevronRight == null) {
        break missingId;
      }

      id = R.id.ic_chevron_right_receive;
      ImageView icChevronRightReceive = rootView.findViewById(id);
      if (icChevronRightReceive == null) {
        break missingId;
      }

      // This id keeps its upper-case SOS part in R.id, so the layout must use exactly that
      // spelling or the lookup returns null.
      id = R.id.ic_chevron_right_SOS;
      ImageView icChevronRightSOS = rootView.findViewById(id);
      if (icChevronRightSOS == null) {
        break missingId;
      }

      id = R.id.imgIcEnvoi;
      ImageView imgIcEnvoi = rootView.findViewById(id);
      if (imgIcEnvoi == null) {
        break missingId;
      }

      id = R.id.imgIcReceive;
      ImageView imgIcReceive = rootView.findViewById(id);
      if (imgIcReceive == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all sixteen lookups succeeded.
      return new LayoutTransfertArgentMenuV3Binding((ConstraintLayout) rootView, cardReceive,
          cardSOS, cardSend, guideLineBottom, guideLineEnd, guideLineStart, icChevronRight,
          icChevronRightReceive, icChevronRightSOS, imgIcEnvoi, imgIcReceive, imgIcSOS,
          imgLogoTransfert, tvLblReceiveMoney, tvLblSOS, tvLblSendMoney);
    }
    // getResourceName maps the id left in id back to its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
