/*
 * Wraps the inflated activity_login_v3_layout view tree in one object whose public final fields
 * point at its required children, so callers reach those views without calling findViewById
 * themselves. Both inflate overloads build the tree and hand it to bind. bind looks up each of the
 * seventeen child ids under the root in a fixed order and stops at the first one that is null,
 * throwing with that id's name. When every lookup succeeds, bind calls the private constructor,
 * which only stores what bind found. getRoot returns the LinearLayout at the top of that same
 * tree.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.textfield.TextInputLayout;

import rdc.cfc.mwallet.R;

public final class ActivityLoginV3LayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnexion;

  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final TextView btnNotYetSignin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  /**
   * Facebook SDK login widget; bind casts the view with id fb_login_button to this class, so the
   * layout must declare that type there or bind throws ClassCastException.
   */
  @NonNull
  public final LoginButton fbLoginButton;

  @NonNull
  public final ImageView flashLogo;

  /**
   * The three Guideline fields are invisible ConstraintLayout guides, yet bind requires each to be
   * present just like a visible child.
   */
  @NonNull
  public final Guideline layoutGuideBegin;

  @NonNull
  public final Guideline layoutGuideBottom;

  @NonNull
  public final Guideline layoutGuideEnd;

  /**
   * The TextInputLayout wrappers are looked up separately from etPassword and etUsername, so the
   * wrapper and the field each have their own reference.
   */
  @NonNull
  public final TextInputLayout layoutInputPassword;

  @NonNull
  public final TextInputLayout layoutInputUsername;

  @NonNull
  public final LinearLayout llFBLoginButton;

  @NonNull
  public final LinearLayout llGglSignInButton;

  @NonNull
  public final TextView msgConnexion;

  @NonNull
  public final SignInButton signInButton;

  /**
   * Private, so every instance comes from bind after all of its null checks have passed; the
   * constructor only copies references and does no lookups.
   */
  private ActivityLoginV3LayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnConnexion,
      @NonNull TextView btnForgotPassword, @NonNull TextView btnNotYetSignin,
      @NonNull TextView btnRegister, @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull LoginButton fbLoginButton, @NonNull ImageView flashLogo,
      @NonNull Guideline layoutGuideBegin, @NonNull Guideline layoutGuideBottom,
      @NonNull Guideline layoutGuideEnd, @NonNull TextInputLayout layoutInputPassword,
      @NonNull TextInputLayout layoutInputUsername, @NonNull LinearLayout llFBLoginButton,
      @NonNull LinearLayout llGglSignInButton, @NonNull TextView msgConnexion,
      @NonNull SignInButton signInButton) {
    this.rootView = rootView;
    this.btnConnexion = btnConnexion;
    this.btnForgotPassword = btnForgotPassword;
    this.btnNotYetSignin = btnNotYetSignin;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.fbLoginButton = fbLoginButton;
    this.flashLogo = flashLogo;
    this.layoutGuideBegin = layoutGuideBegin;
    this.layoutGuideBottom = layoutGuideBottom;
    this.layoutGuideEnd = layoutGuideEnd;
    this.layoutInputPassword = layoutInputPassword;
    this.layoutInputUsername = layoutInputUsername;
    this.llFBLoginButton = llFBLoginButton;
    this.llGglSignInButton = llGglSignInButton;
    this.msgConnexion = msgConnexion;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root's layout_ attributes in the
   * XML are not resolved against any container.
   */
  @NonNull
  public static ActivityLoginV3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; attaching is then done by hand, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_login_v3_layout, parent, false);
    // When attachToParent is true the parent is dereferenced, so a caller asking to attach must
    // pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, so it can also wrap a tree that was
   * inflated elsewhere, as long as the root is a LinearLayout.
   */
  @NonNull
  public static ActivityLoginV3LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break leaves this labeled block with id still set to the failed lookup and skips the
    // return inside it. The only way out without a break is a complete binding. Because the order
    // is fixed, a layout missing both btnConnexion and msgConnexion reports only btnConnexion.
    missingId: {
      id = R.id.btnConnexion;
      Button btnConnexion = (Button) rootView.findViewById(id);
      if (btnConnexion == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      TextView btnForgotPassword = (TextView) rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnNotYetSignin;
      TextView btnNotYetSignin = (TextView) rootView.findViewById(id);
      if (btnNotYetSignin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = (TextView) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = (EditText) rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = (EditText) rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      // The lookup uses the id exactly as written in the layout, while the field takes its
      // camel-case form: fb_login_button becomes fbLoginButton, and layout_guide_Bottom becomes
      // layoutGuideBottom.
      id = R.id.fb_login_button;
      LoginButton fbLoginButton = (LoginButton) rootView.findViewById(id);
      if (fbLoginButton == null) {
        break missingId;
      }

      id = R.id.flash_logo;
      ImageView flashLogo = (ImageView) rootView.findViewById(id);
      if (flashLogo == null) {
        break missingId;
      }

      id = R.id.layout_guide_begin;
      Guideline layoutGuideBegin = (Guideline) rootView.findViewById(id);
      if (layoutGuideBegin == null) {
        break missingId;
      }

      id = R.id.layout_guide_Bottom;
      Guideline layoutGuideBottom = (Guideline) rootView.findViewById(id);
      if (layoutGuideBottom == null) {
        break missingId;
      }

      id = R.id.layout_guide_end;
      Guideline layoutGuideEnd = (Guideline) rootView.findViewById(id);
      if (layoutGuideEnd == null) {
        break missingId;
      }

      id = R.id.layout_input_password;
      TextInputLayout layoutInputPassword = (TextInputLayout) rootView.findViewById(id);
      if (layoutInputPassword == null) {
        break missingId;
      }

      id = R.id.layout_input_username;
      TextInputLayout layoutInputUsername = (TextInputLayout) rootView.findViewById(id);
      if (layoutInputUsername == null) {
        break missingId;
      }

      id = R.id.llFBLoginButton;
      LinearLayout llFBLoginButton = (LinearLayout) rootView.findViewById(id);
      if (llFBLoginButton == null) {
        break missingId;
      }

      id = R.id.llGglSignInButton;
      LinearLayout llGglSignInButton = (LinearLayout) rootView.findViewById(id);
      if (llGglSignInButton == null) {
        break missingId;
      }

      id = R.id.msgConnexion;
      TextView msgConnexion = (TextView) rootView.findViewById(id);
      if (msgConnexion == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = (SignInButton) rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the root is cast to LinearLayout only
      // here, so a root of another type fails with ClassCastException and not with the
      // missing-view error.
      return new ActivityLoginV3LayoutBinding((LinearLayout) rootView, btnConnexion,
          btnForgotPassword, btnNotYetSignin, btnRegister, etPassword, etUsername, fbLoginButton,
          flashLogo, layoutGuideBegin, layoutGuideBottom, layoutGuideEnd, layoutInputPassword,
          layoutInputUsername, llFBLoginButton, llGglSignInButton, msgConnexion, signInButton);
    }
    // getResourceName turns the integer id left by the failed lookup into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
