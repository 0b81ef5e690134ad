/*
 * Binds the views of layout_set_up_my_sponsor, rooted at a ConstraintLayout, and exposes an
 * included action bar as its own LayoutWelcomeActionBarCustomizedBinding rather than as a raw
 * view. Inflation goes through inflate to bind, which looks up each required id in turn and stops
 * with a NullPointerException naming the first one absent. Only after every lookup succeeds does
 * the private constructor store the references, which stay fixed for the life of the instance.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutSetUpMySponsorBinding implements ViewBinding {
    /**
     * Returned by getRoot; its ConstraintLayout type comes from the cast in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included action bar; its inner views are reached through this object,
     * not through fields of this class.
     */
    @NonNull
    public final LayoutWelcomeActionBarCustomizedBinding appBarLayout;

    @NonNull
    public final Button btnAddSponsorNext;

    @NonNull
    public final EditText etFidCode;

    @NonNull
    public final ImageView flashLogo;

    @NonNull
    public final Guideline guideLineDebut2;

    @NonNull
    public final Guideline guideLineDebut3;

    @NonNull
    public final Guideline guideLineEnd2;

    @NonNull
    public final Guideline guideLineEnd3;

    @NonNull
    public final Guideline guideLineHead;

    @NonNull
    public final CardView identityCardView;

    @NonNull
    public final TextView txtIdentifiantCFC;

    @NonNull
    public final TextView txtResumeLabel;

    @NonNull
    public final TextView txtSignin;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private LayoutSetUpMySponsorBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutWelcomeActionBarCustomizedBinding appBarLayout,
            @NonNull Button btnAddSponsorNext, @NonNull EditText etFidCode,
            @NonNull ImageView flashLogo, @NonNull Guideline guideLineDebut2,
            @NonNull Guideline guideLineDebut3, @NonNull Guideline guideLineEnd2,
            @NonNull Guideline guideLineEnd3, @NonNull Guideline guideLineHead,
            @NonNull CardView identityCardView, @NonNull TextView txtIdentifiantCFC,
            @NonNull TextView txtResumeLabel, @NonNull TextView txtSignin) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnAddSponsorNext = btnAddSponsorNext;
        this.etFidCode = etFidCode;
        this.flashLogo = flashLogo;
        this.guideLineDebut2 = guideLineDebut2;
        this.guideLineDebut3 = guideLineDebut3;
        this.guideLineEnd2 = guideLineEnd2;
        this.guideLineEnd3 = guideLineEnd3;
        this.guideLineHead = guideLineHead;
        this.identityCardView = identityCardView;
        this.txtIdentifiantCFC = txtIdentifiantCFC;
        this.txtResumeLabel = txtResumeLabel;
        this.txtSignin = txtSignin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attach, so the root is returned
     * detached.
     */
    @NonNull
    public static LayoutSetUpMySponsorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSetUpMySponsorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the inflated root that bind needs, while parent
        // still shapes its layout params; attaching is done by the explicit addView, which
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_set_up_my_sponsor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the thirteen required ids in the written order, assigning id before each lookup so
     * that a break leaves the failing id behind; the first absent view ends the search and later
     * ones are not reported.
     */
    @NonNull
    public static LayoutSetUpMySponsorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.appBarLayout;
            // Looked up as a plain View because it is wrapped by another binding class below
            // rather than cast here.
            View appBarLayout = rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }
            // The included root is handed to that class's bind before the remaining ids here are
            // looked up, so an exception from that call surfaces before btnAddSponsorNext and the
            // rest are checked.
            LayoutWelcomeActionBarCustomizedBinding binding_appBarLayout = LayoutWelcomeActionBarCustomizedBinding.bind(appBarLayout);

            id = R.id.btnAddSponsorNext;
            Button btnAddSponsorNext = (Button) rootView.findViewById(id);
            if (btnAddSponsorNext == null) {
                break missingId;
            }

            id = R.id.etFidCode;
            EditText etFidCode = (EditText) rootView.findViewById(id);
            if (etFidCode == null) {
                break missingId;
            }

            id = R.id.flash_logo;
            ImageView flashLogo = (ImageView) rootView.findViewById(id);
            if (flashLogo == null) {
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

            id = R.id.txtIdentifiantCFC;
            TextView txtIdentifiantCFC = (TextView) rootView.findViewById(id);
            if (txtIdentifiantCFC == null) {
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

            // All lookups succeeded; if the root passed in is not a ConstraintLayout, this cast
            // throws ClassCastException. For example, binding a view tree whose root is another
            // layout class fails here even though every child id was found.
            return new LayoutSetUpMySponsorBinding((ConstraintLayout) rootView, binding_appBarLayout,
                    btnAddSponsorNext, etFidCode, flashLogo, guideLineDebut2, guideLineDebut3,
                    guideLineEnd2, guideLineEnd3, guideLineHead, identityCardView,
                    txtIdentifiantCFC, txtResumeLabel, txtSignin);
        }
        // Converts the saved id to its full resource name for the message; for a missing
        // etFidCode, id still holds R.id.etFidCode at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
