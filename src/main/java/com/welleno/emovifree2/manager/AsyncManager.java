package com.welleno.emovifree2.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.utils.Utils;

import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Process-wide queue of requests to send later (rounds, routes, stock movements). The queue is
 * kept as a JSON list in its own private SharedPreferences file, so it survives the process.
 * ServiceNotification drains it from a Timer thread with sendPendingRequests, in the order the
 * requests were added.
 */
public final class AsyncManager {

    private static final String PREFERENCES_FILE_NAME = "EmovifreeAsyncRequests";
    private static final String KEY_PENDING_REQUESTS = "pendingRequests";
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

    private List<PendingRequest> pendingRequests = new ArrayList<>();
    private boolean loaded = false;

    private AsyncManager(Context context) {
        this.context = context;
        this.pref = context.getSharedPreferences(PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static AsyncManager getInstance() {
        return instance;
    }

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
            try {
                String json = pref.getString(KEY_PENDING_REQUESTS, null);
                if (json != null && !json.isEmpty()) {
                    Type type = new TypeToken<ArrayList<PendingRequest>>() {}.getType();
                    List<PendingRequest> stored = gson.fromJson(json, type);
                    if (stored != null) {
                        for (PendingRequest request : stored) {
                            if (request != null) {
                                if (request.id == null) {
                                    request.id = UUID.randomUUID().toString();
                                }
                                pendingRequests.add(request);
                            }
                        }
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
        init();
        synchronized (lock) {
            PendingRequest request = new PendingRequest();
            request.id = UUID.randomUUID().toString();
            request.method = method;
            request.path = path;
            request.company = company;
            request.body = jsonBody;
            request.created = System.currentTimeMillis();
            pendingRequests.add(request);
            save();
        }
    }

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
     * succeed, so it is dropped and the pass goes on; 408, 429 and a 404 caused by an unknown host
     * (no network) are retried instead. If another thread is already sending, this returns at
     * once.
     */
    public void sendPendingRequests() {
        if (!sending.tryLock()) {
            return;
        }
        try {
            init();
            PreferencesManager sessionManager = preferences();

            while (true) {
                PendingRequest next;
                synchronized (lock) {
                    if (pendingRequests.isEmpty()) {
                        return;
                    }
                    next = pendingRequests.get(0);
                }

                String targetUrl = sessionManager.getTargetUrl();
                if (targetUrl == null || targetUrl.isEmpty()) {
                    // No server configured yet: keep everything for a later pass.
                    return;
                }
                String url = targetUrl + next.path;

                ServerResponse response = null;
                try {
                    response = Requests.executeRequest(url, next.method, next.body == null ? "" : next.body,
                            next.company, sessionManager.getOrganization(), APP,
                            sessionManager.getToken(), sessionManager.getSession(),
                            sessionManager.getLanguage(), CODE, "", false);
                } catch (Exception e) {
                    Utils.writeLog("AsyncManager (sendPendingRequests): " + e.getMessage(), false);
                }

                if (response != null && response.isSuccess()) {
                    remove(next);
                } else if (response != null && isRefused(response.getStatus(), url)) {
                    Utils.writeLog("AsyncManager (sendPendingRequests): dropped " + next.method + " " + next.path
                            + " status " + response.getStatus() + ": " + response.getErrorMessage(), false);
                    remove(next);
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

    /**
     * True for a 4xx answer that retrying can't change. Requests.executeRequest also reports an
     * unknown host as 404, which here means there is no network, so a 404 only counts when the
     * host name still resolves.
     */
    private boolean isRefused(String status, String url) {
        if (status == null || !status.startsWith("4")) {
            return false;
        }
        if (status.equals("408") || status.equals("429")) {
            return false;
        }
        if (status.equals("404")) {
            try {
                InetAddress.getByName(new URL(url).getHost());
            } catch (UnknownHostException e) {
                return false;
            } catch (Exception e) {
                Utils.writeLog("AsyncManager (isRefused): " + e.getMessage(), false);
                return false;
            }
        }
        return true;
    }

    private void remove(PendingRequest request) {
        synchronized (lock) {
            // Removed by id, not by position: only this pass removes items, but the id keeps it
            // right even if the list changes.
            for (int i = 0; i < pendingRequests.size(); i++) {
                if (request.id.equals(pendingRequests.get(i).id)) {
                    pendingRequests.remove(i);
                    break;
                }
            }
            save();
        }
    }

    /**
     * Writes the queue with commit, so a request is on disk before addNewRequest returns. Called
     * with lock held.
     */
    private void save() {
        try {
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
            if (sessionManager._context == null) {
                sessionManager.setContext(context);
            }
        }
        return sessionManager;
    }

    /**
     * One queued request, as stored in the JSON list. The id tells apart two requests with the
     * same content.
     */
    private static final class PendingRequest {
        String id;
        String method;
        String path;
        String company;
        String body;
        long created;
    }
}
