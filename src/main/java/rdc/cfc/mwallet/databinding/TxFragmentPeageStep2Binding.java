/*
 * Wraps the tx_fragment_peage_step2 layout in a holder with a ScrollView root and eight child
 * views: two EditTexts, three TextViews, an ImageView, a ButtonH and a LinearLayout.
 * TxFragmentPeageBinding binds it through its tx_fragment_peage_step_2 child, or it can be
 * inflated alone. bind checks the eight ids one after another, reusing a single id variable. The
 * holder is built only when all eight are present, and the first absent one is reported through
 * NullPointerException.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

@SuppressWarnings("all")
public final class TxFragmentPeageStep2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnScanMatricule;

  @NonNull
  public final ButtonH btnValidPeage2;

  @NonNull
  public final EditText edtMactricule;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtProvince;

  @NonNull
  public final TextView txtSelectedPointCash;

  @NonNull
  public final TextView txtTwon;

  private TxFragmentPeageStep2Binding(@NonNull ScrollView rootView,
      @NonNull ImageView btnScanMatricule, @NonNull ButtonH btnValidPeage2,
      @NonNull EditText edtMactricule, @NonNull EditText edtPhone, @NonNull LinearLayout ll,
      @NonNull TextView txtProvince, @NonNull TextView txtSelectedPointCash,
      @NonNull TextView txtTwon) {
    this.rootView = rootView;
    this.btnScanMatricule = btnScanMatricule;
    this.btnValidPeage2 = btnValidPeage2;
    this.edtMactricule = edtMactricule;
    this.edtPhone = edtPhone;
    this.ll = ll;
    this.txtProvince = txtProvince;
    this.txtSelectedPointCash = txtSelectedPointCash;
    this.txtTwon = txtTwon;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentPeageStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentPeageStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so the ScrollView root, not the parent, comes back.
    // Attaching happens in the addView below, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.tx_fragment_peage_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentPeageStep2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order the fields are declared. For example, if txtProvince and txtTwon
    // are both missing, the break at txtProvince leaves id set to R.id.txtProvince, so txtTwon is
    // never reported.
    missingId: {
      id = R.id.btnScanMatricule;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth inside the ScrollView.
      ImageView btnScanMatricule = rootView.findViewById(id);
      if (btnScanMatricule == null) {
        break missingId;
      }

      id = R.id.btnValidPeage2;
      ButtonH btnValidPeage2 = rootView.findViewById(id);
      if (btnValidPeage2 == null) {
        break missingId;
      }

      id = R.id.edtMactricule;
      EditText edtMactricule = rootView.findViewById(id);
      if (edtMactricule == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = rootView.findViewById(id);
      if (edtPhone == null) {
        break missingId;
      }

      // The ll field holds whatever LinearLayout carries R.id.ll; the lookup fails if the view
      // with that id is absent.
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.txtProvince;
      TextView txtProvince = rootView.findViewById(id);
      if (txtProvince == null) {
        break missingId;
      }

      id = R.id.txtSelectedPointCash;
      TextView txtSelectedPointCash = rootView.findViewById(id);
      if (txtSelectedPointCash == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor below means all eight lookups returned
      // non-null.
      id = R.id.txtTwon;
      TextView txtTwon = rootView.findViewById(id);
      if (txtTwon == null) {
        break missingId;
      }

      // The root must be a ScrollView; otherwise this cast throws ClassCastException.
      return new TxFragmentPeageStep2Binding((ScrollView) rootView, btnScanMatricule, btnValidPeage2,
          edtMactricule, edtPhone, ll, txtProvince, txtSelectedPointCash, txtTwon);
    }
    // id still holds the value set just before the failed lookup, and is resolved here to its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
