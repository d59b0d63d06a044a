package bradabex.holyquran.urduquran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import bradabex.holyquran.urduquran.SharedPrefernc.SharedPref;

/**
 * Walks the app as a user does: from the launcher screen, through the screens each tap opens.
 */
final class Screens {

    /** Clears what the app keeps in static fields, since tests share one process. */
    private static void reset() {
        SharedPref.sSharedPref = null;
        Constants.surahNo = 0;
        Constants.SurhaName = "";
    }

    /** The surah list, opened by the splash screen after its 2 seconds. */
    static ActivityController<? extends Activity> launch() {
        reset();
        SplashActivityQuran splash = Robolectric.buildActivity(SplashActivityQuran.class).setup().get();
        // This runs the splash screen's 2-second delayed hand-on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(splash);
    }

    /** The screen that the given one has just started, created and resumed. */
    static ActivityController<? extends Activity> next(Activity from) {
        // If the screen started nothing this is null, and the next line throws
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The intent is passed on so the new screen sees the same extras. setup() creates,
            // starts and resumes it.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Launches the app, taps the surah list's row for the given position and opens its verses. */
    static ActivityController<? extends Activity> openSurah(int position) {
        Activity list = launch().get();
        row(list.findViewById(R.id.reclyer_view), position).performClick();
        return next(list);
    }

    static View row(RecyclerView rows, int position) {
        // The RecyclerView gets no layout pass of its own here. Without an explicit measure and
        // layout at 480x800 after scrolling, the holder below is null and this throws.
        rows.scrollToPosition(position);
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a dialog button; the dialog hands the click on through the main looper. */
    static void tap(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Without this idle, the listener would not yet have run when the caller checks the
        // result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tapBackArrow(Activity screen) {
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        // The navigation arrow is the toolbar's ImageButton child, so every ImageButton found is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    private Screens() {
    }
}
