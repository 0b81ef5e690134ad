/*
 * Wraps the view tree of the activity_finalisation_envoie_wu layout, giving typed, non-null
 * references to its RelativeLayout root and five child views. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing tree to bind. Both paths end in bind,
 * which resolves every child by id and builds the instance only once all are found.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityFinalisationEnvoieWuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityFinalisationEnvoieWu;

  @NonNull
  public final ImageButton btncaptureimage;

  @NonNull
  public final Button btnenvoyerfinal;

  @NonNull
  public final EditText edittxtquestion;

  @NonNull
  public final EditText edittxtreponse;

  @NonNull
  public final ImageView mImageView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is present.
   */
  private ActivityFinalisationEnvoieWuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFinalisationEnvoieWu, @NonNull ImageButton btncaptureimage,
      @NonNull Button btnenvoyerfinal, @NonNull EditText edittxtquestion,
      @NonNull EditText edittxtreponse, @NonNull ImageView mImageView) {
    this.rootView = rootView;
    this.activityFinalisationEnvoieWu = activityFinalisationEnvoieWu;
    this.btncaptureimage = btncaptureimage;
    this.btnenvoyerfinal = btnenvoyerfinal;
    this.edittxtquestion = edittxtquestion;
    this.edittxtreponse = edittxtreponse;
    this.mImageView = mImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinalisationEnvoieWuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalisationEnvoieWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can derive layout params from
    // it without adding the view. Attaching happens separately below, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_finalisation_envoie_wu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinalisationEnvoieWuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills this field, so activityFinalisationEnvoieWu and getRoot return the
      // same object. A root of any other type fails this cast with ClassCastException.
      RelativeLayout activityFinalisationEnvoieWu = (RelativeLayout) rootView;

      // Each lookup stores its id first, so on a miss id still names the view that was not found.
      // For example, if btncaptureimage is found but btnenvoyerfinal is not, the exception reports
      // btnenvoyerfinal and the later ids are never checked.
      id = R.id.btncaptureimage;
      ImageButton btncaptureimage = rootView.findViewById(id);
      if (btncaptureimage == null) {
        break missingId;
      }

      id = R.id.btnenvoyerfinal;
      Button btnenvoyerfinal = rootView.findViewById(id);
      if (btnenvoyerfinal == null) {
        break missingId;
      }

      id = R.id.edittxtquestion;
      EditText edittxtquestion = rootView.findViewById(id);
      if (edittxtquestion == null) {
        break missingId;
      }

      id = R.id.edittxtreponse;
      EditText edittxtreponse = rootView.findViewById(id);
      if (edittxtreponse == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
        break missingId;
      }

      return new ActivityFinalisationEnvoieWuBinding((RelativeLayout) rootView,
          activityFinalisationEnvoieWu, btncaptureimage, btnenvoyerfinal, edittxtquestion,
          edittxtreponse, mImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
