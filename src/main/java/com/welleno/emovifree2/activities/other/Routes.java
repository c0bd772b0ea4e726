/*
 * Shows the routes the server returns for one day and lets the user narrow them with cascading
 * pickers before starting one. onCreate fills in today's date and calls loadRoutesList. That
 * method fetches JSON on a worker thread, refills routesListSh and the per-field option lists on
 * the main thread, wires every picker, and then shows the routes of the session company. Each
 * picker writes a "code~description" string into its text field and calls filterList or
 * changeCompany. Both rebuild routesListShFiltered from routesListSh and hand it to a fresh
 * adapter. A row click reads that filtered list and, for a Persona entry, opens IdServiceNFC.
 */
package com.welleno.emovifree2.activities.other;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.identification.IdServiceNFC;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.adapters.RecyclerRoutesListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.DialogSearchableSpinnerBinding;
import com.welleno.emovifree2.databinding.RoutesBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VoRouteDefinition;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The activity is its own date-picker listener, so onDateSet receives the chosen day. It is also
 * the row-click listener passed to RecyclerRoutesListAdapter in updateAdapter. All list state
 * lives in the fields below and is only touched on the main thread. The one exception is the URL
 * build in loadRoutesList, which reads the date strings and session values from the worker thread.
 */
public class Routes extends AppCompatActivity implements
        CalendarDatePickerDialogFragment.OnDateSetListener, RecyclerViewBaseClickListener {

    /**
     * This is a shared singleton, so values such as the service ID, entry type and company come
     * from whatever earlier screens stored. onCreate gives it the application context before any
     * getter is used.
     */
    protected PreferencesManager sessionManager = PreferencesManager.getInstance();
    /**
     * These hold the day used in the query and the date label. refillData fills them from Utils
     * only while they are null or empty. onDateSet overwrites them with zero-padded values, so a
     * picked date survives later refillData calls.
     */
    private String yearF, monthF, dayF;
    /**
     * The view binding is set in onCreate before any method reads it. Every listener and filter
     * method reaches the widgets through it, so none of them may run before onCreate.
     */
    private RoutesBinding binding;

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
        // The progress dialog is shown by loadRoutesList and normally closed by its final
        // main-thread step. Dismissing it here keeps it from staying attached when the activity
        // leaves the foreground while a download is still running.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        try {
            // A back press first collapses the floating action menu if it is open. Only a second
            // press leaves the screen, with the reverse slide animation that matches the one used
            // when entering.
            if (binding.routesListFabButton.isOpened()) {
                binding.routesListFabButton.close(true);
            } else {
                super.onBackPressed();
//          Volver con animacion
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            }
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * This is the progress dialog of the current download. loadRoutesList replaces it on every
     * call, and both onPause and the end of the download dismiss it. Only the latest instance is
     * kept, so an earlier one is not referenced any more.
     */
    private MaterialDialog dialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before setContentView and before any helper below runs,
        // because every helper reads widgets through it.
        binding = RoutesBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);
//      Screen name Google Analytics Tracker
        ConfigApp.googleAnalyticsScreen("Routes");
        // The session manager needs a context before showToolbar, refillData and loadRoutesList
        // read from it. refillData must also run before loadRoutesList, since the query string
        // uses yearF, monthF and dayF.
        sessionManager.setContext(getApplicationContext());
//      Title toolbar
        showToolbar();
//      onclick botones
        clickButtons();
//      Rellenar 'Date' con el dia, mes y año actual
        refillData();
//      pull to refresh
        binding.routesListRefreshLayout.setOnRefreshListener(this::refreshContent);
//      Colores swipe
        binding.routesListRefreshLayout.setColorSchemeResources(R.color.color_primary_dark, R.color.color_primary, R.color.color_primary_dark);
//      Descargar la lista de rutas
        loadRoutesList();
    }

//  on item clicked list
    @Override
    public void recyclerViewItemClicked(int position) {
        // If the session already has a service ID, the user only sees an information dialog and
        // nothing is started. An empty string counts as no service, the same as null.
        String assignService = sessionManager.getServiceID();
        if (assignService != null && !assignService.isEmpty()) {
//      Dialog for information
            Dialogs.showMaterialDialog(getString(R.string.routesAlreadyIni), getString(R.string.routesTitle),
                    (dialog1, which) -> {
//      opcion de cancelar
                    }, false, Routes.this);
        } else {
//              Dialog Question open app in new service
            Dialogs.showMaterialDialog(getString(R.string.routesIni), getString(R.string.routesTitle),
                    (dialog1, which) -> {
//             Save session
                        sessionManager.setAutomaticLoginRoutes("1");
                        // The positive action first stores the automatic-login flag "1".
                        // Navigation happens only when the entry type is exactly "Persona"; for
                        // any other entry type the flag is saved and the screen stays open.
                        String entryType = sessionManager.getEntryType();
                        if (entryType.equals("Persona")) {
                            // IdServiceNFC receives a notification type of "ENT", a login flag of
                            // "S" and the chosen route's identifier as serviceTag.
                            Intent newInt = new Intent(Routes.this, IdServiceNFC.class);
                            newInt.putExtra("tipoNotificacion", "ENT");
                            newInt.putExtra("isLogin", "S");

//                         Tomar la ruta de la lista filtrada si la hay
                            if (!routesListShFiltered.isEmpty()) {
                                newInt.putExtra("serviceTag", routesListShFiltered.get(position).getIdentificador());
                            } else {
                                newInt.putExtra("serviceTag", routesListSh.get(position).getIdentificador());
                            }

                            startActivity(newInt);
//                              Animacion derecha-izquierda
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            // finish closes this screen after the next one starts, so back from
                            // IdServiceNFC does not return to the route list.
                            finish();
                        }
                    }, true, Routes.this);
        }
    }

    /**
     * Clicks reported through this callback do nothing here; only recyclerViewItemClicked acts on
     * a row.
     */
    @Override
    public void recyclerViewObsClicked(int position) {

    }

//  Pintar el titulo de la toolbar
    private void showToolbar() {
        // If reading the title resource throws, the error is logged with the "Routes (title)"
        // prefix and the toolbar title is left blank, so the screen still opens.
        try {
            binding.backRoutes.toolbarBackSimpleTitle.setText(
                    getResources().getString(R.string.routesListTitulo)
            );
        } catch (Exception e) {
            Utils.writeLog("Routes (title): " + e.getMessage(), false);
            binding.backRoutes.toolbarBackSimpleTitle.setText("");
        }
    }

//  rellenar con la fecha la interfaz
    private void refillData() {
        try {
            // Each part of the date is filled from Utils only when it has no value yet. Values
            // already set by onDateSet are therefore kept when this runs again.
            if (yearF == null || yearF.isEmpty()) {
                yearF = Utils.getCal();
            }

            if (monthF == null || monthF.isEmpty()) {
                monthF = Utils.getMes();
            }

            if (dayF == null || dayF.isEmpty()) {
                dayF = Utils.getDia();
            }

            // The label is built as day/month/year. For example, dayF "07", monthF "03" and yearF
            // "2024" are shown as "07/03/2024".
            String date = dayF + "/" + monthF + "/" + yearF;
            binding.routesListDate.setText(date);
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

//  PullToRefresh
//  llamada al metodo refrescar la lista
    private void refreshContent() {
        // Pull-to-refresh does not reload right away. It asks for confirmation first, and only the
        // positive answer resets the filter panel and downloads again.
        try {
//          Dialog de confirmacion para refrescar el app
            Dialogs.showMaterialDialog(getString(R.string.routesListUpdateQuestion), getString(R.string.routesListUpdate),
                    (dialog1, which) -> {
//                      Actualizar lista
                        binding.routesListFilterShowHideButton.setText("+");
                        // The filter panel is collapsed and every secondary filter text is
                        // emptied. After the reload, filterList and changeCompany therefore see no
                        // leftover selections from before.
                        binding.routesListFilterContentLayout.setVisibility(View.GONE);
                        binding.routesListFilterClearButton.setVisibility(View.GONE);
                        binding.routesListClaseServicioFilterSpinner.setText("");
                        binding.routesListZonaFilterSpinner.setText("");
                        binding.routesListClienteFilterSpinner.setText("");
                        binding.routesListLocServicioFilterSpinner.setText("");
                        binding.routesListContratoFilterSpinner.setText("");
                        binding.routesListServicioFilterSpinner.setText("");

                        // loadRoutesList appends the session company's routes to
                        // routesListShFiltered without clearing it first. The list is emptied here
                        // so the reload does not hold duplicates.
                        routesListShFiltered.clear();
                        loadRoutesList();

                        dialog1.dismiss();
                    }, true, Routes.this);
            // The swipe indicator is stopped as soon as the confirmation dialog is shown. If the
            // user confirms, loadRoutesList turns it on again and its final step turns it off.
            binding.routesListRefreshLayout.setRefreshing(false);
        } catch (Exception ex) {
            ex.fillInStackTrace();
            binding.routesListRefreshLayout.setRefreshing(false);
        }
    }

//  Descargar la lista de rutas del servidor
    private void loadRoutesList() {
        try {
//          Refresh y dialog spinner de la lista JSON
            binding.routesListRefreshLayout.setRefreshing(true);
            // The progress dialog is built and shown through runOnUiThread, and the dialog field
            // is replaced each time. Objects.requireNonNull throws if Dialogs.showDialogProgress
            // returns null, and the outer catch then absorbs the error.
            runOnUiThread(() -> {
                dialog = Objects.requireNonNull(Dialogs.showDialogProgress(getResources().getString(R.string.loading), Routes.this)).build();
                if (dialog != null)
                    dialog.show();
            });
//          DATOS A PASAR
            ExecutorService executor = Executors.newSingleThreadExecutor();
            // The handler is bound to the main looper. Its post at the end of the worker task
            // queues the filter wiring and the adapter update on the main thread, after the list
            // refill that was posted earlier.
            Handler handler = new Handler(Looper.getMainLooper());
            // The network call, JSON parsing and URL building run on a new single-thread executor,
            // so the main thread is never blocked by the request. Each call of loadRoutesList
            // creates its own executor.
            executor.execute(() -> {
                try {
                    // The entry type read here decides which identity parameters go into the
                    // query: a person code for "Persona" and a service ID for "Servicio".
                    String entryType = sessionManager.getEntryType();
//              URL del servidor
                    final String TARGET_URL = sessionManager.getTargetUrl() +
                            "/restsat/api/pemf/v2/";

                    final String PREFIX_ROUTE_URL = "routes";
                    // The endpoint is the session's target URL followed by the fixed API path and
                    // "routes". The query parameters are appended to it below.
                    String mUrl = TARGET_URL + PREFIX_ROUTE_URL;
//              Query params. Filtro por cal mes y dia (fecha)
                    mUrl += "?cal=" + yearF;
                    // The date is sent as separate cal, mes and dia parameters. These are the
                    // strings from refillData or onDateSet, so a picked day goes out zero-padded,
                    // for example mes=03&dia=07.
                    mUrl += "&mes=" + monthF;
                    mUrl += "&dia=" + dayF;
                    // A "Persona" entry adds the person code and an all-companies flag. The
                    // response can therefore cover several companies, which fills filterCompany
                    // with more than one entry.
                    if (entryType.equals("Persona")) {
                        mUrl += "&idPersona=" + sessionManager.getVssperCod();
                        mUrl += "&allCompanies= 1";
                    }

                    // The company, delegation and device ID parameters are sent for every entry
                    // type.
                    mUrl += "&idEmpPerso=" + sessionManager.getVssperEmp();
                    mUrl += "&idDelegPerso=" + sessionManager.getVssperDeleg();
                    mUrl += "&idDispositivo=" + sessionManager.getPhoneID();

                    // Only a "Servicio" entry narrows the request to the service stored in the
                    // session.
                    if (entryType.equals("Servicio")) {
                        mUrl += "&idServicio=" + sessionManager.getServiceID();
                    }

                    // These are the header values that Requests.getService sends with the URL.
                    // They are read from the session on the worker thread at call time, together
                    // with the fixed user and version strings.
                    String company = sessionManager.getCompany();
                    String organization = sessionManager.getOrganization();
                    String user = "APP_ID|APP_SECRET";
                    String token = sessionManager.getToken();
                    String session = sessionManager.getSession();
                    String language = sessionManager.getLanguage();
                    String version = "20201124PEG";
                    ServerResponse response;
                    response = Requests.getService(mUrl, company, organization, user, token, session, language, version);

                    // When the response is not a success, nothing is cleared or shown as an error.
                    // The final step below still runs and rebuilds the visible list from whatever
                    // routesListSh already holds.
                    if (response.isSuccess()) {
                        Gson gson = new Gson();
                        try {

                            // Gson turns the data string into a list of VoRouteDefinition. A
                            // malformed payload throws into the catch below, which shows the
                            // connection-error snackbar instead of updating the lists.
                            ArrayList<VoRouteDefinition> responseList = gson.fromJson(
                                    response.getData(),
                                    new TypeToken<ArrayList<VoRouteDefinition>>() {
                                    }.getType());
                            // An empty or null response also clears the previous list and
                            // filters. The lists and views are changed on the main thread.
                            runOnUiThread(() -> {
                            try {
                                // The complete route list and every filter option list are reset
                                // before refilling. The assignment choices are always restored to
                                // the two fixed labels that changeCompany compares against.
                                routesListSh.clear();
                                clearAndIniFilterList();
                                binding.routesListAssignmentFilterSpinner.setText("");
                                filterAssignment.clear();
                                filterCompany.clear();
                                filterAssignment.add("A mí");
                                filterAssignment.add("Sin asignar");

                                // The null check in the loop condition lets a null result simply
                                // leave the lists empty, without throwing an error.
                                for (int counter = 0; responseList != null && counter < responseList.size(); counter++) {
                                    routesListSh.add(responseList.get(counter));

//                        Nombre empresa
                                    if (!responseList.get(counter).getEmpresa().isEmpty()) {
                                        // Company names are collected in response order with
                                        // duplicates skipped, and routes with an empty company
                                        // name are left out. Routes A, B, A give filterCompany [A,
                                        // B].
                                        if (!filterCompany.contains(responseList.get(counter).getEmpresa())) {
                                            filterCompany.add(responseList.get(counter).getEmpresa());
                                        }
                                    }
                                }
                                // The company picker is shown again on every load and hidden only
                                // when exactly one company was found. No company at all still
                                // leaves it visible.
                                binding.routesListEmpresaFilterLayout.setVisibility(View.VISIBLE);
                                if (filterCompany.size() == 1) {
                                    binding.routesListEmpresaFilterLayout.setVisibility(View.GONE);
                                }
                            } catch (Exception ex) {
                                ex.fillInStackTrace();
                            }
                            });
                        } catch (Exception ex) {
                            // A parsing failure is reported with a long connection-error snackbar
                            // anchored to the floating action menu. The final step still runs
                            // after this and dismisses the progress dialog.
                            ex.fillInStackTrace();
                            runOnUiThread(() -> {
                            binding.routesListRefreshLayout.setRefreshing(false);
                            //      Formato Snackbar, error al conectar
                            Snackbar snackbarError = Snackbar.make(binding.routesListFabButton,
                                    getResources().getString(R.string.selectEntryAppErrorConnection), Snackbar.LENGTH_LONG);
                            snackbarError.show();
                            });
                        }
                    }

                } catch (Exception e) {
                    // Any other failure, such as a network exception or a null entry type, only
                    // stops the swipe indicator. The final posted block below still runs.
                    e.fillInStackTrace();
                    runOnUiThread(() -> binding.routesListRefreshLayout.setRefreshing(false));

                }
                // This block runs on the main thread in every outcome. It is queued after the list
                // refill, so it sees the new routesListSh. It installs the picker listeners,
                // selects the session company and then shows that company's routes.
                handler.post(() -> runOnUiThread(() -> {
                    String company = sessionManager.getCompany();
                    updateFilterAssignment();
                    updateFilterCompany(company);
                    updateFilterClassService();
                    updateFilterZona();
                    updateFilterClient();
                    updateFilterLocService();
                    updateFilterContrato();
                    updateFilterServicio();

//                                 Filtro al iniciar le lista de la nueva empresa actual
                    for (int counter = 0; counter < routesListSh.size(); counter++) {
                        // The initial list contains the routes whose company equals the session
                        // company. If the session company is not among them, the list stays empty
                        // and the adapter shows its empty view.
                        if (routesListSh.get(counter).getEmpresa().equals(company)) {
                            routesListShFiltered.add(routesListSh.get(counter));
                        }
                    }

                    // updateFiltersList fills the class, zone, client and contract options from
                    // the routes now on screen. The adapter is replaced before that call.
                    updateAdapter(routesListShFiltered);
                    updateFiltersList(routesListShFiltered);
                    binding.routesListRefreshLayout.setRefreshing(false);
                    // Dismissing the progress dialog here ends the loading state for both success
                    // and failure, because this block always runs after the worker task.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }));
            });
        } catch (
                Exception ex) {
            ex.fillInStackTrace();
        }
    }

//  Listas para guardar valores filtros
    private final List<VoRouteDefinition> routesListSh = new ArrayList<>();
    /**
     * Holds the routes currently shown and the list that row positions index. filterList,
     * changeCompany and the initial load always clear it or append to it, and never replace it.
     * The adapter keeps a reference to it until updateAdapter builds a new adapter.
     */
    private final List<VoRouteDefinition> routesListShFiltered = new ArrayList<>();
    /**
     * Only ever holds the two labels added after each download. changeCompany compares the
     * assignment text with these exact strings.
     */
    private final ArrayList<String> filterAssignment = new ArrayList<>();
    /**
     * Holds the distinct non-empty company names of the last download. updateFilterCompany
     * searches it for the session company to choose the initial selection.
     */
    private final ArrayList<String> filterCompany = new ArrayList<>();
    /**
     * This and the option lists below hold "code~description" strings. Location and service
     * entries have three parts: client or contract code, then their own code, then a description.
     * filterList splits on "~" to get the code it compares.
     */
    private final ArrayList<String> filterServiceClass = new ArrayList<>();
    private final ArrayList<String> filterZonaName = new ArrayList<>();
    private final ArrayList<String> filterClientName = new ArrayList<>();
    private final ArrayList<String> filterLocServiceName = new ArrayList<>();
    private final ArrayList<String> filterContratoName = new ArrayList<>();
    private final ArrayList<String> filterServiceName = new ArrayList<>();

    /**
     * Appends the distinct class, zone, client and contract options found in routeF to the option
     * lists. It never clears them, so callers clear the lists first with clearAndIniFilterList.
     * Location and service options are not built here; they come only from the client and contract
     * pickers.
     */
    public void updateFiltersList(List<VoRouteDefinition> routeF) {
        try {
            for (int counter = 0; counter < routeF.size(); counter++) {
//              Clase servicio
                if (!routeF.get(counter).getClaseServicio().isEmpty()) {
                    // The key joins code and description. Two routes with the same class code but
                    // different descriptions therefore give two separate options.
                    if (!filterServiceClass.contains(routeF.get(counter).getClaseServicio() + "~" + routeF.get(counter).getDescClaseServicio())) {
                        filterServiceClass.add(routeF.get(counter).getClaseServicio() + "~" + routeF.get(counter).getDescClaseServicio());
                    }
                }

//             Nombre zona
                if (!routeF.get(counter).getCodZona().isEmpty()) {
                    if (!filterZonaName.contains(routeF.get(counter).getCodZona() + "~" + routeF.get(counter).getDescZona())) {
                        filterZonaName.add(routeF.get(counter).getCodZona() + "~" + routeF.get(counter).getDescZona());
                    }
                }

//              Cliente nombre
                if (!routeF.get(counter).getCodCliente().isEmpty()) {
                    if (!filterClientName.contains(routeF.get(counter).getCodCliente() + "~" + routeF.get(counter).getNombreCliente())) {
                        filterClientName.add(routeF.get(counter).getCodCliente() + "~" + routeF.get(counter).getNombreCliente());
                    }
                }

//                              Client location Layout
                binding.routesListLocServicioFilterLayout.setEnabled(false);

//              Nombre contrato
                if (!routeF.get(counter).getContrato().isEmpty()) {
                    // Contract options built here cover every contract of the filtered routes. A
                    // client pick later narrows them to that client's contracts.
                    if (!filterContratoName.contains(routeF.get(counter).getContrato() + "~" + routeF.get(counter).getDescContrato())) {
                        filterContratoName.add(routeF.get(counter).getContrato() + "~" + routeF.get(counter).getDescContrato());
                    }
                }

//                              Servicio Layout
                binding.routesListServicioFilterLayout.setEnabled(false);

            }
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

//  Limpia las listas de los filtros
    public void clearAndIniFilterList() {
        // Empties each secondary option list and its text field. Company and assignment are left
        // alone, so a company change keeps the company that triggered it.
        try {
//                                 Clase servicio
            filterServiceClass.clear();
            binding.routesListClaseServicioFilterSpinner.setText("");

//                                 Nombre zona
            filterZonaName.clear();
            binding.routesListZonaFilterSpinner.setText("");

//                                 Cliente nombre
            filterClientName.clear();
            binding.routesListClienteFilterSpinner.setText("");

//                                 Client location
            filterLocServiceName.clear();
            binding.routesListLocServicioFilterSpinner.setText("");

//                                 Nombre contrato
            filterContratoName.clear();
            binding.routesListContratoFilterSpinner.setText("");

//                                 Servicio
            filterServiceName.clear();
            binding.routesListServicioFilterSpinner.setText("");
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

//  Filtro de asignacion
    public void updateFilterAssignment() {
        // Only installs a click listener, which replaces any earlier one on the same layout.
        // Options are read from filterAssignment when the dialog opens, so they reflect the most
        // recent download.
        try {
//                                 Filtrar asignacion
            binding.routesListAssignmentFilterLayout.setOnClickListener(view -> {
                // Each tap builds a new searchable dialog that taps outside do not close. The
                // window size of 650 by 800 is in pixels, and the transparent background lets the
                // inflated layout draw its own frame.
                Dialog dialog = new Dialog(Routes.this);
                dialog.setCanceledOnTouchOutside(false);
                DialogSearchableSpinnerBinding dialogBinding =
                        DialogSearchableSpinnerBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.dialogSearchableTitle.setText(getResources().getString(R.string.routesListFilterAssignment));
                Objects.requireNonNull(dialog.getWindow()).setLayout(650, 800);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                // The adapter sits in a one-element array so the text watcher can swap in a new
                // adapter while the item-click lambda still reads the current one. getItem then
                // returns the text shown at the tapped position, not the entry at that index of
                // the full list.
                final ArrayAdapter[] adapterA = {new ArrayAdapter<String>(Routes.this, android.R.layout.simple_list_item_1, filterAssignment)};
                dialogBinding.dialogSearchableList.setAdapter(adapterA[0]);
                dialogBinding.dialogSearchableSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Non-empty text shows only the matching options from getFilter. Empty
                        // text restores the full list. getFilter is never given empty text, so its
                        // null result never reaches the adapter.
                        if (!charSequence.toString().isEmpty()) {
                            ArrayList<String> filteredAssignment = getFilter(charSequence.toString(), filterAssignment);
                            adapterA[0] = new ArrayAdapter<>(Routes.this, android.R.layout.simple_list_item_1, filteredAssignment);
                            dialogBinding.dialogSearchableList.setAdapter(adapterA[0]);
                            adapterA[0].notifyDataSetChanged();
                        } else {
                            adapterA[0] = new ArrayAdapter<>(Routes.this, android.R.layout.simple_list_item_1, filterAssignment);
                            dialogBinding.dialogSearchableList.setAdapter(adapterA[0]);
                            adapterA[0].notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                // The tapped text is looked up in the full list so that the stored value is an
                // exact entry. Because of the break, the first equal entry wins.
                dialogBinding.dialogSearchableList.setOnItemClickListener((parent, view1, position, id) -> {
                    dialog.dismiss();
                    for (int counter = 0; counter < filterAssignment.size(); counter++) {
                        if (filterAssignment.get(counter).equals(adapterA[0].getItem(position))) {
                            binding.routesListAssignmentFilterSpinner.setText(filterAssignment.get(counter));
                            // changeAssignment does not pass its argument on. The assignment text
                            // set on the line above is what changeCompany reads to choose its
                            // branch.
                            changeAssignment(filterAssignment.get(counter));
                            break;
                        }
                    }
                });
//              clear selection
                dialogBinding.dialogSearchableClearButton.setOnClickListener(view2 -> {
                    // Confirmation is asked for only when an assignment is set. The picker dialog
                    // closes on the line below in either case, even if nothing was set.
                    if (binding.routesListAssignmentFilterSpinner.getText().length() > 0) {
                        Dialogs.showMaterialDialog(getString(R.string.dialogSearchableRouteClearSelectionQuestion),
                                getString(R.string.dialogSearchableRouteClearSelectionTitle),
                                (dialog1, which) -> {
                                    binding.routesListAssignmentFilterSpinner.setText("");
                                    changeAssignment("");
                                    dialog1.dismiss();
                                }, true, Routes.this);
                    }
                    dialog.dismiss();
                });
            });
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * The assignment argument is not read. The list is rebuilt through changeCompany with the
     * company text currently shown, and that method reads the assignment text from its own field,
     * so both selections apply together.
     */
    public void changeAssignment(String assignment) {
//      Filtrar por empresa primero y luego por assignment
        String companyT = binding.routesListEmpresaFilterSpinner.getText().toString();
        changeCompany(companyT);
    }

//  Filtrar Nombre de la empresa
    public void updateFilterCompany(String company) {
        // Selects the company equal to the session company, if it appears in filterCompany.
        // Otherwise the field keeps its previous text. The same session company is what the clear
        // button restores later.
        try {

            int assignPos = -1;
            for (int counter = 0; counter < filterCompany.size(); counter++) {
                if (filterCompany.get(counter).equals(company)) {
                    assignPos = counter;
                    break;
                }
            }

            if (assignPos > -1) {
//                    Empresa filtros
                binding.routesListEmpresaFilterSpinner.setText(filterCompany.get(assignPos));
            }

//                                 Filtrar empresa
            binding.routesListEmpresaFilterLayout.setOnClickListener(view -> {
                Dialog dialog = new Dialog(Routes.this);
                dialog.setCanceledOnTouchOutside(false);
                DialogSearchableSpinnerBinding dialogBinding =
                        DialogSearchableSpinnerBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.dialogSearchableTitle.setText(getResources().getString(R.string.routesListFilterEmpresa));
                Objects.requireNonNull(dialog.getWindow()).setLayout(650, 800);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                // Unlike the other pickers, this one narrows with ArrayAdapter's own filter and
                // reuses one adapter. adapter.getItem(position) then returns the entry at that
                // position in the filtered view.
                final ArrayAdapter adapter = new ArrayAdapter<String>(Routes.this, android.R.layout.simple_list_item_1, filterCompany);
                dialogBinding.dialogSearchableList.setAdapter(adapter);
                dialogBinding.dialogSearchableSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        adapter.getFilter().filter(charSequence);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                dialogBinding.dialogSearchableList.setOnItemClickListener((parent, view1, position, id) -> {
                    dialog.dismiss();
                    for (int counter = 0; counter < filterCompany.size(); counter++) {
                        // The match is made against the full filterCompany list. The field text is
                        // set first and then read back into changeCompany, so the filter always
                        // uses the exact stored name.
                        if (filterCompany.get(counter).equals(adapter.getItem(position))) {
                            binding.routesListEmpresaFilterSpinner.setText(filterCompany.get(counter));
                            changeCompany(binding.routesListEmpresaFilterSpinner.getText().toString());
                            break;
                        }
                    }
                });
//              clear selection
                dialogBinding.dialogSearchableClearButton.setOnClickListener(view3 -> {
                    // Clearing does not leave the company empty. After confirmation it restores
                    // the session company captured when the listener was installed, and then
                    // rebuilds all filters for it.
                    Dialogs.showMaterialDialog(getString(R.string.dialogSearchableRouteClearSelectionQuestion),
                            getString(R.string.dialogSearchableRouteClearSelectionTitle),
                            (dialogMaterial, which) -> {
                                int assignPos2 = -1;
                                for (int counter = 0; counter < filterCompany.size(); counter++) {
                                    if (filterCompany.get(counter).equals(company)) {
                                        assignPos2 = counter;
                                        break;
                                    }
                                }
//                                  Reflesh la empresa inicial y el resto de filtros
                                if (assignPos2 > -1) {
                                    binding.routesListEmpresaFilterSpinner.setText(filterCompany.get(assignPos2));
                                    changeCompany(binding.routesListEmpresaFilterSpinner.getText().toString());
                                }
                                dialogMaterial.dismiss();
                            }, true, Routes.this);
                    dialog.dismiss();
                });
            });
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

//  Cambiar todos los filtros por el nuevo filtro de empresa
    public void changeCompany(String company) {
        // Rebuilds the shown list for one company under the current assignment choice. It then
        // resets the secondary filters and refills their options from the result, so any earlier
        // class, zone, client, location, contract or service selection is dropped.
        try {
            routesListShFiltered.clear();
//          Filtrar segun si es A mi, del resto, todas. Siempre teniendo en cuenta la empresa
            if (binding.routesListAssignmentFilterSpinner.getText().toString().equals("A mí")) {
//              assignment persona
                String vssperCod = sessionManager.getVssperCod();
                // "A mí" keeps routes whose person equals the session's person code. For example,
                // with code 12, only routes with persona "12" in the given company remain.
                for (int counter = 0; counter < routesListSh.size(); counter++) {
                    if (routesListSh.get(counter).getPersona().equals(vssperCod)) {
                        if (routesListSh.get(counter).getEmpresa().equals(company)) {
                            routesListShFiltered.add(routesListSh.get(counter));
                        }
                    }
                }
            } else if (binding.routesListAssignmentFilterSpinner.getText().toString().equals("Sin asignar")) {
//              que no son mios
                String vssperCod = sessionManager.getVssperCod();
                // "Sin asignar" keeps every route of the company whose person differs from the
                // session code, including routes assigned to other people.
                for (int counter = 0; counter < routesListSh.size(); counter++) {
                    if (!routesListSh.get(counter).getPersona().equals(vssperCod)) {
                        if (routesListSh.get(counter).getEmpresa().equals(company)) {
                            routesListShFiltered.add(routesListSh.get(counter));
                        }
                    }
                }
            } else {
                // Any other assignment text, including an empty one after clearing, keeps every
                // route of the company.
                for (int counter = 0; counter < routesListSh.size(); counter++) {
                    if (routesListSh.get(counter).getEmpresa().equals(company)) {
                        routesListShFiltered.add(routesListSh.get(counter));
                    }
                }
            }

            // Clearing comes before updateFiltersList because that method only appends. The
            // options then match the routes just chosen and not the previous company's routes.
            clearAndIniFilterList();
            updateFiltersList(routesListShFiltered);
            updateAdapter(routesListShFiltered);

        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

//  Elegir clase del servicio
    public void updateFilterClassService() {
        // Installs the class picker's listener in the same pattern as the assignment picker. A
        // selection or a confirmed clear calls filterList, which combines it with the other
        // current field values.
        try {
//                                 Filtrar clase servicio
            binding.routesListClaseServicioFilterLayout.setOnClickListener(view -> {
                Dialog dialog = new Dialog(Routes.this);
                dialog.setCanceledOnTouchOutside(false);
                DialogSearchableSpinnerBinding dialogBinding =
                        DialogSearchableSpinnerBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.dialogSearchableTitle.setText(getResources().getString(R.string.routesListFilterClaseServicio));
                Objects.requireNonNull(dialog.getWindow()).setLayout(650, 800);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                // The one-element array lets the watcher replace the adapter shown for the search
                // text, while the click handler keeps reading the adapter currently on screen.
                final ArrayAdapter[] adapterSC = {new ArrayAdapter<String>(Routes.this, android.R.layout.simple_list_item_1, filterServiceClass)};
                dialogBinding.dialogSearchableList.setAdapter(adapterSC[0]);
                dialogBinding.dialogSearchableSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (!charSequence.toString().isEmpty()) {
                            ArrayList<String> filteredServiceClass = getFilter(charSequence.toString(), filterServiceClass);
                            adapterSC[0] = new ArrayAdapter<>(Routes.this, android.R.layout.simple_list_item_1, filteredServiceClass);
                            dialogBinding.dialogSearchableList.setAdapter(adapterSC[0]);
                            adapterSC[0].notifyDataSetChanged();
                        } else {
                            adapterSC[0] = new ArrayAdapter<>(Routes.this, android.R.layout.simple_list_item_1, filterServiceClass);
                            dialogBinding.dialogSearchableList.setAdapter(adapterSC[0]);
                            adapterSC[0].notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                dialogBinding.dialogSearchableList.setOnItemClickListener((parent, view1, position, id) -> {
                    dialog.dismiss();
                    for (int counter = 0; counter < filterServiceClass.size(); counter++) {
                        // Stores the full "code~description" entry. filterList later keeps only
                        // the part before the first "~" to compare with getClaseServicio.
                        if (filterServiceClass.get(counter).equals(adapterSC[0].getItem(position))) {
                            binding.routesListClaseServicioFilterSpinner.setText(filterServiceClass.get(counter));
                            filterList();
                            break;
                        }
                    }
                });
//              clear selection
                dialogBinding.dialogSearchableClearButton.setOnClickListener(view2 -> {
                    if (binding.routesListClaseServicioFilterSpinner.getText().length() > 0) {
                        Dialogs.showMaterialDialog(getString(R.string.dialogSearchableRouteClearSelectionQuestion),
                                getString(R.string.dialogSearchableRouteClearSelectionTitle),
                                (dialog1, which) -> {
                                    binding.routesListClaseServicioFilterSpinner.setText("");
                                    filterList();
                                    dialog1.dismiss();
                                }, true, Routes.this);
                    }
                    dialog.dismiss();
                });
            });
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

//  Filtro de zona
    public void updateFilterZona() {
        // Installs the zone picker's listener in the same pattern. The stored text's code part is
        // matched against getCodZona in filterList.
        try {
//                                 Filtrar zona
            binding.routesListZonaFilterLayout.setOnClickListener(view -> {
                Dialog dialog = new Dialog(Routes.this);
                dialog.setCanceledOnTouchOutside(false);
                DialogSearchableSpinnerBinding dialogBinding =
                        DialogSearchableSpinnerBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.dialogSearchableTitle.setText(getResources().getString(R.string.routesListFilterZona));
                Objects.requireNonNull(dialog.getWindow()).setLayout(650, 800);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                // The adapter starts with every zone of the current option list. It is replaced by
                // a new adapter whenever the search text changes.
                final ArrayAdapter[] adapterZN = {new ArrayAdapter<String>(Routes.this, android.R.layout.simple_list_item_1, filterZonaName)};
                dialogBinding.dialogSearchableList.setAdapter(adapterZN[0]);
                dialogBinding.dialogSearchableSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (!charSequence.toString().isEmpty()) {
                            ArrayList<String> filteredZona = getFilter(charSequence.toString(), filterZonaName);
                            adapterZN[0] = new ArrayAdapter<>(Routes.this, android.R.layout.simple_list_item_1, filteredZona);
                            dialogBinding.dialogSearchableList.setAdapter(adapterZN[0]);
                            adapterZN[0].notifyDataSetChanged();
                        } else {
                            adapterZN[0] = new ArrayAdapter<>(Routes.this, android.R.layout.simple_list_item_1, filterZonaName);
                            dialogBinding.dialogSearchableList.setAdapter(adapterZN[0]);
                            adapterZN[0].notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                dialogBinding.dialogSearchableList.setOnItemClickListener((parent, view1, position, id) -> {
                    dialog.dismiss();
                    for (int counter = 0; counter < filterZonaName.size(); counter++) {
                        if (filterZonaName.get(counter).equals(adapterZN[0].getItem(position))) {
                            binding.routesListZonaFilterSpinner.setText(filterZonaName.get(counter));
                            filterList();
                            break;
                        }
                    }
                });
//              clear selection
                dialogBinding.dialogSearchableClearButton.setOnClickListener(view2 -> {
                    if (binding.routesListZonaFilterSpinner.getText().length() > 0) {
                        Dialogs.showMaterialDialog(getString(R.string.dialogSearchableRouteClearSelectionQuestion),
                                getString(R.string.dialogSearchableRouteClearSelectionTitle),
                                (dialog1, which) -> {
                                    binding.routesListZonaFilterSpinner.setText("");
                                    filterList();
                                    dialog1.dismiss();
                                }, true, Routes.this);
                    }
                    dialog.dismiss();
                });
            });
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

//  Filtro de cliente
    public void updateFilterClient() {
        // Installs the client picker's listener. Besides setting the client, a pick rebuilds the
        // location options and narrows the contract options to that client, then enables the
        // location picker.
        try {
//                                 Filtrar cliente
            binding.routesListClienteFilterLayout.setOnClickListener(view -> {
                Dialog dialog = new Dialog(Routes.this);
                dialog.setCanceledOnTouchOutside(false);
                DialogSearchableSpinnerBinding dialogBinding =
                        DialogSearchableSpinnerBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.dialogSearchableTitle.setText(getResources().getString(R.string.routesListFilterCliente));
                Objects.requireNonNull(dialog.getWindow()).setLayout(650, 800);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
//      Ver el cliente seleccionado
                final ArrayAdapter[] adapterCN = {new ArrayAdapter<String>(Routes.this, android.R.layout.simple_list_item_1, filterClientName)};
                dialogBinding.dialogSearchableList.setAdapter(adapterCN[0]);
                dialogBinding.dialogSearchableSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (!charSequence.toString().isEmpty()) {
                            ArrayList<String> filteredClientName = getFilter(charSequence.toString(), filterClientName);
                            adapterCN[0] = new ArrayAdapter<>(Routes.this, android.R.layout.simple_list_item_1, filteredClientName);
                            dialogBinding.dialogSearchableList.setAdapter(adapterCN[0]);
                            adapterCN[0].notifyDataSetChanged();
                        } else {
                            adapterCN[0] = new ArrayAdapter<>(Routes.this, android.R.layout.simple_list_item_1, filterClientName);
                            dialogBinding.dialogSearchableList.setAdapter(adapterCN[0]);
                            adapterCN[0].notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                dialogBinding.dialogSearchableList.setOnItemClickListener((parent, view1, position, id) -> {
                    dialog.dismiss();
                    for (int counter = 0; counter < filterClientName.size(); counter++) {
                        if (filterClientName.get(counter).equals(adapterCN[0].getItem(position))) {
                            // A new client resets any location selection and its options, because
                            // locations are listed per client and the old ones would not belong to
                            // the new client.
                            binding.routesListClienteFilterSpinner.setText(filterClientName.get(counter));
//                                                  Cliente localizacion desbloqueo
                            binding.routesListLocServicioFilterSpinner.setText("");
                            filterLocServiceName.clear();
                            binding.routesListLocServicioFilterLayout.setEnabled(true);
//                              rellenar los cliente localizacion pero filtrar por empresa
                            String strCustomerCode[] = binding.routesListClienteFilterSpinner.getText().toString().split("~");
                            String strCompanyName = binding.routesListEmpresaFilterSpinner.getText().toString();
                            // Contract options are replaced by the contracts of this client within
                            // the selected company. Only those contracts remain pickable until the
                            // client is cleared.
                            filterContratoName.clear();
                            for (int counter3 = 0; counter3 < routesListSh.size(); counter3++) {
                                if (routesListSh.get(counter3).getEmpresa().equals(strCompanyName)) {
                                    if (!routesListSh.get(counter3).getCodLocCliente().isEmpty()) {
                                        if (routesListSh.get(counter3).getCodCliente().equals(strCustomerCode[0])) {
                                            // Each location option is stored as client code,
                                            // location code and client description joined by "~".
                                            // filterList therefore reads the location code from
                                            // index 1.
                                            if (!filterLocServiceName.contains(strCustomerCode[0] + "~" + routesListSh.get(counter3).getCodLocCliente() + "~" + routesListSh.get(counter3).getDescCliente())) {
                                                filterLocServiceName.add(strCustomerCode[0] + "~" + routesListSh.get(counter3).getCodLocCliente() + "~" + routesListSh.get(counter3).getDescCliente());
                                            }
                                        }
                                    }

//                                 Nombre contrato
                                    if (!routesListSh.get(counter3).getContrato().isEmpty()) {
                                        if (routesListSh.get(counter3).getCodCliente().equals(strCustomerCode[0])) {
                                            if (!filterContratoName.contains(routesListSh.get(counter3).getContrato() + "~" + routesListSh.get(counter3).getDescContrato())) {
                                                filterContratoName.add(routesListSh.get(counter3).getContrato() + "~" + routesListSh.get(counter3).getDescContrato());
                                            }
                                        }
                                    }
                                }
                            }

                            // filterList runs after the options are rebuilt, so the list reflects
                            // the new client together with any class, zone, contract or service
                            // still set.
                            filterList();
                            break;
                        }
                    }
                });
//              clear selection
                dialogBinding.dialogSearchableClearButton.setOnClickListener(view2 -> {
                    if (binding.routesListClienteFilterSpinner.getText().length() > 0) {
                        Dialogs.showMaterialDialog(getString(R.string.dialogSearchableRouteClearSelectionQuestion),
                                getString(R.string.dialogSearchableRouteClearSelectionTitle),
                                (dialog1, which) -> {
                                    // Clearing the client also empties the location, contract and
                                    // service texts and disables the location picker. The
                                    // dependent choices cannot stay set without the client they
                                    // were narrowed by.
                                    binding.routesListClienteFilterSpinner.setText("");
//                      Cliente localizacion bloqueo y clear
                                    binding.routesListLocServicioFilterSpinner.setText("");
                                    binding.routesListLocServicioFilterLayout.setEnabled(false);

//                             Contratos todos, no solo del cliente seleccionado
                                    binding.routesListContratoFilterSpinner.setText("");
                                    binding.routesListServicioFilterSpinner.setText("");
                                    // With the client gone, the contract options go back to every
                                    // contract of the selected company, rebuilt from the full
                                    // route list.
                                    filterContratoName.clear();
                                    String strCompanyName2 = binding.routesListEmpresaFilterSpinner.getText().toString();
                                    for (int counter2 = 0; counter2 < routesListSh.size(); counter2++) {
                                        if (routesListSh.get(counter2).getEmpresa().equals(strCompanyName2)) {
                                            if (!routesListSh.get(counter2).getContrato().isEmpty()) {
                                                if (!filterContratoName.contains(routesListSh.get(counter2).getContrato() + "~" + routesListSh.get(counter2).getDescContrato())) {
                                                    filterContratoName.add(routesListSh.get(counter2).getContrato() + "~" + routesListSh.get(counter2).getDescContrato());
                                                }
                                            }
                                        }
                                    }

                                    filterList();
                                    dialog1.dismiss();
                                }, true, Routes.this);
                    }
                    dialog.dismiss();
                });
            });
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

//  Filtro de localizacion del cliente
    public void updateFilterLocService() {
        // Installs the location picker's listener. This picker can only open after a client is
        // picked, because the location layout is disabled otherwise.
        try {
//                                 Filtrar cliente localizacion
            binding.routesListLocServicioFilterLayout.setOnClickListener(view -> {
                Dialog dialog = new Dialog(Routes.this);
                dialog.setCanceledOnTouchOutside(false);
                DialogSearchableSpinnerBinding dialogBinding =
                        DialogSearchableSpinnerBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.dialogSearchableTitle.setText(getResources().getString(R.string.routesListFilterLocServicio));
                Objects.requireNonNull(dialog.getWindow()).setLayout(650, 800);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
//      Ver la localizacion seleccionada
                final ArrayAdapter[] adapterLS = {new ArrayAdapter<String>(Routes.this, android.R.layout.simple_list_item_1, filterLocServiceName)};
                // The option list was filled when the client was picked, so only that client's
                // locations appear here.
                dialogBinding.dialogSearchableList.setAdapter(adapterLS[0]);
                dialogBinding.dialogSearchableSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (!charSequence.toString().isEmpty()) {
                            ArrayList<String> filteredLocCName = getFilter(charSequence.toString(), filterLocServiceName);
                            adapterLS[0] = new ArrayAdapter<>(Routes.this, android.R.layout.simple_list_item_1, filteredLocCName);
                            dialogBinding.dialogSearchableList.setAdapter(adapterLS[0]);
                            adapterLS[0].notifyDataSetChanged();
                        } else {
                            adapterLS[0] = new ArrayAdapter<>(Routes.this, android.R.layout.simple_list_item_1, filterLocServiceName);
                            dialogBinding.dialogSearchableList.setAdapter(adapterLS[0]);
                            adapterLS[0].notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                dialogBinding.dialogSearchableList.setOnItemClickListener((parent, view1, position, id) -> {
                    dialog.dismiss();
                    for (int counter = 0; counter < filterLocServiceName.size(); counter++) {
                        if (filterLocServiceName.get(counter).equals(adapterLS[0].getItem(position))) {
                            // filterList splits this three-part text and compares index 1, the
                            // location code, with getCodLocCliente.
                            binding.routesListLocServicioFilterSpinner.setText(filterLocServiceName.get(counter));
                            filterList();
                            break;
                        }
                    }
                });
//              clear selection
                dialogBinding.dialogSearchableClearButton.setOnClickListener(view2 -> {
                    // Clearing only empties the location text. The client and the other filters
                    // stay as they are.
                    if (binding.routesListLocServicioFilterSpinner.getText().length() > 0) {
                        Dialogs.showMaterialDialog(getString(R.string.dialogSearchableRouteClearSelectionQuestion),
                                getString(R.string.dialogSearchableRouteClearSelectionTitle),
                                (dialog1, which) -> {
//                                    Client location
                                    binding.routesListLocServicioFilterSpinner.setText("");
                                    filterList();
                                    dialog1.dismiss();
                                }, true, Routes.this);
                    }
                    dialog.dismiss();
                });
            });
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

//  Filtro de contrato
    public void updateFilterContrato() {
        // Installs the contract picker's listener. A pick enables the service picker, lists that
        // contract's services and narrows the client options to clients of the contract.
        try {
//                                 Filtrar contrato
            binding.routesListContratoFilterLayout.setOnClickListener(view -> {
                Dialog dialog = new Dialog(Routes.this);
                dialog.setCanceledOnTouchOutside(false);
                DialogSearchableSpinnerBinding dialogBinding =
                        DialogSearchableSpinnerBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.dialogSearchableTitle.setText(getResources().getString(R.string.routesListFilterContrato));
                Objects.requireNonNull(dialog.getWindow()).setLayout(650, 800);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
//      Ver el contrato seleccionado
                final ArrayAdapter[] adapterCTTO = {new ArrayAdapter<String>(Routes.this, android.R.layout.simple_list_item_1, filterContratoName)};
                dialogBinding.dialogSearchableList.setAdapter(adapterCTTO[0]);
                dialogBinding.dialogSearchableSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (!charSequence.toString().isEmpty()) {
                            ArrayList<String> filteredLocContratoName = getFilter(charSequence.toString(), filterContratoName);
                            adapterCTTO[0] = new ArrayAdapter<>(Routes.this, android.R.layout.simple_list_item_1, filteredLocContratoName);
                            dialogBinding.dialogSearchableList.setAdapter(adapterCTTO[0]);
                            adapterCTTO[0].notifyDataSetChanged();
                        } else {
                            adapterCTTO[0] = new ArrayAdapter<>(Routes.this, android.R.layout.simple_list_item_1, filterContratoName);
                            dialogBinding.dialogSearchableList.setAdapter(adapterCTTO[0]);
                            adapterCTTO[0].notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                dialogBinding.dialogSearchableList.setOnItemClickListener((parent, view1, position, id) -> {
                    dialog.dismiss();
                    for (int counter = 0; counter < filterContratoName.size(); counter++) {
                        if (filterContratoName.get(counter).equals(adapterCTTO[0].getItem(position))) {
                            binding.routesListContratoFilterSpinner.setText(filterContratoName.get(counter));
//                                                      Layout Servicio desbloquear y clear
                            binding.routesListServicioFilterSpinner.setText("");
                            filterServiceName.clear();
                            binding.routesListServicioFilterLayout.setEnabled(true);
//                                                       Filtrar el servicio por contrato
                            String strCustomerCode[] = binding.routesListContratoFilterSpinner.getText().toString().split("~");
                            String strCompanyName = binding.routesListEmpresaFilterSpinner.getText().toString();
                            // Client options are replaced by the clients that appear on this
                            // contract within the selected company. This mirrors how a client pick
                            // narrows the contracts.
                            filterClientName.clear();
                            for (int counter3 = 0; counter3 < routesListSh.size(); counter3++) {
                                if (routesListSh.get(counter3).getEmpresa().equals(strCompanyName)) {
                                    if (!routesListSh.get(counter3).getContrato().isEmpty()) {
                                        if (routesListSh.get(counter3).getContrato().equals(strCustomerCode[0])) {
                                            if (!filterServiceName.contains(strCustomerCode[0] + "~" + routesListSh.get(counter3).getServicio() + "~" + routesListSh.get(counter3).getDescServicio())) {
                                                // Each service option is stored as contract code,
                                                // service code and service description joined by
                                                // "~". filterList reads the service code from index
                                                // 1.
                                                filterServiceName.add(strCustomerCode[0] + "~" + routesListSh.get(counter3).getServicio() + "~" + routesListSh.get(counter3).getDescServicio());
                                            }
                                        }
                                    }

//                                 Nombre cliente
                                    if (!routesListSh.get(counter3).getCodCliente().isEmpty()) {
                                        // A client is added only when its route belongs to the
                                        // chosen contract. This gives the contract-to-client
                                        // narrowing.
                                        if (routesListSh.get(counter3).getContrato().equals(strCustomerCode[0])) {
                                            if (!filterClientName.contains(routesListSh.get(counter3).getCodCliente() + "~" + routesListSh.get(counter3).getNombreCliente())) {
                                                filterClientName.add(routesListSh.get(counter3).getCodCliente() + "~" + routesListSh.get(counter3).getNombreCliente());
                                            }
                                        }
                                    }
                                }
                            }

                            filterList();
                            break;
                        }
                    }
                });
//              clear selection
                dialogBinding.dialogSearchableClearButton.setOnClickListener(view2 -> {
                    if (binding.routesListContratoFilterSpinner.getText().length() > 0) {
                        Dialogs.showMaterialDialog(getString(R.string.dialogSearchableRouteClearSelectionQuestion),
                                getString(R.string.dialogSearchableRouteClearSelectionTitle),
                                (dialog1, which) -> {
//                                    Contrato
                                    binding.routesListContratoFilterSpinner.setText("");
//                                              Layout Servicio bloqueo
                                    binding.routesListServicioFilterSpinner.setText("");
                                    binding.routesListServicioFilterLayout.setEnabled(false);
//                              rellenar todos los clientes de la empresa
                                    filterClientName.clear();
                                    String strCompanyName2 = binding.routesListEmpresaFilterSpinner.getText().toString();
                                    for (int counter2 = 0; counter2 < routesListSh.size(); counter2++) {
                                        if (routesListSh.get(counter2).getEmpresa().equals(strCompanyName2)) {
                                            if (!routesListSh.get(counter2).getCodCliente().isEmpty()) {
                                                if (!filterClientName.contains(routesListSh.get(counter2).getCodCliente() + "~" + routesListSh.get(counter2).getNombreCliente())) {
                                                    filterClientName.add(routesListSh.get(counter2).getCodCliente() + "~" + routesListSh.get(counter2).getNombreCliente());
                                                }
                                            }
                                        }
                                    }

                                    filterList();
                                    dialog1.dismiss();
                                }, true, Routes.this);
                    }
                    dialog.dismiss();
                });
            });
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Installs the service picker's listener. The picker is reachable only after a contract pick
     * enables its layout, and its options are that contract's services.
     */
    public void updateFilterServicio() {
        try {
//                                 Filtrar servicio
            binding.routesListServicioFilterLayout.setOnClickListener(view -> {
                Dialog dialog = new Dialog(Routes.this);
                dialog.setCanceledOnTouchOutside(false);
                DialogSearchableSpinnerBinding dialogBinding =
                        DialogSearchableSpinnerBinding.inflate(getLayoutInflater());
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.dialogSearchableTitle.setText(getResources().getString(R.string.routesListFilterServicio));
                Objects.requireNonNull(dialog.getWindow()).setLayout(650, 800);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();
//      Ver el servicio seleccionado
                final ArrayAdapter[] adapterSN = {new ArrayAdapter<String>(Routes.this, android.R.layout.simple_list_item_1, filterServiceName)};
                dialogBinding.dialogSearchableList.setAdapter(adapterSN[0]);
                dialogBinding.dialogSearchableSearch.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        if (!charSequence.toString().isEmpty()) {
                            ArrayList<String> filteredLocContratoName = getFilter(charSequence.toString(), filterServiceName);
                            adapterSN[0] = new ArrayAdapter<>(Routes.this, android.R.layout.simple_list_item_1, filteredLocContratoName);
                            dialogBinding.dialogSearchableList.setAdapter(adapterSN[0]);
                            adapterSN[0].notifyDataSetChanged();
                        } else {
                            adapterSN[0] = new ArrayAdapter<>(Routes.this, android.R.layout.simple_list_item_1, filterServiceName);
                            dialogBinding.dialogSearchableList.setAdapter(adapterSN[0]);
                            adapterSN[0].notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
                dialogBinding.dialogSearchableList.setOnItemClickListener((parent, view1, position, id) -> {
                    dialog.dismiss();
                    for (int counter = 0; counter < filterServiceName.size(); counter++) {
                        if (filterServiceName.get(counter).equals(adapterSN[0].getItem(position))) {
                            // filterList compares index 1 of this text, the service code, with
                            // getServicio. It only applies it when a contract is also set.
                            binding.routesListServicioFilterSpinner.setText(filterServiceName.get(counter));
                            filterList();
                            break;
                        }
                    }
                });
//              clear selection
                dialogBinding.dialogSearchableClearButton.setOnClickListener(view2 -> {
                    if (binding.routesListServicioFilterSpinner.getText().length() > 0) {
                        Dialogs.showMaterialDialog(getString(R.string.dialogSearchableRouteClearSelectionQuestion),
                                getString(R.string.dialogSearchableRouteClearSelectionTitle),
                                (dialog1, which) -> {
                                    binding.routesListServicioFilterSpinner.setText("");
                                    filterList();
                                    dialog1.dismiss();
                                }, true, Routes.this);
                    }
                    dialog.dismiss();
                });
            });
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

    /**
     * Each call builds a new layout manager and a new adapter over the given list. The list itself
     * is passed, so later changes to routesListShFiltered show only after this is called again.
     */
    public void updateAdapter(List<VoRouteDefinition> adapterListU) {
        try {
            LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
            binding.routesListList.setHasFixedSize(false);
            binding.routesListList.setLayoutManager(layoutmanager);
            // The activity is passed as the click listener, so row taps come back to
            // recyclerViewItemClicked with the row position.
            RecyclerRoutesListAdapter myAdapter = new RecyclerRoutesListAdapter(this, getApplicationContext(), adapterListU);
            // The empty view is set before the adapter, so an empty filtered list shows the empty
            // layout instead of a blank list.
            binding.routesListList.setEmptyView(binding.emptyRoutes.listEmpty);
            binding.routesListList.setAdapter(myAdapter);
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

//  Aplicar los filtros seleccionados a la lista de rutas
    private void filterList() {
        try {
            // The shown list is rebuilt from routesListSh on every call, so earlier results never
            // stay in it.
            routesListShFiltered.clear();
//                                 Filtrar por empresa primero y luego cualquiera de los otros seleccionados
            String emFil = "";
            // With no company text, emFil stays empty, and only routes whose company field is
            // empty pass the company check below.
            if (binding.routesListEmpresaFilterSpinner.getText() != null && !binding.routesListEmpresaFilterSpinner.getText().toString().isEmpty()) {
                emFil = binding.routesListEmpresaFilterSpinner.getText().toString();
            }

            String chFil;
            if (binding.routesListClaseServicioFilterSpinner.getText() == null || binding.routesListClaseServicioFilterSpinner.getText().toString().isEmpty()) {
                chFil = "";
            } else {
                // Only the code before the first "~" is compared. "K1~Class name" gives "K1".
                chFil = binding.routesListClaseServicioFilterSpinner.getText().toString().split("~")[0];
            }

            String zoFil;
            if (binding.routesListZonaFilterSpinner.getText() == null || binding.routesListZonaFilterSpinner.getText().toString().isEmpty()) {
                zoFil = "";
            } else {
                zoFil = binding.routesListZonaFilterSpinner.getText().toString().split("~")[0];
            }

            String clFil;
            if (binding.routesListClienteFilterSpinner.getText() == null || binding.routesListClienteFilterSpinner.getText().toString().isEmpty()) {
                clFil = "";
            } else {
                clFil = binding.routesListClienteFilterSpinner.getText().toString().split("~")[0];
            }

            String lcF;
            if (binding.routesListLocServicioFilterSpinner.getText() == null || binding.routesListLocServicioFilterSpinner.getText().toString().isEmpty()) {
                lcF = "";
            } else {
                // Location text has three parts, so index 1 holds the location code. For
                // "C9~L2~Desc" the value is "L2".
                lcF = binding.routesListLocServicioFilterSpinner.getText().toString().split("~")[1];
            }

            String cnF;
            if (binding.routesListContratoFilterSpinner.getText() == null || binding.routesListContratoFilterSpinner.getText().toString().isEmpty()) {
                cnF = "";
            } else {
                cnF = binding.routesListContratoFilterSpinner.getText().toString().split("~")[0];
            }

            String snF;
            if (binding.routesListServicioFilterSpinner.getText() == null || binding.routesListServicioFilterSpinner.getText().toString().isEmpty()) {
                snF = "";
            } else {
                // Service text is also three parts, contract first. For "T4~S7~Desc" the
                // comparison uses "S7".
                snF = binding.routesListServicioFilterSpinner.getText().toString().split("~")[1];
            }

            // Only routes of the selected company are considered. The secondary filters then apply
            // as one exact combination of set and empty fields.
            for (int counter5 = 0; counter5 < routesListSh.size(); counter5++) {
                if (routesListSh.get(counter5).getEmpresa().equals(emFil)) {
                    // This covers the case with no secondary filter set: every route of the
                    // company is kept.
                    if (chFil.isEmpty() && zoFil.isEmpty() && clFil.isEmpty() && lcF.isEmpty() && cnF.isEmpty() && snF.isEmpty()) {
                        routesListShFiltered.add(routesListSh.get(counter5));
                    }
                    // The blocks below cover combinations of set fields. At most one block
                    // matches, because each block tests every field as set or empty, so a route is
                    // never added twice. A combination with no block adds nothing.
                    if (!chFil.isEmpty() && !zoFil.isEmpty() && !clFil.isEmpty() && !lcF.isEmpty() && cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getCodLocCliente().equals(lcF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && !zoFil.isEmpty() && !clFil.isEmpty() && lcF.isEmpty() && cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getCodCliente().equals(clFil)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && !zoFil.isEmpty() && clFil.isEmpty() && lcF.isEmpty() && cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodZona().equals(zoFil)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    // Example: with only zone "Z1~North" set, chFil, clFil, lcF, cnF and snF are
                    // empty and zoFil is "Z1". Only this block applies, and it keeps routes whose
                    // getCodZona is "Z1".
                    if (chFil.isEmpty() && !zoFil.isEmpty() && clFil.isEmpty() && lcF.isEmpty() && cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodZona().equals(zoFil)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && zoFil.isEmpty() && clFil.isEmpty() && lcF.isEmpty() && cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && !zoFil.isEmpty() && !clFil.isEmpty() && lcF.isEmpty() && cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getCodCliente().equals(clFil)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && !zoFil.isEmpty() && !clFil.isEmpty() && !lcF.isEmpty() && cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getCodLocCliente().equals(lcF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && zoFil.isEmpty() && !clFil.isEmpty() && !lcF.isEmpty() && cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getCodLocCliente().equals(lcF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && zoFil.isEmpty() && !clFil.isEmpty() && lcF.isEmpty() && cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodCliente().equals(clFil)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && zoFil.isEmpty() && !clFil.isEmpty() && lcF.isEmpty() && cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodCliente().equals(clFil)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && zoFil.isEmpty() && !clFil.isEmpty() && !lcF.isEmpty() && cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getCodLocCliente().equals(lcF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
//                      Contrato
                    if (!chFil.isEmpty() && !zoFil.isEmpty() && !clFil.isEmpty() && !lcF.isEmpty() && !cnF.isEmpty() && snF.isEmpty()) {
                        // Every block that uses lcF also requires clFil, matching the
                        // client-then-location order of the pickers. This block needs all fields
                        // except service.
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getCodLocCliente().equals(lcF) && routesListSh.get(counter5).getContrato().equals(cnF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && !zoFil.isEmpty() && !clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getContrato().equals(cnF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && !zoFil.isEmpty() && clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getContrato().equals(cnF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && !zoFil.isEmpty() && clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getContrato().equals(cnF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && zoFil.isEmpty() && clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getContrato().equals(cnF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && !zoFil.isEmpty() && !clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getContrato().equals(cnF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && !zoFil.isEmpty() && !clFil.isEmpty() && !lcF.isEmpty() && !cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getCodLocCliente().equals(lcF) && routesListSh.get(counter5).getContrato().equals(cnF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && zoFil.isEmpty() && !clFil.isEmpty() && !lcF.isEmpty() && !cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getCodLocCliente().equals(lcF) && routesListSh.get(counter5).getContrato().equals(cnF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && zoFil.isEmpty() && !clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getContrato().equals(cnF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && zoFil.isEmpty() && !clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getContrato().equals(cnF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && zoFil.isEmpty() && !clFil.isEmpty() && !lcF.isEmpty() && !cnF.isEmpty() && snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getCodLocCliente().equals(lcF) && routesListSh.get(counter5).getContrato().equals(cnF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && zoFil.isEmpty() && clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && snF.isEmpty()) {
                        // Contract alone keeps every route of the company that has that contract
                        // code, whatever its class, zone or client.
                        if (routesListSh.get(counter5).getContrato().equals(cnF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
//                      Servicio todos filtros
                    if (!chFil.isEmpty() && !zoFil.isEmpty() && !clFil.isEmpty() && !lcF.isEmpty() && !cnF.isEmpty() && !snF.isEmpty()) {
                        // Every block that uses snF also requires cnF, matching the
                        // contract-then-service order of the pickers. This block needs all six
                        // values to match.
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getCodLocCliente().equals(lcF) && routesListSh.get(counter5).getContrato().equals(cnF) && routesListSh.get(counter5).getServicio().equals(snF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && !zoFil.isEmpty() && !clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && !snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getContrato().equals(cnF) && routesListSh.get(counter5).getServicio().equals(snF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && !zoFil.isEmpty() && clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && !snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getContrato().equals(cnF) && routesListSh.get(counter5).getServicio().equals(snF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && !zoFil.isEmpty() && clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && !snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getContrato().equals(cnF) && routesListSh.get(counter5).getServicio().equals(snF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && zoFil.isEmpty() && clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && !snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getContrato().equals(cnF) && routesListSh.get(counter5).getServicio().equals(snF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && !zoFil.isEmpty() && !clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && !snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getContrato().equals(cnF) && routesListSh.get(counter5).getServicio().equals(snF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && !zoFil.isEmpty() && !clFil.isEmpty() && !lcF.isEmpty() && !cnF.isEmpty() && !snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodZona().equals(zoFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getCodLocCliente().equals(lcF) && routesListSh.get(counter5).getContrato().equals(cnF) && routesListSh.get(counter5).getServicio().equals(snF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && zoFil.isEmpty() && !clFil.isEmpty() && !lcF.isEmpty() && !cnF.isEmpty() && !snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getCodLocCliente().equals(lcF) && routesListSh.get(counter5).getContrato().equals(cnF) && routesListSh.get(counter5).getServicio().equals(snF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (!chFil.isEmpty() && zoFil.isEmpty() && !clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && !snF.isEmpty()) {
                        if (routesListSh.get(counter5).getClaseServicio().equals(chFil) && routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getContrato().equals(cnF) && routesListSh.get(counter5).getServicio().equals(snF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && zoFil.isEmpty() && !clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && !snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getContrato().equals(cnF) && routesListSh.get(counter5).getServicio().equals(snF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && zoFil.isEmpty() && !clFil.isEmpty() && !lcF.isEmpty() && !cnF.isEmpty() && !snF.isEmpty()) {
                        if (routesListSh.get(counter5).getCodCliente().equals(clFil) && routesListSh.get(counter5).getCodLocCliente().equals(lcF) && routesListSh.get(counter5).getContrato().equals(cnF) && routesListSh.get(counter5).getServicio().equals(snF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                    if (chFil.isEmpty() && zoFil.isEmpty() && clFil.isEmpty() && lcF.isEmpty() && !cnF.isEmpty() && !snF.isEmpty()) {
                        // The last combination: contract and service only, with class, zone,
                        // client and location empty.
                        if (routesListSh.get(counter5).getContrato().equals(cnF) && routesListSh.get(counter5).getServicio().equals(snF)) {
                            routesListShFiltered.add(routesListSh.get(counter5));
                        }
                    }
                }
            }

            // When no secondary filter is set, the adapter shows every route of the selected
            // company, the same list that a click reads.
            if (chFil.isEmpty() && zoFil.isEmpty() && clFil.isEmpty() && lcF.isEmpty() && cnF.isEmpty() && snF.isEmpty()) {
                // The clear-filters button is visible only while at least one secondary filter is
                // set. The adapter is rebuilt in both branches.
                binding.routesListFilterClearButton.setVisibility(View.GONE);
                updateAdapter(routesListShFiltered);
            } else {
                binding.routesListFilterClearButton.setVisibility(View.VISIBLE);
                updateAdapter(routesListShFiltered);
            }
        } catch (Exception ex) {
            ex.fillInStackTrace();
        }
    }

//  Filtrar la lista por el texto buscado
    public ArrayList<String> getFilter(CharSequence charS, ArrayList<String> listas) {
        // Returns the options whose text contains the search text, compared in lower case. For
        // example, "ab" keeps "X1~Abc" and drops "X2~Def". Empty or null text returns null rather
        // than a list, so callers check for empty text first.
        try {
            ArrayList<String> filteredList = new ArrayList<>();
            if (charS == null || charS.length() == 0) {
                return null;
            } else {
                String search = charS.toString().toLowerCase();
                for (String item : listas) {
                    if (item.toLowerCase().contains(search)) {
                        filteredList.add(item);
                    }
                }
            }
            return filteredList;
        } catch (Exception e) {
            e.fillInStackTrace();
            return null;
        }
    }

//  Click botones
    private void clickButtons() {
        // The date button opens a calendar picker with Monday as the first day of the week. Its
        // result arrives in onDateSet because the activity is registered as the listener.
        binding.routesListDateAdd.setOnClickListener(v -> {
            CalendarDatePickerDialogFragment calendarDatePickerDialogFragment =
                    new CalendarDatePickerDialogFragment()
                            .setOnDateSetListener(Routes.this)
                            .setFirstDayOfWeek(Calendar.MONDAY)
                            .setDoneText(getResources().getString(R.string.accept))
                            .setCancelText(getResources().getString(R.string.accelerometerCancel));
            // The fragment is shown by tag through the support fragment manager.
            calendarDatePickerDialogFragment.show(getSupportFragmentManager(), "fragment_date_picker_name");
        });

//  Volver con animacion
        binding.backRoutes.toolbarBackSimpleIcon.setOnClickListener(view -> {
            // The toolbar back icon closes the screen without the floating-menu check that
            // onBackPressed makes, using the same exit animation.
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });

        // Help opens with this screen's info text and a bottom-to-top slide. The floating menu is
        // closed without animation so it is collapsed when the user comes back.
        binding.routesListHelp.setOnClickListener(v -> {
            Intent info = new Intent(Routes.this, Help.class);
            info.putExtra("infoText", getResources().getString(R.string.infoJobsList));
            startActivity(info);
//                              Animacion al pasar de pagina
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            binding.routesListFabButton.close(false);
        });

//     FlashLight
        binding.routesListLight.setOnClickListener((v2) -> {
            // The flashlight is toggled through CoreLib with this activity as context, and the
            // floating menu is then closed.
            CoreLib.flashLightCamera(Routes.this);
            binding.routesListFabButton.close(false);
        });

        // The filter panel toggles between shown and hidden. The button reads "-" while the panel
        // is open and "+" while it is closed.
        binding.routesListFilterShowHideButton.setOnClickListener(v -> {
            if (binding.routesListFilterContentLayout.getVisibility() == View.VISIBLE) {
                binding.routesListFilterShowHideButton.setText("+");
                binding.routesListFilterContentLayout.setVisibility(View.GONE);
            } else {
                binding.routesListFilterShowHideButton.setText("-");
                binding.routesListFilterContentLayout.setVisibility(View.VISIBLE);
            }
        });

        // Clearing collapses the panel, hides this button and empties every secondary filter. It
        // then downloads the list again rather than just refiltering, which also puts back the
        // session company and resets the assignment.
        binding.routesListFilterClearButton.setOnClickListener((v2) -> {
            binding.routesListFilterShowHideButton.setText("+");
            binding.routesListFilterContentLayout.setVisibility(View.GONE);
            binding.routesListFilterClearButton.setVisibility(View.GONE);
            binding.routesListClaseServicioFilterSpinner.setText("");
            binding.routesListZonaFilterSpinner.setText("");
            binding.routesListClienteFilterSpinner.setText("");
            binding.routesListLocServicioFilterSpinner.setText("");
            binding.routesListContratoFilterSpinner.setText("");
            binding.routesListServicioFilterSpinner.setText("");
            // The filtered list is emptied before the reload, because loadRoutesList appends to
            // it.
            routesListShFiltered.clear();

            loadRoutesList();
        });
    }

//  On date selected
    @Override
    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
        // The month is shifted by one because the picker passes a zero-based month. A monthOfYear
        // of 2 becomes "3" here and "03" after padding.
        yearF = String.valueOf(year);
        monthF = String.valueOf(monthOfYear + 1);
        dayF = String.valueOf(dayOfMonth);
        // The day and month are padded to two digits, so both the label and the query use the same
        // form. A dayOfMonth of 7 becomes "07".
        if (Integer.parseInt(dayF) < 10) {
            dayF = "0" + dayF;
        }
        if (Integer.parseInt(monthF) < 10) {
            monthF = "0" + monthF;
        }

        String date = dayF + "/" + monthF + "/" + yearF;
        binding.routesListDate.setText(date);

//      Al seleccionar una nueva fecha, todos los filtros a cero y que descargue los nuevos datos
        binding.routesListFilterShowHideButton.setText("+");
        binding.routesListFilterContentLayout.setVisibility(View.GONE);
        binding.routesListFilterClearButton.setVisibility(View.GONE);

        // The filtered list is cleared before the download because loadRoutesList appends the
        // session company's routes to it.
        routesListShFiltered.clear();
        loadRoutesList();
    }
}
