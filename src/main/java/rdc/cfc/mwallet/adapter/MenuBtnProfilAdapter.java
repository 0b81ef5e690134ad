/*
 * Binds a list of profile menu buttons into rows and leaves all per-row work to
 * MenuBtnProfilViewHolder. The holder is built from the parent's context and the inflated row. For
 * each position the adapter passes the same MenuBtnProfil to the holder's text, notification and
 * action setters, in that order.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.viewholders.MenuBtnProfilViewHolder;
import rdc.cfc.mwallet.entities.MenuBtnProfil;

public class MenuBtnProfilAdapter extends RecyclerView.Adapter<MenuBtnProfilViewHolder> {
    private List<MenuBtnProfil> menuBtnProfilList;
    private Context mContext;

    public MenuBtnProfilAdapter(Context mContext, List<MenuBtnProfil> menuBtnProfilList) {
        this.mContext = mContext;
        this.menuBtnProfilList = menuBtnProfilList;
    }

    @NonNull
    @Override
    public MenuBtnProfilViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuBtnProfilViewHolder(parent.getContext(),
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adapter_menubtnprofile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuBtnProfilViewHolder holder, int position) {
        // The item is fetched once and shared by the three setter calls below.
        MenuBtnProfil menuBtnProfil = this.menuBtnProfilList.get(position);
        holder.setTextView(menuBtnProfil);
        holder.setNotification(menuBtnProfil);
        holder.initAction(menuBtnProfil);
    }

    @Override
    public int getItemCount() {
        return menuBtnProfilList.size();
    }
}
