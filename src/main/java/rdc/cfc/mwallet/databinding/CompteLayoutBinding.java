/*
 * Binds a LinearLayout row whose tree holds one Button and three TextViews. Each inflate overload
 * ends in bind, which checks the four views in a fixed order. bind either returns a binding
 * holding all of them or throws a NullPointerException naming the first one it could not find.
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

public final class CompteLayoutBinding implements ViewBinding {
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

  /**
   * Called only from bind. tvBank, tvCompte and tvDevise share a type, so swapping their positions
   * here or in the call would compile and misassign the fields.
   */
  private CompteLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSupprimer,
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
  public static CompteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row itself, which bind casts to
    // LinearLayout; the parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.compte_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view's id, which the throw below turns
    // into a resource name.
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

      return new CompteLayoutBinding((LinearLayout) rootView, btnSupprimer, tvBank, tvCompte,
          tvDevise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
