/*
 * Binds the cell_account_list_layout, a CardView root holding an ImageView and three TextViews.
 * The inflate overloads and bind share one path: inflate creates the view tree, and bind finds the
 * four children by ID and either returns a complete binding or throws for the first child not
 * present.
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

public final class CellAccountListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompte;

  @NonNull
  public final TextView tvDevise;

  private CellAccountListLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView tvAmount, @NonNull TextView tvCompte, @NonNull TextView tvDevise) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvAmount = tvAmount;
    this.tvCompte = tvCompte;
    this.tvDevise = tvDevise;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellAccountListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellAccountListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the method can return the card itself; attaching is left
    // to the check below, which calls addView on parent and so needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_account_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellAccountListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in field order; id always holds the ID of the lookup in progress, so a
    // break reports exactly that view.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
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

      return new CellAccountListLayoutBinding((CardView) rootView, imageView, tvAmount, tvCompte,
          tvDevise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
