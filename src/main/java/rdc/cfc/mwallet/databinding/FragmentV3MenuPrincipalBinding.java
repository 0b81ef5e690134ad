/*
 * Wraps the fragment_v3_menu_principal layout, exposing its RecyclerView, DraggableGridView and
 * GridView as fields alongside the FrameLayout root. Either inflate overload loads the layout and
 * calls bind, which resolves the three ids in turn and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * it failed to find.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.DraggableGridView;

public final class FragmentV3MenuPrincipalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView caissePicker;

  @NonNull
  public final DraggableGridView draggableGridView;

  @NonNull
  public final GridView gridView;

  private FragmentV3MenuPrincipalBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView caissePicker, @NonNull DraggableGridView draggableGridView,
      @NonNull GridView gridView) {
    this.rootView = rootView;
    this.caissePicker = caissePicker;
    this.draggableGridView = draggableGridView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3MenuPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3MenuPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root for bind; the parent, if given, only
    // affects how layout params are built.
    View root = inflater.inflate(R.layout.fragment_v3_menu_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3MenuPrincipalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block past the constructor, and id then still names the
    // view that was absent, e.g. R.id.draggableGridView when the picker exists but that view does
    // not.
    missingId: {
      id = R.id.caisse_picker;
      RecyclerView caissePicker = rootView.findViewById(id);
      if (caissePicker == null) {
        break missingId;
      }

      id = R.id.draggableGridView;
      DraggableGridView draggableGridView = rootView.findViewById(id);
      if (draggableGridView == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      return new FragmentV3MenuPrincipalBinding((FrameLayout) rootView, caissePicker,
          draggableGridView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
