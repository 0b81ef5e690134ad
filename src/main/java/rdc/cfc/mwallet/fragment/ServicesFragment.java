/*
 * Lists the menu buttons from AppConfig in a vertical RecyclerView that the user can reorder by
 * dragging. Each time the drag helper reports a move, the current order is saved both as
 * AppConfig's menu and as the favourites list.
 */
package rdc.cfc.mwallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.rishabhkhanna.recyclerswipedrag.OnDragListener;
import me.rishabhkhanna.recyclerswipedrag.RecyclerHelper;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.RecyclerServiceAdapter;
import rdc.cfc.mwallet.entities.ButtonCustom;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class ServicesFragment extends Fragment {

    View view;
    RecyclerView recyclerView;
    RecyclerServiceAdapter adapter;
    List<ButtonCustom> buttonCustoms;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_services, container, false);
        bindUIElements();
        init();
        bindEvents();

        return view;
    }

    private void bindUIElements(){
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleView);
    }



    private void init(){

        try {
            // The adapter, the drag helper and the save calls all share this one list, so they all
            // see the same order.
            buttonCustoms = AppConfig.getMenu(getContext());
            adapter = new RecyclerServiceAdapter (getContext(), buttonCustoms);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            // The helper reorders buttonCustoms itself, so the saved menu follows the drag
            RecyclerHelper recyclerHelper = new RecyclerHelper((ArrayList) buttonCustoms, adapter);
            // Dragging is on and swiping is off, so items can be moved but not swiped away.
            recyclerHelper.setRecyclerItemDragEnabled (true);
            recyclerHelper.setRecyclerItemSwipeEnabled (false);
            new ItemTouchHelper (recyclerHelper).attachToRecyclerView(recyclerView);

            recyclerHelper.setOnDragItemListener(new OnDragListener() {
                @Override
                public void onDragItemListener(int fromPosition, int toPosition) {
                    // Saves the whole list on every reported move, not just the two positions
                    // given.
                    AppConfig.setMenu(buttonCustoms);
                    AppConfig.setMenuFavoris(getContext(), buttonCustoms);
                }
            });

        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    private void bindEvents(){

    }
}
