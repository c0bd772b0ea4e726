package com.welleno.emovifree2.activities.identification;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welleno.emovifree2.databinding.IdentificationUserNfcBinding;

/**
 * Identification screen of the user (NFC, QR or typed).
 */
public class IdUserNFC extends AppCompatActivity {

    private IdentificationUserNfcBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = IdentificationUserNfcBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
