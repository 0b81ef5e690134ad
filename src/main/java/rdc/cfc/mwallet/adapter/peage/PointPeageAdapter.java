/*
 * Lists points of sale from FieldEntity items in a RecyclerView, showing each item's description
 * in a tx_peage_pointvente row. A tap on a row's container forwards only the row position to
 * PointPeageAdapterInterface. The entity can be read back through getListPointVente. The list is
 * given at construction, replaced with setListPointVente or extended with addItem, and none of
 * these notify the RecyclerView, so callers must.
 */
package rdc.cfc.mwallet.adapter.peage;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.model.FieldEntity;

public class PointPeageAdapter extends RecyclerView.Adapter<PointPeageAdapter.ViewHolder> {

    ArrayList<FieldEntity> listPointVente = new ArrayList<>();
    Context context;
    PointPeageAdapterInterface listener;

    public PointPeageAdapter(Context ctx,PointPeageAdapterInterface listener,ArrayList<FieldEntity> listPointVente ) {
        this.listPointVente = listPointVente;
        this.context = ctx;
        this.listener = listener;
    }

    /**
     * Keeps the initial empty list, to be filled by addItem or setListPointVente.
     */
    public PointPeageAdapter(Context ctx, PointPeageAdapterInterface listener) {

        context = ctx;
        this.listener = listener;
    }

    /**
     * Leaves listener null, and the row click handler calls the listener without a check.
     */
    PointPeageAdapter(Context context, ArrayList<FieldEntity> listPointVente) {
        this.context = context;
        this.listPointVente = listPointVente;

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView pointName;
        LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            pointName = (TextView) itemView.findViewById(R.id.pointVente);
            layout = (LinearLayout) itemView.findViewById(R.id.wrapItemPoint);

        }

        @Override
        public void onClick(View v) {

        }
    }

    @Override
    public PointPeageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View listItem = layoutInflater.inflate(R.layout.tx_peage_pointvente, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(listItem);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(PointPeageAdapter.ViewHolder viewHolder, final int position) {

        FieldEntity fieldEntity = listPointVente.get(position);
        Log.d("aaaa", fieldEntity.toString());

        // Each row shows only the entity's description.
        viewHolder.pointName.setText(fieldEntity.getDescription());
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            // Passes the position captured when the row was bound; the listener must be non-null
            // here.
            listener.onClickItemPeageListerner(position);


            }
        });
    }

    @Override
    public int getItemCount() {
        return listPointVente.size();
    }


    public ArrayList<FieldEntity> getListPointVente() {
        return listPointVente;
    }

    public void setListPointVente(ArrayList<FieldEntity> listPointVente) {
        // Reads the size for the log first, so a null list fails here before it is stored.
        Log.d("listpea", String.valueOf(listPointVente.size()));
        this.listPointVente = listPointVente;
    }

    /**
     * Appends to the current list without notifying the RecyclerView; the caller must notify for
     * the row to show.
     */
    public void addItem(FieldEntity pointvente) {
        listPointVente.add(pointvente);
    }


    public interface PointPeageAdapterInterface {

        void onClickItemPeageListerner(int position);

    }
}
