/*
 * Checks the splash screen's timed hand-on. Nothing happens after 1 s; at 2 s the surah list is
 * started and the splash is finishing. Back is ignored, pausing cancels the pending hand-on, and
 * resuming starts the full 2 s over.
 */
package bradabex.holyquran.urduquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityQuranTest {

    @Test
    public void handsOnToTheSurahListAfterTwoSecondsAndFinishes() {
        SplashActivityQuran splash = Robolectric.buildActivity(SplashActivityQuran.class).setup().get();

        // The main looper only moves forward when idleFor advances it, so the delay can be stepped
        // through in parts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivityQuran.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDoesNothingAndLeavingEarlyRestartsTheFullDelay() {
        ActivityController<SplashActivityQuran> controller =
                Robolectric.buildActivity(SplashActivityQuran.class).setup();
        SplashActivityQuran splash = controller.get();
        // Back must not finish the splash while it waits.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // Pausing at 1.5 s and then waiting 5 s starts nothing, so pausing cancels the hand-on
        // rather than delaying it.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());

        controller.resume();
        // After resuming, 1.5 s is not enough; the start comes at 2 s counted from the resume, not
        // after the 0.5 s that was left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(MainActivityQuran.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
