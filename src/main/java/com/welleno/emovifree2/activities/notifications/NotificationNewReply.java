/*
 * Composes either a new message (action "N") or a reply (action "R") and posts it to the server.
 * On create it reads the action and the replied-to message from the extras, starts loading the
 * recipient list in the background, and for a reply locks the recipient spinner and subject and
 * pre-fills a quoted body. The recipient spinner is filled from a comma-separated user list; its
 * listener stores the chosen name in userTo. Send checks recipient, subject and body in that
 * order, then builds a VoNotification on a background thread; success closes the screen, while a
 * refusal or failure keeps it open.
 */
package com.welleno.emovifree2.activities.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.NotificationNewReplyBinding;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.ServerResponse;
import com.welleno.emovifreelib.modelRecieve.VoNotificationsUsers;
import com.welleno.emovifreelib.modelRecieve.VoResponseNotificationsUsers;
import com.welleno.emovifreelib.modelSend.VoNotification;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NotificationNewReply extends AppCompatActivity {

    private NotificationNewReplyBinding binding;

    /**
     * Shared preferences singleton supplying the target URL, company, organization, token, phone
     * ID, session and language for the requests.
     */
    protected PreferencesManager sessionManager = PreferencesManager.getInstance();

    private MaterialDialog dialog = null;

    /**
     * Set only by the spinner's selection listener, so it stays null until the spinner reports a
     * selection.
     */
    private String userTo;
    /**
     * Recipient names split from the server's comma-separated list; the spinner adapter and the
     * listener both index into it.
     */
    private String[] items;
    /**
     * action is "N" or "R" as sent by the opening screen; mailUserFrom is the sender of the
     * replied-to message, null for a new message.
     */
    private String action, mailUserFrom;

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches the singleton again whenever the screen returns from the stopped state.
        this.sessionManager = PreferencesManager.getInstance();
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
        // Dismisses a progress dialog still showing when the screen pauses.
        if(this.dialog != null) {
            this.dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if(binding.notificationNewReplyFabButton.isOpened()) {
            binding.notificationNewReplyFabButton.close(true);
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = NotificationNewReplyBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());

        ConfigApp.googleAnalyticsScreen("Notificacion New or Reply");
        this.sessionManager.setContext(getApplicationContext());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.action = extras.getString("action");
            String mailUserAsunto = extras.getString("mailUserAsunto");
            String mailUserDescripcion = extras.getString("mailUserDescripcion");
            this.mailUserFrom = extras.getString("mailUserFrom");

            // The recipient list loads only when extras were passed; both opening screens always
            // send at least the action.
            loadNotificationUsers();

            // A reply keeps the original sender as recipient and the original subject, so both
            // inputs are disabled.
            if (action.equals("R")) {
                this.binding.notificationNewReplyOrigen.setEnabled(false);
                this.binding.notificationNewReplyAsunto.setEnabled(false);
                this.binding.notificationNewReplyAsunto.setText(mailUserAsunto);
                // Quotes the original body: "Hello" becomes "> Hello", and the user writes below
                // it.
                this.binding.notificationNewReplyDescripcion.setText("> " + mailUserDescripcion);
            }
        }

        this.showToolbar();
        this.clickButtons();
    }

    private void showToolbar() {
        try {
            this.binding.backNotificationNewReply.toolbarBackSimpleTitle.setText(getResources().getString(R.string.notificacionTitulo));
        } catch (Exception e) {
            Utils.writeLog("Notification New or Reply (title): " + e.getMessage(), false);
            this.binding.backNotificationNewReply.toolbarBackSimpleTitle.setText("");
        }
    }

    private void loadNotificationUsers() {
        // Shows a progress dialog, then fetches the users that can receive messages on a
        // background thread. The names become the spinner's entries, and for a reply the entry
        // holding the original sender is selected afterwards. Errors are logged, and the dialog is
        // dismissed in every case.
        runOnUiThread(() -> {
            MaterialDialog.Builder myDialog = Dialogs.showDialogProgress(getResources().getString(R.string.loading), this);
            dialog = myDialog.build();
            if(dialog != null) {
                dialog.show();
            }
        });

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            try {
                String urlIni = this.sessionManager.getTargetUrl();
                String path = "/restsat/api/pemf/v1/usuarios-notificaciones";
                ServerResponse response = Requests.getNotificationsUsers(urlIni + path,
                    this.sessionManager.getCompany(), this.sessionManager.getOrganization(), "API_KEY_PLACEHOLDER",
                    this.sessionManager.getToken(), this.sessionManager.getSession(),
                    this.sessionManager.getLanguage(), "20201124PEG");

                if(response.isSuccess()) {
                    VoResponseNotificationsUsers usersResponse = new Gson().fromJson(response.getData(),
                        VoResponseNotificationsUsers.class);
                    List<VoNotificationsUsers> notificationUsers = usersResponse.getItems();
                    // Only the first item's user list is used; "a,b,c" becomes the three entries
                    // "a", "b" and "c".
                    this.items = notificationUsers.get(0).getListaUsuarios().split(",");
                    int fromUserIndex = 0;
                    // Finds the sender's exact position, starting at 0; if the name appears twice
                    // the later index wins, and a missing name leaves 0.
                    for (int i = 0; i < this.items.length; i++) {
                        if (this.items[i].equals(this.mailUserFrom)) {
                            fromUserIndex = i;
                        }
                    }
                    // Copied to a final variable so the main-thread lambda can read it.
                    final int spinnerPosition = fromUserIndex;

                    runOnUiThread(() -> {
                        if (this.items == null || items.length == 0) {
                            this.items = new String[] {};
                        }

                        // The adapter wraps the array, so the spinner shows the names in server
                        // order.
                        ArrayAdapter<?> adapter = new ArrayAdapter<>(this, android.R.layout.simple_expandable_list_item_1, this.items);
                        this.binding.notificationNewReplyOrigen.setAdapter(adapter);
                        this.binding.notificationNewReplyOrigen.setContentDescription(items[spinnerPosition]);

                        // Each selection by the user, or set by the reply code below, copies the
                        // chosen name into userTo, which send then checks.
                        this.binding.notificationNewReplyOrigen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                                userTo = items[pos];
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {}
                        });
                    });
                }
            } catch (Exception e) {
                Utils.writeLog("Notification New or Reply (users): " + e.getMessage(), false);
            }

            handler.post(() -> runOnUiThread(() -> {
                // The adapter is only set when the user list was loaded
                if (this.action.equals("R") && this.binding.notificationNewReplyOrigen.getAdapter() != null) {
                    // Matches with contains rather than equals and does not stop at the first hit,
                    // so with entries "ana" and "mariana" and sender "ana" the selection ends on
                    // "mariana".
                    for (int i = 0; i < this.binding.notificationNewReplyOrigen.getAdapter().getCount(); i++) {
                        if (this.binding.notificationNewReplyOrigen.getAdapter().getItem(i).toString().contains(this.mailUserFrom)) {
                            this.binding.notificationNewReplyOrigen.setSelection(i);
                        }
                    }
                }

                // Dismissed only after the spinner is set up, so the user can't pick a recipient
                // before the list exists.
                if(dialog != null) {
                    dialog.dismiss();
                }
            }));
        });
    }

    /**
     * Sends the composed message: the send button is disabled and a progress dialog shown, then
     * the request runs on a background thread and its result is handled on the main thread.
     */
    private void sendNotification() {
        runOnUiThread(() -> {
            // Disabled until the response arrives, which blocks a second send from repeated taps.
            this.binding.notificationNewReplyEnviar.setEnabled(false);
            MaterialDialog.Builder myDialog = Dialogs.showDialogProgress(getResources().getString(R.string.incidenciasEnviando), this);
            dialog = myDialog.build();
            if(dialog != null) {
                dialog.show();
            }
        });

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String userToCurrent;
            // A new message goes to the spinner's choice; a reply always goes back to the original
            // sender, whatever the spinner shows.
            if (this.action.equals("N")) {
                userToCurrent = userTo;
            } else {
                userToCurrent = mailUserFrom;
            }

            // The phone ID is the sender and "M" is the type, the same type the list screen asks
            // for with tipo=M; the first and last fields are sent empty.
            VoNotification notification = new VoNotification("", sessionManager.getCompany(), userToCurrent,
                    sessionManager.getPhoneID(), binding.notificationNewReplyAsunto.getText().toString(),
                    binding.notificationNewReplyDescripcion.getText().toString(), "M", "");
            // Base URL and API path are passed separately, and the phone ID is sent along with the
            // session values.
            ServerResponse response = Requests.createNotification(this.sessionManager.getTargetUrl(), "/restsat/api/pgrl/v2/",
                    this.sessionManager.getCompany(), this.sessionManager.getOrganization(), "API_KEY_PLACEHOLDER",
                    this.sessionManager.getToken(), this.sessionManager.getPhoneID(), this.sessionManager.getSession(),
                    this.sessionManager.getLanguage(), "20201124PEG", notification);

            handler.post(() -> runOnUiThread(() -> {
                // Re-enabled on both success and failure, so the user can try again after an
                // error.
                binding.notificationNewReplyEnviar.setEnabled(true);

                if(dialog != null) {
                    dialog.dismiss();
                }

                // A refused or failed send keeps the screen and the typed message, and says why.
                if (response == null || !response.isSuccess()) {
                    // The server's own error message is shown when it is present and non-empty;
                    // otherwise the generic connection-error text is used.
                    String error = response == null || response.getErrorMessage() == null || response.getErrorMessage().isEmpty()
                            ? getResources().getString(R.string.selectEntryAppErrorConnection) : response.getErrorMessage();
                    Snackbar.make(this.binding.notificationNewReplyLayout, error, Snackbar.LENGTH_LONG).show();
                    return;
                }

                // On success the screen closes and the user goes back to the screen that opened
                // it.
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }));
        });
    }

    private void clickButtons() {
        this.binding.notificationNewReplyHelp.setOnClickListener(view -> {
            Intent i = new Intent(this, Help.class);
            i.putExtra("infoText", getResources().getString(R.string.infoRoundList));

            startActivity(i);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            this.binding.notificationNewReplyFabButton.close(false);
        });

        this.binding.notificationNewReplyLight.setOnClickListener(view -> {
            CoreLib.flashLightCamera(NotificationNewReply.this);
            this.binding.notificationNewReplyFabButton.close(false);
        });

        // Checks run in order: recipient, then subject, then body, and the first that fails shows
        // its message and stops. For a reply whose spinner never reported a selection, userTo is
        // null and action is "R", so the check passes. For a new message, userTo null or "" both
        // block sending.
        this.binding.notificationNewReplyEnviar.setOnClickListener(view -> {
            // A new message needs a selected recipient; a reply goes back to the original sender.
            if (userTo == null ? "N".equals(this.action) : userTo.isEmpty()) {
                Snackbar.make(this.binding.notificationNewReplyLayout, getResources().getString(R.string.notificationUserSelected),
                    Snackbar.LENGTH_LONG).show();
            } else if (this.binding.notificationNewReplyAsunto.getText().toString().isEmpty()) {
                Snackbar.make(this.binding.notificationNewReplyLayout, getResources().getString(R.string.notificationAsuntoSelected),
                    Snackbar.LENGTH_LONG).show();
            } else if (this.binding.notificationNewReplyDescripcion.getText().toString().isEmpty()) {
                Snackbar.make(this.binding.notificationNewReplyLayout, getResources().getString(R.string.notificationDescriptionSelected),
                    Snackbar.LENGTH_LONG).show();
            } else {
                sendNotification();
            }
        });

        // The toolbar back icon finishes straight away, even while the floating menu is open,
        // unlike the Back key.
        this.binding.backNotificationNewReply.toolbarBackSimpleIcon.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
    }
}
