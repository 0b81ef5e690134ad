/*
 * Binds the fragment_flash_pay_t_p_e_client layout, whose only required child is the listArticle
 * RecyclerView, to a typed holder. inflate builds the tree and passes it to bind, which either
 * returns the binding or throws when the list is missing.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentFlashPayTPEClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listArticle;

  private FragmentFlashPayTPEClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listArticle) {
    this.rootView = rootView;
    this.listArticle = listArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashPayTPEClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashPayTPEClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than parent, and bind then casts
    // it to ConstraintLayout. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_flash_pay_t_p_e_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlashPayTPEClientBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // With a single lookup, the only way to reach the break is a missing listArticle, so the
    // message always names it.
    missingId: {
      id = R.id.listArticle;
      RecyclerView listArticle = rootView.findViewById(id);
      if (listArticle == null) {
        break missingId;
      }

      return new FragmentFlashPayTPEClientBinding((ConstraintLayout) rootView, listArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
