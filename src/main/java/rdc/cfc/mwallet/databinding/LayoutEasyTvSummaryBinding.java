/*
 * Binds the views of the layout_easy_tv_summary layout to typed fields, so callers reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes a root that is already inflated straight to bind. bind
 * finds each required child by id and takes the root itself as the LinearLayout summary container.
 * Only then does it build the holder through the private constructor, whose fields are final and
 * set once. Any missing child aborts with an exception instead of returning a partly filled
 * binding.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class LayoutEasyTvSummaryBinding implements ViewBinding {
  /**
   * The view that bind received, typed as LinearLayout because bind casts it; getRoot returns this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNewEasyTV;

  @NonNull
  public final Button btnToCheck;

  /**
   * This is not a child lookup: bind assigns the root itself here, so this field and getRoot refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llEasyTVSummary;

  @NonNull
  public final LinearLayout resumeEVOpLayout;

  @NonNull
  public final LinearLayout resumeEVOpToChck;

  @NonNull
  public final TextView tvCommissionRecu;

  @NonNull
  public final TextView tvDateFinValidite;

  @NonNull
  public final TextView tvErrorMsgToCheck;

  @NonNull
  public final TextView tvInfoETvOperation;

  @NonNull
  public final TextView tvSummaryCardNumber;

  @NonNull
  public final TextView tvSummaryMontant;

  @NonNull
  public final TextView tvSummaryPhoneNumber;

  private LayoutEasyTvSummaryBinding(@NonNull LinearLayout rootView, @NonNull Button btnNewEasyTV,
      @NonNull Button btnToCheck, @NonNull LinearLayout llEasyTVSummary,
      @NonNull LinearLayout resumeEVOpLayout, @NonNull LinearLayout resumeEVOpToChck,
      @NonNull TextView tvCommissionRecu, @NonNull TextView tvDateFinValidite,
      @NonNull TextView tvErrorMsgToCheck, @NonNull TextView tvInfoETvOperation,
      @NonNull TextView tvSummaryCardNumber, @NonNull TextView tvSummaryMontant,
      @NonNull TextView tvSummaryPhoneNumber) {
    this.rootView = rootView;
    this.btnNewEasyTV = btnNewEasyTV;
    this.btnToCheck = btnToCheck;
    this.llEasyTVSummary = llEasyTVSummary;
    this.resumeEVOpLayout = resumeEVOpLayout;
    this.resumeEVOpToChck = resumeEVOpToChck;
    this.tvCommissionRecu = tvCommissionRecu;
    this.tvDateFinValidite = tvDateFinValidite;
    this.tvErrorMsgToCheck = tvErrorMsgToCheck;
    this.tvInfoETvOperation = tvInfoETvOperation;
    this.tvSummaryCardNumber = tvSummaryCardNumber;
    this.tvSummaryMontant = tvSummaryMontant;
    this.tvSummaryPhoneNumber = tvSummaryPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEasyTvSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEasyTvSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that parent type, while false keeps
    // it from attaching; with true the inflater would return the parent rather than the inflated
    // view, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_easy_tv_summary, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEasyTvSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnNewEasyTV;
      Button btnNewEasyTV = rootView.findViewById(id);
      if (btnNewEasyTV == null) {
        break missingId;
      }

      id = R.id.btnToCheck;
      Button btnToCheck = rootView.findViewById(id);
      if (btnToCheck == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs after the
      // two button lookups, so a wrong root that also lacks a button is reported as the missing
      // button.
      LinearLayout llEasyTVSummary = (LinearLayout) rootView;

      id = R.id.resumeEVOpLayout;
      LinearLayout resumeEVOpLayout = rootView.findViewById(id);
      if (resumeEVOpLayout == null) {
        break missingId;
      }

      id = R.id.resumeEVOpToChck;
      LinearLayout resumeEVOpToChck = rootView.findViewById(id);
      if (resumeEVOpToChck == null) {
        break missingId;
      }

      id = R.id.tvCommissionRecu;
      TextView tvCommissionRecu = rootView.findViewById(id);
      if (tvCommissionRecu == null) {
        break missingId;
      }

      id = R.id.tvDateFinValidite;
      TextView tvDateFinValidite = rootView.findViewById(id);
      if (tvDateFinValidite == null) {
        break missingId;
      }

      id = R.id.tvErrorMsgToCheck;
      TextView tvErrorMsgToCheck = rootView.findViewById(id);
      if (tvErrorMsgToCheck == null) {
        break missingId;
      }

      id = R.id.tvInfoETvOperation;
      TextView tvInfoETvOperation = rootView.findViewById(id);
      if (tvInfoETvOperation == null) {
        break missingId;
      }

      id = R.id.tvSummaryCardNumber;
      TextView tvSummaryCardNumber = rootView.findViewById(id);
      if (tvSummaryCardNumber == null) {
        break missingId;
      }

      id = R.id.tvSummaryMontant;
      TextView tvSummaryMontant = rootView.findViewById(id);
      if (tvSummaryMontant == null) {
        break missingId;
      }

      id = R.id.tvSummaryPhoneNumber;
      TextView tvSummaryPhoneNumber = rootView.findViewById(id);
      if (tvSummaryPhoneNumber == null) {
        break missingId;
      }

      return new LayoutEasyTvSummaryBinding((LinearLayout) rootView, btnNewEasyTV, btnToCheck,
          llEasyTVSummary, resumeEVOpLayout, resumeEVOpToChck, tvCommissionRecu, tvDateFinValidite,
          tvErrorMsgToCheck, tvInfoETvOperation, tvSummaryCardNumber, tvSummaryMontant,
          tvSummaryPhoneNumber);
    }
    // Reached only through a break, with id still holding the lookup that failed; for example, if
    // both buttons are present but resumeEVOpLayout is absent, id is R.id.resumeEVOpLayout and the
    // message ends with a name of the form package:id/resumeEVOpLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
