/*
 * Shows the user's child points of sale (Propos), loaded page by page through
 * BulkCashinController, lets the user tick or filter them, and passes the selection to the host
 * activity. The first page is requested two seconds after the view is built. Scrolling to the last
 * fully visible row reuses the same BackTaskProcess with loadNextList set to fetch the next page.
 * Ticks come back through the IOnChoosePosId callbacks into choosenPOS and proposDone, and the
 * next button wraps both lists in an HttpDataResponse handed to the host's
 * ThreadCallback.onFinish(true, …).
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.ListProposAdapter;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.ClassParamRequest;
import rdc.cfc.mwallet.entities.Propos;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.controllers.BulkCashinController;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.process.ISearchPosidProcess;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

/**
 * The adapter calls back through IOnChoosePosId to add or remove a selection and to register each
 * row's checkbox.
 */
public class BulkCashInFragment extends Fragment implements ISearchPosidProcess.IOnChoosePosId {
       View view;
       /**
        * Set in onAttach only if the host activity implements ThreadCallback. It receives
        * onFinish(true, data) on next, or onFinish(false, null) when a dialog closes the screen.
        */
       ThreadCallback callback;
       int nbrTentative = 0;
       /**
        * Accumulates every page fetched so far, and its size drives the title count. It is also
        * handed to the controller on each load.
        */
       List<Propos> list = new ArrayList<>();
       RecyclerView listProPOS;
       ButtonH btnNextList;
       EditText searchView;
       ListProposAdapter listProposAdapter;
       /**
        * False for the first load. The scroll listener sets it to true, and no shown code sets it
        * back, so every later execution is treated as a next page.
        */
       boolean loadNextList = false;
       LinearLayout llListProPos;
       TextView tvTitleChildren;
       /**
        * Ticking or unticking it applies the same state to every checkbox the adapter has
        * registered.
        */
       AppCompatCheckBox checkAll;
       WaitingDialog waitingDialog;
       ProgressBar progressBarMore;
       Handler delayHandler;


       @Override
       public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
              // Inflate the layout for this fragment
              view = inflater.inflate(R.layout.fragment_bulk_cash_in, container, false);

              // Views must be bound before init schedules the load and before onBindEvent attaches
              // listeners. Exceptions are swallowed so the view is still returned.
              try{
                     onBindView();
                     init();
                     onBindEvent();
              }catch (Exception e){}

              return view;
       }

       private void onBindView(){
              listProPOS = (RecyclerView) view.findViewById(R.id.listProPos);
              listProPOS.setNestedScrollingEnabled(false);
              btnNextList = (ButtonH) view.findViewById(R.id.btnNextList);
              searchView = (EditText) view.findViewById(R.id.searchView);
              llListProPos = (LinearLayout) view.findViewById(R.id.llListOfMyPos);
              tvTitleChildren = (TextView) view.findViewById(R.id.tvTitleChildren);
              checkAll = (AppCompatCheckBox) view.findViewById(R.id.chckSelectAll);
              progressBarMore = (ProgressBar) view.findViewById(R.id.loadingMoreProgressBar);

       }

       private void init(){

              // The same dialog instance is dismissed by the task once the first page arrives.
              waitingDialog = new WaitingDialog(getContext());

              //Wait a while before submit the request
              delayHandler = new Handler();
              // Delays the first request by 2000 ms. onDestroyView removes the pending runnable so
              // it cannot fire after the views are gone.
              delayHandler.postDelayed(new Runnable() {
                     @Override
                     public void run() {
                            _asyncLoadList.execute();
                     }
              },2000);
       }


    /**
     * One task object serves both the first load and each next page, and loadNextList picks which
     * branch each step takes.
     */
    BackTaskProcess _asyncLoadList = new BackTaskProcess(new IBackProcess() {
              boolean success = false;
              BulkCashinController controller;
              @Override
              public void initialize() {
                     // A next page shows the footer spinner. A first load only clears the title,
                     // which kill then fills with the count.
                     if(loadNextList)
                            progressBarMore.setVisibility(View.VISIBLE);
                     if(!loadNextList)
                            tvTitleChildren.setText("");

              }

              @Override
              public void run() {
                     controller = BulkCashinController.getInstance(getResources());
                     // The controller receives the accumulated list and the page flag and returns
                     // success. The fetched page itself is read back afterwards through
                     // getProposList.
                     success = controller.getListOfMyChildren(list,loadNextList);
              }

              @Override
              public void kill() {
                     progressBarMore.setVisibility(View.GONE);
                     if(success){
                            //Fill the list with the data provided by the server
                            List<Propos> proposList = BulkCashinController.getInstance(getResources()).getProposList();
                            if(proposList != null && proposList.size() > 0) {
                                   // Appends the new page before computing the title, so the count
                                   // covers all pages. The suffix is "" for 1 item and "s" for 3.
                                   list.addAll(proposList);
                                   if(!loadNextList) {
                                          waitingDialog.dismiss();
                                          tvTitleChildren.setText(getString(R.string.lbl_select_at_least_child, list.size(), list.size() <= 1 ? "" : "s"));
                                          // The first page creates the adapter and layout manager.
                                          // Later pages go through addPropos, so this branch must
                                          // have run first.
                                          listProposAdapter = new ListProposAdapter(proposList, getContext(), BulkCashInFragment.this, false);
                                          listProPOS.setLayoutManager(new LinearLayoutManager(getContext()));
                                          listProPOS.setAdapter(listProposAdapter);
                                   }else{
                                          tvTitleChildren.setText(getString(R.string.lbl_select_at_least_child, list.size(), list.size() <= 1 ? "" : "s"));
                                          listProposAdapter.addPropos(proposList);
                                   }
                            }else
                                   if(!loadNextList){
                                          MessageDialog.getDialog(getContext(),cancellableCallback).createDialog(getString(R.string.lbl_no_children_found)).show();
                                          llListProPos.setVisibility(View.GONE);
                                   }

                     }
                     else {
                            // Any failed load hides the list and shows the controller's
                            // "errorDescrption" message with the closing callback.
                            MessageDialog.getDialog(getContext(),cancellableCallback).createDialog(controller.getError().get("errorDescrption")).show();
                            llListProPos.setVisibility(View.GONE);
                     }
              }
       });

       /**
        * Used by the error and empty-list dialogs: confirming them tells the host to finish with
        * no data.
        */
       ThreadCallback cancellableCallback = new ThreadCallback() {
              @Override
              public void onSuccessed(Object stackMsg) {
                     if(callback != null)
                            callback.onFinish(false, null);
              }

              @Override
              public void onFinish(boolean callPrincipaleActivity, Object stackMsg) {

              }

              @Override
              public void onCancel() {

              }

              @Override
              public void onFailed(Object stackMsg) {

              }
       };

       @Override
       public void onAttach(Context context) {
              super.onAttach(context);
              if(context instanceof ThreadCallback){
                     callback = (ThreadCallback) context;
              }
       }

       /**
        * Cancels the delayed first load if the view is destroyed within the 2 s delay.
        */
       @Override
       public void onDestroyView() {
              if(delayHandler != null)
                     delayHandler.removeCallbacksAndMessages(null);
              super.onDestroyView();
       }

       //Fields to save choosed POI
       List<String> choosenPOS = new ArrayList<>();
       List<Propos> proposDone = new ArrayList<>();
       /**
        * Filled by the adapter through addCheckBox so that checkAll can reach every row.
        */
       List<CheckBox> checkBoxList = new ArrayList<>();


       private RecyclerView.OnScrollListener __OnScrollListenerTask = new RecyclerView.OnScrollListener(){
              @Override
              public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                     super.onScrolled(recyclerView, dx, dy);
                     try{
                            if ((recyclerView.getAdapter() != null) && recyclerView.getAdapter().getItemCount() != 0 && (recyclerView.getLayoutManager() != null)) {
                                   // The cast assumes the LinearLayoutManager set on the first
                                   // load. Any exception is swallowed, so a scroll never crashes
                                   // the screen.
                                   int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                                   //Load the next page once the last item is fully visible
                                   if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 1) {
                                          loadNextList = true;
                                          if(_asyncLoadList != null)
                                                 _asyncLoadList.execute();
                                   }
                            }
                     }catch (Exception e){ }
              }
       };
       

       private void onBindEvent(){
              btnNextList.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                            try{
                                   // Both lists must be non-empty. They are sent together wrapped
                                   // in a ClassParamRequest inside an HttpDataResponse.
                                   if(choosenPOS.size() > 0 && proposDone.size() > 0){
                                          HttpDataResponse<ClassParamRequest<List<String>,List<Propos>>> classHttpDataResponse = new HttpDataResponse<>();
                                          classHttpDataResponse.setResponse(new ClassParamRequest<>(choosenPOS,proposDone));
                                          if(callback != null)
                                                 callback.onFinish(true,classHttpDataResponse);
                                   }
                                   else
                                          MessageDialog.getDialog(getContext()).createDialog(getString(R.string.lbl_no_child_selected)).show();
                            }catch (Exception e){

                            }
                     }
              });

              // Toggling each checkbox triggers its own listener in the adapter, which is how
              // select-all updates choosenPOS.
              checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                     @Override
                     public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            for (CheckBox checkBox : checkBoxList)
                                   checkBox.setChecked(b);
                     }
              });

              listProPOS.addOnScrollListener(__OnScrollListenerTask);
              searchView.addTextChangedListener(new TextWatcher() {
                     @Override
                     public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                     }

                     @Override
                     public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                     }

                     @Override
                     public void afterTextChanged(Editable editable) {
                            //The adapter only exists once the first page is loaded
                            if(listProposAdapter != null)
                                   listProposAdapter.getFilter().filter(editable);
                     }
              });


       }

       @Override
       public void onChooseOne(Propos propos) {
              // Ignores a POS id already chosen, so repeated ticks or select-all never duplicate
              // entries in either list.
              if(!choosenPOS.contains(propos.getPosId())) {
                     choosenPOS.add(propos.getPosId());
                     proposDone.add(propos);
              }
       }

       @Override
       public void onRemoveOne(Propos propos) {
              // Removes by id and by equals on the Propos, so the two lists stay matched only if
              // the same object was added.
              choosenPOS.remove(propos.getPosId());
              proposDone.remove(propos);
       }

       @Override
       public void addCheckBox(CheckBox checkBox) {
              checkBoxList.add(checkBox);
       }
}
