/*
 * Connects KonnectEnregistrementClientFragment to its layout. The constructor finds each view by
 * ID in the given root and assigns it to the matching fragment field, and unbind clears those
 * fields and the stored fragment again. Construction must come first, and unbind can run only
 * once.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.ui.ButtonH;

public class KonnectEnregistrementClientFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also marks the bindings as already cleared.
   */
  private KonnectEnregistrementClientFragment target;

  public KonnectEnregistrementClientFragment_ViewBinding(
      KonnectEnregistrementClientFragment target, View source) {
    this.target = target;

    // Each lookup fails if the ID is missing or the view is not of the stated class. The quoted
    // text names the field in that error. Some IDs differ from the field names, such as
    // etNumeroTelephone for etSeekPhone and llContactFromRep for llContact.
    target.llSeekClients = Utils.findRequiredViewAsType(source, R.id.llSeekClient, "field 'llSeekClients'", ScrollView.class);
    target.etSeekEmail = Utils.findRequiredViewAsType(source, R.id.etSeekEmail, "field 'etSeekEmail'", EditText.class);
    target.etSeekPhone = Utils.findRequiredViewAsType(source, R.id.etNumeroTelephone, "field 'etSeekPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.llPhone, "field 'llPhone'", ConstraintLayout.class);
    target.llContact = Utils.findRequiredViewAsType(source, R.id.llContactFromRep, "field 'llContact'", LinearLayout.class);
    target.tvNom = Utils.findRequiredViewAsType(source, R.id.tvNom, "field 'tvNom'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumber, "field 'tvPhoneNumber'", TextView.class);
    target.ivContact = Utils.findRequiredViewAsType(source, R.id.ivContacts, "field 'ivContact'", ImageView.class);
    target.spCountry = Utils.findRequiredViewAsType(source, R.id.spCountry, "field 'spCountry'", Spinner.class);
    target.btnSeek = Utils.findRequiredViewAsType(source, R.id.btnSeek, "field 'btnSeek'", ButtonH.class);
  }

  @Override
  public void unbind() {
    KonnectEnregistrementClientFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      // Clearing all ten view fields means the fragment stops holding the old view tree.
      target.llSeekClients = null;
    target.etSeekEmail = null;
    target.etSeekPhone = null;
    target.llPhone = null;
    target.llContact = null;
    target.tvNom = null;
    target.tvPhoneNumber = null;
    target.ivContact = null;
    target.spCountry = null;
    target.btnSeek = null;
  }
}
