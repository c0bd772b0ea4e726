/*
 * Keeps a foreground notification up while a Timer resends pending AsyncManager requests every 3
 * seconds, and stops the service once none remain. startAction creates the high-importance channel
 * on O and later, posts the notification (a tap opens MainMenu), and starts a thread whose only
 * job is to schedule the timer. The work itself runs on the timer's thread. onDestroy cancels the
 * timer and removes the notification.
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
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.manager.AsyncManager;
import com.welleno.emovifreelib.utils.Utils;

import java.util.Timer;
import java.util.TimerTask;

public class ServiceNotification extends Service {

    private Timer timer;

    /**
     * Set in the constructor. If it is null at a tick, it is fetched with the application context
     * and initialized, and sending starts on the next tick.
     */
    AsyncManager asyncManager;

    public ServiceNotification() {
        this.asyncManager = AsyncManager.getInstance();
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        startAction();
        return super.onStartCommand(intent, flags, startId);
    }

    public void onDestroy() {
        super.onDestroy();
        // The timer is null if startAction failed before scheduling it.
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

            // The current time cast to int gives a request code that differs from one call to the
            // next.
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

            // ServiceNotificationsList uses this same foreground id.
            int notificationId = 1337;
            notification = mBuilder.build();
            startForeground(notificationId, notification);

            Thread myThread = new Thread(new  pollForUpdates());
            myThread.start();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    class pollForUpdates implements Runnable {
        @Override
        public void run() {
            try {

                // An existing timer is reused, so a second start adds a second task to the same
                // timer instead of creating another timer.
                if (timer == null) { timer = new Timer(); }
                // The task runs at once (delay 0) and then every 3,000 ms.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        if(asyncManager != null){
                            //send pending notifications
                            if(asyncManager.getTotalPendingRequests() > 0){
                                asyncManager.sendPendingRequests();
                            } else {
                                // When nothing is pending the service stops itself; onDestroy then
                                // cancels the timer, which ends the ticks.
                                stopSelf();
                            }
                        } else {
                            asyncManager = AsyncManager.getInstance(getApplicationContext());
                            asyncManager.init();
                        }
                    }
                }, 0, 3000);



            } catch (Exception e) {
                e.fillInStackTrace();
                Utils.writeLog("ServiceNotification (pollForUpdates): " + e.getMessage(), false);
                stopSelf();
            }
        }

    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }
}
