/*
 * Wraps one inflated layout whose root is a RelativeLayout by resolving each child view it needs
 * by id and keeping them in public final typed fields, so screen code can reach them without more
 * lookups. The inflate overloads build the view tree from the layout resource and hand its root to
 * bind, and bind can also be called directly on an existing tree. bind checks every id in a fixed
 * order, then either builds the holder through the private constructor or throws, naming the first
 * id it could not find. Instances keep no state besides these references.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * Holds references only; it neither creates views nor changes them after bind, so every read or
 * write through a field goes straight to a view in the tree under rootView.
 */
public final class ActivityRetraitArgentFlashcahBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set from the same root view as rootView in bind, so both fields name one object and a change
   * made through either shows in the other.
   */
  @NonNull
  public final RelativeLayout activityRetraitArgentFlashcah;

  @NonNull
  public final ImageButton btncaptureimage2fc;

  @NonNull
  public final ImageButton btnimgrafraichirfc;

  @NonNull
  public final Button btnrechercherfc;

  @NonNull
  public final Button btnvaliderretfc;

  @NonNull
  public final EditText edittxemailretfc;

  @NonNull
  public final EditText edittxreponseretfc;

  @NonNull
  public final EditText edittxtautoriteretfc;

  @NonNull
  public final EditText edittxtavenueadresseretfc;

  @NonNull
  public final EditText edittxtcommentaireretfc;

  @NonNull
  public final EditText edittxtcommuneadresseretfc;

  @NonNull
  public final EditText edittxtdatenaissanceretfc;

  @NonNull
  public final EditText edittxtnumadresseretfc;

  @NonNull
  public final EditText edittxtnumcarteretfc;

  @NonNull
  public final EditText edittxtnumerotransfc;

  @NonNull
  public final EditText edittxtnumtelretfc;

  @NonNull
  public final EditText edittxtoccupationretfc;

  @NonNull
  public final EditText edittxtrecherchebennumtelfc;

  @NonNull
  public final EditText edittxtvaliditeretfc;

  @NonNull
  public final EditText edittxtvilleadresseretfc;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final LinearLayout layoutInfotransaction;

  @NonNull
  public final LinearLayout layoutInfotransactionfc;

  @NonNull
  public final LinearLayout layoutPrincipalretraitfc;

  @NonNull
  public final LinearLayout layoutcdfretraitfc;

  @NonNull
  public final LinearLayout layoutusdretraitfc;

  @NonNull
  public final LinearLayout layoutxafretraitfc;

  @NonNull
  public final ImageView mImageViewretfc;

  @NonNull
  public final Spinner sppaysadresseretfc;

  /**
   * Looked up under its own id, separate from sppaysadresseretfc; bind fails if either spinner is
   * absent.
   */
  @NonNull
  public final Spinner sppaysadresseretfc2;

  @NonNull
  public final Spinner sptypecarteretfc;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView txtvcommentaireenvfc;

  @NonNull
  public final TextView txtvfraisretfc;

  @NonNull
  public final TextView txtview1;

  @NonNull
  public final TextView txtviewprefixepaysret;

  @NonNull
  public final TextView txtviewtotalcdfretraitfc;

  @NonNull
  public final TextView txtviewtotalusdretraitfc;

  @NonNull
  public final TextView txtviewtotalxafretraitfc;

  @NonNull
  public final TextView txtvmontantapayerretfc;

  @NonNull
  public final TextView txtvmontantenvoiretfc;

  @NonNull
  public final TextView txtvnombenretfc;

  @NonNull
  public final TextView txtvnomretfc;

  @NonNull
  public final TextView txtvpaysfc;

  @NonNull
  public final TextView txtvpcnretfc;

  @NonNull
  public final TextView txtvpostnombenretfc;

  @NonNull
  public final TextView txtvpostnomretfc;

  @NonNull
  public final TextView txtvprenombenretfc;

  @NonNull
  public final TextView txtvprenomretfc;

  @NonNull
  public final TextView txtvquestionretfc;

  @NonNull
  public final TextView txtvstatutenvfc;

  @NonNull
  public final TextView txtvvillefc;

  /**
   * Private, so instances come only from bind. Arguments are positional and many share a type, so
   * if the order here and the order of the call in bind drift apart, two EditText or TextView
   * fields would be swapped with no compile error.
   */
  private ActivityRetraitArgentFlashcahBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRetraitArgentFlashcah,
      @NonNull ImageButton btncaptureimage2fc, @NonNull ImageButton btnimgrafraichirfc,
      @NonNull Button btnrechercherfc, @NonNull Button btnvaliderretfc,
      @NonNull EditText edittxemailretfc, @NonNull EditText edittxreponseretfc,
      @NonNull EditText edittxtautoriteretfc, @NonNull EditText edittxtavenueadresseretfc,
      @NonNull EditText edittxtcommentaireretfc, @NonNull EditText edittxtcommuneadresseretfc,
      @NonNull EditText edittxtdatenaissanceretfc, @NonNull EditText edittxtnumadresseretfc,
      @NonNull EditText edittxtnumcarteretfc, @NonNull EditText edittxtnumerotransfc,
      @NonNull EditText edittxtnumtelretfc, @NonNull EditText edittxtoccupationretfc,
      @NonNull EditText edittxtrecherchebennumtelfc, @NonNull EditText edittxtvaliditeretfc,
      @NonNull EditText edittxtvilleadresseretfc, @NonNull LinearLayout layoutBalance,
      @NonNull LinearLayout layoutInfotransaction, @NonNull LinearLayout layoutInfotransactionfc,
      @NonNull LinearLayout layoutPrincipalretraitfc, @NonNull LinearLayout layoutcdfretraitfc,
      @NonNull LinearLayout layoutusdretraitfc, @NonNull LinearLayout layoutxafretraitfc,
      @NonNull ImageView mImageViewretfc, @NonNull Spinner sppaysadresseretfc,
      @NonNull Spinner sppaysadresseretfc2, @NonNull Spinner sptypecarteretfc,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView txtvcommentaireenvfc, @NonNull TextView txtvfraisretfc,
      @NonNull TextView txtview1, @NonNull TextView txtviewprefixepaysret,
      @NonNull TextView txtviewtotalcdfretraitfc, @NonNull TextView txtviewtotalusdretraitfc,
      @NonNull TextView txtviewtotalxafretraitfc, @NonNull TextView txtvmontantapayerretfc,
      @NonNull TextView txtvmontantenvoiretfc, @NonNull TextView txtvnombenretfc,
      @NonNull TextView txtvnomretfc, @NonNull TextView txtvpaysfc, @NonNull TextView txtvpcnretfc,
      @NonNull TextView txtvpostnombenretfc, @NonNull TextView txtvpostnomretfc,
      @NonNull TextView txtvprenombenretfc, @NonNull TextView txtvprenomretfc,
      @NonNull TextView txtvquestionretfc, @NonNull TextView txtvstatutenvfc,
      @NonNull TextView txtvvillefc) {
    // No argument is checked here because bind calls this only after every lookup has returned a
    // non-null view.
    this.rootView = rootView;
    this.activityRetraitArgentFlashcah = activityRetraitArgentFlashcah;
    this.btncaptureimage2fc = btncaptureimage2fc;
    this.btnimgrafraichirfc = btnimgrafraichirfc;
    this.btnrechercherfc = btnrechercherfc;
    this.btnvaliderretfc = btnvaliderretfc;
    this.edittxemailretfc = edittxemailretfc;
    this.edittxreponseretfc = edittxreponseretfc;
    this.edittxtautoriteretfc = edittxtautoriteretfc;
    this.edittxtavenueadresseretfc = edittxtavenueadresseretfc;
    this.edittxtcommentaireretfc = edittxtcommentaireretfc;
    this.edittxtcommuneadresseretfc = edittxtcommuneadresseretfc;
    this.edittxtdatenaissanceretfc = edittxtdatenaissanceretfc;
    this.edittxtnumadresseretfc = edittxtnumadresseretfc;
    this.edittxtnumcarteretfc = edittxtnumcarteretfc;
    this.edittxtnumerotransfc = edittxtnumerotransfc;
    this.edittxtnumtelretfc = edittxtnumtelretfc;
    this.edittxtoccupationretfc = edittxtoccupationretfc;
    this.edittxtrecherchebennumtelfc = edittxtrecherchebennumtelfc;
    this.edittxtvaliditeretfc = edittxtvaliditeretfc;
    this.edittxtvilleadresseretfc = edittxtvilleadresseretfc;
    this.layoutBalance = layoutBalance;
    this.layoutInfotransaction = layoutInfotransaction;
    this.layoutInfotransactionfc = layoutInfotransactionfc;
    this.layoutPrincipalretraitfc = layoutPrincipalretraitfc;
    this.layoutcdfretraitfc = layoutcdfretraitfc;
    this.layoutusdretraitfc = layoutusdretraitfc;
    this.layoutxafretraitfc = layoutxafretraitfc;
    this.mImageViewretfc = mImageViewretfc;
    this.sppaysadresseretfc = sppaysadresseretfc;
    this.sppaysadresseretfc2 = sppaysadresseretfc2;
    this.sptypecarteretfc = sptypecarteretfc;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.txtvcommentaireenvfc = txtvcommentaireenvfc;
    this.txtvfraisretfc = txtvfraisretfc;
    this.txtview1 = txtview1;
    this.txtviewprefixepaysret = txtviewprefixepaysret;
    this.txtviewtotalcdfretraitfc = txtviewtotalcdfretraitfc;
    this.txtviewtotalusdretraitfc = txtviewtotalusdretraitfc;
    this.txtviewtotalxafretraitfc = txtviewtotalxafretraitfc;
    this.txtvmontantapayerretfc = txtvmontantapayerretfc;
    this.txtvmontantenvoiretfc = txtvmontantenvoiretfc;
    this.txtvnombenretfc = txtvnombenretfc;
    this.txtvnomretfc = txtvnomretfc;
    this.txtvpaysfc = txtvpaysfc;
    this.txtvpcnretfc = txtvpcnretfc;
    this.txtvpostnombenretfc = txtvpostnombenretfc;
    this.txtvpostnomretfc = txtvpostnomretfc;
    this.txtvprenombenretfc = txtvprenombenretfc;
    this.txtvprenomretfc = txtvprenomretfc;
    this.txtvquestionretfc = txtvquestionretfc;
    this.txtvstatutenvfc = txtvstatutenvfc;
    this.txtvvillefc = txtvvillefc;
  }

  /**
   * Returns the same object as activityRetraitArgentFlashcah, typed as RelativeLayout to meet
   * ViewBinding with a narrower type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetraitArgentFlashcahBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch in the other overload never
    // runs and no parent is touched; the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetraitArgentFlashcahBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its cast; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_retrait_argent_flashcah, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws even though the root was already added to parent above,
    // and the added view stays there.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all required ids; findViewById searches the view itself and
   * its descendants, so the views need not be direct children of the root.
   */
  @NonNull
  public static ActivityRetraitArgentFlashcahBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this block on the first null and skips the constructor; the code
    // after the block runs only on that path, with id set to the lookup that failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails at once
      // with ClassCastException instead of the missing-view message.
      RelativeLayout activityRetraitArgentFlashcah = (RelativeLayout) rootView;
      // Each step assigns id before its lookup, so when a lookup returns null, id already names
      // that view; assigning it after the check would report the previous view instead.
      id = R.id.btncaptureimage2fc;
      // findViewById is generic, so the cast to ImageButton happens at this assignment: a view
      // found under this id but of another type throws ClassCastException rather than counting as
      // missing.
      ImageButton btncaptureimage2fc = rootView.findViewById(id);
      if (btncaptureimage2fc == null) {
        break missingId;
      }

      id = R.id.btnimgrafraichirfc;
      ImageButton btnimgrafraichirfc = rootView.findViewById(id);
      if (btnimgrafraichirfc == null) {
        break missingId;
      }

      id = R.id.btnrechercherfc;
      Button btnrechercherfc = rootView.findViewById(id);
      if (btnrechercherfc == null) {
        break missingId;
      }

      id = R.id.btnvaliderretfc;
      Button btnvaliderretfc = rootView.findViewById(id);
      if (btnvaliderretfc == null) {
        break missingId;
      }

      // From here on the lookups keep the field declaration order; swapping steps changes only
      // which id is named when more than one view is missing.
      id = R.id.edittxemailretfc;
      EditText edittxemailretfc = rootView.findViewById(id);
      if (edittxemailretfc == null) {
        break missingId;
      }

      id = R.id.edittxreponseretfc;
      EditText edittxreponseretfc = rootView.findViewById(id);
      if (edittxreponseretfc == null) {
        break missingId;
      }

      id = R.id.edittxtautoriteretfc;
      EditText edittxtautoriteretfc = rootView.findViewById(id);
      if (edittxtautoriteretfc == null) {
        break missingId;
      }

      id = R.id.edittxtavenueadresseretfc;
      EditText edittxtavenueadresseretfc = rootView.findViewById(id);
      if (edittxtavenueadresseretfc == null) {
        break missingId;
      }

      id = R.id.edittxtcommentaireretfc;
      EditText edittxtcommentaireretfc = rootView.findViewById(id);
      if (edittxtcommentaireretfc == null) {
        break missingId;
      }

      id = R.id.edittxtcommuneadresseretfc;
      EditText edittxtcommuneadresseretfc = rootView.findViewById(id);
      if (edittxtcommuneadresseretfc == null) {
        break missingId;
      }

      id = R.id.edittxtdatenaissanceretfc;
      EditText edittxtdatenaissanceretfc = rootView.findViewById(id);
      if (edittxtdatenaissanceretfc == null) {
        break missingId;
      }

      id = R.id.edittxtnumadresseretfc;
      EditText edittxtnumadresseretfc = rootView.findViewById(id);
      if (edittxtnumadresseretfc == null) {
        break missingId;
      }

      id = R.id.edittxtnumcarteretfc;
      EditText edittxtnumcarteretfc = rootView.findViewById(id);
      if (edittxtnumcarteretfc == null) {
        break missingId;
      }

      id = R.id.edittxtnumerotransfc;
      EditText edittxtnumerotransfc = rootView.findViewById(id);
      if (edittxtnumerotransfc == null) {
        break missingId;
      }

      id = R.id.edittxtnumtelretfc;
      EditText edittxtnumtelretfc = rootView.findViewById(id);
      if (edittxtnumtelretfc == null) {
        break missingId;
      }

      id = R.id.edittxtoccupationretfc;
      EditText edittxtoccupationretfc = rootView.findViewById(id);
      if (edittxtoccupationretfc == null) {
        break missingId;
      }

      // Found by exact id anywhere in the tree; if two views in the tree share this id, the first
      // one findViewById reaches is the one bound.
      id = R.id.edittxtrecherchebennumtelfc;
      EditText edittxtrecherchebennumtelfc = rootView.findViewById(id);
      if (edittxtrecherchebennumtelfc == null) {
        break missingId;
      }

      id = R.id.edittxtvaliditeretfc;
      EditText edittxtvaliditeretfc = rootView.findViewById(id);
      if (edittxtvaliditeretfc == null) {
        break missingId;
      }

      id = R.id.edittxtvilleadresseretfc;
      EditText edittxtvilleadresseretfc = rootView.findViewById(id);
      if (edittxtvilleadresseretfc == null) {
        break missingId;
      }

      // Ids in this group use underscores, such as layout_balance, while the fields use joined
      // names such as layoutBalance; only this R constant ties the two, so renaming one does not
      // rename the other.
      id = R.id.layout_balance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_infotransaction;
      LinearLayout layoutInfotransaction = rootView.findViewById(id);
      if (layoutInfotransaction == null) {
        break missingId;
      }

      id = R.id.layout_infotransactionfc;
      LinearLayout layoutInfotransactionfc = rootView.findViewById(id);
      if (layoutInfotransactionfc == null) {
        break missingId;
      }

      id = R.id.layout_principalretraitfc;
      LinearLayout layoutPrincipalretraitfc = rootView.findViewById(id);
      if (layoutPrincipalretraitfc == null) {
        break missingId;
      }

      // Each LinearLayout lookup from here differs only in its id constant; all are required, so
      // leaving any of them out of the layout makes bind throw.
      id = R.id.layoutcdfretraitfc;
      LinearLayout layoutcdfretraitfc = rootView.findViewById(id);
      if (layoutcdfretraitfc == null) {
        break missingId;
      }

      id = R.id.layoutusdretraitfc;
      LinearLayout layoutusdretraitfc = rootView.findViewById(id);
      if (layoutusdretraitfc == null) {
        break missingId;
      }

      id = R.id.layoutxafretraitfc;
      LinearLayout layoutxafretraitfc = rootView.findViewById(id);
      if (layoutxafretraitfc == null) {
        break missingId;
      }

      // Only the view's presence and type are checked; bind never reads the image or any other
      // state of the views it binds.
      id = R.id.mImageViewretfc;
      ImageView mImageViewretfc = rootView.findViewById(id);
      if (mImageViewretfc == null) {
        break missingId;
      }

      // This class sets no adapter or selection on the spinners, so filling them is left to the
      // code that uses the binding.
      id = R.id.sppaysadresseretfc;
      Spinner sppaysadresseretfc = rootView.findViewById(id);
      if (sppaysadresseretfc == null) {
        break missingId;
      }

      id = R.id.sppaysadresseretfc2;
      Spinner sppaysadresseretfc2 = rootView.findViewById(id);
      if (sppaysadresseretfc2 == null) {
        break missingId;
      }

      id = R.id.sptypecarteretfc;
      Spinner sptypecarteretfc = rootView.findViewById(id);
      if (sptypecarteretfc == null) {
        break missingId;
      }

      // Ids with numbered names such as textView12 are bound like any other and are just as
      // required, so removing such a view from the layout makes bind throw.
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

      id = R.id.txtvcommentaireenvfc;
      TextView txtvcommentaireenvfc = rootView.findViewById(id);
      if (txtvcommentaireenvfc == null) {
        break missingId;
      }

      id = R.id.txtvfraisretfc;
      TextView txtvfraisretfc = rootView.findViewById(id);
      if (txtvfraisretfc == null) {
        break missingId;
      }

      id = R.id.txtview1;
      TextView txtview1 = rootView.findViewById(id);
      if (txtview1 == null) {
        break missingId;
      }

      id = R.id.txtviewprefixepaysret;
      TextView txtviewprefixepaysret = rootView.findViewById(id);
      if (txtviewprefixepaysret == null) {
        break missingId;
      }

      id = R.id.txtviewtotalcdfretraitfc;
      TextView txtviewtotalcdfretraitfc = rootView.findViewById(id);
      if (txtviewtotalcdfretraitfc == null) {
        break missingId;
      }

      id = R.id.txtviewtotalusdretraitfc;
      TextView txtviewtotalusdretraitfc = rootView.findViewById(id);
      if (txtviewtotalusdretraitfc == null) {
        break missingId;
      }

      id = R.id.txtviewtotalxafretraitfc;
      TextView txtviewtotalxafretraitfc = rootView.findViewById(id);
      if (txtviewtotalxafretraitfc == null) {
        break missingId;
      }

      id = R.id.txtvmontantapayerretfc;
      TextView txtvmontantapayerretfc = rootView.findViewById(id);
      if (txtvmontantapayerretfc == null) {
        break missingId;
      }

      id = R.id.txtvmontantenvoiretfc;
      TextView txtvmontantenvoiretfc = rootView.findViewById(id);
      if (txtvmontantenvoiretfc == null) {
        break missingId;
      }

      id = R.id.txtvnombenretfc;
      TextView txtvnombenretfc = rootView.findViewById(id);
      if (txtvnombenretfc == null) {
        break missingId;
      }

      id = R.id.txtvnomretfc;
      TextView txtvnomretfc = rootView.findViewById(id);
      if (txtvnomretfc == null) {
        break missingId;
      }

      id = R.id.txtvpaysfc;
      TextView txtvpaysfc = rootView.findViewById(id);
      if (txtvpaysfc == null) {
        break missingId;
      }

      id = R.id.txtvpcnretfc;
      TextView txtvpcnretfc = rootView.findViewById(id);
      if (txtvpcnretfc == null) {
        break missingId;
      }

      id = R.id.txtvpostnombenretfc;
      TextView txtvpostnombenretfc = rootView.findViewById(id);
      if (txtvpostnombenretfc == null) {
        break missingId;
      }

      id = R.id.txtvpostnomretfc;
      TextView txtvpostnomretfc = rootView.findViewById(id);
      if (txtvpostnomretfc == null) {
        break missingId;
      }

      id = R.id.txtvprenombenretfc;
      TextView txtvprenombenretfc = rootView.findViewById(id);
      if (txtvprenombenretfc == null) {
        break missingId;
      }

      id = R.id.txtvprenomretfc;
      TextView txtvprenomretfc = rootView.findViewById(id);
      if (txtvprenomretfc == null) {
        break missingId;
      }

      id = R.id.txtvquestionretfc;
      TextView txtvquestionretfc = rootView.findViewById(id);
      if (txtvquestionretfc == null) {
        break missingId;
      }

      id = R.id.txtvstatutenvfc;
      TextView txtvstatutenvfc = rootView.findViewById(id);
      if (txtvstatutenvfc == null) {
        break missingId;
      }

      // Last lookup; passing it means every required view was found, and the block falls through
      // to the constructor call.
      id = R.id.txtvvillefc;
      TextView txtvvillefc = rootView.findViewById(id);
      if (txtvvillefc == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout again here, but the same cast already succeeded before
      // the first lookup, so it cannot fail at this point.
      return new ActivityRetraitArgentFlashcahBinding((RelativeLayout) rootView,
          activityRetraitArgentFlashcah, btncaptureimage2fc, btnimgrafraichirfc, btnrechercherfc,
          btnvaliderretfc, edittxemailretfc, edittxreponseretfc, edittxtautoriteretfc,
          edittxtavenueadresseretfc, edittxtcommentaireretfc, edittxtcommuneadresseretfc,
          edittxtdatenaissanceretfc, edittxtnumadresseretfc, edittxtnumcarteretfc,
          edittxtnumerotransfc, edittxtnumtelretfc, edittxtoccupationretfc,
          edittxtrecherchebennumtelfc, edittxtvaliditeretfc, edittxtvilleadresseretfc, layoutBalance,
          layoutInfotransaction, layoutInfotransactionfc, layoutPrincipalretraitfc,
          layoutcdfretraitfc, layoutusdretraitfc, layoutxafretraitfc, mImageViewretfc,
          sppaysadresseretfc, sppaysadresseretfc2, sptypecarteretfc, textView12, textView13,
          textView14, txtvcommentaireenvfc, txtvfraisretfc, txtview1, txtviewprefixepaysret,
          txtviewtotalcdfretraitfc, txtviewtotalusdretraitfc, txtviewtotalxafretraitfc,
          txtvmontantapayerretfc, txtvmontantenvoiretfc, txtvnombenretfc, txtvnomretfc,
          txtvpaysfc, txtvpcnretfc, txtvpostnombenretfc, txtvpostnomretfc, txtvprenombenretfc,
          txtvprenomretfc, txtvquestionretfc, txtvstatutenvfc, txtvvillefc);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // that id into the package:type/entry form, so a missing edittxtnumcarteretfc gives a message
    // ending in id/edittxtnumcarteretfc.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly filled holder; the
    // exception also passes out through both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
