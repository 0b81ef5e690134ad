/*
 * Shows vehicle types in a RecyclerView, each row giving the Typevehicule name and a "rate
 * currency" price in the peage_list_type_cat_veh layout. Rows come from the list passed in, from
 * add, or from setListTypeVeh, and the caller must notify the RecyclerView after any of these.
 * Tapping a row reports its position to the FrameSelectTypeCatVeh listener and then requests the
 * vehicle model frame.
 */
package rdc.cfc.mwallet.adapter.peage;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.peage.Typevehicule;

public class PeageTypeCatVehAdapter extends RecyclerView.Adapter<PeageTypeCatVehAdapter.ViewHolder> {

    FrameSelectTypeCatVeh listener;
    public ArrayList<Typevehicule> listTypeVeh = new ArrayList<Typevehicule>();

    /**
     * Keeps the initial empty list, so rows come only from add or setListTypeVeh.
     */
    public PeageTypeCatVehAdapter(FrameSelectTypeCatVeh listener) {
        this.listener = listener;
    Log.e("icii","fhjff");

    }

    public PeageTypeCatVehAdapter(FrameSelectTypeCatVeh listener, ArrayList<Typevehicule> list) {
        this.listTypeVeh = list;
        this.listener = listener;
        Log.e("iciic","fhjffffff");
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        // infate the item Layout

        LayoutInflater layoutInflater = LayoutInflater.from(p.getContext());
        View listItem = layoutInflater.inflate(R.layout.peage_list_type_cat_veh, p, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        Log.d("adapter", "fhghhg");

        return viewHolder;

    }


    @Override
    public void onBindViewHolder(PeageTypeCatVehAdapter.ViewHolder holder, final int position) {
        //get the data according to position
        Typevehicule typevehicule = listTypeVeh.get(position);

        //set the data in items
        holder.itemPrice.setText(typevehicule.getTaux() + " " + typevehicule.getDevise());
        holder.itemName.setText(typevehicule.getLibelle());

        Log.d("adapterBind", typevehicule.toString());

        //implement setOnClickListener event on item view.
        holder.itemBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener is called without a null check, so both constructors need a
                // non-null one. It gets the bound position with tag "typeveh", then the model
                // frame name.
                listener.nextFrame(position, "typeveh");
                listener.setFrameType("frameModeleVehicule");
            }
        });
    }

    /**
     * Appends to the current list; the RecyclerView is not notified here, so the caller must do it
     * for the row to appear.
     */
    public void add(Typevehicule vehicleType) {
        listTypeVeh.add(vehicleType);
    }

    @Override
    public int getItemCount() {
        return listTypeVeh.size();
    }

    public ArrayList<Typevehicule> getListTypeVeh() {
        return listTypeVeh;
    }

    /**
     * Stores the given list by reference; later edits to it are seen on the next bind.
     */
    public void setListTypeVeh(ArrayList<Typevehicule> listTypeVeh) {
        this.listTypeVeh = listTypeVeh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        // init the item view's
        TextView itemName, itemPrice;
        LinearLayout itemBox;


        public ViewHolder(View itemView) {
            super(itemView);

            // get the reference of item view's
            itemBox = (LinearLayout) itemView.findViewById(R.id.item_type_cat_veh);
            itemName = (TextView) itemView.findViewById(R.id.nameTypeVeh);
            itemPrice = (TextView) itemView.findViewById(R.id.item_price);

        }
    }

    /**
     * Distinct from AdapterType's callback because the frame switch method here is setFrameType,
     * so a host implements each interface on its own.
     */
    public interface FrameSelectTypeCatVeh {

        void setFrameType(String name);

        void nextFrame(int position, String name);

    }


}
