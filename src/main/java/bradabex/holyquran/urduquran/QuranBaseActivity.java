package bradabex.holyquran.urduquran;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import bradabex.holyquran.urduquran.helper.GoogleAdmobAds;

/**
 * Sets the screen's layout, binds its views, then lets the screen fill in its data and views.
 * The banner of a screen that has one is paused and resumed with the screen.
 */
public abstract class QuranBaseActivity extends AppCompatActivity {

    protected Context mContext;
    protected GoogleAdmobAds mGoogleAdmobAds;

    protected abstract int getLayoutResource();

    protected abstract void initializeData(Bundle savedInstanceState);

    protected abstract void initializeViews(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. The layout must be set before ButterKnife binds views from it, and
        // initializeData runs before initializeViews so that views can be built from the loaded
        // data.
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        initializeData(savedInstanceState);
        initializeViews(savedInstanceState);
    }

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is null on screens that never create a banner; nothing in this class assigns it.
        if (mGoogleAdmobAds != null) {
            mGoogleAdmobAds.startAdsCall();
        }
    }

    @Override
    protected void onPause() {
        // The banner is stopped before the activity pauses and is restarted only after it resumes.
        if (mGoogleAdmobAds != null) {
            mGoogleAdmobAds.stopAdsCall();
        }
        super.onPause();
    }
}
