/*
 * Wraps the tx_fragment_peage_step4 layout in a holder with a ScrollView root, a ButtonH and seven
 * TextViews. TxFragmentPeageBinding binds it from its tx_fragment_peage_step_4 child, and the
 * inflate overloads can create it alone. bind looks up the eight children in order by id. It
 * builds the holder only when every lookup succeeds, and otherwise throws NullPointerException
 * naming the first id not found.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

@SuppressWarnings("all")
public final class TxFragmentPeageStep4Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ButtonH btnValidPeage4;

  @NonNull
  public final TextView repCat;

  @NonNull
  public final TextView repMat;

  @NonNull
  public final TextView repPoint;

  @NonNull
  public final TextView repProv;

  @NonNull
  public final TextView repTel;

  @NonNull
  public final TextView repTypVeh;

  @NonNull
  public final TextView repVille;

  private TxFragmentPeageStep4Binding(@NonNull ScrollView rootView,
      @NonNull ButtonH btnValidPeage4, @NonNull TextView repCat, @NonNull TextView repMat,
      @NonNull TextView repPoint, @NonNull TextView repProv, @NonNull TextView repTel,
      @NonNull TextView repTypVeh, @NonNull TextView repVille) {
    this.rootView = rootView;
    this.btnValidPeage4 = btnValidPeage4;
    this.repCat = repCat;
    this.repMat = repMat;
    this.repPoint = repPoint;
    this.repProv = repProv;
    this.repTel = repTel;
    this.repTypVeh = repTypVeh;
    this.repVille = repVille;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TxFragmentPeageStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxFragmentPeageStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ScrollView itself. Attaching is left to
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tx_fragment_peage_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxFragmentPeageStep4Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Eight lookups share one id variable that is reassigned before each. For example, with
    // repProv and repVille both absent, the break at repProv reports only repProv.
    missingId: {
      id = R.id.btnValidPeage4;
      ButtonH btnValidPeage4 = rootView.findViewById(id);
      if (btnValidPeage4 == null) {
        break missingId;
      }

      // The seven TextViews are checked in this order: repCat, repMat, repPoint, repProv, repTel,
      // repTypVeh, repVille.
      id = R.id.repCat;
      TextView repCat = rootView.findViewById(id);
      if (repCat == null) {
        break missingId;
      }

      id = R.id.repMat;
      TextView repMat = rootView.findViewById(id);
      if (repMat == null) {
        break missingId;
      }

      id = R.id.repPoint;
      TextView repPoint = rootView.findViewById(id);
      if (repPoint == null) {
        break missingId;
      }

      id = R.id.repProv;
      TextView repProv = rootView.findViewById(id);
      if (repProv == null) {
        break missingId;
      }

      id = R.id.repTel;
      TextView repTel = rootView.findViewById(id);
      if (repTel == null) {
        break missingId;
      }

      id = R.id.repTypVeh;
      TextView repTypVeh = rootView.findViewById(id);
      if (repTypVeh == null) {
        break missingId;
      }

      id = R.id.repVille;
      TextView repVille = rootView.findViewById(id);
      if (repVille == null) {
        break missingId;
      }

      // Reached only after all eight lookups are non-null. A root other than ScrollView fails this
      // cast with ClassCastException.
      return new TxFragmentPeageStep4Binding((ScrollView) rootView, btnValidPeage4, repCat, repMat,
          repPoint, repProv, repTel, repTypVeh, repVille);
    }
    // Converts the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
