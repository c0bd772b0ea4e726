/*
 * Lets the user search people on the server and pick several of them, keeping the picks in the
 * session preferences as a name-to-ids map before going back to RouteList. Each edit of the search
 * box restarts a Timer; when it fires and the box holds more than two characters, loadPersRoutes
 * queries the server on a worker thread and swaps the results into persList on the main thread.
 * Tapping a row flips its selected flag and publishes userRoutesList through PreferencesManager
 * again. The next button publishes it once more and opens RouteList, while the toolbar back icon
 * deletes the stored list.
 */
package com.welleno.emovifree2.activities.routes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.adapters.RecyclerRoutesPersListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.RoutePersListBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewRoutePersListClickListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VoPersRoutes;
import com.welleno.emovifreelib.modelRecieve.VoReponsePersRoutes;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Row taps arrive through recyclerViewToggle with positions that index persList, the list the
 * adapter is built on.
 */
public class RoutePersList extends AppCompatActivity implements RecyclerViewRoutePersListClickListener {

    private RoutePersListBinding dBinding;
    private final PreferencesManager sessionManager = PreferencesManager.getInstance();

    //del RecyclerView
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Search results; only cleared and refilled on the main thread, and the adapter reads it
     * directly.
     */
    private final List<VoPersRoutes> persList = new ArrayList<>();

    /**
     * The session user id for the Persona entry type, otherwise the personTag extra; null when the
     * screen starts with no extras.
     */
    private String personTag;

    private MaterialDialog dialog = null;

    /**
     * Replaced on every edit, because a cancelled Timer cannot schedule again.
     */
    private Timer timer = new Timer();
    /**
     * Quiet time after the last keystroke before a search runs.
     */
    private final long DELAY = 650; // in ms

    //work list de seleccionados
    HashMap<String, String> userRoutesList = new HashMap<>();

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
        // Dismisses the current progress dialog so it does not outlive the visible screen.
        if(dialog!=null)dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes an open FAB menu first; otherwise it leaves and keeps the stored selection,
        // unlike the toolbar back icon.
        if (dBinding.routePersListFabButton.isOpened()) {
            dBinding.routePersListFabButton.close(true);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dBinding = RoutePersListBinding.inflate(getLayoutInflater());
        setContentView(dBinding.getRoot());
        //google analytics
        ConfigApp.googleAnalyticsScreen("Route People List");

        //preferences
        sessionManager.setContext(getApplicationContext());

        //get the info profile
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Non-Persona entries also store the tag as the RouteMain person tag in the session.
            if (sessionManager.getEntryType().equals("Persona")) personTag = sessionManager.getUserID();
            else {
                personTag = extras.getString("personTag");
                sessionManager.setPersonTagRouteMain(personTag);
            }
        }

        //toolbar
        showToolbar();

        //main buttons
        clickButtons();

        //search box de usuarios
        searchBox();
    }

    /**
     * Flips one row, then syncs userRoutesList with persList and publishes it. Entries added from
     * earlier searches, whose rows are no longer in persList, stay in the map.
     */
    @Override
    public void recyclerViewToggle(int position) {
        // Toggle 'selected' state
        VoPersRoutes r = persList.get(position);
        r.setSelected(!r.isSelected());

        // Redraws only the tapped row.
        adapter.notifyItemChanged(position);

        // si se selecciona, lo incluyo en la tabla, si quito la selección lo borro de la tabla
        for (int i = 0; i < persList.size(); i++){
            // Keys are display names, so two people with the same NOMBRE share one entry; the
            // value joins code, company and delegation, e.g. 12, 3 and 1 give 12-3-1. Only the
            // tapped row can be removed.
            if (persList.get(i).isSelected()) userRoutesList.put(persList.get(i).getNOMBRE(), persList.get(i).getVSSPER_COD() + "-" + persList.get(i).getVSSPER_EMP() + "-" + persList.get(i).getVSSPER_DELEG());
            else if (i == position) userRoutesList.remove(persList.get(i).getNOMBRE());
        }

        //publico
        sessionManager.setListaUsuariosPersRoute (userRoutesList);

        //mostrar los seleccionados
        dBinding.routePersListSelectedInfo.setText("");
        // The label is rebuilt from the stored map's keys, one name per line.
        for(String key : sessionManager.getListaUsuariosPersRoute().keySet()) dBinding.routePersListSelectedInfo.append(key + "\n");
    }

    /**
     * Runs on the Timer's own thread, so it moves to the UI thread before reading the search box.
     */
    private class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                String query = dBinding.routePersListSearchBox.getText().toString();

                // buscar solo con más de 2 caracteres
                if (query.length() > 2) {
                    // Single quotes are doubled, so O'Neil becomes O''Neil. The text is then
                    // URL-encoded when the request URL is built.
                    loadPersRoutes(query.replace("'","''"));
                }
            });
        }
    }

    // Do search after DELAY ms without typing
    private void searchBox() {
        // onTextChanged cancels any pending search and afterTextChanged schedules a new one, so a
        // search fires only after 650 ms without typing; clearing the box schedules a task that
        // then does nothing.
        dBinding.routePersListSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (timer != null) timer.cancel();
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // user typed: start the timer
                timer = new Timer();
                timer.schedule( new MyTimerTask(), DELAY);
            }
        });
    }

    /**
     * display toolbar
     */
    private void showToolbar() {
        try
        {
            dBinding.backRoutePersList.toolbarBackSimpleTitle.setText(getResources().getString(R.string.routesPersListTitulo));
        }catch (Exception ex)
        {
            Utils.writeLog("RoutesPersList (title): " + ex.getMessage(), false);
            // If the title resource cannot be read, the failure is logged and the title is left
            // blank.
            dBinding.backRoutePersList.toolbarBackSimpleTitle.setText("");
        }
    }

    /**
     * guarda los seleccionados y vuelve a la lista de rutas
     */
    private void attachPersRoutes() {

        // Called from a click on the main thread, so the dialog shows at once.
        runOnUiThread(() -> {
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.routesPersListAttach), this).build();

            if(dialog != null)
                dialog.show();
        });

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {

            //Background work here

            for (int i = 0; i < persList.size(); i++){
                // Adds every selected row again; deselections were already removed in
                // recyclerViewToggle, so this pass only adds entries.
                if (persList.get(i).isSelected()) userRoutesList.put(persList.get(i).getNOMBRE(), persList.get(i).getVSSPER_COD() + "-" + persList.get(i).getVSSPER_EMP() + "-" + persList.get(i).getVSSPER_DELEG());
            }

            //publico
            sessionManager.setListaUsuariosPersRoute (userRoutesList);

            handler.post(() -> runOnUiThread(() -> {

                //hide progress
                if(dialog != null) dialog.dismiss();

                // Starts RouteList with personTag, sets RESULT_OK and closes this screen.
                Intent i = new Intent(RoutePersList.this, RouteList.class);
                i.putExtra("personTag", personTag);
                startActivity(i);

                setResult(RESULT_OK, getIntent());
                finish();
            }));
        });
    }

    /**
     * busca personas en el servidor
     */
    private void loadPersRoutes(String query) {

        runOnUiThread(() -> {
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.routesPersListLoading), this).build();

            if(dialog != null)
                dialog.show();
        });

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {

            //Background work here

            try
            {
                // The search text is URL-encoded as UTF-8, so Ana Ruiz becomes Ana+Ruiz and
                // O''Neil becomes O%27%27Neil; fq names the three name columns to search, and the
                // company comes from the session.
                ServerResponse responseUser = Requests.getRoutesPeople(
                        sessionManager.getTargetUrl()
                                +"/restsat/api/pers/v2/equipamiento-ficha-seguridad?empresa=" + sessionManager.getVssperEmp() + "&QRPersona=" + personTag + "&operativa=1"
                                + "&q=" + URLEncoder.encode(query, "UTF-8") + "&fq=VSSPER_NOM,VSSPER_APELL1,VSSPER_APELL2",
                        sessionManager.getCompany(),
                        sessionManager.getOrganization(),
                        "YOUR_API_KEY",
                        sessionManager.getToken(),
                        sessionManager.getSession(),
                        sessionManager.getLanguage(),
                        "20201124PEG");

                // When the server returns no success, its own error message is shown in a Snackbar
                // and persList keeps its old rows.
                if (responseUser.isSuccess())
                {
                    try
                    {
                        //parseamos
                        VoReponsePersRoutes vo = new Gson().fromJson(responseUser.getData(), VoReponsePersRoutes .class);
                        // If the response has no items, the copy throws, and the error path shows a
                        // Snackbar over the previous list.
                        List<VoPersRoutes> items = new ArrayList<>(vo.getItems());
                        // Replaced on the main thread, and the adapter showing the list is told at once.
                        handler.post(() -> {
                            persList.clear();
                            persList.addAll(items);
                            if (adapter != null)
                                adapter.notifyDataSetChanged();
                        });

                    }catch (Exception ex){
                        ex.fillInStackTrace();
                        handler.post(() -> Snackbar.make(dBinding.routePersListFabButton, getResources().getString(R.string.selectEntryAppErrorConnection), Snackbar.LENGTH_LONG).show());}

                } else handler.post(() -> Snackbar.make(dBinding.routePersListFabButton, responseUser.getErrorMessage(), Snackbar.LENGTH_LONG).show());

            }catch (Exception ex)
            {
                ex.fillInStackTrace();
                // Encoding or request failures are only logged, with no message to the user.
                Utils.writeLog("RoundPersList (loadRoundPersList(doInBackground)): "+ex.getMessage(), false);
            }

            // Posted after the list swap to the same main-looper handler, so the swap runs first;
            // the adapter is then rebuilt over persList whether the search worked or not.
            handler.post(() -> runOnUiThread(() -> {
                layoutManager = new LinearLayoutManager(RoutePersList.this);
                dBinding.routePersList.setHasFixedSize(false);
                dBinding.routePersList.setLayoutManager(layoutManager);

                adapter = new RecyclerRoutesPersListAdapter(RoutePersList.this, getApplicationContext(), persList);
                dBinding.emptyRoutePersList.emptyText.setText(getResources().getString(R.string.routesPersListNoDefinido));
                // The empty view shows while persList has no rows.
                dBinding.routePersList.setEmptyView(dBinding.emptyRoutePersList.listEmpty);

                dBinding.routePersList.setAdapter(adapter);

                if(dialog != null) dialog.dismiss();
            }));
        });
    }

    /**
     * main activity buttons
     */
    private void clickButtons() {

        //proceed
        dBinding.routePersListNext.setOnClickListener(v -> attachPersRoutes());

        //help button
        dBinding.routePersListHelp.setOnClickListener(v -> {
            // The help screen gets the people-list help text; the FAB menu closes without
            // animation.
            Intent i = new Intent(RoutePersList.this, Help.class);
            i.putExtra("infoText", getResources().getString(R.string.infoRoutesPersList));
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            dBinding.routePersListFabButton.close(false);
        });

        //flash light
        dBinding.routePersListLight.setOnClickListener(v -> {
            // Toggles the camera flash through CoreLib, then closes the FAB menu.
            CoreLib.flashLightCamera(RoutePersList.this);

            dBinding.routePersListFabButton.close(false);
        });

        dBinding.backRoutePersList.toolbarBackSimpleIcon.setOnClickListener(v -> {

            // The first tap only closes an open FAB menu; the next one deletes the stored
            // selection and closes the screen without starting RouteList.
            if (dBinding.routePersListFabButton.isOpened()) dBinding.routePersListFabButton.close(true);
            else
            {
                sessionManager.deleteListaUsuariosPersRoute();
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        });
    }
}
