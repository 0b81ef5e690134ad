/*
 * Turns geofencing events into GeofenceBroadcastMessageEntity messages published through
 * GeofenceBroadcastObservable. An entry transition yields the text "success" and an exit yields
 * the localized not-allowed message. An error or any other transition type yields the invalid-type
 * string, filled with the error text or the transition number. sendNotification sets the entity's
 * in flag by comparing the text with "success", so observers can tell entry apart from every other
 * outcome and read the text for display.
 */
package rdc.cfc.mwallet.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;

import java.util.ArrayList;
import java.util.List;

import rdc.cfc.mwallet.R;
import rdc.cfc.mwallet.entities.GeofenceBroadcastMessageEntity;
import rdc.cfc.mwallet.observers.GeofenceBroadcastObservable;
import rdc.cfc.mwallet.utilitaire.GPSUtility;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    public static final String ACTION_BROADCAST = "cfc.mwallet.flash.INTENT_NOTIF_GEOFENCE";

    private GPSUtility.IOnConnectedToGPS iOnConnectedToGPS;
    private static final String TAG = "[GeoFenceBroadCast]";
    @Override
    public void onReceive(Context context, Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // Errors are reported and the method returns at once, so a failed event never reaches the
        // transition checks.
        if (geofencingEvent.hasError()) {
            sendNotification(context.getString(
                    R.string.geofence_transition_invalid_type,
                    GeofenceStatusCodes.getStatusCodeString(geofencingEvent.getErrorCode())));
            return;
        }

        // Get the transition type.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // Test that the reported transition was of interest.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

            // Get the geofences that were triggered. A single event can trigger multiple geofences.
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();

            // Get the transition details as a String.
            String geofenceTransitionDetails = getGeofenceTransitionDetails(
                    context,
                    geofenceTransition,
                    triggeringGeofences
            );

            // Send notification with the transition details.
            sendNotification(geofenceTransitionDetails);
        } else {
            // Report the unexpected transition type.
            sendNotification(context.getString(R.string.geofence_transition_invalid_type,
                    String.valueOf(geofenceTransition)));
        }
    }

    private void sendNotification(String aMessage) {
        GeofenceBroadcastMessageEntity message = new GeofenceBroadcastMessageEntity();
        // Only the exact text "success" sets in to true. For example, ENTER gives "success" and
        // in=true, while EXIT or an error gives other text and in=false.
        message.setIn(aMessage.equals("success"));
        message.setMessage(aMessage);
        GeofenceBroadcastObservable.getInstance().sendNotification(message);
    }

    private String getGeofenceTransitionDetails(
            Context context,
            int geofenceTransition,
            List<Geofence> triggeringGeofences) {

        String geofenceTransitionString = null;

        ArrayList triggeringGeofencesIdsList = new ArrayList();
        for (Geofence geofence : triggeringGeofences) {
            triggeringGeofencesIdsList.add(geofence.getRequestId());
        }
        // This method is only reached for ENTER or EXIT, so one of these branches assigns the
        // result and onReceive never gets null from it.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER){
            geofenceTransitionString = "success";
        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT){
            geofenceTransitionString = context.getString(R.string.not_allowed_for_wu_transaction);
        }

        return geofenceTransitionString;
    }

}
