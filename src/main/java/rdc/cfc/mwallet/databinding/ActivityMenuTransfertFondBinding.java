/*
 * Binds the activity_menu_transfert_fond layout, whose root must be a RelativeLayout, and exposes
 * nineteen child views as typed final fields: a button, three edit fields, a spinner, five linear
 * layouts and eight text views. inflate builds the tree and gives its root to bind. bind looks up
 * each child in a fixed order and stops at the first one missing. The private constructor then
 * stores the views, so a binding exists only once every lookup succeeded.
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

public final class ActivityMenuTransfertFondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout activityMenuTransfertFond;

  @NonNull
  public final Button btnvalidertransferttrans;

  @NonNull
  public final EditText edittxtcodeagcotrans;

  @NonNull
  public final EditText edittxtmontanttrans;

  @NonNull
  public final EditText edittxtmotpassecotrans;

  /**
   * The layout id is layout_balance with an underscore, while the field name drops it.
   */
  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutPrincipale;

  @NonNull
  public final LinearLayout layoutcdfagvsag;

  @NonNull
  public final LinearLayout layoutusdagvsag;

  @NonNull
  public final LinearLayout layoutxafagvsag;

  @NonNull
  public final Spinner spdevisetrans;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView txtviewtotalcdfagvsag;

  @NonNull
  public final TextView txtviewtotalusdagvsag;

  @NonNull
  public final TextView txtviewtotalxafagvsag;

  /**
   * Arguments are positional, and several share a type (three EditText, five LinearLayout, eight
   * TextView), so swapping two of them still compiles but wires the wrong views into the fields.
   */
  private ActivityMenuTransfertFondBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMenuTransfertFond,
      @NonNull Button btnvalidertransferttrans, @NonNull EditText edittxtcodeagcotrans,
      @NonNull EditText edittxtmontanttrans, @NonNull EditText edittxtmotpassecotrans,
      @NonNull LinearLayout layoutBalance, @NonNull LinearLayout layoutPrincipale,
      @NonNull LinearLayout layoutcdfagvsag, @NonNull LinearLayout layoutusdagvsag,
      @NonNull LinearLayout layoutxafagvsag, @NonNull Spinner spdevisetrans,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView7,
      @NonNull TextView txtviewtotalcdfagvsag, @NonNull TextView txtviewtotalusdagvsag,
      @NonNull TextView txtviewtotalxafagvsag) {
    this.rootView = rootView;
    this.activityMenuTransfertFond = activityMenuTransfertFond;
    this.btnvalidertransferttrans = btnvalidertransferttrans;
    this.edittxtcodeagcotrans = edittxtcodeagcotrans;
    this.edittxtmontanttrans = edittxtmontanttrans;
    this.edittxtmotpassecotrans = edittxtmotpassecotrans;
    this.layoutBalance = layoutBalance;
    this.layoutPrincipale = layoutPrincipale;
    this.layoutcdfagvsag = layoutcdfagvsag;
    this.layoutusdagvsag = layoutusdagvsag;
    this.layoutxafagvsag = layoutxafagvsag;
    this.spdevisetrans = spdevisetrans;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView7 = textView7;
    this.txtviewtotalcdfagvsag = txtviewtotalcdfagvsag;
    this.txtviewtotalusdagvsag = txtviewtotalusdagvsag;
    this.txtviewtotalxafagvsag = txtviewtotalxafagvsag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuTransfertFondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuTransfertFondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the RelativeLayout root that bind casts; attaching comes
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu_transfert_fond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuTransfertFondBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout activityMenuTransfertFond = (RelativeLayout) rootView;

      // Only the first absent id is reported, so a layout missing several of these views shows
      // them one per run, in this order.
      id = R.id.btnvalidertransferttrans;
      Button btnvalidertransferttrans = rootView.findViewById(id);
      if (btnvalidertransferttrans == null) {
        break missingId;
      }

      id = R.id.edittxtcodeagcotrans;
      EditText edittxtcodeagcotrans = rootView.findViewById(id);
      if (edittxtcodeagcotrans == null) {
        break missingId;
      }

      id = R.id.edittxtmontanttrans;
      EditText edittxtmontanttrans = rootView.findViewById(id);
      if (edittxtmontanttrans == null) {
        break missingId;
      }

      id = R.id.edittxtmotpassecotrans;
      EditText edittxtmotpassecotrans = rootView.findViewById(id);
      if (edittxtmotpassecotrans == null) {
        break missingId;
      }

      // findViewById searches the root's whole subtree, so nested layouts inside other layouts are
      // found.
      id = R.id.layout_balance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      // layout_principale is an id of this layout; the same name in other layouts has no bearing
      // here.
      id = R.id.layout_principale;
      LinearLayout layoutPrincipale = rootView.findViewById(id);
      if (layoutPrincipale == null) {
        break missingId;
      }

      id = R.id.layoutcdfagvsag;
      LinearLayout layoutcdfagvsag = rootView.findViewById(id);
      if (layoutcdfagvsag == null) {
        break missingId;
      }

      id = R.id.layoutusdagvsag;
      LinearLayout layoutusdagvsag = rootView.findViewById(id);
      if (layoutusdagvsag == null) {
        break missingId;
      }

      id = R.id.layoutxafagvsag;
      LinearLayout layoutxafagvsag = rootView.findViewById(id);
      if (layoutxafagvsag == null) {
        break missingId;
      }

      id = R.id.spdevisetrans;
      Spinner spdevisetrans = rootView.findViewById(id);
      if (spdevisetrans == null) {
        break missingId;
      }

      // The plain TextView ids are checked as textView12, 13, 14, 15, then textView7; this order
      // decides which one a layout missing several of them names.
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

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The three total text views follow the three matching layouts above, in the same cdf, usd,
      // xaf order.
      id = R.id.txtviewtotalcdfagvsag;
      TextView txtviewtotalcdfagvsag = rootView.findViewById(id);
      if (txtviewtotalcdfagvsag == null) {
        break missingId;
      }

      id = R.id.txtviewtotalusdagvsag;
      TextView txtviewtotalusdagvsag = rootView.findViewById(id);
      if (txtviewtotalusdagvsag == null) {
        break missingId;
      }

      id = R.id.txtviewtotalxafagvsag;
      TextView txtviewtotalxafagvsag = rootView.findViewById(id);
      if (txtviewtotalxafagvsag == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly; the compiler
      // catches a wrong type but not two same-typed views in swapped places.
      return new ActivityMenuTransfertFondBinding((RelativeLayout) rootView,
          activityMenuTransfertFond, btnvalidertransferttrans, edittxtcodeagcotrans,
          edittxtmontanttrans, edittxtmotpassecotrans, layoutBalance, layoutPrincipale,
          layoutcdfagvsag, layoutusdagvsag, layoutxafagvsag, spdevisetrans, textView12, textView13,
          textView14, textView15, textView7, txtviewtotalcdfagvsag, txtviewtotalusdagvsag,
          txtviewtotalxafagvsag);
    }
    // Example: if every view up to layoutusdagvsag is found but layoutxafagvsag is not, id equals
    // R.id.layoutxafagvsag here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
