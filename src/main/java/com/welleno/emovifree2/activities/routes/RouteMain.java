/*
 * Shows one stored route for editing and sends it as a finished record, together with one copy for
 * each extra person in the session's person map. onCreate resolves the person (a synchronous user
 * lookup for entry type "Servicio", session data otherwise), then loadRoute reads the route from
 * PreferencesManager on a worker thread and fills the form on the UI thread. Time pickers and the
 * signature dialog change the shared routes object and write it straight back to the session. The
 * send button checks the hours, asks for confirmation and calls sendRoute, which queues the
 * requests on AsyncManager and closes the screen only if nothing threw.
 */
package com.welleno.emovifree2.activities.routes;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.adapters.RecyclerGenericListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.RouteMainBinding;
import com.welleno.emovifree2.dialog.DialogSignature;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.AsyncManager;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.services.ServiceNotification;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VoRouteDefinition;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.welleno.emovifreelib.modelSend.Route;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RouteMain extends AppCompatActivity implements RecyclerViewBaseClickListener {

    /**
     * View binding created in onCreate; every UI access below goes through it, so nothing may
     * touch it before setContentView.
     */
    private RouteMainBinding binding;
    /**
     * Process-wide preferences singleton that holds the route, the user data and the extra-person
     * map; onCreate gives it the application context before the first read.
     */
    protected PreferencesManager sessionManager;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    /**
     * Value of the "info" extra. When it equals "RouteList", loadRoute overwrites the route's
     * start date and start time with the current ones.
     */
    private String origen;
    /**
     * Route being edited. The worker thread in loadRoute reads it from the session, and UI
     * handlers change it and save it back through setCurrentRoute.
     */
    protected VoRouteDefinition routes;
    /**
     * Empty list handed to the list adapter in loadRoute; this class never adds to it.
     */
    private final List<Object> routesList;
    /**
     * Progress dialog currently on screen, if any. It is replaced on each load or send and
     * dismissed when that work ends or the activity pauses.
     */
    private MaterialDialog dialog;
    /**
     * Request code used for both the READ and WRITE storage requests, so a grant of either one
     * opens the signature dialog in onRequestPermissionsResult.
     */
    private static final int REQUEST_WRITE = 1;
    /**
     * Task code picked in the spinner. It is null while the blank first entry is selected, and it
     * is passed to every Route built in sendRoute.
     */
    private String taskSelected;
    /**
     * String returned by DialogSignature. When it is null or empty, the send confirmation shows
     * the no-signature text, but sending is still allowed.
     */
    private String signature;
    /**
     * Company, delegation and code are filled only for entry type "Servicio": from the user lookup
     * on success, from session data on failure, when personCode stays null. personTag is the tag
     * sent in that lookup.
     */
    private String personCompany, personDelegation, personCode, personTag;

    //ACTIVITY

    public RouteMain() {
        // Runs at construction, before any context exists; the manager gets its context later, in
        // onCreate.
        sessionManager = PreferencesManager.getInstance();
        origen = "";
        routesList = new ArrayList<>();
        dialog = null;
    }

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

        // Runs each time the screen comes back to the foreground, not only on first start.
        Core.checkIniData(getApplicationContext());

    }

    @Override
    protected void onPause() {
// Before entering in the screen rotation status, the last dialog has to be closed.

        super.onPause();
        // The dialog window belongs to this activity instance and must be closed before rotation
        // recreates the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @SuppressWarnings("all")
    @Override
    public void onBackPressed() {
        // Only closes the floating menu if it is open

        if(binding.routesFabButton.isOpened()) {
            // Back never leaves this screen. When the menu is closed nothing happens, and leaving
            // goes through the toolbar icon and its confirmation.
            binding.routesFabButton.close(true);

        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation and setContentView come first because showTitle, clickButtons and the user
        // lookup below all use binding.
        binding=RouteMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ConfigApp.googleAnalyticsScreen("Route Main");

        sessionManager.setContext(getApplicationContext());

        // A builder with no settings produces an empty VM policy, so installing it replaces any VM
        // policy set earlier in the process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

            // Without extras, personTag and origen keep their prior values (null and ""). With
            // extras, entry type "Persona" uses the user ID as the tag and any other type uses the
            // tag saved for this screen.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                if (sessionManager.getEntryType().equals("Persona")) {
                    personTag = sessionManager.getUserID();
                } else {
                    personTag = sessionManager.getPersonTagRouteMain();
                }
                origen = extras.getString("info");
            }


        // showTitle clears the person text, so it has to run before the person lines below are
        // written; calling it later would erase them.
        showTitle();

        clickButtons();

        // This request runs on the main thread and blocks onCreate until the server replies. On
        // success, the code, company, delegation and full name come from the JSON data; on
        // failure, the company and delegation fall back to session and VoService values.
        if (sessionManager.getEntryType().equals("Servicio")) {
            // Get personal info
            ServerResponse response = Requests.getUserData(sessionManager.getTargetUrl() + "/restsat/api/pemf/v1/users?pin=&password=&tag=" + personTag,
                    sessionManager.getCompany(), sessionManager.getOrganization(),
                    "YOUR_APP_ID", sessionManager.getToken(), sessionManager.getSession(),
                    sessionManager.getLanguage(), "YOUR_APP_KEY");

            if (response.isSuccess()) {
                personCompany = Utils.getJSONValue(response.getData(), "vssperEmp");
                personDelegation = Utils.getJSONValue(response.getData(), "vssperDeleg");
                personCode = Utils.getJSONValue(response.getData(), "vssperCod");
                // The three name fields are joined with single spaces and end in a newline. For
                // example, N, A1 and A2 give "N A1 A2\n", and the extra-person names are then
                // appended below it.
                String info = Utils.getJSONValue(response.getData(), "vssperNom") + " " + Utils.getJSONValue(response.getData(), "vssperApell1") + " " +
                        Utils.getJSONValue(response.getData(), "vssperApell2") + "\n";
                binding.routesMainInfoPersonalSelectedInfo.setText(info);
            } else {
                personCompany = sessionManager.getCompany();
                personDelegation = VoService.getInstance().getDelegation();
            }
        } else {
            String info = sessionManager.getUserName() + "\n";
            binding.routesMainInfoPersonalSelectedInfo.setText(info);
        }

        // Each key of the extra-person map is added on its own line, so the header lists the main
        // person first and then everyone sendRoute will send a copy for.
        for (String personName : sessionManager.getListaUsuariosPersRoute().keySet()) {
            binding.routesMainInfoPersonalSelectedInfo.append(personName + "\n");
        }

        // Load route info
        loadRoute();

        // Only sets the spinner colours of the swipe layout; refreshing is stopped again when
        // loadRoute finishes.
        binding.routesRefreshLayout.setColorSchemeResources(R.color.color_primary_dark, R.color.color_primary, R.color.color_primary_dark);
    }

    //UI

    @SuppressLint("SetTextI18n")
    private void showTitle() {
        // Any failure while setting the title is swallowed so that onCreate goes on.
        try {
            binding.backRouteMain.toolbarBackSimpleTitle.setText(getResources().getString(R.string.routesListTitulo));
            binding.routesMainInfoPersonalSelectedInfo.setText("");
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Decodes the image file at path into the signature view, then deletes the file. Below Android
     * 13, READ_EXTERNAL_STORAGE must be granted first; if it is missing, the method asks for it
     * and returns without loading, and a later grant reopens the signature dialog instead of
     * retrying this load.
     */
    private void loadImageFromStorage(String path)
    {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                View.OnClickListener listener = view -> ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_WRITE);

                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Provide an additional rationale to the user. This would happen if the user denied the
                    // request previously, but didn't check the "Don't ask again" checkbox.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)) {

                        Snackbar.make(binding.routesRefreshLayout, R.string.permission_write_rationale,
                                        Snackbar.LENGTH_INDEFINITE)
                                .setActionTextColor(Color.RED)
                                .setAction(android.R.string.ok, listener)
                                .show();
                    } else {

                        // Request permission. It's possible this can be auto answered if device policy
                        // sets the permission in a given state or the user denied the permission
                        // previously and checked "Never ask again".
                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_WRITE);
                    }
                    return;
                }

                // decodeStream returns null for data it cannot decode, and setting a null bitmap
                // clears the image.
                File file = new File(path);

                Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(file));

                binding.routesMainImageSignature.setImageBitmap(bitmap);

                //remove the file (only if it exist)
                file.delete();
            } else {
                // From Android 13 on, no storage permission is checked; the file is read and
                // deleted directly.
                File file = new File(path);

                Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(file));

                binding.routesMainImageSignature.setImageBitmap(bitmap);

                //remove the file (only if it exist)
                file.delete();
            }

        } catch (FileNotFoundException e)
        {
            // A missing file leaves the current image as it is and shows the user nothing.
            e.fillInStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both the READ request (image load) and the WRITE request (signature button) arrive here
        // with the same code.
        if (requestCode == REQUEST_WRITE) {
            // Android returns an empty grantResults when the request was interrupted, and that
            // counts as a denial here.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission has been granted. Open the signature dialog.
                Intent intent = new Intent(this, DialogSignature.class);
                dialogSignature.launch(intent);
            } else {
                // Permission request was denied.
                Snackbar snackbar = Snackbar.make(binding.routesRefreshLayout, R.string.permissions_not_granted,
                        Snackbar.LENGTH_INDEFINITE);
                // An indefinite snackbar stays on screen until the user taps its close action.
                snackbar.setAction(getString(R.string.closeSnackBar), view -> snackbar.dismiss());
                snackbar.setActionTextColor(Color.RED);
                snackbar.show();
            }
        }
    }

    /**
     * Saves nothing beyond the default state; on rotation, the route is restored from the session
     * by loadRoute, not from the bundle.
     */
    @SuppressWarnings("all")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Restores only the default view state.
     */
    @SuppressWarnings("all")
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    //CALLBACKS

    ActivityResultLauncher<Intent> dialogSignature = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // The launcher is a field initializer, so it is registered before the activity
                // starts, as the Activity Result API requires. Results other than RESULT_OK, or
                // results without data, keep the previous signature.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        binding.routesMainLabelSignature.setVisibility(View.GONE);
                        // The stored signature string and the image on screen both come from the
                        // same result: the string is sent, and the path is only used to show the
                        // image.
                        signature = data.getStringExtra("signature");
                        String pathSignature = data.getStringExtra("pathSignature");
                        loadImageFromStorage(pathSignature);
                    }
                }
            });

    //INIT

    private void loadRoute() {
        // Start lengthy operation in a background thread
        runOnUiThread(() -> {
            // Runs on the UI thread because dialogs must be built and shown there; the dialog
            // field is then dismissed by the last block of this method.
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.loading),
                    this).build();

            if (dialog != null) {
                dialog.show();
            }
        });

        // Each call creates its own single-thread executor for the session read, and the
        // main-looper handler brings control back to the UI.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {

            //Background work here

            try {

                // A null route means nothing is stored: the form keeps its layout defaults, but
                // the list setup below still runs and the dialog still closes.
                routes = sessionManager.getCurrentRoute();

                // If routes is not null, there is information
                if (routes != null) {

                    runOnUiThread(() -> {

                        // All field updates are posted to the UI thread because views may only be
                        // changed there.
                        binding.routesMainDiaPlanificadoText.setText(routes.getDiaDefDefault());


                        // Each known frequency code selects its string resource; a null code or
                        // any other code leaves the text as it was.
                        if (routes.getFrecuencia() != null) {
                            if (routes.getFrecuencia().equals("S"))
                                binding.routesMainDetalleFrecuenciaText.setText(getString(R.string.routeFrecSemanal));
                            else if (routes.getFrecuencia().equals("Q"))
                                binding.routesMainDetalleFrecuenciaText.setText(getString(R.string.routeFrecQuincenal));
                            else if (routes.getFrecuencia().equals("M"))
                                binding.routesMainDetalleFrecuenciaText.setText(getString(R.string.routeFrecMensual));
                            else if (routes.getFrecuencia().equals("BM"))
                                binding.routesMainDetalleFrecuenciaText.setText(getString(R.string.routeFrecBimestral));
                            else if (routes.getFrecuencia().equals("T"))
                                binding.routesMainDetalleFrecuenciaText.setText(getString(R.string.routeFrecTrimestral));
                            else if (routes.getFrecuencia().equals("CT"))
                                binding.routesMainDetalleFrecuenciaText.setText(getString(R.string.routeFrecCuatrimestral));
                            else if (routes.getFrecuencia().equals("SM"))
                                binding.routesMainDetalleFrecuenciaText.setText(getString(R.string.routeFrecSemestral));
                            else if (routes.getFrecuencia().equals("A"))
                                binding.routesMainDetalleFrecuenciaText.setText(getString(R.string.routeFrecAnual));
                        }

                        // The hours row is hidden only when the value is an empty string; a null
                        // value also shows the row, with empty text.
                        if (routes.getHhPpto() == null || !routes.getHhPpto().isEmpty()) {
                            binding.routesMainHorasRealizarTitle.setVisibility(View.VISIBLE);
                            binding.routesMainHorasRealizarText.setVisibility(View.VISIBLE);

                            binding.routesMainHorasRealizarText.setText(routes.getHhPpto());
                        } else {
                            binding.routesMainHorasRealizarTitle.setVisibility(View.GONE);
                            binding.routesMainHorasRealizarText.setVisibility(View.GONE);
                        }

                        // When coming from "RouteList", the start date is stamped with the current
                        // date and stored in routes, which the write-back at the end of this block
                        // persists; other origins show the saved value.
                        if (!origen.isEmpty() && origen.equals("RouteList"))
                            routes.setFchIni(Utils.getDateTime(true));
                        binding.routesMainInicioRutaText.setText(routes.getFchIni());

                        // Same rule for the start time: getDateTime(false) stamps the current time
                        // only when the origin is "RouteList".
                        if (!origen.isEmpty() && origen.equals("RouteList"))
                            routes.setHhIni(Utils.getDateTime(false));
                        binding.routesMainHoraInicioText.setText(routes.getHhIni());

                        // Times are restored only when a non-empty value is stored, so an unset
                        // time leaves the field empty for the picker.
                        if (routes.getHhIniDesp() != null && !routes.getHhIniDesp().isEmpty()) {
                            binding.routesMainHoraInicioDespTextLayout.getEditText().setText(routes.getHhIniDesp());
                        }

                        // Same rule for the end time, which the picker also writes back to the
                        // session.
                        if (routes.getHhFinDesp() != null && !routes.getHhFinDesp().isEmpty()) {
                            binding.routesMainHoraFinDespTextLayout.getEditText().setText(routes.getHhFinDesp());
                        }

                        // With no task list, or an empty one, the task section is hidden below and
                        // taskSelected stays null.
                        if (routes.getRoutesTasks() != null && !routes.getRoutesTasks().isEmpty()) {
                            binding.routesMainTareasTitle.setVisibility(View.VISIBLE);
                            binding.routesMainTareas.setVisibility(View.VISIBLE);

                            // Both arrays get one extra slot for a blank first entry. For example,
                            // two tasks give names {"", d1, d2} and codes {null, c1, c2}.
                            String[] taskNames = new String[routes.getRoutesTasks().size() + 1];
                            String[] taskCodes = new String[routes.getRoutesTasks().size() + 1];

                            int i = 1, selectedPos = 0, selectedCod = 0;
                            taskNames[0] = "";

                            for (int j = 0; j < routes.getRoutesTasks().size(); j ++) {
                                taskNames[i] = routes.getRoutesTasks().get(j).getTareaDesc();
                                taskCodes[i] = routes.getRoutesTasks().get(j).getTareaCodigo();
                                i++;
                            }

                            // Looks for the index whose description equals the stored task code
                            // and uses it only as the spinner's content description; with no match
                            // it stays 0, the blank entry.
                            for(int k = 0; k < taskNames.length; k ++) {
                                if (taskNames[k].equals(routes.getCodTarea()))
                                    selectedCod = k;
                            }

                            // Starts at 1 because taskCodes[0] is null. The last matching code
                            // wins, and with no match the blank entry stays selected; for example,
                            // a stored code of c2 gives selectedPos 2.
                            for(int k = 1; k < taskCodes.length; k ++) {
                                if (taskCodes[k].equals(routes.getCodTarea()))
                                    selectedPos = k;
                            }

                            ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout
                                    .simple_expandable_list_item_1, taskNames);

                            binding.routesMainTareasSpinner.setAdapter(adapter);
                            // Setting the selection makes the spinner call onItemSelected later,
                            // which sets taskSelected to the preselected code without any user
                            // action.
                            binding.routesMainTareasSpinner.setSelection(selectedPos);
                            binding.routesMainTareasSpinner.setContentDescription(taskNames[selectedCod]);
                            binding.routesMainTareasSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                                    // Choosing the blank entry at position 0 sets taskSelected
                                    // back to null.
                                    taskSelected = taskCodes[pos];
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } else {
                            // INVISIBLE keeps the layout space, unlike GONE, so the views below do
                            // not move.
                            binding.routesMainTareasTitle.setVisibility(View.INVISIBLE);
                            binding.routesMainTareas.setVisibility(View.INVISIBLE);
                        }

                        // The observations field starts from the route's getTarea text, and
                        // sendRoute reads it back from this view, not from routes.
                        binding.routesMainTareasObsText.setText(routes.getTarea());

                        // Writing the route back persists the start date and time stamped above,
                        // so a later reload shows the same values.
                        sessionManager.setCurrentRoute(routes);
                    });
                }

            }
            catch (Exception e) {
                // A failed read is only logged; the block below still runs, so the progress dialog
                // is always closed.
                e.fillInStackTrace();
                Utils.writeLog("RouteMain (loadRouteMain(doInBackground)): " + e.getMessage(), false);
            }

            // The handler already runs this on the main thread, so the inner runOnUiThread
            // executes at once rather than being queued again.
            handler.post(() -> {

                //UI Thread work here

                runOnUiThread(() -> {
                    // use a linear layout manager
                    layoutManager = new LinearLayoutManager(this);

                    // Settings for RecyclerView
                    binding.routesList.setHasFixedSize(false);
                    binding.routesList.setLayoutManager(layoutManager);

                    // Create an empty adapter we will use to display the loaded data.
                    adapter = new RecyclerGenericListAdapter(this, getApplicationContext(), routesList);

                    // Set the "empty list" label
                    binding.emptyRouteMain.emptyText.setText(getResources().getString(R.string.routesListNoDefinido));
                    // routesList is always empty here, so the list shows this empty label.
                    binding.routesList.setEmptyView(binding.emptyRouteMain.listEmpty);

                    // Assign adapter
                    binding.routesList.setAdapter(adapter);

                    // Close animation
                    if (dialog != null) {
                        // Dismisses whichever dialog the field holds at this moment.
                        dialog.dismiss();
                    }

                    // Swipe down
                    binding.routesRefreshLayout.setRefreshing(false);
                });
            });
        });
    }

    /**
     * Builds the main Route from the stored route and the form fields and queues it as a PUT, then
     * queues one POST per extra person. The screen closes only when no exception was thrown.
     */
    private void sendRoute() {
        // Start lengthy operation in a background thread
        runOnUiThread(() -> {
            // The send button stays disabled until the final UI block, which blocks a second send
            // while this one runs.
            binding.routesSend.setEnabled(false);

            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.routeMainEnviando),
                    this).build();

            if (dialog != null) {
                dialog.show();
            }
        });


        // Same worker and handler pattern as loadRoute: network and queue work off the main
        // thread, UI changes on the main looper.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {

            //Background work here

            boolean[] sent = {false};
            // sent is an array so the lambda can change it; it becomes true only after every
            // request has been built and queued without an exception.
            try {

                // Create formData
                byte[] formData = (routes.getEmpresa() + "__" + routes.getDelegacion() + "__" + routes.getCalendario() + "__" + routes.getMes() + "__" +
                        routes.getClaseServicio() + "__" + routes.getContrato() + "__" + routes.getServicio() + "__" + routes.getTurno())
                        .getBytes(StandardCharsets.UTF_8);

                // Send data
                Route route;

                // If it is an user
                if (sessionManager.getEntryType().equals("Persona")) {
                    // formData joins eight route keys with "__" in UTF-8, for example
                    // "E__D__C__M__CS__CT__S__T". For entry type "Persona", the person code,
                    // company and delegation come from the session; the other branch differs only
                    // in using the values resolved in onCreate.
                    route = new Route(new String(formData, StandardCharsets.UTF_8), routes.getEmpresa(), routes.getDelegacion(), routes.getCalendario(), routes.getMes(),
                            routes.getClaseServicio(), routes.getContrato(), routes.getServicio(), routes.getTurno(), routes.getFrecuencia(),
                            routes.getDiaDef(), routes.getHhPpto(), routes.getHhRealizar(),
                            sessionManager.getVssperCod(), sessionManager.getVssperEmp(), sessionManager.getVssperDeleg(),
                            binding.routesMainTareasObsText.getText().toString(), binding.routesMainHoraInicioText.getText().toString(),
                            Utils.getDateTime(false), routes.getTipoAsign(), routes.getDetFrec(), routes.getDiasNoServ(),
                            routes.getHhRealizarDesp(), binding.routesMainHoraInicioDespTextLayout.getEditText().getText().toString(),
                            binding.routesMainHoraFinDespTextLayout.getEditText().getText().toString(), taskSelected,
                            binding.routesMainInicioRutaText.getText().toString(), routes.getTipoAsignDesp(), "", "",
                            routes.getDiaDefDefault(), routes.getTurnoPlanif(), routes.getDiasDecalaje(), signature,
                            binding.finishTextfieldDniWrapper.getEditText().getText().toString(), binding.finishTextfieldNameWrapper.getEditText().getText().toString());
                } else {
                    // For other entry types, the person fields are the ones set in onCreate; after
                    // a failed lookup, personCode is null here.
                    route = new Route(new String(formData, StandardCharsets.UTF_8), routes.getEmpresa(), routes.getDelegacion(), routes.getCalendario(), routes.getMes(),
                            routes.getClaseServicio(), routes.getContrato(), routes.getServicio(), routes.getTurno(), routes.getFrecuencia(),
                            routes.getDiaDef(), routes.getHhPpto(), routes.getHhRealizar(),
                            personCode, personCompany, personDelegation,
                            binding.routesMainTareasObsText.getText().toString(), binding.routesMainHoraInicioText.getText().toString(),
                            Utils.getDateTime(false), routes.getTipoAsign(), routes.getDetFrec(), routes.getDiasNoServ(),
                            routes.getHhRealizarDesp(), binding.routesMainHoraInicioDespTextLayout.getEditText().getText().toString(),
                            binding.routesMainHoraFinDespTextLayout.getEditText().getText().toString(), taskSelected,
                            binding.routesMainInicioRutaText.getText().toString(), routes.getTipoAsignDesp(), "", "",
                            routes.getDiaDefDefault(), routes.getTurnoPlanif(), routes.getDiasDecalaje(), signature,
                            binding.finishTextfieldDniWrapper.getEditText().getText().toString(), binding.finishTextfieldNameWrapper.getEditText().getText().toString());
                }

                // When updateRoute returns null or an empty string, nothing is queued, yet sent
                // still becomes true and the screen closes.
                String jsonRoute = Requests.updateRoute(route);

                // Check response
                if (jsonRoute != null && !jsonRoute.isEmpty()) {
                    // The queued PUT path carries formData in Base64 with NO_WRAP so that no line
                    // breaks end up in the URL, followed by the device and service ids.
                    // ServiceNotification is then started through CoreLib.
                    AsyncManager.getInstance(this).init();

                    AsyncManager.getInstance().addNewRequest("PUT", "/restsat/api/pemf/v2/routes/" +
                                    Base64.encodeToString(formData, Base64.NO_WRAP) + "?idDispositivo=" + sessionManager.getPhoneID() +
                                    "&idService=" + sessionManager.getServiceID(),
                            sessionManager.getCompany(), jsonRoute);

                    CoreLib.activateService(this, ServiceNotification.class);
                }

                // Each extra person gets its own Route, built from the same form values but with
                // an empty key and an empty getTurno value, and it is queued as a POST rather than
                // a PUT.
                if (sessionManager.getListaUsuariosPersRoute() != null && !sessionManager.getListaUsuariosPersRoute().isEmpty()) {

                     for(String personName : sessionManager.getListaUsuariosPersRoute().keySet()) {

                         // The stored value is split on "-". One part means it is only the code,
                         // so company and delegation come from the session; otherwise the parts
                         // are code, company and delegation, for example "123-E1-D1".
                         String[] data = sessionManager.getListaUsuariosPersRoute().get(personName).split("-");

                         String vssPerCod = "", vssPerEmp = "", vssPerDeleg = "";

                         // If there is only one element, the stored value is vssPerCod
                         if (data.length == 1) {
                             vssPerCod = sessionManager.getListaUsuariosPersRoute().get(personName);
                             vssPerEmp = sessionManager.getVssperEmp();
                             vssPerDeleg = sessionManager.getVssperDeleg();
                         } else {
                             vssPerCod = data[0];
                             vssPerEmp = data[1];
                             vssPerDeleg = data[2];
                         }

                         // The first and ninth arguments are empty strings, unlike the main Route,
                         // which passes formData and routes.getTurno().
                         route = new Route("", routes.getEmpresa(), routes.getDelegacion(), routes.getCalendario(), routes.getMes(),
                                 routes.getClaseServicio(), routes.getContrato(), routes.getServicio(), "",
                                 routes.getFrecuencia(), routes.getDiaDef(), routes.getHhPpto(),
                                 routes.getHhRealizar(), vssPerCod , vssPerEmp, vssPerDeleg,
                                 binding.routesMainTareasObsText.getText().toString(), binding.routesMainHoraInicioText.getText().toString(),
                                 Utils.getDateTime(false), routes.getTipoAsign(), routes.getDetFrec(), routes.getDiasNoServ(),
                                 routes.getHhRealizarDesp(), binding.routesMainHoraInicioDespTextLayout.getEditText().getText().toString(),
                                 binding.routesMainHoraFinDespTextLayout.getEditText().getText().toString(), taskSelected,
                                 binding.routesMainInicioRutaText.getText().toString(), routes.getTipoAsignDesp(),
                                 "", "", routes.getDiaDefDefault(), routes.getTurnoPlanif(), routes.getDiasDecalaje(), signature,
                                 binding.finishTextfieldDniWrapper.getEditText().getText().toString(), binding.finishTextfieldNameWrapper.getEditText().getText().toString());

                         // A null or empty result for one person skips only that person's POST;
                         // the loop goes on with the next name.
                         jsonRoute = Requests.updateRoute(route);

                         if (jsonRoute != null && !jsonRoute.isEmpty()) {
                             AsyncManager.getInstance(this).init();

                             AsyncManager.getInstance().addNewRequest("POST", "/restsat/api/pemf/v2/routes?" +
                                             "idDispositivo=" + sessionManager.getPhoneID() + "&idService=" + sessionManager.getServiceID(),
                                     sessionManager.getCompany(), jsonRoute);

                             CoreLib.activateService(this, ServiceNotification.class);
                         }
                    }
                }
                // Reached only if building, converting and queuing every Route threw nothing.
                sent[0] = true;
            }
            catch (Exception e) {
                // The error is logged with its message, and the UI block below keeps the screen
                // open.
                e.fillInStackTrace();
                Utils.writeLog("RouteMain (sendRoute): " + e.getMessage(), false);
            }

            handler.post(() -> {

                //UI Thread work here

                runOnUiThread(() -> {
                    // This block runs even if sending threw. Route info is deleted and the
                    // activity finishes only when sending completed.
                    binding.routesSend.setEnabled(true);
                    // Close animation
                    if (dialog != null) {
                        dialog.dismiss();
                    }

                    // After a failure, the route data stays in the session, so the user can press
                    // send again.
                    if (!sent[0]) {
                        return;
                    }

                    // After a successful send, the stored route info is deleted, restartDeadMan is
                    // called, message "RT" is shown, and the activity closes with the forward
                    // slide animation.
                    Core.deleteRouteInfo();
                    Core.restartDeadMan(getApplicationContext());

                    Core.showMessage(this, "RT", 0);
                    finish();
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                });
            });
        });
    }

    /**
     * Wires every button once from onCreate. These handlers read and change the shared routes
     * object, so they expect loadRoute to have set it before they are used.
     */
    private void clickButtons() {

        // Send route.
        binding.routesSend.setOnClickListener(view -> {
            // Both controls are disabled only while this synchronous check runs. They are enabled
            // again at the end even while a confirmation dialog is open, because the dialogs do
            // not block.
            binding.routesSend.setEnabled(false);
            binding.routesFabButton.setEnabled(false);
            try {
                boolean horasCorrectas = true;

                if (!binding.routesMainHoraInicioDespTextLayout.getEditText().getText().toString().isEmpty() &&
                        !binding.routesMainHoraFinDespTextLayout.getEditText().getText().toString().isEmpty()) {

                    try {
                        // Both times are parsed as HH:mm on the same base date, so only the clock
                        // times are compared. An end at or before the start, for example 08:00 to
                        // 07:30 or 08:00 to 08:00, is rejected, and a parse failure leaves
                        // horasCorrectas true.
                        SimpleDateFormat f = new SimpleDateFormat("HH:mm", Locale.ROOT);
                        Date d1 = f.parse(binding.routesMainHoraInicioDespTextLayout.getEditText().getText().toString());
                        Date d2 = f.parse(binding.routesMainHoraFinDespTextLayout.getEditText().getText().toString());

                        long endMillis = d2.getTime();
                        long startMillis = d1.getTime();

                        if (endMillis <= startMillis) {
                            horasCorrectas = false;

                            Dialogs.showMaterialDialog(getString(R.string.routeHoraSalidaInferiorHoraEntrada),
                                    getString(R.string.routeAtencion),
                                    (dialog, which) -> dialog.dismiss(),  false, this);
                        }

                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }

                // A start time with an empty end time is refused, while an end time without a
                // start time passes. The confirmation dialog below is not shown in either refused
                // case.
                if (horasCorrectas
                        && !binding.routesMainHoraInicioDespTextLayout.getEditText().getText().toString().isEmpty() &&
                        binding.routesMainHoraFinDespTextLayout.getEditText().getText().toString().isEmpty()) {
                    Dialogs.showMaterialDialog(getString(R.string.routeHoraFinDespNoInformadaInfo),
                            getString(R.string.routeAtencion),
                            (dialog, which) -> {
                                dialog.dismiss();
                            }, false, this);
                    horasCorrectas = false;
                }

                if (horasCorrectas) {

                    // Both branches send after confirmation and differ only in the message text,
                    // so a missing signature produces a warning but does not block sending.
                    if (signature != null && !signature.isEmpty()) {

                        Dialogs.showMaterialDialog(getString(R.string.routeFinishSure),
                            getString(R.string.routeAtencion),
                            (dialog, which) -> {
                                sendRoute();
                                dialog.dismiss();
                            },  true, RouteMain.this);
                    } else {

                        Dialogs.showMaterialDialog(getString(R.string.routeFirmaNoInformadaInfo),
                                getString(R.string.routeAtencion),
                                (dialog, which) -> {
                                    sendRoute();
                                    dialog.dismiss();
                                },  true, RouteMain.this);
                    }
                }

                binding.routesSend.setEnabled(true);
                binding.routesFabButton.setEnabled(true);
            } catch (Exception e) {
                e.fillInStackTrace();
                binding.routesSend.setEnabled(true);
                binding.routesFabButton.setEnabled(true);
            }
        });

        // Open Dialog to introduce Despl. Long start hour
        binding.routesMainHoraInicioDespText.setOnClickListener(view -> {
            try {
                // The picker opens at the current time in 24-hour mode.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker = new TimePickerDialog(this,
                        (timePicker, selectedHour, selectedMinute) -> {
                            String hora;
                            // Hours and minutes are padded to two digits, so 7 and 5 give "07:05";
                            // this matches the HH:mm format that the send check parses.
                            if (selectedHour < 10) {
                                hora = "0" + selectedHour;
                            } else {
                                hora = String.valueOf(selectedHour);
                            }

                            String minuto;
                            if (selectedMinute < 10) {
                                minuto = "0" + selectedMinute;
                            } else {
                                minuto = String.valueOf(selectedMinute);
                            }

                            binding.routesMainHoraInicioDespTextLayout.getEditText().setText(hora + ":" + minuto);
                            // The time is stored in routes and written to the session right away,
                            // so it survives a reload even if the route is never sent.
                            routes.setHhIniDesp(hora + ":" + minuto);
                            sessionManager.setCurrentRoute(routes);
                        }, hour, minute, true);//Yes 24 hour time
                mTimePicker.show();
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        });

        // Open Dialog to introduce fin desp
        binding.routesMainHoraFinDespText.setOnClickListener(view -> {
            try {
                // Same as the start-time picker, but it fills the end-time field.
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);

                TimePickerDialog mTimePicker = new TimePickerDialog(this,
                        (timePicker, selectedHour, selectedMinute) -> {
                            String hora;
                            if (selectedHour < 10) {
                                hora = "0" + selectedHour;
                            } else {
                                hora = String.valueOf(selectedHour);
                            }

                            String minuto;
                            if (selectedMinute < 10) {
                                minuto = "0" + selectedMinute;
                            } else {
                                minuto = String.valueOf(selectedMinute);
                            }

                            binding.routesMainHoraFinDespTextLayout.getEditText().setText(hora + ":" + minuto);
                            // Persisted at once, like the start time, for the same reason.
                            routes.setHhFinDesp(hora + ":" + minuto);
                            sessionManager.setCurrentRoute(routes);
                        }, hour, minute, true);//Yes 24 hour time
                mTimePicker.show();
            } catch (Exception e) {
                e.fillInStackTrace();
            }
        });

        // Open DialogSignature
        binding.routesMainImageSignature.setOnClickListener(view -> {

                // Below Android 13, WRITE_EXTERNAL_STORAGE is needed before the signature dialog
                // opens. When it is missing, the method asks for it and returns, and
                // onRequestPermissionsResult opens the dialog once the user grants it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    View.OnClickListener listener = view1 -> ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_WRITE);

                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        // Provide an additional rationale to the user. This would happen if the user denied the
                        // request previously, but didn't check the "Don't ask again" checkbox.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                            Snackbar.make(binding.routesRefreshLayout, R.string.permission_write_rationale,
                                            Snackbar.LENGTH_INDEFINITE)
                                    .setActionTextColor(Color.RED)
                                    .setAction(android.R.string.ok, listener)
                                    .show();
                        } else {

                            // Request permission. It's possible this can be auto answered if device policy
                            // sets the permission in a given state or the user denied the permission
                            // previously and checked "Never ask again".
                            ActivityCompat.requestPermissions(this,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE);
                        }
                        return;
                    }
                    // Permission has already been granted
                    Intent intent = new Intent(this, DialogSignature.class);
                    // Both branches open the same dialog; its result arrives in the
                    // dialogSignature callback.
                    dialogSignature.launch(intent);
                } else {
                    // Permission has already been granted
                    Intent intent = new Intent(this, DialogSignature.class);
                    // From Android 13 on, no storage permission is checked before opening the
                    // dialog.
                    dialogSignature.launch(intent);
                }

        });

        // Close activity. Exit button pressed.
        binding.backRouteMain.toolbarBackSimpleIcon.setOnClickListener(view -> {
            // The first tap only closes an open menu. Otherwise, after confirmation, the
            // extra-person map and the current route are deleted from the session, restartDeadMan
            // is called, and the screen closes with the reverse slide animation.
            if(binding.routesFabButton.isOpened()) {
                binding.routesFabButton.close(true);
            } else {
                Dialogs.showMaterialDialog(getString(R.string.routeCancelSure),
                        getString(R.string.routeCancel),
                        (dialog, which) -> {
                            sessionManager.deleteListaUsuariosPersRoute();
                            sessionManager.deleteCurrentRoute();
                            Core.restartDeadMan(getApplicationContext());

                            this.finish();
                            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                        },  true, RouteMain.this);
            }
        });

        binding.routesHelp.setOnClickListener(v -> {
            // Open Activity
            Intent intent = new Intent(this, Help.class);
            // Help shows the route info text, and the menu is closed afterwards without animation.
            intent.putExtra("infoText", getResources().getString(R.string.infoRoutes));
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            binding.routesFabButton.close(false);
        });

        binding.routesLight.setOnClickListener(v -> {
            // Toggle the flashlight
            CoreLib.flashLightCamera(this);
            binding.routesFabButton.close(false);
        });
    }

    // CallBacks
    @Override
    public void recyclerViewItemClicked(int position) {
    }

    /**
     * Both list callbacks are empty, so tapping items or their observations does nothing on this
     * screen.
     */
    @Override
    public void recyclerViewObsClicked(int position) {
    }
}
