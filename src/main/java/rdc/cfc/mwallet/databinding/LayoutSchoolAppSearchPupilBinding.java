/*
 * Binds the seven views of R.layout.layout_school_app_search_pupil to fields. inflate creates the
 * tree and calls bind, which looks up each id in order and builds the instance only when all seven
 * are found. Otherwise it throws NullPointerException naming the first absent id.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class LayoutSchoolAppSearchPupilBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonH btnScan;

  @NonNull
  public final ButtonH btnSeek;

  @NonNull
  public final EditText etIDPupil;

  /**
   * separator and separator2 are typed as plain View, so bind takes them without a cast and
   * accepts any view class under those ids.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvTitlePupil;

  /**
   * Reached only from bind, after every lookup has returned a non-null view.
   */
  private LayoutSchoolAppSearchPupilBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonH btnScan, @NonNull ButtonH btnSeek, @NonNull EditText etIDPupil,
      @NonNull View separator, @NonNull View separator2, @NonNull TextView tvOr,
      @NonNull TextView tvTitlePupil) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.btnSeek = btnSeek;
    this.etIDPupil = etIDPupil;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvOr = tvOr;
    this.tvTitlePupil = tvTitlePupil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchoolAppSearchPupilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolAppSearchPupilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root comes back rather than the parent. The addView below
    // attaches it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_school_app_search_pupil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchoolAppSearchPupilBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // btnScan is checked first, so when several ids are absent the error names the earliest one in
    // this sequence.
    missingId: {
      id = R.id.btnScan;
      ButtonH btnScan = (ButtonH) rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnSeek;
      ButtonH btnSeek = (ButtonH) rootView.findViewById(id);
      if (btnSeek == null) {
        break missingId;
      }

      id = R.id.etIDPupil;
      EditText etIDPupil = (EditText) rootView.findViewById(id);
      if (etIDPupil == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = rootView.findViewById(id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = (TextView) rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvTitlePupil;
      TextView tvTitlePupil = (TextView) rootView.findViewById(id);
      if (tvTitlePupil == null) {
        break missingId;
      }

      // Casting the root happens last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all child lookups pass.
      return new LayoutSchoolAppSearchPupilBinding((ConstraintLayout) rootView, btnScan, btnSeek,
          etIDPupil, separator, separator2, tvOr, tvTitlePupil);
    }
    // For an absent etIDPupil the message ends in :id/etIDPupil, the full resource name that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
