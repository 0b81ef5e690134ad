/*
 * Contract a host implements for profile screens. It sets action bar titles, listeners and the
 * right icon, and loads or fade-transitions between fragments using a shared view and transition
 * name. It also shows a message dialog and logs out.
 */
package rdc.cfc.mwallet.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

public interface IProfileListener {

    void changeActionBarValue(String title, String backTitle, String rightTitle);
    void setActionBarListner(String title, View.OnClickListener onClickListener);
    void setActionBarRightIconDrawable(Drawable iconD, View.OnClickListener onClickListener);
    void loadFragment(Fragment fragment, int layout, int animation);
    void performFadeTransition(final Fragment mSourceFragment, final Fragment mDestinationFragment,
                               final View view, final String transitionName);
    void sendMessageDialog(String message);
    void logout();
}
