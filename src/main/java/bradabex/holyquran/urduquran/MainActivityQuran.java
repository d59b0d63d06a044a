/*
 * Shows the surah list and routes taps on it. initializeData loads the English names before
 * initializeViews builds the adapter from the English names, Urdu names and verse counts, so the
 * base class must call the two in that order. A row tap stores the 1-based surah number and its
 * English name in static fields on Constants, then opens the verse screen. Back never leaves
 * directly. It shows an exit dialog whose buttons call back into this class: rate-us opens the
 * store page, cancel finishes, and ok does nothing.
 */
package bradabex.holyquran.urduquran;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bradabex.holyquran.urduquran.Listner.DialogClickListener;
import bradabex.holyquran.urduquran.Listner.ItemClickListner;
import bradabex.holyquran.urduquran.adapter.SurahAdapter;
import bradabex.holyquran.urduquran.helper.AppException;

/**
 * Lists the 114 surahs; a tap opens the surah's verses, back asks before leaving.
 */
public class MainActivityQuran extends QuranBaseActivity implements ItemClickListner, DialogClickListener {

    /**
     * Kept as a field because onClick looks up the tapped surah's name by the same position the
     * adapter shows it at.
     */
    private String[] englishNames;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void initializeData(Bundle savedInstanceState) {
        // Must be set here, before initializeViews runs, since the adapter, the layout manager and
        // the exit dialog all take mContext.
        mContext = MainActivityQuran.this;
        englishNames = getResources().getStringArray(R.array.surah_english_names);
    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        SurahAdapter surahAdapter = new SurahAdapter(englishNames,
                getResources().getStringArray(R.array.surah_urdu_names),
                getResources().getStringArray(R.array.surah_verse_counts), mContext);
        surahAdapter.setClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.reclyer_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(surahAdapter);
    }

    @Override
    public void onClick(View view, int itemPosition, boolean isStarClicked) {
        // Positions are 0-based and surah numbers 1-based: the first row (position 0) sets surahNo
        // to 1, and position 111 sets 112.
        Constants.surahNo = itemPosition + 1;
        Constants.SurhaName = englishNames[itemPosition];
        startActivity(DetailsActivityQuran.class);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.about_us) {
            startActivity(about.class);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The dialog gets this activity as its DialogClickListener, so its buttons come back as
        // rateUsClick, cancelClick or okClick below.
        new AppException(mContext, this).showMessage(getString(R.string.exit_message));
    }

    @Override
    public void rateUsClick() {
        // Points the store at this app's own package id.
        Constants.openStore(mContext, getPackageName());
    }

    @Override
    public void cancelClick() {
        // The exit prompt's cancel button is the only path here that closes the list.
        finish();
    }

    @Override
    public void okClick() {
    }
}
