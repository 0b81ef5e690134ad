/*
 * Gives typed, non-null access to the thirteen views of the fragment_kyc layout and to its
 * FrameLayout root. A caller gets an instance in one of two ways: either inflate overload inflates
 * the layout and hands the root to bind, or the caller calls bind directly on a view it already
 * has. bind looks up each view by id and builds the object only when every lookup succeeds. All
 * fields are final and set once by the private constructor, so a binding does not change after it
 * is created.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class FragmentKycBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as FrameLayout instead of
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonH btRetry;

  @NonNull
  public final ButtonH btnNext1;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPreNom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextInputLayout llEtName;

  @NonNull
  public final TextInputLayout llEtPreNom;

  @NonNull
  public final ScrollView scrollLayout1;

  @NonNull
  public final Spinner spTod;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvLblDob;

  @NonNull
  public final TextView tvLblHint;

  @NonNull
  public final TextView tvLblTod;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentKycBinding(@NonNull FrameLayout rootView, @NonNull ButtonH btRetry,
      @NonNull ButtonH btnNext1, @NonNull EditText etName, @NonNull EditText etPreNom,
      @NonNull LinearLayout llContent, @NonNull TextInputLayout llEtName,
      @NonNull TextInputLayout llEtPreNom, @NonNull ScrollView scrollLayout1,
      @NonNull Spinner spTod, @NonNull TextView tvDob, @NonNull TextView tvLblDob,
      @NonNull TextView tvLblHint, @NonNull TextView tvLblTod) {
    this.rootView = rootView;
    this.btRetry = btRetry;
    this.btnNext1 = btnNext1;
    this.etName = etName;
    this.etPreNom = etPreNom;
    this.llContent = llContent;
    this.llEtName = llEtName;
    this.llEtPreNom = llEtPreNom;
    this.scrollLayout1 = scrollLayout1;
    this.spTod = spTod;
    this.tvDob = tvDob;
    this.tvLblDob = tvLblDob;
    this.tvLblHint = tvLblHint;
    this.tvLblTod = tvLblTod;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKycBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. Passing parent still lets the inflater build
    // layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_kyc, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKycBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Views are looked up in field order, and findViewById searches rootView and its
      // descendants. When several views are absent, the first id not found is the one reported.
      id = R.id.btRetry;
      ButtonH btRetry = rootView.findViewById(id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.btnNext1;
      ButtonH btnNext1 = rootView.findViewById(id);
      if (btnNext1 == null) {
        break missingId;
      }

      // findViewById casts to the declared type, so a view of another type under this id throws
      // ClassCastException here rather than returning null.
      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPreNom;
      EditText etPreNom = rootView.findViewById(id);
      if (etPreNom == null) {
        break missingId;
      }

      // The id is ll_content while the field is llContent, so renaming either side must keep this
      // lookup in step.
      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llEtName;
      TextInputLayout llEtName = rootView.findViewById(id);
      if (llEtName == null) {
        break missingId;
      }

      id = R.id.llEtPreNom;
      TextInputLayout llEtPreNom = rootView.findViewById(id);
      if (llEtPreNom == null) {
        break missingId;
      }

      id = R.id.scrollLayout1;
      ScrollView scrollLayout1 = rootView.findViewById(id);
      if (scrollLayout1 == null) {
        break missingId;
      }

      id = R.id.spTod;
      Spinner spTod = rootView.findViewById(id);
      if (spTod == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = rootView.findViewById(id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvLblDob;
      TextView tvLblDob = rootView.findViewById(id);
      if (tvLblDob == null) {
        break missingId;
      }

      id = R.id.tvLblHint;
      TextView tvLblHint = rootView.findViewById(id);
      if (tvLblHint == null) {
        break missingId;
      }

      id = R.id.tvLblTod;
      TextView tvLblTod = rootView.findViewById(id);
      if (tvLblTod == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type throws
      // ClassCastException here, after all thirteen lookups have passed.
      return new FragmentKycBinding((FrameLayout) rootView, btRetry, btnNext1, etName, etPreNom,
          llContent, llEtName, llEtPreNom, scrollLayout1, spTod, tvDob, tvLblDob, tvLblHint,
          tvLblTod);
    }
    // getResourceName gives the full resource name of the id. For example, if only tvDob is
    // missing, the message ends in id/tvDob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
