/*
 * Keeps direct references to the views of the R.layout.dialog_code_pin layout, which holds two
 * buttons, a text field, an image, two guidelines and three text views under a CardView root. Both
 * inflate overloads build the view tree and hand it to bind. bind looks up each of the nine
 * children by ID and passes them to the private constructor, which stores them in final fields. If
 * any child is missing, bind throws a NullPointerException that names its ID, so a binding that
 * does exist has every field set.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

/**
 * The constructor is private, so instances come only from bind, and the final fields are never
 * reassigned after that.
 */
public final class DialogCodePinBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ButtonRounded btnAnnuler;

  @NonNull
  public final ButtonRounded btnValider;

  @NonNull
  public final EditText etCodePIN;

  @NonNull
  public final ImageView ivCadena;

  /**
   * The guidelines are required like any other child, so removing one from the layout makes bind
   * throw, even if no caller reads these fields.
   */
  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private DialogCodePinBinding(@NonNull CardView rootView, @NonNull ButtonRounded btnAnnuler,
      @NonNull ButtonRounded btnValider, @NonNull EditText etCodePIN, @NonNull ImageView ivCadena,
      @NonNull Guideline leftGuide, @NonNull Guideline rightGuide, @NonNull TextView tvMessage,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAnnuler = btnAnnuler;
    this.btnValider = btnValider;
    this.etCodePIN = etCodePIN;
    this.ivCadena = ivCadena;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.tvMessage = tvMessage;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogCodePinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout params are built against it, and
   * the inflate itself always stays detached. When attachToParent is true the root is added
   * afterwards with addView, so parent must then be non-null.
   */
  @NonNull
  public static DialogCodePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_code_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing, only the first one hit is
   * reported, e.g. btnAnnuler before btnValider.
   */
  @NonNull
  public static DialogCodePinBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID for the error message.
    int id;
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

      id = R.id.etCodePIN;
      EditText etCodePIN = rootView.findViewById(id);
      if (etCodePIN == null) {
        break missingId;
      }

      id = R.id.ivCadena;
      ImageView ivCadena = rootView.findViewById(id);
      if (ivCadena == null) {
        break missingId;
      }

      id = R.id.leftGuide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a CardView.
      return new DialogCodePinBinding((CardView) rootView, btnAnnuler, btnValider, etCodePIN,
          ivCadena, leftGuide, rightGuide, tvMessage, tvStatus, tvTitle);
    }
    // Example: if only etCodePIN is absent, id still holds R.id.etCodePIN, so getResourceName
    // gives a name of the form package:id/etCodePIN, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
