/*
 * Binds layout_welcome_action_bar_customized: a ConstraintLayout root holding an AppBarLayout, two
 * guidelines and a title TextView. Both inflate methods inflate the layout, optionally attach it
 * to the parent, and pass the root to bind. bind looks up the four ids in order and throws on the
 * first missing one.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import rdc.cfc.mwallet.R;

public final class LayoutWelcomeActionBarCustomizedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The guidelines are found and checked like the other views, so a layout without them cannot be
   * bound.
   */
  @NonNull
  public final Guideline guideLineDebut;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final TextView titleBarSignIn;

  private LayoutWelcomeActionBarCustomizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Guideline guideLineDebut,
      @NonNull Guideline guideLineEnd, @NonNull TextView titleBarSignIn) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.guideLineDebut = guideLineDebut;
    this.guideLineEnd = guideLineEnd;
    this.titleBarSignIn = titleBarSignIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelcomeActionBarCustomizedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelcomeActionBarCustomizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the root's layout params; attaching happens separately
    // below so that bind always receives the root.
    View root = inflater.inflate(R.layout.layout_welcome_action_bar_customized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelcomeActionBarCustomizedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is appBarLayout, then the two guidelines, then the title. A layout lacking both
    // guidelines reports guide_line_debut.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Ids with underscores, such as guide_line_debut, map to camel-case fields, so renaming an
      // id in the layout means updating the R.id reference here.
      id = R.id.guide_line_debut;
      Guideline guideLineDebut = rootView.findViewById(id);
      if (guideLineDebut == null) {
        break missingId;
      }

      id = R.id.guide_line_end;
      Guideline guideLineEnd = rootView.findViewById(id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.title_bar_sign_in;
      TextView titleBarSignIn = rootView.findViewById(id);
      if (titleBarSignIn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; the AppBarLayout is a child
      // found by id, not the root.
      return new LayoutWelcomeActionBarCustomizedBinding((ConstraintLayout) rootView, appBarLayout,
          guideLineDebut, guideLineEnd, titleBarSignIn);
    }
    // getResourceName turns the id that failed into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
