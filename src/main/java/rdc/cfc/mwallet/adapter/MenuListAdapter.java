/*
 * Shows main-menu entries as rows, each with a name and an icon loaded from the app's assets.
 * ArrayAdapter supplies the count and items from the same list kept in menus. getView reuses a
 * recycled row when it is given one and fills it from the entry at that position.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dao.model.MenuPrincipal;

public class MenuListAdapter extends ArrayAdapter<MenuPrincipal>{

    private List<MenuPrincipal> menus = null;

    public MenuListAdapter(@NonNull Context context, int resource, List<MenuPrincipal> menus) {
        super(context, resource, menus);
        this.menus = menus;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        if(convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_itemmenu, parent, false);
        }

        MenuPrincipal menu = this.menus.get(position);

        TextView nameTextView = convertView.findViewById(R.id.nameText);
        nameTextView.setText(menu.getName());

        ImageView imageView = convertView.findViewById(R.id.imageView);
        // The icon is read and decoded again on every bind, on the calling thread.
        imageView.setImageBitmap(getBitmapFromAsset(menu.getMenuId()));

        return convertView;
    }

    /**
     * Opens the asset named after the id plus ".png", so id "pay" reads "pay.png". A missing or
     * unreadable asset is logged and null is returned, which clears the image view.
     */
    private Bitmap getBitmapFromAsset(String id) {
        AssetManager assetManager = getContext().getAssets();
        InputStream istr;
        Bitmap bitmap = null;
        try {
            istr = assetManager.open(id + ".png");
            try {
                bitmap = BitmapFactory.decodeStream(istr);
            } finally {
                // Closed in finally, so the stream is released even if decoding throws.
                istr.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
