/*
 * Holds direct references to the widgets of the activity_sous_menu_easy layout. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up each required id in a
 * fixed order and stops at the first one absent from the tree, throwing an exception that names
 * it. Only when every lookup succeeds does bind call the private constructor, so every field of a
 * returned binding is a non-null view. The root must be a RelativeLayout, and no view's state is
 * changed here.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivitySousMenuEasyBinding implements ViewBinding {
  /**
   * The same object as activitySousMenuEasy; kept private and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Assigned the root view itself in bind, not a child found by id.
   */
  @NonNull
  public final RelativeLayout activitySousMenuEasy;

  @NonNull
  public final Button btnestimationeasy;

  @NonNull
  public final Button btnvalidereasy;

  @NonNull
  public final EditText edittxtnumeroabeasy;

  @NonNull
  public final EditText edittxtnumteleasy;

  /**
   * Built from the id layout_balance, the same R.id constant the canal binding looks up. The
   * lookup is limited to this root's tree, so the two layouts do not interfere.
   */
  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutPrincipaleeasy;

  @NonNull
  public final LinearLayout layoutcdfeasy;

  @NonNull
  public final LinearLayout layoutusdeasy;

  @NonNull
  public final LinearLayout layoutxafeasy;

  @NonNull
  public final Spinner spdeviseeasy;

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
  public final TextView txtmontantreabonnementeasy;

  @NonNull
  public final TextView txtviewprefixepayseasy;

  @NonNull
  public final TextView txtviewtotaleasycdf;

  @NonNull
  public final TextView txtviewtotaleasyusd;

  @NonNull
  public final TextView txtviewtotaleasyxaf;

  /**
   * Only bind calls this, once all lookups have returned non-null views, so each final field is
   * set exactly once.
   */
  private ActivitySousMenuEasyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySousMenuEasy, @NonNull Button btnestimationeasy,
      @NonNull Button btnvalidereasy, @NonNull EditText edittxtnumeroabeasy,
      @NonNull EditText edittxtnumteleasy, @NonNull LinearLayout layoutBalance,
      @NonNull LinearLayout layoutPrincipaleeasy, @NonNull LinearLayout layoutcdfeasy,
      @NonNull LinearLayout layoutusdeasy, @NonNull LinearLayout layoutxafeasy,
      @NonNull Spinner spdeviseeasy, @NonNull TextView textView, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView2,
      @NonNull TextView txtmontantreabonnementeasy, @NonNull TextView txtviewprefixepayseasy,
      @NonNull TextView txtviewtotaleasycdf, @NonNull TextView txtviewtotaleasyusd,
      @NonNull TextView txtviewtotaleasyxaf) {
    this.rootView = rootView;
    this.activitySousMenuEasy = activitySousMenuEasy;
    this.btnestimationeasy = btnestimationeasy;
    this.btnvalidereasy = btnvalidereasy;
    this.edittxtnumeroabeasy = edittxtnumeroabeasy;
    this.edittxtnumteleasy = edittxtnumteleasy;
    this.layoutBalance = layoutBalance;
    this.layoutPrincipaleeasy = layoutPrincipaleeasy;
    this.layoutcdfeasy = layoutcdfeasy;
    this.layoutusdeasy = layoutusdeasy;
    this.layoutxafeasy = layoutxafeasy;
    this.spdeviseeasy = spdeviseeasy;
    this.textView = textView;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.txtmontantreabonnementeasy = txtmontantreabonnementeasy;
    this.txtviewprefixepayseasy = txtviewprefixepayseasy;
    this.txtviewtotaleasycdf = txtviewtotaleasycdf;
    this.txtviewtotaleasyusd = txtviewtotaleasyusd;
    this.txtviewtotaleasyxaf = txtviewtotaleasyxaf;
  }

  /**
   * Returns the RelativeLayout given to bind, the top of the inflated tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent LayoutParams and is not attached
   * anywhere; placing it is left to the caller.
   */
  @NonNull
  public static ActivitySousMenuEasyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it before bind.
   */
  @NonNull
  public static ActivitySousMenuEasyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams while inflate
    // still returns this layout's root, which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_sous_menu_easy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree already contains these ids. A view of the wrong class under an id
   * fails on assignment with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static ActivitySousMenuEasyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails at once, whatever the
      // children are.
      RelativeLayout activitySousMenuEasy = (RelativeLayout) rootView;

      // id is updated before every lookup so that a break leaves it pointing at the failing view.
      // With both spdeviseeasy and textView2 missing, only spdeviseeasy is reported, because it is
      // checked first.
      id = R.id.btnestimationeasy;
      Button btnestimationeasy = rootView.findViewById(id);
      if (btnestimationeasy == null) {
        break missingId;
      }

      id = R.id.btnvalidereasy;
      Button btnvalidereasy = rootView.findViewById(id);
      if (btnvalidereasy == null) {
        break missingId;
      }

      id = R.id.edittxtnumeroabeasy;
      EditText edittxtnumeroabeasy = rootView.findViewById(id);
      if (edittxtnumeroabeasy == null) {
        break missingId;
      }

      id = R.id.edittxtnumteleasy;
      EditText edittxtnumteleasy = rootView.findViewById(id);
      if (edittxtnumteleasy == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_principaleeasy;
      LinearLayout layoutPrincipaleeasy = rootView.findViewById(id);
      if (layoutPrincipaleeasy == null) {
        break missingId;
      }

      id = R.id.layoutcdfeasy;
      LinearLayout layoutcdfeasy = rootView.findViewById(id);
      if (layoutcdfeasy == null) {
        break missingId;
      }

      id = R.id.layoutusdeasy;
      LinearLayout layoutusdeasy = rootView.findViewById(id);
      if (layoutusdeasy == null) {
        break missingId;
      }

      id = R.id.layoutxafeasy;
      LinearLayout layoutxafeasy = rootView.findViewById(id);
      if (layoutxafeasy == null) {
        break missingId;
      }

      id = R.id.spdeviseeasy;
      Spinner spdeviseeasy = rootView.findViewById(id);
      if (spdeviseeasy == null) {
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

      id = R.id.txtmontantreabonnementeasy;
      TextView txtmontantreabonnementeasy = rootView.findViewById(id);
      if (txtmontantreabonnementeasy == null) {
        break missingId;
      }

      id = R.id.txtviewprefixepayseasy;
      TextView txtviewprefixepayseasy = rootView.findViewById(id);
      if (txtviewprefixepayseasy == null) {
        break missingId;
      }

      id = R.id.txtviewtotaleasycdf;
      TextView txtviewtotaleasycdf = rootView.findViewById(id);
      if (txtviewtotaleasycdf == null) {
        break missingId;
      }

      id = R.id.txtviewtotaleasyusd;
      TextView txtviewtotaleasyusd = rootView.findViewById(id);
      if (txtviewtotaleasyusd == null) {
        break missingId;
      }

      id = R.id.txtviewtotaleasyxaf;
      TextView txtviewtotaleasyxaf = rootView.findViewById(id);
      if (txtviewtotaleasyxaf == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root appears twice, as rootView and as
      // activitySousMenuEasy.
      return new ActivitySousMenuEasyBinding((RelativeLayout) rootView, activitySousMenuEasy,
          btnestimationeasy, btnvalidereasy, edittxtnumeroabeasy, edittxtnumteleasy, layoutBalance,
          layoutPrincipaleeasy, layoutcdfeasy, layoutusdeasy, layoutxafeasy, spdeviseeasy, textView,
          textView12, textView13, textView14, textView2, txtmontantreabonnementeasy,
          txtviewprefixepayseasy, txtviewtotaleasycdf, txtviewtotaleasyusd, txtviewtotaleasyxaf);
    }
    // Reached only through a break. getResourceName converts id to a package:type/entry name, so a
    // missing R.id.txtviewtotaleasyusd yields a message ending in id/txtviewtotaleasyusd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
