/*
 * Binds R.layout.list_itemtransfert, a RelativeLayout holding five TextViews, to final fields so
 * adapter or screen code can write to them directly. Both inflate overloads inflate the layout and
 * then call bind, which accepts any already inflated view. bind resolves the ids one by one and
 * either returns a complete binding or throws with the name of the first id it could not find. No
 * field can be null, because only bind calls the private constructor and it checks each view
 * first.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ListItemtransfertBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView txtviewagencetransfert;

  public final TextView txtviewdevisetransfert;

  public final TextView txtviewheuretransfert;

  public final TextView txtviewmontanttransfert;

  public final TextView txtviewtypetransfert;

  private ListItemtransfertBinding(RelativeLayout rootView, TextView txtviewagencetransfert,
      TextView txtviewdevisetransfert, TextView txtviewheuretransfert,
      TextView txtviewmontanttransfert, TextView txtviewtypetransfert) {
    this.rootView = rootView;
    this.txtviewagencetransfert = txtviewagencetransfert;
    this.txtviewdevisetransfert = txtviewdevisetransfert;
    this.txtviewheuretransfert = txtviewheuretransfert;
    this.txtviewmontanttransfert = txtviewmontanttransfert;
    this.txtviewtypetransfert = txtviewtypetransfert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemtransfertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemtransfertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is a separate step so root stays
    // the inflated RelativeLayout. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_itemtransfert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemtransfertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, reported when it is missing.
    int id;
    // The labeled block gives every failed lookup one shared exit. If txtviewdevisetransfert is
    // missing, id still holds R.id.txtviewdevisetransfert at the break, so that is the name
    // reported.
    missingId: {
      id = R.id.txtviewagencetransfert;
      TextView txtviewagencetransfert = (TextView) rootView.findViewById(id);
      if (txtviewagencetransfert == null) {
        break missingId;
      }

      id = R.id.txtviewdevisetransfert;
      TextView txtviewdevisetransfert = (TextView) rootView.findViewById(id);
      if (txtviewdevisetransfert == null) {
        break missingId;
      }

      id = R.id.txtviewheuretransfert;
      TextView txtviewheuretransfert = (TextView) rootView.findViewById(id);
      if (txtviewheuretransfert == null) {
        break missingId;
      }

      id = R.id.txtviewmontanttransfert;
      TextView txtviewmontanttransfert = (TextView) rootView.findViewById(id);
      if (txtviewmontanttransfert == null) {
        break missingId;
      }

      id = R.id.txtviewtypetransfert;
      TextView txtviewtypetransfert = (TextView) rootView.findViewById(id);
      if (txtviewtypetransfert == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point; the root must still be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new ListItemtransfertBinding((RelativeLayout) rootView, txtviewagencetransfert,
          txtviewdevisetransfert, txtviewheuretransfert, txtviewmontanttransfert,
          txtviewtypetransfert);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. It throws Resources.NotFoundException instead if the view's Resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
