/*
 * Holds typed references to the views of the layout_set_code_pin layout, whose root is a
 * ScrollView, so callers read fields instead of calling findViewById. Both inflate overloads end
 * in bind, which looks up each required id in a fixed order and builds an instance only when every
 * view is present. Otherwise bind throws a NullPointerException naming the first missing id. All
 * references are final and set once in the private constructor, so an instance does not change
 * after bind returns.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutSetCodePinBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as ScrollView because bind casts the
     * supplied root to that class.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final Guideline guideLineDebut2;

    @NonNull
    public final Guideline guideLineDebut3;

    @NonNull
    public final Guideline guideLineDebut4;

    @NonNull
    public final Guideline guideLineEnd2;

    @NonNull
    public final Guideline guideLineEnd3;

    @NonNull
    public final Guideline guideLineEnd4;

    @NonNull
    public final Guideline guideLineHead;

    @NonNull
    public final CardView identityCardView;

    @NonNull
    public final TextView txtResumeLabel;

    @NonNull
    public final TextView txtSignin;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private LayoutSetCodePinBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
            @NonNull Guideline guideLineDebut2, @NonNull Guideline guideLineDebut3,
            @NonNull Guideline guideLineDebut4, @NonNull Guideline guideLineEnd2,
            @NonNull Guideline guideLineEnd3, @NonNull Guideline guideLineEnd4,
            @NonNull Guideline guideLineHead, @NonNull CardView identityCardView,
            @NonNull TextView txtResumeLabel, @NonNull TextView txtSignin) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.guideLineDebut2 = guideLineDebut2;
        this.guideLineDebut3 = guideLineDebut3;
        this.guideLineDebut4 = guideLineDebut4;
        this.guideLineEnd2 = guideLineEnd2;
        this.guideLineEnd3 = guideLineEnd3;
        this.guideLineEnd4 = guideLineEnd4;
        this.guideLineHead = guideLineHead;
        this.identityCardView = identityCardView;
        this.txtResumeLabel = txtResumeLabel;
        this.txtSignin = txtSignin;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a parent and
     * stays detached.
     */
    @NonNull
    public static LayoutSetCodePinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSetCodePinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching, because with true LayoutInflater
        // returns the parent instead of the inflated root that bind needs; the parent still
        // supplies layout params. A true attachToParent therefore needs a non-null parent, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.layout_set_code_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup first stores its id in id, so when a null check breaks out of the labeled block,
     * id names the view that was missing. Lookups run in the written order: if btnNext is found
     * but guide_line_debut2 is not, the block is left there and the message names
     * guide_line_debut2 even if later ids are absent too. A view found under an id but of another
     * class fails its cast with ClassCastException instead.
     */
    @NonNull
    public static LayoutSetCodePinBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnNext;
            Button btnNext = (Button) rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.guide_line_debut2;
            Guideline guideLineDebut2 = (Guideline) rootView.findViewById(id);
            if (guideLineDebut2 == null) {
                break missingId;
            }

            id = R.id.guide_line_debut3;
            Guideline guideLineDebut3 = (Guideline) rootView.findViewById(id);
            if (guideLineDebut3 == null) {
                break missingId;
            }

            id = R.id.guide_line_debut4;
            Guideline guideLineDebut4 = (Guideline) rootView.findViewById(id);
            if (guideLineDebut4 == null) {
                break missingId;
            }

            id = R.id.guide_line_end2;
            Guideline guideLineEnd2 = (Guideline) rootView.findViewById(id);
            if (guideLineEnd2 == null) {
                break missingId;
            }

            id = R.id.guide_line_end3;
            Guideline guideLineEnd3 = (Guideline) rootView.findViewById(id);
            if (guideLineEnd3 == null) {
                break missingId;
            }

            id = R.id.guide_line_end4;
            Guideline guideLineEnd4 = (Guideline) rootView.findViewById(id);
            if (guideLineEnd4 == null) {
                break missingId;
            }

            id = R.id.guide_line_head;
            Guideline guideLineHead = (Guideline) rootView.findViewById(id);
            if (guideLineHead == null) {
                break missingId;
            }

            id = R.id.identityCardView;
            CardView identityCardView = (CardView) rootView.findViewById(id);
            if (identityCardView == null) {
                break missingId;
            }

            id = R.id.txtResumeLabel;
            TextView txtResumeLabel = (TextView) rootView.findViewById(id);
            if (txtResumeLabel == null) {
                break missingId;
            }

            id = R.id.txtSignin;
            TextView txtSignin = (TextView) rootView.findViewById(id);
            if (txtSignin == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views; the cast throws
            // ClassCastException if the given root is not a ScrollView.
            return new LayoutSetCodePinBinding((ScrollView) rootView, btnNext, guideLineDebut2,
                    guideLineDebut3, guideLineDebut4, guideLineEnd2, guideLineEnd3, guideLineEnd4,
                    guideLineHead, identityCardView, txtResumeLabel, txtSignin);
        }
        // Runs only after a break; getResourceName turns the saved numeric id into its
        // package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
