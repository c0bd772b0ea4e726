/*
 * Shows today's routes for a person and lets the user open one in RouteMain. onCreate resolves the
 * person tag. For a Servicio entry it also looks up the person's company, delegation and code, and
 * falls back to session values if that lookup fails. loadRoutesList fetches routes on a background
 * thread, stores them through Core.changeServiceJSON, copies them into routesList and rebuilds the
 * list on the main thread; pull-to-refresh reruns it. Selecting a row stores that route in
 * PreferencesManager, stops ServiceDeadMan and replaces this screen with RouteMain.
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
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.adapters.RecyclerRoutesListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.RouteListBinding;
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
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements RecyclerViewBaseClickListener, so row taps arrive at recyclerViewItemClicked and
 * observation taps at recyclerViewObsClicked.
 */
public class RouteList extends AppCompatActivity implements RecyclerViewBaseClickListener {

    private RouteListBinding binding;

    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    // SessionManager
    private PreferencesManager sessionManager = PreferencesManager.getInstance();

    /**
     * Backs the adapter and changes only on the main thread, after a successful load.
     */
    private final List routesList = new ArrayList();
    private final List routesListName = new ArrayList();

    /**
     * Starts empty; it becomes null if the intent's extras lack personTag on a non-Persona entry.
     */
    private String personTag = "";

    /**
     * The VoService route list read during the last successful load.
     */
    private ArrayList<VoRouteDefinition> routes = new ArrayList<>();

    private MaterialDialog dialog = null;


    /**
     * Set only for a Servicio entry in onCreate. personCode is assigned only when the user lookup
     * succeeds, and on failure company and delegation come from the session and VoService instead.
     */
    private String personCompany;
    private String personDelegation;
    private String personCode;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-reads the PreferencesManager singleton when the activity comes back from being
        // stopped.
        sessionManager = PreferencesManager.getInstance();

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
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Back first collapses an open FAB menu; only a second press leaves the screen, with the
     * slide-out animation.
     */
    @Override
    public void onBackPressed() {

        if (binding.routeListFabButton.isOpened()) {
            binding.routeListFabButton.close(true);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RouteListBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        ConfigApp.googleAnalyticsScreen("Routes List");

        sessionManager.setContext(getApplicationContext());
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            if (sessionManager.getEntryType().equals("Persona")) {
                personTag = sessionManager.getUserID();
            } else {
                personTag =  extras.getString("personTag");
            }

            // A Servicio entry looks the person up by tag so that the route request can send that
            // person's company, delegation and code.
            if (sessionManager.getEntryType().equals("Servicio")) {
                ServerResponse servidorResponseOperario = Requests.getUserData(sessionManager.getTargetUrl() + "/restsat/api/pemf/v1/users?pin=&password=&tag=" + personTag,
                        sessionManager.getCompany(),
                        sessionManager.getOrganization(),
                        "APP_ID|APP_SECRET",
                        sessionManager.getToken(),
                        sessionManager.getSession(),
                        sessionManager.getLanguage(),
                        "20201124PEG");
                if (servidorResponseOperario.isSuccess()) {

                    // On success the three ids come from the vssperEmp, vssperDeleg and vssperCod
                    // JSON fields of the response data.
                    personCompany = Utils.getJSONValue(servidorResponseOperario.getData(), "vssperEmp");
                    personDelegation = Utils.getJSONValue(servidorResponseOperario.getData(), "vssperDeleg");
                    personCode = Utils.getJSONValue(servidorResponseOperario.getData(), "vssperCod");
                } else {
                    personCompany = sessionManager.getCompany();
                    personDelegation = VoService.getInstance().getDelegation();
                }
            }

        }

        showToolbar();

        clickButtons();

        // Runs the first load. The refresh listener calls the same method, and that method stops
        // the refresh spinner when it ends.
        loadRoutesList();

        // Setup refresh listener which triggers new data loading
        binding.routeListRefreshLayout.setOnRefreshListener(
                this::loadRoutesList
        );
        // Configure the refreshing colors
        binding.routeListRefreshLayout.setColorSchemeResources(
                R.color.color_primary_dark,
                R.color.color_primary,
                R.color.color_primary_dark
        );

    }

    @Override
    public void recyclerViewItemClicked(int position) {

        loadSelectedRoutes(position);

    }

    /**
     * Observation taps have no action on this screen.
     */
    @Override
    public void recyclerViewObsClicked(int position) {

    }


    /**
     * If reading the title string fails, the error is logged and the title is left blank.
     */
    private void showToolbar() {

        try {
            binding.backRouteList.toolbarBackSimpleTitle.setText(getResources().getString(R.string.routesListTitulo));
        } catch (Exception e) {
            Utils.writeLog("RoutesList (title): " + e.getMessage(), false);
            binding.backRouteList.toolbarBackSimpleTitle.setText("");
        }

        binding.routeOtherListMainsDate.setText(getString(R.string.routesListHoy));
    }


    private void loadRoutesList() {

        runOnUiThread(() -> {

            dialog = Dialogs.showDialogProgress(
                    getResources().getString(R.string.loading),
                    RouteList.this
                    ).build();
            if (dialog != null) {
                dialog.show();
            }

        });

        // Each load gets its own single-thread executor. Results return through a main-looper
        // Handler, so their posts run in the order they were made.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // Background work here
            ServerResponse servidorResponseRutas;
            try {

                // Persona entries send the person ids saved in the session. Other entries send the
                // ids resolved in onCreate. Both requests pass the Utils.getCal, getMes and getDia
                // values, the device and service ids, and filter type T.
                if (sessionManager.getEntryType().equals("Persona")) {
                    servidorResponseRutas = Requests.getService(
                            sessionManager.getTargetUrl() + "/restsat/api/pemf/v2/routes" +
                                    "?cal=" + Utils.getCal() +
                                    "&mes=" + Utils.getMes() +
                                    "&dia=" + Utils.getDia() +
                                    "&idPersona=" + sessionManager.getVssperCod() +
                                    "&idEmpPerso=" + sessionManager.getVssperEmp() +
                                    "&idDelegPerso=" + sessionManager.getVssperDeleg() +
                                    "&idDispositivo=" + sessionManager.getPhoneID() +
                                    "&idServicio=" + sessionManager.getServiceID() +
                                    "&filterType=T"
                            ,
                            sessionManager.getCompany(),
                            sessionManager.getOrganization(),
                            "APP_ID|APP_SECRET",
                            sessionManager.getToken(),
                            sessionManager.getSession(),
                            sessionManager.getLanguage(),
                            "20201124PEG"
                    );
                } else {
                    servidorResponseRutas = Requests.getService(
                            sessionManager.getTargetUrl() + "/restsat/api/pemf/v2/routes" +
                                    "?cal=" + Utils.getCal() +
                                    "&mes=" + Utils.getMes() +
                                    "&dia=" + Utils.getDia() +
                                    "&idPersona=" + personCode +
                                    "&idEmpPerso=" + personCompany +
                                    "&idDelegPerso=" + personDelegation +
                                    "&idDispositivo=" + sessionManager.getPhoneID() +
                                    "&idServicio=" + sessionManager.getServiceID() +
                                    "&filterType=T"
                            ,
                            sessionManager.getCompany(),
                            sessionManager.getOrganization(),
                            "APP_ID|APP_SECRET",
                            sessionManager.getToken(),
                            sessionManager.getSession(),
                            sessionManager.getLanguage(),
                            "20201124PEG"
                    );
                }

                    if (servidorResponseRutas.isSuccess()) {
                        try {

                            // The route data is handed to Core.changeServiceJSON under the key
                            // routes, and the routes are then read back from VoService.
                            Core.changeServiceJSON(servidorResponseRutas.getData(), "routes");

                            routes = VoService.getInstance().getRoutes();

                            // On a failed request, routesList keeps its previous contents.
                            // Only routesList is cleared. routesListName keeps growing with
                            // each load.
                            List loaded = new ArrayList();

                            // A null or empty route list leaves loaded empty, so the swap below
                            // clears the rows on screen.
                            if (routes != null && !routes.isEmpty()) {

                                int size = routes.size();

                                for (int i = 0; i < size; i++) {
                                    loaded.add(routes.get(i));
                                    routesListName.add(routes.get(i).getDescServicio());

                                }

                            }
                            // loaded is filled in the background and swapped in on the main
                            // thread, so the adapter never reads routesList while it is half
                            // filled.
                            handler.post(() -> {
                                routesList.clear();
                                routesList.addAll(loaded);
                                if (adapter != null)
                                    adapter.notifyDataSetChanged();
                            });
                        } catch (Exception ex) {
                            // A failure while processing a successful response shows a
                            // connection-error snackbar; routesList keeps its previous rows.
                            ex.fillInStackTrace();
                            handler.post(() -> Snackbar.make(binding.routeListFabButton,
                                    getResources().getString(R.string.selectEntryAppErrorConnection)
                                    ,
                                    Snackbar.LENGTH_LONG).show());
                        }
                    }

            } catch (Exception e) {
                // Exceptions from the request itself are only logged, and the UI rebuild below
                // still runs.
                e.fillInStackTrace();
                Utils.writeLog("RoundList (loadRoundList(doInBackground)): " + e.getMessage(), false);
            }

            // Posted after the routesList swap, so the main looper runs the swap first. Each load
            // then builds a fresh layout manager and adapter over routesList, sets the empty-view
            // text, dismisses the dialog and stops the refresh spinner.
            handler.post(() -> runOnUiThread(() -> {

                layoutManager = new LinearLayoutManager(RouteList.this);
                binding.routeList.setHasFixedSize(false);
                binding.routeList.setLayoutManager(layoutManager);
                adapter = new RecyclerRoutesListAdapter(RouteList.this, getApplicationContext(), routesList);

                binding.emptyRouteList.emptyText.setText(getResources().getString(R.string.routesListNoDefinido));
                binding.routeList.setEmptyView(binding.emptyRouteList.listEmpty);

                binding.routeList.setAdapter(adapter);

                if (dialog != null) {
                    dialog.dismiss();
                }
                binding.routeListRefreshLayout.setRefreshing(false);

            }));
        });
    }

    /**
     * position indexes VoService's route list, which is the list routesList was copied from during
     * the last successful load.
     */
    private void loadSelectedRoutes(int position) {

        runOnUiThread(() -> {

            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.loading), RouteList.this).build();

            if (dialog != null) {
                dialog.show();
            }

        });

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // Background work here

            sessionManager.setCurrentRoute(
                    VoService.getInstance().getRoutes().get(position)
            );

            // Stops ServiceDeadMan through CoreLib before the route screen opens.
            CoreLib.finishService(getApplicationContext(), ServiceDeadMan.class);

            handler.post(() -> runOnUiThread(() -> {

                if (dialog != null) {
                    dialog.dismiss();
                }

                // Launching RouteMain Activity
                Intent i = new Intent(this, RouteMain.class);

                // Pass origin and personTag to next Activity
                i.putExtra("info", "RouteList");
                // RouteMain receives "RouteList" as its origin together with the person tag, and
                // this screen then finishes so it does not stay on the back stack.
                i.putExtra("personTag", personTag);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // close this activity
                finish();

            }));
        });
    }
    private void clickButtons() {


        // The toolbar back icon calls deleteListaUsuariosPersRoute on the session before closing,
        // which the system back path does not do.
        binding.backRouteList.toolbarBackSimpleIcon.setOnClickListener(v -> {
            sessionManager.deleteListaUsuariosPersRoute();
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });

        // The previous button opens RouteOtherList with filter type P and the upcoming button
        // opens it with F. In both cases this screen finishes and is replaced.
        binding.routeListPrevious.setOnClickListener(v -> {

            Intent intent = new Intent(this, RouteOtherList.class);
            intent.putExtra("filterType", "P"); //Optional parameters
            intent.putExtra("personTag", personTag); //Optional parameters
            startActivity(intent);
            this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            this.finish();
            binding.routeListFabButton.close(false);

        });

        binding.routeListProximos.setOnClickListener(v -> {

            Intent intent = new Intent(this, RouteOtherList.class);
            intent.putExtra("filterType", "F"); //Optional parameters
            intent.putExtra("personTag", personTag); //Optional parameters
            startActivity(intent);
            this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            this.finish();
            binding.routeListFabButton.close(false);

        });

        binding.routeListHelp.setOnClickListener(v -> {

            Intent myIntent = new Intent(this, Help.class);
            myIntent.putExtra("infoText", getResources().getString(R.string.infoRouteList)); //Optional parameters
            startActivity(myIntent);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            binding.routeListFabButton.close(false);

        });

        binding.routeListLight.setOnClickListener(v -> {
            CoreLib.flashLightCamera(this);
            binding.routeListFabButton.close(false);
        });

    }

}
