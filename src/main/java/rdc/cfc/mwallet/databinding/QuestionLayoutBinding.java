/*
 * Holds typed references to the LinearLayout root of question_layout, its yes and no Buttons and a
 * question TextView, plus llQuestionLayout, which is the root under a second name. bind looks up
 * the three children by ID and builds the instance. Both inflate overloads feed bind the freshly
 * inflated tree.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class QuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnQuestionNo;

  @NonNull
  public final Button btnQuestionYes;

  /**
   * This is the same object that getRoot returns. No separate lookup backs it, so it can never be
   * the missing view.
   */
  @NonNull
  public final LinearLayout llQuestionLayout;

  @NonNull
  public final TextView tvQuestion;

  private QuestionLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnQuestionNo,
      @NonNull Button btnQuestionYes, @NonNull LinearLayout llQuestionLayout,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnQuestionNo = btnQuestionNo;
    this.btnQuestionYes = btnQuestionYes;
    this.llQuestionLayout = llQuestionLayout;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnQuestionNo;
      Button btnQuestionNo = rootView.findViewById(id);
      if (btnQuestionNo == null) {
        break missingId;
      }

      id = R.id.btnQuestionYes;
      Button btnQuestionYes = rootView.findViewById(id);
      if (btnQuestionYes == null) {
        break missingId;
      }

      // The root itself is the question layout.
      LinearLayout llQuestionLayout = (LinearLayout) rootView;

      // The root cast just above runs before this lookup. A root that is not a LinearLayout
      // therefore throws ClassCastException, even if tvQuestion is also missing.
      id = R.id.tvQuestion;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new QuestionLayoutBinding((LinearLayout) rootView, btnQuestionNo, btnQuestionYes,
          llQuestionLayout, tvQuestion);
    }
    // Reached only through a break, so id is one of the three looked-up IDs, never one belonging
    // to the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
