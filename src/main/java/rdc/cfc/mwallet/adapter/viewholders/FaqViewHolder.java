/*
 * Shows one FAQ entry as a question with an answer that opens and closes when the question is
 * tapped. The open or closed state lives only in the answer view's visibility, not in the entity.
 * Because of that, each bind resets the row to closed.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.FaqEntity;

public class FaqViewHolder extends RecyclerView.ViewHolder {
    private View view;

    private TextView tvQuestion;
    private TextView tvResponse;

    public FaqViewHolder(View itemView) {
        super(itemView);
        try {
            this.view = itemView;
            onBindView();

        } catch (Exception exception) {
            // nothing
        }
    }

    private void onBindView() {
        tvQuestion = view.findViewById(R.id.tvFaqQuestion);
        tvResponse = view.findViewById(R.id.tvFaqResponse);
        // The answer is hidden when the holder is created. onBind hides it again, so a
        // recycled holder starts collapsed.
        tvResponse.setVisibility(View.GONE);
    }

    public void onBind(final FaqEntity faqEntity) {
        if (faqEntity != null) {
            try {
                tvQuestion.setText(faqEntity.getQuestion());
                tvResponse.setText(faqEntity.getResponse());
                tvResponse.setVisibility(View.GONE);

                // Only the question text is clickable, not the whole row. Each tap flips the
                // answer between GONE and VISIBLE, so a second tap hides it again.
                tvQuestion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(tvResponse.getVisibility() == View.GONE){
                            tvResponse.setVisibility(View.VISIBLE);
                        }else{
                            tvResponse.setVisibility(View.GONE);
                        }
                    }
                });
            } catch (Exception exception) {
                // nothing
            }
        }

    }
}
