/*
 * Wraps the bank_recycling_custom_view tree: a CardView root, an ImageView and a TextView. Both
 * inflate overloads feed the new tree to bind, which resolves the two children once and throws a
 * NullPointerException naming any child that is absent.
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

public final class BankRecyclingCustomViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView bankRecyclingCustomView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvName;

  private BankRecyclingCustomViewBinding(@NonNull CardView rootView,
      @NonNull CardView bankRecyclingCustomView, @NonNull ImageView imageView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bankRecyclingCustomView = bankRecyclingCustomView;
    this.imageView = imageView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BankRecyclingCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankRecyclingCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bank_recycling_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankRecyclingCustomViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The root is exposed both as rootView and as bankRecyclingCustomView; the cast fails with a
      // ClassCastException if the root is not a CardView.
      CardView bankRecyclingCustomView = (CardView) rootView;

      // imageView is checked before tvName, so when both are absent the error names imageView.
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new BankRecyclingCustomViewBinding((CardView) rootView, bankRecyclingCustomView,
          imageView, tvName);
    }
    // getResourceName turns the missing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
