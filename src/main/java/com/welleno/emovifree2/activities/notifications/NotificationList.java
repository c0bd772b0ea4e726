/*
 * Lists the messages addressed to this phone and opens one when tapped. Loading runs on a fresh
 * single-thread executor: it requests the list from the server, parses it with Gson, refills
 * notificationsListSh on the main thread and then rebuilds the RecyclerView adapter over that same
 * list. Pull-to-refresh and onCreate both enter through refreshContent. A tap first sends a
 * background request to change the item's state on the server, then opens Notification with the
 * item's fields without waiting for that request. One dialog field is shared by every load, tap
 * and onPause.
 */
package com.welleno.emovifree2.activities.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.adapters.RecyclerNotificationsListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.NotificationListBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VoNotifications;
import com.welleno.emovifreelib.modelRecieve.VoResponseNotifications;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NotificationList extends AppCompatActivity implements RecyclerViewBaseClickListener {

    private NotificationListBinding binding;

    /**
     * Shared preferences singleton supplying the target URL, company, organization, token,
     * session, language and phone ID for every request.
     */
    protected PreferencesManager sessionManager = PreferencesManager.getInstance();

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Null until the first load finishes; each load replaces it with a new adapter.
     */
    private RecyclerView.Adapter adapter;

    /**
     * Progress dialog of the latest load or state change; each new one overwrites the reference to
     * the previous one.
     */
    private MaterialDialog dialog = null;
    /**
     * Final and refilled in place on the main thread, and the same reference is handed to every
     * adapter, so adapter positions index into it directly.
     */
    private final List<VoNotifications> notificationsListSh = new ArrayList<>();

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to the foreground, not only on first display.
        Core.checkIniData(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses a progress dialog still showing when the screen pauses; the background task
        // later calls dismiss on the same object again.
        if(this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (binding.notificationListFabButton.isOpened()) {
            binding.notificationListFabButton.close(true);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = NotificationListBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        ConfigApp.googleAnalyticsScreen("Notificaciones");
        this.sessionManager.setContext(getApplicationContext());

        this.showToolbar();
        this.clickButtons();

        // A swipe on the refresh layout runs the same path as the initial load.
        this.binding.notificationListRefreshLayout.setOnRefreshListener(this::refreshContent);
        this.binding.notificationListRefreshLayout.setColorSchemeResources(R.color.color_primary_dark, R.color.color_primary, R.color.color_primary_dark);
        // Initial load; setRefreshing(true) in refreshContent also shows the spinner here, not
        // only after a swipe.
        refreshContent();
    }

    @Override
    public void recyclerViewItemClicked(int position) {
        // The position is used both for the state request and for the extras, read from
        // notificationsListSh in the order the adapter shows it. The state request runs in the
        // background and does not delay opening the message.
        changeNotificationsState(position);

        Intent i = new Intent(this, Notification.class);
        // Passes the item's fields under the mail* keys Notification reads from its extras.
        i.putExtra("idReg", notificationsListSh.get(position).getIdReg());
        i.putExtra("mailAsunto", notificationsListSh.get(position).getMailAsunto());
        i.putExtra("mailDescripcion", notificationsListSh.get(position).getMailDescripcion());
        i.putExtra("mailUserFrom", notificationsListSh.get(position).getMailUserFrom());
        i.putExtra("mailUserTo", notificationsListSh.get(position).getMailUserTo());
        i.putExtra("mailFecha", notificationsListSh.get(position).getMailFecha());
        startActivity(i);
        // Slides in from the right; Notification leaves with the mirrored animation.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void showToolbar() {
        try {
            this.binding.backNotificationList.toolbarBackSimpleTitle.setText(getResources().getString(R.string.notificacionesTitulo));
        } catch (Exception e) {
            Utils.writeLog("NotificationList (title): " + e.getMessage(), false);
            this.binding.backNotificationList.toolbarBackSimpleTitle.setText("");
        }
    }

    private void refreshContent() {
        try {
            // Turned off again at the end of the load's main-thread block, which runs whether the
            // request worked or not.
            this.binding.notificationListRefreshLayout.setRefreshing(true);
            loadNotificationsList();
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Shows a progress dialog, then on a background thread sends a PUT to change the state of the
     * tapped message on the server. A failed response shows a connection-error snackbar; an
     * exception is caught there, and either way the dialog is dismissed afterwards.
     */
    private void changeNotificationsState(int position) {
        runOnUiThread(() -> {
            MaterialDialog.Builder myDialog = Dialogs.showDialogProgress(getResources().getString(R.string.loading), this);
            dialog = myDialog.build();
            if(dialog != null) {
                dialog.show();
            }
        });

        // A new executor for each call, so taps and loads don't queue behind one another.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                String urlIni = this.sessionManager.getTargetUrl();
                String path = "/restsat/api/pgrl/v2/correos/";
                // Example: an idReg of 42 gives "<target>/restsat/api/pgrl/v2/correos/42/estado".
                String urlPath = urlIni + path + this.notificationsListSh.get(position).getIdReg() + "/estado";
                ServerResponse response = Requests.putStateNotification(urlPath,
                        this.sessionManager.getCompany(), this.sessionManager.getOrganization(), "API_KEY_PLACEHOLDER",
                        this.sessionManager.getToken(), this.sessionManager.getSession(),
                        this.sessionManager.getLanguage(), "20201124PEG");
                // Only an unsuccessful response is reported; a success changes nothing on this
                // screen.
                if(!response.isSuccess()) {
                    runOnUiThread(() -> Snackbar.make(this.binding.notificationListLayout, getResources().getString(R.string.selectEntryAppErrorConnection),
                            Snackbar.LENGTH_LONG).show());
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }

            // The handler already runs on the main looper, so the inner runOnUiThread executes
            // immediately there.
            handler.post(() -> runOnUiThread(() -> {
                if(dialog != null) {
                    dialog.dismiss();
                }
            }));
        });
    }

    /**
     * Shows a progress dialog, then fetches the message list on a background thread. On success
     * the parsed items replace notificationsListSh; on failure a snackbar is shown. In every case
     * a final main-thread block rebuilds the layout manager and adapter, dismisses the dialog and
     * stops the refresh spinner.
     */
    private void loadNotificationsList() {
        runOnUiThread(() -> {
            MaterialDialog.Builder myDialog = Dialogs.showDialogProgress(getResources().getString(R.string.loading), this);
            dialog = myDialog.build();
            if(dialog != null) {
                dialog.show();
            }
        });

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                String urlIni = this.sessionManager.getTargetUrl();
                String path = "/restsat/api/pgrl/v2/correos";
                // With phone ID "P1" the result is
                // "<target>/restsat/api/pgrl/v2/correos?estado=&origen=1&tipo=M&usuarioTo=P1", so
                // estado is sent empty and only type "M" messages for this phone are asked for.
                String urlPath = urlIni + path + "?estado=";
                urlPath = urlPath + "&origen=1";
                urlPath = urlPath + "&tipo=M";
                urlPath = urlPath + "&usuarioTo=" + this.sessionManager.getPhoneID();

                ServerResponse response = Requests.getNotificationList(urlPath,
                    this.sessionManager.getCompany(), this.sessionManager.getOrganization(), "API_KEY_PLACEHOLDER",
                    this.sessionManager.getToken(), this.sessionManager.getSession(),
                    this.sessionManager.getLanguage(), "20201124PEG");

                if(response.isSuccess()) {
                    // The body in response.getData() is parsed as a VoResponseNotifications and
                    // its items become the new list.
                    VoResponseNotifications notificationsResponse = new Gson().fromJson(response.getData(), VoResponseNotifications.class);
                    List<VoNotifications> items = notificationsResponse.getItems();
                    // The list is changed only on the main thread, where the adapter reads it.
                    // This post is queued before the handler post further down, so the refill runs
                    // before the adapter is rebuilt.
                    runOnUiThread(() -> {
                        this.notificationsListSh.clear();
                        this.notificationsListSh.addAll(items);
                        // On the first load the adapter is still null here, because it is created
                        // only in the later main-thread block.
                        if(this.adapter != null) {
                            this.adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    runOnUiThread(() -> Snackbar.make(this.binding.notificationListLayout, getResources().getString(R.string.selectEntryAppErrorConnection),
                            Snackbar.LENGTH_LONG).show());
                }
            } catch (Exception e) {
                e.fillInStackTrace();
            }

            // Runs after both success and failure, so the list view always gets an adapter and the
            // spinner always stops.
            handler.post(() -> runOnUiThread(() -> {
                this.layoutManager = new LinearLayoutManager(NotificationList.this);
                this.binding.notificationListList.setHasFixedSize(false);
                this.binding.notificationListList.setLayoutManager(layoutManager);

                // The new adapter gets this activity as its click listener, which routes taps to
                // recyclerViewItemClicked.
                this.adapter = new RecyclerNotificationsListAdapter(NotificationList.this, getApplicationContext(), this.notificationsListSh);
                // The empty layout is shown when the list holds no items, including after a failed
                // first load.
                this.binding.notificationListList.setEmptyView(this.binding.emptyNotificationList.listEmpty);
                this.binding.notificationListList.setAdapter(this.adapter);

                if(dialog != null) {
                    dialog.dismiss();
                }

                this.binding.notificationListRefreshLayout.setRefreshing(false);
            }));
        });
    }

    @Override
    public void recyclerViewObsClicked(int position) {
        //Not implement in this class
    }

    private void clickButtons() {
        // Opens the composer in new-message mode, action "N", with no sender extras to lock the
        // recipient.
        this.binding.notificationListNew.setOnClickListener(view -> {
            Intent i = new Intent(this, NotificationNewReply.class);
            i.putExtra("action", "N");
            i.putExtra("userToReply", "");

            startActivity(i);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            this.binding.notificationListFabButton.close(false);
        });

        this.binding.notificationListHelp.setOnClickListener(view -> {
            Intent i = new Intent(this, Help.class);
            i.putExtra("infoText", getResources().getString(R.string.infoRoundList));

            startActivity(i);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            this.binding.notificationListFabButton.close(false);
        });

        this.binding.notificationListLight.setOnClickListener(view -> {
            CoreLib.flashLightCamera(NotificationList.this);
            this.binding.notificationListFabButton.close(false);
        });

        this.binding.backNotificationList.toolbarBackSimpleIcon.setOnClickListener(view -> {
            // Unlike the other screens' toolbar icons, this one collapses an open floating menu
            // first, like the Back key.
            if (this.binding.notificationListFabButton.isOpened()) {
                this.binding.notificationListFabButton.close(true);
            } else {
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
    }
}
