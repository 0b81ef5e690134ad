/*
 * Binds the fragment_sign_in_login layout, exposing a text view, a button and the imported
 * LoginButton and SignInButton widgets as typed fields. Both inflate overloads inflate the layout
 * and end in bind, which looks up the four views in order. It builds the instance only when all
 * four are present; otherwise it throws a NullPointerException naming the first missing ID.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;

import rdc.cfc.mwallet.R;

public final class FragmentSignInLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass in the layout under this ID satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btnAlreadyRegister;

  @NonNull
  public final Button btnSignInFlash;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final SignInButton signInButton;

  private FragmentSignInLoginBinding(@NonNull FrameLayout rootView,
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
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignInLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignInLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root to the parent only on request, so bind
    // always receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sign_in_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignInLoginBinding bind(@NonNull View rootView) {
    int id;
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

      // The layout ID login_button maps to the field loginButton, so renaming the ID in the layout
      // means changing this lookup too.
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

      // The cast requires the layout root to be a FrameLayout.
      return new FragmentSignInLoginBinding((FrameLayout) rootView, btnAlreadyRegister,
          btnSignInFlash, loginButton, signInButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
