/*
 * Reaches the verse screen through a real tap on the surah list instead of building it directly,
 * so every test also covers the list's tap handling. Checks the row layout (an unnumbered opening
 * line, then numbered verses), the fonts, which surahs have verse data, surah nine's hidden
 * opening line, and the toolbar's settings icon and back arrows.
 */
package bradabex.holyquran.urduquran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import bradabex.holyquran.urduquran.adapter.QuranAdapter;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityQuranTest {

    @Test
    public void fatihaShowsTheOpeningLineThenItsSevenNumberedVerses() {
        RecyclerView rows = Screens.openSurah(0).get().findViewById(R.id.reclyer_view);
        // Al-Fatiha has 7 verses, so there are 8 rows: the opening line at position 0 and the
        // verses at positions 1 to 7.
        assertEquals(8, rows.getAdapter().getItemCount());

        View opening = Screens.row(rows, 0);
        assertEquals(View.GONE, opening.findViewById(R.id.index_text_view).getVisibility());
        assertEquals("In the name of Allah, the Entirely Merciful, the Especially Merciful.",
                text(opening, R.id.english_text_view).toString());

        View verse = Screens.row(rows, 7);
        assertEquals(View.VISIBLE, verse.findViewById(R.id.index_text_view).getVisibility());
        // Row 7 shows the number 7, so a verse row's position equals its verse number.
        assertEquals("7", text(verse, R.id.index_text_view).toString());
        assertTrue(text(verse, R.id.english_text_view).toString().startsWith("The path of those"));
        TextView arabic = verse.findViewById(R.id.arabic_text_view);
        assertTrue(arabic.getText().toString().startsWith("\u0635\u0650\u0631"));
        assertEquals("me_quran.ttf", shadowOf(arabic.getTypeface()).getFontDescription().getFamilyName());
        TextView translation = verse.findViewById(R.id.roman_urdu_text_view);
        // The translation must arrive as Spanned, styled text, not a plain String.
        assertTrue(translation.getText() instanceof Spanned);
        assertEquals("urdu.ttf", shadowOf(translation.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void eachSurahGetsItsOwnVersesAndOneWithoutDataOnlyTheOpeningLine() {
        // Position 111 is surah 112: its opening line plus 4 verses gives 5 rows.
        RecyclerView ikhlas = Screens.openSurah(111).get().findViewById(R.id.reclyer_view);
        assertEquals(5, ikhlas.getAdapter().getItemCount());

        // Position 1 is surah 2, which has no verse data here, so only the opening line is shown
        // and it stays visible.
        RecyclerView baqara = Screens.openSurah(1).get().findViewById(R.id.reclyer_view);
        assertEquals(1, baqara.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, Screens.row(baqara, 0).getVisibility());
    }

    @Test
    public void surahNineHidesItsOpeningLineAndARecycledRowShowsAgain() {
        // Position 8 is surah 9, whose opening row is still bound but set to GONE.
        RecyclerView rows = Screens.openSurah(8).get().findViewById(R.id.reclyer_view);
        QuranAdapter.ViewHolder holder = (QuranAdapter.ViewHolder) rows.getChildViewHolder(Screens.row(rows, 0));
        assertEquals(View.GONE, holder.itemView.getVisibility());

        // Changing surahNo and rebinding the same holder proves that every bind sets the row back
        // to VISIBLE. Otherwise a recycled holder would keep GONE from surah nine.
        Constants.surahNo = 1;
        ((QuranAdapter) rows.getAdapter()).onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.getVisibility());
    }

    @Test
    public void settingsIconOpensSettingsWhenNoAdIsLoaded() {
        DetailsActivityQuran details = (DetailsActivityQuran) Screens.openSurah(0).get();
        Toolbar toolbar = details.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.setting_Btn).getIcon());

        // performIdentifierAction runs the menu item's handler just as a tap would.
        toolbar.getMenu().performIdentifierAction(R.id.setting_Btn, 0);
        assertTrue(Screens.next(details).get() instanceof SettingsActivityQuran);

        // Screens.next has already taken the settings intent, so a null here means neither ad
        // callback started another screen.
        details.adClosed();
        details.AdFailed();
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void backArrowsLeaveTheVerseAndSettingsScreens() {
        Activity details = Screens.openSurah(0).get();
        ((Toolbar) details.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.setting_Btn, 0);
        Activity settings = Screens.next(details).get();

        // Settings closes first, then the verse screen, each through its toolbar navigation
        // button.
        Screens.tapBackArrow(settings);
        assertTrue(settings.isFinishing());
        Screens.tapBackArrow(details);
        assertTrue(details.isFinishing());
    }

    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
