/*
 * Collects an activation code and a longitude/latitude pair, confirms them through dialogs, asks
 * for a PIN, then runs an activation through KonnectControlleur. Coordinates reach etLat and
 * etLong from the fused location API on connect, from onResume, and from GPS and network
 * LocationManager updates. btnContinuer checks the code and coordinates and runs
 * AsyncActivationTask, which sends all three. btnActivationForfeit checks only the code and runs
 * _asyncActivationOfForfeit, which sends only the code. Each success shows a summary whose
 * confirmation reports code 18, as back does.
 */
package rdc.cfc.mwallet.fragment;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import org.apache.commons.lang3.text.WordUtils;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.CodePinDialog;
import rdc.cfc.mwallet.dialog.KonnectCheckDialog;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.SuccessOperationDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.ValueDataException;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.controllers.KonnectControlleur;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.process.BackTaskProcess;
import rdc.cfc.mwallet.process.IBackProcess;
import rdc.cfc.mwallet.ui.ButtonH;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.MwAlertDialog;

/**
 * A simple {@link Fragment} subclass.
 */
public class DataKonnectFragment extends Fragment implements
        GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks,
        LocationListener, BackPressedObserver {

    /**
     * Rebuilt in each init with auto-manage bound to the activity; any previous client is first
     * taken off auto-manage so the activity does not end up managing two clients.
     */
    GoogleApiClient mGoogleApiClient;
    Location mLastLocation;
    /**
     * Written only in onRequestPermissionsResult, so it keeps its default false until a result for
     * PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION arrives.
     */
    boolean mLocationPermissionGranted;
    LocationManager mLocationManager;

    /**
     * Step panels of the layout; onPressedBack animates from the current one to the previous one.
     */
    LinearLayout llCodePIN,
    llOperation,
    llQuestion,
    llResume,
    llLoading;
    TextView tvPageTitle,
            tvActivationCode,
            tvQuestion, tvMessageStatus,
            tvLong, tvLat;
    EditText etCodeActivation, etCodePin,
            etLong, etLat;
    ImageView btnRetour;
    ButtonH btnContinuer, btnActivationForfeit;
    View v;

    /**
     * Receives application codes such as 18 and the back-button registration, while mListner only
     * receives onChoiceListener(46) from onPressedBack.
     */
    FragmentBasicInterractionListener fragmentBasicInterractionListener;


    IFragmentListener mListner;
    /**
     * Parsed from the coordinate fields by the btnContinuer click and sent by AsyncActivationTask;
     * both stay 0 until a click parses them.
     */
    double mLong = 0, mLat = 0;

    /**
     * Set to true by the btnContinuer click and to false by the forfeit click, so it reflects the
     * last path started.
     */
    boolean isForAccount = true;

    int nbreTentative = 3;

    public DataKonnectFragment() {
    }

    /**
     * True until a last known location has been copied into the fields, so onConnected and
     * onResume copy it at most once, and init requests updates in its enabled-providers branch
     * only while it is still true.
     */
    boolean isRefreshing = true;
    @Override
    public void returnButtonIsPressed() {
        Log.d("BackPressed", "Pressed");
        // Back leaves the screen by reporting code 18, the same code that is sent after a
        // confirmed successful activation.
        fragmentBasicInterractionListener.applicationChoice(18);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        this.v = inflater.inflate(R.layout.fragment_konnect_activation, container, false);

        // An exception in either step is swallowed, and the inflated view is still returned.
        try {
            // onBindView must run before init, because init sets listeners on the buttons and
            // reads the edit texts that onBindView looks up.
            onBindView();
            init();
        }catch (Exception ex){

        }
        return v;
    }

    private void onBindView(){
        llCodePIN = (LinearLayout) v.findViewById(R.id.llEnterCodePINLayout);
        llOperation = (LinearLayout) v.findViewById(R.id.llActivationKonnect);
        llQuestion = (LinearLayout) v.findViewById(R.id.llQuestionLayout);
        llResume = (LinearLayout)v.findViewById(R.id.llActivationKonnectSummary);
        llLoading = (LinearLayout) v.findViewById(R.id.llLoadingLayout);

        etLong = (EditText) v.findViewById(R.id.etLong);
        etLat = (EditText) v.findViewById(R.id.etLat);
        etCodeActivation = (EditText) v.findViewById(R.id.etActivationCode);

        btnContinuer = (rdc.cfc.mwallet.ui.ButtonH) v.findViewById(R.id.btnContinuer);
        btnRetour = (ImageView) v.findViewById(R.id.btnPageRetour);
        btnActivationForfeit = (ButtonH) v.findViewById(R.id.btnForfeitActivation);
    }
    private void init(){
        try{
            // Every new view starts at the OPERATION step.
            etatView  = ETATVIEW.OPERATION;
            // Releasing the old client from auto-manage before building the new one matters when
            // onCreateView runs again for the same activity.
            if(mGoogleApiClient!=null && getActivity()!=null)
                mGoogleApiClient.stopAutoManage(getActivity());
            mGoogleApiClient = new GoogleApiClient.Builder(getContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .enableAutoManage(getActivity(), this)
                    .build();
            try{

                // Without an activity, mLocationManager keeps its previous value, and the null
                // check below then sends the flow to the permission branch.
                if(getActivity()!=null)
                    mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                if (mLocationPermissionGranted && mLocationManager!=null) {

                        // Updates are requested only when both the GPS and network providers are
                        // on; if either is off, a dialog offers the location settings instead.
                        if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                             if(isRefreshing) {
                                 // A minimum interval of 60000 ms (one minute) and a minimum move
                                 // of 10 metres between updates, each delivered to
                                 // onLocationChanged.
                                 mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 10, this);
                                 mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 10, this);
                             }
                        } else {
                            // The message formats the konnect string, lower-cased and then
                            // capitalised by WordUtils, into the connection-failed text.
                            new MwAlertDialog(getContext()).customAlertDialog(getString(R.string.lblAttention),
                                    String.format(getString(R.string.lblConnectionFailed), WordUtils.capitalize(getString(R.string.konnect).toLowerCase())),
                                    0, false)
                                    .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // The flag is set and the settings screen is started,
                                            // then the hosting activity is finished.
                                            AppConst.isAnActivityDisplayed = true;
                                            Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivity(myIntent);
                                            getActivity().finish();
                                        }
                                    }).createDialog();
                        }
                } else {
                    try {
                        // The permission request is asynchronous, so the update requests below run
                        // at once, and any exception they raise, such as a null manager or a
                        // missing permission, is swallowed by the catch.
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                AppConst.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);

                        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 10, this);
                        mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 10, this);
                    } catch (Exception e) {

                    }
                }

            }catch (SecurityException ex){

            }
            // Full activation path: the code and both coordinates are checked before any dialog
            // opens.
            btnContinuer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        isForAccount = true;
                        KonnectControlleur controlleur = KonnectControlleur.getInstance(getResources());
                        // checkActivationNumber and checkLocationGiven report bad input as
                        // ValueDataException, which is shown in a dialog. Empty or non-numeric
                        // coordinates make Double.valueOf throw NumberFormatException, which is
                        // shown as incorrect location parameters.
                        controlleur.checkActivationNumber(etCodeActivation.getText().toString());
                        mLong = Double.valueOf(etLong.getText().toString());
                        mLat = Double.valueOf(etLat.getText().toString());
                        controlleur.checkLocationGiven(mLong, mLat);
                        // The step moves to QUESTION before the confirmation dialog and returns to
                        // OPERATION only when an activation fails with errors.
                        etatView = ETATVIEW.QUESTION;
                        // The confirmation dialog shows the raw field texts, and its success opens
                        // the PIN dialog; only the PIN dialog's success starts the task, so
                        // cancelling either dialog leaves the step at QUESTION.
                        new KonnectCheckDialog(getContext(), etCodeActivation.getText().toString(), etLong.getText().toString(), etLat.getText().toString(), new ThreadCallback() {
                                    @Override
                                    public void onSuccessed(Object object) {
                                        CodePinDialog codePinDialog = new CodePinDialog(getContext(), new ThreadCallback() {
                                            @Override
                                            public void onSuccessed(Object object) {
                                                // A new AsyncActivationTask is created for each run,
                                                // because an AsyncTask instance can be executed only
                                                // once.
                                                new AsyncActivationTask().execute();
                                            }

                                            @Override
                                            public void onFailed(Object object) {

                                            }

                                            @Override
                                            public void onCancel() {

                                            }

                                            @Override
                                            public void onFinish(boolean responseState, Object object) {

                                            }
                                        });

                                        codePinDialog.setMessage("");
                                        codePinDialog.show();
                                    }

                                    @Override
                                    public void onFailed(Object object) {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onFinish(boolean responseState, Object object) {

                                    }
                                }).show();
                    }catch (ValueDataException ex){
                        MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                        return;
                    }catch (NumberFormatException ex){
                        MessageDialog.getDialog(getContext()).createDialog(getString(R.string.gps_conf_params_error)).show();
                    }catch (Exception ex){

                    }

                }
            });
            // Forfeit path: only the activation code is checked, and the coordinate texts are
            // handed to the dialog without being parsed.
            btnActivationForfeit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try{
                        isForAccount = false;
                        KonnectControlleur controlleur = KonnectControlleur.getInstance(getResources());
                        controlleur.checkActivationNumber(etCodeActivation.getText().toString());
                        etatView = ETATVIEW.QUESTION;
                        new KonnectCheckDialog(getContext(), etCodeActivation.getText().toString(), etLong.getText().toString(), etLat.getText().toString(), new ThreadCallback() {
                            @Override
                            public void onSuccessed(Object object) {
                                CodePinDialog codePinDialog = new CodePinDialog(getContext(), new ThreadCallback() {
                                    @Override
                                    public void onSuccessed(Object object) {
                                        // Starts the task that sends only the activation code to
                                        // doActivation.
                                        _asyncActivationOfForfeit.execute();
                                    }

                                    @Override
                                    public void onFailed(Object object) {

                                    }

                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onFinish(boolean responseState, Object object) {

                                    }
                                });

                                codePinDialog.setMessage("");
                                codePinDialog.show();
                            }

                            @Override
                            public void onFailed(Object object) {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onFinish(boolean responseState, Object object) {

                            }
                        }).show();
                    }catch (ValueDataException ex){
                        MessageDialog.getDialog(getContext()).createDialog(ex.getMessage()).show();
                        return;
                    }catch (Exception ex){

                    }

                }
            });

        }catch (Exception exception){

        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both listener roles come from the same activity, and either may be absent, leaving its
        // field null.
        if (context instanceof IFragmentListener) {
            mListner = (IFragmentListener) context;
        }

        if (context instanceof FragmentBasicInterractionListener){
            this.fragmentBasicInterractionListener = (FragmentBasicInterractionListener) context;
            this.fragmentBasicInterractionListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Updates are removed together with the view because onLocationChanged writes into this
        // view's edit texts.
        super.onDestroyView();
        if(mLocationManager!=null)
            mLocationManager.removeUpdates(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListner = null;
        // The client is disconnected and taken off auto-manage so the activity stops holding it.
        // The back observer is then unregistered before its field is cleared.
        if(mGoogleApiClient!=null && mGoogleApiClient.isConnected())
            mGoogleApiClient.disconnect();
        if(getActivity()!=null) {
            if(mGoogleApiClient!=null)
                mGoogleApiClient.stopAutoManage(getActivity());
        }

        if(this.fragmentBasicInterractionListener!=null) {
            this.fragmentBasicInterractionListener.removeReturnButtonObserver(this);
            this.fragmentBasicInterractionListener = null;
        }
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // The last known location is fetched here once connected, as well as from onResume and
        // the LocationManager updates.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The fused API is skipped only when neither fine nor coarse permission is granted;
            // either one is enough to read the last location.
            return;
        }
        // getLastLocation can return null when no location is cached, in which case the fields
        // stay as they are until an update or onResume fills them.
        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLastLocation != null && isRefreshing) {
            etLat.setText(String.valueOf(mLastLocation.getLatitude()));
            etLong.setText(String.valueOf(mLastLocation.getLongitude()));
            isRefreshing = false;
        }

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Updates overwrite both fields every time, regardless of isRefreshing or of any text the
        // user has typed.
        etLat.setText(String.valueOf(location.getLatitude()));
        etLong.setText(String.valueOf(location.getLongitude()));
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {
        // The provider name is formatted into the resource string and shown as a long toast.
        Toast.makeText(getContext(), String.format(getResources().getString(R.string.provider_enabled),s), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onProviderDisabled(String s) {
        Toast.makeText(getContext(), String.format(getResources().getString(R.string.provider_disabled),s), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Reset first, so any other request code or an empty or denied result leaves it false;
        // only grantResults[0], the fine-location entry, is consulted.
        mLocationPermissionGranted = false;
        if (requestCode == AppConst.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mLocationPermissionGranted = true;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The client may not be connected yet at this point; any exception from this call is
            // swallowed, and onConnected or a location update can still fill the fields later.
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (mLastLocation != null) {
                if(isRefreshing) {
                    etLat.setText(String.valueOf(mLastLocation.getLatitude()));
                    etLong.setText(String.valueOf(mLastLocation.getLongitude()));
                    isRefreshing = false;
                }
            }
        } catch (Exception ex) {

        }
    }
    /**
     * Current step of the flow, set by init, the button clicks and the activation results, and
     * read by onPressedBack.
     */
    ETATVIEW etatView;
    enum ETATVIEW{
        OPERATION ,
                RESUME,
                QUESTION,
                CODE_PIN,
                LOADING;
    }
    /**
     * Moves back one step. From OPERATION it reports code 46 through mListner and clears etatView.
     * From QUESTION, CODE_PIN or RESUME it animates from that panel to the previous one and moves
     * etatView back a step. For LOADING no case matches, so previousAnimation receives two nulls.
     */
    private void onPressedBack(){
        LinearLayout llActuelView = null, llPrecedentView = null;
        switch (etatView){
            case OPERATION:
                mListner.onChoiceListener(46);
                etatView = null;
                break;
            case QUESTION:
                llActuelView = llQuestion;
                llPrecedentView = llOperation;
                etatView = ETATVIEW.OPERATION;
                break;
            case CODE_PIN:
                llActuelView = llCodePIN;
                llPrecedentView = llQuestion;
                etatView = ETATVIEW.QUESTION;
                break;
            case RESUME:
                llActuelView = llResume;
                llPrecedentView = llCodePIN;
                etatView = ETATVIEW.CODE_PIN;
                break;
        }
        AppUtility.previousAnimation(getContext(), llActuelView, llPrecedentView);

    }

    /**
     * Activation that sends only the code: initialize gets the controller, the code and a waiting
     * dialog, run calls doActivation, and kill dismisses the dialog and shows the outcome.
     */
    BackTaskProcess _asyncActivationOfForfeit = new BackTaskProcess(new IBackProcess() {
        KonnectControlleur controlleur;
        WaitingDialog waitingDialog;
        String codeActivation = null;
        boolean response = false;

        @Override
        public void initialize() {
            controlleur = KonnectControlleur.getInstance(getResources());
            // The code is read into a field up front so that run does not have to read the view.
            codeActivation = etCodeActivation.getText().toString();
            waitingDialog = new WaitingDialog(getContext());
        }

        @Override
        public void run() {
            response = controlleur.doActivation(codeActivation);
        }

        @Override
        public void kill() {
            waitingDialog.dismiss();
            // The task can finish after the fragment has left its activity, so nothing is shown
            // once it has no context.
            if (getContext() == null) return;
            // On success the step becomes RESUME, and the summary is built from the current texts
            // of the two coordinate fields and the code field, each on its own line.
            if (response) {
                etatView = ETATVIEW.RESUME;
                String message = getString(R.string.longitude) + ": " + etLong.getText().toString() + "\n" +
                        getString(R.string.lat) + ": " + etLat.getText().toString() + "\n" +
                        getString(R.string.activation_code) + ": " + etCodeActivation.getText().toString() + "\n\n";

                SuccessOperationDialog successOperationDialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object object) {
                        if (fragmentBasicInterractionListener != null)
                            fragmentBasicInterractionListener.applicationChoice(18);
                    }

                    @Override
                    public void onFailed(Object object) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish(boolean responseState, Object object) {

                    }
                });
                successOperationDialog.setTitle(getText(R.string.lbl_konnect_activation_success));
                successOperationDialog.setMessage(message);
                successOperationDialog.show();
            } else if (!controlleur.getError().isEmpty()) {
                etatView = ETATVIEW.OPERATION;
                if(getContext()!=null) {
                    MessageDialog.getDialog(getContext()).createDialog(controlleur.getError().get("errorDescrption")).show();
                }
            }
        }
    });
    /**
     * Full activation task: onPreExecute reads the controller and the code on the main thread,
     * doInBackground sends the code with mLong and mLat, and onPostExecute shows the summary or
     * the controller's error.
     */
    private class AsyncActivationTask extends AsyncTask<String, String, Boolean> {

        KonnectControlleur controlleur;
        WaitingDialog waitingDialog;
        String codeActivation = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(getContext()!=null)
                waitingDialog = new WaitingDialog(getContext());

            controlleur = KonnectControlleur.getInstance(getResources());
            codeActivation = etCodeActivation.getText().toString();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            // Sends the values parsed at click time rather than the current field text, so a
            // location update that arrives while the dialogs are open does not change what is
            // sent.
            return controlleur.doActivation(codeActivation, mLong, mLat);
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            waitingDialog.dismiss();
            // Same guard as in the forfeit task's kill: nothing is shown once the fragment has no
            // context.
            if (getContext() == null) return;
            if (aBoolean) {
                etatView = ETATVIEW.RESUME;
                // This summary shows the numbers that were sent, formatted by String.valueOf, so a
                // typed value of 15.30 is listed as 15.3.
                String message = getString(R.string.longitude) + ": " + String.valueOf(mLong) + "\n" +
                        getString(R.string.lat) + ": " + String.valueOf(mLat) + "\n" +
                        getString(R.string.activation_code) + ": " + etCodeActivation.getText().toString() + "\n\n";

                SuccessOperationDialog successOperationDialog = new SuccessOperationDialog(getContext(), new ThreadCallback() {
                    @Override
                    public void onSuccessed(Object object) {
                        if (fragmentBasicInterractionListener != null)
                            fragmentBasicInterractionListener.applicationChoice(18);
                    }

                    @Override
                    public void onFailed(Object object) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFinish(boolean responseState, Object object) {

                    }
                });
                successOperationDialog.setTitle(getText(R.string.lbl_konnect_activation_success));
                successOperationDialog.setMessage(message);
                successOperationDialog.show();
            } else if (!controlleur.getError().isEmpty()) {
                etatView = ETATVIEW.OPERATION;
                if(getContext()!=null) {
                    MessageDialog.getDialog(getContext()).createDialog(controlleur.getError().get("errorDescrption")).show();
                }
            }
        }
    }
}
