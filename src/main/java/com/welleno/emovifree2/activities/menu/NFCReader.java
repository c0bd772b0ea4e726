/*
 * Shows the ID of an NFC tag held to the device. startNFC gets the default adapter and, when NFC
 * is on, builds a single-top PendingIntent back to this activity, a TECH_DISCOVERED filter and a
 * list of tag technologies. onResume enables foreground dispatch with them and onPause disables
 * it, so tags found while the screen is in front reach onNewIntent, which formats the tag's ID
 * bytes and displays them. When NFC is switched off, an indefinite snackbar shows the
 * readNFCdisabled message. On a device with no adapter, the info text shows readerNoNFC instead.
 */
package com.welleno.emovifree2.activities.menu;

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

import androidx.appcompat.app.AppCompatActivity;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.NfcReaderBinding;
import com.welleno.emovifreelib.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

public class NFCReader extends AppCompatActivity {

    /**
     * Null when the device has no NFC hardware.
     */
    private NfcAdapter mNfcAdapter;

    /**
     * Stays null until startNFC runs with NFC enabled; onResume checks for null to build the
     * dispatch setup late.
     */
    private PendingIntent mPendingIntent;

    private IntentFilter[] mIntentFilters;

    private String[][] mNFCTechLists;

    /**
     * Kept so that onResume and onPause can dismiss the disabled-NFC message once it is no longer
     * accurate.
     */
    private Snackbar snackbar;

    private NfcReaderBinding binding;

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
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            if (snackbar != null && snackbar.isShown()) {
                snackbar.dismiss();
            }
            // NFC may have been switched on after creation
            if (mPendingIntent == null) {
                // Covers a user who turns NFC on in system settings and comes back; startNFC also
                // fetches the adapter again.
                startNFC();
            }
            // Android requires foreground dispatch to be enabled while the activity is resumed,
            // and this is paired with disableForegroundDispatch in onPause.
            mNfcAdapter.enableForegroundDispatch(this, mPendingIntent, mIntentFilters, mNFCTechLists);
        } else if (mNfcAdapter != null && !mNfcAdapter.isEnabled()) {
            // Shown indefinitely until a later resume finds NFC enabled and dismisses it.
            snackbar = Snackbar.make(binding.NFCReaderLayout, getResources().getString(R.string.readNFCdisabled), Snackbar.LENGTH_INDEFINITE);
            snackbar.show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            mNfcAdapter.disableForegroundDispatch(this);
            if (snackbar != null && snackbar.isShown()) {
                snackbar.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NfcReaderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigApp.googleAnalyticsScreen("NFC Reader");

        showToolbar();
        clickButtons();
        startNFC();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Only tech-discovered intents carry a tag here; any other intent is ignored.
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            // EXTRA_ID holds the tag's raw identifier bytes, which Utils.getIdNFCTag turns into
            // the displayed text.
            String NFCInfo = Utils.getIdNFCTag(intent.getByteArrayExtra(NfcAdapter.EXTRA_ID));
            binding.NFCReaderTagInfo.setText(NFCInfo);
        }
    }

    private void startNFC() {
        mNfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (mNfcAdapter != null && mNfcAdapter.isEnabled()) {
            // SINGLE_TOP delivers the tag to this running instance through onNewIntent instead of
            // opening a new activity. FLAG_MUTABLE lets the system add the tag extras to the
            // intent.
            mPendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);

            //Filter which tags are caught
            final IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
            try {
                // addDataType can throw MalformedMimeTypeException; the failure is logged and
                // rethrown unchecked, which stops the activity.
                tech.addDataType("*/*");
                mIntentFilters = new IntentFilter[]{tech};
            } catch (Exception e) {
                Utils.writeLog("NFCReader (NFC): " + e.getMessage(), false);
                throw new RuntimeException("fail", e);
            }

            //Various technologies to detect
            mNFCTechLists = new String[][]{new String[]{TagTechnology.class.getName()},
                    new String[]{NfcA.class.getName()},
                    new String[]{NfcB.class.getName()},
                    new String[]{NfcF.class.getName()},
                    new String[]{NfcV.class.getName()},
                    new String[]{IsoDep.class.getName()},
                    new String[]{Ndef.class.getName()},
                    new String[]{NdefFormatable.class.getName()},
                    new String[]{MifareClassic.class.getName()},
                    new String[]{MifareUltralight.class.getName()}};
        }
        else {
            // The adapter exists but NFC is switched off, so the same indefinite message as in
            // onResume is shown.
            if (mNfcAdapter != null && !mNfcAdapter.isEnabled()) {
                snackbar = Snackbar.make(binding.NFCReaderLayout, getResources().getString(R.string.readNFCdisabled), Snackbar.LENGTH_INDEFINITE);
                snackbar.show();
            } else {
                // No adapter at all, so dispatch is never set up and the text area explains that
                // instead.
                binding.NFCReaderTagInfo.setText(getResources().getString(R.string.readerNoNFC));
            }
        }
    }

    // Set title to toolbar
    private void showToolbar() {
        try {
            // Sets both the toolbar title and the reading instructions; if either lookup fails,
            // only the title is cleared.
            binding.backNFCReader.toolbarCloseSimpleTitle.setText(getResources().getString(R.string.readerTitulo));
            binding.NFCReaderText.setText(getResources().getString(R.string.readerInfo));

        } catch (Exception e) {
            Utils.writeLog("NFCReader (title): " + e.getMessage(), false);
            binding.backNFCReader.toolbarCloseSimpleTitle.setText("");
        }
    }

    // Set buttons
    private void clickButtons() {
        // Unlike the other menu screens, this close icon only finishes and does not start
        // MainMenu.
        binding.backNFCReader.toolbarCloseSimpleIcon.setOnClickListener(v -> finish());
    }
}
