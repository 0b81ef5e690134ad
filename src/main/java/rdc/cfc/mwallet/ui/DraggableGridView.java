package rdc.cfc.mwallet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Vue draggableGridView de fragment_v3_menu_principal : V3MenuPrincipalFragment et la classe de
 * liaison ne font que la chercher par son id, sans rien y placer.
 */
public class DraggableGridView extends FrameLayout {

    public DraggableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
