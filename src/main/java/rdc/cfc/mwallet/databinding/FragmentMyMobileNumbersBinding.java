/*
 * Binds the my mobile numbers layout, a NestedScrollView root, to ten typed fields: two
 * ConstraintLayout sections, a ButtonH, a checkbox, a phone text field, a spinner, a RecyclerView,
 * a progress bar and two labels. inflate builds the tree and hands it to bind, which resolves ids
 * from btnValider to tvLblNoneContact in that order and throws on the first absent one. The
 * constructor is private, so the only instances are those bind builds from a tree in which all ten
 * views exist.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public final class FragmentMyMobileNumbersBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ButtonH btnValider;

  @NonNull
  public final CheckBox checkMarchant;

  @NonNull
  public final ConstraintLayout clAddNumLayout;

  @NonNull
  public final ConstraintLayout clLayoutList;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final Spinner spSelectAccount;

  @NonNull
  public final TextView tvLblAddNewMobileNumbers;

  @NonNull
  public final TextView tvLblNoneContact;

  /**
   * Stores the views as given; bind makes sure each is non-null before calling.
   */
  private FragmentMyMobileNumbersBinding(@NonNull NestedScrollView rootView,
      @NonNull ButtonH btnValider, @NonNull CheckBox checkMarchant,
      @NonNull ConstraintLayout clAddNumLayout, @NonNull ConstraintLayout clLayoutList,
      @NonNull EditText etPhoneNumber, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recycleView, @NonNull Spinner spSelectAccount,
      @NonNull TextView tvLblAddNewMobileNumbers, @NonNull TextView tvLblNoneContact) {
    this.rootView = rootView;
    this.btnValider = btnValider;
    this.checkMarchant = checkMarchant;
    this.clAddNumLayout = clAddNumLayout;
    this.clLayoutList = clLayoutList;
    this.etPhoneNumber = etPhoneNumber;
    this.progressBar = progressBar;
    this.recycleView = recycleView;
    this.spSelectAccount = spSelectAccount;
    this.tvLblAddNewMobileNumbers = tvLblAddNewMobileNumbers;
    this.tvLblNoneContact = tvLblNoneContact;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyMobileNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyMobileNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only borrows parent's layout params. The manual addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_mobile_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyMobileNumbersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only spSelectAccount is missing, the first seven lookups succeed and id is left at
    // R.id.spSelectAccount when the break fires. tvLblAddNewMobileNumbers and tvLblNoneContact are
    // then never searched.
    missingId: {
      id = R.id.btnValider;
      // The generic lookup casts on assignment, so a view of a class other than ButtonH with this
      // id throws ClassCastException instead of breaking out.
      ButtonH btnValider = rootView.findViewById(id);
      if (btnValider == null) {
        break missingId;
      }

      id = R.id.checkMarchant;
      CheckBox checkMarchant = rootView.findViewById(id);
      if (checkMarchant == null) {
        break missingId;
      }

      id = R.id.clAddNumLayout;
      ConstraintLayout clAddNumLayout = rootView.findViewById(id);
      if (clAddNumLayout == null) {
        break missingId;
      }

      id = R.id.clLayoutList;
      ConstraintLayout clLayoutList = rootView.findViewById(id);
      if (clLayoutList == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = rootView.findViewById(id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.spSelectAccount;
      Spinner spSelectAccount = rootView.findViewById(id);
      if (spSelectAccount == null) {
        break missingId;
      }

      id = R.id.tvLblAddNewMobileNumbers;
      TextView tvLblAddNewMobileNumbers = rootView.findViewById(id);
      if (tvLblAddNewMobileNumbers == null) {
        break missingId;
      }

      id = R.id.tvLblNoneContact;
      TextView tvLblNoneContact = rootView.findViewById(id);
      if (tvLblNoneContact == null) {
        break missingId;
      }

      // Only reached with all ten views non-null; the cast requires the root to be a
      // NestedScrollView, which bind does not check beforehand.
      return new FragmentMyMobileNumbersBinding((NestedScrollView) rootView, btnValider,
          checkMarchant, clAddNumLayout, clLayoutList, etPhoneNumber, progressBar, recycleView,
          spSelectAccount, tvLblAddNewMobileNumbers, tvLblNoneContact);
    }
    // The message uses the resource name of the id, not its integer, so a missing view is reported
    // by its layout id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
