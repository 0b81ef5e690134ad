/*
 * Collects a TV subscription contact (card number, names, provider) from a form, validates it and
 * sends it to the server through NewContactViewModel on a background thread. If the server
 * confirms the save, the contact is also stored on the device and a success dialog closes the
 * activity when acknowledged. The spinner listener sets itemData and limitNumber, and the validate
 * button reads both to pick the card-number rule. Results return through three LiveData (loading,
 * error, sync response) watched in observers(), which must be registered before any request can
 * post. contactTV is shared between the click handler and saveContactTVLocally.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.SpinnerAdapter;
import rdc.cfc.mwallet.dao.model.ItemData;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.ContactSyncResponse;
import rdc.cfc.mwallet.entities.ContactTV;
import rdc.cfc.mwallet.entities.SaveAccountEntityRequest;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.fragmodel.NewContactViewModel;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.controllers.CanalPlusController;
import rdc.cfc.mwallet.metier.controllers.FlashBankController;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.HttpDataResponse;

public class NewContactTVFragment extends Fragment {

    /**
     * Required card length for the selected provider: 14 for Canal Plus and Easy TV, 16 for
     * Bluesat, 11 for Startimes or any other label, and 0 when the placeholder is selected.
     */
    int limitNumber = 0;
    /**
     * Rebuilt on every valid click; saveContactTVLocally stores whatever this refers to when the
     * sync response arrives.
     */
    ContactTV contactTV;
    /**
     * The selected provider, or null while the placeholder (id "0") is selected.
     */
    ItemData itemData;
    // Vue du fichier
    View view;
    FragmentBasicInterractionListener fragmentBasicInterractionListener;
    private NewContactViewModel newContactViewModel;
    // Declaration des composantes graphiques
    private EditText etNom, etPrenom, etPostnom, etNumCard;
    private Spinner spTypeTV;
    private Button btnValider;
    private WaitingDialog waitingDialog;
   /**
    * Worker threads for the HTTP save; the pool is shut down in onDestroy.
    */
   private ExecutorService executorService = Executors.newFixedThreadPool(3);
   private SaveAccountEntityRequest contactTVRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_new_contact_tv, container, false);
        // Scoped to this fragment, so the LiveData observed below belong to this screen only.
        newContactViewModel = new ViewModelProvider(this).get(NewContactViewModel.class);
        // Observers are attached before the button listener exists, so no request can post a
        // result before someone is watching.
        observers();
        // Any exception while binding is swallowed and the view is still returned, possibly
        // without working listeners.
        try {
            // FONCTION D'INITIALISATION DES COMPOSANTES GRAPHIQUE DU LAYOUT
            onBindView();
            // FONCTION INITIALISATION DES COMPOSANTE GRAPHIQUE SELON LEUR USAGE DANS L'INTERFACE
            init();
            // FONCTION INITIALISATION DES ECOUTEURS D'EVENEMENT
            onBindEvent();
        } catch (Exception ignored) {

        }
        return view;
    }

    private void onBindView() {
        spTypeTV = (Spinner) view.findViewById(R.id.spCategoryTV);
        etNom = (EditText) view.findViewById(R.id.etNom);
        etPrenom = (EditText) view.findViewById(R.id.etPrenom);
        etPostnom = (EditText) view.findViewById(R.id.etPostnom);
        etNumCard = (EditText) view.findViewById(R.id.etNumCard);
        btnValider = (Button) view.findViewById(R.id.btnValidate);
    }

    private void init() {
        try {
            ArrayList<ItemData> list = new ArrayList<>();
            // The placeholder sits at position 0 with id "0"; both the spinner listener and the
            // click handler treat id "0" as "nothing chosen".
            list.add(new ItemData("0", this.getString(R.string.selectTxt), 0));
            list.add(new ItemData("1", "CANAL PLUS", 0));
            list.add(new ItemData("2", "EASY TV", 0));
            list.add(new ItemData("3", "STARTIMES", 0));
            list.add(new ItemData("4", "BLUESAT", 0));
            SpinnerAdapter adapter = new SpinnerAdapter(getActivity(), R.layout.spinner_layout, R.id.txt, list);
            spTypeTV.setAdapter(adapter);
        } catch (Exception ignored) {

        }

    }

    private void onBindEvent() {
        if (spTypeTV != null) {
            spTypeTV.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Example: choosing "BLUESAT" (id "4") sets itemData, the bluesat hint and
                    // limitNumber 16; choosing the placeholder goes to the else branch and resets
                    // all three.
                    if (!((ItemData) adapterView.getItemAtPosition(i)).getIdItem().equals("0")) {
                        itemData = (ItemData) adapterView.getItemAtPosition(i);
                        if (itemData.getText().equals("CANAL PLUS")) {
                            etNumCard.setHint(getString(R.string.lblnumeroabonne));
                            limitNumber = 14;
                        } else if (itemData.getText().equals("EASY TV")) {
                            etNumCard.setHint(getString(R.string.lblnumeroabonne));
                            limitNumber = 14;
                        } else  if (itemData.getText().equals("BLUESAT")){
                            etNumCard.setHint(getString(R.string.numcard_bluesat));
                            limitNumber = 16;
                        }else {
                            etNumCard.setHint(getString(R.string.numcard_startimes));
                            limitNumber = 11;
                        }

                    } else {
                        itemData = null;
                        etNumCard.setHint("");
                        limitNumber = 0;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }

        // Validates the card number first, then nom, optional postnom and prenom, filling
        // contactTV as it goes, then builds the request and starts the save.
        btnValider.setOnClickListener((view) -> {
            try {
                // A non-null itemData always has a non-"0" id, so limitNumber here is always 11,
                // 14 or 16.
                if (itemData != null && !itemData.getIdItem().equals("0")) {
                    contactTV = new ContactTV();
                    // CONTRÔLE NUMERO CARTE
                    if (limitNumber == 14) {
                        // The 14-character case, shared by Canal Plus and Easy TV, is checked by
                        // CanalPlusController rather than inline.
                        CanalPlusController.getInstance(getResources()).controlCarte(etNumCard.getText().toString());
                    } else if (limitNumber == 11) {
                        // Emptiness is checked before length so an empty field reports
                        // numCarte_empty; e.g. "1234567890" (10 chars) passes this and then fails
                        // the length-11 check.
                        if (etNumCard.getText() == null || (etNumCard.getText() != null && etNumCard.getText().toString().isEmpty()))
                            throw new ValueDataException(this.getString(R.string.numCarte_empty));
                        if (etNumCard.getText() != null && etNumCard.getText().toString().length() != 11)
                            throw new ValueDataException(getString(R.string.numCarte_startimes_lenght_not_correct));
                    } else if (limitNumber == 16) {
                        if (etNumCard.getText() == null || (etNumCard.getText() != null && etNumCard.getText().toString().isEmpty()))
                            throw new ValueDataException(this.getString(R.string.numCarte_empty));
                        if (etNumCard.getText() != null && etNumCard.getText().toString().length() != 16)
                            throw new ValueDataException(getString(R.string.numCarte_bluesat_lenght_not_correct));
                    }
                    // Reached only after the card check for the selected provider has passed.
                    contactTV.setNumCard(etNumCard.getText().toString());
                    // CONTRÔLE NOM
                    AppUtility.controlValue(etNom.getText().toString(), getString(R.string.nomNonRenseigner));
                    contactTV.setNom(etNom.getText().toString());
                    // CONTRÔLE POSTNOM
                    if (etPostnom.getText() != null && !etPostnom.getText().toString().isEmpty()) {
                        AppUtility.controlValue(etPostnom.getText().toString(), this.getString(R.string.lblPostnomIncorrect));
                        contactTV.setPostnom(etPostnom.getText().toString());
                    }
                    // CONTRÔLE PRENOM
                    AppUtility.controlValue(etPrenom.getText().toString(), getString(R.string.incorrect_prenom));
                    contactTV.setPrenom(etPrenom.getText().toString());
                    // CONTRÔLE TYPE TV
                    contactTV.setTvType(itemData.getText());
                    // The request is tagged "FLASHTV" and carries the provider label as the TV
                    // type.
                    this.contactTVRequest = new SaveAccountEntityRequest(contactTV.getNumCard(), contactTV.getNom(), contactTV.getPostnom(), contactTV.getPrenom(), contactTV.getTvType(), contactTV.getId(), "FLASHTV");
                    // The owner is the fpid of the connected user from AppConfig.
                    contactTVRequest.setOwner(AppConfig.getConnectedUSer().getFpid());
                    executeTransaction(contactTVRequest);
                } else throw new ValueDataException((getString(R.string.lbl_tv_type_not_selected)));
            } catch (ValueDataException ex) {
                // Only validation messages are shown, and only while attached; any other
                // exception, including ones from executeTransaction, is dropped silently.
                if (getContext() != null)
                    MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
            } catch (Exception ignored) {

            }

        });
    }

    private void executeTransaction(SaveAccountEntityRequest saveAccountEntityRequest) throws ExecutionException, InterruptedException {
        // Loading is set first so the waiting dialog appears before the request starts. The
        // request runs on executorService, and its outcome is posted to LiveData from there.
        newContactViewModel.getLoading().setValue(true);
        // When offline, loading is reset at once and a message is shown; no request is queued.
        if (AppConfig.isDeviceConnected((AppCompatActivity) getActivity())) {
            executorService.execute(() -> {
                try {
                    // Runs on a worker thread, which is why results are sent with postValue rather
                    // than setValue.
                    HttpDataResponse response = newContactViewModel.saveByHttpRequest(saveAccountEntityRequest);

                    // The error code is compared as the string "200"; any other code sends the
                    // error object to the error observer.
                    if (!response.getError().getErrorCode().equals("200")) {
                        Log.e("---ValueBack", response.getError().getErrorDescription());
                        newContactViewModel.getErrorResponseMutableLiveData().postValue(response.getError());
                    } else {
                        // On "200" the payload is cast to ContactSyncResponse, and its saved flag
                        // decides the outcome in the observer.
                        newContactViewModel.getContactSyncResponseLiveData().postValue((ContactSyncResponse) response.getResponse());
                    }
                } catch (Exception e) {
                    // A null response makes the observer show the generic error and clear loading.
                    newContactViewModel.getContactSyncResponseLiveData().postValue(null);
                }
            });
        } else {
            newContactViewModel.getLoading().setValue(false);
            MessageDialog.getDialog(requireContext()).createDialog(getString(R.string.notConnected)).show();
        }


    }

    private void observers() {
        newContactViewModel.getErrorResponseMutableLiveData().observe(getViewLifecycleOwner(), errorResponse -> {
            // Shows the server's error description, then hides the waiting dialog.
            MessageDialog.getDialog(requireContext()).createDialog(errorResponse.getErrorDescription()).show();
            newContactViewModel.getLoading().setValue(false);
        });

        newContactViewModel.getLoading().observe(getViewLifecycleOwner(), (isLoading) -> {
            // Each true creates a new WaitingDialog and keeps only the latest reference, which a
            // later false dismisses.
            if (isLoading)
                waitingDialog = new WaitingDialog(requireContext());
            else {
                if (waitingDialog != null)
                    waitingDialog.dismiss();
            }
        });

        newContactViewModel.getContactSyncResponseLiveData().observe(getViewLifecycleOwner(), contactSyncResponse -> {
            // Local save happens only when a response exists and reports saved; a null response
            // (from the worker's catch) or saved=false shows the generic error.
            if (contactSyncResponse != null && contactSyncResponse.getSaved())
                this.saveContactTVLocally();
             else  MessageDialog.getDialog(requireContext()).createDialog(getResources().getString(R.string.unknowError)).show();

             // Clears loading after either branch; on success saveContactTVLocally has already
             // cleared it, so this repeats the dismiss.
             newContactViewModel.getLoading().setValue(false);
        });
    }

    private void saveContactTVLocally() {
        // If the local save returns false, nothing more is shown; the observer still clears
        // loading.
        if (FlashBankController.getInstance(getResources()).saveContact(requireContext(), this.contactTV)) {
            newContactViewModel.getLoading().setValue(false);
            SuccessOperationDialog dialog = new SuccessOperationDialog(requireContext(), new ThreadCallback() {
                @Override
                public void onSuccessed(Object data) {
                    // Confirming the success dialog closes the host activity.
                    getActivity().finish();
                }

                @Override
                public void onFailed(Object data) {

                }

                @Override
                public void onFinish(boolean finish, Object o) {

                }

                @Override
                public void onCancel() {

                }
            });
            contactTV.getNom();
            AppUtility.getValue(contactTV.getPostnom(), "");
            AppUtility.getValue(contactTV.getPrenom(), "");
            // The title string is formatted with the provider label.
            dialog.setTitle(getString(R.string.lbl_tv_created_successful, contactTV.getTvType()));
            dialog.setMessage("");
            dialog.show();
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only if the host implements it; otherwise it stays null.
        if (context instanceof FragmentBasicInterractionListener)
            fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        fragmentBasicInterractionListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown stops new tasks but lets a save already running finish.
        executorService.shutdown();
    }


}
