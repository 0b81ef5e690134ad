/*
 * Lets an agent pick a money-transfer channel and, for the Western Union channel, checks that the
 * device is inside the agent's allowed zone before going further. onViewCreated wires everything
 * in order: the view model, the views, the GPS setup built from the connected user, role-based
 * button visibility, then the click handlers and LiveData observers. The WU button gets a location
 * fix, either the last known one or the first live update. It measures the distance from the
 * reference point to that fix and registers a geofence whose transitions are broadcast to
 * GeofenceBroadcastReceiver. pushPosition routes to the WU screen on entry and posts the agent's
 * position through the view model, whose loading and error LiveData drive the dialogs.
 */
package rdc.cfc.mwallet.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.dialog.TransfertTypeDialog;
import rdc.cfc.mwallet.dialog.WaitingDialog;
import rdc.cfc.mwallet.entities.PushPositionRequestEntity;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.fragmodel.TransfertFragmentViewModel;
import rdc.cfc.mwallet.listeners.FragmentBasicInterractionListener;
import rdc.cfc.mwallet.observers.BackPressedObserver;
import rdc.cfc.mwallet.service.GeofenceBroadcastReceiver;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.GPSUtility;

/**
 * Registers itself as a back-button observer through the host activity, so returnButtonIsPressed
 * is invoked by the host rather than by the framework.
 */
public class TransfertFragment extends Fragment implements BackPressedObserver {

    ImageView btnPageBack;
    TextView tvPageTitle;
    private View view;
    private CardView btnFlashCash, btnMobileMoney,btnWU,btnBacaire,btnVisa,btnAgentToAgent;
    private FragmentBasicInterractionListener mListener = null;
    Context context;
    /**
     * Taken from the arguments in init. It decides whether each channel button opens the sending
     * flow or the reception flow.
     */
    private Boolean isForReception = false;
    /**
     * Records the last geofence outcome. pushPosition sets it from its argument, and
     * defineLocationGeofency clears it whenever the fix is refused.
     */
    boolean isIN = false;
    TransfertTypeDialog transfertTypeDialog;

    public TransfertFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_transfert, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        // The view model must exist before bindEvents, because observer() subscribes to its
        // LiveData. It is created outside the try so it exists even if a later step throws.
        transfertFragmentViewModel = new ViewModelProvider(this).get(TransfertFragmentViewModel.class);
        // Order matters: initGPS assigns user and builds the geofence list and callback that the
        // WU click path relies on. Any exception aborts the remaining steps silently, leaving
        // handlers unbound.
        try {
            bindUIElements();
            initGPS();
            init();
            bindEvents();
        } catch (Exception | Error ignored) {
        }
    }

    private void bindUIElements() {
        btnFlashCash = view.findViewById(R.id.llButtonFlashCash);
        btnMobileMoney = view.findViewById(R.id.llButtonMobileMoney);
        btnWU = view.findViewById(R.id.llButtonWU);
        btnBacaire = view.findViewById(R.id.llButtonBancaire);
        btnVisa = view.findViewById(R.id.llButtonVisa);
    }

    private void init() {

        // Reads the "transfert" argument only when an arguments bundle is present.
        if (getArguments() != null) {
            getArguments().getString(AppConfig.KEY_TRANSFERT);
        }

        // Mobile money, bank and Visa are hidden for every user. Only FlashCash and WU depend on
        // roles.
        btnMobileMoney.setVisibility(View.GONE);
        btnBacaire.setVisibility(View.GONE);
        btnVisa.setVisibility(View.GONE);
        if (AppConfig.getConnectedUSer().hasRole(AppConfig._ROLE_FLASHCASH)) {
            btnFlashCash.setVisibility(View.VISIBLE);
        } else {
            btnFlashCash.setVisibility(View.GONE);
        }
        if (AppConfig.getConnectedUSer().hasRole(AppConfig._ROLE_WU)) {
            btnWU.setVisibility(View.VISIBLE);
        } else {
            btnWU.setVisibility(View.GONE);
        }
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getBoolean returns false when the key is absent, so a missing flag means the
            // sending flow.
            isForReception = args.getBoolean(AppConfig.KEY_PARAM);
        }
    }

    private void bindEvents() {

        btnFlashCash.setOnClickListener(view -> {
            try {
                // Each channel maps to one application code for sending and another for reception.
                // mListener is null when the host does not implement the listener, and the catch
                // then ends the click silently.
                if (!isForReception) {
                    mListener.applicationChoice(AppConfig.APPLICATION_FLASHCASH_FOR_CLIENT);
                } else {
                    mListener.applicationChoice(AppConfig.APPLICATION_FLASHCASH_RECEPTION);
                }
            } catch (Exception ignored) {
            }
        });

        btnMobileMoney.setOnClickListener(view -> {
            try {
                if (!isForReception) {
                    mListener.applicationChoice(AppConfig.APPLICATION_MOBILE_MONEY);
                } else {
                    mListener.applicationChoice(AppConfig.APPLICATION_RETRAIT_MOBILE_MONEY);
                }
            } catch (Exception ignored) {
            }
        });

        btnWU.setOnClickListener(view -> {
            try {
                // The WU path starts only with location permission. Otherwise a permission request
                // is issued, and onRequestPermissionsResult resumes at getLastLocation once it is
                // granted.
                if (GPSUtility.getLocationPermission(getActivity(), AppConst.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)) {
                    getLastLocation();
                } else {
                    GPSUtility.requestPermission(getActivity(), AppConst.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
                }
            } catch (Exception e) {
                // The error dialog is shown only while the fragment still has a context.
                if (getContext() != null)
                    MessageDialog.getDialog(getContext()).createDialog(e.getMessage()).show();
            }
        });

        btnBacaire.setOnClickListener(view -> {
            try {
                mListener.applicationChoice(AppConfig.APPLICATION_FLASH_BANK);
            } catch (Exception ignored) {
            }
        });

        btnVisa.setOnClickListener(view -> {
            try {
                choiceDone(0, 0);
            } catch (Exception ignored) {
            }
        });

        observer();
    }

    /**
     * Rejects the call when neither app code is positive, for example (0, 0), before any dialog is
     * built. Otherwise it builds a TransfertTypeDialog for the two choices.
     */
    private void choiceDone(int appForMe, int appForCustomer) throws Exception {
        if (appForMe <= 0 && appForCustomer <= 0) {
            throw new Exception("Please set an app for this action");
        }

        transfertTypeDialog = new TransfertTypeDialog(getContext(), appForMe, appForCustomer, mListener);
    }

    private FusedLocationProviderClient fusedLocationProviderClient;
    private LocationRequest locationRequest;
    private LocationCallback locationCallback;
    /**
     * Stays null until the location-settings check succeeds. Callers therefore compare against
     * Boolean.TRUE rather than unboxing it.
     */
    Boolean isLocationPresent;
    private User user;
    private TransfertFragmentViewModel transfertFragmentViewModel;

    private void initGPS() {
        try {
            user = AppConfig.getConnectedUSer();
            // When the fragment is not attached, the client, geofence list and callback all stay
            // null, and the WU path later has nothing to work with.
            if (isAdded() && getContext() != null) {
                fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(getContext());
                geofenceList = new ArrayList<>();
                // A single circular geofence centred on the agent's stored coordinates, sized by
                // the agent's radius, never expiring, reporting both entry and exit.
                geofenceList.add(new Geofence.Builder()
                        .setRequestId("FLASH_GEO_COCO")
                        .setCircularRegion(user.getLatitude(), user.getLongitude(), user.getRadius())
                        .setExpirationDuration(Geofence.NEVER_EXPIRE)
                        .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                        .build());
                createLocationRequest();
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                // The settings check also asks for Bluetooth LE scanning to be available.
                builder.setNeedBle(true);
                SettingsClient client = LocationServices.getSettingsClient(getContext());
                // The check is asynchronous. Its outcome only fills isLocationPresent or prompts
                // the user to resolve the settings.
                getTaskResponse(client.checkLocationSettings(builder.build()));
                locationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        super.onLocationResult(locationResult);
                        if (locationResult == null) {
                            return;
                        }
                        // Only the first non-null fix is evaluated; updates then stop, so live
                        // updates yield at most one geofence decision.
                        for (Location location : locationResult.getLocations()) {
                            if (location != null) {
                                fusedLocationProviderClient.removeLocationUpdates(this);
                                defineLocationGeofency(location);
                                break;
                            }
                        }
                    }
                };
            }
        } catch (Exception ex) {
            MessageDialog.getDialog(getContext()).createDialog(getString(R.string.gps_conf_params_error)).show();
        }
    }

    private void createLocationRequest() {
        locationRequest = LocationRequest.create();
        // Updates arrive every 12 s, and no faster than every 6 s, at balanced power accuracy.
        locationRequest.setInterval(12000);
        locationRequest.setFastestInterval(6000);
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Live updates are stopped whenever the screen pauses. A fix still pending at that moment
        // is lost until the WU button is pressed again.
        if (fusedLocationProviderClient != null && locationCallback != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
    }

    private void startLocationUpdates() {
        // Returns without requesting updates only when neither fine nor coarse permission is
        // granted.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Callbacks run on the main looper, so defineLocationGeofency can show dialogs directly.
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is kept only when the host activity implements the interface. Every later
        // call through mListener depends on this.
        if (context instanceof FragmentBasicInterractionListener) {
            mListener = (FragmentBasicInterractionListener) context;
            mListener.addReturnButtonObserver(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mListener != null) {
            mListener.removeReturnButtonObserver(this);
        }
        mListener = null;
        // Entering the zone replaces this screen before the position push answers: its waiting
        // dialog would never be dismissed by the observer, which goes with the view.
        if (waitingDialog != null) waitingDialog.dismiss();
        if (geofencingClient != null && getActivity() != null) {
            // Removal uses the cached PendingIntent, which is the same one the geofences were
            // added with. On success the list and flag are cleared so a new registration is
            // possible.
            geofencingClient.removeGeofences(getGeofencePendingIntent())
                    .addOnSuccessListener(getActivity(), o -> {
                        geofenceList = null;
                        isGeoFenceAlreadyAdding = false;
                    })
                    .addOnFailureListener(getActivity(), Throwable::printStackTrace);
        }
    }

    @Override
    public void returnButtonIsPressed() {
        if (mListener != null) {
            // Back navigation returns to the client transfer screen.
            mListener.applicationChoice(AppConfig.APPLICATION_TRANSFERT_CLIENT);
        }
    }


    private List<Geofence> geofenceList;
    private PendingIntent geofencePendingIntent;
    private GeofencingClient geofencingClient;
    /**
     * True after geofences were added successfully. It is reset on add failure, on removal in
     * onDetach, and when a new GeofencingClient is created.
     */
    boolean isGeoFenceAlreadyAdding = false;

    private GeofencingRequest getGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With INITIAL_TRIGGER_ENTER, an entry transition fires right away if the device is
        // already inside the circle when the fence is added.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(geofenceList);
        return builder.build();
    }

    public PendingIntent getGeofencePendingIntent() {
        // Cached so that add and remove in this fragment use one and the same PendingIntent
        // instance.
        if (geofencePendingIntent != null) {
            return geofencePendingIntent;
        }
        Intent intent = new Intent(getContext(), GeofenceBroadcastReceiver.class);
        geofencePendingIntent = PendingIntent.getBroadcast(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return geofencePendingIntent;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == AppConst.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            // Only a grant of the first requested permission continues the WU flow.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    getLastLocation();
                } catch (Exception ignored) {
                }
            } else {
                GPSUtility.getLocationPermission(getActivity(), AppConst.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void addTriggersGeofences() {
        // Returns only when both fine and background location are missing. Holding either one lets
        // registration proceed.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // The client is created lazily on first registration, and the flag is reset along with it.
        if (geofencingClient == null) {
            isGeoFenceAlreadyAdding = false;
            geofencingClient = new GeofencingClient(getContext());
        }
        // Both result listeners are bound to the activity, so they are dropped if the activity
        // stops. A failure shows its message in a toast.
        geofencingClient.addGeofences(getGeofencingRequest(), getGeofencePendingIntent()).addOnSuccessListener(this.getActivity(), aVoid -> {
            isGeoFenceAlreadyAdding = true;
        }).addOnFailureListener(this.getActivity(), e -> {
            isGeoFenceAlreadyAdding = false;
            e.printStackTrace();
            Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
        });
    }

    /**
     * On entry, this hands control to the host with the WU send or receive code, chosen by
     * isForReception. In both cases, when a user is loaded, it then posts an IN or OUT position
     * record through the view model.
     */
    public void pushPosition(boolean isIn) {
        isIN = isIn;
        if (isIn) {
            if (!isForReception) {
                mListener.applicationChoice(AppConfig.APPLICATION_WU_SEND);
            } else {
                mListener.applicationChoice(AppConfig.APPLICATION_WU_RECEIVE);
            }
        }
        if (user != null) {
            PushPositionRequestEntity requestEntity = new PushPositionRequestEntity();
            requestEntity.setAgence(user.getCodeAgence());
            requestEntity.setAgentId(user.getIdAgent());
            // These coordinates are the ones defineLocationGeofency last stored in AppConfig.
            requestEntity.setmLat(AppConfig.mLat);
            requestEntity.setmLong(AppConfig.mLong);
            requestEntity.setPosId(user.getFpid());
            requestEntity.setTypeOperation(isIn ? "IN" : "OUT");
            transfertFragmentViewModel.pushPosition(requestEntity);
        }
    }

    private void getLastLocation() {
        // Same gate as addTriggersGeofences: it gives up only when neither fine nor background
        // permission is granted.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fusedLocationProviderClient.getLastLocation().addOnSuccessListener(getActivity(), location -> {
            if (location != null) {
                defineLocationGeofency(location);
            } else {
                // With no cached fix, live updates start only if the settings check reported
                // location as present. Otherwise nothing further happens.
                if (Boolean.TRUE.equals(isLocationPresent)) {
                    startLocationUpdates();
                }
            }
        }).addOnFailureListener(Throwable::printStackTrace);
    }

    private void defineLocationGeofency(Location location) {
        // Distance in metres from this fix to AppConfig's reference location for the same
        // provider. For example, with a radius of 100, a distance of 80 leads to geofence
        // registration, while 150 shows the refusal dialog.
        float lDist = location.distanceTo(AppConfig.getMyLocation(location.getProvider()));
        AppConfig.mLong = location.getLongitude();
        AppConfig.mLat = location.getLatitude();
        // A fence is registered only once. While the flag stays true, every later fix shows the
        // refusal message instead of registering again.
        if (isGeoFenceAlreadyAdding == false) {
            if ((user != null && lDist <= user.getRadius())) {
                addTriggersGeofences();
            } else {
                isIN = false;
                MessageDialog.getDialog(getContext()).createDialog(TransfertFragment.this.getString(R.string.not_allowed_for_wu_transaction)).show();
            }
        } else {
            isIN = false;
            MessageDialog.getDialog(getContext()).createDialog(TransfertFragment.this.getString(R.string.not_allowed_for_wu_transaction)).show();
        }
    }

    private void getTaskResponse(Task<LocationSettingsResponse> task) {
        task.addOnSuccessListener(getActivity(), response -> {
            if (response != null) {
                // Records whether any location provider is present. It is used later to decide
                // whether live updates are worth starting.
                isLocationPresent = response.getLocationSettingsStates().isLocationPresent();
            }
        });
        task.addOnFailureListener(getActivity(), e -> {
            // Only resolvable failures prompt the user to change settings, passing request code
            // 521. Other failures are ignored.
            if (e instanceof ResolvableApiException) {
                try {
                    ResolvableApiException rae = (ResolvableApiException) e;
                    rae.startResolutionForResult(getActivity(), 521);
                } catch (IntentSender.SendIntentException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    WaitingDialog waitingDialog = null;

    private void observer() {
        // Error responses whose code is anything other than "OK" are shown in a dialog.
        transfertFragmentViewModel.errorResponseMutableLiveData.observe(getViewLifecycleOwner(), errorResponse -> {
            if (errorResponse != null && !errorResponse.getErrorCode().equals("OK")) {
                MessageDialog.getDialog(getContext()).createDialog(errorResponse.getErrorDescription()).show();
            }
        });

        transfertFragmentViewModel.loading.observe(getViewLifecycleOwner(), loadIt -> {
            // true creates a new WaitingDialog. false dismisses the most recently created one, and
            // onDetach also dismisses it.
            if (loadIt && getContext() != null) {
                waitingDialog = new WaitingDialog(getContext());
            } else if (waitingDialog != null) {
                waitingDialog.dismiss();
            }
        });

    }

}
