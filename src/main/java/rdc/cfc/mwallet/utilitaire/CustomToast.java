/*
 * Shows a long toast whose view is a layout the caller supplies, after writing the message into
 * that layout's toastText view.
 */
package rdc.cfc.mwallet.utilitaire;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import rdc.cfc.mwallet.R;

public class CustomToast {

    public static void show(final Context context, String message, View layout) {
        // The layout must contain a TextView with id toastText, or the setText call fails.
        TextView text = ( TextView) layout.findViewById(R.id.toastText);
        text.setText(message);
        Toast toast = new Toast(context);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }
}
