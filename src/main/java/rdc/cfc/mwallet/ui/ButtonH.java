package rdc.cfc.mwallet.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Bouton de l'application, déclaré dans les layouts sous son nom propre.
 */
public class ButtonH extends AppCompatButton {

    public ButtonH(Context context) {
        super(context);
    }

    public ButtonH(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonH(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
