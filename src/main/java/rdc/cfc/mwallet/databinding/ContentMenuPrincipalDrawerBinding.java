/*
 * Wraps the drawer's main content layout so callers reach its balance rows, rate labels, refresh
 * button, fragment container and not-connected panel through typed fields instead of repeated
 * lookups. Either inflate overload builds the view tree from content_menu_principal_drawer and
 * hands it to bind. bind resolves every child by id and passes them all to the private
 * constructor, and it can also be called on a tree that already exists. Once bind returns, each
 * field holds a non-null view from that one tree, and the object keeps no other state.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * Holds only final references, so a binding stays tied to the tree it was built from; a new tree
 * needs a fresh inflate or bind.
 */
public final class ContentMenuPrincipalDrawerBinding implements ViewBinding {
  /**
   * The same LinearLayout object as contentMenuPrincipalDrawer, since bind passes the root view
   * for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnRefreshSolde;

  @NonNull
  public final LinearLayout contentMenuPrincipalDrawer;

  @NonNull
  public final FrameLayout fragmentViewPrincipal;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutcdfmenu;

  @NonNull
  public final LinearLayout layoutfcnmenu;

  @NonNull
  public final LinearLayout layoutusdmenu;

  @NonNull
  public final LinearLayout layoutxafmenu;

  @NonNull
  public final LinearLayout llNotConnected;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textViewFCN;

  @NonNull
  public final TextView tvTaux;

  @NonNull
  public final TextView tvTauxFCN;

  @NonNull
  public final TextView txtviewtotalcdfmenu;

  @NonNull
  public final TextView txtviewtotalfcnmenu;

  @NonNull
  public final TextView txtviewtotalusdmenu;

  @NonNull
  public final TextView txtviewtotalxafmenu;

  /**
   * Private, so the only way in is through bind, which has already checked every argument for
   * null.
   */
  private ContentMenuPrincipalDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnRefreshSolde, @NonNull LinearLayout contentMenuPrincipalDrawer,
      @NonNull FrameLayout fragmentViewPrincipal, @NonNull LinearLayout layoutBalance,
      @NonNull LinearLayout layoutcdfmenu, @NonNull LinearLayout layoutfcnmenu,
      @NonNull LinearLayout layoutusdmenu, @NonNull LinearLayout layoutxafmenu,
      @NonNull LinearLayout llNotConnected, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView17,
      @NonNull TextView textViewFCN, @NonNull TextView tvTaux, @NonNull TextView tvTauxFCN,
      @NonNull TextView txtviewtotalcdfmenu, @NonNull TextView txtviewtotalfcnmenu,
      @NonNull TextView txtviewtotalusdmenu, @NonNull TextView txtviewtotalxafmenu) {
    this.rootView = rootView;
    this.btnRefreshSolde = btnRefreshSolde;
    this.contentMenuPrincipalDrawer = contentMenuPrincipalDrawer;
    this.fragmentViewPrincipal = fragmentViewPrincipal;
    this.layoutBalance = layoutBalance;
    this.layoutcdfmenu = layoutcdfmenu;
    this.layoutfcnmenu = layoutfcnmenu;
    this.layoutusdmenu = layoutusdmenu;
    this.layoutxafmenu = layoutxafmenu;
    this.llNotConnected = llNotConnected;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.textViewFCN = textViewFCN;
    this.tvTaux = tvTaux;
    this.tvTauxFCN = tvTauxFCN;
    this.txtviewtotalcdfmenu = txtviewtotalcdfmenu;
    this.txtviewtotalfcnmenu = txtviewtotalfcnmenu;
    this.txtviewtotalusdmenu = txtviewtotalusdmenu;
    this.txtviewtotalxafmenu = txtviewtotalxafmenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent, so the root's layout_ attributes get no parent
   * to turn them into LayoutParams, and nothing is attached.
   */
  @NonNull
  public static ContentMenuPrincipalDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies the root's
   * LayoutParams; attaching is done separately by addView, and only when asked. attachToParent
   * true therefore requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ContentMenuPrincipalDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_menu_principal_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and returns a binding only if all are found, otherwise it
   * throws. rootView must be a LinearLayout, since it is cast for both the root and
   * contentMenuPrincipalDrawer.
   */
  @NonNull
  public static ContentMenuPrincipalDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup so that a break leaves it holding the id that failed; for
    // example, if llNotConnected is absent, id equals R.id.llNotConnected and every lookup after
    // it is skipped.
    missingId: {
      id = R.id.btnRefreshSolde;
      ImageView btnRefreshSolde = rootView.findViewById(id);
      if (btnRefreshSolde == null) {
        break missingId;
      }

      // No lookup or null check here: this field is the root itself, so a root that is not a
      // LinearLayout throws ClassCastException at this line before any later child is searched.
      LinearLayout contentMenuPrincipalDrawer = (LinearLayout) rootView;

      id = R.id.fragmentViewPrincipal;
      FrameLayout fragmentViewPrincipal = rootView.findViewById(id);
      if (fragmentViewPrincipal == null) {
        break missingId;
      }

      // The field is named layoutBalance but the id is layout_balance; the error message uses the
      // id's resource name, not the field name.
      id = R.id.layout_balance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layoutcdfmenu;
      LinearLayout layoutcdfmenu = rootView.findViewById(id);
      if (layoutcdfmenu == null) {
        break missingId;
      }

      id = R.id.layoutfcnmenu;
      LinearLayout layoutfcnmenu = rootView.findViewById(id);
      if (layoutfcnmenu == null) {
        break missingId;
      }

      id = R.id.layoutusdmenu;
      LinearLayout layoutusdmenu = rootView.findViewById(id);
      if (layoutusdmenu == null) {
        break missingId;
      }

      id = R.id.layoutxafmenu;
      LinearLayout layoutxafmenu = rootView.findViewById(id);
      if (layoutxafmenu == null) {
        break missingId;
      }

      id = R.id.llNotConnected;
      LinearLayout llNotConnected = rootView.findViewById(id);
      if (llNotConnected == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textViewFCN;
      TextView textViewFCN = rootView.findViewById(id);
      if (textViewFCN == null) {
        break missingId;
      }

      id = R.id.tvTaux;
      TextView tvTaux = rootView.findViewById(id);
      if (tvTaux == null) {
        break missingId;
      }

      id = R.id.tvTauxFCN;
      TextView tvTauxFCN = rootView.findViewById(id);
      if (tvTauxFCN == null) {
        break missingId;
      }

      id = R.id.txtviewtotalcdfmenu;
      TextView txtviewtotalcdfmenu = rootView.findViewById(id);
      if (txtviewtotalcdfmenu == null) {
        break missingId;
      }

      id = R.id.txtviewtotalfcnmenu;
      TextView txtviewtotalfcnmenu = rootView.findViewById(id);
      if (txtviewtotalfcnmenu == null) {
        break missingId;
      }

      id = R.id.txtviewtotalusdmenu;
      TextView txtviewtotalusdmenu = rootView.findViewById(id);
      if (txtviewtotalusdmenu == null) {
        break missingId;
      }

      id = R.id.txtviewtotalxafmenu;
      TextView txtviewtotalxafmenu = rootView.findViewById(id);
      if (txtviewtotalxafmenu == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which keeps each @NonNull field true.
      return new ContentMenuPrincipalDrawerBinding((LinearLayout) rootView, btnRefreshSolde,
          contentMenuPrincipalDrawer, fragmentViewPrincipal, layoutBalance, layoutcdfmenu,
          layoutfcnmenu, layoutusdmenu, layoutxafmenu, llNotConnected, textView12, textView13,
          textView14, textView17, textViewFCN, tvTaux, tvTauxFCN, txtviewtotalcdfmenu,
          txtviewtotalfcnmenu, txtviewtotalusdmenu, txtviewtotalxafmenu);
    }
    // getResourceName gives the full package:type/entry form of the missing id, and it throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in lookup order is named; with both
    // layoutcdfmenu and tvTaux absent, the message names layoutcdfmenu.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
