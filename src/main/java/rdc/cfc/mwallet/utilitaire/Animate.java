package rdc.cfc.mwallet.utilitaire;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Une vue du menu et l'animation qui la fait sortir de l'écran.
 */
public class Animate {

    private View view;
    private ObjectAnimator animator;

    public Animate(View view, ObjectAnimator animator) {
        this.view = view;
        this.animator = animator;
    }

    public View getView() {
        return view;
    }

    public ObjectAnimator getAnimator() {
        return animator;
    }
}
