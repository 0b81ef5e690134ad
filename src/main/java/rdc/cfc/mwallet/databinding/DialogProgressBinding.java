/*
 * Holds the four child views of R.layout.dialog_progress under a CardView root. bind finds each
 * child by ID, throws a NullPointerException naming the first one missing, and otherwise builds
 * the binding. Both inflate overloads end in bind.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The field progressBar is a RelativeLayout with ID progressBar, while the actual ProgressBar
   * widget is progressBar1, found by ID progress_bar.
   */
  @NonNull
  public final RelativeLayout progressBar;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView tvMessageWait;

  @NonNull
  public final TextView tvProgress;

  /**
   * The constructor parameter progressIndicator is stored in the field progressBar1, so the names
   * differ across the three places.
   */
  private DialogProgressBinding(@NonNull CardView rootView, @NonNull RelativeLayout progressBar,
      @NonNull ProgressBar progressIndicator, @NonNull TextView tvMessageWait,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBar1 = progressIndicator;
    this.tvMessageWait = tvMessageWait;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, using parent only for layout params, then attaches with addView when
   * requested, which needs a non-null parent.
   */
  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
    missingId: {
      // R.id.progressBar and R.id.progress_bar are two distinct IDs for two different views, and
      // both must exist.
      id = R.id.progressBar;
      RelativeLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressIndicator = rootView.findViewById(id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_message_wait;
      TextView tvMessageWait = rootView.findViewById(id);
      if (tvMessageWait == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new DialogProgressBinding((CardView) rootView, progressBar, progressIndicator,
          tvMessageWait, tvProgress);
    }
    // Example: if tv_progress is missing, the message ends with a name of the form
    // package:id/tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
