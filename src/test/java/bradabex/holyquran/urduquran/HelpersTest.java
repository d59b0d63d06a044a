/*
 * Exercises the small helpers directly on an about screen. Covers how AppException's dialogs pass
 * their button taps to the listener they are given, Constants' clipboard, toast and package
 * checks, and SharedPref's defaults and clearing.
 */
package bradabex.holyquran.urduquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import bradabex.holyquran.urduquran.Listner.DialogClickListener;
import bradabex.holyquran.urduquran.Listner.OptionDialogClickListener;
import bradabex.holyquran.urduquran.SharedPrefernc.SharedPref;
import bradabex.holyquran.urduquran.helper.AppException;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    private final List<String> clicks = new ArrayList<>();
    private Activity screen;

    @Before
    public void setUp() {
        // SharedPref holds a static singleton. Nulling it makes each test get a fresh instance
        // bound to this test's context.
        SharedPref.sSharedPref = null;
        screen = Robolectric.buildActivity(about.class).setup().get();
    }

    @Test
    public void appExceptionDialogsReportTheirButtonsToTheListenerHandedIn() {
        DialogClickListener dialogListener = new DialogClickListener() {
            public void cancelClick() { clicks.add("cancel"); }
            public void okClick() { clicks.add("ok"); }
            public void rateUsClick() { clicks.add("rate"); }
        };
        // Code 1 with true gives the video-list error text and both buttons. The call further down
        // with code 7 and false gives an empty message and a hidden negative button.
        new AppException(screen, dialogListener, true).showErrorMessage(1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Alert", shadowOf(dialog).getTitle().toString());
        assertEquals("Error getting videos list, please try again.", shadowOf(dialog).getMessage().toString());
        // Positive reaches okClick and negative reaches cancelClick. The order is checked at the
        // end.
        Screens.tap(dialog, AlertDialog.BUTTON_POSITIVE);
        Screens.tap(dialog, AlertDialog.BUTTON_NEGATIVE);

        new AppException(screen, dialogListener, false).showErrorMessage(7);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("", shadowOf(dialog).getMessage().toString());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());

        // The two-argument constructor with an OptionDialogClickListener still routes the buttons
        // to okClick and cancelClick. optionSelect is not called by either tap.
        new AppException(screen, new OptionDialogClickListener() {
            public void cancelClick() { clicks.add("option cancel"); }
            public void okClick() { clicks.add("option ok"); }
            public void optionSelect(int listSelectedIndex) { clicks.add("select"); }
        }).showMessage("?");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        Screens.tap(dialog, AlertDialog.BUTTON_POSITIVE);
        Screens.tap(dialog, AlertDialog.BUTTON_NEGATIVE);

        // The exact list shows each tap reached one callback only, and "rate" never appears:
        // neither button of these dialogs calls rateUsClick.
        assertEquals(List.of("ok", "cancel", "option ok", "option cancel"), clicks);
    }

    @Test
    public void constantsCopyAndPasteTextAndTellInstalledPackages() {
        // With nothing on the clipboard, getClipboardText returns an empty string and shows the
        // error toast.
        assertEquals("", Constants.getClipboardText(screen));
        assertEquals("Error. Please try again!", ShadowToast.getTextOfLatestToast());

        Constants.copyText(screen, "verse", "Say, He is Allah, the One.");
        // The label "verse" shows up in the toast as "Verse Copied".
        assertEquals("Verse Copied", ShadowToast.getTextOfLatestToast());
        assertEquals("Say, He is Allah, the One.", Constants.getClipboardText(screen));

        // The test app's own package counts as installed; an unknown package gives false.
        assertTrue(Constants.appInstalledOrNot(screen, screen.getPackageName()));
        assertFalse(Constants.appInstalledOrNot(screen, "no.such.app"));
    }

    @Test
    public void sharedPrefDefaultsItsFlagsToTrueAndClearingForgetsTheSettings() {
        SharedPref pref = SharedPref.getInstance(screen);
        // A fresh store reports both flags as true before anything is saved.
        assertEquals(Boolean.TRUE, pref.checkSettings().get(SharedPref.IS_DAILY));
        assertEquals(Boolean.TRUE, pref.checkSettings().get(SharedPref.IS_KEEP_HISTORY));

        pref.savePref("textSize", 40);
        pref.savePref("translationSelection", 2);
        // After clearing, getIntPref returns the default passed in: 20 and 0, not the saved 40 and
        // 2.
        pref.clearStoredData();
        assertEquals(20, pref.getIntPref("textSize", 20));
        assertEquals(0, pref.getIntPref("translationSelection", 0));
    }
}
