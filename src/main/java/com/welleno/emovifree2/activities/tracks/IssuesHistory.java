/*
 * Shows a filterable list of incident tracks for one person and service, fetched from the server
 * for a date range measured in whole days. onCreate fills the since and to dates from the intent
 * extras or from defaults. loadFilterRange turns them into a full-day range, and loadIssuesHistory
 * fetches on a worker thread, then rebuilds the list on the main thread. The date pickers,
 * pull-to-refresh and the first load all work through the six year, month and day string fields,
 * which hold the filter's state. Tapping an item or going back starts another activity, passes
 * alarmType and personTag along, and finishes this one.
 */
package com.welleno.emovifree2.activities.tracks;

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
import com.welleno.emovifree2.adapters.RecyclerTrackListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.IssuesHistoryServiceBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VoResponseTracks;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.welleno.emovifreelib.modelRecieve.vo.VoTrackReceived;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Registered as the date-set listener for both filter pickers and implements the list's click
 * callbacks; the picker's fragment tag decides which end of the range a picked date changes.
 */
public class IssuesHistory extends AppCompatActivity implements CalendarDatePickerDialogFragment.OnDateSetListener, RecyclerViewBaseClickListener {

    private IssuesHistoryServiceBinding binding;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    /**
     * Preferences singleton that supplies the entry type, user ID, server URL and the credentials
     * used in the request.
     */
    protected PreferencesManager sessionManager = PreferencesManager.getInstance();

    /**
     * Backs the adapter, and positions passed to recyclerViewItemClicked index into it. It is only
     * changed on the main thread: the worker fills a separate list and hands it over inside
     * handler.post.
     */
    private final List<VoTrackReceived> issuesHistoryList = new ArrayList<>();

    private String personTag;             // Etiqueta de la persona
    /**
     * Start of the filter range as strings. Picker values are zero-padded to two digits, and
     * refillFilterData keeps non-empty values when no start date is passed in.
     */
    private String yearFilterSince, monthFilterSince, dayFilterSince;
    /**
     * End of the filter range, kept with the same rules as the start fields.
     */
    private String yearFilterTo, monthFilterTo, dayFilterTo;
    private String callingActivity = "";                    // Activity desde la que se llama
    /**
     * Holds the latest progress dialog so onPause and the end of a load can dismiss it; each load
     * replaces it.
     */
    private MaterialDialog dialog = null;                           // Ventana de diálogo modal

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {  // Al mostrar la activity en pantalla
        super.onStart();
    }

    @Override
    protected void onStop() {   // Al ocultar la activity
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only the first start.
        Core.checkIniData(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Keeps the loading dialog from outliving the visible screen; a load still running
        // dismisses the same field again when it finishes.
        if (dialog != null)
            dialog.dismiss();
    }

    @Override
    protected void onDestroy() { // Al cerrar la activity
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first collapses an open floating action menu, so only a second press leaves the
        // screen through onBackButton.
        if (binding.issuesHistoryServiceFabButton.isOpened())  // "FloatingActionButton" abierto
            binding.issuesHistoryServiceFabButton.close(true);
        else
            onBackButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be the content view before showToolbar and clickButtons touch its
        // views.
        binding = IssuesHistoryServiceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ConfigApp.googleAnalyticsScreen("Service Issues History");

        String startDate = "";
        String endDate = "";

        // Without extras, startDate and endDate stay empty and refillFilterData uses its defaults.
        // A missing key gives null, which refillFilterData treats the same as empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            callingActivity = bundle.getString("alarmType");
            // For a person entry the tag is the signed-in user's ID, and the personTag extra is
            // ignored.
            if (sessionManager.getEntryType().equals("Persona"))
                personTag = sessionManager.getUserID();
            else
                personTag = bundle.getString("personTag");

            startDate = bundle.getString("startDate");
            endDate = bundle.getString("endDate");
        }

        showToolbar();
        clickButtons();
        // Also starts the first load, because refillFilterData ends by calling loadFilterRange.
        refillFilterData(startDate,endDate);
        binding.issuesHistoryServiceRefreshLayout.setOnRefreshListener(this::refreshContent);
        binding.issuesHistoryServiceRefreshLayout.setColorSchemeResources(R.color.color_primary_dark, R.color.color_primary, R.color.color_primary_dark);
    }

    @Override
    public void recyclerViewItemClicked(int position) {
        // Opens the image screen for the tapped item's idReg and passes the range as currently
        // shown. The receiver can then send these dates back, and refillFilterData accepts them in
        // the same day/month/year form.
        Intent intent = new Intent(IssuesHistory.this, IssuesHistoryImage.class);
        intent.putExtra("alarmType", callingActivity);
        intent.putExtra("personTag", personTag);
        intent.putExtra("photoId", issuesHistoryList.get(position).getIdReg());
        String startDate = binding.issuesHistoryFilterSinceDate.getText().toString();
        intent.putExtra("startDate", startDate);
        String endDate = binding.issuesHistoryFilterToDate.getText().toString();
        intent.putExtra("endDate", endDate);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        binding.issuesHistoryServiceFabButton.close(false);
    }

    private void showToolbar(){    // Muestra los datos de la barra de herramientas.
        try {
            binding.backIssuesHistory.toolbarBackSimpleTitle.setText(getResources().getString(R.string.issuesHistoryTitle));
        }
        catch (Exception e){
            // If the title string can't be read, the error is logged and the title is left blank
            // rather than failing onCreate.
            Utils.writeLog("Issues History (title): " + e.getMessage(), false);
            binding.backIssuesHistory.toolbarBackSimpleTitle.setText("");
        }
    }

    /**
     * Expects dd/mm/yyyy strings. For "05/03/2024" the split gives day "05", month "03" and year
     * "2024". A string with fewer than two slashes throws at the split, the catch swallows it, and
     * no load starts.
     */
    private void refillFilterData(String startDate, String endDate){
        try{

            // An empty start keeps each stored part, so only null or empty parts are filled from
            // Utils.getCal, getMes and getDia.
            if(startDate == null || startDate.isEmpty()){

                if(yearFilterSince == null || yearFilterSince.isEmpty())
                    yearFilterSince = Utils.getCal();

                if(monthFilterSince == null || monthFilterSince.isEmpty())
                    monthFilterSince = Utils.getMes();

                if(dayFilterSince == null || dayFilterSince.isEmpty())
                    dayFilterSince = Utils.getDia();
            }
            else{
                yearFilterSince = startDate.split("/")[2];
                monthFilterSince = startDate.split("/")[1];
                dayFilterSince = startDate.split("/")[0];
            }

            // Rebuilds the shown text from the parts, so a passed-in date and the default case
            // both display in day/month/year order.
            startDate = dayFilterSince + "/" + monthFilterSince + "/" + yearFilterSince;
            binding.issuesHistoryFilterSinceDate.setText(startDate);

            if(endDate == null || endDate.isEmpty()){
                if(yearFilterTo == null || yearFilterTo.isEmpty())
                    yearFilterTo = Utils.getCal();

                if(monthFilterTo == null || monthFilterTo.isEmpty())
                    monthFilterTo = Utils.getMes();

                if(dayFilterTo == null || dayFilterTo.isEmpty())
                    dayFilterTo = Utils.getDia();
            }
            else{
                yearFilterTo = endDate.split("/")[2];
                monthFilterTo = endDate.split("/")[1];
                dayFilterTo = endDate.split("/")[0];
            }

            // Same rebuild for the end date; the texts shown here are what recyclerViewItemClicked
            // forwards later.
            endDate = dayFilterTo + "/" + monthFilterTo + "/" + yearFilterTo;
            binding.issuesHistoryFilterToDate.setText(endDate);

            loadFilterRange();
        }
        catch (Exception e){
            e.fillInStackTrace();
        }
    }

    /**
     * Loads the stored filter range. It covers the whole first day through the whole last day,
     * e.g. "05-03-2024 00:00:00" to "07-03-2024 23:59:59".
     */
    private void loadFilterRange() {
        loadIssuesHistory(dayFilterSince + "-" + monthFilterSince + "-" + yearFilterSince + " 00:00:00",
                dayFilterTo + "-" + monthFilterTo + "-" + yearFilterTo + " 23:59:59");
    }

    /**
     * Asks for confirmation first. On confirm all six fields are cleared, so refillFilterData("",
     * "") replaces them with defaults instead of keeping earlier picks.
     */
    private void refreshContent(){
        try {
            String msg = getString(R.string.issuesHistoryRefreshQuestion);
            String ref = getString(R.string.issuesHistoryRefreshTitle);

            Dialogs.showMaterialDialog(msg, ref, (dialog, which) -> {
                yearFilterSince = null; monthFilterSince = null; dayFilterSince = null;
                yearFilterTo = null; monthFilterTo = null; dayFilterTo = null;
                refillFilterData("", "");
            }, true, IssuesHistory.this);

            // The spinner stops at once because a confirmed reload shows its own progress dialog.
            // Declining leaves the range and list unchanged.
            binding.issuesHistoryServiceRefreshLayout.setRefreshing(false);
        }
        catch (Exception e){
            e.fillInStackTrace();
            binding.issuesHistoryServiceRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Runs the request on a new single-thread executor and always ends on the main thread. That
     * last step replaces the list, sets up the adapter, stops the refresh spinner and dismisses
     * the dialog, whether the request succeeded, failed or was skipped.
     */
    private void loadIssuesHistory(String startDate, String endDate) {
        if (startDate == null || startDate.isEmpty())
            startDate = Utils.getRangeDateTime(true, true);

        if (endDate == null || endDate.isEmpty())
            endDate = Utils.getRangeDateTime(true, false);

        // Abre ventana emergente para esperar a la respuesta del Servidor
        dialog = Dialogs.showDialogProgress(IssuesHistory.this.getResources().getString(R.string.issuesHistoryLoading), this).build();

        if (dialog != null)
            dialog.show();

        ExecutorService executor = Executors.newSingleThreadExecutor();
        // This main-looper Handler carries every UI change back from the worker, since views may
        // only be touched on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());

        // The parameters are reassigned above, so they can't be captured by the lambda; these
        // final copies can.
        final String fStartDate = startDate;
        final String fEndDate = endDate;

        executor.execute(() -> {

            List<VoTrackReceived> loaded = new ArrayList<>();

            try {

                // Reads the selected service's identifiers from the VoService singleton; all four
                // feed the IDs in the query.
                String company = VoService.getInstance().getCompany();
                String delegation = VoService.getInstance().getDelegation();
                String contract = VoService.getInstance().getContract();
                // The query asks for page 1 with up to 200 items of track type I. contractid is
                // the Base64 of company__delegation__contract, and serviceid adds __service. For
                // example, "A", "B", "C" and "D" give "A__B__C" and "A__B__C__D" before encoding.
                String service = VoService.getInstance().getService();

                // The request runs only when delegation, contract and service are set; company
                // isn't checked. Otherwise loaded stays empty and the empty list is shown.
                if(delegation != null && !delegation.isEmpty() && contract != null && !contract.isEmpty() && service != null && !service.isEmpty()) {

                    // Recupera la información de las marcas incidentales a la persona
                    ServerResponse response = Requests.getTracks(
                            sessionManager.getTargetUrl() + "/restsat/api/pemf/v2/marcajes?page=1&items=200&startdate=" + fStartDate + "&enddate=" + fEndDate + "&tracktype=I&contractid=" + Utils.encodeBase64(company + "__" + delegation + "__" + contract) + "&serviceid=" + Utils.encodeBase64(company + "__" + delegation + "__" + contract + "__" + service) + "&nosession=1",
                            sessionManager.getCompany(), sessionManager.getOrganization(), "YOUR_API_KEY", sessionManager.getToken(), sessionManager.getSession(), sessionManager.getLanguage(), "20201124PEG");

                    // Unparsable data on success and a failed response both end in a Snackbar. The
                    // final handler.post still clears the list in either case.
                    if (response.isSuccess()) {
                        try {
                            VoResponseTracks responseTracker = new Gson().fromJson(response.getData(), VoResponseTracks.class);
                            // Runs on the worker thread. The items are copied into the shown list
                            // inside handler.post, where the adapter is built on the main thread.
                            loaded.addAll(responseTracker.getItems());
                        } catch (Exception e) {
                            e.fillInStackTrace();
                            // Muestra mensaje al usuario
                            handler.post(() -> Snackbar.make(binding.issuesHistoryMainLayout, IssuesHistory.this.getResources().getString(R.string.selectEntryAppErrorConnection), Snackbar.LENGTH_LONG).show());
                        }
                    }
                    else {
                        // Muestra mensaje al usuario
                        if (response.getErrorMessage() == null || response.getErrorMessage().isEmpty())
                            handler.post(() -> Snackbar.make(binding.issuesHistoryMainLayout, IssuesHistory.this.getResources().getString(R.string.selectEntryAppErrorConnection), Snackbar.LENGTH_LONG).show());
                        else
                            handler.post(() -> Snackbar.make(binding.issuesHistoryMainLayout, response.getErrorMessage(), Snackbar.LENGTH_LONG).show());
                    }
                }
            }
            catch (Exception e) {
                // Exceptions from the request are swallowed here, so the handler.post below still
                // runs and the progress dialog still closes.
                e.fillInStackTrace();
            }

            handler.post(() -> {
                // Cleared on every load, so each query replaces the shown items rather than adding
                // to them.
                issuesHistoryList.clear();
                issuesHistoryList.addAll(loaded);
                // A new layout manager and adapter are made on every load instead of updating the
                // previous adapter.
                layoutManager = new LinearLayoutManager(IssuesHistory.this);
                binding.issuesHistoryServiceList.setHasFixedSize(false);
                binding.issuesHistoryServiceList.setLayoutManager(layoutManager);
                adapter = new RecyclerTrackListAdapter(IssuesHistory.this, getApplicationContext(), issuesHistoryList);

                // Establece el texto "vacío" de la lista y lo muestra si procede.
                binding.emptyIssuesHistory.emptyText.setText(IssuesHistory.this.getResources().getString(R.string.issuesHistoryEmpty));
                binding.issuesHistoryServiceList.setEmptyView(binding.emptyIssuesHistory.listEmpty);
                binding.issuesHistoryServiceList.setAdapter(adapter);

                // The spinner is stopped here as well, since pull-to-refresh may still show it
                // when a load finishes.
                binding.issuesHistoryServiceRefreshLayout.setRefreshing(false);

                // Cierra ventana emergente
                if (dialog != null)
                    dialog.dismiss();
            });
        });
    }

    private void clickButtons(){
        // Both pickers share this activity as listener and differ only in their fragment tag.
        // onDateSet compares against these exact tag strings, so the two places must stay in step.
        binding.issuesHistoryFilterSinceAdd.setOnClickListener(view -> {
            CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(IssuesHistory.this)
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setDoneText(getResources().getString(R.string.accept))
                    .setCancelText(getResources().getString(R.string.accelerometerCancel));
            cdp.show(getSupportFragmentManager(), "filter_since_issues_history");
        });

        binding.issuesHistoryFilterToAdd.setOnClickListener(view -> {
            CalendarDatePickerDialogFragment cdp = new CalendarDatePickerDialogFragment()
                    .setOnDateSetListener(IssuesHistory.this)
                    .setFirstDayOfWeek(Calendar.MONDAY)
                    .setDoneText(getResources().getString(R.string.accept))
                    .setCancelText(getResources().getString(R.string.accelerometerCancel));
            cdp.show(getSupportFragmentManager(), "filter_to_issues_history");
        });

        // Opens Help with this screen's info text, then collapses the floating menu.
        binding.issuesHistoryServiceHelp.setOnClickListener(view -> {
            Intent intent = new Intent(IssuesHistory.this, Help.class);
            intent.putExtra("infoText", getResources().getString(R.string.infoIssuesHistory));
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            binding.issuesHistoryServiceFabButton.close(false);
        });

        // Calls CoreLib.flashLightCamera for this activity, then collapses the floating menu.
        binding.issuesHistoryServiceLight.setOnClickListener(view -> {
            CoreLib.flashLightCamera(IssuesHistory.this);
            binding.issuesHistoryServiceFabButton.close(false);
        });

        binding.backIssuesHistory.toolbarBackSimpleIcon.setOnClickListener(view -> onBackButton());
    }

    @Override
    public void onDateSet(CalendarDatePickerDialogFragment possibleDate, int year, int month, int day) {
        if(possibleDate.getTag() != null) {
            if (possibleDate.getTag().equals("filter_since_issues_history")) {
                // The picker's month is zero-based, hence +1 (March arrives as 2 and becomes "3").
                // This year-first string is only for the check; the load below sends the padded
                // day-first range, as refillFilterData does.
                String startDate = year + "-" + (month + 1) + "-" + day + " 00:00:00";
                // Pairs the new start with the currently stored end date for validation.
                String endDate = yearFilterTo + "-" + monthFilterTo + "-" + dayFilterTo + " 23:59:59";

                // On rejection the since text and fields keep their previous values, so the shown
                // range and the loaded list still agree.
                if (Utils.compareTwoDates(startDate, endDate)) {
                    Dialogs.showMaterialDialog(IssuesHistory.this.getString(R.string.issuesHistoryFechaFinSuperiorFechaInicio), IssuesHistory.this.getString(R.string.issuesHistoryAttention), (dialog, action) -> dialog.dismiss(), false, IssuesHistory.this);
                } else {
                    yearFilterSince = String.valueOf(year);
                    monthFilterSince = String.valueOf(month + 1);
                    dayFilterSince = String.valueOf(day);

                    // Pads single digits so the stored parts always have two: month 3 becomes "03"
                    // and day 7 becomes "07", while 12 stays "12".
                    if (Integer.parseInt(monthFilterSince) < 10)
                        monthFilterSince = "0" + monthFilterSince;

                    if (Integer.parseInt(dayFilterSince) < 10)
                        dayFilterSince = "0" + dayFilterSince;

                    String date = dayFilterSince + "/" + monthFilterSince + "/" + yearFilterSince;
                    binding.issuesHistoryFilterSinceDate.setText(date);

                    loadFilterRange();
                }
            }

            // Tested separately from the since tag, but a fragment carries a single tag, so at
            // most one branch runs per pick.
            if (possibleDate.getTag().equals("filter_to_issues_history")) {
                // Pairs the stored start with the new end; here the new date is the later bound
                // passed to the check.
                String startDate = yearFilterSince + "-" + monthFilterSince + "-" + dayFilterSince + " 00:00:00";
                String endDate = year + "-" + (month + 1) + "-" + day + " 23:59:59";

                if (Utils.compareTwoDates(startDate, endDate)) {
                    Dialogs.showMaterialDialog(IssuesHistory.this.getString(R.string.issuesHistoryFechaFinSuperiorFechaInicio), IssuesHistory.this.getString(R.string.issuesHistoryAttention), (dialog, action) -> dialog.dismiss(), false, IssuesHistory.this);
                } else {
                    yearFilterTo = String.valueOf(year);
                    // month + 1 again turns the zero-based picker month into a calendar month, so
                    // 11 for December becomes "12".
                    monthFilterTo = String.valueOf(month + 1);
                    dayFilterTo = String.valueOf(day);

                    if (Integer.parseInt(monthFilterTo) < 10)
                        monthFilterTo = "0" + monthFilterTo;

                    if (Integer.parseInt(dayFilterTo) < 10)
                        dayFilterTo = "0" + dayFilterTo;

                    String date = dayFilterTo + "/" + monthFilterTo + "/" + yearFilterTo;
                    binding.issuesHistoryFilterToDate.setText(date);

                    loadFilterRange();
                }
            }
        }
    }

    public void onBackButton(){
        try {
            // Returns to Issues with the alarmType and personTag this screen received or derived.
            // finish removes this screen from the back stack.
            Intent intentIssues = new Intent(IssuesHistory.this, Issues.class);
            intentIssues.putExtra("alarmType", callingActivity);
            intentIssues.putExtra("personTag", personTag);
            startActivity(intentIssues);
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
        catch (Exception e){
            e.fillInStackTrace();
        }
    }

    @Override
    public void recyclerViewObsClicked(int position) { }
}
