/*
 * Drives the materials screen as a user on shift opens it from the main menu, then checks its two
 * tabs against the server's data. open() reaches the screen through opened(), which logs in the
 * Servicio service, puts USR001 on shift and clicks the menu button, then waits for the two
 * consumption articles. One test leaves the screen while that list is still loading; the others
 * apply a consumption or ask for material, then read the server's stored stockMoves or
 * materialRequests.
 */
package com.welleno.emovifree2.materials;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.materials.MaterialsBase;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.dialog.QuantityPickerMaterial;

import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The materials screen from the main menu: its two tabs, a consumption applied, a request stored. */
public class MaterialsTest extends StandInTest {

    private MaterialsBase open() throws Exception {
        MaterialsBase materials = Robolectric.buildActivity(MaterialsBase.class, opened()).setup().get();
        // The consumption list is filled only after setup returns, so the wait needs both an
        // adapter and exactly two rows before any test reads a row.
        waitFor(() -> list(materials, R.id.materialsList).getAdapter() != null
                && list(materials, R.id.materialsList).getAdapter().getItemCount() == 2);
        return materials;
    }

    /** The main menu's materials button; returns the screen it opens. */
    private Intent opened() throws Exception {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup().get();
        // USR001 must be on shift before the click: the extras checked below, alarmType "main" and
        // the tag as personTag, match what Core.tracking puts for a destination other than rounds
        // or routes, and that method opens nothing for a tag missing from this list.
        HashMap<String, String> onShift = new HashMap<>();
        onShift.put("USR001", "Ana García López");
        prefs.setListaUsuarios(onShift);
        menu.findViewById(R.id.mainMaterials).performClick();
        Intent intent = started(menu, MaterialsBase.class);
        assertEquals("main", intent.getStringExtra("alarmType"));
        assertEquals("USR001", intent.getStringExtra("personTag"));
        return intent;
    }


    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowConsumptionsAndRequests() throws Exception {
        MaterialsBase materials = open();
        TabLayout tabs = materials.findViewById(R.id.materialsBaseTabs);
        // Tab 0 holds the consumptions and tab 1 the material requests, and the pager starts on
        // the consumptions; row 1 of that list is the Pilas AA article.
        assertEquals(2, tabs.getTabCount());
        assertEquals(app.getString(R.string.materialesConsumos), tabs.getTabAt(0).getText().toString());
        assertEquals(app.getString(R.string.materialesAddTitulo), tabs.getTabAt(1).getText().toString());
        assertEquals(0, ((ViewPager) materials.findViewById(R.id.MaterialsBasePager)).getCurrentItem());
        assertEquals("Pilas AA", text(list(materials, R.id.materialsList).findViewHolderForAdapterPosition(1).itemView, R.id.itemMaterialDescArticulo));
    }

    @Test
    public void screenLeftWhileItsListLoadsIsLeftCleanly() throws Exception {
        Intent intent = opened();
        // The server's data stays locked from the screen's start until it is destroyed, and the
        // inner wait only checks that the list request reached the server, by its services prefix
        // and materiales-consumibles ending.
        synchronized (server.data()) {
            ActivityController<MaterialsBase> materials = Robolectric.buildActivity(MaterialsBase.class, intent).setup();
            waitFor(() -> server.last("GET", "/restsat/api/pemf/v2/services/") != null
                    && server.last("GET", "/restsat/api/pemf/v2/services/").path.endsWith("/materiales-consumibles"));
            materials.pause().stop().destroy();
        }
        // the list arrives after the screen is gone
        long end = System.currentTimeMillis() + 1000;
        // A one-second wait with no condition gives the late answer time to reach the destroyed
        // screen; the test has no assertion and passes as long as nothing throws.
        waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void consumptionIsAppliedAndShown() throws Exception {
        MaterialsBase materials = open();
        list(materials, R.id.materialsList).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemMaterial_box).performClick();
        // The quantity picker is started for a result, so it is built from the intent the screen
        // asked to start, and returnResult below hands its answer back.
        QuantityPickerMaterial picker = Robolectric.buildActivity(QuantityPickerMaterial.class,
                shadowOf(materials).peekNextStartedActivityForResult().intent).setup().get();
        // Twelve presses of the add button still show 10, so the picker stops at 10, the same
        // figure as the 10/10 total expected afterwards.
        for (int i = 0; i < 12; i++) {
            picker.findViewById(R.id.dialog_numberpicker_add).performClick();
        }
        assertEquals("10", ((TextView) picker.findViewById(R.id.dialog_numberpicker_value)).getText().toString());
        picker.findViewById(R.id.dialog_button_ok).performClick();
        returnResult(materials, picker);
        // The picker's result brings up a confirmation dialog; sendQueue runs before its positive
        // button is pressed, and row 1 must then show the materialesTotal text with 10/10.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).isShown());
        sendQueue();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> list(materials, R.id.materialsList).getAdapter().getItemCount() == 2
                && text(list(materials, R.id.materialsList).findViewHolderForAdapterPosition(1).itemView, R.id.itemMaterialTotal)
                        .equals(String.format(app.getString(R.string.materialesTotal), "10/10")));
        synchronized (server.data()) {
            // The first stored stock move carries row 1's article, ART02, and the full quantity of
            // 10.
            JsonObject move = server.data().getAsJsonArray("stockMoves").get(0).getAsJsonObject();
            assertEquals("ART02", move.get("COD_ARTICULO").getAsString());
            assertEquals(10, move.get("CANTIDAD").getAsInt());
        }
    }

    @Test
    public void requestIsStored() throws Exception {
        MaterialsBase materials = open();
        ((TabLayout) materials.findViewById(R.id.materialsBaseTabs)).getTabAt(1).select();
        waitFor(() -> list(materials, R.id.materialsAddList).getAdapter().getItemCount() == 2);
        list(materials, R.id.materialsAddList).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemMaterialAdd_box).performClick();
        // Row 0's box opens a plain AlertDialog with a number field; typing 4 and pressing OK
        // sends the request, and the materialesSolOK message shows it was accepted.
        AlertDialog quantity = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) quantity.findViewById(R.id.dialog_add_numberpicker_value)).setText("4");
        quantity.findViewById(R.id.dialog_button_ok).performClick();
        waitFor(() -> shows(materials, app.getString(R.string.materialesSolOK)));
        synchronized (server.data()) {
            // The stored request holds row 0's article ART01, the typed quantity 4 and the service
            // S01.
            JsonObject request = server.data().getAsJsonArray("materialRequests").get(0).getAsJsonObject();
            assertEquals("ART01", request.get("EQSM_COD_ART").getAsString());
            assertEquals(4, request.get("EQSM_CANT_SOLICITADA").getAsInt());
            assertEquals("S01", request.get("EQSM_SERV").getAsString());
        }
    }
}
