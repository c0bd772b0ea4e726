/*
 * Checks the sent screen's two behaviours. A known track code such as "NOV" is shown as its
 * translated text, and the screen closes itself after five seconds of main-looper time. Free text,
 * passed with an image, is shown as given and keeps the screen open even after six seconds.
 */
package com.welleno.emovifree2.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.welleno.emovifree2.R;
import com.welleno.emovifree2.StandInTest;
import com.welleno.emovifree2.activities.tracks.InfoSendTrack;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The sent screen: a track code shows its text and closes itself; a free text waits for the user. */
public class SentScreenTest extends StandInTest {

    @Test
    public void codeClosesItselfAndTextWaits() {
        // "NOV" is a code, so the screen shows the novelty confirmation text instead of the code
        // itself.
        InfoSendTrack sent = Robolectric.buildActivity(InfoSendTrack.class, new Intent().putExtra("mensaje", "NOV")).setup().get();
        assertEquals(app.getString(R.string.infoMainNovedadOK), ((TextView) sent.findViewById(R.id.infoMainText)).getText().toString());
        // Five seconds of main-looper time are enough for the screen to close itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(sent.isFinishing());

        InfoSendTrack text = Robolectric.buildActivity(InfoSendTrack.class, new Intent().putExtra("mensaje", "Servicio incorrecto")
                .putExtra("image", R.drawable.ic_incidence_big)).setup().get();
        assertEquals("Servicio incorrecto", ((TextView) text.findViewById(R.id.infoMainText)).getText().toString());
        // A free text gets a second more than the code case, and the screen is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(text.isFinishing());
    }
}
