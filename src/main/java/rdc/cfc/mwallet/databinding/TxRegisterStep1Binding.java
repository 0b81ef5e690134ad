/*
 * Binds the tx_register_step_1 layout: a ScrollView root with three text fields, two radio groups
 * of two buttons each, and a ButtonH, each exposed as a final field. Callers either inflate, which
 * builds the tree and then binds it, or bind a view that is already inflated. bind looks up all
 * ten views in a fixed order inside a labeled block and builds the binding only when every lookup
 * succeeds. The first miss leaves the block and is reported by resource name.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class TxRegisterStep1Binding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ButtonH btnValid1;

    @NonNull
    public final EditText edtNom;

    @NonNull
    public final EditText edtPostNom;

    @NonNull
    public final EditText edtPrenom;

    /**
     * Each radio button and each radio group is found by its own id; bind does not check which
     * group a button belongs to.
     */
    @NonNull
    public final RadioButton radioCatBoy;

    @NonNull
    public final RadioButton radioCatGirl;

    @NonNull
    public final RadioButton radioGenreBoy;

    @NonNull
    public final RadioButton radioGenreGirl;

    @NonNull
    public final RadioGroup rgCat;

    @NonNull
    public final RadioGroup rgGenre;

    private TxRegisterStep1Binding(
        @NonNull ScrollView rootView,
        @NonNull ButtonH btnValid1,
        @NonNull EditText edtNom,
        @NonNull EditText edtPostNom,
        @NonNull EditText edtPrenom,
        @NonNull RadioButton radioCatBoy,
        @NonNull RadioButton radioCatGirl,
        @NonNull RadioButton radioGenreBoy,
        @NonNull RadioButton radioGenreGirl,
        @NonNull RadioGroup rgCat,
        @NonNull RadioGroup rgGenre
    ) {
        this.rootView = rootView;
        this.btnValid1 = btnValid1;
        this.edtNom = edtNom;
        this.edtPostNom = edtPostNom;
        this.edtPrenom = edtPrenom;
        this.radioCatBoy = radioCatBoy;
        this.radioCatGirl = radioCatGirl;
        this.radioGenreBoy = radioGenreBoy;
        this.radioGenreGirl = radioGenreGirl;
        this.rgCat = rgCat;
        this.rgGenre = rgGenre;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TxRegisterStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TxRegisterStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the view is attached below, and only
        // when asked.
        View root = inflater.inflate(R.layout.tx_register_step_1, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TxRegisterStep1Binding bind(@NonNull View rootView) {
        // id keeps the first missing view's ID for the error below.
        int id;
        // Each break jumps past the return to the throw after the block, so reaching the code
        // after it always means some lookup failed.
        missingId: {
            // Lookup order decides which id is reported. If both edtNom and rgGenre are missing,
            // id still holds edtNom when the first break fires, so the message names edtNom.
            id = R.id.btnValid1;
            ButtonH btnValid1 = rootView.findViewById(id);
            if (btnValid1 == null) {
                break missingId;
            }

            id = R.id.edtNom;
            EditText edtNom = rootView.findViewById(id);
            if (edtNom == null) {
                break missingId;
            }

            id = R.id.edtPostNom;
            EditText edtPostNom = rootView.findViewById(id);
            if (edtPostNom == null) {
                break missingId;
            }

            id = R.id.edtPrenom;
            EditText edtPrenom = rootView.findViewById(id);
            if (edtPrenom == null) {
                break missingId;
            }

            id = R.id.radioCatBoy;
            RadioButton radioCatBoy = rootView.findViewById(id);
            if (radioCatBoy == null) {
                break missingId;
            }

            id = R.id.radioCatGirl;
            RadioButton radioCatGirl = rootView.findViewById(id);
            if (radioCatGirl == null) {
                break missingId;
            }

            id = R.id.radioGenreBoy;
            RadioButton radioGenreBoy = rootView.findViewById(id);
            if (radioGenreBoy == null) {
                break missingId;
            }

            id = R.id.radioGenreGirl;
            RadioButton radioGenreGirl = rootView.findViewById(id);
            if (radioGenreGirl == null) {
                break missingId;
            }

            id = R.id.rgCat;
            RadioGroup rgCat = rootView.findViewById(id);
            if (rgCat == null) {
                break missingId;
            }

            id = R.id.rgGenre;
            RadioGroup rgGenre = rootView.findViewById(id);
            if (rgGenre == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null. The root must be a ScrollView,
            // or this cast throws ClassCastException after every lookup has already run.
            return new TxRegisterStep1Binding((ScrollView) rootView, btnValid1, edtNom,
                    edtPostNom, edtPrenom, radioCatBoy, radioCatGirl, radioGenreBoy,
                    radioGenreGirl, rgCat, rgGenre);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the error
        // names the view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
