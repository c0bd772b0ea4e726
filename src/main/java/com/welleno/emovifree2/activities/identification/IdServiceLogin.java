package com.welleno.emovifree2.activities.identification;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.About;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.IdentificationServiceLoginBinding;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

/**
 * Screen where the user types a service name by hand. It returns it to the caller as a JSON tag
 * with RESULT_OK, or returns the received state with RESULT_CANCELED on back.
 */
public class IdServiceLogin extends AppCompatActivity {

    private IdentificationServiceLoginBinding binding;

    protected PreferencesManager sessionManager = PreferencesManager.getInstance();

    private String tipoNotificacion = "NOV";

    private String actService = "";
    private String isLogin = "";

    /**
     * Se ejecuta cuando la Activity llama a su método onRestart.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
    }

    /**
     * Se ejecuta cuando la Activity ya es visible para el usuario.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Se ejecuta cuando la Activity ya no es visible para el usuario, porque otra actividad se reanudó y la cubre por completo.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Se ejecuta en caso de que la aplicación entre en multitarea (el usuario recibe una llamada o va a otro Activity),
     * también se ejecuta después de onCreate al iniciar.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The icon may have been disabled by a submit. It is enabled again when the screen comes
        // back to the front.
        binding.backIdentificationServiceLogin.toolbarBackSimpleIcon.setEnabled(true);
    }

    /**
     * se dispara cuando la actividad pierde el foco antes de la reanudación de la actividad entrante.
     * Úselo para confirmar los cambios no guardados, para detener las animaciones y todo lo demás que consuma la CPU, etc.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Se ejecuta cuando es eliminada de memoria.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed()  {
        // Back first closes an open floating menu and leaves the screen only on a second press.
        if ( binding.identificationServiceLoginFabButton.isOpened() ){
            binding.identificationServiceLoginFabButton.close(true);
        }else{
            backMain();
        }
    }

    /**
     * Se ejecuta cuando se crea la Activity por primera vez, Es basicamente como un método init.
     * @param savedInstanceState Es el último estado guardado del activity (por ejemplo al girar la PDA), pero por defecto es nulo.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Se establece el layout de la actividad
        binding = IdentificationServiceLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Enviar evento al crear la activity
        ConfigApp.googleAnalyticsScreen("Login Credentials Manual");

        // The context must be set before showToolbar reads the entry type.
        sessionManager.setContext(getApplicationContext());

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If the extra is missing, this becomes null and replaces the "NOV" default, so null
            // is passed back to the caller.
            tipoNotificacion = bundle.getString("tipoNotificacion");
            actService = bundle.getString("actService");
            // Defaults apply only when the intent has extras. Without extras, actService and
            // isLogin stay as empty strings.
            if (actService == null) {
                actService = "S";
            }

            isLogin = bundle.getString("isLogin");
            if (isLogin == null) {
                isLogin = "N";
            }
        }

        showToolbar();

        clickButtons();
    }

    private void showToolbar () {
        try {

            // If getEntryType returns null, the exception is caught below and the title is left
            // empty.
            if (sessionManager.getEntryType().equals("Servicio")) {
                setTitle(getResources().getString(R.string.selectEntryMultiUsuario));
            } else {
                setTitle(getResources().getString(R.string.selectEntryUsuario));
            }

        } catch ( Exception e ) {
            Utils.writeLog("IdServiceLogin (title): " + e.getMessage(), false);
            binding.backIdentificationServiceLogin.toolbarBackSimpleTitle.setText("");
        }
    }

    private void setTitle(String title) {
        try {
            binding.backIdentificationServiceLogin.toolbarBackSimpleTitle.setText(title);
        } catch ( Exception e ) {
            Utils.writeLog("IdUserNFC (title): " + e.getMessage(), false);
            binding.backIdentificationServiceLogin.toolbarBackSimpleTitle.setText("");
        }
    }

    private void clickButtons() {

        binding.identificationServiceLoginInformation.setOnClickListener((v) -> {
            Intent openActivity = new Intent(IdServiceLogin.this, About.class);
            startActivity(openActivity);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            // The menu is closed without animation because another activity is opening on top.
            binding.identificationServiceLoginFabButton.close(false);
        });

        binding.identificationServiceLoginIdentification.setOnClickListener((v) -> {
            String service = binding.identificationServiceLoginServiceEdit.getText().toString();
            if (!service.isEmpty()) {

                // Disabled so the toolbar back icon cannot call backMain and overwrite the
                // RESULT_OK result while finishing. onResume enables it again.
                binding.backIdentificationServiceLogin.toolbarBackSimpleIcon.setEnabled(false);

                // Se escapan las comillas y barras para que el JSON siga siendo válido
                String escapedService = service.replace("\\", "\\\\").replace("\"", "\\\"");
                String tag = "{\"service\":\""+escapedService+"\"}";

                Intent returnIntent = new Intent();
                returnIntent.putExtra("tag", tag);
                returnIntent.putExtra("tipoNotificacion", this.tipoNotificacion);
                setResult(RESULT_OK,returnIntent);

                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            } else {
                // Empty input plays the error sound and keeps the screen open. No result is set.
                Utils.audioNotification(this, "KO");
                Snackbar.make(v, getResources().getString(R.string.loginIncorrectService), Snackbar.LENGTH_LONG).show();
            }

            // Runs on both paths. On success the activity is already finishing.
            binding.identificationServiceLoginFabButton.close(false);
        });

        binding.identificationServiceLoginHelp.setOnClickListener((v) -> {
            Intent openActivity = new Intent(IdServiceLogin.this, Help.class);
            openActivity.putExtra("infoText", getResources().getString(R.string.infoLoginCredentials));
            startActivity(openActivity);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            binding.identificationServiceLoginFabButton.close(false);
        });

        binding.identificationServiceLoginLight.setOnClickListener((v) -> {
            CoreLib.flashLightCamera(this);
            binding.identificationServiceLoginFabButton.close(false);
        });

        binding.backIdentificationServiceLogin.toolbarBackSimpleIcon.setOnClickListener((v) -> backMain());

    }

    private void backMain() {
        Intent returnIntent = new Intent();
        // The received values go back unchanged so the caller can restore its previous state after
        // a cancel.
        returnIntent.putExtra("actService", this.actService);
        returnIntent.putExtra("isLogin", this.isLogin);
        returnIntent.putExtra("tipoNotificacion", this.tipoNotificacion);
        setResult(RESULT_CANCELED, returnIntent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
