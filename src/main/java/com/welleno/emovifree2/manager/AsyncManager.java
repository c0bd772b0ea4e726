package com.welleno.emovifree2.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Process-wide queue of requests to send later (rounds, routes, stock movements). The queue is
 * kept as a JSON list in its own private SharedPreferences file, so it survives the process.
 * ServiceNotification drains it from a Timer thread with sendPendingRequests, in the order the
 * requests were added.
 */
public final class AsyncManager {

    /**
     * Renaming the file or the key leaves the stored queue unread, so its pending requests would
     * never be sent.
     */
    private static final String PREFERENCES_FILE_NAME = "EmovifreeAsyncRequests";
    private static final String KEY_PENDING_REQUESTS = "pendingRequests";
    /**
     * Both values are passed unchanged to executeRequest on every replay.
     */
    private static final String APP = "APP_CODE_PLACEHOLDER";
    private static final String CODE = "20201124PEG";

    /**
     * Null until the first getInstance(Context), which is why getInstance() may return null.
     */
    private static volatile AsyncManager instance;

    private final Context context;
    private final SharedPreferences pref;
    private final Gson gson = new Gson();

    /**
     * Guards pendingRequests, loaded and the stored copy of the list.
     */
    private final Object lock = new Object();
    /**
     * Held for a whole sending pass, so two callers never send the same request at once.
     */
    private final ReentrantLock sending = new ReentrantLock();

    /**
     * Read and changed only while holding lock; the list object itself is never replaced.
     */
    private List<PendingRequest> pendingRequests = new ArrayList<>();
    private boolean loaded = false;

    private AsyncManager(Context context) {
        this.context = context;
        this.pref = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static AsyncManager getInstance() {
        return instance;
    }

    /**
     * Double-checked locking; it relies on instance being volatile.
     */
    public static AsyncManager getInstance(Context ctx) {
        if (instance == null) {
            synchronized (AsyncManager.class) {
                if (instance == null) {
                    // The application context is kept, so the Activity that created the
                    // instance is not leaked.
                    instance = new AsyncManager(ctx.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Loads the stored queue. Only the first call reads the file; later calls do nothing, so the
     * in-memory queue, which is always written back on change, is never replaced mid-send.
     */
    public void init() {
        synchronized (lock) {
            if (loaded) {
                return;
            }
            // Corrupt JSON is only logged and the queue starts empty. loaded is still set, so the
            // next save overwrites the stored copy.
            try {
                String json = pref.getString(KEY_PENDING_REQUESTS, null);
                if (json != null && !json.isEmpty()) {
                    Type type = new TypeToken<ArrayList<PendingRequest>>() {}.getType();
                    List<PendingRequest> stored = gson.fromJson(json, type);
                    if (stored != null) {
                        pendingRequests.addAll(stored);
                    }
                }
            } catch (Exception e) {
                Utils.writeLog("AsyncManager (init): " + e.getMessage(), false);
            }
            loaded = true;
        }
    }

    /**
     * Queues a request and stores the queue at once.
     *
     * @param method   HTTP method, "POST" or "PUT"
     * @param path     path relative to the target URL, starting with /restsat/
     * @param company  value of the X-Auth-Company header
     * @param jsonBody the body to send
     */
    public void addNewRequest(String method, String path, String company, String jsonBody) {
        // init takes lock itself, so it runs before this block.
        init();
        synchronized (lock) {
            PendingRequest request = new PendingRequest();
            request.method = method;
            request.path = path;
            request.company = company;
            request.body = jsonBody;
            pendingRequests.add(request);
            save();
        }
    }

    /**
     * Includes a request that is being sent, since it stays at the head until it is removed.
     */
    public int getTotalPendingRequests() {
        init();
        synchronized (lock) {
            return pendingRequests.size();
        }
    }

    /**
     * Sends the queued requests in order and blocks while doing so, so it must not run on the UI
     * thread. A request is removed when it succeeds. The pass stops at the first failure, which is
     * retried on the next call, so later requests never overtake it. A 4xx refusal will never
     * succeed, so it is dropped and the pass goes on; but Requests.executeRequest also reports an
     * unknown host (no network) as 404, which is retried. If another thread is already sending,
     * this returns at once.
     */
    public void sendPendingRequests() {
        // tryLock rather than lock, so Timer calls that overlap a long pass return at once instead
        // of waiting.
        if (!sending.tryLock()) {
            return;
        }
        try {
            init();
            PreferencesManager sessionManager = preferences();

            while (true) {
                PendingRequest next;
                // Only the head is read under lock. The lock is released during the network call,
                // so addNewRequest never waits for it.
                synchronized (lock) {
                    if (pendingRequests.isEmpty()) {
                        return;
                    }
                    next = pendingRequests.get(0);
                }

                // Read on every loop, so a new target URL applies from the next request.
                String targetUrl = sessionManager.getTargetUrl();
                if (targetUrl == null || targetUrl.isEmpty()) {
                    // No server configured yet: keep everything for a later pass.
                    return;
                }
                String url = targetUrl + next.path;

                ServerResponse response = null;
                try {
                    // A null body is sent as an empty string.
                    response = Requests.executeRequest(url, next.method, next.body == null ? "" : next.body,
                            next.company, sessionManager.getOrganization(), APP,
                            sessionManager.getToken(), sessionManager.getSession(),
                            sessionManager.getLanguage(), CODE, "", false);
                } catch (Exception e) {
                    Utils.writeLog("AsyncManager (sendPendingRequests): " + e.getMessage(), false);
                }

                // A thrown exception or a null response gives status "", which matches no drop
                // rule, so the request is retried.
                String status = response == null ? "" : response.getStatus();
                if (response != null && response.isSuccess()) {
                    // Index 0 is still this request: only this pass removes, the sending lock is
                    // held, and adds go to the end.
                    removeFirst();
                } else if (status.startsWith("4") && !status.equals("404")) {
                    Utils.writeLog("AsyncManager (sendPendingRequests): dropped " + next.method + " " + next.path
                            + " status " + status + ": " + response.getErrorMessage(), false);
                    removeFirst();
                } else {
                    // Kept at the head of the queue so the order is preserved.
                    return;
                }
            }
        } catch (Exception e) {
            Utils.writeLog("AsyncManager (sendPendingRequests): " + e.getMessage(), false);
        } finally {
            sending.unlock();
        }
    }

    /** Only a sending pass removes requests, always the first. */
    private void removeFirst() {
        synchronized (lock) {
            pendingRequests.remove(0);
            save();
        }
    }

    /**
     * Writes the queue with commit, so a request is on disk before addNewRequest returns. Called
     * with lock held.
     */
    private void save() {
        try {
            // commit writes synchronously while lock is held, so every add and remove waits for
            // the disk.
            pref.edit().putString(KEY_PENDING_REQUESTS, gson.toJson(pendingRequests)).commit();
        } catch (Exception e) {
            Utils.writeLog("AsyncManager (save): " + e.getMessage(), false);
        }
    }

    /**
     * ServiceNotification may run in a fresh process where no screen has given PreferencesManager
     * its Context yet; its getters would then throw.
     */
    private PreferencesManager preferences() {
        PreferencesManager sessionManager = PreferencesManager.getInstance();
        synchronized (PreferencesManager.class) {
            // The check and the set happen under the class lock, so two threads cannot both set
            // the context.
            if (sessionManager._context == null) {
                sessionManager.setContext(context);
            }
        }
        return sessionManager;
    }

    /** One queued request, as stored in the JSON list. */
    private static final class PendingRequest {
        /**
         * The field names are the keys of the stored JSON; renaming one makes already queued
         * entries load with that field null.
         */
        String method;
        String path;
        String company;
        String body;
    }
}
