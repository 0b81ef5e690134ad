/*
 * Holds the views of the activity_menu_principal layout in typed final fields, so callers reach
 * the root and its four buttons without repeated lookups. inflate builds the view tree from the
 * layout and passes its root to bind. bind resolves every child by id and builds an instance only
 * when all of them were found, so a returned binding never holds a null field.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityMenuPrincipalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout activityMenuPrincipal;

  @NonNull
  public final Button btncashoutmenu;

  @NonNull
  public final Button btnreportingmenu;

  @NonNull
  public final Button btntransfertargentmenu;

  @NonNull
  public final Button btnvasmenu;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup returned a
   * view.
   */
  private ActivityMenuPrincipalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMenuPrincipal, @NonNull Button btncashoutmenu,
      @NonNull Button btnreportingmenu, @NonNull Button btntransfertargentmenu,
      @NonNull Button btnvasmenu) {
    this.rootView = rootView;
    this.activityMenuPrincipal = activityMenuPrincipal;
    this.btncashoutmenu = btncashoutmenu;
    this.btnreportingmenu = btnreportingmenu;
    this.btntransfertargentmenu = btntransfertargentmenu;
    this.btnvasmenu = btnvasmenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuPrincipalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuPrincipalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, which bind needs, instead of the
    // parent; a given parent still supplies matching layout params. Attaching happens by hand
    // afterwards, so attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_menu_principal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuPrincipalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    LinearLayout activityMenuPrincipal = (LinearLayout) rootView;

    int id;
    // A break skips the return, and id still holds the id that just failed; e.g. with
    // btncashoutmenu found but btnreportingmenu absent, id equals R.id.btnreportingmenu at the
    // throw.
    missingId: {
      id = R.id.btncashoutmenu;
      Button btncashoutmenu = rootView.findViewById(id);
      if (btncashoutmenu == null) {
        break missingId;
      }

      id = R.id.btnreportingmenu;
      Button btnreportingmenu = rootView.findViewById(id);
      if (btnreportingmenu == null) {
        break missingId;
      }

      id = R.id.btntransfertargentmenu;
      Button btntransfertargentmenu = rootView.findViewById(id);
      if (btntransfertargentmenu == null) {
        break missingId;
      }

      id = R.id.btnvasmenu;
      Button btnvasmenu = rootView.findViewById(id);
      if (btnvasmenu == null) {
        break missingId;
      }

      return new ActivityMenuPrincipalBinding((LinearLayout) rootView, activityMenuPrincipal,
          btncashoutmenu, btnreportingmenu, btntransfertargentmenu, btnvasmenu);
    }
    // Turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
