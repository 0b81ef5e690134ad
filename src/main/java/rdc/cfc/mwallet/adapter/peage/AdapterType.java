/*
 * Shows vehicle types in a RecyclerView, one row per Typevehicule with its name and a price built
 * from its rate and currency. Tapping a row first hands the row position to the
 * FrameSelectTypeCatVeh callback and then asks it for the vehicle model frame. With no callback
 * set, taps do nothing. The list is held by reference and can be replaced through setData or
 * setListTypeVeh.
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
import rdc.cfc.mwallet.entities.peage.Typevehicule;

public class AdapterType extends RecyclerView.Adapter<AdapterType.ViewHolder> {

    /**
     * Starts empty so getItemCount works before any data is given; constructors and setters store
     * the caller's list itself, so later edits to that list show on the next bind.
     */
    public ArrayList<Typevehicule> data = new ArrayList<Typevehicule>();
    FrameSelectTypeCatVeh listeners ;

    public void setData(ArrayList<Typevehicule> d) {
        this.data = d;

    }

    public ArrayList<Typevehicule> getListTypeVeh() {
        return getData();
    }

    public void setListTypeVeh(ArrayList<Typevehicule> listTypeVeh) {
        this.data = listTypeVeh;
    }

    private Context context;

    public AdapterType(Context ctx, ArrayList<Typevehicule> data, FrameSelectTypeCatVeh listeners) {
        context = ctx;
        this.data = data;
        this.listeners = listeners;
    }


    /**
     * Leaves listeners null, so row taps are ignored by the check in the click handler.
     */
    public AdapterType(Context ctx) {
        context = ctx;
        data = new ArrayList<>();
    }



    /**
     * Leaves context unset, which binding tolerates because inflation takes its context from the
     * parent view.
     */
    public AdapterType(FrameSelectTypeCatVeh listeners,ArrayList<Typevehicule> data)
    {
        this.data = data;
        this.listeners = listeners;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infate the item Layout
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View listItem = layoutInflater.inflate(R.layout.peage_list_type_cat_veh, parent, false);
        AdapterType.ViewHolder viewHolder = new AdapterType.ViewHolder(listItem);
        return viewHolder;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //get the data according to position
        Typevehicule typevehicule = data.get(position);
        typevehicule.getId();
        //set the data in items
        String price = typevehicule.getTaux() + " " + typevehicule.getDevise();
        // Price is the rate, a space, then the currency, e.g. rate 500 and currency USD give "500
        // USD".
        holder.itemPrice.setText(price);
        holder.itemName.setText(typevehicule.getLibelle());
        Log.d("adapterBind", typevehicule.toString());

        //implement setOnClickListener event on item view.
        holder.itemBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps are dropped when no callback was given, as with the Context-only
                // constructor.
                if (listeners == null) {
                    return;
                }
                // The callback gets the position captured at bind time with the tag "typeveh"
                // first, then the name of the frame to show next.
                listeners.nextFrame(position,"typeveh");
                listeners.setFrame("frameModeleVehicule");

            }
        });
    }

    @Override
    public int getItemCount() {
        // Requires data to be non-null; a null list passed to a constructor or setter would fail
        // here.
        return data.size();
    }





    /**
     * Caches the row container and its two text views from peage_list_type_cat_veh so binding
     * avoids repeated lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        // init the item view's
        TextView itemName,itemPrice;
        LinearLayout itemBox;


        public ViewHolder(View itemView) {
            super(itemView);

            // get the reference of item view's
            itemBox = (LinearLayout) itemView.findViewById(R.id.item_type_cat_veh);
            itemName = (TextView) itemView.findViewById(R.id.nameTypeVeh);
            itemPrice = (TextView) itemView.findViewById(R.id.item_price);
        }
    }


    public ArrayList<Typevehicule> getData() {
        return data;
    }

    /**
     * Implemented by the host screen to move between selection steps: nextFrame gets the tapped
     * position and a step tag, and setFrame gets the next frame's name.
     */
    public interface FrameSelectTypeCatVeh {

        void setFrame(String name);
        void nextFrame(int position, String name);

    }
}
