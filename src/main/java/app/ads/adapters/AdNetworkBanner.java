/*
 * Shows ads from one network picked by a provider string, matched against "admob", "appbrain",
 * "fan" and "startapp" in each switch. The five-argument constructor adds a banner to the
 * container and, for "admob" and "appbrain", preloads an interstitial into adHolder or
 * appBrainHolder, which showInterstitial later shows before running the callback. The
 * four-argument constructor instead loads an interstitial and runs the callback itself, keeping
 * its holders local, so both holder fields stay null after it. A null provider throws
 * NullPointerException at any switch.
 */
package app.ads.adapters;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import com.facebook.ads.AdSize;
import com.appbrain.AdId;
import com.appbrain.AppBrainBanner;
import com.appbrain.InterstitialBuilder;
import com.google.android.gms.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

public class AdNetworkBanner {
	public String provider;
	public Activity activity;
	public FrameLayout container;
	public String bannerId;
	public String interstitialId;
	/**
	 * Set only by the five-argument constructor's "admob" branch; showInterstitial reads it for
	 * that provider.
	 */
	public AdHolder adHolder;
	/**
	 * Set only by the five-argument constructor's "appbrain" branch, where its context is also
	 * filled in.
	 */
	public AppBrainHolder appBrainHolder;

	/**
	 * "admob", "fan" and "appbrain" show their interstitial first; any other provider, including
	 * none saved yet, runs the callback at once.
	 */
	public void showInterstitial(final AdCallback callback) {
		switch (provider) {
			case "admob":
				if (adHolder.interstitial != null) {
					adHolder.interstitial.show();
					// Replaces any earlier listener, so closing this ad runs the callback and
					// starts loading the next interstitial.
					adHolder.interstitial.setAdListener(new ReloadingAdListener(adHolder, callback));
				} else {
					callback.onAction();
				}
				break;
			case "fan":
				// Each call creates a new helper that loads a fresh ad and shows it on load; the
				// callback waits for dismissal or an error.
				new FacebookInterstitialHelper().loadInterstitial(activity, interstitialId, callback);
				break;
			case "startapp":
				callback.onAction();
				break;
			case "appbrain":
				// The callback runs right after show, not when the ad is dismissed.
				appBrainHolder.appBrainAd.show(appBrainHolder.context);
				callback.onAction();
				break;
			default:
				callback.onAction();
				break;
		}
	}

	public AdNetworkBanner(Activity activity, String provider,
						   String interstitialId, final AdCallback callback) {
		this.activity = activity;
		this.provider = provider;
		this.interstitialId = interstitialId;
		// A provider matching no case does nothing, so the callback is never run.
		switch (provider) {
			case "admob":
				AdHolder adHolder = new AdHolder();
				MobileAds.initialize(activity, new InterstitialInitListener(adHolder));
				adHolder.interstitial = new InterstitialAd(activity);
				adHolder.interstitial.setAdUnitId(interstitialId);
				AdRequest ad = new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, adHolder.buildExtras())
						.build();
				adHolder.interstitial.loadAd(ad);
				// This listener shows the ad as soon as it loads and runs the callback on close or
				// on a failed load.
				adHolder.interstitial.setAdListener(new InterstitialListener(adHolder, callback));
				break;
			case "appbrain":
				AppBrainHolder appBrainHolder = new AppBrainHolder();
				InterstitialBuilder mAd = InterstitialBuilder.create();
				mAd.setAdId(AdId.DEFAULT);
				// Once the ad is done the runnable preloads it again for a later show.
				mAd.setOnDoneCallback(new AppBrainDismissRunnable(appBrainHolder, activity));
				mAd.preload(activity);
				appBrainHolder.appBrainAd = mAd;
				// Shown straight after preload, and the callback runs without waiting for the ad
				// to finish.
				mAd.show(activity);
				callback.onAction();
				break;
			case "fan":
				new FacebookInterstitialHelper().loadInterstitial(activity, interstitialId, callback);
				break;
			case "startapp":
				callback.onAction();
				break;

		}
	}
	public AdNetworkBanner(Activity activity, String provider,
						   String bannerId,
						   String interstitialId,
						   FrameLayout container) {
		this.activity = activity;
		this.container = container;
		this.provider = provider;
		this.bannerId = bannerId;
		this.interstitialId = interstitialId;
		switch (provider) {
			case "admob":
				adHolder = new AdHolder();
				MobileAds.initialize(activity, new BannerInitListener(adHolder));
				adHolder.bannerView = new AdView(activity);
				adHolder.bannerView.setAdUnitId(bannerId);
				container.addView(adHolder.bannerView);
				AdRequest ad = new AdRequest.Builder().build();
				com.google.android.gms.ads.AdSize adSize;
				// Both branches take the ad width from the screen width: on SDK 30 and up it is
				// the window width minus the left and right system-bar insets, e.g. 1200 - 60 - 60
				// = 1080.
				if (Build.VERSION.SDK_INT >= 30) {
					WindowMetrics currentWindowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
					Insets adInsets = currentWindowMetrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
					int adWidth = currentWindowMetrics.getBounds().width() - adInsets.left - adInsets.right;
					adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
				} else {
					Display display = activity.getWindowManager().getDefaultDisplay();
					DisplayMetrics outMetrics = new DisplayMetrics();
					display.getMetrics(outMetrics);
					int widthPx = outMetrics.widthPixels;
					// Pixels divided by density, e.g. 1080 / 2.625 = 411.
					int adWidth = (int) (widthPx / outMetrics.density);
					adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
				}
				adHolder.bannerView.setAdSize(adSize);
				adHolder.bannerView.loadAd(ad);
				adHolder.interstitial = new InterstitialAd(activity);
				adHolder.interstitial.setAdUnitId(interstitialId);

				AdRequest ad1 = new AdRequest.Builder()
						.addNetworkExtrasBundle(AdMobAdapter.class, adHolder.buildExtras())
						.build();
				// No listener is attached to this interstitial, so it stays loaded and unshown
				// until showInterstitial shows it.
				adHolder.interstitial.loadAd(ad1);

				break;
			case "appbrain":
				appBrainHolder = new AppBrainHolder();
				// Stored so that showInterstitial can call show with this context.
				appBrainHolder.context = activity;
				InterstitialBuilder mAd = InterstitialBuilder.create();
				mAd.setAdId(AdId.DEFAULT);
				// Preloads again after each ad closes, so a new ad is preloaded for the next
				// showInterstitial call.
				mAd.setOnDoneCallback(new AppBrainCloseRunnable(appBrainHolder,activity));
				mAd.preload(activity);
				appBrainHolder.appBrainAd = mAd;

				container.addView(new AppBrainBanner(activity));
				break;
			case "fan":
				AudienceNetworkAds.initialize(activity);
				com.facebook.ads.AdView adView = new com.facebook.ads.AdView(
						activity,
						bannerId,
						AdSize.BANNER_HEIGHT_50);
				container.addView(adView);
				adView.loadAd();
				break;
			case "startapp":
				// The bannerId string is the id given to StartAppSDK.init; this provider never
				// reads interstitialId.
				StartAppSDK.init(activity, bannerId, true);
				StartAppAd startAppAd = new StartAppAd(activity);
				container.addView(new Banner(activity));
				// Shows a StartApp ad right away, while the object is still being constructed.
				startAppAd.showAd();
				break;

		}
	}
}
