/*
 * Displays one surah as a list built from Arabic text, an English translation and a third
 * translation chosen by a stored preference, and shows interstitial ads around opening settings.
 * initializeViews builds the list and onResume rebuilds it, so a translation changed in settings
 * appears on return. Each rebuild reads the static surah number, reparses three XML resources into
 * lists and hands them to a new adapter. Opening settings is deferred: a menu tap sets a flag and
 * shows an interstitial, and the ad close or failure callback then starts settings and clears the
 * flag.
 */
package bradabex.holyquran.urduquran;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

import bradabex.holyquran.urduquran.Listner.InterAdListener;
import bradabex.holyquran.urduquran.Listner.ItemClickListner;
import bradabex.holyquran.urduquran.SharedPrefernc.SharedPref;
import bradabex.holyquran.urduquran.adapter.QuranAdapter;
import bradabex.holyquran.urduquran.helper.GoogleAdmobAds;
import bradabex.holyquran.urduquran.helper.SurahXmlParser;
import bradabex.holyquran.urduquran.helper.TranslatedSuraXmlParser;

/**
 * Row clicks arrive through ItemClickListner and ad events through InterAdListener.
 */
public class DetailsActivityQuran extends QuranBaseActivity implements ItemClickListner, InterAdListener {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.reclyer_view)
    RecyclerView mRecyclerView;
    QuranAdapter mQuranAdapter;
    /**
     * Reassigned to a fresh resource parser before each parse call, since a parser is consumed as
     * it is read.
     */
    private XmlPullParser xpp;
    private ArrayList<String> arabicAyaList;
    private ArrayList<String> englishAyaList;
    /**
     * The three lists are passed together to the adapter. transAyaList keeps its previous value,
     * null on the first build, when the stored option matches no branch.
     */
    private ArrayList<String> transAyaList;

    /**
     * Set when a menu item is selected so the next ad close or failure opens settings; it is
     * cleared after that start so later ad events do not reopen it.
     */
    private boolean mOpenActivity = false;
    /**
     * True from onPause until the next onResume; AdFailed checks it to skip reloading an ad while
     * the screen is not in front.
     */
    private boolean mIsBreakAd = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_quran_detail;
    }

    @Override
    protected void initializeData(Bundle mSavedInstance) {
        // setAdapter, SharedPref and the ad helper all read mContext, so it must point at this
        // activity before the views are set up.
        mContext = DetailsActivityQuran.this;
    }

    @Override
    protected void initializeViews(Bundle mSavedInstance) {
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            mToolBar.setNavigationIcon(R.drawable.ic_arrow);
            mToolBar.setTitle(Constants.SurhaName);
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        // Parses and attaches the adapter before the layout manager is set below.
        setAdapter();

        // Set divider in RecyclerView
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(DetailsActivityQuran.this, new LinearLayoutManager(mContext).getOrientation());
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(DetailsActivityQuran.this));

        // onResume dereferences this helper, so it has to be created here before the first resume.
        mGoogleAdmobAds = new GoogleAdmobAds(mContext);
        mGoogleAdmobAds.initializeInterstitialAd(getString(R.string.admob_interstitial_id));
        mGoogleAdmobAds.setInterstitialAdListener(this);


    }

    @Override
    public void onClick(View view, int position, boolean isLongClick) {

    }

    /**
     * Rebuilds the Arabic and English lists for the given surah, then the third list, passing each
     * parser a header string as its last argument.
     */
    public void initilizeSurah(int surahNo) {

        // Arabic
        xpp = getResources().getXml(R.xml.quran);
        arabicAyaList = SurahXmlParser.getAyahList(DetailsActivityQuran.this, xpp, surahNo,
                "\u0628\u0650\u0633\u0652\u0645\u0650 \u0627\u0644\u0644\u0651\u064e\u0647\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0652\u0645\u064e\u0646\u0650 \u0627\u0644\u0631\u0651\u064e\u062d\u0650\u064a\u0645\u0650");


        // English
        xpp = getResources().getXml(R.xml.english);
        englishAyaList = TranslatedSuraXmlParser.getTranslatedAyaList(DetailsActivityQuran.this, xpp,
                surahNo, "In the name of Allah, the Entirely Merciful, the Especially Merciful.");


        // The third list depends on the stored translation option.
        setTranslation(surahNo);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        Drawable drawable = menu.findItem(R.id.setting_Btn).getIcon();
        // The icon is wrapped so the white tint can be applied, then set back on the settings
        // item.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, ContextCompat.getColor(DetailsActivityQuran.this, R.color.white));
        menu.findItem(R.id.setting_Btn).setIcon(drawable);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any selected menu item takes this path; settings opens only later, from adClosed or
        // AdFailed.
        mOpenActivity = true;
        mGoogleAdmobAds.showInterstitialAds(false);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here picks up a translation option changed in settings when the user returns.
        setAdapter();
        mIsBreakAd = false;
        // A new interstitial is requested only when none is loaded, so a loaded ad is not fetched
        // again.
        if (!mGoogleAdmobAds.isInterstitialAdLoaded()) {
            mGoogleAdmobAds.callInterstitialAds(false);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsBreakAd = true;
    }

    @Override
    public void adLoaded() {
    }

    @Override
    public void adClosed() {
        // The deferred settings launch runs once the ad closes, then another ad is requested so
        // one is ready for the next tap.
        if (mOpenActivity) {
            startActivity(SettingsActivityQuran.class);
            mOpenActivity = false;
        }
        mGoogleAdmobAds.callInterstitialAds(false);
    }

    @Override
    public void AdFailed() {
        // To avoid ad call, when not required
        if (!mIsBreakAd) {
            mGoogleAdmobAds.callInterstitialAds(false);
        }

        // Settings still opens when the ad fails, so a missing ad does not block navigation.
        if (mOpenActivity) {
            startActivity(SettingsActivityQuran.class);
            mOpenActivity = false;
        }
    }

    private void setAdapter() {
        // Always uses the static surahNo, and a new adapter replaces the previous one on each
        // call.
        initilizeSurah(Constants.surahNo);
        mQuranAdapter = new QuranAdapter(arabicAyaList, englishAyaList, transAyaList, mContext);
        mRecyclerView.setAdapter(mQuranAdapter);
        mQuranAdapter.setClickListener(this);

    }

    private void setTranslation(int suraNo) {
        // For example a stored 2 parses the bengali resource, while a value outside 0 to 2 matches
        // no branch and leaves transAyaList as it was.
        int translationOption = SharedPref.getInstance(mContext).getIntPref("translationSelection", 0); //0 is the default value.


        if (translationOption == 0) {

            //urdu selected
            xpp = getResources().getXml(R.xml.urdu);
            transAyaList = TranslatedSuraXmlParser.getTranslatedAyaList(DetailsActivityQuran.this, xpp,
                    suraNo, "\u0634\u064f\u0631\u0648\u0639 \u0627\u064e\u0644\u0644\u06c1 \u06a9\u06d2 \u067e\u0627\u06a9 \u0646\u0627\u0645 \u0633\u06d2 \u062c\u0648 \u0628\u0691\u0627 \u0645\u06c1\u0631 \u0628\u0627\u0646 \u0646\u06c1\u0627\u064a\u062a \u0631\u062d\u0645 \u0648\u0627\u0644\u0627 \u06c1\u06d2");


        } else if (translationOption == 1) {

            //hindi selected
            xpp = getResources().getXml(R.xml.hindi);
            transAyaList = TranslatedSuraXmlParser.getTranslatedAyaList(DetailsActivityQuran.this, xpp,
                    suraNo, "\u0905\u0932\u094d\u0932\u093e\u0939 \u0915\u0947 \u0928\u093e\u092e \u0938\u0947 \u091c\u094b \u0930\u0939\u092e\u093e\u0928 \u0935 \u0930\u0939\u0940\u092e \u0939\u0948\u0964");


        } else if (translationOption == 2) {
            //bengali selected
            xpp = getResources().getXml(R.xml.bengali);
            transAyaList = TranslatedSuraXmlParser.getTranslatedAyaList(DetailsActivityQuran.this, xpp,
                    suraNo, "\u09b6\u09c1\u09b0\u09c1 \u0995\u09b0\u099b\u09bf \u0986\u09b2\u09cd\u09b2\u09be\u09b9\u09b0 \u09a8\u09be\u09ae\u09c7 \u09af\u09bf\u09a8\u09bf \u09aa\u09b0\u09ae \u0995\u09b0\u09c1\u09a3\u09be\u09ae\u09af\u09bc, \u0985\u09a4\u09bf \u09a6\u09af\u09bc\u09be\u09b2\u09c1");
        }

    }
}
