/*
 * Shows the alarm types stored for the current service as a tappable list, and sends the tapped
 * one as a track notification before closing. loadAlarms reads the list on a worker thread, fills
 * the parallel alarms and alarmsList, then builds a fresh adapter on the main thread.
 * Swipe-to-refresh asks the server for the list, rewrites the cached service JSON under "alarms"
 * and reloads. A tap sends through sendAlarm, which reads the row's index back into alarms. The
 * floating menu also offers an emergency call, a help screen and the light.
 */
package com.welleno.emovifree2.activities.tracks;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.adapters.RecyclerGenericListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.AlarmsBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.GeoLocationManager;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VssCodigosIncServ;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.welleno.emovifreelib.modelSend.VoTrack;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Alarms extends AppCompatActivity implements RecyclerViewBaseClickListener {
    /**
     * Singleton that supplies the entry type, user and service IDs, server URL, credentials and
     * emergency phone used throughout this screen.
     */
    protected PreferencesManager sessionManager = PreferencesManager.getInstance();
    private AlarmsBinding binding;

    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Replaced on every load that returns a non-empty list; sendAlarm indexes into it by the
     * position of the tapped row, so it must stay in step with alarmsList.
     */
    private ArrayList<VssCodigosIncServ> alarms = new ArrayList<>();
    /**
     * Texts shown by the adapter, changed only on the main thread; row i must describe
     * alarms.get(i).
     */
    private final List<Object> alarmsList = new ArrayList<>();
    /**
     * Set from the "alarmType" extra; only the value "main" makes a finished send show a message.
     */
    private String callingActivity = "";
    /**
     * The logged-in user's ID for "Persona" entries, otherwise the caller's "personTag" extra;
     * stays null when there are no extras.
     */
    private String personTag;
    /**
     * Single slot shared by the load and send progress dialogs; whichever was built last is the
     * one later dismissed.
     */
    private MaterialDialog dialog = null;

    @Override
    protected void onRestart(){
        super.onRestart();
    }

    @Override
    protected void onStart(){
        super.onStart();
    }

    @Override
    protected void onStop(){
        super.onStop();
    }

    @Override
    protected void onResume(){
        super.onResume();
        Core.checkIniData(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissed here so a progress dialog never outlives the activity being in front.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // The first back press only folds an open floating menu; the next one leaves with the
        // slide-back animation.
        if (binding.alarmFabButton.isOpened()) {
            binding.alarmFabButton.close(true);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AlarmsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ConfigApp.googleAnalyticsScreen("Alarms");

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            callingActivity = extras.getString("alarmType");
            // For "Persona" entries the alert is tagged with the logged-in user; other entry types
            // rely on the caller naming the person.
            if (sessionManager.getEntryType().equals("Persona")) {
                personTag = sessionManager.getUserID();
            } else {
                personTag = extras.getString("personTag");
            }
        }
        showToolbar();
        clickButtons();
        // The first load also creates the adapter and empty view, so it runs before the refresh
        // listener is attached.
        loadAlarms();

        binding.alarmRefreshLayout.setOnRefreshListener(this::refreshContent);

        binding.alarmRefreshLayout.setColorSchemeResources(R.color.color_primary_dark,
                R.color.color_primary, R.color.color_primary_dark);
    }

    @Override
    public void recyclerViewItemClicked(int position) {
        //Prevent multiclick
        if (!binding.alarmList.isLayoutSuppressed()) {
            binding.alarmList.suppressLayout(true);
            sendAlarm(position);
        }
    }

    @Override
    public void recyclerViewObsClicked(int position) {
    }

    private void showToolbar() {
        try {
            binding.backAlarms.toolbarBackSimpleTitle.setText(getResources().getString(R.string.alarmas));
        } catch (Exception e) {
            Utils.writeLog("Alarms (title): " + e.getMessage(), false);
            binding.backAlarms.toolbarBackSimpleTitle.setText("");
        }
    }

    /**
     * Runs on the UI thread from the swipe-to-refresh listener. On success it rewrites the cached
     * service JSON under "alarms" and reloads the list from that cache.
     */
    private void refreshContent() {
        try {
            // The path carries the Base64 service ID and the manual flag; company, organization,
            // key, token, session and language travel as separate request arguments.
            ServerResponse serverResponse = Requests.getService(sessionManager.getTargetUrl() + "/restsat/api/pemf/v1/services/" + sessionManager.getServiceIDB64() +
                            "/alarms?manual=" + sessionManager.getServiceManual(),
                    sessionManager.getCompany(),
                    sessionManager.getOrganization(),
                    "API_KEY_PLACEHOLDER",
                    sessionManager.getToken(),
                    sessionManager.getSession(),
                    sessionManager.getLanguage(),
                    "20201124PEG");
            if (serverResponse.isSuccess()) {
                try {
                    // The cache is rewritten first so that the following loadAlarms rebuilds the
                    // list from the refreshed data.
                    Core.changeServiceJSON(serverResponse.getData(), "alarms");
                    loadAlarms();
                } catch (Exception e) {
                    e.fillInStackTrace();
                    Snackbar.make(binding.alarmFabButton, getResources().getString(R.string.selectEntryAppErrorConnection), Snackbar.LENGTH_LONG).
                            show();
                }
            } else {
                String customError = serverResponse.getErrorMessage();
                // A null or empty server message falls back to the generic connection error text.
                if ((customError == null) || (customError.isEmpty())) {
                    customError = getResources().getString(R.string.selectEntryAppErrorConnection);
                }
                Snackbar.make(binding.alarmFabButton, customError, Snackbar.LENGTH_LONG).show();
            }
            // Reached on success and on server error alike, so the spinner stops either way;
            // exceptions thrown by the request are swallowed by the outer catch.
            binding.alarmRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    private void loadAlarms() {
        // The progress dialog is posted to the UI thread because the list is fetched off it.
        runOnUiThread(() -> {
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.alarmsLoading), Alarms.this).build();
            if (dialog != null) {
                dialog.show();
            }
        });
        // Each call makes its own worker thread; results come back through a Handler on the main
        // looper.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            try {
                ArrayList<VssCodigosIncServ> loaded = VoService.getInstance().getAlarms();

                // A null or empty result leaves alarms and alarmsList as they were, and the empty
                // view covers the case where they are also empty.
                if ((loaded != null) && (!loaded.isEmpty())) {
                    alarms = loaded;
                    int itemCount = alarms.size();
                    List<Object> shown = new ArrayList<>();
                    // Display texts are built off the UI thread in alarm order, e.g. three alarms
                    // give three capitalized rows at positions 0 to 2.
                    for (int c = 0; c < itemCount; c++) {
                        shown.add(Utils.capitalizeSentences(alarms.get(c).getDescription()));
                    }
                    // The swap happens on the main thread, so the adapter never sees a half-filled
                    // list.
                    handler.post(() -> {
                        alarmsList.clear();
                        alarmsList.addAll(shown);
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    });
                }
            } catch (Exception e) {
                e.fillInStackTrace();
                Utils.writeLog("Alarms (loadAlarms(doInBackground)): " + e.getMessage(), false);
            }
            // Posted after the list swap on the same main-looper handler, so it runs after
            // alarmsList is filled; it also runs after a failed or empty load, replacing the
            // layout manager and adapter, setting the "no alarms" empty view, stopping the refresh
            // spinner and closing the progress dialog.
            handler.post(() -> runOnUiThread(() -> {
                layoutManager = new LinearLayoutManager(Alarms.this);
                binding.alarmList.setHasFixedSize(false);
                binding.alarmList.setLayoutManager(layoutManager);
                adapter = new RecyclerGenericListAdapter(this, getApplicationContext(), alarmsList);
                binding.emptyAlarms.emptyText.setText(getResources().getString(R.string.alarmsNo));
                binding.alarmList.setEmptyView(binding.emptyAlarms.listEmpty);
                binding.alarmList.setAdapter(adapter);
                binding.alarmRefreshLayout.setRefreshing(false);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }));
        });
    }

    /**
     * posicion is the tapped row, used as an index into alarms, which stays aligned with the shown
     * rows.
     */
    private void sendAlarm(final int posicion) {
        runOnUiThread(() -> {
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.alarmsSend), Alarms.this).build();
            if (dialog != null) {
                dialog.show();
            }
        });

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            //send alarm
            Core.sendNotification(new VoTrack(alarms.get(posicion).getIdReg(),
                    Utils.getDateTime(true), "A",
                    sessionManager.getServiceID(), sessionManager.getPhoneID(),
                    String.valueOf(GeoLocationManager.getInstance().getCurrentLatitude()),
                    String.valueOf(GeoLocationManager.getInstance().getCurrentLongitude()),
                    alarms.get(posicion).getDescription(),
                    alarms.get(posicion).getIncidenceCode(),
                    personTag,
                    GeoLocationManager.getInstance().getCurrentProvider(),
                    String.valueOf(GeoLocationManager.getInstance().getCurrentAccuracy()),
                    "",
                    sessionManager.getAppVersion(),
                    sessionManager.getDeviceVersion(),
                    sessionManager.getLanguage(),
                    sessionManager.getIdCountry(), ""),
                    getApplicationContext());
            // Runs once sendNotification returns: closes the dialog, re-enables taps and finishes
            // the activity after each send.
            handler.post(() -> runOnUiThread(() -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (callingActivity.equals("main")) {
                    Core.showMessage(Alarms.this, "A", 0);
                }
                binding.alarmList.suppressLayout(false);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }));
        });
    }

    private void clickButtons() {
        binding.backAlarms.toolbarBackSimpleIcon.setOnClickListener(v -> {
                    finish();
                    overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                }
        );

        //Call the Emergency telephone
        binding.alarmCallEmergency.setOnClickListener(v -> {
            String number = sessionManager.getEmergencyPhone();
            if (number == null || number.isEmpty()) {
                Dialogs.showMaterialDialog(getString(R.string.alarmsNoPhoneMessage), getString(R.string.alarmsCallTitle), (dialog, which) -> dialog.dismiss(), false, Alarms.this);
            } else {
                Dialogs.showMaterialDialog(getString(R.string.alarmsCallMessage), getString(R.string.alarmsCallTitle), (dialog, which) -> {
                    // Without CALL_PHONE the permission is requested with code 1234 and the dialog
                    // is not dismissed on that path; with it, the call starts at once.
                    if (ContextCompat.checkSelfPermission(Alarms.this, Manifest.permission.CALL_PHONE) !=
                            PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(Alarms.this, new String[]{Manifest.permission.CALL_PHONE}, 1234);
                    } else {
                        // ACTION_CALL places the call directly rather than opening the dialer;
                        // FLAG_ACTIVITY_NEW_TASK is set on the intent.
                        Uri u = Uri.parse("tel://" + number);
                        Intent i = new Intent(Intent.ACTION_CALL, u);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                        startActivity(i);
                        dialog.dismiss();
                    }
                }, true, Alarms.this);
            }
        });

        //Show Help
        binding.alarmHelp.setOnClickListener(v -> {
            // Opens the help screen with the alarms info text and folds the floating menu without
            // animation.
            Intent help = new Intent(Alarms.this, Help.class);
            help.putExtra("infoText", getResources().getString(R.string.infoAlarms));
            startActivity(help);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            binding.alarmFabButton.close(false);
        });

        //Turn on the light
        binding.alarmLight.setOnClickListener(v -> {
            // The light is handed to CoreLib with this activity, and the menu is then folded
            // without animation.
            CoreLib.flashLightCamera(Alarms.this);
            binding.alarmFabButton.close(false);
        });
    }
}
