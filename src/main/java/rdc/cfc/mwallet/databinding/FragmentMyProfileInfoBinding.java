/*
 * Gives typed access to the views of the fragment_my_profile_info layout, so callers never look
 * them up by id themselves. inflate builds the view tree from that layout resource and hands its
 * root to bind. bind looks up twenty-one child views by id in a fixed order and stops at the first
 * one it cannot find. When every lookup succeeds, bind passes the root, cast to ConstraintLayout,
 * and the found views to the private constructor, which only stores them; getRoot returns that
 * root afterwards. A missing id becomes a NullPointerException naming the resource, so a layout
 * edit that drops or renames one of these ids fails when the binding is created, not later.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentMyProfileInfoBinding implements ViewBinding {

    /**
     * Top view of the inflated layout; it stays private and is reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public final field below holds one child view; bind sets all of them once, and none is
     * null once an instance exists.
     */
    @NonNull
    public final CardView cardViewMenuList;
    @NonNull
    public final CardView cardViewProfil;
    @NonNull
    public final TextView flashIdTitle;
    @NonNull
    public final TextView flashIdValue;
    @NonNull
    public final Guideline guideLineBegin1;
    @NonNull
    public final Guideline guideLineBottom;
    @NonNull
    public final Guideline guideLineEnd1;
    @NonNull
    public final Guideline guideLineHead;
    @NonNull
    public final Guideline headGuide;
    @NonNull
    public final TextView identifiantNumber;
    @NonNull
    public final TextView identityTitle;
    @NonNull
    public final TextView identityValue;
    @NonNull
    public final TextView imageView;
    @NonNull
    public final ImageView imgViewGo;
    @NonNull
    public final Guideline leftGuide;
    @NonNull
    public final ImageView notifFlashFan;
    @NonNull
    public final ImageView notifFlashFan1;
    @NonNull
    public final ImageView qrCode;
    @NonNull
    public final Guideline rightGuide;
    @NonNull
    public final TextView statutTitle;
    @NonNull
    public final RecyclerView userInfo;

    /**
     * Private, so instances come only from bind, which has already rejected every null lookup
     * before calling this; the constructor just stores the references.
     */
    private FragmentMyProfileInfoBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull CardView cardViewMenuList,
                                         @NonNull CardView cardViewProfil,
                                         @NonNull TextView flashIdTitle,
                                         @NonNull TextView flashIdValue,
                                         @NonNull Guideline guideLineBegin1,
                                         @NonNull Guideline guideLineBottom,
                                         @NonNull Guideline guideLineEnd1,
                                         @NonNull Guideline guideLineHead,
                                         @NonNull Guideline headGuide,
                                         @NonNull TextView identifiantNumber,
                                         @NonNull TextView identityTitle,
                                         @NonNull TextView identityValue,
                                         @NonNull TextView imageView,
                                         @NonNull ImageView imgViewGo,
                                         @NonNull Guideline leftGuide,
                                         @NonNull ImageView notifFlashFan,
                                         @NonNull ImageView notifFlashFan1,
                                         @NonNull ImageView qrCode,
                                         @NonNull Guideline rightGuide,
                                         @NonNull TextView statutTitle,
                                         @NonNull RecyclerView userInfo) {
        this.rootView = rootView;
        this.cardViewMenuList = cardViewMenuList;
        this.cardViewProfil = cardViewProfil;
        this.flashIdTitle = flashIdTitle;
        this.flashIdValue = flashIdValue;
        this.guideLineBegin1 = guideLineBegin1;
        this.guideLineBottom = guideLineBottom;
        this.guideLineEnd1 = guideLineEnd1;
        this.guideLineHead = guideLineHead;
        this.headGuide = headGuide;
        this.identifiantNumber = identifiantNumber;
        this.identityTitle = identityTitle;
        this.identityValue = identityValue;
        this.imageView = imageView;
        this.imgViewGo = imgViewGo;
        this.leftGuide = leftGuide;
        this.notifFlashFan = notifFlashFan;
        this.notifFlashFan1 = notifFlashFan1;
        this.qrCode = qrCode;
        this.rightGuide = rightGuide;
        this.statutTitle = statutTitle;
        this.userInfo = userInfo;
    }

    /**
     * Returns the same view that was passed to bind, typed as ConstraintLayout rather than the
     * plain View that ViewBinding declares.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach request, so the root gets no layout params from a container
     * and is left detached.
     */
    @NonNull
    public static FragmentMyProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView below is called on it
     * directly.
     */
    @NonNull
    public static FragmentMyProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given. The parent still supplies
        // layout params for the root, but LayoutInflater.inflate would return the parent instead
        // of the layout's root if it attached here. Attaching separately below guarantees that
        // bind always receives the layout's own top view.
        View root = inflater.inflate(R.layout.fragment_my_profile_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws only after root has already been
        // added to parent.
        return bind(root);
    }

    /**
     * Accepts any view but requires it to be the top ConstraintLayout of this layout; passing a
     * parent or a child fails either in a lookup or in the final cast.
     */
    @NonNull
    public static FragmentMyProfileInfoBinding bind(@NonNull View rootView) {
        // Holds the resource id of the lookup in progress, so after a break it still names the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, falling
        // through to the error path after it. The block always ends in a return, so the code after
        // it runs only after a break.
        missingId:
        {
            // For example, if the layout has cardViewMenuList but not cardViewProfil, the first
            // lookup succeeds, the second returns null with id set to R.id.cardViewProfil, and the
            // exception below carries that resource's name.
            id = R.id.cardViewMenuList;
            // findViewById searches rootView and its descendants. If a view with this id exists
            // but is not a CardView, the cast throws ClassCastException, which is a separate
            // failure from the null check.
            CardView cardViewMenuList = ((CardView) (rootView.findViewById(id)));
            if (cardViewMenuList == null) {
                break missingId;
            }

            id = R.id.cardViewProfil;
            CardView cardViewProfil = ((CardView) (rootView.findViewById(id)));
            if (cardViewProfil == null) {
                break missingId;
            }

            id = R.id.flashIdTitle;
            TextView flashIdTitle = ((TextView) (rootView.findViewById(id)));
            if (flashIdTitle == null) {
                break missingId;
            }

            id = R.id.flashIdValue;
            TextView flashIdValue = ((TextView) (rootView.findViewById(id)));
            if (flashIdValue == null) {
                break missingId;
            }

            id = R.id.guide_line_begin_1;
            Guideline guideLineBegin1 = ((Guideline) (rootView.findViewById(id)));
            if (guideLineBegin1 == null) {
                break missingId;
            }

            id = R.id.guide_line_bottom;
            Guideline guideLineBottom = ((Guideline) (rootView.findViewById(id)));
            if (guideLineBottom == null) {
                break missingId;
            }

            id = R.id.guide_line_end_1;
            Guideline guideLineEnd1 = ((Guideline) (rootView.findViewById(id)));
            if (guideLineEnd1 == null) {
                break missingId;
            }

            id = R.id.guide_line_head;
            Guideline guideLineHead = ((Guideline) (rootView.findViewById(id)));
            if (guideLineHead == null) {
                break missingId;
            }

            id = R.id.headGuide;
            Guideline headGuide = ((Guideline) (rootView.findViewById(id)));
            if (headGuide == null) {
                break missingId;
            }

            id = R.id.identifiantNumber;
            TextView identifiantNumber = ((TextView) (rootView.findViewById(id)));
            if (identifiantNumber == null) {
                break missingId;
            }

            id = R.id.identityTitle;
            TextView identityTitle = ((TextView) (rootView.findViewById(id)));
            if (identityTitle == null) {
                break missingId;
            }

            id = R.id.identityValue;
            TextView identityValue = ((TextView) (rootView.findViewById(id)));
            if (identityValue == null) {
                break missingId;
            }

            id = R.id.imageView;
            TextView imageView = ((TextView) (rootView.findViewById(id)));
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imgViewGo;
            ImageView imgViewGo = ((ImageView) (rootView.findViewById(id)));
            if (imgViewGo == null) {
                break missingId;
            }

            id = R.id.leftGuide;
            Guideline leftGuide = ((Guideline) (rootView.findViewById(id)));
            if (leftGuide == null) {
                break missingId;
            }

            id = R.id.notifFlashFan;
            ImageView notifFlashFan = ((ImageView) (rootView.findViewById(id)));
            if (notifFlashFan == null) {
                break missingId;
            }

            id = R.id.notifFlashFan1;
            ImageView notifFlashFan1 = ((ImageView) (rootView.findViewById(id)));
            if (notifFlashFan1 == null) {
                break missingId;
            }

            id = R.id.qr_code;
            ImageView qrCode = ((ImageView) (rootView.findViewById(id)));
            if (qrCode == null) {
                break missingId;
            }

            id = R.id.rightGuide;
            Guideline rightGuide = ((Guideline) (rootView.findViewById(id)));
            if (rightGuide == null) {
                break missingId;
            }

            id = R.id.statutTitle;
            TextView statutTitle = ((TextView) (rootView.findViewById(id)));
            if (statutTitle == null) {
                break missingId;
            }

            id = R.id.userInfo;
            RecyclerView userInfo = ((RecyclerView) (rootView.findViewById(id)));
            if (userInfo == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout here, after all child lookups, so a root of
            // another type fails only once every child has been found.
            return new FragmentMyProfileInfoBinding(((ConstraintLayout) (rootView)), cardViewMenuList, cardViewProfil, flashIdTitle, flashIdValue, guideLineBegin1, guideLineBottom, guideLineEnd1, guideLineHead, headGuide, identifiantNumber, identityTitle, identityValue, imageView, imgViewGo, leftGuide, notifFlashFan, notifFlashFan1, qrCode, rightGuide, statutTitle, userInfo);
        }
        // Converts the numeric id back into its resource name so the message identifies the view
        // in a readable form.
        String missingId = rootView.getResources().getResourceName(id);

        // No partial binding is ever returned: either all twenty-one views are found, or this
        // throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
