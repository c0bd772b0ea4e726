/*
 * Runs the materials screen. onCreate inflates the view binding, records the screen for analytics
 * and gives the shared preferences singleton the application context. It then sets the title,
 * builds the two-tab pager and wires the toolbar and tool-menu buttons. Each return to the screen
 * reloads the stored service data in onResume. A back press first closes an open tool menu and
 * leaves with a slide-right animation only when the menu is already closed.
 */
package com.welleno.emovifree2.activities.materials;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.activities.menu.Help;
import com.welleno.emovifree2.activities.other.Core;
import com.welleno.emovifree2.adapters.ViewPagerMaterialsAdapter;
import com.welleno.emovifree2.configuration.ConfigApp;
import com.welleno.emovifree2.databinding.MaterialsBaseBinding;
import com.welleno.emovifree2.manager.PreferencesManager;
import com.welleno.emovifreelib.core.CoreLib;
import com.welleno.emovifreelib.utils.Utils;

/**
 * Materials screen of the current service: a two-tab pager with the consumptions list and the
 * request tab (ViewPagerMaterialsAdapter). Opened from the main menu ("alarmType" = "main") and
 * from a round point ("round"), with the "personTag" of the person at work; the tabs need neither.
 */
public class MaterialsBase extends AppCompatActivity {
    /**
     * Preferences singleton; onCreate binds it to the application context before any other step on
     * this screen runs.
     */
    protected PreferencesManager sessionManager = PreferencesManager.getInstance();
    private MaterialsBaseBinding binding;

    @Override
    protected void onResume() {
        super.onResume();
        // The tabs read the service data (VoService) when they build their requests.
        Core.checkIniData(getApplicationContext());
    }

    @Override
    public void onBackPressed() {
        // An open tool menu absorbs the back press, so the user needs a second press to leave the
        // screen.
        if (binding.materialsFabButton.isOpened()) {
            binding.materialsFabButton.close(true);
        } else {
            super.onBackPressed();
            // Called after the finish that super.onBackPressed starts, so the slide-right pair
            // replaces the default exit transition.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = MaterialsBaseBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        ConfigApp.googleAnalyticsScreen("Materials");

        // Bound before showTabs, so the pager and its tabs are built after the singleton has a
        // context.
        sessionManager.setContext(getApplicationContext());

        showToolbar();
        showTabs();
        clickButtons();
    }

    private void showToolbar() {
        try {
            binding.backMaterials.toolbarBackSimpleTitle.setText(getResources().getString(R.string.btnMaterials));
        } catch (Exception e) {
            Utils.writeLog("MaterialsBase (title): " + e.getMessage(), false);
            // A failed string lookup leaves a blank title, and the screen still opens.
            binding.backMaterials.toolbarBackSimpleTitle.setText("");
        }
    }

    private void showTabs() {
        try {
            // Only the visible tab is resumed, so each tab can load its list when it is shown.
            ViewPagerMaterialsAdapter pagerAdapter = new ViewPagerMaterialsAdapter(getSupportFragmentManager(),
                    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, MaterialsBase.this);
            binding.MaterialsBasePager.setAdapter(pagerAdapter);
            binding.materialsBaseTabs.setupWithViewPager(binding.MaterialsBasePager);
        } catch (Exception e) {
            e.fillInStackTrace();
            // A pager that fails to build is only logged, so the activity stays open with no tabs.
            Utils.writeLog("MaterialsBase (showTabs): " + e.getMessage(), false);
        }
    }

    private void clickButtons() {
        binding.backMaterials.toolbarBackSimpleIcon.setOnClickListener(view -> {
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        binding.materialsHelp.setOnClickListener(view -> {
            Intent i = new Intent(MaterialsBase.this, Help.class);
            i.putExtra("infoText", getResources().getString(R.string.infoMaterials));
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
            // Closed without animation because the help screen is already sliding in over this
            // one.
            binding.materialsFabButton.close(false);
        });
        binding.materialsLight.setOnClickListener(view -> {
            // Passes the application context to CoreLib, then closes the menu at once.
            CoreLib.flashLightCamera(getApplicationContext());
            binding.materialsFabButton.close(false);
        });
    }
}
