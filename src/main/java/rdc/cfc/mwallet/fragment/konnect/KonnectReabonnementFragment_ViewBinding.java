/*
 * Connects KonnectReabonnementFragment to its layout. The constructor looks up thirteen views by
 * ID in the given root and assigns them to the fragment's fields, and unbind clears the same
 * thirteen fields and forgets the fragment. The search views match those of the
 * client-registration screen, with a subscriber list, its container and a forfeit panel added.
 */
package rdc.cfc.mwallet.fragment.konnect;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public class KonnectReabonnementFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so it also records whether bindings are still
   * active.
   */
  private KonnectReabonnementFragment target;

  public KonnectReabonnementFragment_ViewBinding(KonnectReabonnementFragment target,
      View source) {
    this.target = target;

    // Each call fails if the ID is missing or has the wrong class. The quoted text names the field
    // in the error.
    target.etSeekEmail = Utils.findRequiredViewAsType(source, R.id.etSeekEmail, "field 'etSeekEmail'", EditText.class);
    target.etSeekPhone = Utils.findRequiredViewAsType(source, R.id.etNumeroTelephone, "field 'etSeekPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", ConstraintLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.llContactFromRep, "field 'llContact'", LinearLayout.class);
    target.tvNom = Utils.findRequiredViewAsType(source, R.id.tvNom, "field 'tvNom'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.ivContact = Utils.findRequiredViewAsType(source, R.id.ivContacts, "field 'ivContact'", ImageView.class);
    target.spCountry = Utils.findRequiredViewAsType(source, R.id.spCountry, "field 'spCountry'", Spinner.class);
    target.btnSeek = Utils.findRequiredViewAsType(source, R.id.btnSeek, "field 'btnSeek'", ButtonH.class);
    // The subscriber RecyclerView is taken from the rcwKonnectForfeits ID, and llForfeit below
    // comes from llKonnectForfeit.
    target.rcwKonnectSubscribers = Utils.findRequiredViewAsType(source, R.id.rcwKonnectForfeits, "field 'rcwKonnectSubscribers'", RecyclerView.class);
    target.llKonnectSubscribers = Utils.findRequiredViewAsType(source, R.id.llKonnectSubscribers, "field 'llKonnectSubscribers'", ConstraintLayout.class);
    // Both llSeekClients and llForfeit are ScrollViews, and the other layout fields are
    // ConstraintLayout or LinearLayout.
    target.llSeekClients = Utils.findRequiredViewAsType(source, R.id.llSeekClient, "field 'llSeekClients'", ScrollView.class);
    target.llForfeit = Utils.findRequiredViewAsType(source, R.id.llKonnectForfeit, "field 'llForfeit'", ScrollView.class);
  }

  @Override
  public void unbind() {
    KonnectReabonnementFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset to null so the fragment no longer holds views from the old layout.
    target.etSeekEmail = null;
    target.etSeekPhone = null;
    target.llPhone = null;
    target.llContact = null;
    target.tvNom = null;
    target.tvPhoneNumber = null;
    target.ivContact = null;
    target.spCountry = null;
    target.btnSeek = null;
    target.rcwKonnectSubscribers = null;
    target.llKonnectSubscribers = null;
    target.llSeekClients = null;
    target.llForfeit = null;
  }
}
