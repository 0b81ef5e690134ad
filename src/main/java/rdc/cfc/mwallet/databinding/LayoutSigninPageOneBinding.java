/*
 * Binds the views of layout_signin_page_one, a ConstraintLayout holding text fields, guidelines,
 * card views, a radio group with two radio buttons, a spinner and several labels, so callers use
 * typed fields instead of repeated lookups. Both inflate overloads hand the inflated root to bind,
 * which searches for thirty-four required ids one after another and builds the instance only if
 * none is absent. When one is missing, bind stops at it and throws a NullPointerException carrying
 * its resource name, leaving later ids unchecked.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import rdc.cfc.mwallet.R;

public final class LayoutSigninPageOneBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied root to ConstraintLayout, so a root of any
     * other class fails there with ClassCastException after all child lookups pass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Held as the Material AppBarLayout itself, unlike the sponsor screen, where the view under
     * the same id name is wrapped in a nested binding; here inner views of the bar are not exposed
     * as fields.
     */
    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Typed as LinearLayout because that is the class bind casts it to, so only LinearLayout and
     * View methods such as setOnClickListener are available, not Button ones.
     */
    @NonNull
    public final LinearLayout btnNextSignIn;

    @NonNull
    public final CardView contactBlocCardView;

    @NonNull
    public final EditText etMail;

    @NonNull
    public final EditText etNom;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etPrenom;

    @NonNull
    public final Guideline guideLineDebut2;

    @NonNull
    public final Guideline guideLineDebut3;

    @NonNull
    public final Guideline guideLineDebut4;

    @NonNull
    public final Guideline guideLineDebut5;

    @NonNull
    public final Guideline guideLineEnd2;

    @NonNull
    public final Guideline guideLineEnd3;

    @NonNull
    public final Guideline guideLineEnd4;

    @NonNull
    public final Guideline guideLineEnd5;

    @NonNull
    public final Guideline guideLineHead;

    @NonNull
    public final ImageView icPersonBlocContact;

    @NonNull
    public final ImageView icPersonBlocIdentity;

    @NonNull
    public final CardView identityCardView;

    @NonNull
    public final LinearLayout llDateNaissance;

    @NonNull
    public final RadioButton rbFemme;

    @NonNull
    public final RadioButton rbHomme;

    /**
     * rbFemme, rbHomme and rgSexe are bound as three independent fields; nothing here ties the
     * buttons to the group, so selection state has to be read from the views themselves.
     */
    @NonNull
    public final RadioGroup rgSexe;

    @NonNull
    public final Spinner spCountry;

    @NonNull
    public final TextView titleBarSignIn;

    @NonNull
    public final TextView tvDateNaissance;

    @NonNull
    public final TextView tvMessageStatus;

    @NonNull
    public final TextView txtContactBlocTitle;

    @NonNull
    public final TextView txtIdBlocTitle;

    /**
     * Bound separately from the EditText fields etNom and etPrenom; the wrapper and the field each
     * need their own id, or bind throws.
     */
    @NonNull
    public final TextInputLayout txtInputLayoutNom;

    @NonNull
    public final TextInputLayout txtInputLayoutPrenom;

    @NonNull
    public final TextView txtSexeFemme;

    @NonNull
    public final TextView txtSexeHomme;

    @NonNull
    public final TextView txtTitleSexe;

    /**
     * Private; the only caller is bind, which passes thirty-four views already checked for null
     * plus the cast root, so every public field is non-null afterwards.
     */
    private LayoutSigninPageOneBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout btnNextSignIn,
            @NonNull CardView contactBlocCardView, @NonNull EditText etMail, @NonNull EditText etNom,
            @NonNull EditText etPhoneNumber, @NonNull EditText etPrenom,
            @NonNull Guideline guideLineDebut2, @NonNull Guideline guideLineDebut3,
            @NonNull Guideline guideLineDebut4, @NonNull Guideline guideLineDebut5,
            @NonNull Guideline guideLineEnd2, @NonNull Guideline guideLineEnd3,
            @NonNull Guideline guideLineEnd4, @NonNull Guideline guideLineEnd5,
            @NonNull Guideline guideLineHead, @NonNull ImageView icPersonBlocContact,
            @NonNull ImageView icPersonBlocIdentity, @NonNull CardView identityCardView,
            @NonNull LinearLayout llDateNaissance, @NonNull RadioButton rbFemme,
            @NonNull RadioButton rbHomme, @NonNull RadioGroup rgSexe, @NonNull Spinner spCountry,
            @NonNull TextView titleBarSignIn, @NonNull TextView tvDateNaissance,
            @NonNull TextView tvMessageStatus, @NonNull TextView txtContactBlocTitle,
            @NonNull TextView txtIdBlocTitle, @NonNull TextInputLayout txtInputLayoutNom,
            @NonNull TextInputLayout txtInputLayoutPrenom, @NonNull TextView txtSexeFemme,
            @NonNull TextView txtSexeHomme, @NonNull TextView txtTitleSexe) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnNextSignIn = btnNextSignIn;
        this.contactBlocCardView = contactBlocCardView;
        this.etMail = etMail;
        this.etNom = etNom;
        this.etPhoneNumber = etPhoneNumber;
        this.etPrenom = etPrenom;
        this.guideLineDebut2 = guideLineDebut2;
        this.guideLineDebut3 = guideLineDebut3;
        this.guideLineDebut4 = guideLineDebut4;
        this.guideLineDebut5 = guideLineDebut5;
        this.guideLineEnd2 = guideLineEnd2;
        this.guideLineEnd3 = guideLineEnd3;
        this.guideLineEnd4 = guideLineEnd4;
        this.guideLineEnd5 = guideLineEnd5;
        this.guideLineHead = guideLineHead;
        this.icPersonBlocContact = icPersonBlocContact;
        this.icPersonBlocIdentity = icPersonBlocIdentity;
        this.identityCardView = identityCardView;
        this.llDateNaissance = llDateNaissance;
        this.rbFemme = rbFemme;
        this.rbHomme = rbHomme;
        this.rgSexe = rgSexe;
        this.spCountry = spCountry;
        this.titleBarSignIn = titleBarSignIn;
        this.tvDateNaissance = tvDateNaissance;
        this.tvMessageStatus = tvMessageStatus;
        this.txtContactBlocTitle = txtContactBlocTitle;
        this.txtIdBlocTitle = txtIdBlocTitle;
        this.txtInputLayoutNom = txtInputLayoutNom;
        this.txtInputLayoutPrenom = txtInputLayoutPrenom;
        this.txtSexeFemme = txtSexeFemme;
        this.txtSexeHomme = txtSexeHomme;
        this.txtTitleSexe = txtTitleSexe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): the root is inflated with no parent, so it
     * gets no layout params from one and stays detached.
     */
    @NonNull
    public static LayoutSigninPageOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSigninPageOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so LayoutInflater returns the inflated root, not the parent;
        // the parent only supplies layout params. Attaching is done by the explicit addView, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_signin_page_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses a labeled block: every lookup first stores its id in id, and a null result breaks out
     * to the code after the block, where id still holds that failing id. If several views share an
     * id, only the one findViewById returns is bound.
     */
    @NonNull
    public static LayoutSigninPageOneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Cast straight to AppBarLayout; if the view with this id is of another class, bind
            // throws ClassCastException here rather than the missing-view error.
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
            if (appBarLayout == null) {
                break missingId;
            }

            // A missing view here produces a message naming the entry btn_next_sign_in, in the
            // package:id/entry form given by getResourceName, rather than the field name
            // btnNextSignIn.
            id = R.id.btn_next_sign_in;
            LinearLayout btnNextSignIn = (LinearLayout) rootView.findViewById(id);
            if (btnNextSignIn == null) {
                break missingId;
            }

            id = R.id.contactBlocCardView;
            CardView contactBlocCardView = (CardView) rootView.findViewById(id);
            if (contactBlocCardView == null) {
                break missingId;
            }

            // The four EditText lookups come before the guidelines, so a layout lacking both
            // etMail and guide_line_head reports only etMail.
            id = R.id.etMail;
            EditText etMail = (EditText) rootView.findViewById(id);
            if (etMail == null) {
                break missingId;
            }

            id = R.id.etNom;
            EditText etNom = (EditText) rootView.findViewById(id);
            if (etNom == null) {
                break missingId;
            }

            id = R.id.etPhoneNumber;
            EditText etPhoneNumber = (EditText) rootView.findViewById(id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.etPrenom;
            EditText etPrenom = (EditText) rootView.findViewById(id);
            if (etPrenom == null) {
                break missingId;
            }

            // Nine Guideline lookups follow; guidelines only position other views, but they are
            // still required, so deleting one from the layout makes bind throw.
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

            id = R.id.guide_line_debut5;
            Guideline guideLineDebut5 = (Guideline) rootView.findViewById(id);
            if (guideLineDebut5 == null) {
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

            id = R.id.guide_line_end5;
            Guideline guideLineEnd5 = (Guideline) rootView.findViewById(id);
            if (guideLineEnd5 == null) {
                break missingId;
            }

            id = R.id.guide_line_head;
            Guideline guideLineHead = (Guideline) rootView.findViewById(id);
            if (guideLineHead == null) {
                break missingId;
            }

            id = R.id.ic_person_bloc_contact;
            ImageView icPersonBlocContact = (ImageView) rootView.findViewById(id);
            if (icPersonBlocContact == null) {
                break missingId;
            }

            id = R.id.ic_person_bloc_identity;
            ImageView icPersonBlocIdentity = (ImageView) rootView.findViewById(id);
            if (icPersonBlocIdentity == null) {
                break missingId;
            }

            id = R.id.identityCardView;
            CardView identityCardView = (CardView) rootView.findViewById(id);
            if (identityCardView == null) {
                break missingId;
            }

            // llDateNaissance is bound as a LinearLayout, and tvDateNaissance separately further
            // down; the two lookups are independent.
            id = R.id.llDateNaissance;
            LinearLayout llDateNaissance = (LinearLayout) rootView.findViewById(id);
            if (llDateNaissance == null) {
                break missingId;
            }

            // The two radio buttons are found by their own ids across the whole tree, not through
            // rgSexe, which is looked up after them.
            id = R.id.rbFemme;
            RadioButton rbFemme = (RadioButton) rootView.findViewById(id);
            if (rbFemme == null) {
                break missingId;
            }

            id = R.id.rbHomme;
            RadioButton rbHomme = (RadioButton) rootView.findViewById(id);
            if (rbHomme == null) {
                break missingId;
            }

            id = R.id.rgSexe;
            RadioGroup rgSexe = (RadioGroup) rootView.findViewById(id);
            if (rgSexe == null) {
                break missingId;
            }

            // Only the Spinner view is bound; its adapter and selection are not set up here.
            id = R.id.spCountry;
            Spinner spCountry = (Spinner) rootView.findViewById(id);
            if (spCountry == null) {
                break missingId;
            }

            id = R.id.title_bar_sign_in;
            TextView titleBarSignIn = (TextView) rootView.findViewById(id);
            if (titleBarSignIn == null) {
                break missingId;
            }

            id = R.id.tvDateNaissance;
            TextView tvDateNaissance = (TextView) rootView.findViewById(id);
            if (tvDateNaissance == null) {
                break missingId;
            }

            id = R.id.tvMessageStatus;
            TextView tvMessageStatus = (TextView) rootView.findViewById(id);
            if (tvMessageStatus == null) {
                break missingId;
            }

            id = R.id.txtContactBlocTitle;
            TextView txtContactBlocTitle = (TextView) rootView.findViewById(id);
            if (txtContactBlocTitle == null) {
                break missingId;
            }

            id = R.id.txtIdBlocTitle;
            TextView txtIdBlocTitle = (TextView) rootView.findViewById(id);
            if (txtIdBlocTitle == null) {
                break missingId;
            }

            id = R.id.txtInputLayoutNom;
            TextInputLayout txtInputLayoutNom = (TextInputLayout) rootView.findViewById(id);
            if (txtInputLayoutNom == null) {
                break missingId;
            }

            id = R.id.txtInputLayoutPrenom;
            TextInputLayout txtInputLayoutPrenom = (TextInputLayout) rootView.findViewById(id);
            if (txtInputLayoutPrenom == null) {
                break missingId;
            }

            id = R.id.txtSexeFemme;
            TextView txtSexeFemme = (TextView) rootView.findViewById(id);
            if (txtSexeFemme == null) {
                break missingId;
            }

            id = R.id.txtSexeHomme;
            TextView txtSexeHomme = (TextView) rootView.findViewById(id);
            if (txtSexeHomme == null) {
                break missingId;
            }

            // Last lookup; once it passes, the block falls through to the return and the error
            // code below is skipped.
            id = R.id.txtTitleSexe;
            TextView txtTitleSexe = (TextView) rootView.findViewById(id);
            if (txtTitleSexe == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; swapping two of the same
            // type, such as two Guidelines or two EditTexts, would still compile but bind the
            // wrong views to fields.
            return new LayoutSigninPageOneBinding((ConstraintLayout) rootView, appBarLayout,
                    btnNextSignIn, contactBlocCardView, etMail, etNom, etPhoneNumber, etPrenom,
                    guideLineDebut2, guideLineDebut3, guideLineDebut4, guideLineDebut5,
                    guideLineEnd2, guideLineEnd3, guideLineEnd4, guideLineEnd5, guideLineHead,
                    icPersonBlocContact, icPersonBlocIdentity, identityCardView, llDateNaissance,
                    rbFemme, rbHomme, rgSexe, spCountry, titleBarSignIn, tvDateNaissance,
                    tvMessageStatus, txtContactBlocTitle, txtIdBlocTitle, txtInputLayoutNom,
                    txtInputLayoutPrenom, txtSexeFemme, txtSexeHomme, txtTitleSexe);
        }
        // Runs only after a break; getResourceName turns the saved numeric id into a readable
        // name, so a missing txtTitleSexe yields a message ending in id/txtTitleSexe.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
