/*
 * Shows, in a vertical RecyclerView, a list of events that arrives as a JSON string in the
 * fragment arguments. onAttach keeps the host activity as the ticket listener when it implements
 * IFragementNewTicket. onCreateView then finds the list view, decodes the arguments and builds the
 * adapter with that listener, so the adapter receives the listener set at attach time. Any
 * exception during setup is printed and the inflated view is still returned.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.RecycleEvenementAdapter;
import rdc.cfc.mwallet.entities.Evenement;
import rdc.cfc.mwallet.utilitaire.IFragementNewTicket;

public class LieuxFragment extends Fragment {

    View view;
    List<Evenement> list;
    RecycleEvenementAdapter adapter;
    RecyclerView recyclerView;
    private long idArticle;
    private IFragementNewTicket mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_lieux, container, false);
        // Order matters because init needs the recyclerView found by bindUIElements. A missing
        // arguments bundle makes init throw, which lands in this catch and leaves the list unset.
        try
        {
            bindUIElements();
            init();
            bindEvents();
        }
        catch (Exception e)
        {
                      e.printStackTrace();
        }
         return view;
    }

    private void bindUIElements()
    {
       recyclerView =(RecyclerView) view.findViewById(R.id.recycleView) ;
    }
    private void init() {
        Bundle data = getArguments();
        idArticle = data.getLong("idArticle");
        Gson gson = new Gson();
        // Gson needs the TypeToken to keep the element type of the list. A missing "events" key
        // gives a null list, which is handed to the adapter as is.
        list = gson.fromJson(data.getString("events"), new TypeToken<List<Evenement>>() {
        }.getType());
        adapter = new RecycleEvenementAdapter(getContext(), list,mListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void bindEvents() {
     }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing IFragementNewTicket becomes the listener. Otherwise it stays
        // null and the adapter is built with null.
        if (context != null && context instanceof IFragementNewTicket)
            mListener = (IFragementNewTicket) context;
    }

    @Override
    public void onDetach() {
        // Dropped on detach so the fragment keeps no reference to the old host activity.
        mListener = null;
        super.onDetach();
    }

}
