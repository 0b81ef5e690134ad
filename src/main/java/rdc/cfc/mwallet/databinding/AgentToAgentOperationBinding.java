/*
 * Binds a form layout with a LinearLayout root that carries a next button, two EditText inputs, a
 * search ImageView and a Spinner. bind resolves each child by ID in order. The
 * llAgentToAgentOperation field is not looked up but taken straight from the root, so the same
 * object is stored both there and in rootView. A missing child stops the lookups and produces a
 * NullPointerException naming that ID.
 */
package rdc.cfc.mwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import rdc.cfc.mwallet.R;

public final class AgentToAgentOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStep1Next;

  @NonNull
  public final EditText etCodeAgence;

  @NonNull
  public final EditText etMontant;

  /**
   * Holds the same instance as the private rootView, so the root can be reached through this
   * public field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout llAgentToAgentOperation;

  @NonNull
  public final ImageView searchPosId;

  @NonNull
  public final Spinner spDevise;

  private AgentToAgentOperationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStep1Next, @NonNull EditText etCodeAgence,
      @NonNull EditText etMontant, @NonNull LinearLayout llAgentToAgentOperation,
      @NonNull ImageView searchPosId, @NonNull Spinner spDevise) {
    this.rootView = rootView;
    this.btnStep1Next = btnStep1Next;
    this.etCodeAgence = etCodeAgence;
    this.etMontant = etMontant;
    this.llAgentToAgentOperation = llAgentToAgentOperation;
    this.searchPosId = searchPosId;
    this.spDevise = spDevise;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentToAgentOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentToAgentOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the LinearLayout itself with layout
    // params derived from parent; attaching afterwards depends on the flag.
    View root = inflater.inflate(R.layout.agent_to_agent_operation, parent, false);
    if (attachToParent) {
      // Evaluated only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentToAgentOperationBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      id = R.id.btnStep1Next;
      Button btnStep1Next = rootView.findViewById(id);
      if (btnStep1Next == null) {
        break missingId;
      }

      id = R.id.etCodeAgence;
      EditText etCodeAgence = rootView.findViewById(id);
      if (etCodeAgence == null) {
        break missingId;
      }

      id = R.id.etMontant;
      EditText etMontant = rootView.findViewById(id);
      if (etMontant == null) {
        break missingId;
      }

      // The root view itself is the llAgentToAgentOperation layout
      LinearLayout llAgentToAgentOperation = (LinearLayout) rootView;

      // The root assignment above involves no lookup, so id keeps R.id.etMontant until this line;
      // no break can happen in between.
      id = R.id.searchPosId;
      ImageView searchPosId = rootView.findViewById(id);
      if (searchPosId == null) {
        break missingId;
      }

      id = R.id.spDevise;
      Spinner spDevise = rootView.findViewById(id);
      if (spDevise == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as llAgentToAgentOperation; both casts
      // need it to be a LinearLayout.
      return new AgentToAgentOperationBinding((LinearLayout) rootView, btnStep1Next, etCodeAgence,
          etMontant, llAgentToAgentOperation, searchPosId, spDevise);
    }
    // For example, if spDevise is absent, id equals R.id.spDevise and the message is the prefix
    // followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
