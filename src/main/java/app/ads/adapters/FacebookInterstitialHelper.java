/*
 * Loads one Audience Network interstitial, shows it as soon as it loads, and runs the caller's
 * callback once it is dismissed or fails, so the caller's flow continues either way.
 */
package app.ads.adapters;

import android.app.Activity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialHelper {

	public InterstitialAd interstitialAd;

	/**
	 * Each call replaces interstitialAd with a new ad, so the listener's show acts on the most
	 * recently created one.
	 */
	public void loadInterstitial(Activity activity, String unitId, final AdCallback callback) {
		AudienceNetworkAds.initialize(activity);
		interstitialAd = new InterstitialAd(activity, unitId);

		InterstitialAdListener listener = new InterstitialAdListener() {
			@Override
			public void onInterstitialDisplayed(Ad ad) {
			}

			@Override
			public void onInterstitialDismissed(Ad ad) {
				// A null callback is allowed; the ad still loads and shows.
				if (callback != null) {
					callback.onAction();
				}
			}

			@Override
			public void onError(Ad ad, AdError adError) {
				if (callback != null) {
					callback.onAction();
				}
			}

			@Override
			public void onAdLoaded(Ad ad) {
				interstitialAd.show();
			}

			@Override
			public void onAdClicked(Ad ad) {
			}

			@Override
			public void onLoggingImpression(Ad ad) {
			}
		};
		interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
	}

}
