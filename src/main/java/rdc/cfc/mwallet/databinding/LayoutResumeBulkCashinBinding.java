/*
 * Binds the layout_resume_bulk_cashin layout, whose LinearLayout root holds a Button and a
 * RecyclerView, to typed final fields. inflate builds the tree from the resource and passes its
 * root to bind. bind looks up both children by ID and, if either is absent, throws with its
 * resource name before any binding is built. The class holds references only.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutResumeBulkCashinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewBulk;

  /**
   * Only the reference is held and no adapter is set here, so the caller must supply one before
   * any items appear.
   */
  @NonNull
  public final RecyclerView listProPosSuccess;

  private LayoutResumeBulkCashinBinding(@NonNull LinearLayout rootView, @NonNull Button btnNewBulk,
      @NonNull RecyclerView listProPosSuccess) {
    this.rootView = rootView;
    this.btnNewBulk = btnNewBulk;
    this.listProPosSuccess = listProPosSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResumeBulkCashinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResumeBulkCashinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's own root. Attaching, when
    // requested, happens afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_resume_bulk_cashin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResumeBulkCashinBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      // If btnNewBulk is absent, id still holds R.id.btnNewBulk when the block is left, so the
      // message names that resource and the second lookup never runs.
      id = R.id.btnNewBulk;
      Button btnNewBulk = rootView.findViewById(id);
      if (btnNewBulk == null) {
        break missingId;
      }

      id = R.id.listProPosSuccess;
      RecyclerView listProPosSuccess = rootView.findViewById(id);
      if (listProPosSuccess == null) {
        break missingId;
      }

      return new LayoutResumeBulkCashinBinding((LinearLayout) rootView, btnNewBulk,
          listProPosSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
