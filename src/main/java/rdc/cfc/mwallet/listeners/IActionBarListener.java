/*
 * Callbacks to change the right icon, remove an action bar icon, or attach a right-icon click
 * listener.
 */
package rdc.cfc.mwallet.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface IActionBarListener {
    void onChangeRightIcon(Drawable iconDrawable);

    void onRemoveActionBarIcon();

    void onAddActionRightIcon(View.OnClickListener rightIconListener);
}
