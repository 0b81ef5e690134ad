/*
 * Gives typed, non-null access to the views of the activity_sous_menu_telco layout. The inflate
 * overloads inflate that layout and hand its root to bind. bind looks up each required descendant
 * by id and then either builds an instance holding them all or throws, naming the first id it
 * could not find. Because the constructor is private, the only way to get an instance is through
 * inflate or bind, and getRoot returns the same outer RelativeLayout that callers place on screen.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * Every field is final and set once in the constructor, and bind calls the constructor only after
 * all lookups succeed, so no field of a built instance is null.
 */
public final class ActivitySousMenuTelcoBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout. It is kept private and exposed through
   * getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this id.
   */
  @NonNull
  public final RelativeLayout activitySousMenuTelco;

  @NonNull
  public final Button btnvalidertelco;

  @NonNull
  public final EditText edittxtmontant2;

  @NonNull
  public final EditText edittxtmptelco;

  @NonNull
  public final EditText edittxtnumtel2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutCodepin;

  @NonNull
  public final LinearLayout layoutPrincipale;

  @NonNull
  public final LinearLayout layoutcdftelco;

  @NonNull
  public final LinearLayout layoutusdtelco;

  @NonNull
  public final LinearLayout layoutxaftelco;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtviewprefixepayscanal;

  @NonNull
  public final TextView txtviewtotalcdftelco;

  @NonNull
  public final TextView txtviewtotalusdtelco;

  @NonNull
  public final TextView txtviewtotalxaftelco;

  /**
   * Many parameters share a type, such as the three EditTexts and nine TextViews. Reordering them
   * here or in bind's call would still compile but would wire fields to the wrong views, so the
   * two lists must stay in step.
   */
  private ActivitySousMenuTelcoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySousMenuTelco, @NonNull Button btnvalidertelco,
      @NonNull EditText edittxtmontant2, @NonNull EditText edittxtmptelco,
      @NonNull EditText edittxtnumtel2, @NonNull ImageView imageView, @NonNull ImageView imageView1,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout layoutBalance, @NonNull LinearLayout layoutCodepin,
      @NonNull LinearLayout layoutPrincipale, @NonNull LinearLayout layoutcdftelco,
      @NonNull LinearLayout layoutusdtelco, @NonNull LinearLayout layoutxaftelco,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView txtviewprefixepayscanal, @NonNull TextView txtviewtotalcdftelco,
      @NonNull TextView txtviewtotalusdtelco, @NonNull TextView txtviewtotalxaftelco) {
    this.rootView = rootView;
    this.activitySousMenuTelco = activitySousMenuTelco;
    this.btnvalidertelco = btnvalidertelco;
    this.edittxtmontant2 = edittxtmontant2;
    this.edittxtmptelco = edittxtmptelco;
    this.edittxtnumtel2 = edittxtnumtel2;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layoutBalance = layoutBalance;
    this.layoutCodepin = layoutCodepin;
    this.layoutPrincipale = layoutPrincipale;
    this.layoutcdftelco = layoutcdftelco;
    this.layoutusdtelco = layoutusdtelco;
    this.layoutxaftelco = layoutxaftelco;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.txtviewprefixepayscanal = txtviewprefixepayscanal;
    this.txtviewtotalcdftelco = txtviewtotalcdftelco;
    this.txtviewtotalusdtelco = txtviewtotalusdtelco;
    this.txtviewtotalxaftelco = txtviewtotalxaftelco;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, the inflater has no container
   * from which to build layout params for the root.
   */
  @NonNull
  public static ActivitySousMenuTelcoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySousMenuTelcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false and attaches separately below. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would then cast and search the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_sous_menu_telco, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must supply a non-null parent, or this line throws
      // a NullPointerException.
      parent.addView(root);
    }
    // Inflating and attaching happen before the lookups, so a missing id throws from bind after
    // the view has already been added to the parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a RelativeLayout: the first cast throws ClassCastException for any
   * other root, before any id is checked.
   */
  @NonNull
  public static ActivitySousMenuTelcoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    RelativeLayout activitySousMenuTelco = (RelativeLayout) rootView;

    // Declared outside the labelled block so that the last id tried is still readable after a
    // break, when the exception message is built.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. Lookups run in a fixed order, so if both edittxtmptelco and textView5 were absent,
    // edittxtmptelco is the one reported.
    missingId: {
      id = R.id.btnvalidertelco;
      // findViewById searches the root and all its descendants, so a view may sit at any depth
      // inside the layout, not only as a direct child.
      Button btnvalidertelco = rootView.findViewById(id);
      if (btnvalidertelco == null) {
        break missingId;
      }

      id = R.id.edittxtmontant2;
      EditText edittxtmontant2 = rootView.findViewById(id);
      if (edittxtmontant2 == null) {
        break missingId;
      }

      id = R.id.edittxtmptelco;
      EditText edittxtmptelco = rootView.findViewById(id);
      if (edittxtmptelco == null) {
        break missingId;
      }

      id = R.id.edittxtnumtel2;
      EditText edittxtnumtel2 = rootView.findViewById(id);
      if (edittxtnumtel2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      // Resource ids with underscores map to camel-case fields, as layout_balance becomes
      // layoutBalance.
      id = R.id.layout_balance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_codepin;
      LinearLayout layoutCodepin = rootView.findViewById(id);
      if (layoutCodepin == null) {
        break missingId;
      }

      id = R.id.layout_principale;
      LinearLayout layoutPrincipale = rootView.findViewById(id);
      if (layoutPrincipale == null) {
        break missingId;
      }

      id = R.id.layoutcdftelco;
      LinearLayout layoutcdftelco = rootView.findViewById(id);
      if (layoutcdftelco == null) {
        break missingId;
      }

      id = R.id.layoutusdtelco;
      LinearLayout layoutusdtelco = rootView.findViewById(id);
      if (layoutusdtelco == null) {
        break missingId;
      }

      id = R.id.layoutxaftelco;
      LinearLayout layoutxaftelco = rootView.findViewById(id);
      if (layoutxaftelco == null) {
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

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txtviewprefixepayscanal;
      TextView txtviewprefixepayscanal = rootView.findViewById(id);
      if (txtviewprefixepayscanal == null) {
        break missingId;
      }

      id = R.id.txtviewtotalcdftelco;
      TextView txtviewtotalcdftelco = rootView.findViewById(id);
      if (txtviewtotalcdftelco == null) {
        break missingId;
      }

      id = R.id.txtviewtotalusdtelco;
      TextView txtviewtotalusdtelco = rootView.findViewById(id);
      if (txtviewtotalusdtelco == null) {
        break missingId;
      }

      id = R.id.txtviewtotalxaftelco;
      TextView txtviewtotalxaftelco = rootView.findViewById(id);
      if (txtviewtotalxaftelco == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views. The root is passed twice, once as
      // rootView and once as activitySousMenuTelco.
      return new ActivitySousMenuTelcoBinding((RelativeLayout) rootView, activitySousMenuTelco,
          btnvalidertelco, edittxtmontant2, edittxtmptelco, edittxtnumtel2, imageView, imageView1,
          imageView2, imageView3, layoutBalance, layoutCodepin, layoutPrincipale, layoutcdftelco,
          layoutusdtelco, layoutxaftelco, textView12, textView13, textView14, textView5, textView6,
          txtviewprefixepayscanal, txtviewtotalcdftelco, txtviewtotalusdtelco,
          txtviewtotalxaftelco);
    }
    // getResourceName gives the full package:type/entry form, for example ending in
    // id/btnvalidertelco, which is clearer in a crash log than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding whose @NonNull fields
    // could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
