/*
 * Binds the summary_agent_to_agent view, a LinearLayout holding a button and two text views, into
 * typed fields. bind looks up three children by id. llAgentToAgentSummary is not looked up: it is
 * the root view itself, so getRoot and that field return the same object. The inflate overloads
 * only build the tree and delegate to bind, which either returns a complete binding or throws
 * naming the first missing id.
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

public final class SummaryAgentToAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSummaryNew;

  @NonNull
  public final LinearLayout llAgentToAgentSummary;

  @NonNull
  public final TextView tvSummaryCodeAgence;

  @NonNull
  public final TextView tvSummaryMontant;

  private SummaryAgentToAgentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSummaryNew, @NonNull LinearLayout llAgentToAgentSummary,
      @NonNull TextView tvSummaryCodeAgence, @NonNull TextView tvSummaryMontant) {
    this.rootView = rootView;
    this.btnSummaryNew = btnSummaryNew;
    this.llAgentToAgentSummary = llAgentToAgentSummary;
    this.tvSummaryCodeAgence = tvSummaryCodeAgence;
    this.tvSummaryMontant = tvSummaryMontant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryAgentToAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummaryAgentToAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when requested. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.summary_agent_to_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummaryAgentToAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSummaryNew;
      Button btnSummaryNew = rootView.findViewById(id);
      if (btnSummaryNew == null) {
        break missingId;
      }

      // No lookup happens here, because this id belongs to the root, which is cast and reused. id
      // still holds the button's id, but that id is never reported because its lookup already
      // succeeded.
      LinearLayout llAgentToAgentSummary = (LinearLayout) rootView;

      id = R.id.tvSummaryCodeAgence;
      TextView tvSummaryCodeAgence = rootView.findViewById(id);
      if (tvSummaryCodeAgence == null) {
        break missingId;
      }

      id = R.id.tvSummaryMontant;
      TextView tvSummaryMontant = rootView.findViewById(id);
      if (tvSummaryMontant == null) {
        break missingId;
      }

      return new SummaryAgentToAgentBinding((LinearLayout) rootView, btnSummaryNew,
          llAgentToAgentSummary, tvSummaryCodeAgence, tvSummaryMontant);
    }
    // id names the first of btnSummaryNew, tvSummaryCodeAgence and tvSummaryMontant found missing.
    // For example, if only tvSummaryMontant is absent, the message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
