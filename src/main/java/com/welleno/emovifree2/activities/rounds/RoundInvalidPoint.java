/*
 * Lists the points of the current round that are not yet among the done checkpoints, and lets the
 * user pick one to become the current checkpoint. onCreate reads the round and the done list from
 * the PreferencesManager singleton and builds the list of missing point descriptions. A click
 * passes the chosen position to sendRoundPoint, which looks the point up again by description,
 * stores it and finishes with RESULT_OK. When exactly one point is missing, that point is chosen
 * automatically and the screen closes during onCreate.
 */
package com.welleno.emovifree2.activities.rounds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.adapters.RecyclerGenericListAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.RoundInvalidPointBinding;
import com.welleno.emovifree2.interfaces.RecyclerViewBaseClickListener;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.RoundPointDefinition;
import com.welleno.emovifreelib.modelRecieve.VoRoundDefinition;
import com.welleno.emovifreelib.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class RoundInvalidPoint extends AppCompatActivity implements RecyclerViewBaseClickListener {

    /**
     * Checkpoints already completed. This may be null, and then every round point counts as
     * missing.
     */
    private ArrayList<RoundPointDefinition> checkpoints_done;
    private VoRoundDefinition currentRound;
    private PreferencesManager sessionManager = PreferencesManager.getInstance();
    /**
     * Descriptions of the missing points in round order; a position in this list is the position
     * the adapter reports to recyclerViewItemClicked.
     */
    private List roundInvalidPointList = new ArrayList<>();

    // Binding
    private RoundInvalidPointBinding binding;

    @Override
    protected void onRestart() {
        super.onRestart();

        // Refreshes the reference to the preferences singleton when the activity returns from the
        // stopped state.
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // An open floating menu takes the first back press; only when the menu is closed does the
        // activity leave, with the slide-back animation.
        if (binding.roundInvalidPointFabButton.isOpened()) {
            binding.roundInvalidPointFabButton.close(true);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RoundInvalidPointBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Google Analytics
        ConfigApp.googleAnalyticsScreen("Round Invalid Point List");

        sessionManager.setContext(getApplicationContext());
        currentRound = sessionManager.getCurrentRound();
        checkpoints_done = sessionManager.getCheckPointDone();
        showToolbar(currentRound.getDescription());
        clickButtons();

        loadRoundInvalidPointList();
    }

    @Override
    public void recyclerViewItemClicked(int position) {

        sendRoundPoint(position);
    }

    @Override
    public void recyclerViewObsClicked(int position) {

    }

    public void loadRoundInvalidPointList() {

        boolean found;
        // Each round point is compared by code with every done checkpoint, and any match marks it
        // done. With points A, B and C and done checkpoints A and C, only B's description is
        // added.
        int num_round_point_all = currentRound.getRoundPoints().size();
        for (int i = 0; i < num_round_point_all; i++) { // son puntos de ronda

            found = false;
            if (checkpoints_done != null) {
                for (int j = 0; j < checkpoints_done.size(); j++) {
                    if (checkpoints_done.get(j).getCode().equals(currentRound.getRoundPoints()
                            .get(i).getCode())) {
                        found = true;
                    }
                }
            }

            if (!found) {
                roundInvalidPointList
                        .add(currentRound.getRoundPoints().get(i).getDescription());

                // The layout manager and a new adapter are attached each time a missing point is
                // added, so when no point is missing no adapter is attached and the list stays
                // empty.
                RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                binding.roundInvalidPointList.setHasFixedSize(false);
                binding.roundInvalidPointList.setLayoutManager(layoutManager);

                // List Adapter
                RecyclerView.Adapter adapter = new RecyclerGenericListAdapter(this,
                        getApplicationContext(), roundInvalidPointList);
                binding.roundInvalidPointList.setAdapter(adapter);
            }
        }

        // En caso de que solo quede un punto incumplido volver atras automaticamente
        if (roundInvalidPointList.size() == 1) {
            // In the A, B, C example the list holds only B, so B becomes the current checkpoint
            // and the activity finishes before the user sees the list.
            sendRoundPoint(0);
        }
    }

    private void sendRoundPoint(int position) {

        // The point is found by description, not by code, and the loop does not stop on a match,
        // so if two points share a description the last one wins. With no match the stored
        // checkpoint keeps its old value, but the result is still RESULT_OK.
        for (int i = 0; i < currentRound.getRoundPoints().size(); i++) {

            if (currentRound.getRoundPoints().get(i).getDescription()
                    .equals(roundInvalidPointList.get(position).toString())) {
                sessionManager.setCurrentCheckpoint(currentRound.getRoundPoints().get(i));
            }
        }
        // The incoming intent is returned unchanged; the caller learns the choice only through the
        // preferences manager.
        setResult(RESULT_OK, getIntent());
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    private void showToolbar(String title) {

        // Titulo de la ronda
        try {
            // Any exception while formatting the round title is logged and leaves the title blank.
            binding.backRoundInvalidPoint.toolbarBackSimpleTitle.setText(Utils.capitalizeSentences(title));
        } catch (Exception e) {
            Utils.writeLog("RoundInvalidPoint (title): " + e.getMessage(), false);
            binding.backRoundInvalidPoint.toolbarBackSimpleTitle.setText("");
        }
    }

    private void clickButtons() {

        // Atras
        binding.backRoundInvalidPoint.toolbarBackSimpleIcon.setOnClickListener((View v) -> {
                // The toolbar back icon finishes without setting a result, unlike a list
                // selection.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
        });



        // Ayuda
        binding.roundInvalidPointHelp.setOnClickListener((View v) -> {
            Intent help = new Intent(this, Help.class);
            help.putExtra("infoText", getResources().getString(R.string.infoRoundPointInvalid));

            startActivity(help);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            binding.roundInvalidPointFabButton.close(false);
        });

        // Fabbuttons
        // Linterna
        binding.roundInvalidPointLight.setOnClickListener((View v) -> {
            CoreLib.flashLightCamera(RoundInvalidPoint.this);
            // Each floating-menu action closes the menu without animation after it has acted.
            binding.roundInvalidPointFabButton.close(false);
        });

    }
}
