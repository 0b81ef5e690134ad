/*
 * Gives typed access to the custom alert dialog card: its title and content text, warning icon,
 * progress bar and neutral button. inflate builds the custom_alert_dialog_layout tree and passes
 * it to bind. bind finds each child by id and stops at the first one that is absent; otherwise it
 * builds the binding, with the card root also serving as llCustomDialog.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class CustomAlertDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnDialogNeutral;

  @NonNull
  public final ImageView icWarningDialogBox;

  /**
   * Not a separate child: bind stores the root card here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView llCustomDialog;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogTitle;

  private CustomAlertDialogLayoutBinding(@NonNull CardView rootView,
      @NonNull Button btnDialogNeutral, @NonNull ImageView icWarningDialogBox,
      @NonNull CardView llCustomDialog, @NonNull ProgressBar loadingProgressBar,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnDialogNeutral = btnDialogNeutral;
    this.icWarningDialogBox = icWarningDialogBox;
    this.llCustomDialog = llCustomDialog;
    this.loadingProgressBar = loadingProgressBar;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies LayoutParams; addView runs only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static CustomAlertDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id tracks the current lookup, so a break leaves the failing id behind for the error message.
    missingId: {
      id = R.id.btnDialogNeutral;
      Button btnDialogNeutral = rootView.findViewById(id);
      if (btnDialogNeutral == null) {
        break missingId;
      }

      // The field icWarningDialogBox maps to the id ic_warning_dialogBox, so renaming that id in
      // the layout breaks this lookup.
      id = R.id.ic_warning_dialogBox;
      ImageView icWarningDialogBox = rootView.findViewById(id);
      if (icWarningDialogBox == null) {
        break missingId;
      }

      // A cast, not a lookup: the root must be a CardView, or a ClassCastException is raised
      // before the remaining children are searched.
      CardView llCustomDialog = (CardView) rootView;

      id = R.id.loadingProgressBar;
      ProgressBar loadingProgressBar = rootView.findViewById(id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tvDialogContent;
      TextView tvDialogContent = rootView.findViewById(id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new CustomAlertDialogLayoutBinding((CardView) rootView, btnDialogNeutral,
          icWarningDialogBox, llCustomDialog, loadingProgressBar, tvDialogContent, tvDialogTitle);
    }
    // Builds the message from the resource name of the first missing id; ids after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
