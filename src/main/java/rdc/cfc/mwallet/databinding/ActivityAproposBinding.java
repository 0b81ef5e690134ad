/*
 * Wraps the activity_apropos layout, exposing a linear layout, a RecyclerView and six text views
 * as typed fields. inflate creates the tree from that layout and can add it to a parent. bind then
 * finds each child by id. Construction succeeds only if every lookup returns a view. Otherwise a
 * NullPointerException names the first missing id. activityApropos is the root view itself, so it
 * and rootView always hold the same object.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class ActivityAproposBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the root cast in bind, not from a findViewById lookup.
   */
  @NonNull
  public final RelativeLayout activityApropos;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rcwListFaq;

  @NonNull
  public final TextView tvMapCFC;

  @NonNull
  public final TextView tvTuto;

  @NonNull
  public final TextView txtlabelsiteweb;

  @NonNull
  public final TextView txtlabelversionappli;

  @NonNull
  public final TextView txtversionappli;

  private ActivityAproposBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityApropos, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rcwListFaq, @NonNull TextView tvMapCFC, @NonNull TextView tvTuto,
      @NonNull TextView txtlabelsiteweb, @NonNull TextView txtlabelversionappli,
      @NonNull TextView txtversionappli) {
    this.rootView = rootView;
    this.activityApropos = activityApropos;
    this.llMain = llMain;
    this.rcwListFaq = rcwListFaq;
    this.tvMapCFC = tvMapCFC;
    this.tvTuto = tvTuto;
    this.txtlabelsiteweb = txtlabelsiteweb;
    this.txtlabelversionappli = txtlabelversionappli;
    this.txtversionappli = txtversionappli;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAproposBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAproposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still uses parent for layout params; a true attachToParent
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_apropos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAproposBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order llMain, rcwListFaq, tvMapCFC, tvTuto, txtlabelsiteweb,
    // txtlabelversionappli, txtversionappli, and id keeps the one being tried when a break occurs.
    missingId: {
      // Casting first means a root that is not a RelativeLayout fails with ClassCastException
      // before any child is checked.
      RelativeLayout activityApropos = (RelativeLayout) rootView;
      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rcwListFaq;
      // findViewById is generic, so the result is typed as RecyclerView here; a view with this id
      // of another type would fail the implicit cast.
      RecyclerView rcwListFaq = rootView.findViewById(id);
      if (rcwListFaq == null) {
        break missingId;
      }

      id = R.id.tvMapCFC;
      TextView tvMapCFC = rootView.findViewById(id);
      if (tvMapCFC == null) {
        break missingId;
      }

      id = R.id.tvTuto;
      TextView tvTuto = rootView.findViewById(id);
      if (tvTuto == null) {
        break missingId;
      }

      id = R.id.txtlabelsiteweb;
      TextView txtlabelsiteweb = rootView.findViewById(id);
      if (txtlabelsiteweb == null) {
        break missingId;
      }

      id = R.id.txtlabelversionappli;
      TextView txtlabelversionappli = rootView.findViewById(id);
      if (txtlabelversionappli == null) {
        break missingId;
      }

      id = R.id.txtversionappli;
      TextView txtversionappli = rootView.findViewById(id);
      if (txtversionappli == null) {
        break missingId;
      }

      // Reached only once all seven children are found.
      return new ActivityAproposBinding((RelativeLayout) rootView, activityApropos, llMain,
          rcwListFaq, tvMapCFC, tvTuto, txtlabelsiteweb, txtlabelversionappli, txtversionappli);
    }
    // Builds the message from the full resource name of the id that held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
