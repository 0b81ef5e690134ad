/*
 * Groups two callback contracts for a host: one for showing fragments and starting activities with
 * a Serializable argument, the other for changing the status bar color and adding a toolbar.
 */
package rdc.cfc.mwallet.process.taxe.process.iprocess;

import android.widget.Toolbar;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public interface IFragmentListener {
    interface IBasicInteraction {
        void actionShowFragment(Fragment currentFragment);
        void startActivityForResult(Class<?> intentClass, int requestCodeTag, Serializable intentArgs);
        void startActivity(Class<?> intentClass, Serializable intentArgs);
    }

    interface IActionToolBar {
        void onChangeStatusBarColor(int colorResourceId);
        void onAddToolBar(Toolbar toolbar);
    }
}
