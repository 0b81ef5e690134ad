/*
 * Gives typed access to the views of the activity_finalisation_envoie_flashcah layout. The inflate
 * overloads create the layout, optionally add it to a parent, and hand the root to bind. bind
 * casts that root to RelativeLayout, then looks up each child ID in turn within it and builds the
 * object only after every lookup succeeded. If any lookup returns null, bind throws instead,
 * naming the first missing ID, so a binding never holds a null view. The instance keeps no state
 * beyond the views it was built with.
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

public final class ActivityFinalisationEnvoieFlashcahBinding implements ViewBinding {
  /**
   * Holds the same object as activityFinalisationEnvoieFlashcah; bind supplies the one cast root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by ID: bind assigns the cast root itself here.
   */
  @NonNull
  public final RelativeLayout activityFinalisationEnvoieFlashcah;

  @NonNull
  public final ImageButton btncaptureimagefc;

  @NonNull
  public final Button btnenvoyerfinalfc;

  @NonNull
  public final EditText edittxtcommentairefc;

  @NonNull
  public final EditText edittxtmotiffc;

  @NonNull
  public final EditText edittxtquestionfc;

  @NonNull
  public final EditText edittxtreponsefc;

  /**
   * Bound from R.id.layout_balance; the same ID constant is used by the other bindings, but the
   * lookup is scoped to this root, so a view from another layout is never returned.
   */
  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutcdffinalisationfc;

  @NonNull
  public final LinearLayout layoutusdfinalisationfc;

  @NonNull
  public final LinearLayout layoutxaffinalisationfc;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtviewtotalcdffinalisation;

  @NonNull
  public final TextView txtviewtotalusdfinalisation;

  @NonNull
  public final TextView txtviewtotalxaffinalisation;

  /**
   * Private, so the only way to obtain an instance is through bind, after all views passed their
   * null checks.
   */
  private ActivityFinalisationEnvoieFlashcahBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFinalisationEnvoieFlashcah,
      @NonNull ImageButton btncaptureimagefc, @NonNull Button btnenvoyerfinalfc,
      @NonNull EditText edittxtcommentairefc, @NonNull EditText edittxtmotiffc,
      @NonNull EditText edittxtquestionfc, @NonNull EditText edittxtreponsefc,
      @NonNull LinearLayout layoutBalance, @NonNull LinearLayout layoutcdffinalisationfc,
      @NonNull LinearLayout layoutusdfinalisationfc, @NonNull LinearLayout layoutxaffinalisationfc,
      @NonNull ImageView mImageView, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView txtviewtotalcdffinalisation,
      @NonNull TextView txtviewtotalusdfinalisation,
      @NonNull TextView txtviewtotalxaffinalisation) {
    this.rootView = rootView;
    this.activityFinalisationEnvoieFlashcah = activityFinalisationEnvoieFlashcah;
    this.btncaptureimagefc = btncaptureimagefc;
    this.btnenvoyerfinalfc = btnenvoyerfinalfc;
    this.edittxtcommentairefc = edittxtcommentairefc;
    this.edittxtmotiffc = edittxtmotiffc;
    this.edittxtquestionfc = edittxtquestionfc;
    this.edittxtreponsefc = edittxtreponsefc;
    this.layoutBalance = layoutBalance;
    this.layoutcdffinalisationfc = layoutcdffinalisationfc;
    this.layoutusdfinalisationfc = layoutusdfinalisationfc;
    this.layoutxaffinalisationfc = layoutxaffinalisationfc;
    this.mImageView = mImageView;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.txtviewtotalcdffinalisation = txtviewtotalcdffinalisation;
    this.txtviewtotalusdfinalisation = txtviewtotalusdfinalisation;
    this.txtviewtotalxaffinalisation = txtviewtotalxaffinalisation;
  }

  /**
   * Returns the root stored at bind time; the field is final, so it is the same view for the
   * binding's whole life.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full overload with a null parent and no attachment, leaving the caller to place the
   * returned root.
   */
  @NonNull
  public static ActivityFinalisationEnvoieFlashcahBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinalisationEnvoieFlashcahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so the result is this layout's root, not parent; parent still
    // provides layout parameters when given.
    View root = inflater.inflate(R.layout.activity_finalisation_envoie_flashcah, parent, false);
    // Attaching happens here instead of inside inflate; calling with attachToParent true and a
    // null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already in parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout or the cast right below throws ClassCastException before any
   * ID is looked up.
   */
  @NonNull
  public static ActivityFinalisationEnvoieFlashcahBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this labeled block with id set to the ID that failed;
    // success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      RelativeLayout activityFinalisationEnvoieFlashcah = (RelativeLayout) rootView;

      // Lookups go in this fixed order; for example if both edittxtmotiffc and mImageView were
      // absent, the exception would name only edittxtmotiffc, since the break at its check skips
      // the rest.
      id = R.id.btncaptureimagefc;
      // findViewById searches the whole subtree under rootView, so nested views are found; with
      // duplicated IDs the first match wins.
      ImageButton btncaptureimagefc = rootView.findViewById(id);
      if (btncaptureimagefc == null) {
        break missingId;
      }

      id = R.id.btnenvoyerfinalfc;
      Button btnenvoyerfinalfc = rootView.findViewById(id);
      if (btnenvoyerfinalfc == null) {
        break missingId;
      }

      id = R.id.edittxtcommentairefc;
      EditText edittxtcommentairefc = rootView.findViewById(id);
      if (edittxtcommentairefc == null) {
        break missingId;
      }

      id = R.id.edittxtmotiffc;
      EditText edittxtmotiffc = rootView.findViewById(id);
      if (edittxtmotiffc == null) {
        break missingId;
      }

      id = R.id.edittxtquestionfc;
      EditText edittxtquestionfc = rootView.findViewById(id);
      if (edittxtquestionfc == null) {
        break missingId;
      }

      id = R.id.edittxtreponsefc;
      EditText edittxtreponsefc = rootView.findViewById(id);
      if (edittxtreponsefc == null) {
        break missingId;
      }

      id = R.id.layout_balance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layoutcdffinalisationfc;
      LinearLayout layoutcdffinalisationfc = rootView.findViewById(id);
      if (layoutcdffinalisationfc == null) {
        break missingId;
      }

      id = R.id.layoutusdfinalisationfc;
      LinearLayout layoutusdfinalisationfc = rootView.findViewById(id);
      if (layoutusdfinalisationfc == null) {
        break missingId;
      }

      id = R.id.layoutxaffinalisationfc;
      LinearLayout layoutxaffinalisationfc = rootView.findViewById(id);
      if (layoutxaffinalisationfc == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = rootView.findViewById(id);
      if (mImageView == null) {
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

      id = R.id.txtviewtotalcdffinalisation;
      TextView txtviewtotalcdffinalisation = rootView.findViewById(id);
      if (txtviewtotalcdffinalisation == null) {
        break missingId;
      }

      id = R.id.txtviewtotalusdfinalisation;
      TextView txtviewtotalusdfinalisation = rootView.findViewById(id);
      if (txtviewtotalusdfinalisation == null) {
        break missingId;
      }

      id = R.id.txtviewtotalxaffinalisation;
      TextView txtviewtotalxaffinalisation = rootView.findViewById(id);
      if (txtviewtotalxaffinalisation == null) {
        break missingId;
      }

      // Only reached when each lookup above found its view; the root is cast again and stored both
      // as rootView and as activityFinalisationEnvoieFlashcah.
      return new ActivityFinalisationEnvoieFlashcahBinding((RelativeLayout) rootView,
          activityFinalisationEnvoieFlashcah, btncaptureimagefc, btnenvoyerfinalfc,
          edittxtcommentairefc, edittxtmotiffc, edittxtquestionfc, edittxtreponsefc, layoutBalance,
          layoutcdffinalisationfc, layoutusdfinalisationfc, layoutxaffinalisationfc, mImageView,
          textView12, textView13, textView14, txtviewtotalcdffinalisation,
          txtviewtotalusdfinalisation, txtviewtotalxaffinalisation);
    }
    // Converts the failed numeric ID into its full resource name so the message shows which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, which propagates out of bind and, through it,
    // out of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
