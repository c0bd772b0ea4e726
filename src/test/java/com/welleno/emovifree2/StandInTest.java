package com.welleno.emovifree2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Looper;
import android.provider.Settings;

import com.welleno.emovifree2.manager.AsyncManager;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.services.ServiceNotification;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.StandInServer;

/**
 * Base of the tests that run the app against the stand-in server: starts the server, gives the
 * device its id and points the app's server setting at the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {

    protected StandInServer server;
    protected Application app;
    protected PreferencesManager prefs;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        prefs = PreferencesManager.getInstance().setContext(app);
        device("emovi-device-01");
        prefs.setUrlCountry(server.url());
        prefs.setPhoneID("emovi-device-01");
        // the queue singleton belongs to the previous test's application
        Field queue = AsyncManager.class.getDeclaredField("instance");
        queue.setAccessible(true);
        queue.set(null, null);
    }

    @After
    public void stopServer() {
        server.close();
    }

    protected void device(String androidId) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
    }

    /** An NFC tag read, as the system hands it to the screen in front. */
    protected static Intent nfc(String hexId) {
        byte[] id = new byte[hexId.length() / 2];
        for (int i = 0; i < id.length; i++) {
            id[i] = (byte) Integer.parseInt(hexId.substring(2 * i, 2 * i + 2), 16);
        }
        return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, id);
    }

    /** Starts the screen as its caller does with startActivityForResult. */
    protected <T extends Activity> ActivityController<T> forResult(Class<T> screen, Intent intent, Class<?> caller) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        shadowOf(controller.get()).setCallingActivity(new ComponentName(app, caller));
        return controller.setup();
    }

    /** The next screen that activity started, of the given class (others started before it are skipped). */
    protected static Intent started(Activity activity, Class<?> screen) {
        Intent intent;
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    /** Hands a screen's result back to the activity that started it for a result. */
    protected static void returnResult(Activity caller, Activity screen) {
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the sending service until the queue is empty. */
    protected void sendQueue() throws InterruptedException {
        Robolectric.buildService(ServiceNotification.class).create().startCommand(0, 1);
        waitFor(() -> AsyncManager.getInstance().getTotalPendingRequests() == 0);
    }

    /** Runs the main looper until the condition holds (background threads post to it), 10 s at most. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }
}
