/*
 * Runs one round of checkpoint visits: the guard reads a point by NFC, QR scan or manual entry,
 * the code checks it against the current round kept in PreferencesManager, records it, and sends
 * the round when every point is done or the guard finishes early. Each reading goes from
 * onNewIntent or a result launcher to asyncTaskVerifyPoint, which reloads the round fields from
 * the session on a worker thread and calls verifyCheckRead. An accepted point goes to
 * continueCheckpoint, which opens RoundTasks and then RoundIssues; an OK from RoundIssues leads
 * through addCheckPoints and addCheckpointDone to refreshStatus, which calls sendRound once no
 * points remain. Order "1" expects points in list order, order "2" expects the index at the head
 * of randomNumbers, and any other order accepts points in any sequence. The fields act only as a
 * working copy: each step writes them back to the session and reloads them before the next step,
 * so the two must stay in step.
 */
package com.welleno.emovifree2.activities.rounds;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.Ndef;
import android.nfc.tech.NdefFormatable;
import android.nfc.tech.NfcA;
import android.nfc.tech.NfcB;
import android.nfc.tech.NfcF;
import android.nfc.tech.NfcV;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.identification.ReadQR;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.RoundMainBinding;
import com.welleno.emovifree2.manager.AsyncManager;
import com.welleno.emovifree2.manager.GeoLocationManager;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifree2.services.ServiceNotification;
import com.welleno.emovifree2.utils.Dialogs;
import com.welleno.emovifreelib.connector.Requests;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.modelRecieve.RoundPointDefinition;
import com.welleno.emovifreelib.modelRecieve.VoRoundDefinition;
import com.welleno.emovifreelib.modelSend.Round;
import com.welleno.emovifreelib.modelSend.RoundPoints;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every round field below is reloaded from the session before each verify, save or continue step,
 * so values set on the fields alone do not survive into the next step.
 */
public class RoundMain extends AppCompatActivity {
    private RoundMainBinding binding;
    /**
     * Session singleton that holds the round definition, the round being built, the done list and
     * the random order between steps and between screens.
     */
    private PreferencesManager sessionManager = PreferencesManager.getInstance();
    protected VoRoundDefinition round;
    /**
     * Round being built for sending; its points list gains one entry per accepted checkpoint, and
     * back navigation is allowed only while that list is empty.
     */
    protected Round roundFinal;
    /**
     * Checkpoints already accepted in this round; its size is also the index of the next expected
     * point when order is "1".
     */
    protected ArrayList<RoundPointDefinition> checkpoints_done;
    protected RoundPointDefinition checkpoint;
    /**
     * Used only for order "2": element 0 is the index into the round points of the next expected
     * point, and it is removed each time a point is accepted.
     */
    protected ArrayList<Integer> randomNumbers;
    /**
     * Record for the checkpoint being processed; incidence "" means a normal reading and "-98"
     * means one declared invalid through the menu.
     */
    protected RoundPoints roundPointsFinal;
    private MaterialDialog dialog;
    private NfcAdapter mNfcAdapter;
    /**
     * Pending intent, filters and tech lists stay null until activateNFC finds NFC enabled, and
     * onResume builds them on demand.
     */
    private PendingIntent mPendingIntent;
    private IntentFilter[] mIntentFilters;
    private String[][] mNFCTechLists;
    private Snackbar snackbar;
    /**
     * Person identifier passed on to the tasks, issues, alerts and list screens; it stays null
     * when the activity starts without extras.
     */
    private String personTag;

    @Override
    protected void onRestart() {
        super.onRestart();
        // The session singleton is fetched again when the activity comes back from the stopped
        // state.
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
        if (sessionManager == null) {
            sessionManager = PreferencesManager.getInstance();
        }
        // Core.checkIniData runs on every resume, before NFC dispatch is set up.
        Core.checkIniData(getApplicationContext());
        try {
            if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
                if (this.snackbar != null && this.snackbar.isShown()) {
                    snackbar.dismiss();
                }
                // The pending intent is still null if NFC was off when onCreate ran, and
                // enableForegroundDispatch needs it, so it is built here first.
                if (mPendingIntent == null) {
                    activateNFC();
                }
                // While the activity is resumed, foreground dispatch sends discovered tags to this
                // instance, and they arrive through onNewIntent.
                mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, mIntentFilters, mNFCTechLists);
            } else if (mNfcAdapter != null && !mNfcAdapter.isEnabled()) {
                // With NFC switched off, an indefinite snackbar stays up until a later resume
                // finds NFC enabled and dismisses it.
                this.snackbar = Snackbar.make(binding.roundMainBox, getResources().getString(R.string.readNFCdisabled), Snackbar.LENGTH_INDEFINITE);
                this.snackbar.show();
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        try {
            if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
                // Foreground dispatch must be turned off before the activity leaves the
                // foreground, so it is paired here with the enable call in onResume.
                mNfcAdapter.disableForegroundDispatch(this);
                if (this.snackbar != null && this.snackbar.isShown()) {
                    snackbar.dismiss();
                }
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes an open floating menu.
        if (binding.roundMainFabButton.isOpened()) {
            binding.roundMainFabButton.close(true);
        } else {
            // Once any point has been recorded, back does nothing, so the round can only end
            // through sending or the toolbar back icon.
            if (roundFinal.getPoints().isEmpty()) {
                backMain();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RoundMainBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        ConfigApp.googleAnalyticsScreen("Rounds");

        // The session needs the application context before loadDataRounds reads the round from it.
        sessionManager.setContext(getApplicationContext());
        binding.myProgress.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.round_progress, null));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // For entry type "Persona" the person is the logged-in user ID; otherwise the tag
            // comes from the "personTag" extra.
            if (sessionManager.getEntryType().equals("Persona")) {
                this.personTag = this.sessionManager.getUserID();
            } else {
                this.personTag = bundle.getString("personTag");
            }
        }
        // Listeners are attached before loading, but loadDataRounds keeps the read and finish
        // buttons disabled until the round fields are filled.
        clickButtons();
        loadDataRounds();
        activateNFC();
    }

    /**
     * NFC
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only tech-discovered intents are handled; the tag ID bytes become a string, and "nfc" =
        // "S" tells verifyCheckRead that the value is a raw ID and not JSON.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            String tagFromIntent = Utils.getIdNFCTag(intent.getByteArrayExtra(NfcAdapter.EXTRA_ID));
            intent.putExtra("tag", tagFromIntent);
            intent.putExtra("nfc", "S");
            // The info text stays hidden while a point is verified, and refreshStatus or an error
            // path shows it again.
            binding.roundMainInfoRoundPoint.setVisibility(View.INVISIBLE);
            asyncTaskVerifyPoint(intent);
        }
    }

    private void activateNFC() {
        // getDefaultAdapter returns null on devices without NFC hardware, which leads to the QR
        // branch below.
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);

        // Foreground dispatch is set up when NFC is on, here or from onResume. If NFC is missing, the
        // screen switches to QR reading; if NFC is turned off, a snackbar is shown instead.
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            // FLAG_ACTIVITY_SINGLE_TOP makes tag intents reach this existing instance through
            // onNewIntent, and FLAG_MUTABLE lets the system add the tag extras to the pending
            // intent.
            mPendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_MUTABLE);

            // The tech-discovered filter takes any MIME type, so the tech lists below decide which
            // tags match.
            IntentFilter anyNdef = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
            try {
                anyNdef.addDataType("*/*");
                mIntentFilters = new IntentFilter[]{
                        anyNdef
                };
            } catch (Exception e) {
                Utils.writeLog("RoundMain (NFC): " + e.getMessage(), false);

                // addDataType can throw MalformedMimeTypeException; the error is logged and then
                // rethrown unchecked, which stops onCreate.
                throw new RuntimeException("fail", e);
            }

            // Each inner array is a separate tech list, and a tag matches if it supports every
            // tech in any one list, so these one-entry lists accept a tag with any listed
            // technology.
            mNFCTechLists = new String[][]{
                    new String[]{TagTechnology.class.getName()},
                    new String[]{NfcA.class.getName()},
                    new String[]{NfcB.class.getName()},
                    new String[]{NfcF.class.getName()},
                    new String[]{NfcV.class.getName()},
                    new String[]{IsoDep.class.getName()},
                    new String[]{Ndef.class.getName()},
                    new String[]{NdefFormatable.class.getName()},
                    new String[]{MifareClassic.class.getName()},
                    new String[]{MifareUltralight.class.getName()}
            };
        } else {
            if (mNfcAdapter != null && !mNfcAdapter.isEnabled()) {
                this.snackbar = Snackbar.make(binding.roundMainBox, getResources().getString(R.string.readNFCdisabled), Snackbar.LENGTH_LONG);
                this.snackbar.show();
            } else {
                // With no NFC hardware, the screen shows the QR logo and QR reading text instead
                // of the NFC prompt.
                binding.roundMainNFCLogo.setImageDrawable(ResourcesCompat.
                        getDrawable(getResources(), R.drawable.qr, null));
                binding.roundMainNFCInfo.setText(getResources().getString(R.string.readQRService));
            }
        }
    }

    /**
     * Show or hide the manual reading button
     */
    private void activateManualIdPoint() {
        // The button shows only if at least one round point has manual "1". When one does, the
        // expected point decides: for order "1" the point at the done count, for order "2" the
        // randomNumbers head, for any other non-null order it stays visible, and for a null order
        // it is hidden. Example: order "1", 2 done, points[2] manual "0" gives hidden even if
        // points[0] is "1".
        VoRoundDefinition currentRound = sessionManager.getCurrentRound();
        for (int i = 0; i < currentRound.getRoundPoints().size(); i++) {
            if (currentRound.getRoundPoints().get(i).getManual() != null) {
                String manualPoint = currentRound.getRoundPoints().get(i).getManual();
                if (manualPoint.equals("1")) {
                    String order = currentRound.getOrder();
                    String manual = "1";
                    if (order != null) {
                        if (order.equals("1")) {
                            manual = currentRound.getRoundPoints().get(checkpoints_done.size()).getManual();
                        } else {
                            if (order.equals("2")) {
                                manual = currentRound.getRoundPoints().get(randomNumbers.get(0)).getManual();
                            }
                        }
                    } else {
                        manual = "0";
                    }
                    if (manual == null || manual.equals("0")) {
                        binding.roundMainLecturaManual.setVisibility(View.GONE);
                    } else {
                        binding.roundMainLecturaManual.setVisibility(View.VISIBLE);
                    }
                    // The loop stops at the first manual point, because after that the result
                    // depends only on the expected point.
                    return;
                }
            }
        }
        binding.roundMainLecturaManual.setVisibility(View.GONE);
    }

    /**
     * Refresh round status
     */
    private void refreshStatus() {
        // The fields are reloaded so that the progress and text reflect what addCheckpointDone
        // just stored.
        round = sessionManager.getCurrentRound();
        roundFinal = sessionManager.getCurrentFinalRound();
        checkpoints_done = sessionManager.getCheckPointDone();
        int description;
        binding.roundMainInfoRoundPoint.setVisibility(View.VISIBLE);
        // Once a point is recorded (also in a resumed round), the back icon is hidden;
        // onBackPressed likewise leaves only while no points are recorded.
        if (!checkpoints_done.isEmpty()) {
            // Once a point is recorded the back icon is hidden, and it is not made visible again
            // on this screen.
            binding.backRoundMain.toolbarBackSimpleIcon.setVisibility(View.GONE);
        }
        // An empty point list counts as 100 percent. Example: 3 of 8 done gives 3/8*100 = 37.5,
        // which Math.round turns into 38.
        int progress = 100;
        if (!round.getRoundPoints().isEmpty()) {
            progress = Math.round(((float) checkpoints_done.size() / (float) round.getRoundPoints().size()) * 100);
        }
        int finalProgress = progress;
        // UI updates go through runOnUiThread, which runs them at once when already on the main
        // thread.
        runOnUiThread(() -> {
            binding.myProgress.setProgress(finalProgress);
            binding.myTextProgress.setText(checkpoints_done.size() + "/" + round.getRoundPoints().size() + " " + getString(R.string.checkpoints));
        });
        // The headline is "first" with none done and "last" when one point remains. Example: 5
        // points and 4 done gives 5 - 1 == 4, so the last-checkpoint text.
        if (round.getRoundPoints().size() > checkpoints_done.size()) {
            if (round.getOrder().contentEquals("1")) {
                if (checkpoints_done.isEmpty()) {
                    description = R.string.first_checkpoint;
                } else if (round.getRoundPoints().size() - 1 == checkpoints_done.size()) {
                    description = R.string.last_checkpoint;
                } else {
                    description = R.string.next_checkpoint;
                }
                String finalDescription = getString(description);
                // For order "1" the next point is the one at the index equal to the done count.
                runOnUiThread(() -> binding.roundMainInfoRoundPoint.setText(Html.fromHtml("<b>" + finalDescription + "</b><br/>" + round.getRoundPoints().get(checkpoints_done.size()).getDescription())));
            } else if (round.getOrder().contentEquals("2")) {
                if (checkpoints_done.isEmpty()) {
                    description = R.string.first_checkpoint;
                } else if (round.getRoundPoints().size() - 1 == checkpoints_done.size()) {
                    description = R.string.last_checkpoint;
                } else {
                    description = R.string.next_checkpoint;
                }
                String finalDescription = getString(description);
                // For order "2" the next point is the one whose index is at the head of
                // randomNumbers.
                runOnUiThread(() -> binding.roundMainInfoRoundPoint.setText(Html.fromHtml("<b>" + finalDescription + "</b><br/>" + round.getRoundPoints().get(randomNumbers.get(0)).getDescription())));
            } else {
                // Any other order names no specific point, only a go-to prompt.
                if (checkpoints_done.isEmpty()) {
                    description = R.string.go_first_checkpoint;
                } else if (round.getRoundPoints().size() - 1 == checkpoints_done.size()) {
                    description = R.string.go_last_checkpoint;
                } else {
                    description = R.string.go_next_checkpoint;
                }
                String resource = getString(description);
                runOnUiThread(() -> binding.roundMainInfoRoundPoint.setText(Html.fromHtml("<b>" + resource + "</b>")));
            }
            activateManualIdPoint();
        } else {
            // When nothing remains, a round with no points is cleared and closed with a message,
            // and a completed round is sent at once with no confirmation.
            if (round.getRoundPoints().isEmpty()) {
                Core.deleteRoundInfo();
                Core.restartDeadMan(getApplicationContext());
                Core.showMessage(this, getResources().getString(R.string.roundNoPoints), R.drawable.ic_incidence_big);
                finish();
            } else {
                sendRound();
            }
        }
    }

    /**
     * Verify checkpoints
     */
    private void verifyCheckRead(Intent intent) {
        // Runs on the asyncTaskVerifyPoint worker thread, so all UI changes here go through
        // runOnUiThread. QR and manual results carry JSON, and the "checkpoint" field is taken
        // from it.
        String tag = intent.getStringExtra("tag");
        if (!intent.getStringExtra("nfc").equals("S")) {
            tag = Utils.getJSONValue(tag, "checkpoint");
        }
        // Checks run in a fixed order: the tag is unknown, then already done, then in the wrong
        // order, and only a reading that passes all three is accepted.
        if (!verifyCheckPoint(tag)) {
            Utils.audioNotification(this, "KO");
            runOnUiThread(() -> {
                binding.roundMainInfoRoundPoint.setVisibility(View.VISIBLE);
                snackbar = Snackbar.make(binding.roundMainBox, getResources().getString(R.string.roundErrorPointRead), Snackbar.LENGTH_LONG);
                snackbar.show();
            });
        } else if (verifyCheckpointDone(tag)) {
            Utils.audioNotification(this, "KO");
            runOnUiThread(() -> {
                binding.roundMainInfoRoundPoint.setVisibility(View.VISIBLE);
                snackbar = Snackbar.make(binding.roundMainBox, getResources().getString(R.string.roundErrorPointReadLastly), Snackbar.LENGTH_LONG);
                snackbar.show();
            });
        } else {
            //Verify the reading order
            if ((round.getOrder().equals("1") && !verifyCheckpoint(tag, checkpoints_done.size())) ||
                    (round.getOrder().equals("2") && !verifyCheckpoint(tag, randomNumbers.get(0)))) {
                Utils.audioNotification(this, "KO");
                runOnUiThread(() -> {
                    binding.roundMainInfoRoundPoint.setVisibility(View.VISIBLE);
                    snackbar = Snackbar.make(binding.roundMainBox, getResources().getString(R.string.roundErrorPointIncorrectOrder), Snackbar.LENGTH_LONG);
                    snackbar.show();
                });
            } else {
                Utils.audioNotification(this, "OK");
                // A new record per accepted reading, with an empty incidence that marks a normal
                // pass.
                roundPointsFinal = new RoundPoints();
                roundPointsFinal.setIncidence("");
                //Find checkpoint
                for (int i = 0; i < round.getRoundPoints().size(); i++) {
                    String tagId = round.getRoundPoints().get(i).getId();
                    if (tagId.equalsIgnoreCase(tag) || (tagId.length() >= 8 && tagId.substring(0, 8).equalsIgnoreCase(tag))
                            || (tag.length() >= 8 && tagId.equalsIgnoreCase(tag.substring(0, 8)))) {
                        tag = tagId;
                        break;
                    }
                }
                // getCheckpoint looks up the normalized ID, and a null result is reported as a
                // point that is not valid.
                this.checkpoint = round.getCheckpoint(tag);
                if (this.checkpoint != null) {
                    continueCheckpoint(checkpoint);
                } else {
                    Utils.audioNotification(this, "KO");
                    runOnUiThread(() -> {
                        binding.roundMainInfoRoundPoint.setVisibility(View.VISIBLE);
                        snackbar = Snackbar.make(binding.roundMainBox, getResources().getString(R.string.roundErrorPointReadNoValid), Snackbar.LENGTH_LONG);
                        snackbar.show();
                    });
                }
            }
        }
    }

    /**
     * If the checkpoint exists
     */
    private boolean verifyCheckPoint(String tag) {
        // Compares without regard to case. When both strings have at least 8 characters, they
        // match if equal or if one is exactly the other's first 8 characters; when either is
        // shorter, only an exact match counts. Any exception, for example a null tag, gives false.
        boolean resp = false;
        try {
            tag = tag.toLowerCase();
            int size = round.getRoundPoints().size();
            for (int i = 0; i < size; i++) {
                String id = round.getRoundPoints().get(i).getId().toLowerCase();
                if (id.length() >= 8 && tag.length() >= 8) {
                    if (id.contentEquals(tag) || id.substring(0, 8).contentEquals(tag) ||
                            id.contentEquals(tag.substring(0, 8))) {
                        resp = true;
                        break;
                    }
                } else if (id.contentEquals(tag)) {
                    resp = true;
                    break;
                }
            }
            return resp;
        } catch (Exception e) {
            e.fillInStackTrace();
            return false;
        }
    }

    /**
     * If the checkpoint is done
     */
    private boolean verifyCheckpointDone(String tag) {
        // Same matching rule as verifyCheckPoint, applied to the done list, to reject a second
        // reading of a point.
        boolean resp = false;
        try {
            tag = tag.toLowerCase();
            int size = checkpoints_done.size();
            for (int i = 0; i < size; i++) {
                String id = checkpoints_done.get(i).getId().toLowerCase();
                if (id.length() >= 8 && tag.length() >= 8) {
                    if (id.contentEquals(tag) || id.substring(0, 8).contentEquals(tag) ||
                            id.contentEquals(tag.substring(0, 8))) {
                        resp = true;
                        break;
                    }
                } else if (id.contentEquals(tag)) {
                    resp = true;
                    break;
                }
            }
            return resp;
        } catch (Exception e) {
            e.fillInStackTrace();
            return false;
        }
    }

    /**
     * If the checkpoint is correct
     */
    private boolean verifyCheckpoint(String tag, int checkpointId) {
        // Returns true only when the tag matches the point at index checkpointId, or matches any
        // point when checkpointId is negative. For any order other than "1" or "2" it returns
        // false.
        boolean resp = false;
        try {
            tag = tag.toLowerCase();
            int size = round.getRoundPoints().size();
            for (int i = 0; i < size; i++) {
                String id = round.getRoundPoints().get(i).getId().toLowerCase();
                if (round.getOrder().equals("1")) {
                    if (id.contentEquals(tag) || (id.length() >= 8 && id.substring(0, 8).contentEquals(tag)) || (tag.length() >= 8 && id.contentEquals(tag.substring(0, 8)))) {
                        // Inside this branch the order is "1", so the first clause is always false
                        // and only checkpointId < 0 or i == checkpointId decide. Example: 2 done
                        // and a tag matching points[3] gives 3 != 2, so wrong order.
                        if ((!round.getOrder().contentEquals("1") && checkpointId > 0) || checkpointId < 0 || i == checkpointId) {
                            resp = true;
                            break;
                        }
                    }
                } else if (round.getOrder().equals("2")) {
                    if (id.contentEquals(tag) || (id.length() >= 8 && id.substring(0, 8).contentEquals(tag)) || (tag.length() >= 8 && id.contentEquals(tag.substring(0, 8)))) {
                        // As for order "1", the first clause is false here, so only the expected
                        // index or a negative checkpointId passes.
                        if ((!round.getOrder().contentEquals("2") && checkpointId > 0) || checkpointId < 0 || i == checkpointId) {
                            resp = true;
                            break;
                        }
                    }
                }
            }
            return resp;
        } catch (Exception e) {
            e.fillInStackTrace();
            return false;
        }
    }

    /**
     * If the checkpoint is correct, send tasks or issues
     */
    private void continueCheckpoint(RoundPointDefinition checkpoint) {
        // The record copies service, user, round and device from roundFinal; date and hour come
        // from separate Utils.getDateTime calls.
        roundPointsFinal.setId(checkpoint.getId());
        roundPointsFinal.setServiceTag(roundFinal.getServiceTag());
        roundPointsFinal.setPersonTag(roundFinal.getUserTag());
        roundPointsFinal.setPoint(checkpoint.getCode());
        roundPointsFinal.setFingerprint("");
        roundPointsFinal.setDateHour(Utils.getDateTime(true));
        roundPointsFinal.setPassed("1");
        roundPointsFinal.setRound(roundFinal.getRoundId());
        roundPointsFinal.setDevice(roundFinal.getDevice());
        roundPointsFinal.setDescription(checkpoint.getDescription());
        roundPointsFinal.setDate(Utils.getDateTime(true));
        roundPointsFinal.setHour(Utils.getDateTime(false));
        // Point type is "I" for the first accepted point, "F" for the one that completes the list
        // and "P" otherwise. Example: 4 points and 3 done gives 3 + 1 == 4, so "F". A round with
        // one point gets "I", because the first test wins.
        if (checkpoints_done.isEmpty()) {
            roundPointsFinal.setPointType("I");
        } else if (checkpoints_done.size() + 1 == round.getRoundPoints().size()) {
            roundPointsFinal.setPointType("F");
        } else {
            roundPointsFinal.setPointType("P");
        }
        // Position, accuracy and provider are taken as strings from the GeoLocationManager
        // singleton when the point is accepted.
        roundPointsFinal.setLatitude(String.valueOf(GeoLocationManager.getInstance().getCurrentLatitude()));
        roundPointsFinal.setLongitude(String.valueOf(GeoLocationManager.getInstance().getCurrentLongitude()));
        roundPointsFinal.setPositionPrecision(String.valueOf(GeoLocationManager.getInstance().getCurrentAccuracy()));
        roundPointsFinal.setPositionOrigin(GeoLocationManager.getInstance().getCurrentProvider());
        // State is saved before the next screen opens, because addCheckPoints and continueProcess
        // reload the fields from the session, and addCheckpointDone reads the saved final
        // checkpoint.
        sessionManager.setCurrentRound(round);
        sessionManager.setCurrentCheckpoint(checkpoint);
        sessionManager.setCurrentFinalRound(roundFinal);
        sessionManager.setCurrentFinalCheckpoint(roundPointsFinal);
        // A point with tasks opens RoundTasks, whose OK result opens RoundIssues; a point without
        // tasks goes straight to RoundIssues.
        if (checkpoint.getTasks() != null && !checkpoint.getTasks().isEmpty()) {
            Intent intent = new Intent(this, RoundTasks.class);
            intent.putExtra("alarmType", "round");
            intent.putExtra("personTag", personTag);
            pointRoundTasks.launch(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            Intent intent = new Intent(this, RoundIssues.class);
            intent.putExtra("alarmType", "incidenciaRonda");
            intent.putExtra("personTag", personTag);
            pointRoundIssues.launch(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Add the checkpoint to the done list and refresh the status
     */
    private void addCheckpointDone(RoundPointDefinition checkpoint) {
        // The point becomes done only here, after RoundIssues returns OK. Cancelling either screen
        // leaves the point unrecorded, so it can be read again.
        checkpoints_done.add(checkpoint);
        // For order "2" the head index has now been used, so removing it makes the next random
        // point the expected one.
        if (round.getOrder().equals("2")) {
            randomNumbers.remove(0);
            sessionManager.setRandomOrderRound(randomNumbers);
        }
        // The final checkpoint saved by continueCheckpoint is appended to the round being built,
        // and both lists are then persisted before refreshStatus reads them back.
        roundFinal.getPoints().add(sessionManager.getCurrentFinalCheckpoint());
        sessionManager.setCurrentFinalRound(roundFinal);
        sessionManager.setCheckPointDone(checkpoints_done);
        refreshStatus();
    }

    /**
     * Send round to EmoviFree
     */
    private void sendRound() {
        // Disables reading and shows a sending dialog before the background work starts.
        runOnUiThread(() -> {
            binding.roundMainReadTag.setEnabled(false);
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.sending), this).build();
            if (dialog != null) {
                dialog.show();
            }
        });
        // Building the body and queuing the request run on a worker thread, and the result is
        // posted back to the main looper.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            boolean queued = true;
            try {
                // The body is built from the session's final round, not from the field. If it is
                // null or empty, nothing is queued but queued stays true, so the success path
                // still runs.
                String body = Requests.createRound(sessionManager.getCurrentFinalRound());
                if (body != null && !body.isEmpty()) {
                    AsyncManager.getInstance(this).init();
                    AsyncManager.getInstance().addNewRequest("POST",
                            "/restsat/api/pemf/v1/rounds", sessionManager.getCompany(), body);
                    // The POST is placed on the AsyncManager queue and a notification service is
                    // started, so the round counts as sent once it is queued, not once the server
                    // answers.
                    CoreLib.activateService(this, ServiceNotification.class);
                }
            } catch (Exception e) {
                queued = false;
                e.fillInStackTrace();
                Utils.writeLog("RoundMain (sendRound(doInBackground)): " + e.getMessage(), false);
            }
            boolean finalQueued = queued;
            handler.post(() -> runOnUiThread(() -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Only an exception counts as failure; it re-enables the read, finish and menu
                // controls so the guard can try again.
                if (!finalQueued) {
                    Utils.audioNotification(this, "KO");
                    binding.roundMainReadTag.setEnabled(true);
                    binding.roundMainFinishRound.setEnabled(true);
                    binding.roundMainFabButton.setEnabled(true);
                    return;
                }
                // After queuing, the round info is cleared, the "RN" message is shown and the
                // screen closes.
                Core.deleteRoundInfo();
                Core.restartDeadMan(getApplicationContext());
                Core.showMessage(this, "RN", 0);
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }));
        });
    }

    /**
     * Load data for round
     */
    private void loadDataRounds() {
        // The read and finish buttons stay disabled until the round fields are loaded, because
        // their listeners index into round and checkpoints_done.
        runOnUiThread(() -> {
            binding.roundMainReadTag.setEnabled(false);
            binding.roundMainFinishRound.setEnabled(false);
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.loading), this).build();
            if (dialog != null) {
                dialog.show();
            }
        });
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            // The session is read on a worker thread, and refreshStatus runs only after posting
            // back to the main thread, since it needs these fields.
            round = sessionManager.getCurrentRound();
            roundFinal = sessionManager.getCurrentFinalRound();
            checkpoints_done = sessionManager.getCheckPointDone();
            randomNumbers = sessionManager.getRandomOrderRound();
            handler.post(() -> runOnUiThread(() -> {
                binding.roundMainReadTag.setEnabled(true);
                binding.roundMainFinishRound.setEnabled(true);
                // The toolbar title comes from the round description, with sentences capitalized.
                binding.backRoundMain.toolbarBackSimpleTitle.setText(Utils.capitalizeSentences(round.getDescription()));
                if (dialog != null) {
                    dialog.dismiss();
                }
                refreshStatus();
            }));
        });
    }

    /**
     * Reload session data and add the current checkpoint to the list
     */
    private void addCheckPoints() {
        // Called after RoundIssues returns OK; it reloads the session, including the checkpoint
        // saved by continueCheckpoint, and then records it.
        runOnUiThread(() -> {
            binding.roundMainReadTag.setEnabled(false);
            binding.roundMainFinishRound.setEnabled(false);
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.saving), this).build();
            if (dialog != null) {
                dialog.show();
            }
        });
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            round = sessionManager.getCurrentRound();
            roundFinal = sessionManager.getCurrentFinalRound();
            checkpoints_done = sessionManager.getCheckPointDone();
            checkpoint = sessionManager.getCurrentCheckpoint();
            randomNumbers = sessionManager.getRandomOrderRound();
            handler.post(() -> runOnUiThread(() -> {
                binding.roundMainReadTag.setEnabled(true);
                binding.roundMainFinishRound.setEnabled(true);
                if (dialog != null) {
                    dialog.dismiss();
                }
                // addCheckpointDone runs on the main thread with the checkpoint taken from the
                // session, not the one held before the other screen opened.
                addCheckpointDone(checkpoint);
            }));
        });
    }

    /**
     * Continue process for incidence or task
     */
    private void continueProcess() {
        // Called after RoundInvalidPoint returns OK; it reloads the state that screen may have
        // changed and then resumes the tasks and issues flow for the session checkpoint.
        runOnUiThread(() -> {
            binding.roundMainReadTag.setEnabled(false);
            binding.roundMainFinishRound.setEnabled(false);
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.loading), this).build();
            if (dialog != null) {
                dialog.show();
            }
        });
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            round = sessionManager.getCurrentRound();
            roundFinal = sessionManager.getCurrentFinalRound();
            checkpoints_done = sessionManager.getCheckPointDone();
            checkpoint = sessionManager.getCurrentCheckpoint();
            randomNumbers = sessionManager.getRandomOrderRound();
            handler.post(() -> runOnUiThread(() -> {
                continueCheckpoint(checkpoint);
                binding.roundMainReadTag.setEnabled(true);
                binding.roundMainFinishRound.setEnabled(true);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }));
        });
    }

    /**
     * Prepare for verify QR or NFC
     */
    private void asyncTaskVerifyPoint(Intent intent) {
        // NFC, QR and manual readings all pass through here, so each verification starts from
        // freshly loaded session state.
        runOnUiThread(() -> {
            binding.roundMainReadTag.setEnabled(false);
            binding.roundMainFinishRound.setEnabled(false);
            dialog = Dialogs.showDialogProgress(getResources().getString(R.string.roundVerifyPoint), RoundMain.this).build();
            if (dialog != null) {
                dialog.show();
            }
        });
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            round = sessionManager.getCurrentRound();
            roundFinal = sessionManager.getCurrentFinalRound();
            checkpoints_done = sessionManager.getCheckPointDone();
            checkpoint = sessionManager.getCurrentCheckpoint();
            randomNumbers = sessionManager.getRandomOrderRound();
            // verifyCheckRead runs on this worker thread, and the buttons are re-enabled and the
            // dialog closed only after it returns.
            verifyCheckRead(intent);
            handler.post(() -> runOnUiThread(() -> {
                binding.roundMainReadTag.setEnabled(true);
                binding.roundMainFinishRound.setEnabled(true);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }));
        });
    }

    /**
     * Activity results
     */
    //READ
    ActivityResultLauncher<Intent> pointRoundQR = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // These launchers are field initializers, so they are registered before the
                // activity starts, as registerForActivityResult requires. A QR result's data is
                // verified like an NFC tag.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        binding.roundMainInfoRoundPoint.setVisibility(View.INVISIBLE);
                        asyncTaskVerifyPoint(data);
                    }
                }
            });

    //MANUAL
    ActivityResultLauncher<Intent> pointManual = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A manual entry result is verified through the same path as a QR result.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        binding.roundMainInfoRoundPoint.setVisibility(View.INVISIBLE);
                        asyncTaskVerifyPoint(data);
                    }
                }
            });

    //INVALID POINT
    ActivityResultLauncher<Intent> pointRoundInvalid = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // An OK from the invalid-point screen continues with the checkpoint stored in the
                // session.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    binding.roundMainInfoRoundPoint.setVisibility(View.INVISIBLE);
                    continueProcess();
                }
            });

    //ROUND TASKS
    ActivityResultLauncher<Intent> pointRoundTasks = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // When tasks finish with OK, the issues screen follows with the same person tag;
                // any other result drops the point.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = new Intent(this, RoundIssues.class);
                    intent.putExtra("alarmType", "incidenciaRonda");
                    intent.putExtra("personTag", RoundMain.this.personTag);
                    RoundMain.this.pointRoundIssues.launch(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });

    //ROUNDS ISSUES
    ActivityResultLauncher<Intent> pointRoundIssues = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Only an OK from the issues screen records the point and moves the round forward.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    binding.roundMainInfoRoundPoint.setVisibility(View.INVISIBLE);
                    addCheckPoints();
                }
            });

    /**
     * Click buttons
     */
    private void clickButtons() {
        // Finishing asks for confirmation, then sends whatever points are recorded so far, even if
        // the round is incomplete, and disables the menu, which the other menu actions check.
        binding.roundMainFinishRound.setOnClickListener(v -> {
            Dialogs.showMaterialDialog(getString(R.string.roundFinishSure), getString(R.string.roundFinish), (dialog, which) -> {
                binding.roundMainFinishRound.setEnabled(false);
                binding.roundMainFabButton.setEnabled(false);
                sendRound();
                dialog.dismiss();
            }, true, RoundMain.this);
        });

        // The QR screen gets the expected point's description as its title; an exception, for
        // example from an empty randomNumbers, leaves the title empty.
        binding.roundMainReadTag.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReadQR.class);
            try {
                if (round.getOrder().contentEquals("1")) {
                    intent.putExtra("title", round.getRoundPoints().get(checkpoints_done.size()).getDescription());
                } else if (round.getOrder().contentEquals("2")) {
                    intent.putExtra("title", round.getRoundPoints().get(randomNumbers.get(0)).getDescription());
                } else {
                    intent.putExtra("title", getResources().getString(R.string.roundLecturaPuntoControl));
                }
            } catch (Exception e) {
                intent.putExtra("title", "");
            }
            pointRoundQR.launch(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        // For orders "1" and "2" the expected point is looked up and given the round point's ID,
        // and its manual flag is passed on; other orders pass "" and leave checkpoint unchanged.
        binding.roundMainLecturaManual.setOnClickListener(v -> {
            Intent intent = new Intent(this, RoundManualPoint.class);
            String order = round.getOrder();
            switch (order) {
                case "1":
                    checkpoint = round.getCheckpoint(round.getRoundPoints().get(checkpoints_done.size()).getId());
                    checkpoint.setId(round.getRoundPoints().get(checkpoints_done.size()).getId());
                    intent.putExtra("manualPoint", checkpoint.getManual());
                    break;
                case "2":
                    checkpoint = round.getCheckpoint(round.getRoundPoints().get(randomNumbers.get(0)).getId());
                    checkpoint.setId(round.getRoundPoints().get(randomNumbers.get(0)).getId());
                    intent.putExtra("manualPoint", checkpoint.getManual());
                    break;
                default:
                    intent.putExtra("manualPoint", "");
                    break;
            }
            // The description extra follows the same order rule, with a generic text for other
            // orders and "" if indexing fails.
            try {
                if (order.contentEquals("1")) {
                    intent.putExtra("descriptionRound", round.getRoundPoints().get(checkpoints_done.size()).getDescription());
                } else if (order.contentEquals("2")) {
                    intent.putExtra("descriptionRound", round.getRoundPoints().get(randomNumbers.get(0)).getDescription());
                } else {
                    intent.putExtra("descriptionRound", getResources().getString(R.string.roundManualPuntoControl));
                }
            } catch (Exception e) {
                intent.putExtra("descriptionRound", "");
            }
            pointManual.launch(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        });

        // Menu actions run only while the menu is enabled, which sendRound's callers turn off;
        // otherwise the menu is hidden.
        binding.roundMainInvalidPoint.setOnClickListener(v -> {
            if (binding.roundMainFabButton.isEnabled()) {
                Dialogs.showMaterialDialog(getString(R.string.roundInvalidPointMessage), getString(R.string.roundInvalidPoint), (dialog, which) -> {
                    // An invalid point is marked with incidence "-98". Order "0" saves state and
                    // opens RoundInvalidPoint, whose OK result leads to continueProcess. Orders
                    // "1" and "2" record the expected point directly through continueCheckpoint,
                    // with no reading, and any other order does nothing.
                    roundPointsFinal = new RoundPoints();
                    roundPointsFinal.setIncidence("-98");
                    switch (round.getOrder()) {
                        case "0":
                            sessionManager.setCurrentRound(round);
                            sessionManager.setCurrentCheckpoint(checkpoint);
                            sessionManager.setCurrentFinalRound(roundFinal);
                            sessionManager.setCurrentFinalCheckpoint(roundPointsFinal);
                            Intent intent = new Intent(this, RoundInvalidPoint.class);
                            pointRoundInvalid.launch(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            break;
                        case "1":
                            checkpoint = round.getCheckpoint(round.getRoundPoints().get(checkpoints_done.size()).getId());
                            checkpoint.setId(round.getRoundPoints().get(checkpoints_done.size()).getId());
                            continueCheckpoint(checkpoint);
                            break;
                        case "2":
                            checkpoint = round.getCheckpoint(round.getRoundPoints().get(randomNumbers.get(0)).getId());
                            checkpoint.setId(round.getRoundPoints().get(randomNumbers.get(0)).getId());
                            continueCheckpoint(checkpoint);
                            break;
                        default:
                            break;
                    }
                    dialog.dismiss();
                }, true, this);
                binding.roundMainFabButton.close(false);
            } else {
                binding.roundMainFabButton.hideMenu(true);
            }
        });

        // Opens the alert screen without leaving the round, then closes the menu.
        binding.roundMainAlerts.setOnClickListener(v -> {
            if (binding.roundMainFabButton.isEnabled()) {
                Intent intent = new Intent(this, RoundAlertService.class);
                intent.putExtra("alarmType", "round");
                intent.putExtra("personTag", this.personTag);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                binding.roundMainFabButton.close(false);
            } else {
                binding.roundMainFabButton.hideMenu(true);
            }
        });

        binding.roundMainHelp.setOnClickListener(v -> {
            if (binding.roundMainFabButton.isEnabled()) {
                Intent intent = new Intent(this, Help.class);
                intent.putExtra("infoText", getResources().getString(R.string.infoRounds));
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
                binding.roundMainFabButton.close(false);
            } else {
                binding.roundMainFabButton.hideMenu(true);
            }
        });

        // Toggles the camera flashlight through CoreLib.
        binding.roundMainLight.setOnClickListener(v -> {
            if (binding.roundMainFabButton.isEnabled()) {
                CoreLib.flashLightCamera(this);
                binding.roundMainFabButton.close(false);
            } else {
                binding.roundMainFabButton.hideMenu(true);
            }
        });

        // The toolbar back icon calls backMain without the points check that onBackPressed makes,
        // but refreshStatus hides it once any point is done.
        binding.backRoundMain.toolbarBackSimpleIcon.setOnClickListener(v -> backMain());
    }

    /**
     * Back to main
     */
    private void backMain() {
        // Leaving clears the round info through Core and calls Core.restartDeadMan, then opens the
        // round list with the person tag and closes this screen.
        Core.deleteRoundInfo();
        Core.restartDeadMan(getApplicationContext());
        Intent intent = new Intent(this, RoundList.class);
        intent.putExtra("alarmType", "incidenciaRonda");
        intent.putExtra("personTag", this.personTag);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
