/*
 * Binds the fragment_konnect_enregistrement_client layout to a typed holder. The inflate overloads
 * build the view tree from that layout and pass its root to bind, which finds the llSeekClient
 * scroll view and stores it next to the root. bind can also be called on its own with a view tree
 * that already exists, and it throws a NullPointerException when the view is absent.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentKonnectEnregistrementClientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView llSeekClient;

  private FragmentKonnectEnregistrementClientBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView llSeekClient) {
    this.rootView = rootView;
    this.llSeekClient = llSeekClient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKonnectEnregistrementClientBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the root in the XML are not applied until
    // the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKonnectEnregistrementClientBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here, and attaching is done by hand
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_konnect_enregistrement_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKonnectEnregistrementClientBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the throw below, with id still naming the
    // view that was not found.
    missingId: {
      id = R.id.llSeekClient;
      ScrollView llSeekClient = rootView.findViewById(id);
      if (llSeekClient == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root isn't a ConstraintLayout.
      return new FragmentKonnectEnregistrementClientBinding((ConstraintLayout) rootView,
          llSeekClient);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
