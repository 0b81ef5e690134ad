/*
 * Binds the first_plan_signin tree, a LinearLayout with a sign-in button, two texts and two
 * third-party sign-in buttons, one from the Facebook SDK and one from Google Play services, to an
 * object holding direct references to them. inflate creates the tree and delegates to bind, which
 * resolves the four looked-up children and the two SDK buttons in a fixed order and throws naming
 * the first missing one. The firstPlanSigninLayout field and the root are the same LinearLayout,
 * so two fields refer to one view.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

import rdc.cfc.mwallet.R;

public final class FirstPlanSigninBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button firstPlanSigninBtnSignin;

  @NonNull
  public final LinearLayout firstPlanSigninLayout;

  @NonNull
  public final TextView firstPlanSigninRetour;

  @NonNull
  public final TextView firstPlanSigningMsg;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final SignInButton signInButton;

  private FirstPlanSigninBinding(@NonNull LinearLayout rootView,
      @NonNull Button firstPlanSigninBtnSignin, @NonNull LinearLayout firstPlanSigninLayout,
      @NonNull TextView firstPlanSigninRetour, @NonNull TextView firstPlanSigningMsg,
      @NonNull LoginButton loginButton, @NonNull SignInButton signInButton) {
    this.rootView = rootView;
    this.firstPlanSigninBtnSignin = firstPlanSigninBtnSignin;
    this.firstPlanSigninLayout = firstPlanSigninLayout;
    this.firstPlanSigninRetour = firstPlanSigninRetour;
    this.firstPlanSigningMsg = firstPlanSigningMsg;
    this.loginButton = loginButton;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstPlanSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout parameters to the inflated LinearLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstPlanSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the LinearLayout itself is returned; a true attachToParent with
    // a null parent fails on the addView below.
    View root = inflater.inflate(R.layout.first_plan_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstPlanSigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so the error path can name the view that was not found.
      id = R.id.firstPlanSigninBtnSignin;
      Button firstPlanSigninBtnSignin = rootView.findViewById(id);
      if (firstPlanSigninBtnSignin == null) {
        break missingId;
      }

      // The layout's id belongs to the root view itself, so it is taken by casting rather than by
      // lookup; no null check is needed and id is left unchanged, which is why it can never be the
      // reported missing view.
      LinearLayout firstPlanSigninLayout = (LinearLayout) rootView;

      id = R.id.firstPlanSigninRetour;
      TextView firstPlanSigninRetour = rootView.findViewById(id);
      if (firstPlanSigninRetour == null) {
        break missingId;
      }

      id = R.id.firstPlanSigningMsg;
      TextView firstPlanSigningMsg = rootView.findViewById(id);
      if (firstPlanSigningMsg == null) {
        break missingId;
      }

      // LoginButton and SignInButton are found like plain views, so a layout that lacks either SDK
      // button fails here just as for any other child.
      id = R.id.login_button;
      LoginButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      SignInButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; a root that is not a LinearLayout would
      // already have failed at the earlier cast.
      return new FirstPlanSigninBinding((LinearLayout) rootView, firstPlanSigninBtnSignin,
          firstPlanSigninLayout, firstPlanSigninRetour, firstPlanSigningMsg, loginButton,
          signInButton);
    }
    // Only reached through a break. If firstPlanSigninRetour is found but firstPlanSigningMsg is
    // not, id holds R.id.firstPlanSigningMsg and its full resource name ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
