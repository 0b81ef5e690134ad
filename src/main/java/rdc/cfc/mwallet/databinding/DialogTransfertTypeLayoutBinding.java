/*
 * Binds the dialog_transfert_type_layout view tree to an object holding direct references to its
 * card root, three rounded buttons, two guidelines and the title text. A caller gets an instance
 * either from inflate, which builds the tree and passes it to bind, or from bind alone when the
 * tree already exists. bind looks up each child once and throws as soon as one is absent, so a
 * returned binding never holds a null field. getRoot hands back the card to show in a dialog or
 * add to a container.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class DialogTransfertTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonRounded btnCancel;

  @NonNull
  public final ButtonRounded btnForCustomer;

  @NonNull
  public final ButtonRounded btnForMySelf;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final TextView tvTittleDialog;

  private DialogTransfertTypeLayoutBinding(@NonNull CardView rootView,
      @NonNull ButtonRounded btnCancel, @NonNull ButtonRounded btnForCustomer,
      @NonNull ButtonRounded btnForMySelf, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull TextView tvTittleDialog) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnForCustomer = btnForCustomer;
    this.btnForMySelf = btnForMySelf;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.tvTittleDialog = tvTittleDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransfertTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout parameters from, so the
    // card's own layout_* attributes are not turned into parameters until something attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransfertTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout parameters; attaching is done by hand
    // below and so needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_transfert_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransfertTypeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before every lookup so that after a break it still names the view that was
      // not found; lookups run in a fixed order, so only the first missing view is reported.
      id = R.id.btnCancel;
      ButtonRounded btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnForCustomer;
      ButtonRounded btnForCustomer = rootView.findViewById(id);
      if (btnForCustomer == null) {
        break missingId;
      }

      id = R.id.btnForMySelf;
      ButtonRounded btnForMySelf = rootView.findViewById(id);
      if (btnForMySelf == null) {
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

      id = R.id.tvTittleDialog;
      TextView tvTittleDialog = rootView.findViewById(id);
      if (tvTittleDialog == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new DialogTransfertTypeLayoutBinding((CardView) rootView, btnCancel, btnForCustomer,
          btnForMySelf, guideLineEnd, guideLineStart, tvTittleDialog);
    }
    // Reached only through a break. Example: if btnCancel and btnForCustomer are found but
    // btnForMySelf is not, id still holds R.id.btnForMySelf, and getResourceName turns it into the
    // full package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
