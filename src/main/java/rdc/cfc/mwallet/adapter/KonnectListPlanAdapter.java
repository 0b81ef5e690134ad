/*
 * Lists Konnect plans in a RecyclerView in one of two modes, fixed in the constructor. If the
 * first entity has a non-null plan-type status, every row uses the type layout, showing the name
 * and status. Otherwise every row uses the catalogue layout, showing the name, allowance with
 * validity, speeds and price. A tap on a row passes its entity to IKonnectListPlanClickItem when
 * one was given.
 */
package rdc.cfc.mwallet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.KonnectListPlanEntity;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class KonnectListPlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two view-type codes that getItemViewType returns and onCreateViewHolder switches on.
     */
    private final int _VIEW_TYPE = 0, _VIEW_PLAN = 1;
    private List<KonnectListPlanEntity> listPlanEntities;
    private IKonnectListPlanClickItem iKonnectListPlanClickItem;
    /**
     * Set once in the constructor and never recomputed.
     */
    private boolean isSelectingOfType = false;

    public KonnectListPlanAdapter(final List<KonnectListPlanEntity> listPlanEntities, final IKonnectListPlanClickItem iKonnectListPlanClickItem) {
        this.listPlanEntities = listPlanEntities;
        this.iKonnectListPlanClickItem = iKonnectListPlanClickItem;
        // Only element 0 decides the mode. For example, [status "x", status null] shows both rows
        // in type mode, and a null or empty list gives plan mode.
        isSelectingOfType = (listPlanEntities != null && listPlanEntities.size() > 0 && this.listPlanEntities.get(0).getInfoStatusPlanType() != null);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int code) {

        RecyclerView.ViewHolder vh;
        View itemView;
        if(code == _VIEW_TYPE){
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_konnect_subscriber_result, parent, false);
            vh = new KonnectListPlanTypeViewHolder(itemView);

        }else if (code == _VIEW_PLAN){
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_catalogue_item, parent, false);
            vh = new KonnectListPlanViewHolder(itemView);
        }else{
            // getItemViewType never returns any code other than 0 or 1.
            return null;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // A null entry is left unbound, so a recycled holder keeps the content it showed before.
        if(listPlanEntities.get(position)!=null){
            final KonnectListPlanEntity entity = listPlanEntities.get(position);

            if(holder instanceof KonnectListPlanViewHolder){
                String planName = entity.getPlanName();

                ((KonnectListPlanViewHolder) holder).tvForfeitLabel.setText(planName);

                // For example, an allowance of 10 gives "10 GB " followed by the 30-day validity
                // text.
                StringBuilder forfaitFulldescription = new StringBuilder(AppUtility.getValue(entity.getDataAllowance()+" GB ","") + ((KonnectListPlanViewHolder) holder).pView.getContext().getText(R.string.lbl_30days_validite));

                StringBuilder sb = new StringBuilder();

                // Builds "<upload label> : <up speed> <and> <download label> : <down speed>" from
                // string resources.
                sb.append(((KonnectListPlanViewHolder) holder).pView.getContext().getString(R.string.lbl_upload)).append(" : ").append(entity.getNominalSpeedUpload()).append(" ").append(((KonnectListPlanViewHolder) holder).pView.getContext().getString(R.string.and)).append(" ").append(((KonnectListPlanViewHolder) holder).pView.getContext().getString(R.string.lbl_download)).append(" : ").append(entity.getNominalSpeedDownload());

                ((KonnectListPlanViewHolder) holder).tvSubHintItem.setText(sb);
                ((KonnectListPlanViewHolder) holder).tvSubHintItem.setVisibility(View.VISIBLE);

                ((KonnectListPlanViewHolder) holder).tvN.setText(forfaitFulldescription);
                ((KonnectListPlanViewHolder) holder).tvAmount.setText(AppUtility.getValue(entity.getPriceValueStr(),""));

                ((KonnectListPlanViewHolder) holder).pView.setOnClickListener(view -> {
                    if(iKonnectListPlanClickItem != null)
                        iKonnectListPlanClickItem.onSelectItem(entity);
                });
            }else if(holder instanceof KonnectListPlanTypeViewHolder){

                ((KonnectListPlanTypeViewHolder) holder).tvForfeitLabelType.setText(entity.getPlanName());

                // The status text is written only when it is non-empty; otherwise the field is cleared.
                if(entity.getInfoStatusPlanType() != null && !entity.getInfoStatusPlanType().isEmpty()){
                    ((KonnectListPlanTypeViewHolder) holder).tvTypeN.setText(entity.getInfoStatusPlanType());
                }else{
                    ((KonnectListPlanTypeViewHolder) holder).tvTypeN.setText("");
                }

                ((KonnectListPlanTypeViewHolder) holder).pTypeView.setOnClickListener(view -> {
                    if(iKonnectListPlanClickItem != null)
                        iKonnectListPlanClickItem.onSelectItem(entity);
                });
            }
        }


    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return listPlanEntities.size();
    }

    class KonnectListPlanViewHolder extends RecyclerView.ViewHolder{

        View pView;
        TextView tvForfeitLabel, tvN, tvSubHintItem , tvAmount;

        public KonnectListPlanViewHolder(final View itemView) {
            super(itemView);
            pView = itemView;
            tvForfeitLabel = pView.findViewById(R.id.tvItemLabel);
            tvN = pView.findViewById(R.id.tvSubItemLabel);
            tvSubHintItem = pView.findViewById(R.id.tvSubHintItemLabel);
            tvAmount = pView.findViewById(R.id.tvAmount);
        }
    }

    /**
     * Reuses the subscriber-result layout: the plan name goes into its customer-name view and the
     * status into its customer-ID view.
     */
    class KonnectListPlanTypeViewHolder extends RecyclerView.ViewHolder{

        View pTypeView;
        TextView tvForfeitLabelType, tvTypeN;

        public KonnectListPlanTypeViewHolder(final View itemView) {
            super(itemView);
            pTypeView = itemView;
            tvForfeitLabelType = itemView.findViewById(R.id.tvCustomerName);
            tvTypeN = pTypeView.findViewById(R.id.tvCustomerID);
        }
    }

    /**
     * Gives every position the same view type, so the whole list uses one layout.
     */
    @Override
    public int getItemViewType(int position) {
        if (isSelectingOfType) {
            return _VIEW_TYPE;
        } else {
            return _VIEW_PLAN;
        }
    }

    /**
     * Receives the entity of the tapped row in either layout.
     */
    public interface IKonnectListPlanClickItem{
        void onSelectItem(KonnectListPlanEntity entity);
    }
}
