/*
 * Asks a server every 30 minutes how many notifications the phone has. When the count is above
 * zero, it replaces the foreground notification with one showing the service name and the count; a
 * tap on it opens NotificationList. startAction copies connection and identity values from
 * PreferencesManager into fields once, so later changes to preferences are not seen until the
 * service starts again. It then calls startForeground(), which posts a plain notification and
 * starts the polling thread. Both notifications use id 1337, so the count notification replaces
 * the plain one instead of adding a second notification.
 */
package com.welleno.emovifree2.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.notifications.NotificationList;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VoResponseNotifications;
import com.welleno.emovifreelib.utils.Utils;
import com.google.gson.Gson;

import java.util.Timer;
import java.util.TimerTask;

public class ServiceNotificationsList extends Service {

    private Timer timer;

    private final PreferencesManager sessionManager = PreferencesManager.getInstance();

    /**
     * Session values captured in startAction and used by every poll.
     */
    String company, token, session, language, targetUrl, organization, phoneId, serviceName;

    public ServiceNotificationsList() { }

    public int onStartCommand(Intent intent, int flags, int startId) {
        startAction();
        return super.onStartCommand(intent, flags, startId);
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.timer != null) {
            this.timer.cancel();
        }
        stopForeground(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void startAction() {
        // The context has to be set before any getter is read.
        this.sessionManager.setContext(getApplicationContext());
        this.targetUrl = sessionManager.getTargetUrl();
        this.phoneId = sessionManager.getPhoneID();
        this.company = sessionManager.getCompany();
        this.organization = sessionManager.getOrganization();
        this.token = sessionManager.getToken();
        this.session = sessionManager.getSession();
        this.language = sessionManager.getLanguage();
        this.serviceName = sessionManager.getServiceName();
        startForeground();
    }

    /**
     * This overload with no arguments posts the plain notification and starts polling; the String
     * overload shows counts.
     */
    private void startForeground(){
        try {

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // The id of the channel.
            String id = "my_channel_01";
            // The user-visible name of the channel.
            CharSequence name = "Channel human readable title";
            // The user-visible description of the channel.
            String description = "Descripción";
            int importance = NotificationManager.IMPORTANCE_HIGH;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(id, name, importance);
                // Configure the notification channel.
                mChannel.setDescription(description);
                mChannel.enableLights(true);
                // Sets the notification light color for notifications posted to this
                // channel, if the device supports this feature.
                mChannel.setLightColor(Color.RED);
                mChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                mChannel.enableVibration(false);
                notificationManager.createNotificationChannel(mChannel);
            }

            int requestCode = (int)System.currentTimeMillis();
            Notification notification;
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getApplicationContext(), id)
                    .setContentIntent(PendingIntent.getActivity(getApplicationContext(), requestCode, new Intent(getApplicationContext(), MainMenu.class),PendingIntent.FLAG_IMMUTABLE))
                    .setSmallIcon(R.drawable.splash_logo_icon_white)
                    .setTicker(getApplicationContext().getString(R.string.async_notifications_message))
                    .setWhen(60000)
                    .setAutoCancel(true)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("");

            int notificationId = 1337;
            notification = mBuilder.build();
            startForeground(notificationId, notification);


            Thread myThread = new Thread(new  pollForUpdates());
            myThread.start();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * The count arrives as text. A non-numeric value throws in parseInt and is dropped by the
     * catch. Zero or a negative count posts nothing and leaves the current notification in place.
     */
    private void startForeground(String pendingNotifications){
        try {

            if(Integer.parseInt(pendingNotifications) > 0) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                String channelName = "My NotificationListPegasus";
                String id = "M_CH_ID_2";
                String description = "Descripción";
                int importance = NotificationManager.IMPORTANCE_HIGH;

                // A separate channel with vibration enabled, unlike the channel used for the plain
                // notification.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel = new NotificationChannel(id, channelName, importance);
                    notificationChannel.setDescription(description);
                    notificationChannel.enableLights(true);
                    notificationChannel.setLightColor(Color.RED);
                    notificationChannel.setVibrationPattern(new long[]{0, 1000, 500, 1000});
                    notificationChannel.enableVibration(true);
                    notificationManager.createNotificationChannel(notificationChannel);
                }

                int requestCode = (int)System.currentTimeMillis();
                Notification notification;
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), id)
                        .setContentIntent(PendingIntent.getActivity(getApplicationContext(), requestCode, new Intent(getApplicationContext(), NotificationList.class),PendingIntent.FLAG_IMMUTABLE))
                        .setSmallIcon(R.drawable.splash_logo_icon_white)
                        .setTicker(getApplicationContext().getString(R.string.async_notifications_message))
                        .setWhen(60000)
                        .setAutoCancel(true)
                        .setVibrate(new long[]{0, 1000, 500, 1000})
                        .setContentTitle(getString(R.string.mainPosition) + ": " + serviceName)
                        .setContentText(getString(R.string.notificationService) + ": " + pendingNotifications);

                int notificationId = 1337;
                notification = notificationBuilder.build();
                // The same id as the plain notification, so this updates the foreground
                // notification in place.
                startForeground(notificationId, notification);
            }

        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    class pollForUpdates implements Runnable {
        @Override
        public void run() {
            try {

                // An existing timer is reused, so a second start adds a second task to the same
                // timer.
                if (timer == null) { timer = new Timer(); }
                // The first poll runs at once and then repeats every 1,800,000 ms, on the timer's
                // thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // No request is made while no target URL is stored.
                        if(targetUrl != null) {
                            // Produces, for example,
                            // <targetUrl>/restsat/api/pgrl/v2/correos?estado=1&origen=1&tipo=M&usuarioTo=<phoneId>.
                            String notificationsUrl = targetUrl + "/restsat/api/pgrl/v2/correos";
                            notificationsUrl = notificationsUrl + "?estado=" + 1;
                            notificationsUrl = notificationsUrl + "&origen=" + 1;
                            notificationsUrl = notificationsUrl + "&tipo=" + "M";
                            String access_token = "YOUR_ACCESS_TOKEN";
                            String app = "YOUR_APP_ID";
                            notificationsUrl = notificationsUrl + "&usuarioTo=" + phoneId;
                            ServerResponse serverResponse = Requests.getNotificationList(notificationsUrl, company, organization, access_token, token, session, language, app);
                            if (serverResponse.isSuccess()) {
                                Gson gson = new Gson();
                                // The total comes back as a string; a null response, a null total
                                // or an empty total leaves the notification unchanged.
                                VoResponseNotifications notificationsResponse = gson.fromJson(serverResponse.getData(), VoResponseNotifications.class);
                                if (notificationsResponse != null) {
                                    if (notificationsResponse.getTotal() != null) {
                                        if (!notificationsResponse.getTotal().isEmpty()) {
                                            startForeground(notificationsResponse.getTotal());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }, 0, 1800000); /* every 30 min */

            } catch (Exception e) {
                // This catch covers only the scheduling; errors thrown inside a poll do not reach
                // it.
                e.fillInStackTrace();
                Utils.writeLog("ServiceNotificationsList (pollForUpdates): " + e.getMessage(), false);
                stopSelf();
            }
        }

    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }
}
