/*
 * Tests the surah list as reached by a real launch through the splash screen. Covers row contents
 * and the Urdu font, a tap opening the verses, the about screen, and the back prompt whose buttons
 * open the store or exit. Also checks the fallback to the web store page when no app handles the
 * store link.
 */
package bradabex.holyquran.urduquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityQuranTest {

    private Activity list;

    @Before
    public void setUp() {
        // Screens.launch waits out the splash's 2 seconds and returns the list screen that the
        // splash started.
        list = Screens.launch().get();
    }

    @Test
    public void listsThe114SurahsWithNumberNamesAndVerseCount() {
        RecyclerView rows = list.findViewById(R.id.reclyer_view);
        // All 114 rows are present. The first and last rows are both checked so that an off-by-one
        // between the name and count arrays would show.
        assertEquals(114, rows.getAdapter().getItemCount());

        View fatiha = Screens.row(rows, 0);
        assertEquals("1", text(fatiha, R.id.index_text_view));
        assertEquals("Al-Faatiha", text(fatiha, R.id.english_text_view));
        // The count is shown as the number followed by "-Verses".
        assertEquals("7-Verses", text(fatiha, R.id.versecount_text_view));
        TextView urdu = fatiha.findViewById(R.id.urdu_text_view);
        assertEquals("\u0627\u0644\u0641\u0627\u062a\u062d\u0629", urdu.getText().toString());
        // The Urdu name must be drawn with the urdu.ttf font.
        assertEquals("urdu.ttf", shadowOf(urdu.getTypeface()).getFontDescription().getFamilyName());

        View nas = Screens.row(rows, 113);
        assertEquals("114", text(nas, R.id.index_text_view));
        assertEquals("An-Naas", text(nas, R.id.english_text_view));
        assertEquals("6-Verses", text(nas, R.id.versecount_text_view));
    }

    @Test
    public void tappingARowOpensThatSurahsVerses() {
        Activity details = Screens.openSurah(111).get();

        assertTrue(details instanceof DetailsActivityQuran);
        // Position 111 maps to surah 112, and the verse screen's title is that surah's English
        // name.
        assertEquals(112, Constants.surahNo);
        assertEquals("Al-Ikhlaas", ((Toolbar) details.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void aboutMenuItemOpensTheAboutScreenAndItsArrowGoesBack() {
        Toolbar toolbar = list.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.about_us, 0);

        Activity about = Screens.next(list).get();
        assertTrue(about instanceof about);
        assertEquals("About us", ((Toolbar) about.findViewById(R.id.toolbar)).getTitle());
        Screens.tapBackArrow(about);
        assertTrue(about.isFinishing());
    }

    @Test
    public void backAsksBeforeExitRateUsOpensTheStoreAndExitFinishes() {
        // Calling onBackPressed directly only shows the prompt; the list keeps running until a
        // button is tapped.
        list.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to exit?", shadowOf(prompt).getMessage().toString());

        // The positive button is rate-us: it first tries an ACTION_VIEW market: link for the app's
        // own package.
        Screens.tap(prompt, AlertDialog.BUTTON_POSITIVE);
        Intent store = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=bradabex.holyquran.urduquran", store.getDataString());

        // The same prompt is still usable after rate-us, and its negative button finishes the
        // list.
        Screens.tap(prompt, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(list.isFinishing());
    }

    @Test
    public void rateUsFallsBackToTheWebStoreWithoutAStoreApp() {
        // Only a browser resolves the http page, and checkActivities(true) makes starting an
        // intent that nothing handles fail, as on a phone. So the market: link cannot start, and
        // the started intent must be the web page.
        String web = "http://play.google.com/store/apps/details?id=bradabex.holyquran.urduquran";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.View";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        list.onBackPressed();
        Screens.tap(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);

        assertEquals(web, shadowOf(list).getNextStartedActivity().getDataString());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
