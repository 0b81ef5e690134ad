/*
 * Wraps a transaction sub-menu layout, rooted in a CoordinatorLayout, in one object with typed,
 * non-null references to nine LinearLayout sections, ten ListViews and twenty-nine TextViews. Both
 * inflate overloads expand the layout resource and pass the resulting tree to bind. bind looks up
 * every child ID in a fixed order and stops at the first one that is absent. On success it calls
 * the private constructor, which only stores references; on failure it throws a
 * NullPointerException naming the missing ID's resource. The object keeps no other state, and its
 * final fields never change after construction.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivitySousMenuTransactionJBinding implements ViewBinding {
  /**
   * Same object as activitySousMenuTransactionJ: bind passes the one root view for both, so this
   * private field backs getRoot() while the public field exposes the root under its layout ID
   * name.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not looked up by ID: bind gets it by casting the root itself, so it exists whenever bind
   * succeeds and is never searched for with findViewById.
   */
  @NonNull
  public final CoordinatorLayout activitySousMenuTransactionJ;

  /**
   * The nine LinearLayout fields from here on are each filled from the lookup of their matching
   * R.id in bind; the section layouts' IDs contain an underscore (layout_cashin) while the field
   * names drop it.
   */
  @NonNull
  public final LinearLayout layoutCashin;

  @NonNull
  public final LinearLayout layoutCashout;

  @NonNull
  public final LinearLayout layoutEnvoiefc;

  @NonNull
  public final LinearLayout layoutRetraitfc;

  @NonNull
  public final LinearLayout layoutTransfertin;

  @NonNull
  public final LinearLayout layoutTransfertout;

  @NonNull
  public final LinearLayout layouttotalcdf;

  @NonNull
  public final LinearLayout layouttotalusd;

  @NonNull
  public final LinearLayout layouttotalxaf;

  /**
   * The ten ListView fields are filled the same way; the binding only holds the views, so any
   * adapter or listener has to be set on them by the caller.
   */
  @NonNull
  public final ListView listViewCashIn;

  @NonNull
  public final ListView listViewCashOut;

  @NonNull
  public final ListView listViewEnvoiFlashCash;

  @NonNull
  public final ListView listViewRetraitFc;

  @NonNull
  public final ListView listViewcanal;

  @NonNull
  public final ListView listVieweasy;

  @NonNull
  public final ListView listViewtelco;

  @NonNull
  public final ListView listViewtransfert;

  @NonNull
  public final ListView listViewtransfertout;

  @NonNull
  public final ListView listViewwu;

  /**
   * The twenty-nine TextView fields follow, one per ID, declared in the same order in which bind
   * checks them.
   */
  @NonNull
  public final TextView txtviewcanal;

  @NonNull
  public final TextView txtviewcashin;

  @NonNull
  public final TextView txtviewcashout;

  @NonNull
  public final TextView txtviewdatetransaction;

  @NonNull
  public final TextView txtvieweasy;

  @NonNull
  public final TextView txtviewenvoifc;

  @NonNull
  public final TextView txtviewflashcash;

  @NonNull
  public final TextView txtviewnbrecanal;

  @NonNull
  public final TextView txtviewnbrecashin;

  @NonNull
  public final TextView txtviewnbrecashout;

  @NonNull
  public final TextView txtviewnbreeasy;

  @NonNull
  public final TextView txtviewnbreenvoifc;

  @NonNull
  public final TextView txtviewnbreflashcash;

  @NonNull
  public final TextView txtviewnbreretraitfc;

  @NonNull
  public final TextView txtviewnbretelco;

  @NonNull
  public final TextView txtviewnbretotaltransfert;

  @NonNull
  public final TextView txtviewnbretransfondin;

  @NonNull
  public final TextView txtviewnbretransfondout;

  @NonNull
  public final TextView txtviewnbrewu;

  @NonNull
  public final TextView txtviewretraitfc;

  @NonNull
  public final TextView txtviewtelco;

  @NonNull
  public final TextView txtviewtotalcdfvaleur;

  @NonNull
  public final TextView txtviewtotalvaleur;

  @NonNull
  public final TextView txtviewtotalvolume;

  @NonNull
  public final TextView txtviewtotalxafvaleur;

  @NonNull
  public final TextView txtviewtransfertfond;

  @NonNull
  public final TextView txtviewtransfertfondin;

  @NonNull
  public final TextView txtviewtransfertfondout;

  @NonNull
  public final TextView txtviewwu;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so it does no checks of
   * its own. The argument order must match the call in bind exactly, because many parameters share
   * a type and a swap would compile yet wire the wrong view to a field.
   */
  private ActivitySousMenuTransactionJBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activitySousMenuTransactionJ, @NonNull LinearLayout layoutCashin,
      @NonNull LinearLayout layoutCashout, @NonNull LinearLayout layoutEnvoiefc,
      @NonNull LinearLayout layoutRetraitfc, @NonNull LinearLayout layoutTransfertin,
      @NonNull LinearLayout layoutTransfertout, @NonNull LinearLayout layouttotalcdf,
      @NonNull LinearLayout layouttotalusd, @NonNull LinearLayout layouttotalxaf,
      @NonNull ListView listViewCashIn, @NonNull ListView listViewCashOut,
      @NonNull ListView listViewEnvoiFlashCash, @NonNull ListView listViewRetraitFc,
      @NonNull ListView listViewcanal, @NonNull ListView listVieweasy, @NonNull ListView listViewtelco,
      @NonNull ListView listViewtransfert, @NonNull ListView listViewtransfertout,
      @NonNull ListView listViewwu, @NonNull TextView txtviewcanal, @NonNull TextView txtviewcashin,
      @NonNull TextView txtviewcashout, @NonNull TextView txtviewdatetransaction,
      @NonNull TextView txtvieweasy, @NonNull TextView txtviewenvoifc,
      @NonNull TextView txtviewflashcash, @NonNull TextView txtviewnbrecanal,
      @NonNull TextView txtviewnbrecashin, @NonNull TextView txtviewnbrecashout,
      @NonNull TextView txtviewnbreeasy, @NonNull TextView txtviewnbreenvoifc,
      @NonNull TextView txtviewnbreflashcash, @NonNull TextView txtviewnbreretraitfc,
      @NonNull TextView txtviewnbretelco, @NonNull TextView txtviewnbretotaltransfert,
      @NonNull TextView txtviewnbretransfondin, @NonNull TextView txtviewnbretransfondout,
      @NonNull TextView txtviewnbrewu, @NonNull TextView txtviewretraitfc,
      @NonNull TextView txtviewtelco, @NonNull TextView txtviewtotalcdfvaleur,
      @NonNull TextView txtviewtotalvaleur, @NonNull TextView txtviewtotalvolume,
      @NonNull TextView txtviewtotalxafvaleur, @NonNull TextView txtviewtransfertfond,
      @NonNull TextView txtviewtransfertfondin, @NonNull TextView txtviewtransfertfondout,
      @NonNull TextView txtviewwu) {
    this.rootView = rootView;
    this.activitySousMenuTransactionJ = activitySousMenuTransactionJ;
    this.layoutCashin = layoutCashin;
    this.layoutCashout = layoutCashout;
    this.layoutEnvoiefc = layoutEnvoiefc;
    this.layoutRetraitfc = layoutRetraitfc;
    this.layoutTransfertin = layoutTransfertin;
    this.layoutTransfertout = layoutTransfertout;
    this.layouttotalcdf = layouttotalcdf;
    this.layouttotalusd = layouttotalusd;
    this.layouttotalxaf = layouttotalxaf;
    this.listViewCashIn = listViewCashIn;
    this.listViewCashOut = listViewCashOut;
    this.listViewEnvoiFlashCash = listViewEnvoiFlashCash;
    this.listViewRetraitFc = listViewRetraitFc;
    this.listViewcanal = listViewcanal;
    this.listVieweasy = listVieweasy;
    this.listViewtelco = listViewtelco;
    this.listViewtransfert = listViewtransfert;
    this.listViewtransfertout = listViewtransfertout;
    this.listViewwu = listViewwu;
    this.txtviewcanal = txtviewcanal;
    this.txtviewcashin = txtviewcashin;
    this.txtviewcashout = txtviewcashout;
    this.txtviewdatetransaction = txtviewdatetransaction;
    this.txtvieweasy = txtvieweasy;
    this.txtviewenvoifc = txtviewenvoifc;
    this.txtviewflashcash = txtviewflashcash;
    this.txtviewnbrecanal = txtviewnbrecanal;
    this.txtviewnbrecashin = txtviewnbrecashin;
    this.txtviewnbrecashout = txtviewnbrecashout;
    this.txtviewnbreeasy = txtviewnbreeasy;
    this.txtviewnbreenvoifc = txtviewnbreenvoifc;
    this.txtviewnbreflashcash = txtviewnbreflashcash;
    this.txtviewnbreretraitfc = txtviewnbreretraitfc;
    this.txtviewnbretelco = txtviewnbretelco;
    this.txtviewnbretotaltransfert = txtviewnbretotaltransfert;
    this.txtviewnbretransfondin = txtviewnbretransfondin;
    this.txtviewnbretransfondout = txtviewnbretransfondout;
    this.txtviewnbrewu = txtviewnbrewu;
    this.txtviewretraitfc = txtviewretraitfc;
    this.txtviewtelco = txtviewtelco;
    this.txtviewtotalcdfvaleur = txtviewtotalcdfvaleur;
    this.txtviewtotalvaleur = txtviewtotalvaleur;
    this.txtviewtotalvolume = txtviewtotalvolume;
    this.txtviewtotalxafvaleur = txtviewtotalxafvaleur;
    this.txtviewtransfertfond = txtviewtransfertfond;
    this.txtviewtransfertfondin = txtviewtransfertfondin;
    this.txtviewtransfertfondout = txtviewtransfertfondout;
    this.txtviewwu = txtviewwu;
  }

  /**
   * Returns the CoordinatorLayout at the top of the bound tree; the narrowed return type overrides
   * ViewBinding.getRoot() so callers get a CoordinatorLayout without a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters from the XML
   * are not resolved against any container; use the three-argument form when a parent is
   * available.
   */
  @NonNull
  public static ActivitySousMenuTransactionJBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySousMenuTransactionJBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters of the right type
    // for the root. attachToRoot is always false here so that inflate returns the inflated root
    // rather than the parent, and that root is what bind needs; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.activity_sous_menu_transaction_j, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws; the one-argument
    // overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws for a missing ID, the root has already been added to the parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view tree. The view must be a CoordinatorLayout, or the cast
   * below throws ClassCastException before any ID is checked.
   */
  @NonNull
  public static ActivitySousMenuTransactionJBinding bind(@NonNull View rootView) {
    CoordinatorLayout activitySousMenuTransactionJ = (CoordinatorLayout) rootView;
    // Set to the ID being looked up just before each findViewById, so after a break it names
    // exactly the view that was missing.
    int id;
    // Labeled block used as the single failure exit: any null lookup breaks out past the return to
    // the shared error path at the end, instead of repeating the throw after each of the
    // forty-eight lookups.
    missingId: {
      id = R.id.layout_cashin;
      // findViewById searches the root and all its descendants, so the view may sit at any depth
      // in the layout; it returns null rather than throwing when no view has the ID.
      LinearLayout layoutCashin = rootView.findViewById(R.id.layout_cashin);
      if (layoutCashin == null) {
        break missingId;
      }

      id = R.id.layout_cashout;
      LinearLayout layoutCashout = rootView.findViewById(R.id.layout_cashout);
      if (layoutCashout == null) {
        break missingId;
      }

      id = R.id.layout_envoiefc;
      LinearLayout layoutEnvoiefc = rootView.findViewById(R.id.layout_envoiefc);
      if (layoutEnvoiefc == null) {
        break missingId;
      }

      id = R.id.layout_retraitfc;
      LinearLayout layoutRetraitfc = rootView.findViewById(R.id.layout_retraitfc);
      if (layoutRetraitfc == null) {
        break missingId;
      }

      id = R.id.layout_transfertin;
      LinearLayout layoutTransfertin = rootView.findViewById(R.id.layout_transfertin);
      if (layoutTransfertin == null) {
        break missingId;
      }

      id = R.id.layout_transfertout;
      LinearLayout layoutTransfertout = rootView.findViewById(R.id.layout_transfertout);
      if (layoutTransfertout == null) {
        break missingId;
      }

      id = R.id.layouttotalcdf;
      LinearLayout layouttotalcdf = rootView.findViewById(R.id.layouttotalcdf);
      if (layouttotalcdf == null) {
        break missingId;
      }

      id = R.id.layouttotalusd;
      LinearLayout layouttotalusd = rootView.findViewById(R.id.layouttotalusd);
      if (layouttotalusd == null) {
        break missingId;
      }

      id = R.id.layouttotalxaf;
      LinearLayout layouttotalxaf = rootView.findViewById(R.id.layouttotalxaf);
      if (layouttotalxaf == null) {
        break missingId;
      }

      // Checks stop at the first null. For example, if both listViewCashIn and txtviewwu are
      // absent, only listViewCashIn is reported; txtviewwu is reported only on a later bind, once
      // listViewCashIn is present.
      id = R.id.listViewCashIn;
      ListView listViewCashIn = rootView.findViewById(R.id.listViewCashIn);
      if (listViewCashIn == null) {
        break missingId;
      }

      id = R.id.listViewCashOut;
      ListView listViewCashOut = rootView.findViewById(R.id.listViewCashOut);
      if (listViewCashOut == null) {
        break missingId;
      }

      id = R.id.listViewEnvoiFlashCash;
      ListView listViewEnvoiFlashCash = rootView.findViewById(R.id.listViewEnvoiFlashCash);
      if (listViewEnvoiFlashCash == null) {
        break missingId;
      }

      id = R.id.listViewRetraitFc;
      ListView listViewRetraitFc = rootView.findViewById(R.id.listViewRetraitFc);
      if (listViewRetraitFc == null) {
        break missingId;
      }

      id = R.id.listViewcanal;
      ListView listViewcanal = rootView.findViewById(R.id.listViewcanal);
      if (listViewcanal == null) {
        break missingId;
      }

      id = R.id.listVieweasy;
      ListView listVieweasy = rootView.findViewById(R.id.listVieweasy);
      if (listVieweasy == null) {
        break missingId;
      }

      id = R.id.listViewtelco;
      ListView listViewtelco = rootView.findViewById(R.id.listViewtelco);
      if (listViewtelco == null) {
        break missingId;
      }

      id = R.id.listViewtransfert;
      ListView listViewtransfert = rootView.findViewById(R.id.listViewtransfert);
      if (listViewtransfert == null) {
        break missingId;
      }

      id = R.id.listViewtransfertout;
      ListView listViewtransfertout = rootView.findViewById(R.id.listViewtransfertout);
      if (listViewtransfertout == null) {
        break missingId;
      }

      id = R.id.listViewwu;
      ListView listViewwu = rootView.findViewById(R.id.listViewwu);
      if (listViewwu == null) {
        break missingId;
      }

      // A view with this ID but a class other than TextView fails at the assignment with
      // ClassCastException, not with the missing-ID message below.
      id = R.id.txtviewcanal;
      TextView txtviewcanal = rootView.findViewById(R.id.txtviewcanal);
      if (txtviewcanal == null) {
        break missingId;
      }

      id = R.id.txtviewcashin;
      TextView txtviewcashin = rootView.findViewById(R.id.txtviewcashin);
      if (txtviewcashin == null) {
        break missingId;
      }

      id = R.id.txtviewcashout;
      TextView txtviewcashout = rootView.findViewById(R.id.txtviewcashout);
      if (txtviewcashout == null) {
        break missingId;
      }

      id = R.id.txtviewdatetransaction;
      TextView txtviewdatetransaction = rootView.findViewById(R.id.txtviewdatetransaction);
      if (txtviewdatetransaction == null) {
        break missingId;
      }

      id = R.id.txtvieweasy;
      TextView txtvieweasy = rootView.findViewById(R.id.txtvieweasy);
      if (txtvieweasy == null) {
        break missingId;
      }

      id = R.id.txtviewenvoifc;
      TextView txtviewenvoifc = rootView.findViewById(R.id.txtviewenvoifc);
      if (txtviewenvoifc == null) {
        break missingId;
      }

      id = R.id.txtviewflashcash;
      TextView txtviewflashcash = rootView.findViewById(R.id.txtviewflashcash);
      if (txtviewflashcash == null) {
        break missingId;
      }

      id = R.id.txtviewnbrecanal;
      TextView txtviewnbrecanal = rootView.findViewById(R.id.txtviewnbrecanal);
      if (txtviewnbrecanal == null) {
        break missingId;
      }

      id = R.id.txtviewnbrecashin;
      TextView txtviewnbrecashin = rootView.findViewById(R.id.txtviewnbrecashin);
      if (txtviewnbrecashin == null) {
        break missingId;
      }

      id = R.id.txtviewnbrecashout;
      TextView txtviewnbrecashout = rootView.findViewById(R.id.txtviewnbrecashout);
      if (txtviewnbrecashout == null) {
        break missingId;
      }

      id = R.id.txtviewnbreeasy;
      TextView txtviewnbreeasy = rootView.findViewById(R.id.txtviewnbreeasy);
      if (txtviewnbreeasy == null) {
        break missingId;
      }

      id = R.id.txtviewnbreenvoifc;
      TextView txtviewnbreenvoifc = rootView.findViewById(R.id.txtviewnbreenvoifc);
      if (txtviewnbreenvoifc == null) {
        break missingId;
      }

      id = R.id.txtviewnbreflashcash;
      TextView txtviewnbreflashcash = rootView.findViewById(R.id.txtviewnbreflashcash);
      if (txtviewnbreflashcash == null) {
        break missingId;
      }

      id = R.id.txtviewnbreretraitfc;
      TextView txtviewnbreretraitfc = rootView.findViewById(R.id.txtviewnbreretraitfc);
      if (txtviewnbreretraitfc == null) {
        break missingId;
      }

      id = R.id.txtviewnbretelco;
      TextView txtviewnbretelco = rootView.findViewById(R.id.txtviewnbretelco);
      if (txtviewnbretelco == null) {
        break missingId;
      }

      id = R.id.txtviewnbretotaltransfert;
      TextView txtviewnbretotaltransfert = rootView.findViewById(R.id.txtviewnbretotaltransfert);
      if (txtviewnbretotaltransfert == null) {
        break missingId;
      }

      id = R.id.txtviewnbretransfondin;
      TextView txtviewnbretransfondin = rootView.findViewById(R.id.txtviewnbretransfondin);
      if (txtviewnbretransfondin == null) {
        break missingId;
      }

      id = R.id.txtviewnbretransfondout;
      TextView txtviewnbretransfondout = rootView.findViewById(R.id.txtviewnbretransfondout);
      if (txtviewnbretransfondout == null) {
        break missingId;
      }

      id = R.id.txtviewnbrewu;
      TextView txtviewnbrewu = rootView.findViewById(R.id.txtviewnbrewu);
      if (txtviewnbrewu == null) {
        break missingId;
      }

      id = R.id.txtviewretraitfc;
      TextView txtviewretraitfc = rootView.findViewById(R.id.txtviewretraitfc);
      if (txtviewretraitfc == null) {
        break missingId;
      }

      id = R.id.txtviewtelco;
      TextView txtviewtelco = rootView.findViewById(R.id.txtviewtelco);
      if (txtviewtelco == null) {
        break missingId;
      }

      id = R.id.txtviewtotalcdfvaleur;
      TextView txtviewtotalcdfvaleur = rootView.findViewById(R.id.txtviewtotalcdfvaleur);
      if (txtviewtotalcdfvaleur == null) {
        break missingId;
      }

      id = R.id.txtviewtotalvaleur;
      TextView txtviewtotalvaleur = rootView.findViewById(R.id.txtviewtotalvaleur);
      if (txtviewtotalvaleur == null) {
        break missingId;
      }

      id = R.id.txtviewtotalvolume;
      TextView txtviewtotalvolume = rootView.findViewById(R.id.txtviewtotalvolume);
      if (txtviewtotalvolume == null) {
        break missingId;
      }

      id = R.id.txtviewtotalxafvaleur;
      TextView txtviewtotalxafvaleur = rootView.findViewById(R.id.txtviewtotalxafvaleur);
      if (txtviewtotalxafvaleur == null) {
        break missingId;
      }

      id = R.id.txtviewtransfertfond;
      TextView txtviewtransfertfond = rootView.findViewById(R.id.txtviewtransfertfond);
      if (txtviewtransfertfond == null) {
        break missingId;
      }

      id = R.id.txtviewtransfertfondin;
      TextView txtviewtransfertfondin = rootView.findViewById(R.id.txtviewtransfertfondin);
      if (txtviewtransfertfondin == null) {
        break missingId;
      }

      id = R.id.txtviewtransfertfondout;
      TextView txtviewtransfertfondout = rootView.findViewById(R.id.txtviewtransfertfondout);
      if (txtviewtransfertfondout == null) {
        break missingId;
      }

      // Last lookup: control falls through to the constructor only once txtviewwu is found as
      // well.
      id = R.id.txtviewwu;
      TextView txtviewwu = rootView.findViewById(R.id.txtviewwu);
      if (txtviewwu == null) {
        break missingId;
      }

      // Every local passed here was checked non-null above, which is what makes the @NonNull field
      // annotations hold; the root is cast again only to match the constructor's parameter type.
      return new ActivitySousMenuTransactionJBinding((CoordinatorLayout) rootView,
          activitySousMenuTransactionJ, layoutCashin, layoutCashout, layoutEnvoiefc, layoutRetraitfc,
          layoutTransfertin, layoutTransfertout, layouttotalcdf, layouttotalusd, layouttotalxaf,
          listViewCashIn, listViewCashOut, listViewEnvoiFlashCash, listViewRetraitFc, listViewcanal,
          listVieweasy, listViewtelco, listViewtransfert, listViewtransfertout, listViewwu,
          txtviewcanal, txtviewcashin, txtviewcashout, txtviewdatetransaction, txtvieweasy,
          txtviewenvoifc, txtviewflashcash, txtviewnbrecanal, txtviewnbrecashin, txtviewnbrecashout,
          txtviewnbreeasy, txtviewnbreenvoifc, txtviewnbreflashcash, txtviewnbreretraitfc,
          txtviewnbretelco, txtviewnbretotaltransfert, txtviewnbretransfondin, txtviewnbretransfondout,
          txtviewnbrewu, txtviewretraitfc, txtviewtelco, txtviewtotalcdfvaleur, txtviewtotalvaleur,
          txtviewtotalvolume, txtviewtotalxafvaleur, txtviewtransfertfond, txtviewtransfertfondin,
          txtviewtransfertfondout, txtviewwu);
    }
    // Reached only through a break, with id holding the first missing view's ID; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers get the exception type that dereferencing the
    // missing view would give, but at bind time and with the ID named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
