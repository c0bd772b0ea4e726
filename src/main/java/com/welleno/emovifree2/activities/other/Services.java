/*
 * Lists the services for one chosen day and lets the user start one. The day is kept as three
 * strings, filled from Utils on creation or from the date picker, and every change reloads the
 * list. loadServiceList queries the server on a background executor, copies the items into
 * serviceListSh on the main thread, then rebuilds the RecyclerView adapter over that list. Tapping
 * an item either warns that a service is already active or, after confirmation, opens the NFC
 * identification screen that matches the entry type stored at login.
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
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.identification.IdUserNFC;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.adapters.RecyclerServicesListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.ServicesBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.response.ResponseServices;
import com.welleno.emovifreelib.modelRecieve.vo.VoServices;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Services extends AppCompatActivity implements CalendarDatePickerDialogFragment.OnDateSetListener,
        RecyclerViewBaseClickListener {

    /** LAYOUT VIEW */
    private ServicesBinding binding;

    /** SESSION MANAGER */
    protected PreferencesManager sessionManager = PreferencesManager.getInstance();

    /** VARIABLES */
    private MaterialDialog dialog = null;
    /**
     * Recreated at the end of every load and null until the first load finishes, which is why the
     * success branch checks it before notifying.
     */
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Day, month and year are kept as unpadded strings and sent as the dia, mes and cal query
     * parameters; the month is 1-based.
     */
    private String dayF;
    private String monthF;
    private String yearF;

    /** LISTS */
    private final List<VoServices> serviceListSh = new ArrayList<>();

    /** STATES */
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
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The progress dialog is dismissed on leaving so it is not left attached to a window that
        // is going away.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        // Back first closes an open floating action menu, and only leaves the screen when the menu
        // is already closed.
        if (binding.servicesFabButton.isOpened()){
            binding.servicesFabButton.close(true);
        }else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /** CALL BACK */
    /**
     * Returns the date set.
     * @param calendarDatePickerDialog - The fragment in question.
     * @param year                     - The year as 4-digit.
     * @param month                    - The month.
     * @param day                      - The day.
     */
    @Override
    public void onDateSet(CalendarDatePickerDialogFragment calendarDatePickerDialog, int year, int month, int day) {
        this.yearF = String.valueOf(year);
        // The picker's month is 0-based, so picking the first month yields "1"; no part of the
        // date is zero-padded.
        this.monthF = String.valueOf(month + 1);
        this.dayF = String.valueOf(day);
        String date = this.dayF + "/" + this.monthF + "/" + this.yearF;
        binding.servicesDate.setText(date);
        // Every date change triggers a new server load with the updated fields.
        loadServiceList();
    }

    @Override
    public void recyclerViewObsClicked(int position) {
        String titulo = getString(R.string.obsTitle);
        // Position indexes serviceListSh directly, the same list the adapter displays.
        String content = serviceListSh.get(position).getObservations();
        Dialogs.showMaterialDialog(content, titulo, (dialog, which) -> dialog.dismiss(), false, this);
    }

    /** CALL BACK */
    @Override
    public void recyclerViewItemClicked(int position) {
        String servCod = sessionManager.getServiceID();
        // A stored service ID means a service is already active; the dialog then only informs, and
        // its button does nothing.
        if (servCod != null && !servCod.isEmpty()) {
            String mensaje = getString(R.string.servicesAlreadyIni);
            String titulo = getString(R.string.servicesTitulo);
            Dialogs.showMaterialDialog(mensaje, titulo,(dialog, which) -> {
            }, false, this);
        } else {
            String mensaje = getString(R.string.servicesIni);
            String titulo = getString(R.string.servicesTitulo);
            Dialogs.showMaterialDialog(mensaje, titulo,(dialog, which) -> {
                // The confirm button sets automatic login for routes to "1" before handing over to
                // identification.
                sessionManager.setAutomaticLoginRoutes("1");
                Intent servicesAct;
                // Entry type "Persona", set for user login in IniApp, leads to service
                // identification with the tapped item's manual service ID as serviceTag. Any other
                // entry type goes to user identification without a tag.
                if (sessionManager.getEntryType().equals("Persona")) {
                    servicesAct = new Intent(Services.this, IdServiceNFC.class);
                    servicesAct.putExtra("tipoNotificacion", "ENT");
                    servicesAct.putExtra("isLogin", "S");
                    servicesAct.putExtra("serviceTag", serviceListSh.get(position).getServiceIdManual());
                } else {
                    servicesAct = new Intent(Services.this, IdUserNFC.class);
                    servicesAct.putExtra("tipoNotificacion", "ENT");
                    servicesAct.putExtra("isLogin", "S");
                }
                startActivity(servicesAct);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Finished so that returning from identification does not come back to this list.
                finish();
            }, true, this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ServicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigApp.googleAnalyticsScreen("Services");

        // The context must be set before refillData and the load read user and session values from
        // the preferences.
        this.sessionManager.setContext(getApplicationContext());
        showToolbar();
        clickButtons();
        // refillData has to run before refreshContent, because the request URL is built from dayF,
        // monthF and yearF.
        refillData();

        binding.servicesRefreshLayout.setOnRefreshListener(this::refreshContent);
        binding.servicesRefreshLayout.setColorSchemeResources(R.color.color_primary_dark, R.color.color_primary,
                R.color.color_primary_dark);
        refreshContent();
    }

    private void showToolbar() {
        try {
            binding.backServices.toolbarBackSimpleTitle.setText(getResources().getString(R.string.servicesTitulo));
        } catch (Exception ex) {
            Utils.writeLog("Services (title): " + ex.getMessage(), false);
            // If the title cannot be set, the failure is logged and the title is blanked.
            binding.backServices.toolbarBackSimpleTitle.setText("");
        }
    }

    private void refillData(){
        try {
            // Each part is filled only when it is missing, so a date already chosen is kept.
            if(this.yearF == null || this.yearF.isEmpty()) {
                this.yearF = Utils.getCal();
            }
            if(this.monthF == null || this.monthF.isEmpty()) {
                this.monthF = Utils.getMes();
            }
            if(this.dayF == null || this.dayF.isEmpty()) {
                this.dayF = Utils.getDia();
            }
            String date = this.dayF + "/" + this.monthF + "/" + this.yearF;
            binding.servicesDate.setText(date);

            binding.servicesUserName.setText(this.sessionManager.getUserName());
            binding.servicesUserDeleg.setText(this.sessionManager.getVssperDeleg());
            binding.servicesUserCode.setText(this.sessionManager.getVssperCod());
        }catch (Exception refillException){
            refillException.fillInStackTrace();
        }
    }

    private void refreshContent() {
        try {
            loadServiceList();
        }catch (Exception ex){
            ex.fillInStackTrace();
        }
    }

    private void loadServiceList() {
        // The refresh indicator and the progress dialog are both turned off in the final block
        // posted by the worker, whether the request succeeded, failed or threw.
        binding.servicesRefreshLayout.setRefreshing(true);
        runOnUiThread(() -> {
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.loading), Services.this).build();
            if (dialog != null) {
                dialog.show();
            }
        });
        // A new single-thread executor is created on each load. The request runs off the main
        // thread, and every UI change is posted back through the main-looper handler.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                // The query string carries the three date parts plus the user's delegation and
                // person codes from the preferences.
                String requestURL = sessionManager.getTargetUrl() + "/restsat/api/pemf/v1/services";
                requestURL = requestURL + "?cal=" + this.yearF;
                requestURL = requestURL + "&mes=" + this.monthF;
                requestURL = requestURL + "&dia=" + this.dayF;
                requestURL = requestURL + "&codDelegacionUsuario="+ this.sessionManager.getVssperDeleg();
                requestURL = requestURL + "&codPerson="+ this.sessionManager.getVssperCod();
                ServerResponse serverResponse = Requests.
                        getServices(requestURL, this.sessionManager.getCompany(), this.sessionManager.getOrganization(), "APP_CODE_PLACEHOLDER",
                                this.sessionManager.getToken(), this.sessionManager.getSession(), this.sessionManager.getLanguage(),
                                "20201124PEG");
                if (serverResponse.isSuccess()){
                    ResponseServices responseSer = new Gson().fromJson(serverResponse.getData(), ResponseServices.class);
                    // Items are copied on the worker thread; the shared list is only cleared and
                    // refilled inside the posted block on the main thread.
                    List<VoServices> items = new ArrayList<>(responseSer.getItems());
                    handler.post(() -> {
                        serviceListSh.clear();
                        serviceListSh.addAll(items);
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    });
                }else {
                    // An unsuccessful response leaves the previous list in place and shows the
                    // connection error in a snackbar.
                    handler.post(() -> Snackbar.make(binding.servicesLayout, getResources().getString(R.string.selectEntryAppErrorConnection), Snackbar.LENGTH_LONG).show());
                }
            } catch (Exception ex) {
                // Exceptions are swallowed, but the final block below is still posted, so the
                // spinner and dialog are cleared.
                ex.fillInStackTrace();
            }
            // Posted after the success block on the same handler, so it runs after the list is
            // refilled. It builds a new layout manager and adapter over serviceListSh on every
            // load.
            handler.post(() -> {
                layoutManager = new LinearLayoutManager(Services.this);
                binding.servicesList.setHasFixedSize(false);
                binding.servicesList.setLayoutManager(layoutManager);
                adapter = new RecyclerServicesListAdapter(Services.this, getApplicationContext(), serviceListSh);
                binding.servicesList.setEmptyView(binding.emptyServices.listEmpty);
                binding.servicesList.setAdapter(adapter);
                binding.servicesRefreshLayout.setRefreshing(false);
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
        });
    }

    private void clickButtons() {
        // The date picker starts weeks on Monday and reports back to onDateSet, which reloads the
        // list.
        binding.servicesDateAdd.setOnClickListener((v) ->
                new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(Services.this)
                        .setFirstDayOfWeek(Calendar.MONDAY)
                            .setDoneText(getResources().getString(R.string.accept))
                                .setCancelText(getResources().getString(R.string.accelerometerCancel))
                                    .show(getSupportFragmentManager(), "fragment_date_picker_name"));

        // The toolbar back icon finishes with the same slide animation as the back key.
        binding.backServices.toolbarBackSimpleIcon.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });

        binding.servicesHelp.setOnClickListener(v -> {
            // The help screen receives the jobs-list info text as the infoText extra.
            Intent servicesHelpAct = new Intent(Services.this, Help.class);
            servicesHelpAct.putExtra("infoText", getResources().getString(R.string.infoJobsList));
            startActivity(servicesHelpAct);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
        });

        binding.servicesLight.setOnClickListener(v -> {
            // Calls CoreLib.flashLightCamera and then closes the floating action menu.
            CoreLib.flashLightCamera(this);
            binding.servicesFabButton.close(false);
        });
    }
}
