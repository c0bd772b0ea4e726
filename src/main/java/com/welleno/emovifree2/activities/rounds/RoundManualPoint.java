/*
 * Lets the user type a round checkpoint ID by hand and returns it as a checkpoint tag to the
 * activity that started this one. The caller supplies the round description for the title and a
 * "manualPoint" flag, and the value "0" disables the send button. On send, the typed ID is matched
 * case-insensitively against the current round's points in PreferencesManager: a point marked
 * manual "0" is refused, an unknown ID shows an error, and a match finishes with RESULT_OK and a
 * JSON "tag" extra.
 */
package com.welleno.emovifree2.activities.rounds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.RoundManualPointBinding;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.RoundPointDefinition;
import com.welleno.emovifreelib.modelRecieve.VoRoundDefinition;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

public class RoundManualPoint extends AppCompatActivity {
    private RoundManualPointBinding binding;

    private PreferencesManager sessionManager = PreferencesManager.getInstance();

    @Override
    protected void onRestart() {
        super.onRestart();
        // The singleton is fetched again when the activity restarts.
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
        // Back closes the open floating action menu first, and leaves the screen only when the
        // menu is already closed.
        if (binding.roundManualPointFabButton.isOpened()) {
            binding.roundManualPointFabButton.close(true);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = RoundManualPointBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        ConfigApp.googleAnalyticsScreen("Round Invalid Point List");

        sessionManager.setContext(getApplicationContext());

        Bundle extras = getIntent().getExtras();

        // Both values stay empty when the intent has no extras, which gives a blank title and
        // keeps sending enabled.
        String manualActivated = "";
        String nameRound = "";

        if (extras != null) {
            manualActivated = extras.getString("manualPoint");
            nameRound = extras.getString("descriptionRound");
        }

        showToolbar(nameRound);
        clickButtons();
        verifyManual(manualActivated);
    }

    // Función para enviar el punto que se ha escrito.
    private void sendRoundPoint() {
        boolean found = false;
        String pointId = "";

        String enteredPointId = binding.roundManualPointEdit.getText().toString();
        VoRoundDefinition round = sessionManager.getCurrentRound();
        // The first pass refuses the ID if any point with that ID has manual "0", before the match
        // below is attempted. Example: typing "p7" when point "P7" has manual "0" shows the
        // not-valid snackbar and returns.
        for (int i = 0; i < round.getRoundPoints().size(); i++) {
            if (enteredPointId.equalsIgnoreCase(round.getRoundPoints().get(i).getId())) {
                if (round.getRoundPoints().get(i).getManual().equals("0")) {
                    Snackbar.make(binding.roundManualBox, getResources().getString(R.string.roundErrorPointReadNoValid), Snackbar.LENGTH_INDEFINITE).show();
                    return;
                }
            }
        }
        // The second pass takes the first matching point and keeps its ID exactly as stored, so
        // typing "p7" returns "P7".
        for (int i = 0; i < round.getRoundPoints().size(); i++) {
            if (enteredPointId.equalsIgnoreCase(round.getRoundPoints().get(i).getId())) {
                found = true;
                pointId = round.getRoundPoints().get(i).getId();
                break;
            }
        }
        if (found) {
            // Example result: {"checkpoint":"P7"}, returned with the "nfc" extra set to "N" for
            // this typed-entry path.
            String tag = "{\"checkpoint\":\"" + pointId + "\"}";
            Intent returnIntent = new Intent();
            returnIntent.putExtra("nfc", "N");
            returnIntent.putExtra("tag", tag);
            setResult(RESULT_OK, returnIntent);
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            // No point in the round has the typed ID, so the screen stays open with an indefinite
            // error snackbar.
            Snackbar.make(binding.roundManualBox, getResources().getString(R.string.roundErrorPointRead), Snackbar.LENGTH_INDEFINITE).show();
        }
    }

    // Función para cargar el título correspondiente en la Toolbar
    private void showToolbar(String nameRound) {
        try {
            // If capitalizing or setting the title throws, the error is logged and the title is
            // left blank.
            nameRound = Utils.capitalizeSentences(nameRound);
            binding.backRoundManualPoint.toolbarBackSimpleTitle.setText(nameRound);
        } catch (Exception e) {
            Utils.writeLog("RoundInvalidPoint (title): " + e.getMessage(), false);
            binding.backRoundManualPoint.toolbarBackSimpleTitle.setText("");
        }
    }

    // Función para identificar cuando se envia un punto de la ronda manual, se muestre un cartel si no tiene permitido hacerlo.
    private void verifyManual(String manualActivated) {
        // Only the exact value "0" disables sending and shows the not-allowed message; any other
        // value enables the button.
        if (manualActivated.equals("0")) {
            binding.roundManualPointLoginIdentification.setEnabled(false);
            Snackbar.make(binding.roundManualBox, getResources().getString(R.string.roundManualPointNoManual), Snackbar.LENGTH_INDEFINITE).show();
        } else {
            binding.roundManualPointLoginIdentification.setEnabled(true);
        }
    }

    // Función que controla el click de los botones de la pantalla.
    private void clickButtons() {

        binding.backRoundManualPoint.toolbarBackSimpleIcon.setOnClickListener(view -> {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
            finish();
        });

        binding.roundManualPointLoginIdentification.setOnClickListener(view -> {
            // evitamos que abra el teclado cada vez que pulsas el botón.
            View hideKeyboard = getCurrentFocus();
            // Hides the soft keyboard from whatever view has focus, so it does not stay over the
            // snackbar after a tap.
            if (hideKeyboard != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(hideKeyboard.getWindowToken(),0);
            }
            // Only a completely empty field is stopped here; other text, including spaces, goes to
            // the point lookup.
            if (!binding.roundManualPointEdit.getText().toString().isEmpty()) {
                sendRoundPoint();
            } else {
                Snackbar.make(binding.roundManualBox, getResources().getString(R.string.roundManualPointNoText), Snackbar.LENGTH_INDEFINITE).show();
            }
        });

        // Opens Help with the invalid-point info text, then closes the floating action menu
        // without animation.
        binding.roundManualPointHelp.setOnClickListener(view -> {
            Intent intent = new Intent(RoundManualPoint.this, Help.class);
            String text = getResources().getString(R.string.infoRoundPointInvalid);
            intent.putExtra("infoText", text);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            binding.roundManualPointFabButton.close(false);
        });

        // Toggles the flashlight through CoreLib, then closes the menu without animation.
        binding.roundManualPointLight.setOnClickListener(view -> {
            CoreLib.flashLightCamera(RoundManualPoint.this);
            binding.roundManualPointFabButton.close(false);
        });
    }
}
