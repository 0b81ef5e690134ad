/*
 * Binds the tx_register_step_2 layout: a ScrollView root with a ButtonH and six text views,
 * exposed as final fields. Both inflate overloads create the tree and delegate to bind, and bind
 * can also wrap a view inflated elsewhere. bind resolves the seven children in declaration order
 * and returns a binding only if all are present. Otherwise it throws, naming the first absent id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class TxRegisterStep2Binding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ButtonH btnValid2;

    /**
     * Typed as TextView, so bind accepts any TextView subclass with this id, EditText included.
     */
    @NonNull
    public final TextView edtProvince;

    @NonNull
    public final TextView edtTown;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView txtCompagny;

    @NonNull
    public final TextView txtVol;

    private TxRegisterStep2Binding(
        @NonNull ScrollView rootView,
        @NonNull ButtonH btnValid2,
        @NonNull TextView edtProvince,
        @NonNull TextView edtTown,
        @NonNull TextView textView24,
        @NonNull TextView textView28,
        @NonNull TextView txtCompagny,
        @NonNull TextView txtVol
    ) {
        this.rootView = rootView;
        this.btnValid2 = btnValid2;
        this.edtProvince = edtProvince;
        this.edtTown = edtTown;
        this.textView24 = textView24;
        this.textView28 = textView28;
        this.txtCompagny = txtCompagny;
        this.txtVol = txtVol;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TxRegisterStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxRegisterStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent gives layout parameters only; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.tx_register_step_2, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxRegisterStep2Binding bind(@NonNull View rootView) {
        // id keeps the first missing view's ID for the error below.
        int id;
        // Breaking out of this block skips the return, so only a failed lookup reaches the throw
        // below.
        missingId: {
            // If both textView24 and txtVol are missing, the check for textView24 fires first, so
            // the error names textView24.
            id = R.id.btnValid2;
            ButtonH btnValid2 = rootView.findViewById(id);
            if (btnValid2 == null) {
                break missingId;
            }

            id = R.id.edtProvince;
            // A view found under this id that is not a TextView makes the assignment throw
            // ClassCastException instead of the missing-view error.
            TextView edtProvince = rootView.findViewById(id);
            if (edtProvince == null) {
                break missingId;
            }

            id = R.id.edtTown;
            TextView edtTown = rootView.findViewById(id);
            if (edtTown == null) {
                break missingId;
            }

            id = R.id.textView24;
            TextView textView24 = rootView.findViewById(id);
            if (textView24 == null) {
                break missingId;
            }

            id = R.id.textView28;
            TextView textView28 = rootView.findViewById(id);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.txtCompagny;
            TextView txtCompagny = rootView.findViewById(id);
            if (txtCompagny == null) {
                break missingId;
            }

            id = R.id.txtVol;
            TextView txtVol = rootView.findViewById(id);
            if (txtVol == null) {
                break missingId;
            }

            // The root must be a ScrollView; this cast runs only after all seven lookups succeed.
            return new TxRegisterStep2Binding((ScrollView) rootView, btnValid2, edtProvince,
                    edtTown, textView24, textView28, txtCompagny, txtVol);
        }
        // Resolves the failing int id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
