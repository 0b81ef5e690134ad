/*
 * Shows each Caisse as one page of a ViewPager and wires four action icons on each page: cash-in,
 * transfer, forex and pay. Each icon reads one slot of AppConfig.CONF_HOME_CAISSE. While the slot
 * is true, the icon builds a TutoDialog whose success callback clears the slot, saves the whole
 * array as JSON and replays the click. While the slot is false, the icon asks the host context, if
 * it implements FragmentBasicInterractionListener, to open an application. The button-box and blur
 * flags apply to the whole adapter, and getItemPosition returns POSITION_NONE, so notifying
 * rebuilds every page with the current flags.
 */
package rdc.cfc.mwallet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.SecondActivity;
import rdc.cfc.mwallet.adapter.iadapter.ICardAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.TutoDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class HomeAccountsAdapter extends PagerAdapter  implements ICardAdapter{

    private Context context;
    /**
     * Gets one entry per caisse in the constructor's list, each entry null as added by loadViews;
     * addCaisse does not resize it.
     */
    private List<CardView> mViews;
    private List<Caisse> caisses;
    private FragmentBasicInterractionListener mListener;
    /**
     * Not assigned in this class, so getBaseElevation returns 0.
     */
    private float mBaseElevation;
    /**
     * Holds the container last passed to instantiateItem, so it is null until the first page is
     * built.
     */
    private ViewGroup viewGroup;
    /**
     * Read only when a page is built, so a new value reaches existing pages only after
     * notifyDataSetChanged.
     */
    private boolean isButtonBoxVisible= true;
    /**
     * Overwritten by every instantiateItem, so it holds the box of the page built most recently.
     */
    private LinearLayout llButtonAccountBox;
    /**
     * When true, init hides the amount and shows the blur image on each page it builds.
     */
    private boolean isBoxOnBluring = false;

    public HomeAccountsAdapter(Context context, List<Caisse> caisses) {
        this.context = context;
        this.caisses = caisses;
        // Every click handler checks mListener for null, so a context without the listener gets
        // pages whose navigation clicks do nothing.
        if(context instanceof FragmentBasicInterractionListener){
            mListener= (FragmentBasicInterractionListener)context;
        }else{
            mListener= null;
        }

        mViews = new ArrayList<>();
        loadViews();
    }

    private void loadViews() {

        // A null or empty list leaves mViews empty.
        if(caisses != null && caisses.size() > 0){
            for(Caisse caisse : caisses){
                mViews.add(null);
            }
        }


    }

    @Override
    public float getBaseElevation() {
        return mBaseElevation;
    }

    /**
     * A position at or beyond the size of the original list throws, for example after addCaisse
     * has grown the list.
     */
    @Override
    public CardView getCardViewAt(int position) {

        return mViews.get(position);
    }

    /**
     * Requires a non-null caisses list.
     */
    @Override
    public int getCount() {
        return caisses.size();
    }

    /**
     * The index counts the container's currently attached children, not adapter positions.
     */
    public Object getPage(int currentPosition){
        return viewGroup.getChildAt(currentPosition);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view= LayoutInflater.from(context).inflate(R.layout.caisse_cell_layout, container, false);
        try {
            // The view is attached before binding, so if a later step throws, the partly bound
            // page stays attached and is still returned as the key.
            container.addView(view);
            this.viewGroup= container;
            final Caisse caisse= caisses.get(position);

           llButtonAccountBox= view.findViewById(R.id.llButtonAccountBox);

            // With the box hidden, the card itself is not clickable either.
            if(!isButtonBoxVisible){
                llButtonAccountBox.setVisibility(View.GONE);
                view.setOnClickListener(null);
            }else{
                view.setOnClickListener(v -> {
                    // Only a real, visible caisse opens APPLICATION_REPORTING. Fake or invisible placeholder
                    // caisses show the reload message instead.
                    if(caisse != null && !caisse.isFake() && !caisse.isInvisible()){
                        if(mListener != null){
                            mListener.applicationChoice(AppConfig.APPLICATION_REPORTING);
                        }
                    }else {
                        MessageDialog.getDialog(context).createDialog(context.getResources().getString(R.string.reload_caisses)).show();
                    }
                });


            }
            init(view, caisse);
        }catch (Exception ex){

        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        try{
            container.removeView((View)object);
        }catch (Exception ex){

        }
    }

    /**
     * Requires a non-null caisse; a null one throws at the first getter and instantiateItem
     * swallows the exception.
     */
    private void init(final View view, final Caisse caisse) {

        TextView tvAmount= view.findViewById(R.id.tvAmount);
        TextView tvCompte= view.findViewById(R.id.tvCompte);
        TextView tvDevise= view.findViewById(R.id.tvDevise);
        ConstraintLayout clWait= view.findViewById(R.id.clWait);
        final ImageView ivCashIn= view.findViewById(R.id.ivCashIn);
        final ImageView ivTransfert= view.findViewById(R.id.ivTransfert);
        final ImageView ivForex= view.findViewById(R.id.ivForex);
        final ImageView ivPay= view.findViewById(R.id.ivPay);


        ImageView imgBlur= view.findViewById(R.id.imgBlur);

        clWait.setVisibility(View.GONE);
        // Appending "" turns the amount into its default string form.
        tvAmount.setText(caisse.getAmount()+"");
        tvCompte.setText(caisse.getAccount());
        tvDevise.setText(caisse.getCurrency());


        if(isBoxOnBluring){
            tvAmount.setVisibility(View.GONE);
            imgBlur.setVisibility(View.VISIBLE);
        }else{
            tvAmount.setVisibility(View.VISIBLE);
            imgBlur.setVisibility(View.GONE);
        }

        // For a non-cashable caisse, the transfer icon takes the cash-in icon's layout params, so
        // it moves into the cash-in slot.
        if(!caisse.isCashable()){
            ivForex.setVisibility(View.GONE);
            ivCashIn.setVisibility(View.GONE);
            ivTransfert.setLayoutParams(ivCashIn.getLayoutParams());
        }

        // Runs before the listeners are set, and those listeners read AppConfig.CONF_HOME_CAISSE.
        AppConfig.getParamsInstallationForHomeButton(context);

        // Slot 0 controls cash-in. After the tutorial succeeds, performClick re-enters this
        // handler with the slot now false and goes straight to navigation.
        ivCashIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if(!AppConfig.CONF_HOME_CAISSE[0]){
                        if(mListener != null)
                            mListener.applicationChoice(AppConfig.APPLICATION_CASH_IN_CASH_OUT_MENU);
                    }else{
                        TutoDialog tutoDialog = new TutoDialog(context, context.getString(R.string.action_tuto_deposite_required), new ThreadCallback() {
                            @Override
                            public void onSuccessed(Object object) {
                                AppConfig.CONF_HOME_CAISSE[0] = false;
                                String tabConfig = new Gson().toJson(AppConfig.CONF_HOME_CAISSE);
                                AppConfig.setIsNewInstallationForHomeButton(context,tabConfig);
                                ivCashIn.performClick();
                            }

                            @Override
                            public void onFailed(Object object) {

                            }

                            @Override
                            public void onFinish(boolean responseState, Object object) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                    }

                }catch (Exception ex){

                }
            }
        });

        // Slot 2 controls forex. Forex needs the user's info to have been pushed and more than one
        // caisse in AppConfig; with exactly one caisse, the not-enough-accounts message is shown.
        ivForex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                try{
                    if(!AppConfig.CONF_HOME_CAISSE[2]){
                        if(AppConfig.getConnectedUSer().isStatusInfoPushed()) {
                            if(AppConfig.getCaisses().size() > 1){
                                if(mListener != null)
                                    mListener.applicationChoice(AppConfig.APPLICATION_FOREX);
                            }else{
                                MessageDialog.getDialog(context).createDialog(context.getResources().getString(R.string.lbl_not_enough_account)).show();
                            }

                        }
                        else {
                            // If the user's info was not pushed, the dialog's success callback
                            // sends the user to KYC instead of forex.
                            MessageDialog.getDialog(context, new ThreadCallback() {
                                @Override
                                public void onSuccessed(Object object) {
                                    // The tag is set before APPLICATION_KYC is requested.
                                    SecondActivity.TYPE_TAG = "FOREX";
                                    if(mListener != null)
                                        mListener.applicationChoice(AppConfig.APPLICATION_KYC);
                                }

                                @Override
                                public void onFailed(Object object) {

                                }

                                @Override
                                public void onFinish(boolean responseState, Object object) {

                                }

                                @Override
                                public void onCancel() {

                                }
                            }).createDialog(context.getString(R.string.action_settings_info_required)).show();
                        }


                    }else{
                        TutoDialog tutoDialog = new TutoDialog(context, context.getString(R.string.action_tuto_forex_required), new ThreadCallback() {
                            @Override
                            public void onSuccessed(Object object) {
                                AppConfig.CONF_HOME_CAISSE[2] = false;
                                String tabConfig = new Gson().toJson(AppConfig.CONF_HOME_CAISSE);
                                AppConfig.setIsNewInstallationForHomeButton(context,tabConfig);
                                ivForex.performClick();
                            }

                            @Override
                            public void onFailed(Object object) {

                            }

                            @Override
                            public void onFinish(boolean responseState, Object object) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                    }

                }catch (Exception ex){

                }
            }
        });

        // Slot 1 controls transfer. It uses the same tutorial-then-replay flow as cash-in.
        ivTransfert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if(!AppConfig.CONF_HOME_CAISSE[1]){
                        if(mListener != null) {
                            // The selected caisse is published before APPLICATION_TRANSFERT is requested, and
                            // only when a listener exists.
                            WalletManager._CAISSE_SELECTED = caisse;
                            mListener.applicationChoice(AppConfig.APPLICATION_TRANSFERT);
                        }
                    }else {
                        TutoDialog tutoDialog = new TutoDialog(context, context.getString(R.string.action_tuto_transfer_required), new ThreadCallback() {
                            @Override
                            public void onSuccessed(Object object) {
                                AppConfig.CONF_HOME_CAISSE[1] = false;
                                String tabConfig = new Gson().toJson(AppConfig.CONF_HOME_CAISSE);
                                AppConfig.setIsNewInstallationForHomeButton(context,tabConfig);
                                ivTransfert.performClick();
                            }

                            @Override
                            public void onFailed(Object object) {

                            }

                            @Override
                            public void onFinish(boolean responseState, Object object) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                    }

                }catch (Exception ex){

                }
            }
        });

        // Slot 3 controls pay. Scanning opens only for a user who has the "E-VOUCHER" role; any
        // other user gets the permission message.
        ivPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    if(!AppConfig.CONF_HOME_CAISSE[3]){
                        if(AppConfig.getConnectedUSer().hasRole("E-VOUCHER")){
                            if(mListener != null)
                                mListener.applicationChoice(AppConfig.APPLICATION_SCAN_QRCODE);
                        }
                        else {
                            MessageDialog.getDialog(context).createDialog(context.getString(R.string.lbl_permission_required)).show();
                        }

                    }else{
                        TutoDialog tutoDialog = new TutoDialog(context, context.getString(R.string.action_tuto_pay_required), new ThreadCallback() {
                            @Override
                            public void onSuccessed(Object object) {
                                AppConfig.CONF_HOME_CAISSE[3] = false;
                                String tabConfig = new Gson().toJson(AppConfig.CONF_HOME_CAISSE);
                                AppConfig.setIsNewInstallationForHomeButton(context,tabConfig);
                                ivPay.performClick();
                            }

                            @Override
                            public void onFailed(Object object) {

                            }

                            @Override
                            public void onFinish(boolean responseState, Object object) {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                    }

                }catch (Exception ex){

                }
            }
        });

    }

    /**
     * instantiateItem returns the inflated view itself as the key, so identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    /**
     * Returning POSITION_NONE makes the ViewPager destroy and re-create every page on
     * notifyDataSetChanged, which is how flag changes reach visible pages.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    /**
     * Unboxes the Boolean, so passing null throws.
     */
    public void actionButtonsBox(Boolean enable) {
        isButtonBoxVisible = enable;
        notifyDataSetChanged();
    }

    /**
     * Does not notify, so only pages built later see the new value.
     */
    public void setButtonBoxVisible(boolean isButtonBoxVisible) {
        this.isButtonBoxVisible = isButtonBoxVisible;
    }


    /**
     * Stores a copy of the given list. A null or empty list is ignored and the current pages are
     * kept.
     */
    public void addCaisse(List<Caisse> pCaisses){
        try{
            if(pCaisses != null && pCaisses.size() > 0){
                caisses = new ArrayList<>(pCaisses);
                notifyDataSetChanged();
            }
        }catch (Exception ex){

        }
    }


    public void setBlurOnAccout(boolean onBlur){
        isBoxOnBluring = onBlur;
        notifyDataSetChanged();
    }
}
