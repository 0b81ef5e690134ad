/*
 * Gives typed access to the operation details layout: two image buttons, two guidelines, a
 * RecyclerView, three TextViews and a separator view, all under a LinearLayout root. inflate
 * builds the layout and passes its root to bind. bind finds each child by ID in order, throws
 * naming the first one missing, and creates the instance only after all are found. The root is
 * exposed twice, through getRoot and through the detailsContenair field.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

/**
 * A view Binding object can be used to directly reference all {@link View}s with IDs in the
 * corresponding layout.
 */
public final class LayoutOperationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnShare;

  /**
   * Refers to the same LinearLayout as rootView; bind takes it from the root instead of searching
   * for it.
   */
  @NonNull
  public final LinearLayout detailsContenair;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final RecyclerView rcwDetails;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMontant;

  @NonNull
  public final TextView tvProduit;

  @NonNull
  public final View vSeparator1;

  /**
   * Reached only from bind after every lookup has succeeded, so each field holds a non-null view.
   */
  private LayoutOperationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnShare,
      @NonNull LinearLayout detailsContenair, @NonNull Guideline leftGuide,
      @NonNull RecyclerView rcwDetails, @NonNull Guideline rightGuide, @NonNull TextView tvDate,
      @NonNull TextView tvMontant, @NonNull TextView tvProduit, @NonNull View vSeparator1) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnShare = btnShare;
    this.detailsContenair = detailsContenair;
    this.leftGuide = leftGuide;
    this.rcwDetails = rcwDetails;
    this.rightGuide = rightGuide;
    this.tvDate = tvDate;
    this.tvMontant = tvMontant;
    this.tvProduit = tvProduit;
    this.vSeparator1 = vSeparator1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOperationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOperationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_operation_details, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOperationDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any break here skips the return and jumps to the exception code, where id still names the
    // failed lookup.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      // No lookup is made here, so id stays at R.id.btnShare; if the root is not a LinearLayout
      // this cast throws ClassCastException rather than reaching the missing-view message.
      LinearLayout detailsContenair = (LinearLayout) rootView;

      id = R.id.leftGuide;
      Guideline leftGuide = rootView.findViewById(id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.rcwDetails;
      RecyclerView rcwDetails = rootView.findViewById(id);
      if (rcwDetails == null) {
        break missingId;
      }

      id = R.id.rightGuide;
      Guideline rightGuide = rootView.findViewById(id);
      if (rightGuide == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMontant;
      TextView tvMontant = rootView.findViewById(id);
      if (tvMontant == null) {
        break missingId;
      }

      id = R.id.tvProduit;
      TextView tvProduit = rootView.findViewById(id);
      if (tvProduit == null) {
        break missingId;
      }

      // The separator is typed as plain View, so a view of any class with this ID satisfies the
      // lookup.
      id = R.id.vSeparator1;
      View vSeparator1 = rootView.findViewById(id);
      if (vSeparator1 == null) {
        break missingId;
      }

      return new LayoutOperationDetailsBinding((LinearLayout) rootView, btnClose, btnShare,
          detailsContenair, leftGuide, rcwDetails, rightGuide, tvDate, tvMontant, tvProduit,
          vSeparator1);
    }
    // If rcwDetails is absent, btnClose, btnShare and leftGuide were already found, id equals
    // R.id.rcwDetails, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
