/*
 * Shows the tasks of the current round checkpoint as a toggleable list and, on send, turns each
 * task into a CheckTaskPoint marked checked or unchecked. onCreate resolves the person tag, sets
 * which FAB actions are visible, wires the buttons and starts showRoundPointTaskList. That method
 * reads the round, checkpoint and final round objects from PreferencesManager on a background
 * thread, then fills the list on the main thread. Row taps reach recyclerViewToggle, which flips a
 * task's selection flag. attachPointRoundTask appends one entry per task to roundPointsFinal,
 * writes the objects back to PreferencesManager and finishes with RESULT_OK.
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
import com.welleno.emovifree2.activities.materials.MaterialsBase;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.adapters.RecyclerTaskListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.RoundTasksBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewTaskClickListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifree2.utils.SpaceVerticalItemDecoration;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.RoundPointDefinition;
import com.welleno.emovifreelib.modelRecieve.TaskPointAsignation;
import com.welleno.emovifreelib.modelRecieve.VoRoundDefinition;
import com.welleno.emovifreelib.modelRecieve.vo.VoService;
import com.welleno.emovifreelib.modelSend.CheckTaskPoint;
import com.welleno.emovifreelib.modelSend.Round;
import com.welleno.emovifreelib.modelSend.RoundPoints;
import com.welleno.emovifreelib.utils.Utils;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements RecyclerViewTaskClickListener through recyclerViewToggle, and the activity itself is
 * passed as the first argument to RecyclerTaskListAdapter.
 */
public class RoundTasks extends AppCompatActivity implements RecyclerViewTaskClickListener {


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

    /**
     * Dismisses any progress dialog still showing when the activity leaves the foreground.
     */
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

    private RoundTasksBinding binding;

    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    // SessionManager
    private final PreferencesManager sessionManager = PreferencesManager.getInstance();
    /**
     * round, checkpoint, roundFinal and roundPointsFinal are set only by the background step of
     * showRoundPointTaskList, and they are null until that step runs.
     */
    protected VoRoundDefinition round;
    protected RoundPointDefinition checkpoint;
    protected Round roundFinal;
    protected RoundPoints roundPointsFinal;
    /**
     * Holds the CheckTaskPoint currently being built; each loop pass in attachPointRoundTask
     * replaces it with a new object.
     */
    protected CheckTaskPoint tareas;
    /**
     * Either the logged-in user id or the personTag extra, and null when the intent carries no
     * extras; it is forwarded to the materials and alerts screens.
     */
    private String personTag;
    /**
     * The single progress dialog in use; each load or send replaces it, and both onPause and the
     * main-thread callbacks dismiss it.
     */
    private MaterialDialog dialog = null;
    /**
     * The same list that is handed to the adapter, so a row position in recyclerViewToggle indexes
     * both.
     */
    private List<TaskPointAsignation> tasks;

    /**
     * Back only closes an open FAB menu, because super is never called; this screen is left
     * through the send path, which calls finish.
     */
    @Override
    public void onBackPressed() {
        if (binding.roundTasksFabButton.isOpened()) {
            binding.roundTasksFabButton.close(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RoundTasksBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        ConfigApp.googleAnalyticsScreen("Round Tasks");

        sessionManager.setContext(getApplicationContext());
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            extras.getString("alarmType");
            // For a Persona entry the tag is the logged-in user id; any other entry type takes it
            // from the personTag extra.
            if (sessionManager.getEntryType().equals("Persona")) {
                personTag = sessionManager.getUserID();
            } else {
                personTag = extras.getString("personTag");
            }

        }

        // Visibility and listeners are set synchronously, while the task list fills in later from
        // the background load.
        showMaterialsButton();

        clickButtons();
        showRoundPointTaskList();

    }

    @Override
    public void recyclerViewToggle(int position) {
        // Flips the selection flag of the task at the tapped position and redraws only that row.
        // attachPointRoundTask later turns this flag into the checked value.
        TaskPointAsignation task = tasks.get(position);
        task.setSelected(!task.isSelected());

        adapter.notifyItemChanged(position);
    }

    private void showMaterialsButton() {

        try {
            VoService voServicio = VoService.getInstance();
            String consum = voServicio.getConsumosPuntoRonda();
            // Both the materials button and the consumption button show only when the service's
            // consumption flag is the string "1"; null or any other value hides them. If an
            // exception is thrown, the layout's own visibility stays in place.
            if (consum != null && consum.equals("1")) {
                binding.roundTasksMaterials.setVisibility(View.VISIBLE);
                binding.roundTasksConsumos.setVisibility(View.VISIBLE);
            } else {
                binding.roundTasksMaterials.setVisibility(View.GONE);
                binding.roundTasksConsumos.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }

    }

    private void attachPointRoundTask() {

        // The progress dialog is built on the UI thread, while the CheckTaskPoint objects are
        // built on a new single-thread executor.
        runOnUiThread(() -> {

            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.roundTaskSend), RoundTasks.this).build();
            if (dialog != null) {
                dialog.show();
            }

        });

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // Background work here

            // One CheckTaskPoint per task of the checkpoint, marked by its selection
            for (int i = 0; i < checkpoint.getTasks().size(); i++) {

                tareas = new CheckTaskPoint();

                tareas.setRoundId("");

                // Company, delegation, contract and service come from the round definition;
                // device, round code and person come from the final round; the point code comes
                // from the final checkpoint.
                tareas.setCompany(round.getCompany());
                tareas.setDelegation(round.getDelegation());
                tareas.setContract(round.getContract());

                tareas.setService(round.getService());
                // Each entry is stamped with the time it was built, as returned by
                // Utils.getDateTime(true).
                tareas.setDate(Utils.getDateTime(true));
                tareas.setDevice(roundFinal.getDevice());
                tareas.setRoundCode(roundFinal.getRoundId());
                tareas.setPointCode(roundPointsFinal.getPoint());
                tareas.setTaskCode(checkpoint.getTasks().get(i).getTask());
                tareas.setDescription(checkpoint.getTasks().get(i).getDescription());
                tareas.setPerson(roundFinal.getUserTag());

                // With three tasks where only the second is selected, the entries added carry "0",
                // "1" and "0".
                if (checkpoint.getTasks().get(i).isSelected()) {
                    tareas.setChecked("1");
                } else {
                    tareas.setChecked("0");
                }

                // Entries are appended to roundPointsFinal's existing task list, which is never
                // cleared here.
                roundPointsFinal.getTasks().add(tareas);
            }

            // Back on the main thread, the updated objects are stored in PreferencesManager before
            // finish, so the calling screen can read them once it gets RESULT_OK.
            handler.post(() -> runOnUiThread(() -> {

                if (dialog != null) {
                    dialog.dismiss();
                }

                sessionManager.setCurrentFinalRound(roundFinal);
                sessionManager.setCurrentFinalCheckpoint(roundPointsFinal);
                sessionManager.setCurrentCheckpoint(checkpoint);

                // The result data is the same intent this activity was started with.
                this.setResult(RESULT_OK, this.getIntent());
                finish();


            }));
        });
    }

    private void showRoundPointTaskList() {

        runOnUiThread(() -> {

            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.roundTaskLoad), RoundTasks.this).build();
            if (dialog != null) {
                dialog.show();
            }

        });

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        // Reads the four session objects off the main thread. The UI step that follows
        // dereferences round, roundPointsFinal and checkpoint.
        executor.execute(() -> {
            // Background work here


            round = sessionManager.getCurrentRound();
            checkpoint = sessionManager.getCurrentCheckpoint();
            roundFinal = sessionManager.getCurrentFinalRound();
            roundPointsFinal = sessionManager.getCurrentFinalCheckpoint();


            handler.post(() -> runOnUiThread(() -> {

                // The title shows the round description and the subtitle shows the final
                // checkpoint's description, each with sentences capitalized.
                binding.backRoundTasks.toolbarBaseComplexTitle.setText(Utils.capitalizeSentences(round.getDescription()));
                binding.backRoundTasks.toolbarBaseComplexSubtitle.setText(Utils.capitalizeSentences(roundPointsFinal.getDescription()));

                layoutManager = new LinearLayoutManager(RoundTasks.this);
                binding.roundTasksList.addItemDecoration(new SpaceVerticalItemDecoration(10));
                binding.roundTasksList.setHasFixedSize(false);
                binding.roundTasksList.setLayoutManager(layoutManager);

                // The adapter shows the checkpoint's task list directly, so toggled flags stay on
                // those task objects.
                tasks = checkpoint.getTasks();
                adapter = new RecyclerTaskListAdapter(RoundTasks.this, getApplicationContext(), tasks);
                binding.roundTasksList.setAdapter(adapter);

                if (dialog != null) {
                    dialog.dismiss();
                }

            }));
        });
    }

    private void clickButtons() {

        binding.roundTasksSend.setOnClickListener(view -> {

            attachPointRoundTask();
        });

        binding.roundTasksHelp.setOnClickListener(v -> {
            Intent myIntent = new Intent(this, Help.class);
            myIntent.putExtra("infoText", getResources().getString(R.string.infoTasksRounds)); //Optional parameters
            this.startActivity(myIntent);
            this.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            binding.roundTasksFabButton.close(false);
        });

        // The materials button and the consumption button open the same MaterialsBase screen with
        // identical extras.
        binding.roundTasksMaterials.setOnClickListener(v -> {

            Intent myIntent = new Intent(this, MaterialsBase.class);
            myIntent.putExtra("alarmType", "round"); //Optional parameters
            myIntent.putExtra("personTag", personTag); //Optional parameters
            this.startActivity(myIntent);
            this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            binding.roundTasksFabButton.close(false);

        });

        binding.roundTasksAlerts.setOnClickListener(v -> {

            Intent myIntent = new Intent(this, RoundAlertService.class);
            myIntent.putExtra("alarmType", "round"); //Optional parameters
            myIntent.putExtra("personTag", personTag); //Optional parameters
            this.startActivity(myIntent);
            this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            binding.roundTasksFabButton.close(false);
        });

        binding.roundTasksConsumos.setOnClickListener(v -> {

            Intent myIntent = new Intent(this, MaterialsBase.class);
            myIntent.putExtra("alarmType", "round"); //Optional parameters
            myIntent.putExtra("personTag", personTag); //Optional parameters
            this.startActivity(myIntent);
            this.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            binding.roundTasksFabButton.close(false);
        });

        binding.roundTasksLight.setOnClickListener(v -> {
            // Toggles the camera flashlight through CoreLib and collapses the FAB menu.
            CoreLib.flashLightCamera(this);
            binding.roundTasksFabButton.close(false);
        });


    }


}
