/*
 * Holds location helpers. isInHisSpace checks that the device's last known fix lies within the
 * connected user's radius of a reference location, and stores the fix's coordinates in AppConfig.
 * pushPosition sends the agency, POS, agent and operation type, together with those stored
 * coordinates, as JSON, and turns every outcome into an ErrorResponse; isInHisSpace must run first
 * for the coordinates to be current. getLocationPermission and requestPermission either show a
 * rationale dialog or ask for fine and coarse location, plus background location on Android Q and
 * later.
 */
package rdc.cfc.mwallet.utilitaire;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.ErrorResponse;
import rdc.cfc.mwallet.entities.ValueDataException;
import java.net.HttpURLConnection;

public class GPSUtility {

    /**
     * Callback that isInHisSpace uses as a fallback when the GPS provider has no last known fix.
     */
    public interface IOnConnectedToGPS{
        Location getLastLocation();
    }

    /**
     * Returns true only when a fix exists, AppConfig.getMyLocation gives a reference for that
     * fix's provider, and the distance between them is within the user's radius; any missing piece
     * gives false. Throws ValueDataException when permission is missing or neither the GPS nor the
     * network provider is enabled. GPS is preferred when both are enabled.
     */
    @Deprecated
    public static boolean isInHisSpace(Activity context, IOnConnectedToGPS listener) throws ValueDataException {
        boolean isInHisSpace = false;
        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location myLastKnownAgenceLocation = null;
        if (mLocationManager != null && mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // With GPS, a missing permission both starts a request with code 520 and throws. The
            // caller gets the message while the system dialog appears, and the answer arrives
            // later in the activity's permission result callback.
            if (ActivityCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION}, 520);
                throw new ValueDataException(context.getResources().getString(R.string.enable_gps_permission));
            }
            myLastKnownAgenceLocation = mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // Only the GPS branch falls back to the listener, so the listener must be non-null
            // whenever GPS has no cached fix.
            if(myLastKnownAgenceLocation==null){
                if(listener.getLastLocation()!=null){
                    myLastKnownAgenceLocation = listener.getLastLocation();
                }
            }
        }else if (mLocationManager != null && mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            // Below Android M, permissions are granted at install time, so the check runs only on
            // M and later; unlike the GPS branch, no request is started here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) if (ActivityCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                throw new ValueDataException(context.getResources().getString(R.string.enable_gps_permission));
            myLastKnownAgenceLocation = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } else {
            throw new ValueDataException(context.getResources().getString(R.string.gps_missed));
        }

        Location location   = null;
        if (myLastKnownAgenceLocation!=null){
            // The reference is looked up by the fix's provider name, so GPS and network fixes can
            // map to different references.
            location = AppConfig.getMyLocation(myLastKnownAgenceLocation.getProvider());
        }
        if(location!=null){
            float distance = myLastKnownAgenceLocation.distanceTo(location);
            // The coordinates are saved only when a reference was found; pushPosition sends these
            // same fields later.
            AppConfig.mLong = myLastKnownAgenceLocation.getLongitude();
            AppConfig.mLat = myLastKnownAgenceLocation.getLatitude();
            // distanceTo gives metres. For example, with a radius of 100, a fix 120 m away gives
            // false, while one exactly 100 m away gives true, because only distance > radius
            // fails.
            isInHisSpace = (distance>AppConfig.getConnectedUSer().getRadius())?false : true;
        }

        return isInHisSpace;
    }

    /**
     * Never throws. A validation failure returns KO with the validation message. A non-200 status
     * or an empty body returns KO with a resource message. Any other exception, including a reply
     * without an error object, returns KO with the unknown-error text. On HTTP 200 with a parsed
     * body, the server's own error object is returned as it is.
     */
    @Deprecated
    public ErrorResponse pushPosition(final Activity context, String agence, String posId, Integer agentId, final String typeOperation){
        ErrorResponse errorResponse = new ErrorResponse();
        try{
            AppUtility.controlValue(agence, "Le code de l'agence n'a pas été renseigné.");
            AppUtility.controlValue(posId, "Le pos id n'a pas été fournit.");
            AppUtility.controlValue(agentId, "L'id de l'agent n'a pas été fournit.");
            AppUtility.controlValue(typeOperation,"Renseignez le type de l'opération.");
            // The type is checked without regard to case but sent as given, so "in" passes the
            // check and is posted as "in".
            if(!typeOperation.toUpperCase().equals("IN") && !typeOperation.toUpperCase().equals("OUT"))
                throw new ValueDataException("Le type d'opération doit être soit IN ou OUT");

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("agence", agence);
            jsonObject.put("posId", posId);
            jsonObject.put("agentId", agentId);
            jsonObject.put("typeOperation", typeOperation);
            // These carry whatever the last isInHisSpace call stored.
            jsonObject.put("mLong", AppConfig.mLong);
            jsonObject.put("mLat", AppConfig.mLat);

            HttpRequest connexion   = new HttpRequest().connect(ConfigurationURL.URL_GPS_PUSH_DATA, false);
            // The authentication info and the JSON body are attached before the status code is
            // read.
            connexion               = connexion.builRequest(AppConfig.getAuthentificationInfos(), jsonObject.toString());
            // check response code
            if(connexion.getConnexion().getResponseCode() == HttpURLConnection.HTTP_OK){
                // read response
                String json = connexion.getResponse();
                Gson gson = new Gson();
                // The TypeToken preserves the target type for Gson; fromJson returns null for an
                // empty body, which leads to the format-not-supported branch.
                HttpDataResponse httpResponse = gson.fromJson(json, new TypeToken<HttpDataResponse>() {}.getType());
                if (httpResponse != null){
                    errorResponse = httpResponse.getError();
                    if(httpResponse.getError().getErrorCode().equals("KO")){

                    }
                }else{
                    errorResponse.setErrorCode("KO");
                    errorResponse.setErrorDescription(context.getResources().getString(R.string.format_not_supported));
                }
            }else{
                errorResponse.setErrorCode("KO");
                errorResponse.setErrorDescription(context.getResources().getString(R.string.serverConnexionError));
            }
        }catch (ValueDataException ve){
            errorResponse.setErrorCode("KO");
            errorResponse.setErrorDescription(ve.getMessage());
        }catch (Exception e){
            errorResponse.setErrorCode("KO");
            errorResponse.setErrorDescription(context.getResources().getString(R.string.unknowError));
        }
        return errorResponse;
    }

    /*    requesting geolocation permission    */
    public static boolean getLocationPermission(Activity activity, int PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
        boolean permissionGranted = false;
        // A null activity is treated as granted, so the caller carries on without any request.
        if (activity == null) {
            return true;
        }

        // Counts as granted when any one of fine, coarse or background is held, so coarse alone
        // returns true; the request path runs only when all three are missing.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            // shouldShowRequestPermissionRationale exists on Activity only from M onward, hence
            // the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //Check up the Manifest.permission
                // If user has already denied permission before, we add a rationale on why we need geolocation
                if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION ) || activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    // The rationale dialog cannot be cancelled by tapping outside it. Continue
                    // starts the request and Cancel only closes it; either way, this method has
                    // already returned false.
                    new AlertDialog.Builder(activity)
                            .setView(R.layout.dialog_rationnal_exemple_location_permission)
                            .setPositiveButton(R.string.continuer, (dialog, which) -> {
                        requestPermission(activity, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
                        dialog.dismiss();
                    }).setCancelable(false).setNegativeButton(R.string.cancel, (dialog, which) -> {
                        dialog.dismiss();
                    }).show();
                }
                // Request geolocation permission
                else {
                    requestPermission(activity, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
                }
            } else {
                requestPermission(activity, PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION);
            }
        } else {
            permissionGranted = true;
        }
        // False means a request or rationale is under way, not a denial; the answer comes through
        // the activity's permission result callback with the given request code.
        return permissionGranted;
    }



    /**
     * From Android Q, background location is a separate permission, so it is added only there;
     * earlier releases ask for fine and coarse only.
     */
    public static void requestPermission(Activity activity, int permissions_request_access_fine_location){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION}, permissions_request_access_fine_location);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, permissions_request_access_fine_location);
        }
    }
}
