/*
 * Binds the wallet_item_selector layout, a ConstraintLayout root with a CardView and two text
 * views. inflate creates the tree and passes it to bind. bind finds the three children in order
 * and either returns a binding holding them or throws naming the first missing id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class WalletItemSelectorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id under the root, so it is a separate object from the one getRoot returns.
     */
    @NonNull
    public final CardView cardViewItem;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvDeviseAccount;

    private WalletItemSelectorBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CardView cardViewItem,
        @NonNull TextView tvBalance,
        @NonNull TextView tvDeviseAccount
    ) {
        this.rootView = rootView;
        this.cardViewItem = cardViewItem;
        this.tvBalance = tvBalance;
        this.tvDeviseAccount = tvDeviseAccount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletItemSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletItemSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters; attaching is done next, and only when asked.
        View root = inflater.inflate(R.layout.wallet_item_selector, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletItemSelectorBinding bind(@NonNull View rootView) {
        // id keeps the first missing view's ID for the error below.
        int id;
        // Every break skips the return below and lands on the throw.
        missingId: {
            // If cardViewItem is missing, bind stops here without looking up the text views, and
            // the message names cardViewItem.
            id = R.id.cardViewItem;
            CardView cardViewItem = rootView.findViewById(id);
            if (cardViewItem == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvDeviseAccount;
            TextView tvDeviseAccount = rootView.findViewById(id);
            if (tvDeviseAccount == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new WalletItemSelectorBinding((ConstraintLayout) rootView, cardViewItem,
                    tvBalance, tvDeviseAccount);
        }
        // Turns the int id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
