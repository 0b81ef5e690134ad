/*
 * Holds typed references to the views of the self-transfert header layout, whose root is a
 * ConstraintLayout holding two guidelines, two text labels and two underline views. Either inflate
 * overload inflates the layout resource and then delegates to bind. bind finds all six children by
 * ID in a fixed order and builds a holder whose fields never change. A missing child aborts
 * binding with a NullPointerException that names its resource.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutHeaderSelfTransfertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final TextView tvLblSOS;

  @NonNull
  public final TextView tvLblSend;

  /**
   * These are plain View fields, so the assignment from findViewById accepts any widget class with
   * this ID.
   */
  @NonNull
  public final View viewUnderline1;

  @NonNull
  public final View viewUnderline2;

  private LayoutHeaderSelfTransfertBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull TextView tvLblSOS, @NonNull TextView tvLblSend, @NonNull View viewUnderline1,
      @NonNull View viewUnderline2) {
    this.rootView = rootView;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.tvLblSOS = tvLblSOS;
    this.tvLblSend = tvLblSend;
    this.viewUnderline1 = viewUnderline1;
    this.viewUnderline2 = viewUnderline2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderSelfTransfertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderSelfTransfertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for the root from
    // parent's type. It still returns the inflated root, so bind has the right view to search.
    View root = inflater.inflate(R.layout.layout_header_self_transfert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderSelfTransfertBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID. For
    // example, a missing tvLblSend leaves id = R.id.tvLblSend, and the two guidelines before it
    // have already been found.
    missingId: {
      id = R.id.guideLineEnd;
      Guideline guideLineEnd = rootView.findViewById(id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = rootView.findViewById(id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.tvLblSOS;
      TextView tvLblSOS = rootView.findViewById(id);
      if (tvLblSOS == null) {
        break missingId;
      }

      id = R.id.tvLblSend;
      TextView tvLblSend = rootView.findViewById(id);
      if (tvLblSend == null) {
        break missingId;
      }

      id = R.id.viewUnderline1;
      View viewUnderline1 = rootView.findViewById(id);
      if (viewUnderline1 == null) {
        break missingId;
      }

      id = R.id.viewUnderline2;
      View viewUnderline2 = rootView.findViewById(id);
      if (viewUnderline2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even after all
      // six children were found.
      return new LayoutHeaderSelfTransfertBinding((ConstraintLayout) rootView, guideLineEnd,
          guideLineStart, tvLblSOS, tvLblSend, viewUnderline1, viewUnderline2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
