/*
 * Binds the views of the activity_retrait_argent_wu layout to typed fields, so a caller can reach
 * each widget without doing its own lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names it. Otherwise it returns one object holding the
 * root and eleven views. Objects come only from these static methods, because the constructor is
 * private.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityRetraitArgentWuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which fixes the root type callers see to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView: bind casts the root itself into this field rather than
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout activityRetraitArgentWu;

  @NonNull
  public final ImageButton btncaptureimage2wu;

  @NonNull
  public final Button btnrechercherwu;

  @NonNull
  public final Button btnvaliderretwu;

  @NonNull
  public final EditText edittxtnumerotrans;

  @NonNull
  public final EditText edittxtreponsesec;

  @NonNull
  public final LinearLayout layoutInfotransaction;

  @NonNull
  public final LinearLayout layoutPrincipalretraitwu;

  @NonNull
  public final TextView lblquestionsec;

  @NonNull
  public final ImageView mImageViewretwu;

  @NonNull
  public final TextView txtview1;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the
   * looked-up views is null.
   */
  private ActivityRetraitArgentWuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRetraitArgentWu, @NonNull ImageButton btncaptureimage2wu,
      @NonNull Button btnrechercherwu, @NonNull Button btnvaliderretwu,
      @NonNull EditText edittxtnumerotrans, @NonNull EditText edittxtreponsesec,
      @NonNull LinearLayout layoutInfotransaction, @NonNull LinearLayout layoutPrincipalretraitwu,
      @NonNull TextView lblquestionsec, @NonNull ImageView mImageViewretwu,
      @NonNull TextView txtview1) {
    this.rootView = rootView;
    this.activityRetraitArgentWu = activityRetraitArgentWu;
    this.btncaptureimage2wu = btncaptureimage2wu;
    this.btnrechercherwu = btnrechercherwu;
    this.btnvaliderretwu = btnvaliderretwu;
    this.edittxtnumerotrans = edittxtnumerotrans;
    this.edittxtreponsesec = edittxtreponsesec;
    this.layoutInfotransaction = layoutInfotransaction;
    this.layoutPrincipalretraitwu = layoutPrincipalretraitwu;
    this.lblquestionsec = lblquestionsec;
    this.mImageViewretwu = mImageViewretwu;
    this.txtview1 = txtview1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityRetraitArgentWuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetraitArgentWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that fit
    // the parent without adding the view; the add happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_retrait_argent_wu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetraitArgentWuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id first, so after a break id holds the first view not found. If
    // btnrechercherwu and txtview1 are both absent, only btnrechercherwu is reported, because it
    // is searched earlier.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException rather than the id error below.
      RelativeLayout activityRetraitArgentWu = (RelativeLayout) rootView;

      id = R.id.btncaptureimage2wu;
      // findViewById searches the root and all its descendants, so the view may sit at any depth
      // in the layout.
      ImageButton btncaptureimage2wu = rootView.findViewById(id);
      if (btncaptureimage2wu == null) {
        break missingId;
      }

      id = R.id.btnrechercherwu;
      Button btnrechercherwu = rootView.findViewById(id);
      if (btnrechercherwu == null) {
        break missingId;
      }

      id = R.id.btnvaliderretwu;
      Button btnvaliderretwu = rootView.findViewById(id);
      if (btnvaliderretwu == null) {
        break missingId;
      }

      id = R.id.edittxtnumerotrans;
      EditText edittxtnumerotrans = rootView.findViewById(id);
      if (edittxtnumerotrans == null) {
        break missingId;
      }

      id = R.id.edittxtreponsesec;
      EditText edittxtreponsesec = rootView.findViewById(id);
      if (edittxtreponsesec == null) {
        break missingId;
      }

      id = R.id.layout_infotransaction;
      LinearLayout layoutInfotransaction = rootView.findViewById(id);
      if (layoutInfotransaction == null) {
        break missingId;
      }

      id = R.id.layout_principalretraitwu;
      LinearLayout layoutPrincipalretraitwu = rootView.findViewById(id);
      if (layoutPrincipalretraitwu == null) {
        break missingId;
      }

      id = R.id.lblquestionsec;
      TextView lblquestionsec = rootView.findViewById(id);
      if (lblquestionsec == null) {
        break missingId;
      }

      id = R.id.mImageViewretwu;
      ImageView mImageViewretwu = rootView.findViewById(id);
      if (mImageViewretwu == null) {
        break missingId;
      }

      id = R.id.txtview1;
      TextView txtview1 = rootView.findViewById(id);
      if (txtview1 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root is cast again here for the private
      // root field.
      return new ActivityRetraitArgentWuBinding((RelativeLayout) rootView,
          activityRetraitArgentWu, btncaptureimage2wu, btnrechercherwu, btnvaliderretwu,
          edittxtnumerotrans, edittxtreponsesec, layoutInfotransaction, layoutPrincipalretraitwu,
          lblquestionsec, mImageViewretwu, txtview1);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, for example
    // one ending in :id/btnvaliderretwu, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
