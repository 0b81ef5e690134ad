/*
 * Holds direct references to the widgets of the activity_sous_menu_canal layout, so callers read
 * fields instead of searching the view tree themselves. Both inflate overloads inflate that layout
 * and pass its root to bind. bind looks up every required id in a fixed order and hands the
 * results to the private constructor, which is the only way an instance is created. If any id is
 * absent from the tree, bind throws instead of returning, so a binding that exists never holds a
 * null view. The binding sets no text, listener or visibility on any view; it only exposes them.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivitySousMenuCanalBinding implements ViewBinding {
  /**
   * The same object as activitySousMenuCanal. It is kept private and reached through getRoot,
   * which is how the ViewBinding interface exposes the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind assigns it the root view itself, cast to RelativeLayout, so it is the
   * very object getRoot returns rather than a child.
   */
  @NonNull
  public final RelativeLayout activitySousMenuCanal;

  @NonNull
  public final Button btnestimationcanal;

  @NonNull
  public final Button btnvalidercanal;

  @NonNull
  public final CheckBox chkoption1;

  @NonNull
  public final EditText edittxtnumeroab;

  @NonNull
  public final EditText edittxtnumtel2;

  @NonNull
  public final LinearLayout layoutAbonnement;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutPrincipale;

  @NonNull
  public final LinearLayout layoutcdfcanal;

  @NonNull
  public final LinearLayout layoutusdcanal;

  @NonNull
  public final LinearLayout layoutxafcanal;

  @NonNull
  public final RadioButton radbtncanal;

  @NonNull
  public final RadioButton radbtneasy;

  /**
   * Typed as CheckBox despite its radbtn prefix, so the view under this id must be a CheckBox or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final CheckBox radbtnreabonnement;

  @NonNull
  public final RadioGroup radgroupcanal;

  /**
   * radgroupmois1 and radgroupperiode are plain LinearLayouts, not RadioGroups, so they offer no
   * RadioGroup checked-id API.
   */
  @NonNull
  public final LinearLayout radgroupmois1;

  @NonNull
  public final LinearLayout radgroupperiode;

  @NonNull
  public final Spinner spbouquet;

  @NonNull
  public final Spinner spdevisecanal;

  @NonNull
  public final Spinner spperiode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView txtmontantreabonnement;

  @NonNull
  public final TextView txtviewprefixepayscanal;

  @NonNull
  public final TextView txtviewtotalcanalcdf;

  @NonNull
  public final TextView txtviewtotalcanalusd;

  @NonNull
  public final TextView txtviewtotalcanalxaf;

  /**
   * Private, and called only from bind after every lookup has succeeded, so each final field is
   * set once to a non-null view.
   */
  private ActivitySousMenuCanalBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySousMenuCanal, @NonNull Button btnestimationcanal,
      @NonNull Button btnvalidercanal, @NonNull CheckBox chkoption1,
      @NonNull EditText edittxtnumeroab, @NonNull EditText edittxtnumtel2,
      @NonNull LinearLayout layoutAbonnement, @NonNull LinearLayout layoutBalance,
      @NonNull LinearLayout layoutPrincipale, @NonNull LinearLayout layoutcdfcanal,
      @NonNull LinearLayout layoutusdcanal, @NonNull LinearLayout layoutxafcanal,
      @NonNull RadioButton radbtncanal, @NonNull RadioButton radbtneasy,
      @NonNull CheckBox radbtnreabonnement, @NonNull RadioGroup radgroupcanal,
      @NonNull LinearLayout radgroupmois1, @NonNull LinearLayout radgroupperiode,
      @NonNull Spinner spbouquet, @NonNull Spinner spdevisecanal, @NonNull Spinner spperiode,
      @NonNull TextView textView, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView8, @NonNull TextView txtmontantreabonnement,
      @NonNull TextView txtviewprefixepayscanal, @NonNull TextView txtviewtotalcanalcdf,
      @NonNull TextView txtviewtotalcanalusd, @NonNull TextView txtviewtotalcanalxaf) {
    this.rootView = rootView;
    this.activitySousMenuCanal = activitySousMenuCanal;
    this.btnestimationcanal = btnestimationcanal;
    this.btnvalidercanal = btnvalidercanal;
    this.chkoption1 = chkoption1;
    this.edittxtnumeroab = edittxtnumeroab;
    this.edittxtnumtel2 = edittxtnumtel2;
    this.layoutAbonnement = layoutAbonnement;
    this.layoutBalance = layoutBalance;
    this.layoutPrincipale = layoutPrincipale;
    this.layoutcdfcanal = layoutcdfcanal;
    this.layoutusdcanal = layoutusdcanal;
    this.layoutxafcanal = layoutxafcanal;
    this.radbtncanal = radbtncanal;
    this.radbtneasy = radbtneasy;
    this.radbtnreabonnement = radbtnreabonnement;
    this.radgroupcanal = radgroupcanal;
    this.radgroupmois1 = radgroupmois1;
    this.radgroupperiode = radgroupperiode;
    this.spbouquet = spbouquet;
    this.spdevisecanal = spdevisecanal;
    this.spperiode = spperiode;
    this.textView = textView;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView8 = textView8;
    this.txtmontantreabonnement = txtmontantreabonnement;
    this.txtviewprefixepayscanal = txtviewprefixepayscanal;
    this.txtviewtotalcanalcdf = txtviewtotalcanalcdf;
    this.txtviewtotalcanalusd = txtviewtotalcanalusd;
    this.txtviewtotalcanalxaf = txtviewtotalcanalxaf;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no LayoutParams from a parent and the
   * caller must place the returned root itself.
   */
  @NonNull
  public static ActivitySousMenuCanalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * before bind runs.
   */
  @NonNull
  public static ActivitySousMenuCanalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so its LayoutParams are
    // generated for the root, and attaching is done separately below so that bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_sous_menu_canal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, not only one produced by inflate. Each
   * findViewById result is assigned to a typed local, so a view of the wrong class under an id
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivitySousMenuCanalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every id is present.
      RelativeLayout activitySousMenuCanal = (RelativeLayout) rootView;

      // id is set before each lookup, so after a break it still holds the id that failed. Because
      // the lookups run in this fixed order, a tree missing both chkoption1 and spbouquet reports
      // only chkoption1.
      id = R.id.btnestimationcanal;
      Button btnestimationcanal = rootView.findViewById(id);
      if (btnestimationcanal == null) {
        break missingId;
      }

      id = R.id.btnvalidercanal;
      Button btnvalidercanal = rootView.findViewById(id);
      if (btnvalidercanal == null) {
        break missingId;
      }

      id = R.id.chkoption1;
      CheckBox chkoption1 = rootView.findViewById(id);
      if (chkoption1 == null) {
        break missingId;
      }

      id = R.id.edittxtnumeroab;
      EditText edittxtnumeroab = rootView.findViewById(id);
      if (edittxtnumeroab == null) {
        break missingId;
      }

      id = R.id.edittxtnumtel2;
      EditText edittxtnumtel2 = rootView.findViewById(id);
      if (edittxtnumtel2 == null) {
        break missingId;
      }

      // The field names drop the underscore from the ids: layout_abonnement, layout_balance and
      // layout_principale become layoutAbonnement, layoutBalance and layoutPrincipale.
      id = R.id.layout_abonnement;
      LinearLayout layoutAbonnement = rootView.findViewById(id);
      if (layoutAbonnement == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_principale;
      LinearLayout layoutPrincipale = rootView.findViewById(id);
      if (layoutPrincipale == null) {
        break missingId;
      }

      id = R.id.layoutcdfcanal;
      LinearLayout layoutcdfcanal = rootView.findViewById(id);
      if (layoutcdfcanal == null) {
        break missingId;
      }

      id = R.id.layoutusdcanal;
      LinearLayout layoutusdcanal = rootView.findViewById(id);
      if (layoutusdcanal == null) {
        break missingId;
      }

      id = R.id.layoutxafcanal;
      LinearLayout layoutxafcanal = rootView.findViewById(id);
      if (layoutxafcanal == null) {
        break missingId;
      }

      id = R.id.radbtncanal;
      RadioButton radbtncanal = rootView.findViewById(id);
      if (radbtncanal == null) {
        break missingId;
      }

      id = R.id.radbtneasy;
      RadioButton radbtneasy = rootView.findViewById(id);
      if (radbtneasy == null) {
        break missingId;
      }

      id = R.id.radbtnreabonnement;
      CheckBox radbtnreabonnement = rootView.findViewById(id);
      if (radbtnreabonnement == null) {
        break missingId;
      }

      id = R.id.radgroupcanal;
      RadioGroup radgroupcanal = rootView.findViewById(id);
      if (radgroupcanal == null) {
        break missingId;
      }

      id = R.id.radgroupmois1;
      LinearLayout radgroupmois1 = rootView.findViewById(id);
      if (radgroupmois1 == null) {
        break missingId;
      }

      id = R.id.radgroupperiode;
      LinearLayout radgroupperiode = rootView.findViewById(id);
      if (radgroupperiode == null) {
        break missingId;
      }

      id = R.id.spbouquet;
      Spinner spbouquet = rootView.findViewById(id);
      if (spbouquet == null) {
        break missingId;
      }

      id = R.id.spdevisecanal;
      Spinner spdevisecanal = rootView.findViewById(id);
      if (spdevisecanal == null) {
        break missingId;
      }

      id = R.id.spperiode;
      Spinner spperiode = rootView.findViewById(id);
      if (spperiode == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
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

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.txtmontantreabonnement;
      TextView txtmontantreabonnement = rootView.findViewById(id);
      if (txtmontantreabonnement == null) {
        break missingId;
      }

      id = R.id.txtviewprefixepayscanal;
      TextView txtviewprefixepayscanal = rootView.findViewById(id);
      if (txtviewprefixepayscanal == null) {
        break missingId;
      }

      id = R.id.txtviewtotalcanalcdf;
      TextView txtviewtotalcanalcdf = rootView.findViewById(id);
      if (txtviewtotalcanalcdf == null) {
        break missingId;
      }

      id = R.id.txtviewtotalcanalusd;
      TextView txtviewtotalcanalusd = rootView.findViewById(id);
      if (txtviewtotalcanalusd == null) {
        break missingId;
      }

      id = R.id.txtviewtotalcanalxaf;
      TextView txtviewtotalcanalxaf = rootView.findViewById(id);
      if (txtviewtotalcanalxaf == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The root is passed twice, once as
      // rootView and once as activitySousMenuCanal.
      return new ActivitySousMenuCanalBinding((RelativeLayout) rootView, activitySousMenuCanal,
          btnestimationcanal, btnvalidercanal, chkoption1, edittxtnumeroab, edittxtnumtel2,
          layoutAbonnement, layoutBalance, layoutPrincipale, layoutcdfcanal, layoutusdcanal,
          layoutxafcanal, radbtncanal, radbtneasy, radbtnreabonnement, radgroupcanal,
          radgroupmois1, radgroupperiode, spbouquet, spdevisecanal, spperiode, textView, textView12,
          textView13, textView14, textView2, textView3, textView8, txtmontantreabonnement,
          txtviewprefixepayscanal, txtviewtotalcanalcdf, txtviewtotalcanalusd, txtviewtotalcanalxaf);
    }
    // Runs only after a break, so id is the failing id. getResourceName turns the integer into a
    // package:type/entry string. For example, a missing R.id.spperiode gives a message ending in
    // id/spperiode, which names the view to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown although nothing was dereferenced; the resource name in its
    // message is the only detail a caller gets about which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
