/*
 * Shows the rounds defined for the current service in a pull-to-refresh list and, when one is
 * tapped, prepares that round and opens RoundMain. On create, the screen either fetches rounds
 * from the server first (when VoService reports planned round-point tasks as "1") or reads the
 * rounds VoService already holds. Each load runs on a new single-thread executor and posts its UI
 * work to the main looper. The progress dialog lives in a shared field that background and UI
 * steps both show and dismiss. Selecting a round writes the round, a Round send model and, for
 * random-order rounds, a shuffled point order into PreferencesManager; RoundMain then starts and
 * this screen finishes.
 */
package com.welleno.emovifree2.activities.rounds;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.adapters.RecyclerRoundsListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.RoundListBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.services.ServiceDeadMan;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.RoundPointDefinition;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VoRoundDefinition;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.welleno.emovifreelib.modelSend.Round;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RoundList extends AppCompatActivity implements RecyclerViewBaseClickListener {
    private RoundListBinding binding;
    protected PreferencesManager sessionManager = PreferencesManager.getInstance();


    /**
     * Backing list the adapter is bound to; it is cleared and refilled only inside a main-looper
     * post, so the adapter never reads it mid-update.
     */
    private final List roundsList = new ArrayList();
    private final List roundsListName = new ArrayList();
    /**
     * Single Round instance filled in by loadSelectedRound and stored in the session as the
     * current final round.
     */
    private final Round roundFinal = new Round();
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Person identifier handed to RoundMain; it stays empty when the intent carries no extras.
     */
    private String personTag = "";
    private ArrayList<VoRoundDefinition> rounds = new ArrayList<>();
    /**
     * Nothing in this class adds to this list, so selecting a round stores an empty
     * checkpoint-done list in the session.
     */
    private final ArrayList<RoundPointDefinition> checkpoints_done = new ArrayList<>();
    /**
     * Holds whichever progress dialog was built last, because refreshContent, loadRoundsList and
     * loadSelectedRound each replace it.
     */
    private MaterialDialog dialog = null;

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
        // Dismisses the current progress dialog so it does not stay attached to a screen that is
        // no longer in front.
        if(dialog != null){
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the floating action menu with animation, and only leaves the screen
        // when the menu is already closed.
        if (binding.roundListFabButton.isOpened()) {
            binding.roundListFabButton.close(true);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = RoundListBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        ConfigApp.googleAnalyticsScreen("Round List");
        sessionManager.setContext(getApplicationContext());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // For a "Persona" entry the logged-in user ID is the person; for other entry types it
            // comes from the caller's "personTag" extra. Neither applies when the intent has no
            // extras.
            if (sessionManager.getEntryType().equals("Persona")) {
                personTag = sessionManager.getUserID();
            } else {
                personTag = extras.getString("personTag");
            }
        }
        showToolbar();
        clickButtons();
        // Pulling down always refetches from the server, whatever the planned-tasks flag says.
        binding.roundListRefreshLayout.setOnRefreshListener(this::refreshContent);
        binding.roundListRefreshLayout.setColorSchemeResources(R.color.color_primary_dark, R.color.color_primary, R.color.color_primary_dark);
        showRoundList();
    }

    private void showRoundList() {
        try{
            String value = VoService.getInstance().getTareasPuntosRondaPlanificados();
            // Only the exact string "1" triggers a server fetch. Null or any other value shows the
            // rounds already in VoService, and that load shows its own progress dialog.
            if(value!= null && value.equals("1")){
                refreshContent();
            }else{
                loadRoundsList(true);
            }
        } catch(Exception e){
            e.fillInStackTrace();
        }
    }

    private void refreshContent(){
        try{
            // The dialog is built on the UI thread. The network call below runs on a separate
            // executor, and the dialog stays up until the final post dismisses it.
            runOnUiThread(() -> {
                dialog = Dialogs.showDialogProgress(getResources().getString(R.string.loading), RoundList.this).build();
                if(dialog != null){
                    dialog.show();
                }
            });
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());

            executor.execute(() -> {
                // The request path is built from the session's target URL, the Base64 service ID
                // and the manual flag. The fixed key and tag strings are passed through unchanged.
                ServerResponse response = Requests.getService(sessionManager.getTargetUrl()+ "/restsat/api/pemf/v1/services/"
                        +sessionManager.getServiceIDB64()+ "/rounds?manual="+sessionManager.getServiceManual(), sessionManager.getCompany(), sessionManager.getOrganization(),
                        "62097194|a6c7c76a187846e39b382038e6acb08f", sessionManager.getToken(),sessionManager.getSession() , sessionManager.getLanguage(), "20201124PEG");
                if(response.isSuccess()){
                    try{
                        // The returned data goes to Core.changeServiceJSON under the "rounds" key
                        // before the list is reloaded from VoService. Any exception there shows
                        // the generic connection-error snackbar, and the list is not reloaded.
                        Core.changeServiceJSON(response.getData(), "rounds");

                        // Passing false stops loadRoundsList from opening a second dialog, because
                        // this method already owns one.
                        loadRoundsList(false);
                    }catch (Exception e){
                        e.fillInStackTrace();
                        runOnUiThread(() -> Snackbar.make(binding.roundListFabButton, getResources().getString(R.string.selectEntryAppErrorConnection), Snackbar.LENGTH_LONG).show());
                    }

                }else{
                    String errorText = response.getErrorMessage();
                    // A null or empty server message falls back to the generic connection-error
                    // text.
                    if(errorText == null || errorText.isEmpty()){
                        errorText = getResources().getString(R.string.selectEntryAppErrorConnection);
                    }
                    String shownText = errorText;
                    runOnUiThread(() -> Snackbar.make(binding.roundListFabButton, shownText, Snackbar.LENGTH_LONG).show());
                    // Even after a failed request, whatever rounds VoService still holds are
                    // shown.
                    loadRoundsList(false);
                }
                // loadRoundsList only queues its work on another executor, so this dismissal can
                // run before the reloaded list reaches the screen.
                handler.post(() -> runOnUiThread(()-> {
                    if(dialog != null){
                        dialog.dismiss();
                    }
                    binding.roundListRefreshLayout.setRefreshing(false);
                }));
            });
        }catch (Exception e){
            e.fillInStackTrace();
        }

    }

    /**
     * Reads the rounds from VoService off the main thread, swaps them into roundsList, then
     * rebuilds the layout manager and adapter. When isProgress is true it shows and later
     * dismisses its own dialog; when false, the caller owns the dialog.
     */
    private void loadRoundsList(boolean isProgress) {
        if(isProgress){
            runOnUiThread(() -> {
                dialog = Dialogs.showDialogProgress(getResources().getString(R.string.loading), RoundList.this).build();
                if(dialog != null){
                    dialog.show();
                }
            });
        }
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            try {
                rounds = VoService.getInstance().getRounds();

                if(rounds != null && !rounds.isEmpty()){
                    int count = rounds.size();
                    // The copy fixes the contents before the main-thread swap, independent of
                    // later reassignments of the rounds field.
                    List<VoRoundDefinition> loaded = new ArrayList<>(rounds);
                    for (int i = 0; i < count; i++) {
                        roundsListName.add(rounds.get(i).getDescription());
                    }
                    // Posts to the same main-looper handler run in order, so this swap always
                    // happens before the adapter rebuild posted below.
                    handler.post(() -> {
                        roundsList.clear();
                        roundsList.addAll(loaded);
                        if (adapter != null)
                            adapter.notifyDataSetChanged();
                    });
                }

            }catch (Exception e){
                e.fillInStackTrace();
                Utils.writeLog("RoundList (loadRoundList(doInBackground)): " + e.getMessage(), false);
            }
            // Actualiza la UI en el hilo principal
            handler.post(() -> {
                // Runs even when reading failed or no rounds exist, so the empty view with the
                // "not defined" text is still set up.
                runOnUiThread(() -> {
                    layoutManager = new LinearLayoutManager(RoundList.this);
                    binding.roundList.setHasFixedSize(false);
                    binding.roundList.setLayoutManager(layoutManager);
                    // A new adapter is created on every load and bound to roundsList, with this
                    // activity as its click listener.
                    adapter = new RecyclerRoundsListAdapter(RoundList.this, RoundList.this.getApplicationContext(), RoundList.this.roundsList);
                    binding.emptyRoundList.emptyText.setText(getResources().getString(R.string.roundsListNoDefinido));
                    binding.roundList.setEmptyView(binding.emptyRoundList.listEmpty);
                    binding.roundList.setAdapter(adapter);
                    // The dialog is dismissed only when this call opened it; otherwise
                    // refreshContent dismisses its own.
                    if(isProgress){
                        if(dialog != null){
                            dialog.dismiss();
                        }
                    }
                    binding.roundListRefreshLayout.setRefreshing(false);
                });
            });
        });
    }

    /**
     * The position is used as an index into VoService's current rounds, the list that roundsList
     * was copied from on the last load.
     */
    private void loadSelectedRound(final int position) {

        // Core.deleteRoundInfo runs synchronously on the calling thread, before any of the new
        // round's data is stored below.
        Core.deleteRoundInfo();

        runOnUiThread(() -> {
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.loading), RoundList.this).build();
            if(dialog != null){
                dialog.show();
            }
        });
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // Obtenemos la ronda seleccionada.

            sessionManager.setCurrentRound(VoService.getInstance().getRounds().get(position));
            roundFinal.setServiceTag(sessionManager.getServiceID());
            roundFinal.setUserTag(personTag);
            roundFinal.setRoundId(VoService.getInstance().getRounds().get(position).getCode());
            roundFinal.setDescription(VoService.getInstance().getRounds().get(position).getDescription());
            roundFinal.setDevice(sessionManager.getPhoneID());
            VoRoundDefinition roundGeneral = VoService.getInstance().getRounds().get(position);
            // Order "2" builds a random visiting order. The loop draws nextInt(n) and keeps only
            // unseen values until all indices from 0 to n-1 are present. Example with 3 points:
            // draws 1, 1, 0, 2 give [1, 0, 2]. With zero points the loop never runs and an empty
            // list is stored.
            if(roundGeneral.getOrder().equals("2")){
                int totalPointsCount = roundGeneral.getRoundPoints().size();
                ArrayList<Integer> randomIntegers = new ArrayList<>();
                Random random = new Random();
                while (randomIntegers.size() < totalPointsCount) {
                    int newRandomInt = random.nextInt(totalPointsCount);
                    if (!randomIntegers.contains(newRandomInt)) {
                        randomIntegers.add(newRandomInt);
                    }
                }
                sessionManager.setRandomOrderRound(randomIntegers);
            }

            sessionManager.setCurrentFinalRound(roundFinal);
            sessionManager.setCheckPointDone(checkpoints_done);
            // Stops ServiceDeadMan before RoundMain starts.
            CoreLib.finishService(getApplicationContext(), ServiceDeadMan.class);

            handler.post(() -> runOnUiThread(() -> {
                if(dialog != null){
                    dialog.dismiss();
                }
                // The round-issue image limit is reset to "0" each time a round is opened.
                sessionManager.setMaxImagesRoundIssues("0");
                Intent intent = new Intent(RoundList.this, RoundMain.class);
                intent.putExtra("personTag", personTag);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                // Finishing this screen means Back from RoundMain does not return to the round
                // list.
                finish();
            }));
        });
    }

    // Función para cargar el título correspondiente en la Toolbar.
    private void showToolbar(){
        try{
            binding.backRoundList.toolbarBackSimpleTitle.setText(getResources().getString(R.string.roundsListTitulo));
        }catch (Exception e){
            Utils.writeLog("RoundList (title): " + e.getMessage(), false);
            binding.backRoundList.toolbarBackSimpleTitle.setText("");
        }
    }

    // Función que controla el click de los botones de la pantalla.
    private void clickButtons(){

        // The toolbar back icon leaves immediately, without the floating action menu check that
        // onBackPressed does.
        binding.backRoundList.toolbarBackSimpleIcon.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        // Opens Help with this screen's info text, then closes the floating action menu without
        // animation.
        binding.roundListHelp.setOnClickListener(view -> {
            Intent intent = new Intent(RoundList.this, Help.class);
            String text = getResources().getString(R.string.infoRoundList);
            intent.putExtra("infoText", text);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            binding.roundListFabButton.close(false);
        });

        // Hands the flashlight toggle to CoreLib, then closes the menu without animation.
        binding.roundListLight.setOnClickListener(view -> {
            CoreLib.flashLightCamera(RoundList.this);
            binding.roundListFabButton.close(false);
        });
    }

    @Override
    public void recyclerViewItemClicked(int position) {
        // A tap on a list row starts loading that round.
        loadSelectedRound(position);
    }

    /**
     * Observation clicks from the shared click interface have no effect on this screen.
     */
    @Override
    public void recyclerViewObsClicked(int position) {
    }
}
