/*
 * Wraps the fragment_scan layout: a FrameLayout root with two Buttons, one EditText and five
 * TextViews exposed as public final fields. The inflate overloads create the tree and hand it to
 * bind, which looks up the eight children in order and returns the binding only when all exist.
 * The first missing id is reported in a NullPointerException.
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

public final class FragmentScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnQRCodeScan;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final EditText etTicketNumber;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvCategorie;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvTarif;

  /**
   * Private: bind is the only caller and passes views it has already checked for null.
   */
  private FragmentScanBinding(@NonNull FrameLayout rootView, @NonNull Button btnQRCodeScan,
      @NonNull Button btnScan, @NonNull EditText etTicketNumber, @NonNull TextView tvArticle,
      @NonNull TextView tvCategorie, @NonNull TextView tvMessage, @NonNull TextView tvPass,
      @NonNull TextView tvTarif) {
    this.rootView = rootView;
    this.btnQRCodeScan = btnQRCodeScan;
    this.btnScan = btnScan;
    this.etTicketNumber = etTicketNumber;
    this.tvArticle = tvArticle;
    this.tvCategorie = tvCategorie;
    this.tvMessage = tvMessage;
    this.tvPass = tvPass;
    this.tvTarif = tvTarif;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root for that parent without attaching it;
    // attachToParent true then adds it through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookup order fixes which id is reported: with btnScan and tvTarif both absent, the
      // exception names btnScan and tvTarif is never looked up.
      id = R.id.btnQRCodeScan;
      Button btnQRCodeScan = rootView.findViewById(id);
      if (btnQRCodeScan == null) {
        break missingId;
      }

      id = R.id.btnScan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.etTicketNumber;
      // The result of findViewById is cast to the declared type at assignment. A view with this id
      // that is not an EditText therefore throws ClassCastException rather than breaking out.
      EditText etTicketNumber = rootView.findViewById(id);
      if (etTicketNumber == null) {
        break missingId;
      }

      id = R.id.tvArticle;
      TextView tvArticle = rootView.findViewById(id);
      if (tvArticle == null) {
        break missingId;
      }

      id = R.id.tvCategorie;
      TextView tvCategorie = rootView.findViewById(id);
      if (tvCategorie == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = rootView.findViewById(id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tvTarif;
      TextView tvTarif = rootView.findViewById(id);
      if (tvTarif == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the cast requires a FrameLayout root.
      return new FragmentScanBinding((FrameLayout) rootView, btnQRCodeScan, btnScan, etTicketNumber,
          tvArticle, tvCategorie, tvMessage, tvPass, tvTarif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
