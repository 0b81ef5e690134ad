/*
 * Shows a two-column grid of bank providers for a cash-in from abroad and, once one is picked, an
 * amount form with a pay button. Picking a provider records its id in a ProviderPaymentInfo and
 * animates from the grid to the form. The pay button fills in the amount and currency on that
 * object and calls requestPaymentCreation, which rejects amounts of zero or less with a toast and
 * does nothing else. The back button walks the path in reverse: from the form it returns to the
 * grid, and from the grid it hands control to the host.
 */
package rdc.cfc.mwallet.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.adapter.BankAbroadAdapter;
import rdc.cfc.mwallet.dialog.WaitDialog;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.model.Provider;
import rdc.cfc.mwallet.model.ProviderPaymentInfo;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppUtility;

public class CashinByBankAbroadFragment extends Fragment implements BackPressedObserver, View.OnClickListener {

    private View view = null;
    enum EtatView{
        INFORMATION,
        OPERATION
    }
    /**
     * INFORMATION while the provider grid is shown and OPERATION while the amount form is shown;
     * returnButtonIsPressed branches on it.
     */
    EtatView etatView;

    private BankAbroadAdapter adapter;
    private RecyclerView recyclerView;
    private RelativeLayout llOperation;
    private FrameLayout fProgress;

    private List<Provider> list;

    private ButtonH btPay;
    private EditText etAmount;

    FragmentBasicInterractionListener mListener = null;

    /**
     * Collects the chosen provider id, the amount and the currency for the payment request.
     */
    private ProviderPaymentInfo info;


    public CashinByBankAbroadFragment(){

    }

    public CashinByBankAbroadFragment(ProviderPaymentInfo info){
        this.info = info;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_cash_in_by_bank_abroad, container, false);
        // Exceptions thrown while binding are caught, so the inflated view is still returned.
        try{
            bindUIElements();
            bindEvents();
        }catch(Exception e){

        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void bindUIElements() {
        llOperation = view.findViewById(R.id.rl_abroad_operations);
        btPay = view.findViewById(R.id.btnPayer);
        etAmount = view.findViewById(R.id.etAmount);
        recyclerView = view.findViewById(R.id.recycleView);
        fProgress = view.findViewById(R.id.frame_progress);
        // The adapter is still null at this point; init, called next, creates it and sets it on
        // the list again. init must run after the views are found because it configures
        // recyclerView.
        recyclerView.setAdapter(adapter);
        recyclerView.invalidate();
        init();
    }

    /**
     * Selecting a provider stores its id on info and animates from the provider list to the
     * operation panel. The screen starts in INFORMATION state.
     */
    private void init() {
        etatView = EtatView.INFORMATION;
        info = new ProviderPaymentInfo();
        adapter = new BankAbroadAdapter(getActivity(), provider -> {
            try{
                info.setRemitterProviderId(provider.getProviderId());
            }catch (Exception e){
                e.printStackTrace();
            }
            etatView = EtatView.OPERATION;
            AppUtility.nextAnimation(getContext(),recyclerView,llOperation);
        });
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager gridLayoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    private void bindEvents() {
        btPay.setOnClickListener(this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registers for back presses only when the host implements the listener; onDetach removes
        // the registration.
        if(context != null && context instanceof FragmentBasicInterractionListener){
            mListener = (FragmentBasicInterractionListener) context;
            if(mListener != null)
                mListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btnPayer){
            // A ProviderPaymentInfo is built only when none exists yet. The amount is set only when the
            // field is not empty.
            if (info == null)
                info =  new ProviderPaymentInfo();

            if(!TextUtils.isEmpty(etAmount.getText())) {
                // parseInt accepts only whole numbers in int range. Text such as "10.5" is
                // treated as an amount of 0.
                try {
                    info.setAmount(Integer.parseInt(etAmount.getText().toString()));
                } catch (NumberFormatException e) {
                    info.setAmount(0);
                }
                Log.d("Abroad::::", "Amount entered: " + info.getAmount() );
            }
            info.setCurrency("BGP");
            info.setRedirectUri("");
            requestPaymentCreation();
        }
    }

    private void requestPaymentCreation() {
        // An empty field leaves whatever amount an earlier press set, because onClick sets the
        // amount only for non-empty text.
        if(info.getAmount() <= 0){
            Toast.makeText(getActivity(),"Entrez le montant svp",Toast.LENGTH_LONG).show();
            Log.d("Abroad:::","inferior to 0 "+ info.getAmount() );
        }
    }

    /**
     * Shows a waiting dialog and, once it is dismissed, opens a web page through an ACTION_VIEW
     * intent. The progress frame is hidden whether or not the launch succeeds. When no app can
     * handle the intent, startActivityForResult throws, and the catch turns that into a toast.
     */
    private void simulate() {
        WaitDialog alertDialog = new WaitDialog(this.getContext());
        alertDialog.setOnDismissListener(dialog -> {
            try{
                String url = "https://www.android.com";
                Uri uriUrl = Uri.parse(url);
                Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                startActivityForResult(launchBrowser,0);
                fProgress.setVisibility(View.GONE);
            }catch(Exception e){
                fProgress.setVisibility(View.GONE);
                Log.d("BankAbroadFragment: ","Redirecting  user failed: "+e.getMessage());
                Toast.makeText(getActivity(),"Nous n'avions trouve aucune applicaton pouvant effectuer cette operation",Toast.LENGTH_LONG).show();
            }
        });
        alertDialog.show();
    }

    @Override
    public void onDetach() {
        // Unregisters before super.onDetach so the host stops calling this fragment on back
        // presses.
        if(mListener != null)
            mListener.removeReturnButtonObserver(this);
        mListener = null;
        super.onDetach();
    }

    @Override
    public void returnButtonIsPressed() {
        // From the form, back returns to the grid with the reverse animation; from the grid, it
        // hands the fixed choice 20 to the host when a listener is attached.
        switch (etatView){
            case OPERATION:
                etatView = EtatView.INFORMATION;
                AppUtility.previousAnimation(getContext(),llOperation,recyclerView);
                break;
            case INFORMATION:
                if(mListener != null)
                    mListener.applicationChoice(20);
        }
    }

    /**
     * Builds five fixed providers, each with a display name and a drawable resource id converted
     * to a string as its logo; the list is also stored in the list field.
     */
    private List<Provider> getMockList() {

        list = new ArrayList<>();

        Provider  provider = new Provider();

        provider.setDisplayName("BNP Paribas.");

        provider.setLogo(String.valueOf(R.drawable.bnp_paribas));

        list.add(provider);

        Provider  provider1 = new Provider();

        provider1.setDisplayName("Crédit Agricole (CA)");

        provider1.setLogo(String.valueOf(R.drawable.credit_agricole));

        list.add(provider1);


        Provider  provider2= new Provider();

        provider2.setDisplayName("Caisse d'Epargne (CE)");

        provider2.setLogo(String.valueOf(R.drawable.caisse_espagne));

        list.add(provider2);


        Provider  provider3 = new Provider();

        provider3.setDisplayName("LCL.");

        provider3.setLogo(String.valueOf(R.drawable.lcl));

        list.add(provider3);


        Provider  provider4 = new Provider();

        provider4.setDisplayName("La Banque Postale");

        provider4.setLogo(String.valueOf(R.drawable.bank_postal));

        list.add(provider4);

        return list;
    }
}
