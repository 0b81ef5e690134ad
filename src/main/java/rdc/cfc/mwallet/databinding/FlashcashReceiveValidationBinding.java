/*
 * Gives typed access to the flashcash_receive_validation layout, a LinearLayout root holding a
 * Button, an EditText and a TextView. inflate ends in bind, which looks up the three children in
 * declaration order. bind returns a fully populated holder or throws NullPointerException naming
 * the first id absent from the tree under the root. llFlashCashLiteReceiverValidation reuses the
 * root.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FlashcashReceiveValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStep2Next;

  @NonNull
  public final EditText etCodeValidation;

  @NonNull
  public final LinearLayout llFlashCashLiteReceiverValidation;

  @NonNull
  public final TextView tvMontant;

  private FlashcashReceiveValidationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStep2Next, @NonNull EditText etCodeValidation,
      @NonNull LinearLayout llFlashCashLiteReceiverValidation, @NonNull TextView tvMontant) {
    this.rootView = rootView;
    this.btnStep2Next = btnStep2Next;
    this.etCodeValidation = etCodeValidation;
    this.llFlashCashLiteReceiverValidation = llFlashCashLiteReceiverValidation;
    this.tvMontant = tvMontant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashcashReceiveValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlashcashReceiveValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. Attaching is the separate addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.flashcash_receive_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlashcashReceiveValidationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btnStep2Next;
      Button btnStep2Next = rootView.findViewById(id);
      if (btnStep2Next == null) {
        break missingId;
      }

      id = R.id.etCodeValidation;
      // A view under this id that is not an EditText throws ClassCastException on assignment
      // rather than being treated as missing.
      EditText etCodeValidation = rootView.findViewById(id);
      if (etCodeValidation == null) {
        break missingId;
      }

      // The cast comes after both earlier lookups, so a missing btnStep2Next or etCodeValidation
      // is reported before a non-LinearLayout root can throw ClassCastException.
      LinearLayout llFlashCashLiteReceiverValidation = (LinearLayout) rootView;

      id = R.id.tvMontant;
      TextView tvMontant = rootView.findViewById(id);
      if (tvMontant == null) {
        break missingId;
      }

      return new FlashcashReceiveValidationBinding((LinearLayout) rootView, btnStep2Next,
          etCodeValidation, llFlashCashLiteReceiverValidation, tvMontant);
    }
    // For example, a missing tvMontant gives a message ending in :id/tvMontant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
