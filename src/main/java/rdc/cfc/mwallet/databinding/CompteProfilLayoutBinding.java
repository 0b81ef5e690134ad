/*
 * Binds a LinearLayout row with one Button and three TextViews, field for field the same shape as
 * CompteLayoutBinding but inflated from a different layout resource, so the two are not
 * interchangeable. inflate always routes through bind, which checks the views in order and throws
 * on the first one missing. Otherwise it returns a binding holding all four.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class CompteProfilLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSupprimer;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCompte;

  @NonNull
  public final TextView tvDevise;

  private CompteProfilLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSupprimer,
      @NonNull TextView tvBank, @NonNull TextView tvCompte, @NonNull TextView tvDevise) {
    this.rootView = rootView;
    this.btnSupprimer = btnSupprimer;
    this.tvBank = tvBank;
    this.tvCompte = tvCompte;
    this.tvDevise = tvDevise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompteProfilLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompteProfilLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this row rather than the parent. Attaching happens
    // afterwards, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.compte_profil_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompteProfilLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its value survives a break and names the missing view.
    int id;
    missingId: {
      id = R.id.btnSupprimer;
      Button btnSupprimer = rootView.findViewById(id);
      if (btnSupprimer == null) {
        break missingId;
      }

      id = R.id.tvBank;
      TextView tvBank = rootView.findViewById(id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvCompte;
      TextView tvCompte = rootView.findViewById(id);
      if (tvCompte == null) {
        break missingId;
      }

      id = R.id.tvDevise;
      TextView tvDevise = rootView.findViewById(id);
      if (tvDevise == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a LinearLayout, even when all
      // four views were found.
      return new CompteProfilLayoutBinding((LinearLayout) rootView, btnSupprimer, tvBank, tvCompte,
          tvDevise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
