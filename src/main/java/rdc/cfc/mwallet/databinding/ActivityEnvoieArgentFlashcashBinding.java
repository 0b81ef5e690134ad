/*
 * Holds typed references to the views of the activity_envoie_argent_flashcash layout so callers
 * can reach them without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or hand an already inflated view straight to
 * bind. bind checks that the root is a RelativeLayout and that each listed ID resolves to a view,
 * then passes them all to the private constructor, so an instance exists only when the whole set
 * was found. After that the object just exposes the views it captured and does no further lookup.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityEnvoieArgentFlashcashBinding implements ViewBinding {
  /**
   * Same object as activityEnvoieArgentFlashcash, because bind passes the one cast root for both;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the root itself exposed under the layout's root name, not a child found by
   * findViewById.
   */
  @NonNull
  public final RelativeLayout activityEnvoieArgentFlashcash;

  @NonNull
  public final ImageButton btnimgrafraichirfc;

  @NonNull
  public final EditText edittxtmontantarecfc;

  @NonNull
  public final EditText edittxtmontantfc;

  /**
   * Filled from R.id.layout_balance, so the field name and the resource entry differ; renaming one
   * side in the layout does not rename the other here.
   */
  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutcdfenvoifc;

  @NonNull
  public final LinearLayout layoutusdenvoifc;

  @NonNull
  public final LinearLayout layoutxafenvoifc;

  @NonNull
  public final TextView lblmontantcommissionfc;

  @NonNull
  public final TextView lblmontantenvoyefc;

  @NonNull
  public final TextView lblmontantfraiscouvrementfc;

  @NonNull
  public final TextView lblmontantrecufc;

  @NonNull
  public final TextView lblmontanttaxefc;

  @NonNull
  public final TextView lblmontanttotalfc;

  @NonNull
  public final TextView lbltauxfc;

  @NonNull
  public final Spinner spdestinationfc;

  @NonNull
  public final Spinner spdevise2fc;

  @NonNull
  public final Spinner spdevisefc;

  @NonNull
  public final Spinner sporiginefc;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtview1;

  @NonNull
  public final TextView txtview2;

  @NonNull
  public final TextView txtviewtotalcdfestimation;

  @NonNull
  public final TextView txtviewtotalusdestimation;

  @NonNull
  public final TextView txtviewtotalxafestimation;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; it only stores them in final fields, which never change afterwards.
   */
  private ActivityEnvoieArgentFlashcashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEnvoieArgentFlashcash,
      @NonNull ImageButton btnimgrafraichirfc, @NonNull EditText edittxtmontantarecfc,
      @NonNull EditText edittxtmontantfc, @NonNull LinearLayout layoutBalance,
      @NonNull LinearLayout layoutcdfenvoifc, @NonNull LinearLayout layoutusdenvoifc,
      @NonNull LinearLayout layoutxafenvoifc, @NonNull TextView lblmontantcommissionfc,
      @NonNull TextView lblmontantenvoyefc, @NonNull TextView lblmontantfraiscouvrementfc,
      @NonNull TextView lblmontantrecufc, @NonNull TextView lblmontanttaxefc,
      @NonNull TextView lblmontanttotalfc, @NonNull TextView lbltauxfc,
      @NonNull Spinner spdestinationfc, @NonNull Spinner spdevise2fc, @NonNull Spinner spdevisefc,
      @NonNull Spinner sporiginefc, @NonNull TextView textView12, @NonNull TextView textView13,
      @NonNull TextView textView14, @NonNull TextView txtview1, @NonNull TextView txtview2,
      @NonNull TextView txtviewtotalcdfestimation, @NonNull TextView txtviewtotalusdestimation,
      @NonNull TextView txtviewtotalxafestimation) {
    this.rootView = rootView;
    this.activityEnvoieArgentFlashcash = activityEnvoieArgentFlashcash;
    this.btnimgrafraichirfc = btnimgrafraichirfc;
    this.edittxtmontantarecfc = edittxtmontantarecfc;
    this.edittxtmontantfc = edittxtmontantfc;
    this.layoutBalance = layoutBalance;
    this.layoutcdfenvoifc = layoutcdfenvoifc;
    this.layoutusdenvoifc = layoutusdenvoifc;
    this.layoutxafenvoifc = layoutxafenvoifc;
    this.lblmontantcommissionfc = lblmontantcommissionfc;
    this.lblmontantenvoyefc = lblmontantenvoyefc;
    this.lblmontantfraiscouvrementfc = lblmontantfraiscouvrementfc;
    this.lblmontantrecufc = lblmontantrecufc;
    this.lblmontanttaxefc = lblmontanttaxefc;
    this.lblmontanttotalfc = lblmontanttotalfc;
    this.lbltauxfc = lbltauxfc;
    this.spdestinationfc = spdestinationfc;
    this.spdevise2fc = spdevise2fc;
    this.spdevisefc = spdevisefc;
    this.sporiginefc = sporiginefc;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.txtview1 = txtview1;
    this.txtview2 = txtview2;
    this.txtviewtotalcdfestimation = txtviewtotalcdfestimation;
    this.txtviewtotalusdestimation = txtviewtotalusdestimation;
    this.txtviewtotalxafestimation = txtviewtotalxafestimation;
  }

  /**
   * Returns the root captured when bind ran; since the field is final, repeated calls always give
   * the same view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attachment, so the inflated root's
   * layout attributes are not resolved against any parent.
   */
  @NonNull
  public static ActivityEnvoieArgentFlashcashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it.
   */
  @NonNull
  public static ActivityEnvoieArgentFlashcashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the call returns the layout's own root rather than
    // parent; parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_envoie_argent_flashcash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a view is missing the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; any other view type fails with a ClassCastException on the
   * first cast, before any ID is checked.
   */
  @NonNull
  public static ActivityEnvoieArgentFlashcashBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup leave with break, landing on the code after the
    // block while id still holds the ID that was just tried.
    missingId: {
      // The root is not searched for; it is cast and reused as the field for the layout's root.
      RelativeLayout activityEnvoieArgentFlashcash = (RelativeLayout) rootView;

      // The lookup order decides which ID is reported: if edittxtmontantarecfc and spdevisefc were
      // both absent, only edittxtmontantarecfc would be named, because the break happens at its
      // check and the later lookups never run.
      id = R.id.btnimgrafraichirfc;
      // findViewById searches the root and all its descendants, so views nested inside the
      // LinearLayouts are found too; if an ID occurs more than once, the first match of that
      // search is returned.
      ImageButton btnimgrafraichirfc = rootView.findViewById(id);
      if (btnimgrafraichirfc == null) {
        break missingId;
      }

      id = R.id.edittxtmontantarecfc;
      EditText edittxtmontantarecfc = rootView.findViewById(id);
      if (edittxtmontantarecfc == null) {
        break missingId;
      }

      id = R.id.edittxtmontantfc;
      EditText edittxtmontantfc = rootView.findViewById(id);
      if (edittxtmontantfc == null) {
        break missingId;
      }

      // The ID looked up here is layout_balance, not a name matching the field.
      id = R.id.layout_balance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layoutcdfenvoifc;
      LinearLayout layoutcdfenvoifc = rootView.findViewById(id);
      if (layoutcdfenvoifc == null) {
        break missingId;
      }

      id = R.id.layoutusdenvoifc;
      LinearLayout layoutusdenvoifc = rootView.findViewById(id);
      if (layoutusdenvoifc == null) {
        break missingId;
      }

      id = R.id.layoutxafenvoifc;
      LinearLayout layoutxafenvoifc = rootView.findViewById(id);
      if (layoutxafenvoifc == null) {
        break missingId;
      }

      id = R.id.lblmontantcommissionfc;
      TextView lblmontantcommissionfc = rootView.findViewById(id);
      if (lblmontantcommissionfc == null) {
        break missingId;
      }

      id = R.id.lblmontantenvoyefc;
      TextView lblmontantenvoyefc = rootView.findViewById(id);
      if (lblmontantenvoyefc == null) {
        break missingId;
      }

      id = R.id.lblmontantfraiscouvrementfc;
      TextView lblmontantfraiscouvrementfc = rootView.findViewById(id);
      if (lblmontantfraiscouvrementfc == null) {
        break missingId;
      }

      id = R.id.lblmontantrecufc;
      TextView lblmontantrecufc = rootView.findViewById(id);
      if (lblmontantrecufc == null) {
        break missingId;
      }

      id = R.id.lblmontanttaxefc;
      TextView lblmontanttaxefc = rootView.findViewById(id);
      if (lblmontanttaxefc == null) {
        break missingId;
      }

      id = R.id.lblmontanttotalfc;
      TextView lblmontanttotalfc = rootView.findViewById(id);
      if (lblmontanttotalfc == null) {
        break missingId;
      }

      id = R.id.lbltauxfc;
      TextView lbltauxfc = rootView.findViewById(id);
      if (lbltauxfc == null) {
        break missingId;
      }

      id = R.id.spdestinationfc;
      Spinner spdestinationfc = rootView.findViewById(id);
      if (spdestinationfc == null) {
        break missingId;
      }

      id = R.id.spdevise2fc;
      Spinner spdevise2fc = rootView.findViewById(id);
      if (spdevise2fc == null) {
        break missingId;
      }

      id = R.id.spdevisefc;
      Spinner spdevisefc = rootView.findViewById(id);
      if (spdevisefc == null) {
        break missingId;
      }

      id = R.id.sporiginefc;
      Spinner sporiginefc = rootView.findViewById(id);
      if (sporiginefc == null) {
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

      id = R.id.txtview1;
      TextView txtview1 = rootView.findViewById(id);
      if (txtview1 == null) {
        break missingId;
      }

      id = R.id.txtview2;
      TextView txtview2 = rootView.findViewById(id);
      if (txtview2 == null) {
        break missingId;
      }

      id = R.id.txtviewtotalcdfestimation;
      TextView txtviewtotalcdfestimation = rootView.findViewById(id);
      if (txtviewtotalcdfestimation == null) {
        break missingId;
      }

      id = R.id.txtviewtotalusdestimation;
      TextView txtviewtotalusdestimation = rootView.findViewById(id);
      if (txtviewtotalusdestimation == null) {
        break missingId;
      }

      id = R.id.txtviewtotalxafestimation;
      TextView txtviewtotalxafestimation = rootView.findViewById(id);
      if (txtviewtotalxafestimation == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root is cast again for the rootView field, so
      // rootView and activityEnvoieArgentFlashcash are the same object.
      return new ActivityEnvoieArgentFlashcashBinding((RelativeLayout) rootView,
          activityEnvoieArgentFlashcash, btnimgrafraichirfc, edittxtmontantarecfc, edittxtmontantfc,
          layoutBalance, layoutcdfenvoifc, layoutusdenvoifc, layoutxafenvoifc,
          lblmontantcommissionfc, lblmontantenvoyefc, lblmontantfraiscouvrementfc, lblmontantrecufc,
          lblmontanttaxefc, lblmontanttotalfc, lbltauxfc, spdestinationfc, spdevise2fc, spdevisefc,
          sporiginefc, textView12, textView13, textView14, txtview1, txtview2,
          txtviewtotalcdfestimation, txtviewtotalusdestimation, txtviewtotalxafestimation);
    }
    // id still holds the failed ID; getResourceName turns the number into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of bind and inflate
    // get no compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
