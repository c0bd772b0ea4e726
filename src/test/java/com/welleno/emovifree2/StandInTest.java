package com.welleno.emovifree2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.nfc.NfcAdapter;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.identification.IdUserLogin;
import com.welleno.emovifree2.activities.identification.IdUserNFC;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.dialog.DialogSignature;
import com.welleno.emovifree2.manager.AsyncManager;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.services.ServiceNotification;
import com.welleno.emovifree2.utils.Pictures;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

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
        // A fresh server for every test, closed in stopServer, so no test sees another's requests.
        server = StandInServer.start();
        app = RuntimeEnvironment.getApplication();
        // setContext returns the manager itself, so prefs is the singleton bound to this test's
        // application.
        prefs = PreferencesManager.getInstance().setContext(app);
        // The same id goes into ANDROID_ID and the phone-ID preference, so both sources give the
        // app one device.
        device("emovi-device-01");
        prefs.setUrlCountry(server.url());
        prefs.setPhoneID("emovi-device-01");
        // singletons of the previous test's application: the send queue, and the Snackbar queue
        // (a Snackbar still on screen there would hold back every later one)
        Field queue = AsyncManager.class.getDeclaredField("instance");
        queue.setAccessible(true);
        queue.set(null, null);
        // Looked up by name because SnackbarManager is package-private in the Material library.
        Field snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        snackbars.setAccessible(true);
        snackbars.set(null, null);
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
        // Two hex digits per byte: "04A1" gives 2 bytes; an odd trailing digit is dropped, and a
        // non-hex digit throws NumberFormatException.
        byte[] id = new byte[hexId.length() / 2];
        for (int i = 0; i < id.length; i++) {
            // parseInt yields 0..255 and the cast wraps values above 127, so 0xA1 = 161 is stored
            // as -95.
            id[i] = (byte) Integer.parseInt(hexId.substring(2 * i, 2 * i + 2), 16);
        }
        return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_ID, id);
    }

    /** Starts the screen as its caller does with startActivityForResult. */
    protected <T extends Activity> ActivityController<T> forResult(Class<T> screen, Intent intent, Class<?> caller) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        // Without this, getCallingActivity() in the screen returns null, as if it had been started
        // without a result.
        shadowOf(controller.get()).setCallingActivity(new ComponentName(app, caller));
        return controller.setup();
    }

    /** The next screen that activity started, of the given class (others started before it are skipped). */
    protected static Intent started(Activity activity, Class<?> screen) {
        Intent intent;
        // Each call removes an intent from the queue, so intents skipped here are gone for later
        // calls; intents with no component never match.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(screen.getName())) {
                return intent;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    /** Hands a screen's result back to the activity that started it for a result. */
    protected static void returnResult(Activity caller, Activity screen) {
        // Takes the oldest unconsumed for-result intent, so it must belong to this screen; the
        // idle runs whatever the caller posts while handling the result.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the sending service until the queue is empty. */
    protected void sendQueue() throws InterruptedException {
        // Flags 0 and startId 1 for a single start of the service.
        Robolectric.buildService(ServiceNotification.class).create().startCommand(0, 1);
        waitFor(() -> AsyncManager.getInstance().getTotalPendingRequests() == 0);
    }

    /** Identifies the service as the access screen's flow does; returns the main menu it opens. */
    protected Intent loginService(String entryType, String serviceTag) {
        prefs.setEntryType(entryType);
        // The returned MainMenu intent is consumed from the screen's queue, so a later started()
        // call will not find it again.
        IdServiceNFC service = Robolectric.buildActivity(IdServiceNFC.class,
                new Intent().putExtra("actService", "N").putExtra("serviceTag", serviceTag)).setup().get();
        return started(service, MainMenu.class);
    }

    /** The user identifies with user and password on the identification screen's login. */
    protected static void loginUser(IdUserNFC screen, String user, String password) {
        screen.findViewById(R.id.identificationUserNFCLogin).performClick();
        // Peek, not get, leaves the request queued so returnResult can take it off.
        IdUserLogin login = Robolectric.buildActivity(IdUserLogin.class, shadowOf(screen).peekNextStartedActivityForResult().intent).setup().get();
        ((EditText) login.findViewById(R.id.identificationUserLoginUserEdit)).setText(user);
        ((EditText) login.findViewById(R.id.identificationUserLoginPasswordEdit)).setText(password);
        login.findViewById(R.id.identificationUserLoginIdentification).performClick();
        returnResult(screen, login);
    }

    /**
     * The user signs on the pad that the caller opened: the pad's screen laid out as on a phone
     * (480×800), a stroke drawn across the pad, then Accept. Returns the pad's result, which goes
     * back to the caller.
     */
    protected static Intent sign(Activity caller) {
        // Peek keeps the request queued for returnResult below.
        DialogSignature pad = Robolectric.buildActivity(DialogSignature.class, shadowOf(caller).peekNextStartedActivityForResult().intent).setup().get();
        // The pad must be laid out first; otherwise its size and location are 0 and the stroke
        // misses it.
        View root = onPhone(pad);
        View area = pad.findViewById(R.id.report_signature);
        int[] at = new int[2];
        area.getLocationInWindow(at);
        // The stroke starts at the pad's vertical middle, 40 px right of its left edge.
        int y = at[1] + area.getHeight() / 2;
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at[0] + 40, y, 0));
        // Eight moves at x = 60..200 in steps of 20, y rising by x/4 (y+50 at x = 200), each timed
        // x ms after the down.
        for (int x = 60; x <= 200; x += 20) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + x, MotionEvent.ACTION_MOVE, at[0] + x, y + x / 4f, 0));
        }
        // The up comes at 220 ms, at the same point as the last move.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 220, MotionEvent.ACTION_UP, at[0] + 200, y + 50, 0));
        ArrayList<View> accept = new ArrayList<>();
        // Accept is found by its text; if no view has that text, get(0) throws
        // IndexOutOfBoundsException.
        root.findViewsWithText(accept, pad.getString(R.string.accept), View.FIND_VIEWS_WITH_TEXT);
        accept.get(0).performClick();
        assertTrue("the pad took no signature", pad.isFinishing());
        returnResult(caller, pad);
        // The shadow keeps the result intent after returnResult, so it can still be read here.
        return shadowOf(pad).getResultIntent();
    }

    /** A finger's tap at the middle of the view, where the laid-out screen shows it. */
    protected static void touch(View root, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates match the root's own only because onPhone lays the root out at (0,0);
        // without that layout the tap lands at the view's corner.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Up 100 ms after down, well inside the long-press timeout, so this counts as a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As on a device: external storage mounted, with the public Pictures folder inside it. */
    protected static void mountStorage() throws ReflectiveOperationException {
        // FileProvider keeps the folders of the first test's application
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // External storage becomes the parent of the public Pictures folder, so Pictures lies
        // inside it.
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getParentFile().toPath());
    }

    /** The camera the screen asked for takes a photo into the file it was given. */
    protected void takePhoto(Activity screen) throws IOException {
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The newest file in the album is taken as the camera's target; with no file, get() throws
        // NoSuchElementException.
        File[] photos = Pictures.getAlbumDir(Pictures.createAlbum(), app).listFiles();
        File photo = Arrays.stream(photos).max(Comparator.comparingLong(File::lastModified)).get();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Overwrites that file with a 40×30 JPEG at quality 90.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // An empty result intent, as a camera that wrote to the given file returns.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The tracks the stand-in has stored. */
    protected JsonArray tracks() {
        // Copied under the data object's lock, and deepCopy gives the test a snapshot that later
        // server writes cannot change.
        synchronized (server.data()) {
            return server.data().getAsJsonArray("tracks").deepCopy();
        }
    }

    /** A screen's list, with the whole screen laid out as on a phone (480×800), so that the rows it shows exist. */
    public static RecyclerView list(Activity screen, int id) {
        onPhone(screen);
        return screen.findViewById(id);
    }

    /** Lays the whole screen out as on a phone, 480×800; returns its window's root view. */
    protected static View onPhone(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // EXACTLY pins the root to 480×800 px whatever its views ask for; the layout places it at
        // the window origin.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return root;
    }

    /** The user pulls the list down to refresh it. */
    protected static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // setRefreshing(true) does not call the listener, so onRefresh is invoked directly through
        // the private mListener field.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /**
     * Pulls the list down and waits until the screen has built its new list with that many rows
     * (the rows of the list it had may already count them before the new one is in place).
     */
    protected static RecyclerView refreshed(Activity screen, int refreshId, int listId, int rows) throws Exception {
        // Adapter identity is kept so that only a new adapter can satisfy the wait.
        RecyclerView.Adapter<?> before = list(screen, listId).getAdapter();
        pullToRefresh(screen.findViewById(refreshId));
        waitFor(() -> list(screen, listId).getAdapter() != before && list(screen, listId).getAdapter().getItemCount() == rows);
        return list(screen, listId);
    }

    /** Whether the screen shows a text (a Snackbar's included) anywhere in its window. */
    protected static boolean shows(Activity screen, String text) {
        // Idles first so pending posts, such as a Snackbar's show, have run.
        shadowOf(Looper.getMainLooper()).idle();
        return shows(screen.getWindow().getDecorView(), text);
    }

    private static boolean shows(View view, String text) {
        // Whole text, case-sensitive; hidden views count too, since visibility is not checked.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the main looper until the condition holds (background threads post to it), 20 s at most.
     * The screens fill their lists' data on worker threads while the lists are shown; a layout that
     * meets the data half-filled is not a result, so it is laid out again on the next turn.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // A 20000 ms deadline, polled every 20 ms: at most about 1000 checks.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            if (holds(condition)) {
                return;
            }
            Thread.sleep(20);
        }
        // One last check after the deadline, failing with this message.
        assertTrue("condition not met in time", holds(condition));
    }

    private static boolean holds(BooleanSupplier condition) {
        try {
            shadowOf(Looper.getMainLooper()).idle();
            return condition.getAsBoolean();
        } catch (IndexOutOfBoundsException halfFilled) {
            return false;
        }
    }
}
