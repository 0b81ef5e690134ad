/*
 * Lists vehicle categories in a RecyclerView, each row showing the category name and an icon
 * chosen from the category id. Tapping a row passes its position to the FrameSelectCatListener and
 * then asks for the frame named frameTypeVehicule. The list comes from the three-argument data
 * constructor, starts empty with the Context-only one, or is given later through setData. The two
 * listener-only constructors leave it null until setData is called.
 */
package rdc.cfc.mwallet.adapter.peage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.peage.Categorievehicule;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;

public class Peage_cat_Adapter extends RecyclerView.Adapter<Peage_cat_Adapter.ViewHolder> {

    /**
     * May be null after the listener-only constructors; getItemCount and onBindViewHolder need it
     * set first.
     */
    public ArrayList<Categorievehicule> data;
    FrameSelectCatListener listeners;
    private Context context;
    FragmentBasicInterractionListener listener;


    @Override
    public Peage_cat_Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        View listeItem = layoutInflater.inflate(R.layout.tx_row_categorie_vehicule, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(listeItem);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Peage_cat_Adapter.ViewHolder holder, final int position) {
        final int p = position;
        final Categorievehicule categorie_vehicule = data.get(position);
        // The category id is turned into an int to pick the icon; e.g. id 2 gives the truck icon
        // with 7 px padding on each side.
        final int idCat = Integer.valueOf(categorie_vehicule.getId());

        // icon and padding depend on the vehicle category id
        switch (idCat) {
            // Id 1 uses the racing icon with a smaller 5 px padding, while ids 2 to 4 use 7 px.
            case 1:
                holder.iconeCat.setImageResource(R.drawable.racing);
                holder.libCat.setText(categorie_vehicule.getName());
                holder.iconeCat.setPadding(5, 5, 5, 5);
                break;
            case 2:
                context.getResources().getDrawable(R.drawable.truck);
                holder.iconeCat.setImageResource(R.drawable.truck);
                holder.iconeCat.setPadding(7, 7, 7, 7);
                holder.libCat.setText(categorie_vehicule.getName());
                break;
            case 3:
                holder.iconeCat.setImageResource(R.drawable.truck_1);
                holder.libCat.setText(categorie_vehicule.getName());
                holder.iconeCat.setPadding(7, 7, 7, 7);
                break;
            case 4:
                holder.iconeCat.setImageResource(R.drawable.scooter);
                holder.libCat.setText(categorie_vehicule.getName());
                holder.iconeCat.setPadding(7, 7, 7, 7);
                break;
            // Unknown ids get no icon, only the name, and the padding stays as an earlier bind of
            // this recycled holder left it.
            default:
                holder.iconeCat.setImageDrawable(null);
                holder.libCat.setText(categorie_vehicule.getName());
                break;
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putInt("cat_veh", p);
                // With no listener set, taps do nothing.
                if (listeners == null) return;
                // Reports the position captured at bind with tag "cat", then names
                // frameTypeVehicule as the next frame.
                listeners.nextFrame(p, "cat");
                listeners.setFrame("frameTypeVehicule");
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public Peage_cat_Adapter(Context ctx, ArrayList<Categorievehicule> data,FrameSelectCatListener frame) {
        context = ctx;
        this.data = data;
        this.listeners = frame;
    }

    public Peage_cat_Adapter(Context ctx) {
        context = ctx;
        data = new ArrayList<>();
    }
    /**
     * Leaves data null, so setData must run before the RecyclerView asks for items.
     */
    public Peage_cat_Adapter(Context ctx,FragmentBasicInterractionListener listener,FrameSelectCatListener listeners) {
        context = ctx;
        this.listener = listener;
        this.listeners = listeners;
    }

    /**
     * Also leaves data null until setData is called.
     */
    public Peage_cat_Adapter(Context ctx, FrameSelectCatListener listeners) {
        context = ctx;
        this.listeners = listeners;
    }

    public void setData(ArrayList<Categorievehicule> d) {
        this.data = d;

    }

    public ArrayList<Categorievehicule> getData() {
        return data;
    }



    /**
     * Holds the name text, icon and clickable row container of tx_row_categorie_vehicule.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView libCat;
        ImageView iconeCat;
        LinearLayout layout;


        public ViewHolder(View itemView) {
            super(itemView);
            libCat = itemView.findViewById(R.id.peage_cat);
            iconeCat= itemView.findViewById(R.id.imgTypeCar);
            layout = itemView.findViewById(R.id.layoutCatVehicul);

        }
    }

    /**
     * Host callback for the category step: nextFrame gets the tapped position and step tag, and
     * setFrame gets the next frame name.
     */
    public interface FrameSelectCatListener {

        void setFrame(String name);
        void nextFrame(int position, String name);

    }

}
