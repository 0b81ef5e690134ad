/*
 * Gives typed access to the six children of a layout with a CardView root: two ButtonRounded
 * buttons, two EditText fields and two TextView labels. inflate creates the tree and passes it to
 * bind. bind finds each child by id in field order and throws naming the first missing id;
 * otherwise it builds the binding. The object holds only these final references and the root that
 * getRoot returns.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class LayoutQuantityAndCommentDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonRounded btnAnnuler;

  @NonNull
  public final ButtonRounded btnValider;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etQte;

  @NonNull
  public final TextView tvLblComment;

  @NonNull
  public final TextView tvLblQte;

  /**
   * The constructor only assigns fields; it runs solely from bind, after every view has been
   * found.
   */
  private LayoutQuantityAndCommentDialogBinding(@NonNull CardView rootView,
      @NonNull ButtonRounded btnAnnuler, @NonNull ButtonRounded btnValider,
      @NonNull EditText etComment, @NonNull EditText etQte, @NonNull TextView tvLblComment,
      @NonNull TextView tvLblQte) {
    this.rootView = rootView;
    this.btnAnnuler = btnAnnuler;
    this.btnValider = btnValider;
    this.etComment = etComment;
    this.etQte = etQte;
    this.tvLblComment = tvLblComment;
    this.tvLblQte = tvLblQte;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuantityAndCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the CardView has no parent layout params until a caller adds
    // it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuantityAndCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the CardView, not the parent, is the view handed to bind.
    View root = inflater.inflate(R.layout.layout_quantity_and_comment_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true but the parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuantityAndCommentDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks begin with btnAnnuler; a layout missing both etComment and etQte reports etComment,
    // because it is looked up first.
    missingId: {
      id = R.id.btnAnnuler;
      ButtonRounded btnAnnuler = rootView.findViewById(id);
      if (btnAnnuler == null) {
        break missingId;
      }

      id = R.id.btnValider;
      ButtonRounded btnValider = rootView.findViewById(id);
      if (btnValider == null) {
        break missingId;
      }

      id = R.id.etComment;
      // A view with this id that is not an EditText throws ClassCastException at this assignment
      // instead of reaching the null check.
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etQte;
      EditText etQte = rootView.findViewById(id);
      if (etQte == null) {
        break missingId;
      }

      id = R.id.tvLblComment;
      TextView tvLblComment = rootView.findViewById(id);
      if (tvLblComment == null) {
        break missingId;
      }

      id = R.id.tvLblQte;
      TextView tvLblQte = rootView.findViewById(id);
      if (tvLblQte == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the root must be a CardView, or this cast
      // throws.
      return new LayoutQuantityAndCommentDialogBinding((CardView) rootView, btnAnnuler, btnValider,
          etComment, etQte, tvLblComment, tvLblQte);
    }
    // id still holds the lookup that failed, and getResourceName converts it to a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
