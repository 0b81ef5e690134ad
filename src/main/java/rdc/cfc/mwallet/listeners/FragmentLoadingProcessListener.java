/*
 * Contract for a host that is told when a fragment has loaded. It can also be given a scroll
 * behavior, or a right button along with whether that button is an image.
 */
package rdc.cfc.mwallet.listeners;

import android.graphics.drawable.Drawable;

import rdc.cfc.mwallet.process.ScrollCaisseBehavior;

public interface FragmentLoadingProcessListener {
    void fragmentLoaded();

    void addOnScrollCaisseBehavior(ScrollCaisseBehavior scrollBehavior);

    void addRightButtonBehavior(boolean buttonIsImage, Object buttonRessource, Drawable buttonRessourceValue);


}
