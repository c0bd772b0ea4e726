/*
 * Shows one person's work register entries in a list, filtered by a "since" and a "to" date. Those
 * dates are kept as six string fields and shown as dd/mm/yyyy labels. On create, the labels are
 * filled with today's date and a default range is loaded. Each later load, whether from a picked
 * date or a confirmed swipe refresh, goes through loadWorkRegister. That method runs the server
 * request on a background thread and posts the list rebuild back to the main thread. onDateSet
 * rejects a range that Utils.compareTwoDates flags, and otherwise stores the new date and reloads.
 */
package com.welleno.emovifree2.activities.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.adapters.RecyclerTracksHistoryListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.TracksHistoryBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseEmptyListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VoResponseWorkRegister;
import com.welleno.emovifreelib.modelRecieve.vo.VoWorkRegister;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TracksHistory extends AppCompatActivity implements CalendarDatePickerDialogFragment.OnDateSetListener, RecyclerViewBaseEmptyListener {

    private TracksHistoryBinding binding;

    /**
     * Shared preferences singleton that supplies the server URL, the company, delegation and
     * person codes, and the session values used to build each request.
     */
    protected PreferencesManager sessionManager = PreferencesManager.getInstance();
    /**
     * Final list handed to every adapter instance; it is only cleared and refilled, and only from
     * a main-thread post.
     */
    private final List<VoWorkRegister> workRegisterList = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    /**
     * Progress dialog of the most recent load; each call to loadWorkRegister replaces it, so
     * onPause and the load callback dismiss only the latest one.
     */
    private MaterialDialog dialog = null;

    /**
     * Parts of the "since" date; null until refillFilterData or onDateSet sets them, after which
     * month and day are two-digit strings.
     */
    private String yearFilterSince = null;
    private String monthFilterSince = null;
    private String dayFilterSince = null;

    /**
     * Parts of the "to" date, with the same lifecycle and padding as the "since" fields.
     */
    private String yearFilterTo = null;
    private String monthFilterTo = null;
    private String dayFilterTo = null;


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
        Core.checkIniData(this.getApplicationContext());
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any progress dialog still showing when the activity leaves the foreground, so
        // it does not outlive the visible screen.
        if (this.dialog != null) this.dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // With the floating action menu expanded, back only collapses it; a second back leaves the
        // screen with the slide-out animation.
        if (binding.trackHistoryFabButton.isOpened()) {
            binding.trackHistoryFabButton.close(true);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = TracksHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ConfigApp.googleAnalyticsScreen("Work Register");

        // show elements
        showToolbar();

        // buttons onClick
        clickButtons();

        // showing data
        refillFilterData();
        // Empty strings make loadWorkRegister fall back to the range from Utils.getRangeDateTime,
        // not to the dates just written into the labels.
        loadWorkRegister("", "");

        // swipe refresh layout
        binding.trackHistoryRefreshLayout.setOnRefreshListener(this::refreshContent);
        binding.trackHistoryRefreshLayout.setColorSchemeResources(R.color.color_primary_dark, R.color.color_primary, R.color.color_primary_dark);
    }

    private void showToolbar() {
        // title
        try {
            // A failure while reading the title string is logged through Utils.writeLog and leaves
            // a blank title rather than crashing onCreate.
            binding.backTrackHistory.toolbarBackSimpleTitle.setText(getResources().getString(R.string.workRegisterTitle));
        } catch (Exception e) {
            Utils.writeLog("Work Register (title): " + e.getMessage(), false);
            binding.backTrackHistory.toolbarBackSimpleTitle.setText("");
        }
    }

    /**
     * Fills only the filter fields that are null or empty, using Utils.getCal, getMes and getDia,
     * so dates already picked survive a call.
     */
    private void refillFilterData() {
        try {
            if (yearFilterSince == null || yearFilterSince.isEmpty()) {
                yearFilterSince = Utils.getCal();
            }
            if (monthFilterSince == null || monthFilterSince.isEmpty()) {
                monthFilterSince = Utils.getMes();
            }
            if (dayFilterSince == null || dayFilterSince.isEmpty()) {
                dayFilterSince = Utils.getDia();
            }
            // The label is built day first, for example "05/02/" followed by the year, while
            // requests use a year-first form.
            String fsince = dayFilterSince + "/" + monthFilterSince + "/" + yearFilterSince;
            binding.trackHistoryFilterSinceDate.setText(fsince);

            if (yearFilterTo == null || yearFilterTo.isEmpty()) {
                yearFilterTo = Utils.getCal();
            }
            if (monthFilterTo == null || monthFilterTo.isEmpty()) {
                monthFilterTo = Utils.getMes();
            }
            if (dayFilterTo == null || dayFilterTo.isEmpty()) {
                dayFilterTo = Utils.getDia();
            }
            String fto = dayFilterTo + "/" + monthFilterTo + "/" + yearFilterTo;
            binding.trackHistoryFilterToDate.setText(fto);
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    /**
     * The swipe gesture does not reload directly; it asks for confirmation, and only the positive
     * action resets both filters and reloads.
     */
    private void refreshContent() {
        try {
            Dialogs.showMaterialDialog(getString(R.string.workRegisterRefreshQuestion), getString(R.string.workRegisterRefreshTitle),
                    (dialog, which) -> {
                        // Nulling all six fields lets refillFilterData replace every part with
                        // today's values.
                        yearFilterSince = null;
                        monthFilterSince = null;
                        dayFilterSince = null;
                        yearFilterTo = null;
                        monthFilterTo = null;
                        dayFilterTo = null;
                        refillFilterData();
                        loadWorkRegister("", "");
                    }, true, this);
            // The spinner is stopped right away because the confirmation dialog, not the swipe,
            // decides whether a load happens.
            binding.trackHistoryRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.fillInStackTrace();
            binding.trackHistoryRefreshLayout.setRefreshing(false);
        }
    }


    // load the track history
    private void loadWorkRegister(String dinicio, String dfin) {
        // The shared list is replaced on the UI thread when the request ends, so a failed or
        // unparsable response leaves an empty list and the empty view appears.

        if (dinicio == null || dinicio.isEmpty()) {
            // Empty or null bounds are replaced independently, so a caller may pass one bound and
            // let the other default.
            dinicio = Utils.getRangeDateTime(true, true);
        }
        if (dfin == null || dfin.isEmpty()) {
            dfin = Utils.getRangeDateTime(true, false);
        }

        // The progress dialog is shown before the background work starts and is dismissed in the
        // final main-thread post, whatever the outcome.
        dialog = Dialogs.showDialogProgress(getResources().getString(R.string.workRegisterLoading), this).build();
        if (this.dialog != null) {
            this.dialog.show();
        }

        // async call to do requests to the server
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Handler on the main looper, so every Snackbar and the list rebuild run on the UI thread.
        // Posts from the worker run in the order they were made, so an error Snackbar is queued
        // before the list refresh.
        Handler handler = new Handler(Looper.getMainLooper());
        String finalDinicio = dinicio;
        String finalDfin = dfin;
        // Filled only on the worker thread; the main thread reads it only inside the last post,
        // after the worker has finished adding to it.
        List<VoWorkRegister> loadedList = new ArrayList<>();
        executor.execute(() -> {
            //Background work here
            try {
                // The query carries the preference codes and both bounds, with
                // order=FECHA_JORNADA_MARCAJE desc and nosession=1, followed by the session
                // credentials and language from the preferences.
                ServerResponse response = Requests.getWorkRegister(sessionManager.getTargetUrl() +
                                "/restsat/api/pers/v2/registros-jornada?codEmpresa=" + sessionManager.getVssperEmp() +
                                "&codDeleg=" +
                                sessionManager.getVssperDeleg() + "&codPer=" + sessionManager.getVssperCod() + "&fechaDesde=" +
                                finalDinicio + "&fechaHasta=" +
                                finalDfin + "&order=FECHA_JORNADA_MARCAJE desc&nosession=1",
                        sessionManager.getCompany(),
                        sessionManager.getOrganization(),
                        "YOUR_API_KEY",
                        sessionManager.getToken(),
                        sessionManager.getSession(),
                        sessionManager.getLanguage(),
                        "20201124PEG");

                // On success the response data is parsed as JSON; on failure the server's error
                // message is shown, or a generic connection message when it is null or empty.
                if (response.isSuccess()) {
                    try {
                        // A parse failure, or a null result that throws here, is caught just below
                        // and reported with the generic connection Snackbar.
                        VoResponseWorkRegister workRegisters = new Gson().fromJson(response.getData(), VoResponseWorkRegister.class);
                        loadedList.addAll(workRegisters.getItems());
                    } catch (Exception e) {
                        e.fillInStackTrace();
                        handler.post(() -> Snackbar.make(binding.trackHistoryMainLayout, getResources().getString(R.string.selectEntryAppErrorConnection), Snackbar.LENGTH_LONG).show());
                    }

                } else {
                    // Copied into a local before posting, so the lambda captures a value read on
                    // the worker thread.
                    String errorText = response.getErrorMessage();
                    handler.post(() -> {
                        Snackbar error;
                        if (errorText == null || errorText.isEmpty()) {
                            error = Snackbar.make(binding.trackHistoryMainLayout, getResources().getString(R.string.selectEntryAppErrorConnection), Snackbar.LENGTH_LONG);
                        } else {
                            error = Snackbar.make(binding.trackHistoryMainLayout, errorText, Snackbar.LENGTH_LONG);
                        }
                        error.show();
                    });
                }
            } catch (Exception e) {
                e.fillInStackTrace();
                handler.post(() -> Snackbar.make(binding.trackHistoryMainLayout, getResources().getString(R.string.selectEntryAppErrorConnection), Snackbar.LENGTH_LONG).show());
            }

            // Always posted, even after an error, so the progress dialog is dismissed and the list
            // is rebuilt from whatever loadedList holds.
            handler.post(() -> {
                //UI Thread work here
                workRegisterList.clear();
                workRegisterList.addAll(loadedList);
                // A fresh layout manager is created on every load; RecyclerView accepts a new one
                // each time setLayoutManager is called.
                layoutManager = new LinearLayoutManager(this);
                binding.trackHistoryList.setHasFixedSize(false);
                binding.trackHistoryList.setLayoutManager(layoutManager);

                // A new adapter is built on each load around the same list instance, refilled
                // here on the UI thread.
                adapter = new RecyclerTracksHistoryListAdapter(this, workRegisterList);

                binding.emptyTrackHistory.emptyText.setText(getResources().getString(R.string.workRegisterEmpty));
                // The empty view is registered before the adapter is set, so an empty result shows
                // the workRegisterEmpty text.
                binding.trackHistoryList.setEmptyView(binding.emptyTrackHistory.listEmpty);
                binding.trackHistoryList.setAdapter(adapter);

                // progress indicator
                binding.trackHistoryRefreshLayout.setRefreshing(false);
                if (this.dialog != null) {
                    this.dialog.dismiss();
                }
            });
        });
    }

    // button click events
    private void clickButtons() {
        // The two date buttons differ only in the fragment tag. onDateSet uses that tag to tell
        // which bound was picked, so the tags must match the strings it compares.
        binding.trackHistoryFilterSinceAdd.setOnClickListener(v -> {
            CalendarDatePickerDialogFragment fragment = new CalendarDatePickerDialogFragment();
            fragment.setOnDateSetListener(this);
            fragment.setFirstDayOfWeek(Calendar.MONDAY);
            fragment.setDoneText(getResources().getString(R.string.accept));
            fragment.setCancelText(getResources().getString(R.string.accelerometerCancel));
            fragment.show(getSupportFragmentManager(), "filter_since_work_register");
        });

        binding.trackHistoryFilterToAdd.setOnClickListener(v -> {
            CalendarDatePickerDialogFragment fragment = new CalendarDatePickerDialogFragment();
            fragment.setOnDateSetListener(this);
            fragment.setFirstDayOfWeek(Calendar.MONDAY);
            fragment.setDoneText(getResources().getString(R.string.accept));
            fragment.setCancelText(getResources().getString(R.string.accelerometerCancel));
            fragment.show(getSupportFragmentManager(), "filter_to_work_register");
        });

        // Opens the help screen with this screen's info text and collapses the floating menu so it
        // is closed on return.
        binding.trackHistoryHelp.setOnClickListener(v -> {
            Intent help = new Intent(this, Help.class);
            help.putExtra("infoText", getResources().getString(R.string.infoTrackHistory));
            startActivity(help);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            binding.trackHistoryFabButton.close(false);
        });

        // Toggles the camera flashlight through CoreLib and collapses the floating menu.
        binding.trackHistoryLight.setOnClickListener(v -> {
            // light on or off
            CoreLib.flashLightCamera(this);
            binding.trackHistoryFabButton.close(false);
        });

        // The toolbar back icon finishes the activity directly, so an open floating menu is not
        // collapsed first as it is in onBackPressed.
        binding.backTrackHistory.toolbarBackSimpleIcon.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });

    }

    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
        // A fragment without a tag is ignored. The two tag checks are independent ifs, and each
        // tag matches only one of them.
        if (dialog.getTag() != null) {
            if (dialog.getTag().equals("filter_since_work_register")) {
                // The picker month is zero-based, so a month value of 1 becomes 2 here.
                int monthOneBased = monthOfYear + 1;
                // Built from raw ints, so day 5 of month 2 gives "<year>-2-5 00:00:00". The stored
                // "to" parts are already padded, as in "<year>-03-09 23:59:59".
                String dinicio = year + "-" + monthOneBased + "-" + dayOfMonth + " 00:00:00";
                String dfin = yearFilterTo + "-" + monthFilterTo + "-" + dayFilterTo + " 23:59:59";
                // When compareTwoDates returns true, only a warning dialog appears; the filter
                // fields, labels and list keep their previous values.
                boolean err = Utils.compareTwoDates(dinicio, dfin);
                if (err) {
                    Dialogs.showMaterialDialog(getString(R.string.issuesHistoryFechaFinSuperiorFechaInicio), getString(R.string.issuesHistoryAttention),
                            (dialog1, which) -> dialog1.dismiss(), false, this);
                } else {
                    yearFilterSince = String.valueOf(year);
                    monthFilterSince = String.valueOf(monthOneBased);
                    dayFilterSince = String.valueOf(dayOfMonth);
                    // Pads single-digit parts to two characters, so "2" becomes "02" and "5"
                    // becomes "05", which keeps the labels and later request strings fixed-width.
                    if (Integer.parseInt(monthFilterSince) < 10) {
                        monthFilterSince = "0" + monthFilterSince;
                    }
                    if (Integer.parseInt(dayFilterSince) < 10) {
                        dayFilterSince = "0" + dayFilterSince;
                    }
                    String sinceText = dayFilterSince + "/" + monthFilterSince + "/" + yearFilterSince;
                    binding.trackHistoryFilterSinceDate.setText(sinceText);
                    // Both bounds are non-empty here, so loadWorkRegister sends them as given
                    // instead of using its defaults.
                    loadWorkRegister(dinicio, dfin);
                }
            }
            if (dialog.getTag().equals("filter_to_work_register")) {
                int monthOneBased = monthOfYear + 1;
                // The "since" bound comes from the stored padded fields, starting at midnight. The
                // picked "to" date is unpadded and runs to 23:59:59, so the whole end day is
                // included.
                String dinicio = yearFilterSince + "-" + monthFilterSince + "-" + dayFilterSince + " 00:00:00";
                String dfin = year + "-" + monthOneBased + "-" + dayOfMonth + " 23:59:59";
                boolean err = Utils.compareTwoDates(dinicio, dfin);
                if (err) {
                    Dialogs.showMaterialDialog(getString(R.string.issuesHistoryFechaFinSuperiorFechaInicio), getString(R.string.issuesHistoryAttention),
                            (dialog1, which) -> dialog1.dismiss(), false, this);
                } else {
                    // Stored only after the check passes, so a rejected "to" date leaves the
                    // previous one in place for later "since" comparisons.
                    yearFilterTo = String.valueOf(year);
                    monthFilterTo = String.valueOf(monthOneBased);
                    dayFilterTo = String.valueOf(dayOfMonth);
                    if (Integer.parseInt(monthFilterTo) < 10) {
                        monthFilterTo = "0" + monthFilterTo;
                    }
                    if (Integer.parseInt(dayFilterTo) < 10) {
                        dayFilterTo = "0" + dayFilterTo;
                    }
                    String toText = dayFilterTo + "/" + monthFilterTo + "/" + yearFilterTo;
                    binding.trackHistoryFilterToDate.setText(toText);
                    // Reloads with the validated range; the "since" label already matches the
                    // stored fields, so only the "to" label changes.
                    loadWorkRegister(dinicio, dfin);
                }
            }
        }
    }

}
