/*
 * Binds the dialog_telco_infos card to its close and print icons, its text area and its logo
 * image. inflate builds the views, and bind looks up the four children in order. bind builds the
 * holder only when all four exist; otherwise it throws a NullPointerException that names the first
 * absent id.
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
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class DialogTelcoInfosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnPrint;

  /**
   * Bound to the id infos_content. Field names drop the underscores, so when renaming, search the
   * layout for the snake_case id.
   */
  @NonNull
  public final TextView infosContent;

  @NonNull
  public final ImageView logoTelcoInfos;

  private DialogTelcoInfosBinding(@NonNull CardView rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnPrint, @NonNull TextView infosContent,
      @NonNull ImageView logoTelcoInfos) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPrint = btnPrint;
    this.infosContent = infosContent;
    this.logoTelcoInfos = logoTelcoInfos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelcoInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelcoInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the card is what gets returned and bound. A
    // null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.dialog_telco_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelcoInfosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      ImageView btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.infos_content;
      TextView infosContent = rootView.findViewById(id);
      if (infosContent == null) {
        break missingId;
      }

      id = R.id.logo_telco_infos;
      ImageView logoTelcoInfos = rootView.findViewById(id);
      if (logoTelcoInfos == null) {
        break missingId;
      }

      // The layout root must be a CardView; any other root type throws ClassCastException after
      // the lookups succeed.
      return new DialogTelcoInfosBinding((CardView) rootView, btnClose, btnPrint, infosContent,
          logoTelcoInfos);
    }
    // Reached only through a break, with id set to the lookup that failed. For example, a layout
    // without logo_telco_infos gives a message naming that id once the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
