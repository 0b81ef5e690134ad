/*
 * Shows a list of Konnect results in a bottom sheet and picks the RecyclerView adapter that
 * matches the type of the list's elements. The constructor only inflates the layout and finds the
 * views. The list is bound each time one of the three click-listener setters runs, so nothing is
 * listed until the caller calls one of them, normally the one for its element type. setTitle
 * replaces the header text when given a non-empty value.
 */
package rdc.cfc.mwallet.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.KonnectListPlanAdapter;
import rdc.cfc.mwallet.adapter.KonnectListSubscriptionsAdapter;
import rdc.cfc.mwallet.adapter.KonnectSubscriberAdapter;
import rdc.cfc.mwallet.entities.Entity;
import rdc.cfc.mwallet.entities.KonnectListPlanEntity;
import rdc.cfc.mwallet.entities.KonnectSubscriberResult;
import rdc.cfc.mwallet.entities.KonnectSubscriptionEntity;

public class KonnectListResultBottomSheet<T extends Entity> extends BottomSheetDialog {
    private List<T> list;
    private KonnectSubscriberAdapter konnectSubscriberAdapter;
    private KonnectSubscriberAdapter.KonnectSubscriberItemClick konnectSubscriberItemClick;
    private KonnectListSubscriptionsAdapter konnectListSubscriptionsAdapter;
    private KonnectListPlanAdapter konnectListPlanAdapter;
    private KonnectListSubscriptionsAdapter.IKonnectListSubscriptionItemClick itemClick;
    private KonnectListPlanAdapter.IKonnectListPlanClickItem iKonnectListPlanClickItem;

    private RecyclerView rcwKonnectSubscribers;



    private TextView tvTitle;
    private View view;

    /**
     * Any exception while inflating or finding the views is swallowed, which can leave the sheet
     * without content.
     */
    public KonnectListResultBottomSheet(Context context, List<T> listKonnect) {
        super(context);
        try {

            // The list is held by reference, so later changes to it appear the next time a setter
            // rebinds.
            list=listKonnect;

            view = LayoutInflater.from(context).inflate(R.layout.layout_konnect_subscriber_results, (ViewGroup) findViewById(R.id.llResultListKonnect));

            rcwKonnectSubscribers = (RecyclerView) view.findViewById(R.id.rcwKonnectSubscribers);
            tvTitle = (TextView) view.findViewById(R.id.tvTitle);

            setContentView(view);

        } catch (Exception ex) {
        }
    }

    /**
     * The adapter is chosen from the runtime class of the first element only, compared by exact
     * canonical name. Subclasses of the three entity types therefore match no branch and no
     * adapter is set, and an empty list binds nothing. The list is cast to a raw ArrayList, so it
     * must be an ArrayList at runtime. For example, a list whose first item is a
     * KonnectListPlanEntity gets a KonnectListPlanAdapter wired to iKonnectListPlanClickItem.
     */
    private void bindValue() {
        if (list.size()>0){
                if (list.get(0).getClass().getCanonicalName()
                        .equals(KonnectSubscriberResult.class.getCanonicalName())){
                    konnectSubscriberAdapter=new KonnectSubscriberAdapter((ArrayList) list, konnectSubscriberItemClick);
                    rcwKonnectSubscribers.setLayoutManager(new LinearLayoutManager(getContext()));
                    rcwKonnectSubscribers.setAdapter(konnectSubscriberAdapter);
                }
                 else if (list.get(0).getClass().getCanonicalName()
                        .equals(KonnectSubscriptionEntity.class.getCanonicalName())){
                    konnectListSubscriptionsAdapter=new KonnectListSubscriptionsAdapter((ArrayList) list, itemClick);
                    rcwKonnectSubscribers.setLayoutManager(new LinearLayoutManager(getContext()));
                    rcwKonnectSubscribers.setAdapter(konnectListSubscriptionsAdapter);
                }
                else if (list.get(0).getClass().getCanonicalName()
                        .equals(KonnectListPlanEntity.class.getCanonicalName())){
                    konnectListPlanAdapter=new KonnectListPlanAdapter((ArrayList) list, iKonnectListPlanClickItem);
                    rcwKonnectSubscribers.setLayoutManager(new LinearLayoutManager(getContext()));
                    rcwKonnectSubscribers.setAdapter(konnectListPlanAdapter);
                }
        }

    }

    /**
     * Every setter rebuilds the adapter through bindValue, using the stored listener that matches
     * the list's type. A setter for another type still triggers a rebind, using that stored
     * listener, which may be null. For example, on a plan list, setItemClick rebuilds the plan
     * adapter with whatever plan listener is currently stored.
     */
    public void setKonnectSubscriberItemClick(KonnectSubscriberAdapter.KonnectSubscriberItemClick konnectSubscriberItemClick) {
        this.konnectSubscriberItemClick = konnectSubscriberItemClick;
        bindValue();

    }

    public void setItemClick(KonnectListSubscriptionsAdapter.IKonnectListSubscriptionItemClick itemClick) {
        this.itemClick = itemClick;
        bindValue();
    }

    public void setiKonnectListPlanClickItem(KonnectListPlanAdapter.IKonnectListPlanClickItem iKonnectListPlanClickItem) {
        this.iKonnectListPlanClickItem = iKonnectListPlanClickItem;
        bindValue();
    }

    /**
     * A null or empty title is ignored and the layout's title stays.
     */
    public void setTitle(String value) {
        if (value != null && !value.isEmpty()) {
            tvTitle.setText(value);
        }
    }
}
