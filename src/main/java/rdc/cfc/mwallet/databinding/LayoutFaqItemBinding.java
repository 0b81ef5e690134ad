/*
 * Binds a small question-and-answer row layout whose ConstraintLayout root has two text views.
 * inflate creates the view and passes it to bind, and bind either returns a holder with both text
 * views or throws naming the absent id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * Built only through bind; the two text fields are fixed for the life of the instance.
 */
public final class LayoutFaqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFaqQuestion;

  @NonNull
  public final TextView tvFaqResponse;

  private LayoutFaqItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFaqQuestion, @NonNull TextView tvFaqResponse) {
    this.rootView = rootView;
    this.tvFaqQuestion = tvFaqQuestion;
    this.tvFaqResponse = tvFaqResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflated row is returned as its own root; parent contributes only
    // LayoutParams, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the question view first, then the response view; if both are missing, only the
   * question id is named in the exception.
   */
  @NonNull
  public static LayoutFaqItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvFaqQuestion;
      TextView tvFaqQuestion = rootView.findViewById(id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      id = R.id.tvFaqResponse;
      TextView tvFaqResponse = rootView.findViewById(id);
      if (tvFaqResponse == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after both lookups have passed.
      return new LayoutFaqItemBinding((ConstraintLayout) rootView, tvFaqQuestion, tvFaqResponse);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
