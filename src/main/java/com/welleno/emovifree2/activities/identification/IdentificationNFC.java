package com.welleno.emovifree2.activities.identification;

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

import com.welleno.emovifreelib.utils.Utils;

/**
 * Base of the identification screens: reads NFC tags through foreground dispatch while the screen
 * is in front, as RoundMain and NFCReader do, and hands each tag id to onTagRead.
 */
public abstract class IdentificationNFC extends AppCompatActivity {

    /**
     * These stay null when the device has no NFC adapter; nfcEnabled guards every use.
     */
    private NfcAdapter nfcAdapter;
    private PendingIntent pendingIntent;
    private IntentFilter[] intentFilters;
    private String[][] techLists;

    /** A tag or code was read: nfc is "S" for a raw NFC id, "N" for the JSON of a QR or a typed code. */
    protected abstract void onTagRead(String tag, String nfc);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter != null) {
            // SINGLE_TOP delivers the tag to this instance through onNewIntent instead of opening
            // a new screen. The intent must be mutable, because the system adds the tag extras to
            // it.
            pendingIntent = PendingIntent.getActivity(this, 0,
                    new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_MUTABLE);
            IntentFilter tech = new IntentFilter(NfcAdapter.ACTION_TECH_DISCOVERED);
            try {
                tech.addDataType("*/*");
            } catch (IntentFilter.MalformedMimeTypeException e) {
                Utils.writeLog("IdentificationNFC (NFC): " + e.getMessage(), false);
            }
            intentFilters = new IntentFilter[]{tech};
            // Each technology is its own array, so a tag having any one of them is dispatched.
            // Technologies within one array would all be required.
            techLists = new String[][]{new String[]{TagTechnology.class.getName()}, new String[]{NfcA.class.getName()},
                    new String[]{NfcB.class.getName()}, new String[]{NfcF.class.getName()}, new String[]{NfcV.class.getName()},
                    new String[]{IsoDep.class.getName()}, new String[]{Ndef.class.getName()},
                    new String[]{NdefFormatable.class.getName()}, new String[]{MifareClassic.class.getName()},
                    new String[]{MifareUltralight.class.getName()}};
        }
    }

    /** Whether the device can read NFC tags now. */
    protected boolean nfcEnabled() {
        return nfcAdapter != null && nfcAdapter.isEnabled();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Foreground dispatch may be enabled only while the activity is resumed, and it must be
        // disabled again in onPause.
        if (nfcEnabled()) {
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilters, techLists);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcEnabled()) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (NfcAdapter.ACTION_TECH_DISCOVERED.equals(intent.getAction())) {
            // EXTRA_ID holds the tag's id bytes, which are turned into the string handed on as
            // "S".
            onTagRead(Utils.getIdNFCTag(intent.getByteArrayExtra(NfcAdapter.EXTRA_ID)), "S");
        }
    }
}
