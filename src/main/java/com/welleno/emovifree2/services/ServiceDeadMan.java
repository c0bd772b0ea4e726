/*
 * Runs a foreground countdown that opens the DeadMan screen and stops the service when it expires.
 * startAction reads three stored values: the remaining time, the service's hour count, and a flag
 * that says whether the last countdown finished. It then goes to the foreground and starts a
 * thread with its own Looper, which the CountDownTimer needs for its callbacks. When the flag is
 * "true" a new random delay is drawn; otherwise the countdown resumes from the stored minutes.
 * Each tick stores the remaining minutes and clears the flag, so a restart after the service is
 * killed carries on instead of starting over.
 */
package com.welleno.emovifree2.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.dialog.DeadMan;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.welleno.emovifreelib.utils.Utils;
import com.google.gson.Gson;

import java.util.Random;

public class ServiceDeadMan extends Service {
    /**
     * Countdown length in milliseconds; it is static, so every instance shares it.
     */
    private static long UPDATE_INTERVAL;
    private CountDownTimer myCountDown;
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    private final PreferencesManager sessionManager =  PreferencesManager.getInstance();

    public ServiceDeadMan() {
    }

    /**
     * Minutes to resume from when the previous countdown did not finish.
     */
    private long deadManTime = 1;

    /**
     * Hour count from the stored service info; it is also written back as the stored time when a
     * countdown ends.
     */
    private int deadManHours = 1;

    /**
     * "true" means no countdown is in progress, so the next start draws a new random delay.
     */
    private String finalDeadMan = "true";

    public int onStartCommand(Intent intent, int flags, int startId) {
        startAction();
        return super.onStartCommand(intent, flags, startId);
    }

    public void onDestroy() {
        super.onDestroy();
        if(myCountDown!=null)
            myCountDown.cancel();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.sessionManager.setContext(getApplicationContext());
    }

    private void startAction() {
        try{
            String deadManTimeText = sessionManager.getDeadManTime();
            // The stored value holds the hour count until a countdown runs, then its remaining
            // minutes; the hour count itself is the stored service's. Any parse failure resets all
            // three fields to their defaults.
            deadManTime = Long.valueOf(deadManTimeText);
            // The current service info is JSON parsed into VoService; if its dead-man value is not
            // an integer string, the catch restores the defaults.
            deadManHours = Integer.parseInt(new Gson().fromJson(sessionManager.getCurrentServiceInfo(), VoService.class).getDeadMan());
            finalDeadMan = sessionManager.getDeadManFinal();
        }
        catch (Exception e)
        {
            e.fillInStackTrace();
            deadManTime=1;
            deadManHours = 1;
            finalDeadMan="true";
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "my_channel_02";
            String channelName = "Channel human readable title";
            NotificationChannel chan = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(chan);

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(ServiceDeadMan.this, channelId);
            Notification notification = notificationBuilder.setContentTitle("")
                    .setContentText("").build();

            // On O and later the channel has to exist before a notification on it can keep the
            // service in the foreground.
            startForeground(1, notification);
        }
        else
        {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(ServiceDeadMan.this)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("")
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setAutoCancel(true);

            startForeground(1, mBuilder.build());
        }

        Thread myThread = new Thread(new pollForUpdates());
        myThread.start();
    }

    class pollForUpdates implements Runnable {
        @Override
        public void run() {

            try {
                // Looper.prepare gives this thread a message queue; CountDownTimer posts onTick
                // and onFinish to the looper of the thread that created it, and Looper.loop below
                // keeps the thread alive to deliver them.
                Looper.prepare();
                // A missing flag is treated as a finished countdown, so a new delay is drawn.
                if(finalDeadMan==null)
                    finalDeadMan="true";

                if(finalDeadMan.equals("true")) {
                    Random objGenerator = new Random();
                    // random delay in minutes, within a 60-minute window
                    String maxTime = String.valueOf(deadManHours * 60);
                    String minTime = String.valueOf(Utils.timeDifference());
                    // The delay falls in a 60-minute window that ends deadManHours hours past the
                    // value from Utils.timeDifference. For example, with deadManHours 2 and
                    // timeDifference 10, the range is 70 to 130 minutes.
                    int iRandomMin = Integer.parseInt(minTime) + ((Integer.parseInt(maxTime)) - 60);
                    int iRandomMax = ((Integer.parseInt(minTime)) + ((Integer.parseInt(maxTime)) - 60)) + 60;

                    int iRand = getRand(objGenerator, iRandomMin, iRandomMax);
                    // Converts minutes to milliseconds; for example, iRand 100 gives 6,000,000.
                    UPDATE_INTERVAL = (iRand * 60000);
                }
                else{
                    // Resumes from the stored minutes; for example, deadManTime 45 gives 2,700,000
                    // ms.
                    UPDATE_INTERVAL = 60000 * deadManTime;
                }

                myCountDown = new CountDownTimer(UPDATE_INTERVAL, 60000) { // 60 seconds tick
                    public void onTick(long t) {
                        // The flag is cleared on every tick so that a restart resumes the
                        // countdown instead of drawing a new one.
                        sessionManager.setDeadManFinal("false");
                        // store the remaining minutes
                        sessionManager.setDeadManTime(Long.toString(t/1000/60));
                    }

                    public void onFinish() {
                        sessionManager.setDeadManFinal("true");
                        // Resetting the stored time and the flag makes the next start draw a new
                        // random delay.
                        sessionManager.setDeadManTime(Integer.toString(deadManHours));
                        Intent i = new Intent(ServiceDeadMan.this, DeadMan.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                        stopSelf();
                    }
                }.start();

                Looper.loop();
            } catch (Exception e) {
                e.fillInStackTrace();
                stopSelf();
            }
        }

    }

    /**
     * Returns a uniform int from iMin to iMax, both included; for example, 70 and 130 give
     * nextInt(61) + 70. iMax must not be below iMin.
     */
    private static int getRand(Random objGenerator, int iMin, int iMax) {
        return (objGenerator.nextInt(iMax - iMin + 1)) + iMin;
    }
}
