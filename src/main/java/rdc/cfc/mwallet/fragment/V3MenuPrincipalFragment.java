/*
 * Shows the agent's cash boxes in a horizontal list and loads them in the background through
 * WalletManager. A one-item placeholder is displayed first, RefreshAccount replaces the list on
 * success or shows an alert on failure, and onDetach cancels the load if it is still running.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.RecyclerMainCaisseAdapter;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.ui.DraggableGridView;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class V3MenuPrincipalFragment extends Fragment {
  IFragmentListener mListener = null;
  RefreshAccount refreshAccount;
  RecyclerView                  recyclerView;
  List<Caisse>                  list = new ArrayList<>();
  RecyclerMainCaisseAdapter      adapter;

  DraggableGridView menuFavoris;
  GridView gridView;
  View view;

  public V3MenuPrincipalFragment() {
    // Required empty public constructor
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    view = inflater.inflate(R.layout.fragment_v3_menu_principal, container, false);
    try {
      bindUIElements();
      init();
      bindEvents();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return view;
  }

  private void bindUIElements() {
    recyclerView = view.findViewById(R.id.caisse_picker);
    menuFavoris = view.findViewById(R.id.draggableGridView);
    gridView = view.findViewById(R.id.gridView);
  }

  private void init() {
    try {


      // The constructor asks for reverse layout, but the next call turns it off, so items run left
      // to right.
      LinearLayoutManager RecyclerViewLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
      RecyclerViewLayoutManager.setReverseLayout(false);
      recyclerView.setLayoutManager(RecyclerViewLayoutManager);
      list = new ArrayList<>();
      // A placeholder item keeps the list non-empty until the background load answers.
      list.add(new Caisse("0",  "Loading",  "", true));
      recyclerView.setLayoutManager(RecyclerViewLayoutManager);
      adapter = new RecyclerMainCaisseAdapter(getContext(), list, null);
      recyclerView.setAdapter(adapter);

      //Appel pour recuperer les caisses de l'agent
      refreshAccount = new RefreshAccount();
      // The task runs once per view creation. onDetach cancels it if it has not finished.
      refreshAccount.execute();


      displayMenu();
    }catch (Exception e){
      e.printStackTrace();
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // mListener stays null when the host does not implement IFragmentListener.
    if (context != null && context instanceof IFragmentListener ) {
      mListener = (IFragmentListener) context;
    }
  }

  @Override
  public void onDetach() {
    // Cancelling an unfinished task stops onPostExecute from running after detach, so it cannot
    // touch resources or views.
    if( refreshAccount !=null &&  ! refreshAccount.getStatus().equals(AsyncTask.Status.FINISHED) ){
      refreshAccount.cancel(true);
    }
    if (mListener!=null) {
      mListener = null;
    }
    super.onDetach();
  }

  private void bindEvents(){

  }

  private void displayMenu(){
  }

  class RefreshAccount extends AsyncTask<Void,Void,Boolean> {
    WalletManager walletManager ;
    @Override
    protected void onPreExecute() {
      // Runs on the UI thread before the background step. The placeholder is swapped for a second
      // one and the adapter is reattached so the list redraws.
      walletManager = WalletManager.getInstance(getResources());
      list.clear();
      list.add(new Caisse( "0",  "Chargement",  "", true)  );
       recyclerView.setAdapter(adapter);

    }

    @Override
    protected Boolean doInBackground(Void... voids) {
      // Only a successful fetch replaces the list field. On failure the placeholder list stays in
      // place.
      boolean  success = walletManager.getLastMouvement();

      if (success ){
        list = walletManager.getCaisses();
      }

      return  success;
    }

    @Override
    protected void onPostExecute(Boolean success) {

      if (success  ) {
        LinearLayoutManager RecyclerViewLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
        RecyclerViewLayoutManager.setReverseLayout(false);
        recyclerView.setLayoutManager(RecyclerViewLayoutManager);
        // The adapter is rebuilt because the list field now points to the new collection returned
        // by getCaisses, which the old adapter does not hold.
        adapter = new RecyclerMainCaisseAdapter(getContext(), list, null);
        recyclerView.setAdapter(adapter);

      }else {
        final String titre = getString(R.string.lblAttention);
        // On failure the alert text comes from WalletManager's error map, under the description
        // key.
        final String desc= walletManager.getError().get(AppConfig._ERROR_DESCRIPTION) ;
        AppUtility.createAlertDialog(titre,  desc,  getContext());

      }
    }
  }

}
