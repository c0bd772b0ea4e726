package com.welleno.emovifree2.routes;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonObject;
import com.welleno.emovifree2.StandInTest;

import java.time.LocalDate;

import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Small helpers of the route, service and work register tests. */
public final class Screens {

    private Screens() {
    }

    /** Plans a copy of the stand-in's first route (Hospital Central, service SRV001) on that day for that person. */
    public static JsonObject planRoute(StandInServer server, LocalDate day, String persona, String turno) {
        synchronized (server.data()) {
            // The copy is a deep one so it can be edited without changing the first route.
            JsonObject route = server.data().getAsJsonArray("routes").get(0).getAsJsonObject().deepCopy();
            route.addProperty("fchIni", day + " 08:00:00");
            // Year, month and day go unpadded: month 3 and day 7 become "3" and "7", not "03" and
            // "07".
            route.addProperty("calendario", String.valueOf(day.getYear()));
            route.addProperty("mes", String.valueOf(day.getMonthValue()));
            route.addProperty("diaDefDefault", String.valueOf(day.getDayOfMonth()));
            route.addProperty("persona", persona);
            route.addProperty("turno", turno);
            // The returned object is the stored one, so callers' later edits change the server
            // data and must take the same lock.
            server.data().getAsJsonArray("routes").add(route);
            return route;
        }
    }


    public static int rows(Activity screen, int id) {
        RecyclerView.Adapter<?> adapter = StandInTest.list(screen, id).getAdapter();
        // Returns -1 while the list has no adapter, so a wait for 0 rows cannot pass before the
        // list is set up.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The user taps the view with that id in the list's row. */
    public static void tap(Activity screen, int listId, int row, int viewId) {
        // The row must be laid out, since findViewHolderForAdapterPosition returns null for a row
        // that is not bound.
        StandInTest.list(screen, listId).findViewHolderForAdapterPosition(row).itemView.findViewById(viewId).performClick();
    }

    /** The dialog in front: its text. */
    public static String dialogText() {
        // The latest dialog must be a MaterialDialog, or the cast fails.
        return ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
    }

    /** The user accepts the dialog in front. */
    public static void accept() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }
}
