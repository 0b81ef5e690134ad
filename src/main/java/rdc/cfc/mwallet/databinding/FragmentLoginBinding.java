/*
 * Binds the fragment_login layout's FrameLayout root and six child views: one Button, three
 * TextViews and two EditTexts. Two of the TextViews carry btn-prefixed names but are typed
 * TextView, so only TextView and View methods apply to them. The inflate overloads inflate the
 * layout and delegate to bind. bind resolves each id in turn and throws a NullPointerException
 * naming the first one that is absent.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConnexion;

  /**
   * Typed TextView, not Button, so code that assigns it to a Button variable will not compile.
   */
  @NonNull
  public final TextView btnForgotPassword;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView msgConnexion;

  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnConnexion,
      @NonNull TextView btnForgotPassword, @NonNull TextView btnRegister,
      @NonNull EditText etPassword, @NonNull EditText etUsername,
      @NonNull TextView msgConnexion) {
    this.rootView = rootView;
    this.btnConnexion = btnConnexion;
    this.btnForgotPassword = btnForgotPassword;
    this.btnRegister = btnRegister;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.msgConnexion = msgConnexion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root takes layout params from parent while
    // the add below stays optional.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The order of lookups decides which id is named when several are absent, and btnConnexion
      // is checked first.
      id = R.id.btnConnexion;
      Button btnConnexion = rootView.findViewById(id);
      if (btnConnexion == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      TextView btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.msgConnexion;
      TextView msgConnexion = rootView.findViewById(id);
      if (msgConnexion == null) {
        break missingId;
      }

      // The cast assumes a FrameLayout root and throws ClassCastException otherwise, after all six
      // lookups succeed.
      return new FragmentLoginBinding((FrameLayout) rootView, btnConnexion, btnForgotPassword,
          btnRegister, etPassword, etUsername, msgConnexion);
    }
    // If only etPassword is missing, the first three lookups pass and the break leaves id at
    // etPassword's value, so the message ends in id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
