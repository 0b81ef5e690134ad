/*
 * Shows one FlashPayContact row in a list that mixes entries flagged isHeaded with contact
 * entries. onBind either fills and shows the name, category, FPID and icon, or, for a flagged
 * entry, hides them all and removes the click listener. A click on a contact with a non-zero
 * application value first writes a new QRInfo into the static FlashPayController.qrInfo. It then
 * calls controller.updateUsedAt with the contact, and finally hands the application value to the
 * fragment listener.
 */
package rdc.cfc.mwallet.adapter.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.FlashPayContact;
import rdc.cfc.mwallet.entities.QRInfo;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.metier.controllers.FlashPayController;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;

public class FlashPayListContactViewHolder extends RecyclerView.ViewHolder {
    View view;

    TextView tvCategory;
    TextView tvNames;
    TextView tvFPID;
    ImageView icon;
    Context context;

    FragmentBasicInterractionListener mListener;

    FlashPayController controller;


    /**
     * The Context, listener and controller are kept for use in the click handler that onBind
     * installs.
     */
    public FlashPayListContactViewHolder(View itemView,Context context,FragmentBasicInterractionListener listener,FlashPayController controller) {
        super(itemView);
        this.view = itemView;
        this.context = context;
        mListener = listener;
        this.controller = controller;
        try {
            onBindView();
        }catch (Exception e) { }

    }

    private void onBindView() {
        tvCategory = view.findViewById(R.id.tvCate);
        tvNames = view.findViewById(R.id.tvNames);
        tvFPID = view.findViewById(R.id.tvFPID);
        icon = view.findViewById(R.id.ic_pay);
    }

    public void onBind(final FlashPayContact flashPayContact) {
        try {
            // Visibility is set in both branches because holders are reused. A contact row bound
            // after a flagged row must turn its views back on.
            if(!flashPayContact.isHeaded()) {

                tvNames.setText(flashPayContact.getName());
                tvCategory.setText(flashPayContact.getCategory());
                tvFPID.setText(flashPayContact.getFpid());
                tvNames.setVisibility(View.VISIBLE);
                tvCategory.setVisibility(View.VISIBLE);
                tvFPID.setVisibility(View.VISIBLE);

                view.setOnClickListener((v) ->{
                    // Contacts whose application value is 0 get a click listener that does
                    // nothing.
                    if (flashPayContact.getApplication() != 0) {
                        // The QRInfo goes into a static field before the listener is called, so it
                        // is already set when applicationChoice runs. Each click replaces any
                        // earlier value.
                        FlashPayController.qrInfo = new QRInfo();
                        FlashPayController.qrInfo.setName(flashPayContact.getName());
                        FlashPayController.qrInfo.setFpid(flashPayContact.getFpid());
                        controller.updateUsedAt(context,flashPayContact);
                        mListener.applicationChoice(flashPayContact.getApplication());
                    }
                });

                // Contacts from the backend load their icon with Glide from
                // ConfigurationURL.getURL() plus the contact's icon path. Glide shows a
                // placeholder while loading and a fallback image on error. Other contacts use the
                // Drawable they already hold.
                if(flashPayContact.isFromBackend()) {
                    Glide.with(icon).setDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.drawable.hexagon)
                            .error(R.drawable.ic_cat_super_marche))
                            .load(ConfigurationURL.getURL()+flashPayContact.getIcon()).into(icon);
                }else{
                    icon.setImageDrawable(flashPayContact.getImage());
                }
                icon.setVisibility(View.VISIBLE);

            }else{
                // The listener is cleared so a reused flagged row does not keep the click handler
                // of an earlier contact.
                view.setOnClickListener(null);
                tvNames.setVisibility(View.GONE);
                tvCategory.setVisibility(View.GONE);
                tvFPID.setVisibility(View.GONE);
                icon.setVisibility(View.GONE);
            }
        }catch (Exception e) {}
    }
}
