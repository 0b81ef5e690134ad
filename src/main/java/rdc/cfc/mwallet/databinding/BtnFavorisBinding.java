/*
 * Wraps the btn_favoris tree, a LinearLayout root holding the btnFavoris ImageView and the
 * tvCompte TextView. Inflating goes through bind, which finds both views once and throws a
 * NullPointerException naming the first one that is absent.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class BtnFavorisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFavoris;

  @NonNull
  public final TextView tvCompte;

  private BtnFavorisBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFavoris,
      @NonNull TextView tvCompte) {
    this.rootView = rootView;
    this.btnFavoris = btnFavoris;
    this.tvCompte = tvCompte;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnFavorisBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnFavorisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the LinearLayout root for bind; the manual addView
    // that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.btn_favoris, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnFavorisBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // btnFavoris is checked first, so a layout missing both views reports btnFavoris.
      id = R.id.btnFavoris;
      ImageView btnFavoris = rootView.findViewById(id);
      if (btnFavoris == null) {
        break missingId;
      }

      id = R.id.tvCompte;
      TextView tvCompte = rootView.findViewById(id);
      if (tvCompte == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new BtnFavorisBinding((LinearLayout) rootView, btnFavoris, tvCompte);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
