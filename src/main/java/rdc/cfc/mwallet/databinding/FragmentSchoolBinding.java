/*
 * Inflates or wraps the fragment_school layout and exposes its four required ScrollView panels as
 * typed fields. Both inflate overloads build the view tree and hand its root to bind. bind finds
 * each panel by id in a fixed order and calls the private constructor once all four are found.
 * Otherwise it throws, naming the first id that was missing. The root must be a LinearLayout,
 * because bind casts it to that type.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class FragmentSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView llLayoutSchoolInfofrais;

  @NonNull
  public final ScrollView llLayoutSchoolPaymentSuccess;

  @NonNull
  public final ScrollView llLayoutSchoolResultPupil;

  @NonNull
  public final ScrollView llLayoutSchoolSearchPupil;

  /**
   * The constructor is private, so instances come only from bind, and every field is non-null once
   * a binding exists.
   */
  private FragmentSchoolBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView llLayoutSchoolInfofrais, @NonNull ScrollView llLayoutSchoolPaymentSuccess,
      @NonNull ScrollView llLayoutSchoolResultPupil,
      @NonNull ScrollView llLayoutSchoolSearchPupil) {
    this.rootView = rootView;
    this.llLayoutSchoolInfofrais = llLayoutSchoolInfofrais;
    this.llLayoutSchoolPaymentSuccess = llLayoutSchoolPaymentSuccess;
    this.llLayoutSchoolResultPupil = llLayoutSchoolResultPupil;
    this.llLayoutSchoolSearchPupil = llLayoutSchoolSearchPupil;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // root from the parent without adding it. The attach is done by hand below, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_school, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchoolBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the lookup that failed. For example, if only llLayoutSchoolResultPupil
    // is absent, the first two lookups pass, the third breaks, and the fourth is never tried.
    missingId: {
      id = R.id.llLayoutSchoolInfofrais;
      ScrollView llLayoutSchoolInfofrais = rootView.findViewById(id);
      if (llLayoutSchoolInfofrais == null) {
        break missingId;
      }

      id = R.id.llLayoutSchoolPaymentSuccess;
      ScrollView llLayoutSchoolPaymentSuccess = rootView.findViewById(id);
      if (llLayoutSchoolPaymentSuccess == null) {
        break missingId;
      }

      id = R.id.llLayoutSchoolResultPupil;
      ScrollView llLayoutSchoolResultPupil = rootView.findViewById(id);
      if (llLayoutSchoolResultPupil == null) {
        break missingId;
      }

      id = R.id.llLayoutSchoolSearchPupil;
      ScrollView llLayoutSchoolSearchPupil = rootView.findViewById(id);
      if (llLayoutSchoolSearchPupil == null) {
        break missingId;
      }

      return new FragmentSchoolBinding((LinearLayout) rootView, llLayoutSchoolInfofrais,
          llLayoutSchoolPaymentSuccess, llLayoutSchoolResultPupil, llLayoutSchoolSearchPupil);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
