/*
 * Shows the routes the server returns for one person, date and past/future filter, and hands the
 * tapped route on to RouteMain. onCreate works out whose routes to ask for from the entry type
 * stored in PreferencesManager. It then fills the date fields and calls loadRoutesList, which the
 * date picker and swipe-to-refresh call again later. Each successful load hands the reply to
 * Core.changeServiceJSON, reads the routes back from the VoService singleton and swaps them into
 * routesList on the main thread. A tap reads the route from VoService again by position, so the
 * row order must match the last load that parsed.
 */
package com.welleno.emovifree2.activities.routes;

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
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.adapters.RecyclerRoutesListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.RouteOtherListBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.services.ServiceDeadMan;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VoRouteDefinition;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lists routes of a person for a chosen date and filter, and opens the selected one in RouteMain.
 * Date fields start as today's date and are replaced by the picker; each load runs on a shared
 * single-thread executor and posts the result back to the main looper.
 */
public class RouteOtherList extends AppCompatActivity implements CalendarDatePickerDialogFragment.OnDateSetListener, RecyclerViewBaseClickListener {

    /**
     * View binding inflated in onCreate; every view access in this class goes through it, so none
     * of it may run before onCreate.
     */
    private RouteOtherListBinding dBinding;

    /**
     * Process-wide preferences singleton; onCreate gives it the application context before any
     * getter is read.
     */
    private final PreferencesManager sessionManager = PreferencesManager.getInstance();

    /**
     * Query date kept as plain strings with a 1-based month and no zero padding; they go straight
     * into the cal, mes and dia parameters.
     */
    private String yearF, monthF, dayF;

    /**
     * personCompany, personDelegation and personCode are assigned only on the Servicio path of
     * onCreate, and personCode only when the user lookup succeeds; the non-Persona query uses them
     * as they stand.
     */
    private String personTag = "", personCompany, personDelegation, personCode;

    /**
     * Sent unchanged as the filterType query parameter; only the values P and F also change the
     * date field's label.
     */
    private String filterType;

    //del RecyclerView
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Backing list handed to every adapter built here; it is only cleared and refilled on the main
     * thread, so the adapter never sees a half-built list.
     */
    private final List routesList = new ArrayList();
    /**
     * Gets the service description of each loaded route, appended from the executor thread on
     * every successful load.
     */
    private final List routesListName = new ArrayList();

    /**
     * Routes read back from VoService after the last successful parse; may be null when VoService
     * holds none.
     */
    private ArrayList<VoRouteDefinition> routes = new ArrayList<>();

    /**
     * Progress dialog on screen now; each load or tap replaces it, and onPause dismisses whichever
     * one is current.
     */
    private MaterialDialog dialog = null;

    /**
     * Shut down in onDestroy; tasks already queued still run to the end, but new loads are then
     * rejected.
     */
    private final ExecutorService routesExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart(){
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
        if(dialog!=null)dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        routesExecutor.shutdown();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dBinding = RouteOtherListBinding.inflate(getLayoutInflater());
        setContentView(dBinding.getRoot());
        //google analytics
        ConfigApp.googleAnalyticsScreen("Routes Other List");

        //preferences
        sessionManager.setContext(getApplicationContext());

        // With no extras, personTag stays empty, filterType stays null and the date field keeps
        // its layout text.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            //Persona, Servicio, Test
            if (sessionManager.getEntryType().equals("Persona")) personTag = sessionManager.getUserID();
            else personTag = extras.getString("personTag");

            // For the Servicio entry type the user lookup runs right here, so the rest of onCreate
            // waits for it; the query asks for the user whose tag is personTag, with empty pin and
            // password.
            if (sessionManager.getEntryType().equals("Servicio")) {
                //recupero datos si es desde Persona > Servicio (Calendario)
                //QR de usuario final, -> datos de servicio formato persona
                String query = sessionManager.getTargetUrl()
                        +"/restsat/api/pemf/v1/users?pin=&password=&tag=" + personTag;

                ServerResponse responseLogin = Requests.getUserData(query, sessionManager.getCompany(), sessionManager.getOrganization(), "YOUR_API_KEY", sessionManager.getToken(), sessionManager.getSession(), sessionManager.getLanguage(), "20201124PEG");

                // On success the three ids come from the reply's vssperEmp, vssperDeleg and
                // vssperCod fields; on failure company and delegation fall back to the session and
                // VoService, and personCode stays unset.
                if (responseLogin.isSuccess()) {
                    personCompany = Utils.getJSONValue(responseLogin.getData(), "vssperEmp");
                    personDelegation = Utils.getJSONValue(responseLogin.getData(), "vssperDeleg");
                    personCode = Utils.getJSONValue(responseLogin.getData(), "vssperCod");
                } else {
                    personCompany = sessionManager.getCompany();
                    personDelegation = VoService.getInstance().getDelegation();
                }
            }

            //Pasado, futuro
            filterType = extras.getString("filterType");

            // Only the label changes; the date field shows Past or Future until a date is picked,
            // after which onDateSet overwrites it.
            if (filterType != null && !filterType.isEmpty()) {
                if (filterType.equals("P")) dBinding.routeOtherListMainsDate.setText(getString(R.string.routesListPasado));
                if (filterType.equals("F")) dBinding.routeOtherListMainsDate.setText(getString(R.string.routesListFuturo));
            }
        }

        //toolbar
        showToolbar();

        //main buttons
        clickButtons();

        //rellenar datos Fecha
        refillData();

        // fetches json data from server
        loadRoutesList();

        //swipeRefresh
        dBinding.routeOtherListRefreshLayout.setOnRefreshListener(this::loadRoutesList);
        // The refresh listener reruns loadRoutesList with the current date and filter, and that
        // load turns the spinner off when it ends.
        dBinding.routeOtherListRefreshLayout.setColorSchemeResources(R.color.color_primary_dark, R.color.color_primary, R.color.color_primary_dark);
    }

    @Override
    public void recyclerViewItemClicked(int position) {
        // The position goes on to loadSelectedRoute, which indexes the VoService route list rather
        // than routesList.
        loadSelectedRoute(position);
    }

    @Override
    public void recyclerViewObsClicked(int position) {
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open FAB menu; only a second press leaves the screen.
        if (dBinding.routeOtherListFabButton.isOpened()) {
            dBinding.routeOtherListFabButton.close(true);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    /**
     * display toolbar
     */
    private void showToolbar() {
        try
        {
            dBinding.backRouteOtherList.toolbarBackSimpleTitle.setText(getResources().getString(R.string.routesListTitulo));
        }catch (Exception ex)
        {
            // If the title resource cannot be read, the failure is logged and the title is left
            // blank.
            Utils.writeLog("RoutesOtherList (title): " + ex.getMessage(), false);
            dBinding.backRouteOtherList.toolbarBackSimpleTitle.setText("");
        }
    }

    /**
     * rellena la inrformacion en el campo fecha
     */
    private void refillData() {
        try {
            // Fills only fields that are null or empty, so a date chosen in onDateSet survives;
            // onCreate calls this before the first load, which reads all three.
            if (yearF == null || yearF.isEmpty()) yearF = Utils.getCal();

            if (monthF == null || monthF.isEmpty()) monthF = Utils.getMes();

            if (dayF == null || dayF.isEmpty()) dayF = Utils.getDia();

        }catch (Exception ex)
        {
            // Any failure is dropped here without a log entry.
            ex.fillInStackTrace();
        }
    }

    /**
     * DAte picker dialog listener
     * @param dialog calendar datepicker
     * @param year int
     * @param monthOfYear int
     * @param dayOfMonth int
     */
    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is 0-based, so day 5 with monthOfYear 2 and year Y gives dayF 5,
        // monthF 3 and the label 5/3/Y.
        yearF = String.valueOf(year);
        monthF = String.valueOf(monthOfYear + 1);
        dayF = String.valueOf(dayOfMonth);

        String date =  dayF + "/" + monthF + "/" + yearF;

        dBinding.routeOtherListMainsDate.setText(date);

        // Picking a date reloads straight away with the same filterType.
        loadRoutesList();
    }

    /**
     * set RoutesMain data
     */
    private void loadRoutesList() {

        // loadRoutesList is called on the main thread, so runOnUiThread runs this at once and the
        // dialog is up before the task is queued.
        runOnUiThread(() -> {
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.loading), this).build();

            if(dialog != null)
                dialog.show();
        });

        Handler handler = new Handler(Looper.getMainLooper());

        // All loads share one single-thread executor, so refreshes run one after another.
        routesExecutor.execute(() -> {

            //Background work here

            try
            {
                // The Persona entry type takes the person's ids from the session; any other type
                // uses the ids resolved in onCreate. The device and service ids come from the
                // session in both cases.
                String query;
                //Persona: datos de la sesión; si no, los del usuario recuperado por su personTag
                if(sessionManager.getEntryType().equals("Persona")) query = sessionManager.getTargetUrl()
                        + "/restsat/api/pemf/v2/routes?cal=" + yearF + "&mes=" + monthF + "&dia=" + dayF
                        + "&idPersona=" + sessionManager.getVssperCod() + "&idEmpPerso=" + sessionManager.getVssperEmp() + "&idDelegPerso=" + sessionManager.getVssperDeleg()
                        + "&idDispositivo=" + sessionManager.getPhoneID()
                        + "&idServicio=" + sessionManager.getServiceID()
                        + "&filterType=" + filterType ;
                else query = sessionManager.getTargetUrl()
                        + "/restsat/api/pemf/v2/routes?cal=" + yearF + "&mes=" + monthF + "&dia=" + dayF
                        + "&idPersona=" + personCode + "&idEmpPerso=" + personCompany + "&idDelegPerso=" + personDelegation
                        + "&idDispositivo=" + sessionManager.getPhoneID()
                        + "&idServicio=" + sessionManager.getServiceID()
                        + "&filterType=" + filterType ;

                // Blocking request on the executor thread; when the reply is not a success,
                // routesList keeps its old rows and no message is shown.
                ServerResponse routesResponse = Requests.getService(query,
                        sessionManager.getCompany(),
                        sessionManager.getOrganization(),
                        "YOUR_API_KEY",
                        sessionManager.getToken(),
                        sessionManager.getSession(),
                        sessionManager.getLanguage(),
                        "20201124PEG");

                if (routesResponse.isSuccess())
                {
                    try {
                        // Core.changeServiceJSON gets the reply with the key routes, and the
                        // routes are then read from the VoService singleton, which
                        // loadSelectedRoute reads as well.
                        Core.changeServiceJSON(routesResponse.getData(), "routes");
                        routes = VoService.getInstance().getRoutes();

                        // Rows are gathered off the main thread and swapped in only by the post
                        // below.
                        List newRows = new ArrayList();

                        // A null or empty route list leaves newRows empty, so the swap clears the
                        // list and the empty view shows.
                        if (routes != null && !routes.isEmpty()) {
                            int routeCount = routes.size();

                            for (int i = 0; i < routeCount; i++) {
                                newRows.add(routes.get(i));
                                routesListName.add(routes.get(i).getDescServicio());
                            }
                        }
                        handler.post(() -> { routesList.clear(); routesList.addAll(newRows); if (adapter != null) adapter.notifyDataSetChanged(); });
                    } catch (Exception ex) {
                        ex.fillInStackTrace();
                        // A parse failure shows a connection-error Snackbar; the rows from the
                        // previous load stay.
                        handler.post(() -> Snackbar.make(dBinding.routeOtherListFabButton, getResources().getString(R.string.selectEntryAppErrorConnection), Snackbar.LENGTH_LONG).show());
                    }
                }
            }catch (Exception ex)
            {
                ex.fillInStackTrace();
                // Failures while building or sending the request are only logged.
                Utils.writeLog("RoundList (loadRoundList(doInBackground)): "+ex.getMessage(), false);
            }

            // Runs whether the load worked or not. It is posted after the list swap to the same
            // main-looper handler, so the swap runs first, and then a new layout manager and
            // adapter are bound over routesList.
            handler.post(() -> runOnUiThread(() -> {
                layoutManager = new LinearLayoutManager(RouteOtherList.this);
                dBinding.routeOtherList.setHasFixedSize(false);
                dBinding.routeOtherList.setLayoutManager(layoutManager);

                adapter = new RecyclerRoutesListAdapter(RouteOtherList.this, getApplicationContext(), routesList);
                dBinding.emptyRouteOtherList.emptyText.setText(getResources().getString(R.string.routesListNoDefinido));
                // The empty view shows while routesList has no rows.
                dBinding.routeOtherList.setEmptyView(dBinding.emptyRouteOtherList.listEmpty);

                dBinding.routeOtherList.setAdapter(adapter);

                if(dialog != null) dialog.dismiss();

                // Ends both the pull-to-refresh spinner and the dialog.
                dBinding.routeOtherListRefreshLayout.setRefreshing(false);
            }));
        });
    }

    /**
     * Stores the tapped route in the session, stops ServiceDeadMan through CoreLib, then opens
     * RouteMain and closes this screen.
     */
    private void loadSelectedRoute(int position)
    {
        runOnUiThread(() -> {
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.loading), this).build();

            if(dialog != null)
                dialog.show();
        });

        // A fresh single-thread executor runs just this one task.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {

            //Background work here
            VoRouteDefinition selectedRoute = VoService.getInstance().getRoutes().get(position);
            // The chosen route goes into the session preferences before RouteMain starts.
            sessionManager.setCurrentRoute(selectedRoute);

            //finish SPM
            CoreLib.finishService(getApplicationContext(), ServiceDeadMan.class);

            handler.post(() -> runOnUiThread(() -> {

                //hide progress
                if(dialog != null)
                    dialog.dismiss();

                // RouteMain gets info=RouteList and the personTag; finish() drops this list from
                // the back stack.
                Intent i = new Intent(this, RouteMain.class);
                i.putExtra("info", "RouteList");
                i.putExtra("personTag", personTag);

                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                finish();
            }));
        });
    }

    /**
     * main activity buttons
     */
    private void clickButtons() {

        //date picker
        dBinding.routeOtherListMainsDate.setOnClickListener(v -> new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(this)
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setDoneText(getResources().getString(R.string.accept))
                .setCancelText(getResources().getString(R.string.accelerometerCancel))
                .show(getSupportFragmentManager(), "fragment_date_picker_name"));

        //help button
        dBinding.routeOtherListHelp.setOnClickListener(v -> {
            // The help screen gets the route-list help text; the FAB menu closes without
            // animation.
            Intent i = new Intent(this, Help.class);
            i.putExtra("infoText", getResources().getString(R.string.infoRouteList));
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            dBinding.routeOtherListFabButton.close(false);
        });

        //flash light
        dBinding.routeOtherListLight.setOnClickListener(v -> {
            // Toggles the camera flash through CoreLib, then closes the FAB menu.
            CoreLib.flashLightCamera(this);

            dBinding.routeOtherListFabButton.close(false);
        });

        dBinding.backRouteOtherList.toolbarBackSimpleIcon.setOnClickListener(v -> {
            // The toolbar back icon starts a new RouteList with personTag and then finishes,
            // unlike the system back, which only pops this screen.
            Intent i = new Intent(RouteOtherList.this, RouteList.class);
            i.putExtra("personTag", personTag);

            startActivity(i);
            setResult(RESULT_OK, getIntent());
            finish();

            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
    }
}
