/*
 * Binds each UserInfos to one row of a RecyclerView. The label, followed by " :", goes in the
 * first text view and the value goes in the second. The list is kept by reference, and the item
 * count is read from it each time.
 */
package rdc.cfc.mwallet.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.InfoUserProfileViewHolder;
import rdc.cfc.mwallet.entities.UserInfos;

public class InfoUserProfileAdapter extends RecyclerView.Adapter<InfoUserProfileViewHolder> {

    private List<UserInfos> list;

    public InfoUserProfileAdapter(List<UserInfos> list) {
        this.list = list;
    }

    @Override
    public InfoUserProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InfoUserProfileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_info_user_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(InfoUserProfileViewHolder holder, int position) {

        holder.setTextView1(list.get(position).getLabel() + " :");
        holder.setTextView2(list.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
