/*
 * Wraps the botom_dialog_contact_bank_action_view tree, a CardView root with five TextViews:
 * tv_delete, tv_do_transfer, two separators and a title. The inflate overloads create the tree and
 * hand it to bind, which finds every child once so callers can set text and click handlers through
 * the fields. A layout lacking any of the five views makes bind throw instead of returning a
 * partial binding.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class BotomDialogContactBankActionViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDoTransfer;

  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final TextView tvSeparator2;

  @NonNull
  public final TextView tvTitle;

  private BotomDialogContactBankActionViewBinding(@NonNull CardView rootView,
      @NonNull TextView tvDelete, @NonNull TextView tvDoTransfer, @NonNull TextView tvSeparator,
      @NonNull TextView tvSeparator2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvDoTransfer = tvDoTransfer;
    this.tvSeparator = tvSeparator;
    this.tvSeparator2 = tvSeparator2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BotomDialogContactBankActionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotomDialogContactBankActionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the CardView itself; it is added to parent
    // afterwards only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.botom_dialog_contact_bank_action_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotomDialogContactBankActionViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    missingId: {
      // The five lookups run in a fixed order: delete, transfer, both separators, then title. Each
      // stores its id before searching, so the break records the first view found missing.
      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_do_transfer;
      TextView tvDoTransfer = rootView.findViewById(id);
      if (tvDoTransfer == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      TextView tvSeparator = rootView.findViewById(id);
      if (tvSeparator == null) {
        break missingId;
      }

      id = R.id.tv_separator2;
      TextView tvSeparator2 = rootView.findViewById(id);
      if (tvSeparator2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; otherwise a ClassCastException is thrown
      // even though all five children were found.
      return new BotomDialogContactBankActionViewBinding((CardView) rootView, tvDelete, tvDoTransfer,
          tvSeparator, tvSeparator2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with only tv_separator2 absent, the first three checks pass, id stays on
    // R.id.tv_separator2, and its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
