/*
 * Binds one school-fee entry into a list row. The constructor looks up the label view, and init
 * records the entry and writes its label, its paid and total amounts, and the remaining due.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.PaySchoolFeeslInfo;

public class SchoolFeesViewHolder extends RecyclerView.ViewHolder{
    private Context mContext;
    private PaySchoolFeeslInfo paySchoolFeeslInfo;
    private TextView tvFrais;
    private TextView tvAmountPaid;
    private TextView tvAmoutReste;

    public SchoolFeesViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        bindUI();
    }

    private void bindUI() {
        tvFrais = (TextView) itemView.findViewById(R.id.tvFrais);
    }

    public void init(PaySchoolFeeslInfo obj) {
        paySchoolFeeslInfo = obj;
        tvFrais.setText(obj.getLabel());
        // Paid and total are each joined to the currency with no space and separated by a slash.
        tvAmountPaid.setText(paySchoolFeeslInfo.getPaid() + paySchoolFeeslInfo.getCurrency() + "/" + paySchoolFeeslInfo.getAmount() + paySchoolFeeslInfo.getCurrency());
        tvAmoutReste.setText("Reste : " + paySchoolFeeslInfo.getDue() + paySchoolFeeslInfo.getCurrency());

    }
}
