/*
 * Binds the views of a second screen layout by type: a next button, two date fields, an id-number
 * input, a switch, two spinners, guidelines and labels. inflate builds the view tree from the
 * layout resource and passes it to bind. bind finds each required child by id in a fixed order and
 * builds the object only if all of them exist. If one is missing, bind throws instead of returning
 * a binding with null fields. All fields are final, so a binding always points at the views that
 * bind found.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutEnvoiArgentWuOperation3Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the root to ConstraintLayout, so a root of any other
   * type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNextExp3;

  /**
   * Both date fields are declared as TextView, unlike etNumeroIDExp, which is an EditText, so only
   * the number field offers EditText methods through this binding.
   */
  @NonNull
  public final TextView etDateDeliveryIDExp;

  @NonNull
  public final TextView etDateExpirationIDExp;

  @NonNull
  public final EditText etNumeroIDExp;

  /**
   * Guidelines are required like the other views; removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final Guideline guideLineTop;

  @NonNull
  public final LinearLayout llHowToReceiveNotice;

  @NonNull
  public final Spinner spCountryDelivery;

  @NonNull
  public final Spinner spTypeCarte;

  /**
   * Uses the framework Switch class, so the layout's view with this id must be that type or a
   * subclass.
   */
  @NonNull
  public final Switch swIDWithXpExp;

  @NonNull
  public final TextView tvLblNationality;

  @NonNull
  public final TextView tvLblPaysBirth;

  @NonNull
  public final TextView tvSubTitle2;

  /**
   * Private so that construction goes through bind, which passes only views it has already found.
   */
  private LayoutEnvoiArgentWuOperation3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNextExp3, @NonNull TextView etDateDeliveryIDExp,
      @NonNull TextView etDateExpirationIDExp, @NonNull EditText etNumeroIDExp,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull Guideline guideLineTop, @NonNull LinearLayout llHowToReceiveNotice,
      @NonNull Spinner spCountryDelivery, @NonNull Spinner spTypeCarte,
      @NonNull Switch swIDWithXpExp, @NonNull TextView tvLblNationality,
      @NonNull TextView tvLblPaysBirth, @NonNull TextView tvSubTitle2) {
    this.rootView = rootView;
    this.btnNextExp3 = btnNextExp3;
    this.etDateDeliveryIDExp = etDateDeliveryIDExp;
    this.etDateExpirationIDExp = etDateExpirationIDExp;
    this.etNumeroIDExp = etNumeroIDExp;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.guideLineTop = guideLineTop;
    this.llHowToReceiveNotice = llHowToReceiveNotice;
    this.spCountryDelivery = spCountryDelivery;
    this.spTypeCarte = spTypeCarte;
    this.swIDWithXpExp = swIDWithXpExp;
    this.tvLblNationality = tvLblNationality;
    this.tvLblPaysBirth = tvLblPaysBirth;
    this.tvSubTitle2 = tvSubTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and without container layout parameters.
   */
  @NonNull
  public static LayoutEnvoiArgentWuOperation3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEnvoiArgentWuOperation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the inflater returns this layout's own root and not the parent;
    // the parent, if any, only provides layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.layout_envoi_argent_wu_operation3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree that was inflated elsewhere, provided it holds every id below and its root is
   * a ConstraintLayout.
   */
  @NonNull
  public static LayoutEnvoiArgentWuOperation3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // break jumps past the return while id still names the view that was not found, so the code
    // after the block can report it.
    missingId: {
      // The first missing view in this sequence is the only one reported: with both spTypeCarte
      // and tvSubTitle2 absent, the error names spTypeCarte.
      id = R.id.btnNextExp3;
      Button btnNextExp3 = rootView.findViewById(id);
      if (btnNextExp3 == null) {
        break missingId;
      }

      id = R.id.etDateDeliveryIDExp;
      TextView etDateDeliveryIDExp = rootView.findViewById(id);
      if (etDateDeliveryIDExp == null) {
        break missingId;
      }

      id = R.id.etDateExpirationIDExp;
      TextView etDateExpirationIDExp = rootView.findViewById(id);
      if (etDateExpirationIDExp == null) {
        break missingId;
      }

      id = R.id.etNumeroIDExp;
      EditText etNumeroIDExp = rootView.findViewById(id);
      if (etNumeroIDExp == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = rootView.findViewById(id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = rootView.findViewById(id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.guideLineTop;
      Guideline guideLineTop = rootView.findViewById(id);
      if (guideLineTop == null) {
        break missingId;
      }

      id = R.id.llHowToReceiveNotice;
      LinearLayout llHowToReceiveNotice = rootView.findViewById(id);
      if (llHowToReceiveNotice == null) {
        break missingId;
      }

      id = R.id.spCountryDelivery;
      Spinner spCountryDelivery = rootView.findViewById(id);
      if (spCountryDelivery == null) {
        break missingId;
      }

      id = R.id.spTypeCarte;
      Spinner spTypeCarte = rootView.findViewById(id);
      if (spTypeCarte == null) {
        break missingId;
      }

      id = R.id.swIDWithXpExp;
      Switch swIDWithXpExp = rootView.findViewById(id);
      if (swIDWithXpExp == null) {
        break missingId;
      }

      id = R.id.tvLblNationality;
      TextView tvLblNationality = rootView.findViewById(id);
      if (tvLblNationality == null) {
        break missingId;
      }

      id = R.id.tvLblPaysBirth;
      TextView tvLblPaysBirth = rootView.findViewById(id);
      if (tvLblPaysBirth == null) {
        break missingId;
      }

      id = R.id.tvSubTitle2;
      TextView tvSubTitle2 = rootView.findViewById(id);
      if (tvSubTitle2 == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups returned a view; the root cast is the last thing that
      // can still fail.
      return new LayoutEnvoiArgentWuOperation3Binding((ConstraintLayout) rootView, btnNextExp3,
          etDateDeliveryIDExp, etDateExpirationIDExp, etNumeroIDExp, guideLineEnd, guideLineStart,
          guideLineTop, llHowToReceiveNotice, spCountryDelivery, spTypeCarte, swIDWithXpExp,
          tvLblNationality, tvLblPaysBirth, tvSubTitle2);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
