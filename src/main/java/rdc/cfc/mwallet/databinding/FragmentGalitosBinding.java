/*
 * Binds the fragment_galitos layout, rooted at a FrameLayout, to seven typed child fields: two
 * ButtonH buttons, an EditText, two TextViews and two plain separator Views. inflate builds the
 * tree from the layout and passes it to bind. bind finds each child by id in declaration order and
 * builds the binding only when all seven are present; otherwise it throws, naming the first one
 * missing.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class FragmentGalitosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonH btnNext;

  @NonNull
  public final ButtonH btnScan;

  @NonNull
  public final EditText etPosId;

  @NonNull
  public final TextView lblPosId;

  /**
   * Both separators are typed as plain View, so any widget class under these ids passes the
   * lookup; only their presence is required.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvOr;

  /**
   * Private, so bind is the only path to an instance and every field is guaranteed to hold a found
   * view.
   */
  private FragmentGalitosBinding(@NonNull FrameLayout rootView, @NonNull ButtonH btnNext,
      @NonNull ButtonH btnScan, @NonNull EditText etPosId, @NonNull TextView lblPosId,
      @NonNull View separator, @NonNull View separator2, @NonNull TextView tvOr) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnScan = btnScan;
    this.etPosId = etPosId;
    this.lblPosId = lblPosId;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that neither uses nor joins a parent; the caller attaches getRoot to a
   * container later.
   */
  @NonNull
  public static FragmentGalitosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalitosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes inflate return this layout's root rather than parent, and bind
    // needs that root to cast to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_galitos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalitosBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // A layout lacking etPosId breaks out with id set to R.id.etPosId, after btnNext and btnScan
    // were found. Lookups from lblPosId onward are skipped.
    missingId: {
      id = R.id.btnNext;
      ButtonH btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ButtonH btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.etPosId;
      EditText etPosId = rootView.findViewById(id);
      if (etPosId == null) {
        break missingId;
      }

      id = R.id.lblPosId;
      TextView lblPosId = rootView.findViewById(id);
      if (lblPosId == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout.
      return new FragmentGalitosBinding((FrameLayout) rootView, btnNext, btnScan, etPosId, lblPosId,
          separator, separator2, tvOr);
    }
    // getResourceName gives the full resource name for id, so the message names the exact view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
