/*
 * Splash screen that opens the main activity after 2000 ms and then closes itself. The delay is
 * posted in onResume and removed in onPause. Leaving and coming back therefore restarts the full
 * wait instead of switching screens while the splash is hidden.
 */
package bradabex.holyquran.urduquran;

import android.os.Bundle;
import android.os.Handler;

public class SplashActivityQuran extends QuranBaseActivity {


    private long mTimePassed = 2000;
    private boolean mAdInitialize = false;
    private boolean activityClosed = false;
    private final Handler handler = new Handler();


    @Override
    protected void initializeData(Bundle savedInstanceState) {
        mContext = SplashActivityQuran.this;
    }

    @Override
    protected void initializeViews(Bundle savedInstanceState) {
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    private Runnable sendUpdatesToUI = new Runnable() {
        @Override
        public void run() {
            startMainActivity();
        }
    };

    private void startMainActivity()
    {
        startActivity(MainActivityQuran.class);
        // Finishing means back from the main screen will not return here.
        finish();
    }

    @Override
    protected void onResume() {
        activityClosed = false;
        // Removing any pending run first keeps at most one switch queued when onResume repeats.
        handler.removeCallbacks(sendUpdatesToUI);
        handler.postDelayed(sendUpdatesToUI, mTimePassed);
        super.onResume();
    }

    @Override
    protected void onPause() {
        activityClosed = true;
        handler.removeCallbacks(sendUpdatesToUI);
        super.onPause();
    }

    // Back is disabled while the splash screen is shown
    @Override
    public void onBackPressed() {
    }
}
