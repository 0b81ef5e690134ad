/*
 * Shows one label and value line. The constructor finds both text views, and each setter writes a
 * string into its view.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;

public class InfoUserProfileViewHolder  extends RecyclerView.ViewHolder{

    public static  String KEY_LABEL = "label";
    public static  String KEY_VALUE = "value";

    TextView textView1;
    TextView textView2;

    public InfoUserProfileViewHolder(View itemView) {
        super(itemView);
        textView1 = itemView.findViewById(R.id.txtLabel);
        textView2 = itemView.findViewById(R.id.txtValue);

    }

    public TextView getTextView1() {
        return textView1;
    }

    /**
     * A null string clears the view to an empty string instead of leaving old text. This keeps a
     * reused holder from showing the previous row's value. The same rule holds for setTextView2.
     */
    public void setTextView1(String textView1) {
        if (textView1 != null)
            this.textView1.setText(textView1);
        else
            this.textView1.setText("");
    }

    public TextView getTextView2() {
        return textView2;
    }

    public void setTextView2(String textView2) {
        if (textView2 != null)
            this.textView2.setText(textView2);
        else
            this.textView2.setText("");
    }
}
