/*
 * Wraps a context's resources so strings can be fetched by id and shown as long toasts; toastText
 * reuses getText, so a failed lookup gives a null message.
 */
package rdc.cfc.mwallet.utilitaire;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

public class ControleurTextRessouce
{
    Context context;
    Resources res;
    public ControleurTextRessouce(Context context)
    {
        this.context = context;
        res = context.getResources();
    }

    public String getText(int id)
    {
        // Stays null when getString throws, for example on an unknown id; the stack trace is
        // printed instead of propagating.
        String text = null;
        try {
            text = res.getString(id);
        }catch (Exception e){e.printStackTrace();}
        return text;
    }

    public void toastText(int id)
    {
        Toast.makeText(context, getText(id), Toast.LENGTH_LONG).show();
    }

}
