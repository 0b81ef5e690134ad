/*
 * Wraps an inflated sign-in layout by finding four required child views by id and holding them in
 * typed final fields next to the LinearLayout root. Callers use one of the inflate overloads,
 * which end in bind, or call bind directly on a view they already have. In either case bind throws
 * if any required view is absent.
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

public final class ActivityRegisterSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAlreadyRegister;

  @NonNull
  public final Button btnSignInFlash;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final SignInButton signInButton;

  private ActivityRegisterSignInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAlreadyRegister, @NonNull Button btnSignInFlash,
      @NonNull LoginButton loginButton, @NonNull SignInButton signInButton) {
    this.rootView = rootView;
    this.btnAlreadyRegister = btnAlreadyRegister;
    this.btnSignInFlash = btnSignInFlash;
    this.loginButton = loginButton;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below, so bind always gets the
    // inflated root itself. Passing attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_register_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first view not found, and id then holds that view's id for the error
    // below, so only the first missing view is reported.
    missingId: {
      id = R.id.btnAlreadyRegister;
      TextView btnAlreadyRegister = rootView.findViewById(id);
      if (btnAlreadyRegister == null) {
        break missingId;
      }

      id = R.id.btnSignInFlash;
      Button btnSignInFlash = rootView.findViewById(id);
      if (btnSignInFlash == null) {
        break missingId;
      }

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

      // The root is cast only after all four lookups pass, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view error.
      return new ActivityRegisterSignInBinding((LinearLayout) rootView, btnAlreadyRegister,
          btnSignInFlash, loginButton, signInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
