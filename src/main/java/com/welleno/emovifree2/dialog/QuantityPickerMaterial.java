/*
 * Lets the user choose a whole quantity from 1 up to the maximum passed in the "quantity" extra,
 * then reports it to the calling activity. The add and remove buttons change the count within
 * those bounds and show it formatted. OK returns RESULT_OK with the chosen quantity and the
 * "position" extra passed through unchanged. The other button returns RESULT_CANCELED. Back
 * presses and outside taps are ignored, so one of the two buttons must close it.
 */
package com.welleno.emovifree2.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.DialogQuantityPickerBinding;
import com.welleno.emovifreelib.core.CoreLib;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class QuantityPickerMaterial extends AppCompatActivity {

    private DialogQuantityPickerBinding binding;

    /**
     * Starts at 1 and only the buttons write the value text, so the text shown before any click
     * comes from the layout.
     */
    private int count = 1;
    private DecimalFormat formatterValue;
    private int totalQuantity = 0;
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogQuantityPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConfigApp.googleAnalyticsScreen("Material Picker");
        setFinishOnTouchOutside(false);

        // Determine locale and use correct symbols
        DecimalFormatSymbols formatSymbols = DecimalFormatSymbols.getInstance(Locale.getDefault());
        // With whole-number input, "0.##" prints no decimals; for example 12 is shown as "12",
        // using the default locale's digits.
        formatterValue = new DecimalFormat("0.##",formatSymbols);

        Intent intent = getIntent();
        if (intent != null) {
            // Both extras default to 1 when missing. With a maximum of 1, add never increases the
            // count.
            position = intent.getIntExtra("position", 1);
            totalQuantity = intent.getIntExtra("quantity", 1);
        }

        clickButtons();
    }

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
        CoreLib.unlockScreen(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void clickButtons() {
        binding.dialogNumberpickerAdd.setOnClickListener(v -> {
            // The two bounds keep count within 1 to totalQuantity whenever the maximum is at least
            // 1.
            if (count < totalQuantity) {
                ++count;
                binding.dialogNumberpickerValue.setText(formatterValue.format(count));
            }
        });

        binding.dialogNumberpickerRemove.setOnClickListener(v -> {
            if (count > 1) {
                --count;
                binding.dialogNumberpickerValue.setText(formatterValue.format(count));
            }
        });

        binding.dialogButtonKo.setOnClickListener(v -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
        });

        binding.dialogButtonOk.setOnClickListener(v -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("quantity", count);
            // The position comes back unchanged, so the caller can tell which item the quantity
            // belongs to.
            returnIntent.putExtra("position", position);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        //Disabled back button
    }
}
