package com.welleno.emovifree2.activities.identification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welleno.emovifree2.databinding.IdentificationServiceNfcBinding;

/**
 * Identification screen of the service (NFC, QR or typed).
 */
public class IdServiceNFC extends AppCompatActivity {

    private IdentificationServiceNfcBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IdentificationServiceNfcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
