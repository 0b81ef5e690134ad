/*
 * Binds the fragment_sponsorship layout, whose root is a ScrollView, to typed fields for a rounded
 * invite button, a constraint guideline, an icon and two text views. The inflate overloads inflate
 * the layout and pass its root to bind, which searches the five IDs in order and constructs the
 * binding only when every lookup succeeds. getRoot returns the ScrollView, so callers placing this
 * content get the scrolling container, not the inner layout.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonRounded;

public final class FragmentSponsorshipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * ButtonRounded is an app widget class, so the view under btnInvite must be that class or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ButtonRounded btnInvite;

  /**
   * A Guideline has no visible content and only positions other views, yet bind still requires it,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineEndPage;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvSponsoringTitle;

  @NonNull
  public final TextView tvSponsoringTxt;

  private FragmentSponsorshipBinding(@NonNull ScrollView rootView, @NonNull ButtonRounded btnInvite,
      @NonNull Guideline guideLineEndPage, @NonNull ImageView imgIcon,
      @NonNull TextView tvSponsoringTitle, @NonNull TextView tvSponsoringTxt) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.guideLineEndPage = guideLineEndPage;
    this.imgIcon = imgIcon;
    this.tvSponsoringTitle = tvSponsoringTitle;
    this.tvSponsoringTxt = tvSponsoringTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSponsorshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSponsorshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sponsorship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSponsorshipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnInvite;
      ButtonRounded btnInvite = rootView.findViewById(id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.guideLineEndPage;
      Guideline guideLineEndPage = rootView.findViewById(id);
      if (guideLineEndPage == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tvSponsoringTitle;
      TextView tvSponsoringTitle = rootView.findViewById(id);
      if (tvSponsoringTitle == null) {
        break missingId;
      }

      id = R.id.tvSponsoringTxt;
      TextView tvSponsoringTxt = rootView.findViewById(id);
      if (tvSponsoringTxt == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; any other root type fails this cast.
      return new FragmentSponsorshipBinding((ScrollView) rootView, btnInvite, guideLineEndPage,
          imgIcon, tvSponsoringTitle, tvSponsoringTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
