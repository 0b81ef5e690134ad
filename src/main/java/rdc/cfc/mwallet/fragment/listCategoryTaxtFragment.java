/*
 * Shows a list of tax categories. Any item click or back press asks the host activity to open the
 * APPLICATION_TAXE_AERO application. The host listener is set in onAttach and removed in onDetach.
 * onBindView finds the ListView in the root kept by onCreateView.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.utilitaire.AppConfig;

public class listCategoryTaxtFragment extends BasicFragment implements BackPressedObserver {
    ListView listCategoryTaxe;
    FragmentBasicInterractionListener listener;
    /**
     * Root kept from onCreateView; onBindView looks the list up in it, so inflation must come
     * first.
     */
    View view;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       view=inflater.inflate(R.layout.fragment_taxt_category_list,container,false);
       return view;
    }

    @Override
    public void onBindView() {
      listCategoryTaxe=  (ListView) view.findViewById(R.id.list_taxe_category);
    }
    @Override
    public void onBindEvent() {
        listCategoryTaxe.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The clicked position is ignored; every item leads to the same application id.
                listener.applicationChoice(AppConfig.APPLICATION_TAXE_AERO);
            }
        });
    }

    @Override
    public void init() {

    }

    @Override
    public void returnButtonIsPressed() {
        // A back press leads to the same application as an item click.
        listener.applicationChoice(AppConfig.APPLICATION_TAXE_AERO);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context instanceof FragmentBasicInterractionListener){
            listener = (FragmentBasicInterractionListener) context;
            // Back presses are registered only when the host implements the interface; otherwise
            // listener stays null.
            listener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if(listener != null){listener.removeReturnButtonObserver(this);listener = null;}
    }
}
