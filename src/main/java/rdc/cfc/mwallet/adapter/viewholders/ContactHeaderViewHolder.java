/*
 * Section header for the contact list that turns a registration status into a display label.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class ContactHeaderViewHolder  extends RecyclerView.ViewHolder {

    private Context context;
    private TextView tvTitle;

    public ContactHeaderViewHolder(View itemView, Context context) {
        super(itemView);

        this.context = context;
        tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
    }

    /**
     * The status must be non-null, since a switch on a null String throws a NullPointerException.
     */
    public void init(String status)
    {
        if(tvTitle != null)
        {
            String result = status;
            switch (status)
            {
                // "UNREGISTERED" and "UNREGISTRED" both map to lbl_not_in_flash.
                case "UNREGISTERED":
                    result = context.getString(R.string.lbl_not_in_flash);
                    break;

                case "REGISTERED":
                    // REGISTERED appends the count from AppConfig in parentheses; with a count of
                    // 12 the title is the lbl_on_flash text followed by " (12)".
                    result = context.getString(R.string.lbl_on_flash) + " (" + AppConfig.getOnFlashVolume() + ")";
                    break;

                case "UNREGISTRED":
                    result = context.getString(R.string.lbl_not_in_flash);
                    break;
            }

            // Any other status is shown exactly as received.
            tvTitle.setText(result);
        }
    }
}
