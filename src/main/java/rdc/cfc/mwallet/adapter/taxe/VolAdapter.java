/*
 * Lists flights (VolAvion) in a RecyclerView, each row showing its flight number, and reports taps
 * to an ITaxeListener by adapter position. One constructor wraps an existing list and sets no
 * listener; the other starts from an empty list with a listener. add and setListVol change the
 * backing list without notifying, so callers must notify the adapter themselves after changing it.
 */
package rdc.cfc.mwallet.adapter.taxe;

import android.app.Activity;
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
import rdc.cfc.mwallet.model.VolAvion;

public class VolAdapter extends RecyclerView.Adapter<VolAdapter.VolHolder> {
    public ArrayList<VolAvion> listVol;
    private Context context;
    private Activity activity;
    private ITaxeListener listener;

    /**
     * Keeps the caller's list by reference and leaves the listener unset.
     */
    public VolAdapter(ArrayList<VolAvion> listVol, Context context, Activity activity) {
        this.listVol = listVol;
        this.context = context;
        this.activity = activity;
    }

    /**
     * Starts with an empty list, so getItemCount is 0 until add or setListVol supplies flights.
     */
    public VolAdapter(Context context, Activity activity, ITaxeListener listener) {
        this.context = context;
        this.activity = activity;
        this.listVol = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public VolAdapter.VolHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tx_select_vol, parent, false);
        return new VolHolder(v);
    }

    @Override
    public void onBindViewHolder(VolAdapter.VolHolder holder, int position) {
        VolAvion vol = listVol.get(position);
        // Logs the whole flight under the tag "voll" each time a row is bound, including when rows
        // scroll back into view.
        Log.d("voll", vol.toString());
        // Only the flight number is shown; the entry and outpoint views found in the holder are
        // not written here.
        holder.txt.setText(vol.getNumeroVol());
    }

    @Override
    public int getItemCount() {
        return listVol.size();
    }

    public void add(VolAvion v) {
        listVol.add(v);
    }

    /**
     * Replaces the reference, so later add calls write into the list passed here rather than the
     * earlier one.
     */
    public void setListVol(ArrayList<VolAvion> v) {
        this.listVol = v;
    }

    public class VolHolder extends RecyclerView.ViewHolder {
        TextView txt;
        /**
         * The row views are looked up once per holder and reused across rebinds as rows are
         * recycled.
         */
        LinearLayout linear;
        TextView entry;
        TextView outpoint;

        public VolHolder(View itemView) {
            super(itemView);
            txt = (TextView) itemView.findViewById(R.id.txt_vol);
            linear = (LinearLayout) itemView.findViewById(R.id.itemVol);
            entry=itemView.findViewById(R.id.txt_vol_entry);
            outpoint=itemView.findViewById(R.id.txt_vol_out);

            bindEvent();
        }

        public void bindEvent() {
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // May be NO_POSITION (-1) while a layout update is pending, in
                            // which case the tap is ignored.
                            int pos = getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) return;
                            VolAvion vol = listVol.get(pos);
                            // The position is forwarded as is; the listener maps it back to a
                            // flight.
                            listener.OnClickItemAdapter(pos);
                        }
                    });
        }
    }
}
