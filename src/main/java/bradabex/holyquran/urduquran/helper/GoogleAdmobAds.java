/*
 * Drives an AdMob banner and an optional interstitial ad. When a banner load fails or there is no
 * network, sendUpdatesToUI is scheduled on a Handler after googleAdRefreshTime (15 * 1000 = 15000
 * ms) and keeps retrying until a load is tried with a connection. stopAdsCall sets isBreakAd to
 * halt this loop until startAdsCall clears it. The interstitial must be set up with
 * initializeInterstitialAd before callInterstitialAds, showInterstitialAds or
 * isInterstitialAdLoaded, since all three use mInterstitialAd. Its load, failure and close events
 * are passed on to the InterAdListener.
 */
package bradabex.holyquran.urduquran.helper;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import bradabex.holyquran.urduquran.Constants;
import bradabex.holyquran.urduquran.Listner.InterAdListener;

public class GoogleAdmobAds {

	private static final String LOG_TAG = "Ads";
	private int googleAdRefreshTime = 15 * 1000; // Default 15 second refresh ad.
	public InterstitialAd mInterstitialAd;

	/**
	 * Cached network state; startAdsCall trusts a true value without checking again.
	 */
	private boolean isNetworkConnected = false;
	private boolean showInterstitialAd = false;
	/**
	 * True between stopAdsCall and the next startAdsCall; every retry path checks it before
	 * scheduling again.
	 */
	private boolean isBreakAd = false;
	private InterAdListener listener = null;
	private Context context;
	private AdView adview;

	/**
	 * Created in a field initializer, so it binds to the Looper of the thread that builds this
	 * object.
	 */
	private final Handler adsHandler = new Handler();
	private Runnable sendUpdatesToUI = new Runnable() {
		@Override
		public void run() {
			Log.v(LOG_TAG, "Recall");
			if (isBreakAd) {
				return;
			}
			// Clears any other pending copy so that only one retry is queued at a time.
			adsHandler.removeCallbacks(sendUpdatesToUI);
			updateUIAds();
		}
	};

	public GoogleAdmobAds(Context context, AdView adView) {
		this.context = context;
		this.adview = adView;
		setAdsListener();
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice("EB952BFEBA76622005761219A4893AA9")
				.addTestDevice("76287B480F9809D9998B742C851D1AF3").build();

		// Start loading the ad in the background.
		adView.loadAd(adRequest);
		isNetworkConnected = Constants.isNetworkConnected(context);
	}

	/**
	 * For interstitial-only use: adview stays null, so startAdsCall and stopAdsCall do nothing.
	 */
	public GoogleAdmobAds(Context context) {
		this.context = context;
	}

	//Interstitial Ad
	public void initializeInterstitialAd(String adUnitId){
		mInterstitialAd = new InterstitialAd(context);
		mInterstitialAd.setAdUnitId(adUnitId);
		// Set the AdListener.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Log.v("interstitial Ad", "Loaded");
				if(listener != null){
					listener.adLoaded();
				}
				// When callInterstitialAds(true) asked for it, the ad is shown as soon as it
				// finishes loading.
				if(showInterstitialAd){
					showInterstitialAds(false);
				}
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				Log.d(LOG_TAG, "onAdFailedToLoad: " + getErrorReason(errorCode));
				if(listener != null){
					listener.AdFailed();
				}
			}
			@Override
			public void onAdClosed() {
				Log.d("interstitial Ad", "Closed");
				if(listener != null){
					listener.adClosed();
				}
			}
		});
	}

	public void callInterstitialAds(boolean showInterstitialAd){
		this.showInterstitialAd = showInterstitialAd;
		AdRequest.Builder builder = new AdRequest.Builder()
		.addTestDevice("EB952BFEBA76622005761219A4893AA9")
		.addTestDevice("76287B480F9809D9998B742C851D1AF3");
		mInterstitialAd.loadAd(builder.build());
	}

	/**
	 * If no ad is ready, isNoAd picks the callback the listener gets: true reports AdFailed, and
	 * false reports adClosed so the caller goes on as if the ad was dismissed.
	 */
	public void showInterstitialAds(boolean isNoAd){
		
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		}else {
			Log.e("interstitial Ad", "No Ad");
			if(listener != null){
				if(isNoAd){
					listener.AdFailed();
				}else{
					listener.adClosed();
				}
			}
		}
	}
	
	public boolean isInterstitialAdLoaded(){
		return mInterstitialAd.isLoaded();
	}
	
	public void startAdsCall(){
	
		if(adview != null){
			Log.e(LOG_TAG, "Starts");
			isBreakAd = false;
			// Either the cached flag or a fresh check allows a load; otherwise a retry is queued
			// for 15000 ms later.
			if (isNetworkConnected || Constants.isNetworkConnected(context)) {
				adview.resume();
				AdRequest adRequest = new AdRequest.Builder().build();
				adview.loadAd(adRequest);
			} else {
				isNetworkConnected = false;
				adsHandler.removeCallbacks(sendUpdatesToUI);
				if(!isBreakAd){
					adsHandler.postDelayed(sendUpdatesToUI, googleAdRefreshTime);
				}
			}
			
		}		
	}

	private final void updateUIAds() {

		// If a load started here fails, it reaches onAdFailedToLoad, which queues the next retry,
		// so the loop goes on through the listener.
		if (Constants.isNetworkConnected(context)) {
			isNetworkConnected = true;
			adsHandler.removeCallbacks(sendUpdatesToUI);
			AdRequest adRequest = new AdRequest.Builder().build();
			adview.loadAd(adRequest);
		} else {
			isNetworkConnected = false;
			adsHandler.removeCallbacks(sendUpdatesToUI);
			if(!isBreakAd){
				adsHandler.postDelayed(sendUpdatesToUI, googleAdRefreshTime);
			}
		}

	}
	
	public void stopAdsCall(){

			if(adview != null){
				Log.e(LOG_TAG, "Pause");
				isBreakAd = true;
				adview.pause();
				adsHandler.removeCallbacks(sendUpdatesToUI);
			}
	
	}
	
	private void setAdsListener(){
		adview.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				Log.d(LOG_TAG, "onAdClosed");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				Log.d(LOG_TAG, "onAdFailedToLoad: "
						+ getErrorReason(errorCode));
				// Treats any failure as lost connectivity, so the next startAdsCall checks the
				// network again instead of trusting the cache.
				isNetworkConnected = false;
				adsHandler.removeCallbacks(sendUpdatesToUI);
				if(!isBreakAd){
					adsHandler.postDelayed(sendUpdatesToUI, googleAdRefreshTime);
				}
			}

			@Override
			public void onAdLeftApplication() {
				Log.d(LOG_TAG, "onAdLeftApplication");
			}

			@Override
			public void onAdOpened() {
				Log.d(LOG_TAG, "onAdOpened");
			}
			
			@Override
			public void onAdLoaded() {
				Log.d(LOG_TAG, "onAdLoaded");
			}
		});
	}
	
	public void setInterstitialAdListener(InterAdListener interAdListener){
			listener = interAdListener;
	}
	/***
	 * get Error type for Ads Failure
	 **/
	private String getErrorReason(int errorCode) {
		String reason;
		// Maps AdMob error codes 0 to 3 to log text; any other code gives an empty string.
		switch (errorCode) {
		default:
			reason = "";
			break;
		case 3:
			reason = "No fill";
			break;
		case 2:
			reason = "Network Error";
			break;
		case 0:
			reason = "Internal error";
			break;
		case 1:
			reason = "Invalid request";
			break;
		}
		return reason;
	}

}
