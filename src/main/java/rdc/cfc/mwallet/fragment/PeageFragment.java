/*
 * Drives a multi-step toll payment screen. The user picks a vehicle category, which starts an
 * async Peage task that fetches vehicle types, then a vehicle type, then fills in plate, phone,
 * town and toll point, reviews a recap and confirms. Confirmation serializes a PeageTransaction
 * and sends it through a "doPeage" Peage task. notifyDoPeage then opens PrintPeage with ticket
 * JSON, and that screen's return (request 801) hands control back to the host. The pageActive
 * string records which frame is visible so that returnButtonIsPressed can animate one step back.
 */
package rdc.cfc.mwallet.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.taxe.PrintPeage;
import rdc.cfc.mwallet.activite.taxe.SelectPointPeage;
import rdc.cfc.mwallet.activite.taxe.SelectTownActivity;
import rdc.cfc.mwallet.adapter.peage.AdapterType;
import rdc.cfc.mwallet.adapter.peage.PeageTypeCatVehAdapter;
import rdc.cfc.mwallet.adapter.peage.Peage_cat_Adapter;
import rdc.cfc.mwallet.adapter.peage.PointPeageAdapter;
import rdc.cfc.mwallet.controller.peage.PeageController;
import rdc.cfc.mwallet.controller.peage.async.Peage;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.entities.peage.Categorievehicule;
import rdc.cfc.mwallet.entities.peage.PeageTransaction;
import rdc.cfc.mwallet.entities.peage.Typevehicule;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.tools.printer.famoco.PeageTicket;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;

/**
 * Acts as its own listener for the async Peage task and for the category, type and toll-point
 * adapters, so every step of the flow comes back into this one object.
 */
public class PeageFragment extends BasicFragment implements BackPressedObserver, Peage.PeageNotifyListener, Peage_cat_Adapter.FrameSelectCatListener, PeageTypeCatVehAdapter.FrameSelectTypeCatVeh, AdapterType.FrameSelectTypeCatVeh, PointPeageAdapter.PointPeageAdapterInterface {
    ImageView btnScanMatricule;
    TextView btnValid, btnValid2;
    TextView catSelected, typeVehSelected, matSelected, provSelected, villeSelected,
            telSelect, pointSelected;
    EditText edtMatricule, edtPhone;
    RecyclerView listCatPeage, listTypeVeh;
    ArrayList<Categorievehicule> catPeageData = new ArrayList<>();
    /**
     * Set by nextFrame when a category row is chosen; the confirm and recap handlers dereference
     * it, so it must be set before they run.
     */
    Categorievehicule selectedCat;
    /**
     * Set by nextFrame from the type adapter's list; supplies the id, rate and currency used in
     * the transaction and ticket.
     */
    Typevehicule selectedTypeVeh;
    ArrayList<String> listErrors, errors = new ArrayList<>();
    AdapterType adapterTypeVehicule;
    boolean isValid;
    ScrollView frameCategorieVehicule, frameModeleVehicule, frameTypeVehicule, frameRecap;
    TextView txtTown, txtProvince, txtSelectedPointCash;
    /**
     * Filled only in onActivityResult from the toll-point picker; stays null until a non-empty
     * point name comes back.
     */
    private Integer selectedPointId;
    Peage_cat_Adapter peage_cat_adapter;
    PeageController controller;
    FragmentBasicInterractionListener listener;
    ButtonH btnValide4;
    RadioButton radioPayMoedFlash;
    RadioButton radioPayMoedMobile;

    private int SelectPointPeage;
    View view;
    String payerInfoJson;

    /**
     * Holds one of "frameCategorieVehicule", "frameTypeVehicule", "frameModeleVehicule" or
     * "frameRecap"; setFrameType and setFrame can also store any string that an adapter passes in.
     */
    private String pageActive = "frameCategorieVehicule";


    public PeageFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view =  inflater.inflate(R.layout.tx_fragment_peage, container, false);
        // The controller parses every server response handled below (categories, types and the
        // doPeage answer).
        controller = new PeageController();
        listTypeVeh = (RecyclerView) view.findViewById(R.id.list_type_veh);
        listTypeVeh.addItemDecoration(new DividerItemDecoration(listTypeVeh.getContext(), DividerItemDecoration.VERTICAL));
        // Starts empty; notifyGetTypeVehiCat fills it once the server returns the types for the
        // chosen category.
        adapterTypeVehicule = new AdapterType(this, new ArrayList<>());
        listTypeVeh.setAdapter(adapterTypeVehicule);
        listTypeVeh.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterTypeVehicule.notifyDataSetChanged();
        // view and adapterTypeVehicule are assigned before this call because onBindView
        // dereferences both.
        super.onCreateFragment();
        return view;
    }


    @Override
    public void onBindView() {
        frameCategorieVehicule = (ScrollView) view.findViewById(R.id.tx_fragment_peage_step_1);
        frameModeleVehicule = (ScrollView) view.findViewById(R.id.tx_fragment_peage_step_2);
        // The vehicle-type step is looked up by the id of an included layout rather than a step
        // id, unlike the other three frames.
        frameTypeVehicule = (ScrollView) view.findViewById(R.id.item_type_cat_vehinclud);
        frameRecap = (ScrollView) view.findViewById(R.id.tx_fragment_peage_step_4);
        listCatPeage = (RecyclerView) view.findViewById(R.id.listCatPeage);
        listCatPeage.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listCatPeage.getContext(), DividerItemDecoration.VERTICAL);
        listCatPeage.addItemDecoration(dividerItemDecoration);
        adapterTypeVehicule.notifyDataSetChanged();

        // The category adapter is created here, so init, which calls setData on it, can only run
        // after this method.
        peage_cat_adapter = new Peage_cat_Adapter(getContext(), this);
        listCatPeage.setAdapter(peage_cat_adapter);

        edtMatricule = ((EditText) view.findViewById(R.id.edtMactricule));
        btnScanMatricule = ((ImageView) view.findViewById(R.id.btnScanMatricule));
        txtSelectedPointCash = (TextView) view.findViewById(R.id.txtSelectedPointCash);

        edtPhone = ((EditText) view.findViewById(R.id.edtPhone));
        txtProvince = (TextView) view.findViewById(R.id.txtProvince);
        txtTown = (TextView) view.findViewById(R.id.txtTwon);

        btnValid = (TextView) view.findViewById(R.id.btnValidPeage);
        btnValid2 = (TextView) view.findViewById(R.id.btnValidPeage2);

        catSelected = (TextView) view.findViewById(R.id.repCat);
        typeVehSelected = (TextView) view.findViewById(R.id.repTypVeh);
        matSelected = (TextView) view.findViewById(R.id.repMat);
        provSelected = (TextView) view.findViewById(R.id.repProv);
        villeSelected = (TextView) view.findViewById(R.id.repVille);
        telSelect = (TextView) view.findViewById(R.id.repTel);
        pointSelected = (TextView) view.findViewById(R.id.repPoint);

        btnValide4 = (ButtonH) view.findViewById(R.id.btnValidPeage4);
    }

    @Override
    public void init() {

        // Seeds the category list locally with ids 3, 2, 1 and 4 in that order; notityPost can
        // later replace it with server data.
        ArrayList<Categorievehicule> listCategorieveh= new ArrayList<>();



        Categorievehicule carmion = new Categorievehicule(3,"Camion");
        listCategorieveh.add(carmion);
        Categorievehicule  camionnette = new Categorievehicule(2,"Camionnette");
        listCategorieveh.add(camionnette);
        Categorievehicule  voiture = new Categorievehicule(1,"Voiture");
        listCategorieveh.add(voiture);
        Categorievehicule moto = new Categorievehicule(4,"Moto");
        listCategorieveh.add(moto);
        peage_cat_adapter.setData(listCategorieveh);

        peage_cat_adapter.notifyDataSetChanged();

    }

    @Override
    public void returnButtonIsPressed() {
        Log.d("AFFICHEFRAME", pageActive);
        switch (pageActive) {
            case "frameCategorieVehicule":
                if (listener != null) {
                    listener.applicationChoice(78);
                }
                break;
            case "frameTypeVehicule":
                pageActive = "frameCategorieVehicule";
                AppUtility.nextAnimation(getContext(), frameTypeVehicule, frameCategorieVehicule);
                break;
            case "frameModeleVehicule":
                pageActive = "frameCategorieVehicule";
                AppUtility.nextAnimation(getContext(), frameModeleVehicule, frameCategorieVehicule);
                break;
            case "frameRecap":
                pageActive = "frameModeleVehicule";
                AppUtility.nextAnimation(getContext(), frameRecap, frameModeleVehicule);
                break;
        }
    }

    @Override
    public void onBindEvent() {
        // Moves directly from the category frame to the form frame without checking that a
        // category or type was chosen.
        btnValid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageActive = "frameModeleVehicule";
                AppUtility.nextAnimation(getContext(), frameCategorieVehicule, frameModeleVehicule);

            }
        });

        btnValid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each controlValue call can throw ValueDataException, checked in the order plate,
                // toll point, then phone. The first failure shows its message in a dialog and
                // skips every later step, so the recap is filled only when all three pass.
                try {
                    AppUtility.controlValue(edtMatricule.getText().toString(), getString(R.string.error_matricule));
                    AppUtility.controlValue(txtSelectedPointCash.getText().toString(), getString(R.string.errorPointPeage));
                    AppUtility.controlValue(edtPhone.getText().toString(), getString(R.string.error_phone));
                    AppUtility.nextAnimation(getContext(), frameCategorieVehicule, frameModeleVehicule);
                    // From here on selectedCat and selectedTypeVeh must be non-null, which
                    // nextFrame guarantees only after both a category and a type row were picked.
                    catSelected.setText(selectedCat.getName());
                    pointSelected.setText(txtSelectedPointCash.getText().toString());
                    telSelect.setText(edtPhone.getText().toString());
                    provSelected.setText(txtProvince.getText().toString());
                    villeSelected.setText(txtTown.getText().toString());
                    matSelected.setText(edtMatricule.getText().toString());
                    typeVehSelected.setText(selectedTypeVeh.getLibelle());
                    catSelected.setText(selectedCat.getName());
                    // The Long id is converted through its decimal text, for example 7L becomes
                    // "7" and then Integer 7.
                    PeageTransaction transaction = new PeageTransaction("user1", Integer.valueOf(String.valueOf(selectedTypeVeh.getId())), selectedPointId);
                    PeageTicket ticket = new PeageTicket();
                    ticket.setCategorie(selectedCat.getName());
                    ticket.setTypeVehicule(selectedTypeVeh.getLibelle());
                    ticket.setMontant(String.valueOf(selectedTypeVeh.getTaux()));
                    AppUtility.nextAnimation(getContext(), frameModeleVehicule, frameRecap);
                    // Set after the animation so that a back press from the recap returns to the
                    // form frame.
                    pageActive = "frameRecap";

                } catch (ValueDataException ve) {
                    if (getContext() != null){
                        MessageDialog.getDialog(getActivity()).createDialog(ve.getMessage()).show();
                    }else {
                        return;
                    }
                }
            }
        });

        btnValide4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the transaction that is actually sent: type id and toll point id from the
                // constructor, plus the plate and phone typed in the form.
                PeageTransaction transaction = new PeageTransaction("user1", Integer.valueOf(String.valueOf(selectedTypeVeh.getId())), selectedPointId);
                transaction.setMatricule(edtMatricule.getText().toString());
                transaction.setTelephone(edtPhone.getText().toString());
                String transactionString = new Gson().toJson(transaction);
                Log.d("jsonstring", transactionString);
                Intent intent = new Intent(getActivity(), PrintPeage.class);
                PeageTicket ticket = new PeageTicket();
                ticket.setMontant(String.valueOf(selectedTypeVeh.getTaux()));
                ticket.setDevise(selectedTypeVeh.getDevise());
                ticket.setCategorie(selectedCat.getName());
                ticket.setCode("256652632");
                ticket.setPointPeage(pointSelected.getText().toString());
                ticket.setVille(txtTown.getText().toString());
                ticket.setProvince(txtProvince.getText().toString());
                ticket.setMatricule(edtMatricule.getText().toString());
                ticket.setTelephone(edtPhone.getText().toString());
                // The ticket JSON is kept in payerInfoJson; the ticket given to the print screen
                // is rebuilt in notifyDoPeage, with the server's id as its code.
                payerInfoJson=new Gson().toJson(ticket);
                intent.putExtra("transactioninfo", transactionString);
                Peage peage = new Peage(PeageFragment.this, getActivity(), "doPeage");
                // Runs asynchronously; the server answer arrives later through notifyDoPeage on
                // this same fragment.
                peage.execute("doPeage", transactionString);
            }
        });


        txtProvince.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }
        );


        //click on toll point
        txtSelectedPointCash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raises the shared AppConst flag before starting a child activity, here and in
                // the town picker below.
                AppConst.isAnActivityDisplayed = true;

                Intent pointt= new Intent(getActivity(), SelectPointPeage.class);
                // The chosen point comes back in onActivityResult under
                // REQUEST_ACTIVITY_POINTVENTE with the extras "namePoint" and "idPoint".
                startActivityForResult(pointt, AppConst.REQUEST_ACTIVITY_POINTVENTE);
            }
        });

        txtTown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConst.isAnActivityDisplayed = true;
                Intent town = new Intent(getActivity(), SelectTownActivity.class);
                startActivityForResult(town, AppConst.REQUEST_ACTIVITY_TOWN);
            }
        });

        listCatPeage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemsCategory = listCatPeage.getChildAdapterPosition(v);

            }
        });
    }




    @Override
    public void onAttach(Context context) {
        // Registration happens only if the host implements FragmentBasicInterractionListener;
        // otherwise listener stays null and back presses never reach this fragment.
        super.onAttach(context);
        if(context instanceof FragmentBasicInterractionListener)
        {
            listener = (FragmentBasicInterractionListener)context;
            listener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregistering and clearing listener keeps back-press events and applicationChoice calls
        // away from a fragment that is no longer attached.
        if (listener != null)
        {
            listener.removeReturnButtonObserver(this);
            listener = null;
        }
    }

    /**
     * Checks only the toll-point text. It empties errors, adds one message when that text is
     * empty, sets isValid to the opposite case, and returns true exactly when the message was
     * added.
     */
    public boolean valideControler() {
        errors.clear();
        if (txtSelectedPointCash.getText().toString().isEmpty()) {
            errors.add("Le champ nom ne peut être vide, veuillez le corriger");
            isValid = false;
        } else {
            isValid = true;
        }
        return errors.size() > 0 ? true : false;
    }

    @Override
    public void notifyPreExecute(RecyclerView.Adapter adapter) {

    }

    /**
     * Dispatches on requestCode. 801 is the print screen started in notifyDoPeage. Province and
     * town results fill their TextViews, any other code except REQUEST_ACTIVITY_POINTVENTE is
     * ignored, and what remains handles the toll-point result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 801) {
            // After printing, control goes to the host with the same value 78 that a back press on
            // the first frame uses.
            listener.applicationChoice(78);
            return;
        }

        if (requestCode == AppConst.REQUEST_ACTIVITY_PROVINCE) {
            if (resultCode == Activity.RESULT_OK) {
                String selectedProvince = data.getStringExtra("province");
                // An empty province shows an error dialog and leaves txtProvince unchanged.
                if (selectedProvince.isEmpty()) {
                    final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                    dialog.setTitle("SELECTION PROVINCE ERROR");
                    dialog.setMessage("Veuillez sélectionner la province");
                    dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog1, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    txtProvince.setText(selectedProvince);
                }

            }
        }

        else if  (requestCode == AppConst.REQUEST_ACTIVITY_TOWN) {
            if (resultCode == Activity.RESULT_OK) {
                String selectedTown = data.getStringExtra("town");
                // Only an empty string triggers the dialog; a null extra falls through to setText.
                if (selectedTown != null && selectedTown.isEmpty()) {
                    final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                    dialog.setTitle("SELECTION VILLE ERROR");
                    dialog.setMessage("Veuillez sélectionner la ville");
                    dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog1, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    txtTown.setText(selectedTown);
                }

            }
            // Returning here keeps a town result from reaching the toll-point handling below.
            return;
        }

        else if (requestCode != AppConst.REQUEST_ACTIVITY_POINTVENTE) {
            return;
        }

        Log.d("bebe", "bbbbbbbbbb");

        if (resultCode == Activity.RESULT_OK) {
            String selectedPoint = data.getStringExtra("namePoint");
            // Bundle.getLong yields 0 when the "idPoint" extra is absent.
            Long idPoint= data.getExtras().getLong("idPoint");

            // With an empty name the dialog is shown and selectedPointId keeps its previous value.
            if (selectedPoint.isEmpty()) {
                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                dialog.setTitle("SELECTION POINT PEAGE ERROR");
                dialog.setMessage("Veuillez sélectionner le point de péage");
                dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog1, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                Log.d("idPoint", "point ddd :" + idPoint);
                // Narrows the Long id through its text, for example 12L becomes "12" and then 12;
                // an id outside int range makes Integer.valueOf throw NumberFormatException.
                selectedPointId = Integer.valueOf(String.valueOf(idPoint));
                txtSelectedPointCash.setText(selectedPoint);
            }

        }

    }



    @Override
    public void notifyError(int code) {

    }

    @Override
    public void notityPost(String json) throws JSONException {
        JsonArray data = controller.GetPostePeages(json);
        ArrayList<Categorievehicule> listPeageCat = controller.getCatVehicule(data);
        Log.d("siza", String.valueOf(listPeageCat.size()));
        if (listPeageCat.size() > 0) {
            peage_cat_adapter.setData(listPeageCat);
            peage_cat_adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyGetTypeVehiCat(String data) {
        if (selectedCat == null) {
            Log.d("typeVeh", "pas select 1");
            MessageDialog.getDialog(getActivity()).createDialog("Veuillez sélectionner la catégorie véhicule prémièrement").show();
        }

        if (data.isEmpty()) {
            Log.d("typeVeh", "pas select 2");
            MessageDialog.getDialog(getActivity()).createDialog("Une erreur est surgie au niveau du serveur... prière de réessayer...").show();
        }

        JsonArray jsonArray = controller.getTypeVehCat(data);
        ArrayList<Typevehicule> list_type_Vehicule = new ArrayList<>();
        // Each row is a positional array of id, label, rate and currency; for example
        // ["7","Bus",2.5,"USD"] gives id 7, label Bus, rate 2.5 and currency USD.
        for (JsonElement je : jsonArray) {
            Typevehicule typevehicule = new Typevehicule();
            JsonArray row = je.getAsJsonArray();
            // String.valueOf on a JsonElement gives its JSON text, so a string id "7" arrives as
            // "\"7\"" and the quotes are stripped before Long parsing.
            typevehicule.setId(Long.valueOf(String.valueOf(row.get(0)).replaceAll("\"","")));

            typevehicule.setLibelle(String.valueOf(row.get(1)).replaceAll("\"",""));
            // The rate is parsed from its JSON text without stripping quotes, so a numeric 2.5
            // yields 2.5.
            typevehicule.setTaux(Double.valueOf(row.get(2).toString()));
            typevehicule.setDevise(String.valueOf(row.get(3)).replaceAll("\"",""));
            // The category foreign key is fixed at 6 for every row rather than taken from
            // selectedCat.
            typevehicule.setFkcategorie(6);
            list_type_Vehicule.add(typevehicule);
            Log.d("bra",String.valueOf(row));
        }
        adapterTypeVehicule.setListTypeVeh(list_type_Vehicule);
        adapterTypeVehicule.notifyDataSetChanged();
        Log.d("typeVeh", jsonArray.toString());
    }


    @Override
    public void notifyDoPeage(String data) {
        if (data.isEmpty()) {
            MessageDialog.getDialog(getActivity()).createDialog("Une erreur est surgie au niveau du serveur").show();
        } else {
            try {
                String responseTransactionInfo = controller.validatePeage(new JSONObject(data));
                JSONObject response = new JSONObject(responseTransactionInfo);
                Log.d("kooooo",response.toString()+"\n reponse :"+response);
                AppConst.isAnActivityDisplayed = true;
                Intent intent = new Intent(getActivity(), PrintPeage.class);
                PeageTicket ticket = new PeageTicket();
                ticket.setMontant(String.valueOf(selectedTypeVeh.getTaux()));
                ticket.setDevise(selectedTypeVeh.getDevise());
                ticket.setCategorie(selectedCat.getName());
                // getString throws JSONException when "id" is missing; the catch shows the same
                // server-error dialog and no print screen opens.
                ticket.setCode(response.getString("id"));
                ticket.setPointPeage(pointSelected.getText().toString());
                ticket.setVille(txtTown.getText().toString());
                ticket.setProvince(txtProvince.getText().toString());
                ticket.setMatricule(edtMatricule.getText().toString());
                ticket.setTelephone(edtPhone.getText().toString());
                ticket.setTypeVehicule(selectedTypeVeh.getLibelle());
                String jsonString = new Gson().toJson(ticket);
                intent.putExtra("transactioninfo", jsonString);
                // The result of this activity is handled by the 801 branch of onActivityResult.
                startActivityForResult(intent, 801);
            } catch (JSONException e) {
                MessageDialog.getDialog(getActivity()).createDialog("Une erreur est surgie au niveau du serveur").show();
                e.printStackTrace();
            }
            catch (Exception e){
                MessageDialog.getDialog(getActivity()).createDialog("Une erreur est surgie au niveau du serveur").show();
                e.printStackTrace();
            }
        }

    }

    @Override
    public void nextFrame(int position, String from) {
        Log.e("peagegg", " Position : " + position + " from : " + from);
        if (from == "cat") {
            selectedCat = peage_cat_adapter.getData().get(position);
            Log.e("peagegg", " Position : " + selectedCat.toString());
            // The selected category is passed to the task so the server returns only its types;
            // the answer arrives in notifyGetTypeVehiCat.
            Peage peage = new Peage(this,getActivity(),"getTypevehicules",selectedCat);
            peage.execute("getTypevehicules");
            // The animation starts at once, so the type frame shows the previous list until the
            // task's answer replaces it.
            AppUtility.nextAnimation(getContext(), frameCategorieVehicule, frameTypeVehicule);

        } else {
            if (!adapterTypeVehicule.getListTypeVeh().isEmpty()) {
                selectedTypeVeh = adapterTypeVehicule.getListTypeVeh().get(position);
                AppUtility.nextAnimation(getContext(), frameTypeVehicule, frameModeleVehicule);
            }else{
                MessageDialog.getDialog(getActivity()).createDialog("Veuillez sélectionner la catégorie véhicule prémièrement").show();
            }

        }
    }

    @Override
    public void setFrameType(String frame) {
        Log.d("AFFICHEFRAME1", frame);
        pageActive = frame;

    }

    @Override
    public void setFrame(String frame) {
        pageActive = frame;
    }

    @Override
    public void onClickItemPeageListerner(int position) {

    }
}
