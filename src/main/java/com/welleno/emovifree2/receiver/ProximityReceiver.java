/*
 * Handles a proximity alert broadcast. When the intent reports entry into the watched area, it
 * builds a track from the intent's position extras and the stored session values, passes it to
 * Core.sendNotification, and opens InfoSendTrack with the same "NOV" message. Exit events do
 * nothing. Any exception, including missing extras, is written to the log through Utils.writeLog
 * and goes no further.
 */
package com.welleno.emovifree2.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.activities.tracks.InfoSendTrack;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifreelib.modelSend.VoTrack;
import com.welleno.emovifreelib.utils.Utils;

public class ProximityReceiver extends BroadcastReceiver {

    /**
     * Session store obtained through getInstance; it supplies the service, phone, user, version,
     * language and country fields of each track.
     */
    protected PreferencesManager sessionManager;

    public ProximityReceiver() {
        this.sessionManager = PreferencesManager.getInstance();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            double mlatitude = intent.getExtras().getDouble("latitude");
            double mlongitude = intent.getExtras().getDouble("longitude");
            float accuracy = intent.getExtras().getFloat("accuracy");
            String mprovider = intent.getExtras().getString("provider");

            String key = LocationManager.KEY_PROXIMITY_ENTERING;

            // The flag is true on entry and false on exit; with false as the default, an intent
            // that lacks it counts as an exit and sends nothing.
            boolean entering = intent.getBooleanExtra(key, false);

            if (entering) {
                // Coordinates and accuracy are sent as strings, the type is "NOV", and the
                // timestamp comes from Utils.getDateTime(true).
                VoTrack voTrack = new VoTrack("", Utils.getDateTime(true),"NOV",sessionManager.getServiceID(),sessionManager.getPhoneID(),String.valueOf(mlatitude),String.valueOf(mlongitude),"","",sessionManager.getUserID(),mprovider,String.valueOf(accuracy),"",sessionManager.getAppVersion(),sessionManager.getDeviceVersion(),sessionManager.getLanguage(),sessionManager.getIdCountry(),"");
                Core.sendNotification(voTrack,context);
                // The receiver context is not an activity, so the activity starts in a new task.
                Intent send = new Intent(context, InfoSendTrack.class);
                send.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                send.putExtra("mensaje","NOV");
                context.startActivity(send);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
            Utils.writeLog("ProximityReceiver (onReceive): " + e.getMessage(), false);
        }
    }

}
