/*
 * Binds the fragment_tarif layout to typed fields. Either inflate overload inflates the layout and
 * hands its root to bind. bind looks up a button, an edit text, a progress bar, a RecyclerView and
 * three text views by id, then passes them with the root to the private constructor. Every field
 * is final and set once, so an instance reflects exactly the view tree it was built from, and a
 * fresh inflation needs a new instance.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentTarifBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final EditText etPersonne;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLieu;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, after every view argument has been checked for
   * null.
   */
  private FragmentTarifBinding(@NonNull FrameLayout rootView, @NonNull Button btnPrevious,
      @NonNull EditText etPersonne, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycleView, @NonNull TextView tvDate, @NonNull TextView tvLieu,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnPrevious = btnPrevious;
    this.etPersonne = etPersonne;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.tvDate = tvDate;
    this.tvLieu = tvLieu;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTarifBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is not attached; the
    // caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTarifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout params for the root, but attachToRoot
    // stays false so inflate returns the layout root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_tarif, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTarifBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception can name the first missing view.
    int id;
    // A null lookup breaks out with id still holding that view's id, so code after the block runs
    // only on failure. Example: if tvDate is absent, btnPrevious through recycleView resolve, id
    // is left at R.id.tvDate, and tvLieu is never searched.
    missingId: {
      id = R.id.btnPrevious;
      Button btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.etPersonne;
      EditText etPersonne = rootView.findViewById(id);
      if (etPersonne == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLieu;
      TextView tvLieu = rootView.findViewById(id);
      if (tvLieu == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // inflated root is not a FrameLayout.
      return new FragmentTarifBinding((FrameLayout) rootView, btnPrevious, etPersonne, progressBar,
          recycleView, tvDate, tvLieu, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
