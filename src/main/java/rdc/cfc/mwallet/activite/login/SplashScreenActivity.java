/*
 * Runs the app's startup screen, which plays the logo animation and gets a device id before
 * deciding where the user goes next. On first launch it chains permission requests: foreground
 * location, then contacts, then background location on Android 10 and above. Each step starts the
 * next from a dialog button or from onRequestPermissionsResult. When the chain ends,
 * onCompletePermissionRequest starts the contact loader, refreshes the id and, three seconds
 * later, runs TaskImei. TaskImei sends the id to CheckImei.jsp, may log in with saved credentials,
 * and on the UI thread opens the update dialog, tutorial, PIN unlock or login screen, or shows an
 * error with a retry button.
 */
package rdc.cfc.mwallet.activite.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.RandomStringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import password.Password;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.activite.MainV3Activity;
import rdc.cfc.mwallet.activite.ThirdActivity;
import rdc.cfc.mwallet.config.FlashChatConfig;
import rdc.cfc.mwallet.dialog.MessageDialog;
import rdc.cfc.mwallet.entities.AuthentificationInformations;
import rdc.cfc.mwallet.entities.User;
import rdc.cfc.mwallet.listeners.ThreadCallback;
import rdc.cfc.mwallet.metier.FlashChatFactory;
import rdc.cfc.mwallet.metier.UserManager;
import rdc.cfc.mwallet.observers.FlashChatObserver;
import rdc.cfc.mwallet.service.MainService;
import rdc.cfc.mwallet.threads.AddContactToLocal;
import rdc.cfc.mwallet.threads.LoadContactThread;
import rdc.cfc.mwallet.utilitaire.AppConfig;
import rdc.cfc.mwallet.utilitaire.AppConst;
import rdc.cfc.mwallet.utilitaire.AppUtility;
import rdc.cfc.mwallet.utilitaire.ConfigurationURL;
import rdc.cfc.mwallet.utilitaire.HttpRequest;
import rdc.cfc.mwallet.utilitaire.SysAppConfig;

/**
 * Implements ThreadCallback so that the background runnables built with this activity,
 * LoadContactThread and AddContactToLocal, can report back through onFinish.
 */
public class SplashScreenActivity extends AppCompatActivity implements ThreadCallback {

    ImageView splash, logo_flash, text_flash;
    TextView msg, msgLoading;
    ProgressBar loading;
    Button btnTry;
    LoadContactThread contactThread;
    Context context;

    FlashChatFactory flashChatFactory;
    FlashChatObserver flashChatObserver;
    /**
     * Device id set by verifyGrant on the UI thread and read by TaskImei on its worker thread,
     * both to check it and to send it.
     */
    private String uuid;
    private String url = ConfigurationURL.URL_APPLI + "CheckImei.jsp";

    private Animation anim;

    /**
     * Only the instance started after the permission chain is kept here, so that onDestroy and
     * onBackPressed can cancel it.
     */
    private TaskImei taskImei = null;
    /**
     * Posts the delayed TaskImei start; onDestroy clears it so that no task starts after the
     * activity is gone.
     */
    private final Handler handler = new Handler();

    /**
     * Set only in the location result handler, so when location was granted before launch it stays
     * false and the background-location step is skipped.
     */
    private boolean fineAndCoarseLocationPermissionGranted = false;

    public static final int PERMISSIONS_REQUEST_READ_CONTACTS = 620;
    public static final int PERMISSIONS_REQUEST_LOCATION = 621;
    public static final int PERMISSIONS_REQUEST_BACKGROUND_LOCATION = 622;

    /**
     * An AsyncTask runs once, so each retry tap builds a new TaskImei; that instance is not stored
     * in taskImei.
     */
    View.OnClickListener _OnTryClick = view -> new TaskImei().execute();

    private SysAppConfig sysAppConfig = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        checkFCM();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_splashscreen_v3_layout);

        context = this;

        loading = findViewById(R.id.progress_bar);
        splash = findViewById(R.id.imgsplash);
        msg = findViewById(R.id.splashMsg);
        msgLoading = findViewById(R.id.splashLoadingMsg);
        btnTry = findViewById(R.id.btnSplashTry);
        btnTry.setOnClickListener(_OnTryClick);

        text_flash = findViewById(R.id.imageView7);
        logo_flash = findViewById(R.id.imageView6);


        anim = AnimationUtils.loadAnimation(this, R.anim.anim);
        logo_flash.setAnimation(anim);

        Runnable r = new Runnable() {
            @Override
            public void run() {
                text_flash.setVisibility(View.VISIBLE);
            }
        };

        // Shows the text image 2000 ms after the logo animation frame, so it appears while or
        // after the logo animates.
        logo_flash.postOnAnimationDelayed(r, 2000);

        this.init();


        // Sets uuid early so it is ready even if the permission chain is slow;
        // onCompletePermissionRequest sets it again.
        verifyGrant();

        // Below M, permissions are granted at install, so the location step is skipped. On M and
        // above the contacts step starts here only if location is already granted; otherwise it
        // resumes from onRequestPermissionsResult, or from a rejected explanation dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (checkFineAndCoarseLocationPermission())
                getContactPermission();

        } else
            getContactPermission();

    }


    /**
     * Logs only the key of each launch extra; the value itself is never read.
     */
    private void checkFCM() {
        if (getIntent().getExtras() != null) {
            for (String key : getIntent().getExtras().keySet()) {
                AppUtility.debug("EXTRA::::", "Key: " + key + " Value: some value");
            }
        }
    }

    /**
     * Any exception from the biometric check is dropped, so a failure leaves the AppConfig
     * biometric flags as they were.
     */
    private void init() {
        try {
            getBiometricAuthenticateInfo();
        } catch (Exception e) {
        }
    }



    /**
     * Returns true if either fine or coarse location is granted. False means a request flow has
     * started and the chain resumes in onRequestPermissionsResult, or when a dialog is rejected.
     */
    private boolean checkFineAndCoarseLocationPermission() {

        boolean ACCESS_FINE_LOCATION = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        boolean ACCESS_COARSE_LOCATION = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;


        // Neither permission is held. With a rationale the explanation dialog comes first; its
        // Agree opens the request dialog, so two dialogs show in a row.
        if (!ACCESS_FINE_LOCATION && !ACCESS_COARSE_LOCATION) {

            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                    || shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))
                new AlertDialog.Builder(this)
                        .setView(R.layout.dialog_rationnal_exemple_location_permission)
                        .setPositiveButton(R.string.lbl_agree, (di, which) -> {
                            requestPermission(false);
                            di.dismiss();
                        })
                        .setCancelable(false)
                        // A rejection goes on to contacts without location, as a denial does.
                        .setNegativeButton(R.string.lbl_reject, (di, which) -> {
                            di.dismiss();
                            getContactPermission();
                        })
                        .show();
            else
                requestPermission(false);

            return false;


        } else {
            return true;
        }

    }

    /**
     * Called only on Q and above, and only after foreground location was granted during this run;
     * it has the same true/false contract as the foreground check.
     */
    private boolean checkBackgroundLocationPermission() {

        boolean ACCESS_BACKGROUND_LOCATION = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                == PackageManager.PERMISSION_GRANTED;

        if (!ACCESS_BACKGROUND_LOCATION) {

            boolean shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
            if (shouldShowRequestPermissionRationale) {
                new AlertDialog.Builder(this)
                        .setView(R.layout.dialog_rationnal_exemple_location_permission)
                        .setPositiveButton(R.string.lbl_agree, (di, which) -> {
                            requestPermission(true);
                            di.dismiss();
                        })
                        .setCancelable(false)
                        // A rejection goes on without background location, as a denial does.
                        .setNegativeButton(R.string.lbl_reject, (di, which) -> {
                            di.dismiss();
                            onCompletePermissionRequest();
                        })
                        .show();
            } else
                requestPermission(true);

            return false;
        } else {
            return true;
        }
    }

    /**
     * Shows an explanation dialog before the system prompt, with text that differs for background
     * and foreground. Reject skips the system prompt and moves on to the next step in the chain.
     */
    private void requestPermission(boolean isBackground) {
        @SuppressLint("InflateParams")
        View view_ = View.inflate(this, R.layout.dialog_rationnal_start_location_permission, null);
        ((TextView) view_.findViewById(R.id.tvHintGeo))
                .setText(Html.fromHtml(getResources()
                        .getString(isBackground ? R.string.lbl_hint_permission_explanation_bg :
                                R.string.lbl_hint_permission_explanation)));

        new AlertDialog.Builder(this)
                .setView(view_)
                // A rejection goes on without the permission, as a denial does.
                .setNegativeButton(getText(R.string.lbl_reject), (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    if (isBackground)
                        onCompletePermissionRequest();
                    else
                        getContactPermission();
                })
                .setPositiveButton(R.string.lbl_agree, (dialogInterface, i) -> {
                    // Below Q there is no separate background permission, so fine and coarse are
                    // requested whatever isBackground is; on Q and above the background request
                    // goes out alone under its own code.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!isBackground)
                            ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                    PERMISSIONS_REQUEST_LOCATION);
                        else
                            ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION},
                                    PERMISSIONS_REQUEST_BACKGROUND_LOCATION);
                    } else
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                PERMISSIONS_REQUEST_LOCATION);

                    dialogInterface.dismiss();
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Middle step of the chain; each path ends in either a system prompt or
     * onCompletePermissionRequest.
     */
    private void getContactPermission() {

        // Uses &&, so the prompt appears only when both contact permissions are missing; holding
        // either one skips straight to the next step.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                    PERMISSIONS_REQUEST_READ_CONTACTS);
        } else {
            if (fineAndCoarseLocationPermissionGranted && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (checkBackgroundLocationPermission())
                    onCompletePermissionRequest();
            } else
                onCompletePermissionRequest();
        }
    }



    /**
     * Reuses one LoadContactThread runnable but starts it on a new Thread each call; errors are
     * printed and do not stop the startup flow.
     */
    private void loadContact() {
        try {
            if (contactThread == null)
                contactThread = new LoadContactThread(this);

            Thread thread = new Thread(contactThread);
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the stored id first. If there is none, it makes a random UUID, or a shorter random
     * string if that fails, and stores it with AppConfig.setImei. Every path leaves uuid non-null,
     * so it returns true.
     */
    boolean verifyGrant() {
        try {
            uuid = AppConfig.getUuid(this);
            if (uuid == null) {
                try {
                    uuid = String.valueOf(UUID.randomUUID().toString());
                } catch (Exception e) {
                    uuid = RandomStringUtils.randomAlphanumeric(10);
                    uuid = uuid + "-" + Build.VERSION.SDK_INT + "703.3.2";

                }
                AppConfig.setImei(this, uuid);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when reading or storing the id throws; it builds another random id and, if
            // that also fails, falls back to a fixed literal.
            try {
                uuid = RandomStringUtils.randomAlphanumeric(5);
                uuid = uuid + (70 + Build.VERSION.SDK_INT) + "3.3.2";
                AppConfig.setImei(this, uuid);
            } catch (Exception e2) {
                e2.printStackTrace();
                uuid = "888899000";
            }
        }
        // Shared with the rest of the app through FlashChatConfig.
        FlashChatConfig.imeiUuid = uuid;

        return uuid != null;
    }

    @Override
    public void onSuccessed(Object object) {

    }

    @Override
    public void onFailed(Object object) {

    }

    @Override
    public void onCancel() {

    }

    /**
     * A false response starts AddContactToLocal on a new thread. A true response starts
     * MainService unless AppConfig says it is already running. Synchronized because background
     * threads may call it at the same time.
     */
    @Override
	public synchronized void onFinish(boolean responseState, Object object) {
		try {
			if (responseState == false) {
                new Thread(new AddContactToLocal(this)).start();
			} else if (!AppConfig.SERVICE_IS_STARTED)
                startService(new Intent(this, MainService.class));
		} catch (Exception e) {
		}

	}

	@Override
	public void onDestroy() {
		flashChatObserver = null;
        handler.removeCallbacksAndMessages(null);

        // Only a pending or running task is cancelled; a task that has finished is left alone and
        // stays referenced.
        if (taskImei != null && (taskImei.getStatus().equals(AsyncTask.Status.PENDING) || taskImei.getStatus().equals(AsyncTask.Status.RUNNING))) {
            taskImei.cancel(true);
            taskImei = null;
        }

        super.onDestroy();
    }

	@Override
	public void onBackPressed() {
        // Nulls the cancelled task so a later onCompletePermissionRequest builds a new one instead
        // of running it again.
        if (taskImei != null && (taskImei.getStatus().equals(AsyncTask.Status.PENDING) || taskImei.getStatus().equals(AsyncTask.Status.RUNNING))) {
            taskImei.cancel(true);
            taskImei = null;
        }

        super.onBackPressed();
    }

    /**
     * Resumes the permission chain for each of the three request codes. grantResults lines up with
     * permissions by index, so indexOf picks the matching result.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSIONS_REQUEST_LOCATION) {
            for (String permission : permissions) {
                // Checked in array order, fine then coarse. The first denial decides, so fine
                // denied and coarse granted takes the denial path and never sets the flag.
                if (permission.equals(Manifest.permission.ACCESS_FINE_LOCATION) || permission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    int result = grantResults[Arrays.asList(permissions).indexOf(permission)];
                    if (result == PackageManager.PERMISSION_DENIED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // With a rationale the explanation dialog is shown again. Without one,
                            // for example after "don't ask again", the chain moves on to contacts.
                            if (shouldShowRequestPermissionRationale(permission))
                                requestPermission(false);
                            else
                                getContactPermission();
                        } else
                            getContactPermission();

                        return;
                    }
                }
            }

            // Also reached when the arrays are empty, such as an interrupted request, which is
            // then treated as granted. The flag is set after this call, so getContactPermission
            // reads its earlier value here, while the contacts handler that runs later reads true.
            getContactPermission();

            fineAndCoarseLocationPermissionGranted = true;
        } else if (requestCode == PERMISSIONS_REQUEST_READ_CONTACTS) {
            // Only grantResults[0] (READ_CONTACTS) is checked. A denial goes on without the
            // contacts and without asking background location.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && fineAndCoarseLocationPermissionGranted) {
                    if (checkBackgroundLocationPermission())
                        onCompletePermissionRequest();
                } else
                    onCompletePermissionRequest();
            } else
                onCompletePermissionRequest();
        } else if (requestCode == PERMISSIONS_REQUEST_BACKGROUND_LOCATION) {
            // Same scheme as the location branch: a denial with a rationale asks again, and any
            // other outcome finishes the chain.
            for (String permission : permissions) {
                if (permission.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    int result = grantResults[Arrays.asList(permissions).indexOf(permission)];
                    if (result == PackageManager.PERMISSION_DENIED) {
                        boolean showExplanation = false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                            showExplanation = shouldShowRequestPermissionRationale(permission);

                        if (!showExplanation)
                            onCompletePermissionRequest();
                        else
                            requestPermission(true);

                        return;
                    }
                }

            }

            onCompletePermissionRequest();
        }

    }

    /**
     * End of the chain, reached from every branch. It starts the contact loader, refreshes uuid,
     * and queues TaskImei after 3000 ms.
     */
    private void onCompletePermissionRequest() {
        loadContact();
        verifyGrant();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A taskImei cancelled in onBackPressed was nulled, so a new instance
                // is made here.
                if (taskImei == null)
                    taskImei = new TaskImei();

                taskImei.execute();
            }
        }, 3000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 507: unlock screen started from TaskImei; 506: unlock succeeded
        if (requestCode == AppConst.REQUEST_CODE_PIN) {
            // A successful unlock stamps the session start and the last-timeout time with the same
            // current time, saves the config, then opens the main screen.
            if (resultCode == AppConst.RESULT_SUCCESS_CODE_PIN) {
                Calendar cal = Calendar.getInstance();

                sysAppConfig = SysAppConfig.getInstanceFromPersistedConfig(this);
                sysAppConfig.setCurrentTimeSession(cal.getTimeInMillis());
                sysAppConfig.setLastTimeOutSaved(cal.getTimeInMillis());

                AppConfig.persistConfig(this, sysAppConfig.getConfig());

                startActivity(new Intent(context, MainV3Activity.class));
                finish();
            } else if (resultCode == RESULT_CANCELED)
                finish();
            else {
                // Any result other than success or cancel logs the user out before closing.
                AppConfig.Logout(this);
                finish();
            }
        }

    }

    /**
     * Stores the device's biometric ability in AppConfig. On success only the flag is set and the
     * info code is left as it was; results not listed leave both unchanged.
     */
    public void getBiometricAuthenticateInfo() {

        BiometricManager biometricManager = BiometricManager.from(this);

        switch (biometricManager.canAuthenticate()) {

            case BiometricManager.BIOMETRIC_SUCCESS:
                AppConfig.CAN_AUTHENTICATE_USING_BIOMETRIC = true;
                break;

            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                AppConfig.CAN_AUTHENTICATE_USING_BIOMETRIC = false;

                AppConfig.AUTHENTICATE_BIOMETRIC_INFO = BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE;
                break;

            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                AppConfig.CAN_AUTHENTICATE_USING_BIOMETRIC = false;
                AppConfig.AUTHENTICATE_BIOMETRIC_INFO = BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE;
                break;

            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                AppConfig.CAN_AUTHENTICATE_USING_BIOMETRIC = false;
                AppConfig.AUTHENTICATE_BIOMETRIC_INFO = BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED;
                break;
        }

    }

    /**
     * Checks the network and the server, tries an auto-login, then routes the user. Results go
     * from doInBackground to onPostExecute in a map keyed errorCode (OK/KO), errorDescrption and,
     * if sent, minVersion.
     */
    class TaskImei extends AsyncTask<Void, String, Map<String, String>> {

        public TaskImei() {
            super();
        }

        @Override
        protected void onPreExecute() {

            // Resets the status views to the loading state, which also hides the message left by a
            // failed earlier attempt; exceptions here are ignored.
            try {
                msgLoading.setText(getResources().getString(R.string.loading));
                loading.setVisibility(View.VISIBLE);
                msg.setVisibility(View.GONE);
                msgLoading.setVisibility(View.VISIBLE);
                AppConfig.reInitMenu();
            } catch (Exception e) {
            }

        }

        @Override
        protected void onProgressUpdate(String... values) {
            msgLoading.setText(values[0]);
        }

        /**
         * Starts with KO, and only an HTTP 200 from the server changes it to OK. Each failure
         * stage writes its own localized message into errorDescrption.
         */
        @Override
        protected Map<String, String> doInBackground(Void... voids) {
            boolean hasUuid = uuid != null;
            Map<String, String> map = new HashMap<>();
            map.put("errorCode", "KO");

            if (hasUuid) {
                this.publishProgress(getResources().getString(R.string.connexionVerification));
                boolean isConnected = AppConfig.isDeviceConnected(SplashScreenActivity.this);
                if (isConnected) {

                    publishProgress(getResources().getString(R.string.serverVerification));
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("imei", uuid);
                        // The JSON {"imei": uuid} is passed through Password.coderMotDePass and
                        // sent as the single jsonimei parameter.
                        String values = Password.coderMotDePass(jsonObject.toString());
                        ArrayList<NameValuePair> params = new ArrayList<>();
                        params.add(new BasicNameValuePair("jsonimei", values));
                        HttpRequest request = new HttpRequest().connect(url, false).buildRequest(params);
                        if (request.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK) {
                            // OK is set before the later steps. If one of them throws, the catch
                            // writes a message but OK stays, so onPostExecute takes the success
                            // branch without auto-connect.
                            map.put("errorCode", "OK");
                            if (request.getConnexion().getHeaderField("minVersion") != null)
                                map.put("minVersion", request.getConnexion().getHeaderField("minVersion"));

                            UserManager manager = UserManager.getInstance(getResources());
                            // Returns saved login details or null; with null, errorDescrption
                            // stays empty and the user is routed as not logged in.
                            AuthentificationInformations informations = manager.stayConnected(SplashScreenActivity.this);

                            map.put("errorDescrption", "");
                            if (informations != null) {
                                publishProgress(getResources().getString(R.string.connexionEncours));
                                // AUTO_CONNECT is written only when the saved login succeeds; a
                                // failed login leaves the empty description.
                                boolean login_ = manager.authentification(informations.getLogin(), informations.getPwd(), uuid, informations.isFromFacebook());
                                if (login_)
                                    map.put("errorDescrption", "AUTO_CONNECT");
                            }
                        } else
                            map.put("errorDescrption", getResources().getString(R.string.serverConnexionError));
                    }
                    catch (ConnectException ce) {
                        map.put("errorDescrption", getResources().getString(R.string.serverUnvailable));
                    } catch (Exception ex) {
                        map.put("errorDescrption", getResources().getString(R.string.exception));
                    }
                } else
                    map.put("errorDescrption", getResources().getString(R.string.notConnected));
            } else
                map.put("errorDescrption", getResources().getString(R.string.giveAcces));

            return map;
        }

        @Override
        protected void onPostExecute(Map<String, String> result) {
            if (result.get("errorCode").equals("OK")) {
                // the server may omit the minVersion header
                String minVersion = result.get("minVersion");
                // A missing header counts as 0. A header of "72" gives 72, which is above 70 and
                // opens the update dialog; "65" passes on to routing.
                int version = minVersion != null ? Integer.parseInt(minVersion) : 0;
                // Called before _IS_NEW_INSTALLATION is read below.
                AppConfig.isNewInstallation(context);
                if (version > 70) {
                    MessageDialog.getDialog(SplashScreenActivity.this, new ThreadCallback() {
                        @Override
                        public void onFinish(boolean responseState, Object object) {

                        }

                        @Override
                        public void onSuccessed(Object object) {
                            // Confirming the update dialog closes this activity; the other
                            // callbacks do nothing.
                            finish();
                        }

                        @Override
                        public void onFailed(Object object) {

                        }

                        @Override
                        public void onCancel() {

                        }
                    }).createDialog(getResources().getString(R.string.downloadNewVersion)).show();

                } else {

                    if (result.get("errorDescrption").equals("AUTO_CONNECT")) {
                        User user = AppConfig.getConnectedUSer();
                        // Auto-connected users whose getFirstAuth is false go to the tutorial or
                        // the PIN unlock; other users go to MainActivity with the id.
                        if (user != null && !user.getFirstAuth()) {

                            // A value of -1 or 1 sends the user to the tutorial once and stores 1;
                            // TutorialActivity receives the MainV3Activity name as its next
                            // target.
                            if ((AppConfig._IS_NEW_INSTALLATION == -1) || (AppConfig._IS_NEW_INSTALLATION == 1)) {
                                AppConfig.setIsNewInstallation(context, 1);

                                Intent live_intent = new Intent(context, TutorialActivity.class);
                                live_intent.putExtra(AppConfig.KEY_PARAM, MainV3Activity.class.getSimpleName());

                                startActivity(live_intent);
                                finish();
                            } else {
                                Intent live_intent = new Intent(context, ThirdActivity.class);
                                live_intent.putExtra(AppConst.KEY_TAG_APP_THIRD_ACTIVITY, ThirdActivity.APP_CODE_PIN);

                                // Started for a result and not finished here; onActivityResult
                                // closes or forwards once the PIN screen returns.
                                startActivityForResult(live_intent, AppConst.REQUEST_CODE_PIN);
                            }

                        } else {
                            Intent live_intent = new Intent(context, MainActivity.class);
                            live_intent.putExtra("imei", uuid);
                            startActivity(live_intent);
                            finish();
                        }
                    } else {
                        // Without auto-connect, a new installation (-1 or 1) goes to the tutorial,
                        // which then targets MainActivity; any other value goes straight to
                        // MainActivity with the id.
                        Intent live_intent = new Intent(context, TutorialActivity.class);
                        live_intent.putExtra(AppConfig.KEY_PARAM, MainActivity.class.getSimpleName());

                        if ((AppConfig._IS_NEW_INSTALLATION == -1) || (AppConfig._IS_NEW_INSTALLATION == 1)) {
                            AppConfig.setIsNewInstallation(context, 1);
                            startActivity(live_intent);
                        } else {
                            live_intent = new Intent(context, MainActivity.class);
                            live_intent.putExtra("imei", uuid);
                            startActivity(live_intent);

                        }

                        finish();
                    }

                }
            } else {
                // Failure path: shows the stored message and the retry button, and hides the
                // progress views.
                msg.setText(result.get("errorDescrption"));
                msg.setVisibility(View.VISIBLE);
                loading.setVisibility(View.GONE);
                loading.setVisibility(View.GONE);
                btnTry.setVisibility(View.VISIBLE);
                msgLoading.setVisibility(View.GONE);
            }

        }
    }

}
