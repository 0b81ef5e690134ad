/*
 * Gives typed access to the views of the activity_imei_invalide layout, whose root is a
 * LinearLayout holding text fields, spinners, buttons and the Facebook and Google sign-in buttons.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every required view by ID and
 * passes them to the private constructor. If any view is absent, bind stops at the first one and
 * throws instead of returning a partly filled object. A finished instance holds only final
 * references, so the view set is fixed for its lifetime.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

import rdc.cfc.mwallet.R;

/**
 * Instances can only be obtained through inflate or bind, because the constructor is private;
 * every public field refers to a view inside the tree returned by getRoot.
 */
public final class ActivityImeiInvalideBinding implements ViewBinding {
  /**
   * The layout's root view as cast in bind; getRoot returns it so a caller can pass it to
   * setContentView or add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout activityImeiInvalide;

  @NonNull
  public final TextView alreadySignin;

  @NonNull
  public final Button btnGoToSignIn;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final Button btnreprendre;

  @NonNull
  public final CheckBox checkTerms;

  @NonNull
  public final EditText edittxemailSignIn;

  @NonNull
  public final EditText edittxtavenueadresseSignIn;

  @NonNull
  public final EditText edittxtcommuneadresseSignIn;

  @NonNull
  public final EditText edittxtdatenaissanceSignIn;

  @NonNull
  public final EditText edittxtnomSignIn;

  @NonNull
  public final EditText edittxtnumadresseSignIn;

  @NonNull
  public final EditText edittxtnumtelSign;

  /**
   * Declared as a Spinner, not an EditText, so code reading it must use the selection rather than
   * the text.
   */
  @NonNull
  public final Spinner edittxtpaysadresseSignIn;

  @NonNull
  public final EditText edittxtprenomSignIn;

  @NonNull
  public final EditText edittxtquartieradresseSignIn;

  @NonNull
  public final EditText edittxtvilleadresseSignIn;

  @NonNull
  public final TextView fbOrGgle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutGeneral;

  @NonNull
  public final LinearLayout layoutPrincipale;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final TextView privacySt;

  @NonNull
  public final Spinner sexespinner;

  @NonNull
  public final SignInButton signInButton;

  @NonNull
  public final LinearLayout signInLayout;

  @NonNull
  public final LinearLayout socialNetLayout;

  /**
   * Declared as an EditText, looked up under R.id.sppaysadresseSignIn.
   */
  @NonNull
  public final EditText sppaysadresseSignIn;

  @NonNull
  public final TextView termService;

  @NonNull
  public final TextView termSt;

  @NonNull
  public final TextView txtIdentifiantCFC;

  @NonNull
  public final TextView txtMdp;

  @NonNull
  public final TextView txtNoteSign;

  @NonNull
  public final TextView txtNotice;

  @NonNull
  public final TextView txtviewmwallet;

  @NonNull
  public final TextView txtviewprefixepaysSignin;

  /**
   * Only stores its arguments; it checks nothing, relying on bind to have confirmed each view is
   * non-null before the call.
   */
  private ActivityImeiInvalideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityImeiInvalide, @NonNull TextView alreadySignin,
      @NonNull Button btnGoToSignIn, @NonNull Button btnSignIn, @NonNull Button btnreprendre,
      @NonNull CheckBox checkTerms, @NonNull EditText edittxemailSignIn,
      @NonNull EditText edittxtavenueadresseSignIn, @NonNull EditText edittxtcommuneadresseSignIn,
      @NonNull EditText edittxtdatenaissanceSignIn, @NonNull EditText edittxtnomSignIn,
      @NonNull EditText edittxtnumadresseSignIn, @NonNull EditText edittxtnumtelSign,
      @NonNull Spinner edittxtpaysadresseSignIn, @NonNull EditText edittxtprenomSignIn,
      @NonNull EditText edittxtquartieradresseSignIn, @NonNull EditText edittxtvilleadresseSignIn,
      @NonNull TextView fbOrGgle, @NonNull ImageView imageView, @NonNull LinearLayout layoutGeneral,
      @NonNull LinearLayout layoutPrincipale, @NonNull LoginButton loginButton,
      @NonNull TextView privacySt, @NonNull Spinner sexespinner,
      @NonNull SignInButton signInButton, @NonNull LinearLayout signInLayout,
      @NonNull LinearLayout socialNetLayout, @NonNull EditText sppaysadresseSignIn,
      @NonNull TextView termService, @NonNull TextView termSt, @NonNull TextView txtIdentifiantCFC,
      @NonNull TextView txtMdp, @NonNull TextView txtNoteSign, @NonNull TextView txtNotice,
      @NonNull TextView txtviewmwallet, @NonNull TextView txtviewprefixepaysSignin) {
    this.rootView = rootView;
    this.activityImeiInvalide = activityImeiInvalide;
    this.alreadySignin = alreadySignin;
    this.btnGoToSignIn = btnGoToSignIn;
    this.btnSignIn = btnSignIn;
    this.btnreprendre = btnreprendre;
    this.checkTerms = checkTerms;
    this.edittxemailSignIn = edittxemailSignIn;
    this.edittxtavenueadresseSignIn = edittxtavenueadresseSignIn;
    this.edittxtcommuneadresseSignIn = edittxtcommuneadresseSignIn;
    this.edittxtdatenaissanceSignIn = edittxtdatenaissanceSignIn;
    this.edittxtnomSignIn = edittxtnomSignIn;
    this.edittxtnumadresseSignIn = edittxtnumadresseSignIn;
    this.edittxtnumtelSign = edittxtnumtelSign;
    this.edittxtpaysadresseSignIn = edittxtpaysadresseSignIn;
    this.edittxtprenomSignIn = edittxtprenomSignIn;
    this.edittxtquartieradresseSignIn = edittxtquartieradresseSignIn;
    this.edittxtvilleadresseSignIn = edittxtvilleadresseSignIn;
    this.fbOrGgle = fbOrGgle;
    this.imageView = imageView;
    this.layoutGeneral = layoutGeneral;
    this.layoutPrincipale = layoutPrincipale;
    this.loginButton = loginButton;
    this.privacySt = privacySt;
    this.sexespinner = sexespinner;
    this.signInButton = signInButton;
    this.signInLayout = signInLayout;
    this.socialNetLayout = socialNetLayout;
    this.sppaysadresseSignIn = sppaysadresseSignIn;
    this.termService = termService;
    this.termSt = termSt;
    this.txtIdentifiantCFC = txtIdentifiantCFC;
    this.txtMdp = txtMdp;
    this.txtNoteSign = txtNoteSign;
    this.txtNotice = txtNotice;
    this.txtviewmwallet = txtviewmwallet;
    this.txtviewprefixepaysSignin = txtviewprefixepaysSignin;
  }

  /**
   * Returns the root view; repeated calls return the same object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from a
   * container; the caller must add getRoot to a window or view group itself.
   */
  @NonNull
  public static ActivityImeiInvalideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws a NullPointerException.
   */
  @NonNull
  public static ActivityImeiInvalideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root rather than parent. Passing
    // parent still lets the inflater build layout params of parent's type for that root.
    View root = inflater.inflate(R.layout.activity_imei_invalide, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root that bind needs.
    // Inflating with true would hand back parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation are shared with callers that inflated the view some other way.
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first absent ID. It throws a ClassCastException if
   * rootView is not a LinearLayout, or if a view found under an ID has a different class than the
   * field expects.
   */
  @NonNull
  public static ActivityImeiInvalideBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Any break leaves this block and skips the return, landing on the throw below. Only a run in
    // which every lookup succeeds reaches the constructor.
    missingId: {
      // The root is cast here without any lookup, so this cast is what ties the binding to a
      // LinearLayout root.
      LinearLayout activityImeiInvalide = (LinearLayout) rootView;

      // Lookups run in this fixed order. For example, if btnGoToSignIn is absent, id is left at
      // R.id.btnGoToSignIn and the lookups after it are never tried.
      id = R.id.alreadySignin;
      // findViewById searches rootView and its descendants. The generic return type takes the
      // declared type, so the cast happens at this assignment.
      TextView alreadySignin = rootView.findViewById(id);
      if (alreadySignin == null) {
        break missingId;
      }

      id = R.id.btnGoToSignIn;
      Button btnGoToSignIn = rootView.findViewById(id);
      if (btnGoToSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      Button btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnreprendre;
      Button btnreprendre = rootView.findViewById(id);
      if (btnreprendre == null) {
        break missingId;
      }

      id = R.id.checkTerms;
      CheckBox checkTerms = rootView.findViewById(id);
      if (checkTerms == null) {
        break missingId;
      }

      id = R.id.edittxemailSignIn;
      EditText edittxemailSignIn = rootView.findViewById(id);
      if (edittxemailSignIn == null) {
        break missingId;
      }

      id = R.id.edittxtavenueadresseSignIn;
      EditText edittxtavenueadresseSignIn = rootView.findViewById(id);
      if (edittxtavenueadresseSignIn == null) {
        break missingId;
      }

      id = R.id.edittxtcommuneadresseSignIn;
      EditText edittxtcommuneadresseSignIn = rootView.findViewById(id);
      if (edittxtcommuneadresseSignIn == null) {
        break missingId;
      }

      id = R.id.edittxtdatenaissanceSignIn;
      EditText edittxtdatenaissanceSignIn = rootView.findViewById(id);
      if (edittxtdatenaissanceSignIn == null) {
        break missingId;
      }

      id = R.id.edittxtnomSignIn;
      EditText edittxtnomSignIn = rootView.findViewById(id);
      if (edittxtnomSignIn == null) {
        break missingId;
      }

      id = R.id.edittxtnumadresseSignIn;
      EditText edittxtnumadresseSignIn = rootView.findViewById(id);
      if (edittxtnumadresseSignIn == null) {
        break missingId;
      }

      id = R.id.edittxtnumtelSign;
      EditText edittxtnumtelSign = rootView.findViewById(id);
      if (edittxtnumtelSign == null) {
        break missingId;
      }

      id = R.id.edittxtpaysadresseSignIn;
      Spinner edittxtpaysadresseSignIn = rootView.findViewById(id);
      if (edittxtpaysadresseSignIn == null) {
        break missingId;
      }

      id = R.id.edittxtprenomSignIn;
      EditText edittxtprenomSignIn = rootView.findViewById(id);
      if (edittxtprenomSignIn == null) {
        break missingId;
      }

      id = R.id.edittxtquartieradresseSignIn;
      EditText edittxtquartieradresseSignIn = rootView.findViewById(id);
      if (edittxtquartieradresseSignIn == null) {
        break missingId;
      }

      id = R.id.edittxtvilleadresseSignIn;
      EditText edittxtvilleadresseSignIn = rootView.findViewById(id);
      if (edittxtvilleadresseSignIn == null) {
        break missingId;
      }

      id = R.id.fbOrGgle;
      TextView fbOrGgle = rootView.findViewById(id);
      if (fbOrGgle == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The ID spelling, layout_general, differs from the field name layoutGeneral, so a search by
      // field name will not find it in the layout.
      id = R.id.layout_general;
      LinearLayout layoutGeneral = rootView.findViewById(id);
      if (layoutGeneral == null) {
        break missingId;
      }

      id = R.id.layout_principale;
      LinearLayout layoutPrincipale = rootView.findViewById(id);
      if (layoutPrincipale == null) {
        break missingId;
      }

      // Typed as the Facebook SDK LoginButton, so the layout must declare that exact widget class
      // under this ID.
      id = R.id.login_button;
      LoginButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.privacy_st;
      TextView privacySt = rootView.findViewById(id);
      if (privacySt == null) {
        break missingId;
      }

      id = R.id.sexespinner;
      Spinner sexespinner = rootView.findViewById(id);
      if (sexespinner == null) {
        break missingId;
      }

      // Typed as the Google Play services SignInButton; a plain Button under this ID would fail
      // the cast.
      id = R.id.sign_in_button;
      SignInButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signIn_layout;
      LinearLayout signInLayout = rootView.findViewById(id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.social_net_layout;
      LinearLayout socialNetLayout = rootView.findViewById(id);
      if (socialNetLayout == null) {
        break missingId;
      }

      id = R.id.sppaysadresseSignIn;
      EditText sppaysadresseSignIn = rootView.findViewById(id);
      if (sppaysadresseSignIn == null) {
        break missingId;
      }

      id = R.id.term_service;
      TextView termService = rootView.findViewById(id);
      if (termService == null) {
        break missingId;
      }

      id = R.id.term_st;
      TextView termSt = rootView.findViewById(id);
      if (termSt == null) {
        break missingId;
      }

      id = R.id.txtIdentifiantCFC;
      TextView txtIdentifiantCFC = rootView.findViewById(id);
      if (txtIdentifiantCFC == null) {
        break missingId;
      }

      id = R.id.txtMdp;
      TextView txtMdp = rootView.findViewById(id);
      if (txtMdp == null) {
        break missingId;
      }

      id = R.id.txtNoteSign;
      TextView txtNoteSign = rootView.findViewById(id);
      if (txtNoteSign == null) {
        break missingId;
      }

      id = R.id.txtNotice;
      TextView txtNotice = rootView.findViewById(id);
      if (txtNotice == null) {
        break missingId;
      }

      id = R.id.txtviewmwallet;
      TextView txtviewmwallet = rootView.findViewById(id);
      if (txtviewmwallet == null) {
        break missingId;
      }

      // This is the last required lookup; reaching the return below means all of them succeeded.
      id = R.id.txtviewprefixepaysSignin;
      TextView txtviewprefixepaysSignin = rootView.findViewById(id);
      if (txtviewprefixepaysSignin == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activityImeiInvalide, matching the
      // assignment at the top of the block.
      return new ActivityImeiInvalideBinding((LinearLayout) rootView, activityImeiInvalide,
          alreadySignin, btnGoToSignIn, btnSignIn, btnreprendre, checkTerms, edittxemailSignIn,
          edittxtavenueadresseSignIn, edittxtcommuneadresseSignIn, edittxtdatenaissanceSignIn,
          edittxtnomSignIn, edittxtnumadresseSignIn, edittxtnumtelSign, edittxtpaysadresseSignIn,
          edittxtprenomSignIn, edittxtquartieradresseSignIn, edittxtvilleadresseSignIn, fbOrGgle,
          imageView, layoutGeneral, layoutPrincipale, loginButton, privacySt, sexespinner,
          signInButton, signInLayout, socialNetLayout, sppaysadresseSignIn, termService, termSt,
          txtIdentifiantCFC, txtMdp, txtNoteSign, txtNotice, txtviewmwallet, txtviewprefixepaysSignin);
    }
    // Converts the numeric ID into its resource name, of the form package:id/entry, so the error
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the standard NullPointerException to report a layout that lacks a view the binding
    // requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
