/*
 * Binds the depot_retrait_dialog card layout: three ButtonRounded buttons and an image. inflate
 * builds the tree, and bind finds each child by id in a fixed order, throwing on the first one
 * that is absent. The CardView root is reached through getRoot.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class DepotRetraitDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * ButtonRounded is a project view class; findViewById's generic result is cast to it, so a view
   * with this id of another type raises ClassCastException in bind.
   */
  @NonNull
  public final ButtonRounded btnCancel;

  @NonNull
  public final ButtonRounded btnMoiMeme;

  @NonNull
  public final ButtonRounded btnPourClient;

  @NonNull
  public final ImageView image;

  private DepotRetraitDialogBinding(@NonNull CardView rootView, @NonNull ButtonRounded btnCancel,
      @NonNull ButtonRounded btnMoiMeme, @NonNull ButtonRounded btnPourClient,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnMoiMeme = btnMoiMeme;
    this.btnPourClient = btnPourClient;
    this.image = image;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DepotRetraitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only a LayoutParams source during inflation; with attachToParent true, the root is
   * added to it afterwards, so parent must then be non-null.
   */
  @NonNull
  public static DepotRetraitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.depot_retrait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepotRetraitDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // On a break, id still holds the id of the lookup that returned null.
    missingId: {
      id = R.id.btnCancel;
      ButtonRounded btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnMoiMeme;
      ButtonRounded btnMoiMeme = rootView.findViewById(id);
      if (btnMoiMeme == null) {
        break missingId;
      }

      id = R.id.btnPourClient;
      ButtonRounded btnPourClient = rootView.findViewById(id);
      if (btnPourClient == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every child is found, so a root that is not
      // a CardView fails only once all lookups are done.
      return new DepotRetraitDialogBinding((CardView) rootView, btnCancel, btnMoiMeme, btnPourClient,
          image);
    }
    // Only the first missing view in the order btnCancel, btnMoiMeme, btnPourClient, image is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
