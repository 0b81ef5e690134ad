/*
 * Binds the views of the layout_wu_send_estimation layout to typed, final fields so callers reach
 * each view without doing their own lookups. Callers get an instance in one of two ways: inflate
 * creates the layout and can attach it to a parent, while bind works on a root view that already
 * exists. Both paths end in bind, which looks up each child ID in turn and casts it to the field's
 * type. bind builds the object through the private constructor only when every view was found;
 * otherwise it throws a NullPointerException that names the first missing ID. The instance holds
 * nothing but these view references, and getRoot returns the ConstraintLayout it was bound from.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutWuSendEstimationBinding implements ViewBinding {
    /**
     * Root handed to bind, already cast to ConstraintLayout; getRoot returns this same reference,
     * so it is the view a host places on screen, while every public field below points into its
     * subtree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so bind accepts whatever widget carries this ID; callers that need
     * methods of a more specific class must cast it themselves.
     */
    @NonNull
    public final View btnClauses;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final ImageButton btnRefreshValue;

    @NonNull
    public final EditText etPromoteCode;

    @NonNull
    public final EditText etSendFrom;

    @NonNull
    public final EditText etWuMessage;

    /**
     * The Guideline fields are ConstraintLayout helpers that position other children but draw
     * nothing; changing one at runtime, for example with setGuidelinePercent, moves every view
     * constrained to it.
     */
    @NonNull
    public final Guideline guideLineBegin30;

    @NonNull
    public final Guideline guideLineEnd;

    @NonNull
    public final Guideline guideLineEnd30;

    @NonNull
    public final Guideline guideLineHead;

    @NonNull
    public final Guideline guideLineMiddle;

    @NonNull
    public final Guideline guideLineMiddleStart;

    @NonNull
    public final Guideline guideLineStart;

    @NonNull
    public final Guideline guideLineTop;

    @NonNull
    public final ImageView icWarningEstimation;

    @NonNull
    public final LinearLayout llEstDisclaimer;

    @NonNull
    public final LinearLayout llHowToReceiveNotice;

    @NonNull
    public final LinearLayout llSendFrom;

    @NonNull
    public final LinearLayout llSendTo;

    @NonNull
    public final LinearLayout llTaxes;

    @NonNull
    public final ProgressBar prgBarExp;

    @NonNull
    public final Spinner spDeliveryService;

    @NonNull
    public final Spinner spHowToSend;

    @NonNull
    public final Spinner spSendFrom;

    /**
     * Bound as a TextView although the neighbouring fields with the same prefix are Spinner; the
     * cast in bind succeeds for TextView or any subclass of it.
     */
    @NonNull
    public final TextView spSendTo;

    /**
     * This is the framework android.widget.Switch, so bind's cast fails if the layout declares a
     * switch class that does not extend it.
     */
    @NonNull
    public final Switch swAddMessage;

    @NonNull
    public final Switch swHasPromoteCode;

    @NonNull
    public final TextView tvCountryState;

    @NonNull
    public final TextView tvCountryVille;

    @NonNull
    public final TextView tvDeviseSendFrom;

    @NonNull
    public final TextView tvDeviseSendTo;

    @NonNull
    public final TextView tvFees;

    @NonNull
    public final TextView tvLblCountryState;

    @NonNull
    public final TextView tvLblCountryVille;

    @NonNull
    public final TextView tvLblDeliveryService;

    @NonNull
    public final TextView tvLblDisclaimer;

    @NonNull
    public final TextView tvLblHintMandatoryField;

    @NonNull
    public final TextView tvLblMarqueeState;

    @NonNull
    public final TextView tvLblMarqueeVille;

    @NonNull
    public final TextView tvLblSendFrom;

    @NonNull
    public final TextView tvLblSendFromAmount;

    @NonNull
    public final TextView tvLblSendTo;

    @NonNull
    public final TextView tvLblSendToAmount;

    @NonNull
    public final TextView tvMoneyDispo;

    @NonNull
    public final TextView tvMontant;

    @NonNull
    public final TextView tvRatevalue;

    @NonNull
    public final TextView tvReceiver;

    /**
     * Bound as an EditText, so the layout must declare an EditText or a subclass here; a plain
     * TextView with this ID makes bind throw ClassCastException rather than the missing-view
     * NullPointerException.
     */
    @NonNull
    public final EditText tvSendTo;

    @NonNull
    public final TextView tvTaxe;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvlblFees;

    @NonNull
    public final TextView tvlblMoneyDispo;

    @NonNull
    public final TextView tvlblMontant;

    @NonNull
    public final TextView tvlblReceiver;

    @NonNull
    public final TextView tvlblTaxe;

    @NonNull
    public final TextView tvlblTotal;

    private LayoutWuSendEstimationBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClauses,
            @NonNull Button btnNext, @NonNull ImageButton btnRefreshValue, @NonNull EditText etPromoteCode,
            @NonNull EditText etSendFrom, @NonNull EditText etWuMessage, @NonNull Guideline guideLineBegin30,
            @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineEnd30, @NonNull Guideline guideLineHead,
            @NonNull Guideline guideLineMiddle, @NonNull Guideline guideLineMiddleStart,
            @NonNull Guideline guideLineStart, @NonNull Guideline guideLineTop, @NonNull ImageView icWarningEstimation,
            @NonNull LinearLayout llEstDisclaimer, @NonNull LinearLayout llHowToReceiveNotice,
            @NonNull LinearLayout llSendFrom, @NonNull LinearLayout llSendTo, @NonNull LinearLayout llTaxes,
            @NonNull ProgressBar prgBarExp, @NonNull Spinner spDeliveryService, @NonNull Spinner spHowToSend,
            @NonNull Spinner spSendFrom, @NonNull TextView spSendTo, @NonNull Switch swAddMessage,
            @NonNull Switch swHasPromoteCode, @NonNull TextView tvCountryState, @NonNull TextView tvCountryVille,
            @NonNull TextView tvDeviseSendFrom, @NonNull TextView tvDeviseSendTo, @NonNull TextView tvFees,
            @NonNull TextView tvLblCountryState, @NonNull TextView tvLblCountryVille,
            @NonNull TextView tvLblDeliveryService, @NonNull TextView tvLblDisclaimer,
            @NonNull TextView tvLblHintMandatoryField, @NonNull TextView tvLblMarqueeState,
            @NonNull TextView tvLblMarqueeVille, @NonNull TextView tvLblSendFrom,
            @NonNull TextView tvLblSendFromAmount, @NonNull TextView tvLblSendTo,
            @NonNull TextView tvLblSendToAmount, @NonNull TextView tvMoneyDispo, @NonNull TextView tvMontant,
            @NonNull TextView tvRatevalue, @NonNull TextView tvReceiver, @NonNull EditText tvSendTo,
            @NonNull TextView tvTaxe, @NonNull TextView tvTotal, @NonNull TextView tvlblFees,
            @NonNull TextView tvlblMoneyDispo, @NonNull TextView tvlblMontant, @NonNull TextView tvlblReceiver,
            @NonNull TextView tvlblTaxe, @NonNull TextView tvlblTotal) {
        // Plain reference copies; the binding creates no views of its own, so a binding kept after
        // its hierarchy is discarded still points at those discarded views.
        this.rootView = rootView;
        this.btnClauses = btnClauses;
        this.btnNext = btnNext;
        this.btnRefreshValue = btnRefreshValue;
        this.etPromoteCode = etPromoteCode;
        this.etSendFrom = etSendFrom;
        this.etWuMessage = etWuMessage;
        this.guideLineBegin30 = guideLineBegin30;
        this.guideLineEnd = guideLineEnd;
        this.guideLineEnd30 = guideLineEnd30;
        this.guideLineHead = guideLineHead;
        this.guideLineMiddle = guideLineMiddle;
        this.guideLineMiddleStart = guideLineMiddleStart;
        this.guideLineStart = guideLineStart;
        this.guideLineTop = guideLineTop;
        this.icWarningEstimation = icWarningEstimation;
        this.llEstDisclaimer = llEstDisclaimer;
        this.llHowToReceiveNotice = llHowToReceiveNotice;
        this.llSendFrom = llSendFrom;
        this.llSendTo = llSendTo;
        this.llTaxes = llTaxes;
        this.prgBarExp = prgBarExp;
        this.spDeliveryService = spDeliveryService;
        this.spHowToSend = spHowToSend;
        this.spSendFrom = spSendFrom;
        this.spSendTo = spSendTo;
        this.swAddMessage = swAddMessage;
        this.swHasPromoteCode = swHasPromoteCode;
        this.tvCountryState = tvCountryState;
        this.tvCountryVille = tvCountryVille;
        this.tvDeviseSendFrom = tvDeviseSendFrom;
        this.tvDeviseSendTo = tvDeviseSendTo;
        this.tvFees = tvFees;
        this.tvLblCountryState = tvLblCountryState;
        this.tvLblCountryVille = tvLblCountryVille;
        this.tvLblDeliveryService = tvLblDeliveryService;
        this.tvLblDisclaimer = tvLblDisclaimer;
        this.tvLblHintMandatoryField = tvLblHintMandatoryField;
        this.tvLblMarqueeState = tvLblMarqueeState;
        this.tvLblMarqueeVille = tvLblMarqueeVille;
        this.tvLblSendFrom = tvLblSendFrom;
        this.tvLblSendFromAmount = tvLblSendFromAmount;
        this.tvLblSendTo = tvLblSendTo;
        this.tvLblSendToAmount = tvLblSendToAmount;
        this.tvMoneyDispo = tvMoneyDispo;
        this.tvMontant = tvMontant;
        this.tvRatevalue = tvRatevalue;
        this.tvReceiver = tvReceiver;
        this.tvSendTo = tvSendTo;
        this.tvTaxe = tvTaxe;
        this.tvTotal = tvTotal;
        this.tvlblFees = tvlblFees;
        this.tvlblMoneyDispo = tvlblMoneyDispo;
        this.tvlblMontant = tvlblMontant;
        this.tvlblReceiver = tvlblReceiver;
        this.tvlblTaxe = tvlblTaxe;
        this.tvlblTotal = tvlblTotal;
    }

    /**
     * Satisfies ViewBinding with a covariant ConstraintLayout return, so callers get the concrete
     * root type without casting.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the inflater then has no container from which to build layout
     * parameters for the root, so the root's layout_ attributes are not applied until a caller
     * adds it to some parent.
     */
    @NonNull
    public static LayoutWuSendEstimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because it is dereferenced for addView;
     * with false, parent only supplies layout parameters and may be null.
     */
    @NonNull
    public static LayoutWuSendEstimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed on every call so that inflate returns the layout's own root;
        // LayoutInflater returns the parent instead when asked to attach. The parent, if given,
        // still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.layout_wu_send_estimation, parent, false);
        // Attachment happens before bind runs, so if a required view is missing the exception is
        // thrown with the root already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that roots this layout, whether inflated here or elsewhere. Each
     * findViewById searches rootView and all its descendants; if an ID appears more than once, the
     * first match in that search wins. Every hit is cast to its field's type, so a view with the
     * right ID but the wrong class throws ClassCastException instead of reaching the missing-ID
     * path.
     */
    @NonNull
    public static LayoutWuSendEstimationBinding bind(@NonNull View rootView) {
        // Every view is required; the first missing one ends the lookup and is reported by its ID.
        int id;
        // The labeled block gives all lookups one shared failure exit: any break skips the
        // constructor call and lands at the code after the block, where id still holds the value
        // assigned just before the failed lookup.
        missingId: {
            // id is set before each lookup, never after, so that on a break it names the view that
            // was not found rather than the one before it.
            id = R.id.btnClauses;
            View btnClauses = rootView.findViewById(id);
            if (btnClauses == null) {
                break missingId;
            }

            // findViewById returns null when the ID is absent, and casting null never throws, so
            // the null check alone decides whether this branch breaks out.
            id = R.id.btnNext;
            Button btnNext = (Button) rootView.findViewById(id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btnRefreshValue;
            ImageButton btnRefreshValue = (ImageButton) rootView.findViewById(id);
            if (btnRefreshValue == null) {
                break missingId;
            }

            id = R.id.etPromoteCode;
            EditText etPromoteCode = (EditText) rootView.findViewById(id);
            if (etPromoteCode == null) {
                break missingId;
            }

            id = R.id.etSendFrom;
            EditText etSendFrom = (EditText) rootView.findViewById(id);
            if (etSendFrom == null) {
                break missingId;
            }

            id = R.id.etWuMessage;
            EditText etWuMessage = (EditText) rootView.findViewById(id);
            if (etWuMessage == null) {
                break missingId;
            }

            id = R.id.guideLineBegin30;
            Guideline guideLineBegin30 = (Guideline) rootView.findViewById(id);
            if (guideLineBegin30 == null) {
                break missingId;
            }

            id = R.id.guideLineEnd;
            Guideline guideLineEnd = (Guideline) rootView.findViewById(id);
            if (guideLineEnd == null) {
                break missingId;
            }

            id = R.id.guideLineEnd30;
            Guideline guideLineEnd30 = (Guideline) rootView.findViewById(id);
            if (guideLineEnd30 == null) {
                break missingId;
            }

            id = R.id.guideLineHead;
            Guideline guideLineHead = (Guideline) rootView.findViewById(id);
            if (guideLineHead == null) {
                break missingId;
            }

            id = R.id.guideLineMiddle;
            Guideline guideLineMiddle = (Guideline) rootView.findViewById(id);
            if (guideLineMiddle == null) {
                break missingId;
            }

            id = R.id.guideLineMiddleStart;
            Guideline guideLineMiddleStart = (Guideline) rootView.findViewById(id);
            if (guideLineMiddleStart == null) {
                break missingId;
            }

            id = R.id.guideLineStart;
            Guideline guideLineStart = (Guideline) rootView.findViewById(id);
            if (guideLineStart == null) {
                break missingId;
            }

            id = R.id.guideLineTop;
            Guideline guideLineTop = (Guideline) rootView.findViewById(id);
            if (guideLineTop == null) {
                break missingId;
            }

            // This resource entry is written with underscores while the field uses camel case, so
            // the field name and the layout ID differ here, unlike the other lookups.
            id = R.id.ic_warning_estimation;
            ImageView icWarningEstimation = (ImageView) rootView.findViewById(id);
            if (icWarningEstimation == null) {
                break missingId;
            }

            id = R.id.llEstDisclaimer;
            LinearLayout llEstDisclaimer = (LinearLayout) rootView.findViewById(id);
            if (llEstDisclaimer == null) {
                break missingId;
            }

            id = R.id.llHowToReceiveNotice;
            LinearLayout llHowToReceiveNotice = (LinearLayout) rootView.findViewById(id);
            if (llHowToReceiveNotice == null) {
                break missingId;
            }

            id = R.id.llSendFrom;
            LinearLayout llSendFrom = (LinearLayout) rootView.findViewById(id);
            if (llSendFrom == null) {
                break missingId;
            }

            id = R.id.llSendTo;
            LinearLayout llSendTo = (LinearLayout) rootView.findViewById(id);
            if (llSendTo == null) {
                break missingId;
            }

            id = R.id.llTaxes;
            LinearLayout llTaxes = (LinearLayout) rootView.findViewById(id);
            if (llTaxes == null) {
                break missingId;
            }

            id = R.id.prgBarExp;
            ProgressBar prgBarExp = (ProgressBar) rootView.findViewById(id);
            if (prgBarExp == null) {
                break missingId;
            }

            id = R.id.spDeliveryService;
            Spinner spDeliveryService = (Spinner) rootView.findViewById(id);
            if (spDeliveryService == null) {
                break missingId;
            }

            id = R.id.spHowToSend;
            Spinner spHowToSend = (Spinner) rootView.findViewById(id);
            if (spHowToSend == null) {
                break missingId;
            }

            id = R.id.spSendFrom;
            Spinner spSendFrom = (Spinner) rootView.findViewById(id);
            if (spSendFrom == null) {
                break missingId;
            }

            id = R.id.spSendTo;
            // Cast to TextView, matching the field's declared type rather than the Spinner used by
            // the lookups just above.
            TextView spSendTo = (TextView) rootView.findViewById(id);
            if (spSendTo == null) {
                break missingId;
            }

            id = R.id.swAddMessage;
            Switch swAddMessage = (Switch) rootView.findViewById(id);
            if (swAddMessage == null) {
                break missingId;
            }

            id = R.id.swHasPromoteCode;
            Switch swHasPromoteCode = (Switch) rootView.findViewById(id);
            if (swHasPromoteCode == null) {
                break missingId;
            }

            id = R.id.tvCountryState;
            TextView tvCountryState = (TextView) rootView.findViewById(id);
            if (tvCountryState == null) {
                break missingId;
            }

            id = R.id.tvCountryVille;
            TextView tvCountryVille = (TextView) rootView.findViewById(id);
            if (tvCountryVille == null) {
                break missingId;
            }

            id = R.id.tvDeviseSendFrom;
            TextView tvDeviseSendFrom = (TextView) rootView.findViewById(id);
            if (tvDeviseSendFrom == null) {
                break missingId;
            }

            id = R.id.tvDeviseSendTo;
            TextView tvDeviseSendTo = (TextView) rootView.findViewById(id);
            if (tvDeviseSendTo == null) {
                break missingId;
            }

            id = R.id.tvFees;
            TextView tvFees = (TextView) rootView.findViewById(id);
            if (tvFees == null) {
                break missingId;
            }

            id = R.id.tvLblCountryState;
            TextView tvLblCountryState = (TextView) rootView.findViewById(id);
            if (tvLblCountryState == null) {
                break missingId;
            }

            id = R.id.tvLblCountryVille;
            TextView tvLblCountryVille = (TextView) rootView.findViewById(id);
            if (tvLblCountryVille == null) {
                break missingId;
            }

            id = R.id.tvLblDeliveryService;
            TextView tvLblDeliveryService = (TextView) rootView.findViewById(id);
            if (tvLblDeliveryService == null) {
                break missingId;
            }

            id = R.id.tvLblDisclaimer;
            TextView tvLblDisclaimer = (TextView) rootView.findViewById(id);
            if (tvLblDisclaimer == null) {
                break missingId;
            }

            id = R.id.tvLblHintMandatoryField;
            TextView tvLblHintMandatoryField = (TextView) rootView.findViewById(id);
            if (tvLblHintMandatoryField == null) {
                break missingId;
            }

            id = R.id.tvLblMarqueeState;
            TextView tvLblMarqueeState = (TextView) rootView.findViewById(id);
            if (tvLblMarqueeState == null) {
                break missingId;
            }

            id = R.id.tvLblMarqueeVille;
            TextView tvLblMarqueeVille = (TextView) rootView.findViewById(id);
            if (tvLblMarqueeVille == null) {
                break missingId;
            }

            id = R.id.tvLblSendFrom;
            TextView tvLblSendFrom = (TextView) rootView.findViewById(id);
            if (tvLblSendFrom == null) {
                break missingId;
            }

            id = R.id.tvLblSendFromAmount;
            TextView tvLblSendFromAmount = (TextView) rootView.findViewById(id);
            if (tvLblSendFromAmount == null) {
                break missingId;
            }

            id = R.id.tvLblSendTo;
            TextView tvLblSendTo = (TextView) rootView.findViewById(id);
            if (tvLblSendTo == null) {
                break missingId;
            }

            id = R.id.tvLblSendToAmount;
            TextView tvLblSendToAmount = (TextView) rootView.findViewById(id);
            if (tvLblSendToAmount == null) {
                break missingId;
            }

            id = R.id.tvMoneyDispo;
            TextView tvMoneyDispo = (TextView) rootView.findViewById(id);
            if (tvMoneyDispo == null) {
                break missingId;
            }

            id = R.id.tvMontant;
            TextView tvMontant = (TextView) rootView.findViewById(id);
            if (tvMontant == null) {
                break missingId;
            }

            id = R.id.tvRatevalue;
            TextView tvRatevalue = (TextView) rootView.findViewById(id);
            if (tvRatevalue == null) {
                break missingId;
            }

            id = R.id.tvReceiver;
            TextView tvReceiver = (TextView) rootView.findViewById(id);
            if (tvReceiver == null) {
                break missingId;
            }

            id = R.id.tvSendTo;
            // Example: if the layout lacks tvSendTo, lookups from btnClauses through tvReceiver
            // have already succeeded, this break fires with id equal to R.id.tvSendTo, and tvTaxe
            // and every later ID are never searched.
            EditText tvSendTo = (EditText) rootView.findViewById(id);
            if (tvSendTo == null) {
                break missingId;
            }

            id = R.id.tvTaxe;
            TextView tvTaxe = (TextView) rootView.findViewById(id);
            if (tvTaxe == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = (TextView) rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvlblFees;
            TextView tvlblFees = (TextView) rootView.findViewById(id);
            if (tvlblFees == null) {
                break missingId;
            }

            id = R.id.tvlblMoneyDispo;
            TextView tvlblMoneyDispo = (TextView) rootView.findViewById(id);
            if (tvlblMoneyDispo == null) {
                break missingId;
            }

            // Lookups run in field order; reordering them changes only which ID is reported when
            // several are absent, not the result when all are present.
            id = R.id.tvlblMontant;
            TextView tvlblMontant = (TextView) rootView.findViewById(id);
            if (tvlblMontant == null) {
                break missingId;
            }

            id = R.id.tvlblReceiver;
            TextView tvlblReceiver = (TextView) rootView.findViewById(id);
            if (tvlblReceiver == null) {
                break missingId;
            }

            id = R.id.tvlblTaxe;
            TextView tvlblTaxe = (TextView) rootView.findViewById(id);
            if (tvlblTaxe == null) {
                break missingId;
            }

            // Final lookup: passing this check means every view was found and the constructor can
            // run.
            id = R.id.tvlblTotal;
            TextView tvlblTotal = (TextView) rootView.findViewById(id);
            if (tvlblTotal == null) {
                break missingId;
            }

            // rootView itself is not looked up by ID; it is cast to ConstraintLayout here, so a
            // root of any other class throws ClassCastException, and only after all child lookups
            // have succeeded.
            return new LayoutWuSendEstimationBinding((ConstraintLayout) rootView, btnClauses, btnNext,
                    btnRefreshValue, etPromoteCode, etSendFrom, etWuMessage, guideLineBegin30, guideLineEnd,
                    guideLineEnd30, guideLineHead, guideLineMiddle, guideLineMiddleStart, guideLineStart, guideLineTop,
                    icWarningEstimation, llEstDisclaimer, llHowToReceiveNotice, llSendFrom, llSendTo, llTaxes,
                    prgBarExp, spDeliveryService, spHowToSend, spSendFrom, spSendTo, swAddMessage, swHasPromoteCode,
                    tvCountryState, tvCountryVille, tvDeviseSendFrom, tvDeviseSendTo, tvFees, tvLblCountryState,
                    tvLblCountryVille, tvLblDeliveryService, tvLblDisclaimer, tvLblHintMandatoryField,
                    tvLblMarqueeState, tvLblMarqueeVille, tvLblSendFrom, tvLblSendFromAmount, tvLblSendTo,
                    tvLblSendToAmount, tvMoneyDispo, tvMontant, tvRatevalue, tvReceiver, tvSendTo, tvTaxe, tvTotal,
                    tvlblFees, tvlblMoneyDispo, tvlblMontant, tvlblReceiver, tvlblTaxe, tvlblTotal);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full name in
        // the form package:id/entry, so the message shows a readable layout ID instead of a bare
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so callers never receive a partly bound instance; in
        // the tvSendTo example above, the message would end with that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
