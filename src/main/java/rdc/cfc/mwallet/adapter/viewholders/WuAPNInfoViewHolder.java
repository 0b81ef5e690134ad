/*
 * Shows one form field and up to two levels below its first option. onBind first hides both nested
 * rows. For a type 1 field with options, it shows the first option's label and follows the chain
 * of first options, revealing the sub row and the sub-sub row as labels and children are found.
 * Any other field shows its plain value. Exceptions are caught, which can leave the row partly
 * filled.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.FieldEntity;

public class WuAPNInfoViewHolder extends RecyclerView.ViewHolder {
    private View view;
    private LinearLayout llAPNViewInfo, llAPNViewInfoSub, llAPNViewInfoSubSub;
    private TextView tvAPNValue, tvTitle, tvSubTitle, tvSubSubTitle, tvAPNSubValue, tvAPNSubSubValue;


    public WuAPNInfoViewHolder(View v) {
        super(v);
        view = v;
        try {
            onBindView();
        } catch (Exception e) {

        }
    }

    private void onBindView() {
        llAPNViewInfo = (LinearLayout) view.findViewById(R.id.llAPNView);
        llAPNViewInfoSub = (LinearLayout) view.findViewById(R.id.llAPNInfoSubView);
        llAPNViewInfoSubSub = (LinearLayout) view.findViewById(R.id.llAPNInfoSubSubView);
        tvAPNValue = (TextView) view.findViewById(R.id.tvPOPApnValue);
        tvTitle = (TextView) view.findViewById(R.id.tvLblPOPApnTxt);
        tvSubTitle = (TextView) view.findViewById(R.id.tvSubTitle);
        tvAPNSubValue = (TextView) view.findViewById(R.id.tvSubValue);
        tvSubSubTitle = (TextView) view.findViewById(R.id.tvSubSubTitle);
        tvAPNSubSubValue = (TextView) view.findViewById(R.id.tvSubSubValue);
    }

    public void onBind(FieldEntity data) {
        try {
            // Hiding both rows on each bind stops a recycled holder from keeping rows revealed for
            // a previous field.
            llAPNViewInfoSub.setVisibility(View.GONE);
            llAPNViewInfoSubSub.setVisibility(View.GONE);
            tvTitle.setText(data.getLabel());
            if (1 == data.getType() && data.getOptions() != null && data.getOptions().size() > 0) {
                final FieldEntity fieldEntityAPN = data.getOptions().get(0);
                tvAPNValue.setText(data.getOptions().get(0).getLabel());
                // When the field has an optionslabel and its first option has children, the sub
                // row shows that label with the first child's label. If that child also has an
                // optionslabel and children, the sub-sub row shows its first child.
                if (data.getOptionslabel() != null && data.getOptions().get(0).getOptions() != null && data.getOptions().get(0).getOptions().size() > 0) {
                    tvSubTitle.setText(data.getOptionslabel());
                    tvAPNSubValue.setText(data.getOptions().get(0).getOptions().get(0).getLabel());
                    llAPNViewInfoSub.setVisibility(View.VISIBLE);
                    if (data.getOptions().get(0).getOptions().get(0).getOptionslabel() != null && data.getOptions().get(0).getOptions().get(0).getOptions().size() > 0) {
                        tvSubSubTitle.setText(data.getOptions().get(0).getOptions().get(0).getOptionslabel());
                        tvAPNSubSubValue.setText(data.getOptions().get(0).getOptions().get(0).getOptions().get(0).getLabel());
                        llAPNViewInfoSubSub.setVisibility(View.VISIBLE);
                    }
                } else {
                    // No sub-label: show the first nested option directly under the field label
                    if (fieldEntityAPN.getOptions() != null && fieldEntityAPN.getOptions().size() > 0) {
                        // For a field with no optionslabel whose first option has a child, the
                        // sub-sub row takes the field label as its title and shows the child's
                        // label, while the sub row stays hidden.
                        final String label = fieldEntityAPN.getOptions().get(0).getLabel();
                        tvSubSubTitle.setText(data.getLabel());
                        tvAPNSubSubValue.setText(label);
                        llAPNViewInfoSubSub.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // Fields of other types, and type 1 fields without options, show their value in
                // the main row.
                tvAPNValue.setText(data.getValue());
            }
        } catch (Exception e) {

        }

    }
}
