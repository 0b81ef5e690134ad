/*
 * Collects the amount for a bulk cash-in to the POS ids chosen on the previous screen, asks for
 * the PIN, then runs the deposit through BulkCashinController in a BackTaskProcess. The ids and
 * their Propos records arrive as JSON under the "selected_pos" argument, and init decodes them
 * into choosenPOS and proposDone. The click handler sets devise, amountToSend and amountSentTxt
 * before the PIN dialog starts the task, and the task's steps read those fields afterwards. The
 * currency label is filled by updateInterface when the host reports a Caisse.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.Caisse;
import rdc.cfc.mwallet.entities.ClassParamRequest;
import rdc.cfc.mwallet.entities.Propos;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.FragmentLoadingProcessListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.listeners.WalletChangeListener;
import rdc.cfc.mwallet.metier.WalletManager;
import rdc.cfc.mwallet.metier.controllers.BulkCashinController;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.observers.WalletChangeObserver;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

/**
 * Implements both observer interfaces so the host activity can forward back presses and wallet
 * changes to this fragment once onAttach has registered it.
 */
public class BulkCashInDoJobFragment extends Fragment implements BackPressedObserver , WalletChangeObserver {
       View view;
       FragmentBasicInterractionListener fragmentBasicInterractionListener;
       FragmentLoadingProcessListener fragmentLoadingProcessListener;

       /*Fields*/
       EditText etMontant;
       TextView spDevise;
       Button btnNextMontant;
       /**
        * Formatted amount plus currency; it is reused in the PIN prompt, the success message and
        * the "+" tag set on each Propos.
        */
       String amountSentTxt = null;
       String devise = null;
       /**
        * Stays 0 until a click parses the typed amount, and the task sends whatever value is here
        * when it runs.
        */
       Double amountToSend = 0d;
       /**
        * Both lists stay null unless init decodes a non-null response from the arguments.
        */
       List<String> choosenPOS;
       List<Propos> proposDone;
       WalletChangeListener walletChangeListener;

       /**
        * Registers with the host only for the interfaces it implements, and onDetach undoes each
        * registration so the host holds no reference to a detached fragment.
        */
       @Override
       public void onAttach(Context context) {
              super.onAttach(context);
              if(context instanceof FragmentBasicInterractionListener){
                     fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
                     fragmentBasicInterractionListener.addReturnButtonObserver(this);
              }
              if(context instanceof WalletChangeListener){
                     walletChangeListener = (WalletChangeListener) context;
                     walletChangeListener.addObserver(this);
              }
              if(context instanceof FragmentLoadingProcessListener)
                     fragmentLoadingProcessListener = (FragmentLoadingProcessListener) context;
       }

       @Override
       public void onDetach() {
              super.onDetach();
              if(fragmentBasicInterractionListener != null) {
                     fragmentBasicInterractionListener.removeReturnButtonObserver(this);
                     fragmentBasicInterractionListener = null;
              }
              // Only nulls the field, because this listener was never registered as an observer.
              if(fragmentLoadingProcessListener != null)
                     fragmentLoadingProcessListener = null;
              if(walletChangeListener != null) {
                     walletChangeListener.removeObserver(this);
                     walletChangeListener = null;
              }
       }

       @Override
       public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
              // Inflate the layout for this fragment
              view = inflater.inflate(R.layout.fragment_bulk_cash_in_do_job, container, false);

              // onBindView must run before onBindEvent, which sets a listener on btnNextMontant.
              // Any exception is swallowed so the inflated view is still returned.
              try{
                     onBindView();
                     init();
                     onBindEvent();
              }catch (Exception e) {}
              return view;
       }

       private void onBindView(){
              etMontant = (EditText) view.findViewById(R.id.etMontant);
              spDevise = (TextView) view.findViewById(R.id.spDevise);
              btnNextMontant = (Button) view.findViewById(R.id.btnNextAmount);
       }

       private void init(){
              // Tells the host the fragment is ready before the arguments are decoded.
              if(fragmentLoadingProcessListener != null){
                     fragmentLoadingProcessListener.fragmentLoaded();
              }

              Bundle bundle = getArguments();
              if(bundle != null){
                     String string = bundle.getString("selected_pos");
                     Gson gson = new Gson();
                     // The anonymous TypeToken subclass keeps the nested generic type at runtime,
                     // so Gson builds a ClassParamRequest holding a List of String and a List of
                     // Propos rather than untyped maps.
                     HttpDataResponse<ClassParamRequest<List<String>, List<Propos>>> classHttpDataResponse = gson.fromJson(string, new TypeToken<HttpDataResponse<ClassParamRequest<List<String>, List<Propos>>>>(){}.getType());
                     if(classHttpDataResponse != null && classHttpDataResponse.getResponse() != null) {
                            this.choosenPOS = classHttpDataResponse.getResponse().getObject1();
                            this.proposDone = classHttpDataResponse.getResponse().getObject2();
                     }
              }
       }


       /**
        * Created with the fragment, but it reads choosenPOS, amountToSend and devise only when its
        * steps run, so it sees the values set by the latest click.
        */
       BackTaskProcess _asyncDoBulkCashIn = new BackTaskProcess(new IBackProcess() {
              WaitingDialog waitingDialog;
              BulkCashinController controller;
              Boolean success = false;
              @Override
              public void initialize() {
                     waitingDialog = new WaitingDialog(getContext());
                     controller = BulkCashinController.getInstance(getResources());

                     // Tags every selected Propos with the sent amount prefixed by "+". This runs
                     // before the request, so the tags are set whether the deposit succeeds or
                     // not.
                     for (Propos propos : proposDone){
                            propos.setExtra("+"+amountSentTxt);
                     }
              }

              @Override
              public void run() {
                     // The balance is renewed only after a successful bulk cash-in, and kill later
                     // reads the same success flag.
                     success = controller.doBulkCashIn(choosenPOS,amountToSend,devise);
                     if(success)
                            WalletManager.getInstance(getResources()).renewBalance();
              }

              @Override
              public void kill() {
                     // Shows the success dialog or the controller's error, and on success it first
                     // asks the host to refresh its wallet display.
                     waitingDialog.dismiss();
                     if(success){
                            if(walletChangeListener != null)
                                   walletChangeListener.refresh();
                            SuccessOperationDialog dialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                                   @Override
                                   public void onSuccessed(Object stackMsg) {
                                          if (fragmentBasicInterractionListener != null)
                                                 fragmentBasicInterractionListener.homePressed();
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
                            });
                            dialog.setMessage(getMessage());
                            dialog.show();
                     }
                     else
                            MessageDialog.getDialog(getContext()).createDialog(controller.getError().get("errorDescrption")).show();
              }
       });

       private void onBindEvent(){
              btnNextMontant.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                            // Parsing or checkAmount failures land in the catch below, which shows
                            // the exception message in a dialog.
                            try {
                                  //Check if at least one POS was chosen
                                  if(choosenPOS.size() > 0) {
                                         BulkCashinController.getInstance(getResources()).checkAmount(etMontant.getText().toString());
                                         devise = spDevise.getText().toString();
                                         // Double.valueOf throws NumberFormatException on text
                                         // that is not a number, so the PIN dialog is never shown
                                         // for it.
                                         amountToSend = Double.valueOf(etMontant.getText().toString());
                                         // CDF is shown with no decimals by truncating with
                                         // longValue, so 1500.75 becomes 1500 before formatting.
                                         // Any other currency is formatted with two decimals.
                                         if (devise.equalsIgnoreCase("cdf")) {
                                                amountSentTxt = AppUtility.numberFormatToString(Long.valueOf(amountToSend.longValue())) + " " + devise;
                                         } else {
                                                amountSentTxt = AppUtility.numberFormatToString(amountToSend, 2) + " " + devise;
                                         }
                                         //Ask for the PIN code before running the bulk cash-in
                                         CodePinDialog dialog = new CodePinDialog(getContext(), new ThreadCallback() {
                                                @Override
                                                public void onSuccessed(Object stackMsg) {
                                                       // The bulk cash-in only starts after the PIN dialog
                                                       // reports success. Cancel and failure do nothing.
                                                       if (_asyncDoBulkCashIn != null)
                                                              _asyncDoBulkCashIn.execute();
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
                                         });
                                         // The PIN prompt and the success dialog share the same
                                         // summary built by getMessage.
                                         dialog.setMessage(getMessage());
                                         dialog.show();
                                  }
                                  else
                                         MessageDialog.getDialog(getContext()).createDialog(getString(R.string.lbl_select_at_least_child)).show();
                            }catch (Exception e) {
                                   MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
                            }
                     }
              });
       }

       /**
        * Back goes straight to home instead of returning to the POS selection screen.
        */
       @Override
       public void returnButtonIsPressed() {
              if(fragmentBasicInterractionListener != null){
                     fragmentBasicInterractionListener.homePressed();
       }
       }

       @Override
       public void onRefreshGUI() {

       }

       /**
        * Only a Caisse update matters here: its currency becomes the value read into devise on the
        * next click.
        */
       @Override
       public void updateInterface(Object object) {
              if(object instanceof Caisse) {
                     if(spDevise != null)
                            spDevise.setText(((Caisse) object).getCurrency());
              }
       }

       /**
        * Joins the POS ids with ", " and no trailing separator. For ids A, B, C, index reaches 3
        * only on C, and 3 < 3 is false, giving "A, B, C".
        */
       private String getMessage(){
              StringBuilder stringBuilder = new StringBuilder();
              int index = 1;
              for(String str : choosenPOS){
                    stringBuilder.append(str);
                    if(index < choosenPOS.size())
                           stringBuilder.append(", ");
                    index++;

              }
              // The formatted amount and the joined ids fill the two placeholders of
              // lbl_deposite_for.
              return getString(R.string.lbl_deposite_for,amountSentTxt,stringBuilder.toString());
       }

}
