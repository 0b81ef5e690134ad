/*
 * Binds the dialog_warning_message_layout tree, a card with cancel and validate rounded buttons,
 * two guidelines and a warning text, to an object that keeps a direct reference to each. inflate
 * creates the tree and hands it to bind, and bind resolves all five children in a fixed order
 * before building the binding. A missing child stops the lookup at once and raises an exception
 * naming it, so a binding is either complete or never created.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class DialogWarningMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonRounded btnCancelOperation;

  @NonNull
  public final ButtonRounded btnValidateOperation;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final TextView tvMessageWarning;

  private DialogWarningMessageLayoutBinding(@NonNull CardView rootView,
      @NonNull ButtonRounded btnCancelOperation, @NonNull ButtonRounded btnValidateOperation,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull TextView tvMessageWarning) {
    this.rootView = rootView;
    this.btnCancelOperation = btnCancelOperation;
    this.btnValidateOperation = btnValidateOperation;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.tvMessageWarning = tvMessageWarning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the card gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the card itself; the manual addView below
    // then attaches it, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_warning_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningMessageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each findViewById keeps it pointing at the current view, which the error
      // path relies on to report the right name.
      id = R.id.btnCancelOperation;
      ButtonRounded btnCancelOperation = rootView.findViewById(id);
      if (btnCancelOperation == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so these two buttons may sit at any
      // depth inside the card.
      id = R.id.btnValidateOperation;
      ButtonRounded btnValidateOperation = rootView.findViewById(id);
      if (btnValidateOperation == null) {
        break missingId;
      }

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

      id = R.id.tvMessageWarning;
      TextView tvMessageWarning = rootView.findViewById(id);
      if (tvMessageWarning == null) {
        break missingId;
      }

      // Casting to CardView assumes the layout's root element is a card; otherwise this line
      // throws ClassCastException.
      return new DialogWarningMessageLayoutBinding((CardView) rootView, btnCancelOperation,
          btnValidateOperation, guideLineEnd, guideLineStart, tvMessageWarning);
    }
    // Reached only on a break. If, say, guideLineEnd is absent, id still equals R.id.guideLineEnd
    // and the message reports that resource's full name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
