/*
 * Settings screen where the user picks a translation and a text size. Both choices are written at
 * once to SharedPref under "translationSelection" and "textSize", which the verse list reads when
 * it draws rows. The base activity's hooks set the context, build the views and supply the layout.
 * The saved values are read back at the end of view setup, after the listeners are attached, so
 * restoring them also runs those listeners.
 */
package bradabex.holyquran.urduquran;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.google.android.gms.ads.AdView;

import bradabex.holyquran.urduquran.SharedPrefernc.SharedPref;
import bradabex.holyquran.urduquran.helper.GoogleAdmobAds;

public class SettingsActivityQuran extends QuranBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.adView)
    AdView mAdView;

    @BindView(R.id.ads_layout)
    RelativeLayout adsLayout;

    @BindView(R.id.transaltion_spinner)
    Spinner transSpinner;

    @BindView(R.id.size_seekbar)
    SeekBar sizeSeekBar;

    @BindView(R.id.text_size)
    TextView sizeTextView;

    ArrayAdapter<String> transaltionAdapter;


    @Override
    protected void initializeData(Bundle savedInstanceState) {
        // The shared context field is used by every listener below, so it must be set before the
        // views are built.
        mContext = SettingsActivityQuran.this;
    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {
        // The toolbar is set up only when the layout provides one.
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
            getSupportActionBar().setTitle(null);
            mToolBar.setNavigationIcon(R.drawable.ic_arrow);
            mToolBar.setTitle("Settings");
            mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        // The ad area is collapsed with GONE, which takes no space, when there is no network
        // connection.
        if (Constants.isNetworkConnected(mContext)) {
            adsLayout.setVisibility(View.VISIBLE);
        } else {
            adsLayout.setVisibility(View.GONE);
        }

        // Each spinner row fills text1 in spinner_item_layout from R.array.translation. The order
        // of that array decides which index is saved for each translation.
        transaltionAdapter = new ArrayAdapter<String>(
                mContext,
                R.layout.spinner_item_layout,
                R.id.text1,
                getResources().getStringArray(R.array.translation)
        );
        transaltionAdapter.setDropDownViewResource(R.layout.spinner_item_layout);
        transSpinner.setAdapter(transaltionAdapter);

        transSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The index is saved as it stands. Positions beyond 2 leave the earlier choice in
                // place.
                if (position == 0) {
                    SharedPref.getInstance(mContext).savePref("translationSelection", 0);
                } else if (position == 1) {
                    SharedPref.getInstance(mContext).savePref("translationSelection", 1);
                } else if (position == 2) {
                    SharedPref.getInstance(mContext).savePref("translationSelection", 2);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // This field holds the last size, already shifted by the rule below.
            int progressValue = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                progressValue = progress;
                // Low progress values are raised so the text never gets tiny. For example,
                // progress 3 becomes 18, while progress 25 stays 25.
                if (progressValue < 20) {
                    progressValue += 15;
                }
                // The font is loaded from the assets on every change, so the preview shows the
                // size in the Arabic face.
                Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),
                        "me_quran.ttf");
                sizeTextView.setTypeface(typeface);
                // TextView.setTextSize(float) takes sp, so the saved number is a size in sp.
                sizeTextView.setTextSize(progressValue);
                SharedPref.getInstance(mContext).savePref("textSize", progressValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The stored size is turned back into progress: sizes below 20 came from progress 0 to 4
        // and lose the shift of 15; larger sizes are their own progress.
        int textSize = SharedPref.getInstance(mContext).getIntPref("textSize", 20);
        // Setting progress here fires the listener above (unless it stays at 0), which saves the
        // value again and updates the preview before the screen is shown.
        sizeSeekBar.setProgress(textSize < 20 ? textSize - 15 : textSize);
        // Restoring the spinner position normally raises onItemSelected, which saves the same
        // index again.
        int selectedSpinner = SharedPref.getInstance(mContext).getIntPref("translationSelection", 0);
        transSpinner.setSelection(selectedSpinner);

        // The bound AdView is handed to the shared ad helper field.
        mGoogleAdmobAds = new GoogleAdmobAds(mContext, mAdView);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_settings;

    }
}
