/*
 * Binds the activity_mon_profil layout to typed fields. The inflate methods turn the layout
 * resource into a view tree and hand its root to bind. bind looks up each required child by id and
 * passes them all to the private constructor. In both paths a missing child stops construction
 * with a NullPointerException naming its id, so a built instance has every field non-null. The
 * fields are final, so each binding stays tied to the one tree it was built from.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityMonProfilBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView. bind takes it from the cast root instead of from a
   * findViewById lookup, so it needs no missing-id check.
   */
  @NonNull
  public final RelativeLayout activityMonProfil;

  @NonNull
  public final Button btnAddAccount;

  @NonNull
  public final Button btnChangerCodePIN;

  @NonNull
  public final ImageView btnPageRetour;

  @NonNull
  public final Button btnmodifiermotdepasse;

  @NonNull
  public final ImageView imgsplash;

  @NonNull
  public final LinearLayout imvFond;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView posidLabelTextview;

  @NonNull
  public final FrameLayout profilFragment;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView txtviewcodeag;

  @NonNull
  public final TextView txtviewidag;

  @NonNull
  public final TextView txtviewnomag;

  @NonNull
  public final TextView txtviewposid;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * child argument for null. The constructor itself just stores the references.
   */
  private ActivityMonProfilBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMonProfil, @NonNull Button btnAddAccount,
      @NonNull Button btnChangerCodePIN, @NonNull ImageView btnPageRetour,
      @NonNull Button btnmodifiermotdepasse, @NonNull ImageView imgsplash,
      @NonNull LinearLayout imvFond, @NonNull ListView listView,
      @NonNull TextView posidLabelTextview, @NonNull FrameLayout profilFragment,
      @NonNull ScrollView scrollView2, @NonNull TextView textView16, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView8, @NonNull TextView tvPageTitle,
      @NonNull TextView tvPhoneNumber, @NonNull TextView txtviewcodeag,
      @NonNull TextView txtviewidag, @NonNull TextView txtviewnomag,
      @NonNull TextView txtviewposid) {
    this.rootView = rootView;
    this.activityMonProfil = activityMonProfil;
    this.btnAddAccount = btnAddAccount;
    this.btnChangerCodePIN = btnChangerCodePIN;
    this.btnPageRetour = btnPageRetour;
    this.btnmodifiermotdepasse = btnmodifiermotdepasse;
    this.imgsplash = imgsplash;
    this.imvFond = imvFond;
    this.listView = listView;
    this.posidLabelTextview = posidLabelTextview;
    this.profilFragment = profilFragment;
    this.scrollView2 = scrollView2;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView8 = textView8;
    this.tvPageTitle = tvPageTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.txtviewcodeag = txtviewcodeag;
    this.txtviewidag = txtviewidag;
    this.txtviewnomag = txtviewnomag;
    this.txtviewposid = txtviewposid;
  }

  /**
   * The return type is narrowed to RelativeLayout from ViewBinding's View, a covariant override,
   * so callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonProfilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout attributes have no container to be resolved against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonProfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the call returns the inflated
    // root rather than the parent. The parent is passed only so the root gets layout params that
    // fit it; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_mon_profil, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMonProfilBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast is the only check on the root's type; a root that is not a RelativeLayout throws
      // ClassCastException here, before any lookup.
      RelativeLayout activityMonProfil = (RelativeLayout) rootView;

      // id is set before each lookup so that on a break it still holds the id that failed. For
      // example, if btnAddAccount is present but btnChangerCodePIN is not, id equals
      // R.id.btnChangerCodePIN when control leaves the block.
      id = R.id.btnAddAccount;
      // findViewById searches the root and its descendants. The result is assigned to the declared
      // type, so a view with this id of another class throws ClassCastException instead of
      // breaking out.
      Button btnAddAccount = rootView.findViewById(id);
      if (btnAddAccount == null) {
        break missingId;
      }

      id = R.id.btnChangerCodePIN;
      Button btnChangerCodePIN = rootView.findViewById(id);
      if (btnChangerCodePIN == null) {
        break missingId;
      }

      id = R.id.btnPageRetour;
      ImageView btnPageRetour = rootView.findViewById(id);
      if (btnPageRetour == null) {
        break missingId;
      }

      id = R.id.btnmodifiermotdepasse;
      Button btnmodifiermotdepasse = rootView.findViewById(id);
      if (btnmodifiermotdepasse == null) {
        break missingId;
      }

      id = R.id.imgsplash;
      ImageView imgsplash = rootView.findViewById(id);
      if (imgsplash == null) {
        break missingId;
      }

      id = R.id.imvFond;
      LinearLayout imvFond = rootView.findViewById(id);
      if (imvFond == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.posid_label_textview;
      TextView posidLabelTextview = rootView.findViewById(id);
      if (posidLabelTextview == null) {
        break missingId;
      }

      id = R.id.profilFragment;
      FrameLayout profilFragment = rootView.findViewById(id);
      if (profilFragment == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = rootView.findViewById(id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtviewcodeag;
      TextView txtviewcodeag = rootView.findViewById(id);
      if (txtviewcodeag == null) {
        break missingId;
      }

      id = R.id.txtviewidag;
      TextView txtviewidag = rootView.findViewById(id);
      if (txtviewidag == null) {
        break missingId;
      }

      id = R.id.txtviewnomag;
      TextView txtviewnomag = rootView.findViewById(id);
      if (txtviewnomag == null) {
        break missingId;
      }

      id = R.id.txtviewposid;
      TextView txtviewposid = rootView.findViewById(id);
      if (txtviewposid == null) {
        break missingId;
      }

      // This line is reached only when all twenty lookups have succeeded. The root is passed
      // twice, as rootView and as activityMonProfil.
      return new ActivityMonProfilBinding((RelativeLayout) rootView, activityMonProfil,
          btnAddAccount, btnChangerCodePIN, btnPageRetour, btnmodifiermotdepasse, imgsplash,
          imvFond, listView, posidLabelTextview, profilFragment, scrollView2, textView16,
          textView17, textView18, textView8, tvPageTitle, tvPhoneNumber, txtviewcodeag,
          txtviewidag, txtviewnomag, txtviewposid);
    }
    // This line is reachable only through a break. getResourceName turns the numeric id into its
    // package:type/name form, e.g. ending in id/txtviewposid when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even if several are absent. The
    // exception is unchecked, so callers of bind carry no compile-time obligation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
