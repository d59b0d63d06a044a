/*
 * Tests the settings screen opened from Al-Fatiha's verse screen. The translation spinner and the
 * text-size seek bar must save to SharedPref and change the verse rows once the user comes back.
 * The banner area must show only with a network, and without one it must retry every 15 s while
 * the screen is shown. The verse screen's controller stays in a field so a test can pause and
 * resume it around a visit to settings.
 */
package bradabex.holyquran.urduquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import bradabex.holyquran.urduquran.SharedPrefernc.SharedPref;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityQuranTest {

    /**
     * Set by openSettings; settingsFromVerses and verseRow need it to reach the same verse screen
     * again.
     */
    private ActivityController<? extends Activity> details;

    /** Opens Al-Fatiha from the surah list, then Settings from its toolbar icon. */
    private ActivityController<? extends Activity> openSettings() {
        details = Screens.openSurah(0);
        return settingsFromVerses();
    }

    /** Taps the verse screen's settings icon and opens the Settings screen it starts. */
    private ActivityController<? extends Activity> settingsFromVerses() {
        ((Toolbar) details.get().findViewById(R.id.toolbar)).getMenu()
                .performIdentifierAction(R.id.setting_Btn, 0);
        return Screens.next(details.get());
    }

    /** Leaves Settings and comes back to the verse screen, which rebuilds its rows. */
    private View verseRow(Activity settings) {
        Screens.tapBackArrow(settings);
        details.pause().resume();
        // Row 1 is the first verse, since row 0 is the unnumbered opening line.
        return Screens.row(details.get().findViewById(R.id.reclyer_view), 1);
    }

    @Test
    public void chosenTranslationIsSavedAndShownOnTheVerses() {
        Activity settings = openSettings().get();
        Spinner spinner = settings.findViewById(R.id.transaltion_spinner);
        // Each choice's translation must begin with a character from the 0x80-wide range starting
        // at its entry here. For example, choice 1 accepts U+0900 up to U+097F.
        char[] scripts = {'\u0600', '\u0900', '\u0980'};
        // Counting down makes every setSelection differ from the one before it, and a spinner only
        // reports a changed selection.
        for (int choice = 2; choice >= 0; choice--) {
            spinner.setSelection(choice);
            // The selection callback runs through the main looper, so it must be idled before the
            // saved value is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(choice, SharedPref.getInstance(settings).getIntPref("translationSelection", -1));

            String translation = ((TextView) verseRow(settings).findViewById(R.id.roman_urdu_text_view))
                    .getText().toString();
            char letter = translation.charAt(0);
            assertTrue(translation, letter >= scripts[choice] && letter < scripts[choice] + 0x80);
        }
    }

    @Test
    public void textSizeIsSavedPreviewedRestoredAndUsedByTheVerses() {
        Activity settings = openSettings().get();
        SeekBar seekBar = settings.findViewById(R.id.size_seekbar);
        TextView sample = settings.findViewById(R.id.text_size);
        // With nothing saved, the bar starts at 20.
        assertEquals(20, seekBar.getProgress());

        // Progress 5 saves 20, while progress 32 saves 32 and sets the sample preview to 32 with
        // the Quran font.
        seekBar.setProgress(5);
        assertEquals(20, SharedPref.getInstance(settings).getIntPref("textSize", 0));
        seekBar.setProgress(32);
        assertEquals(32, SharedPref.getInstance(settings).getIntPref("textSize", 0));
        assertEquals(32f, sample.getTextSize(), 0f);
        assertEquals("me_quran.ttf", shadowOf(sample.getTypeface()).getFontDescription().getFamilyName());

        View verse = verseRow(settings);
        // Every text view of a verse row takes the saved size.
        for (int id : new int[] {R.id.arabic_text_view, R.id.english_text_view, R.id.roman_urdu_text_view}) {
            assertEquals(32f, ((TextView) verse.findViewById(id)).getTextSize(), 0f);
        }
        SeekBar reopened = reopenedSeekBar();
        assertEquals(32, reopened.getProgress());

        // A small size (progress below 5) is restored at its own progress, not shifted again.
        reopened.setProgress(2);
        assertEquals(2, reopenedSeekBar().getProgress());
        // Progress 2 saves 17, yet the reopened bar shows 2, so the saved size and the shown
        // progress differ for small sizes.
        assertEquals(17, SharedPref.getInstance(settings).getIntPref("textSize", 0));
    }

    /**
     * Opens settings again from the same, still-living verse screen.
     */
    private SeekBar reopenedSeekBar() {
        return settingsFromVerses().get().findViewById(R.id.size_seekbar);
    }

    @Test
    public void bannerAreaShowsOnlyWithANetwork() {
        // The test environment starts with an active network, so the banner area is shown.
        assertEquals(View.VISIBLE, openSettings().get().findViewById(R.id.ads_layout).getVisibility());

        // Disconnects before opening, so the settings screen finds no network when it is created.
        disconnect();
        assertEquals(View.GONE, openSettings().get().findViewById(R.id.ads_layout).getVisibility());
    }

    @Test
    public void withoutANetworkTheBannerRetriesEvery15sWhileTheScreenIsShown() {
        disconnect();
        ActivityController<? extends Activity> screen = openSettings();
        // Allows 100 ms of slack. Fifteen seconds later the next retry is again about 15 s away,
        // so each retry schedules the next.
        assertEquals(15000, msToNextTask(), 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(15000, msToNextTask(), 100);

        // Pausing leaves nothing queued (-1), and resuming queues a fresh retry 15 s out.
        screen.pause();
        assertEquals(-1, msToNextTask());
        screen.resume();
        assertEquals(15000, msToNextTask(), 100);
    }

    private static void disconnect() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means there is no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    private static long msToNextTask() {
        // Idling first runs any due tasks so they are not counted as the next one.
        shadowOf(Looper.getMainLooper()).idle();
        Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        // A zero time means nothing is queued and is reported as -1. Otherwise the result is the
        // wait left from the current uptime.
        return next.isZero() ? -1 : next.toMillis() - SystemClock.uptimeMillis();
    }
}
