/*
 * Walks through the device's messages: the inbox opened from the main menu's drawer, one message
 * opened, a new one written, answered from another device and read back, a send that fails, and
 * the foreground notification of the service that counts pending messages. Two devices are played
 * by changing the phone ID in the preferences between steps. Each inbox and writing screen is
 * built from the intent its caller asked to start; list, row and text lay out and read the inbox
 * rows, while inbox, write and send open and fill those screens.
 */
package com.welleno.emovifree2.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.notifications.Notification;
import com.welleno.emovifree2.activities.notifications.NotificationList;
import com.welleno.emovifree2.activities.notifications.NotificationNewReply;
import com.welleno.emovifree2.activities.other.MainMenu;
import com.welleno.emovifree2.services.ServiceNotificationsList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

/** The inbox from the drawer, a message read; a message written and answered; the pending-messages notification. */
public class MessagesTest extends StandInTest {

    /**
     * Each call measures and lays out the list at 480 by 2000 pixels, because a RecyclerView that
     * has had no layout pass has no child views and findViewHolderForAdapterPosition finds
     * nothing.
     */
    private static RecyclerView list(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.notificationListList);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static View row(Activity screen, int position) {
        return list(screen).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The inbox as the drawer opens it. */
    private NotificationList inbox(MainMenu menu, int count) throws Exception {
        ((NavigationView) menu.findViewById(R.id.navviewMain)).getMenu().performIdentifierAction(R.id.nav_main_notifications, 0);
        // The drawer item only asks for the inbox, so the test builds it from that intent and
        // waits until exactly count rows are shown.
        NotificationList inbox = Robolectric.buildActivity(NotificationList.class, started(menu, NotificationList.class)).setup().get();
        waitFor(() -> list(inbox).getAdapter() != null && list(inbox).getAdapter().getItemCount() == count);
        return inbox;
    }

    private void send(Intent intent, String to, String subject, String body) throws Exception {
        NotificationNewReply write = write(intent, to, subject, body);
        write.findViewById(R.id.notificationNewReplyEnviar).performClick();
        // The writing screen finishes after a successful send, which is what the wait looks for;
        // messageThatCannotBeSentStaysOnScreen shows that a failed send leaves it open.
        waitFor(write::isFinishing);
    }

    private NotificationNewReply write(Intent intent, String to, String subject, String body) throws Exception {
        NotificationNewReply write = Robolectric.buildActivity(NotificationNewReply.class, intent).setup().get();
        Spinner users = write.findViewById(R.id.notificationNewReplyOrigen);
        // The recipients' spinner is filled after setup; each item equal to to is selected, so
        // with duplicates the last wins, and a null to keeps the screen's own selection, as a
        // reply does.
        waitFor(() -> users.getAdapter() != null);
        for (int i = 0; to != null && i < users.getAdapter().getCount(); i++) {
            if (users.getAdapter().getItem(i).equals(to)) users.setSelection(i);
        }
        // A null subject leaves the field as the screen set it. The body is appended rather than
        // set, so a reply keeps its prefilled text: the answer below ends as "> ¿Dónde están las
        // llaves? En conserjería.".
        if (subject != null) ((EditText) write.findViewById(R.id.notificationNewReplyAsunto)).setText(subject);
        ((EditText) write.findViewById(R.id.notificationNewReplyDescripcion)).append(body);
        return write;
    }

    @Test
    public void unreadMessageIsOpenedAndMarkedRead() throws Exception {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup().get();
        NotificationList inbox = inbox(menu, 2);
        // The two rows' state markers have different background colours; row 0 is the unread
        // message the test then opens.
        assertEquals(0xFFEF5350, ((ColorDrawable) row(inbox, 0).findViewById(R.id.notificationState).getBackground()).getColor());
        assertEquals(0xFF4CAF50, ((ColorDrawable) row(inbox, 1).findViewById(R.id.notificationState).getBackground()).getColor());

        row(inbox, 0).findViewById(R.id.technical_details_box).performClick();
        Notification mail = Robolectric.buildActivity(Notification.class, started(inbox, Notification.class)).setup().get();
        assertEquals("Cambio de turno", text(mail.getWindow().getDecorView(), R.id.notificationAsunto));
        assertEquals("central", text(mail.getWindow().getDecorView(), R.id.notificationOrigen));
        assertEquals("09:30:00", text(mail.getWindow().getDecorView(), R.id.notificationHora));
        // Opening the message sends a PUT on message 1's state; once it is seen, the first stored
        // message's MAIL_ESTADO must read "0".
        waitFor(() -> server.last("PUT", "/restsat/api/pgrl/v2/correos/1/estado") != null);
        synchronized (server.data()) {
            assertEquals("0", server.data().getAsJsonArray("correos").get(0).getAsJsonObject().get("MAIL_ESTADO").getAsString());
        }
    }

    @Test
    public void messageIsWrittenAndAnswered() throws Exception {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup().get();
        NotificationList inbox = inbox(menu, 2);
        inbox.findViewById(R.id.notificationListNew).performClick();
        send(started(inbox, NotificationNewReply.class), "central", "Llaves", "¿Dónde están las llaves?");

        // the recipient reads it in its inbox and answers
        prefs.setPhoneID("central");
        NotificationList other = inbox(Robolectric.buildActivity(MainMenu.class).setup().get(), 1);
        assertEquals("emovi-device-01", text(row(other, 0), R.id.notificationsOrigen));
        row(other, 0).findViewById(R.id.technical_details_box).performClick();
        Notification mail = Robolectric.buildActivity(Notification.class, started(other, Notification.class)).setup().get();
        mail.findViewById(R.id.notificationReply).performClick();
        // A reply from the open message: no recipient or subject is chosen, and the text is
        // appended to the quoted original.
        send(started(mail, NotificationNewReply.class), null, null, " En conserjería.");

        // the answer is in the first sender's inbox
        prefs.setPhoneID("emovi-device-01");
        // Back as the first device, the inbox opened earlier is refreshed until it holds three
        // rows; the answer is the third, with the first message's subject.
        refreshed(inbox, R.id.notificationListRefreshLayout, R.id.notificationListList, 3);
        View answer = row(inbox, 2);
        assertEquals("central", text(answer, R.id.notificationsOrigen));
        assertEquals("Llaves", text(answer, R.id.notificationsAsunto));
        assertEquals("> ¿Dónde están las llaves? En conserjería.", text(answer, R.id.notificationsDescripcion));
    }

    @Test
    public void messageThatCannotBeSentStaysOnScreen() throws Exception {
        MainMenu menu = Robolectric.buildActivity(MainMenu.class, loginService("Servicio", "SRV001")).setup().get();
        NotificationList inbox = inbox(menu, 2);
        inbox.findViewById(R.id.notificationListNew).performClick();
        NotificationNewReply write = write(started(inbox, NotificationNewReply.class), "central", "Llaves", "¿Dónde están las llaves?");
        // The server is closed only after the form is filled, so just the send fails: the
        // connection error shows, and the screen and its text stay.
        server.close();
        write.findViewById(R.id.notificationNewReplyEnviar).performClick();
        waitFor(() -> shows(write, app.getString(R.string.selectEntryAppErrorConnection)));
        assertFalse(write.isFinishing());
        assertEquals("¿Dónde están las llaves?", text(write.getWindow().getDecorView(), R.id.notificationNewReplyDescripcion));
    }

    @Test
    public void pendingMessagesAreNotified() throws Exception {
        loginService("Servicio", "SRV001");
        Intent started = shadowOf(app).getNextStartedService();
        // Login starts several services; they are taken in start order until the one for the
        // messages list, whose intent is then used to build it.
        while (!started.getComponent().getClassName().equals(ServiceNotificationsList.class.getName())) {
            started = shadowOf(app).getNextStartedService();
        }
        // startCommand runs the service's start path with flags 0 and start ID 1; its foreground
        // notification must then count one pending message and name the service's position in its
        // title.
        ServiceController<ServiceNotificationsList> service = Robolectric.buildService(ServiceNotificationsList.class, started).create().startCommand(0, 1);
        try {
            waitFor(() -> {
                android.app.Notification shown = shadowOf(service.get()).getLastForegroundNotification();
                return shown != null && (app.getString(R.string.notificationService) + ": 1")
                        .equals(shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
            });
            assertEquals(app.getString(R.string.mainPosition) + ": Vigilancia recepción",
                    shadowOf(service.get()).getLastForegroundNotification().extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString());
        } finally {
            // Destroying in finally stops the service even when the wait or an assertion fails.
            service.destroy();
        }
    }
}
