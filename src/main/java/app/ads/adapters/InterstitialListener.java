/*
 * Listens to an AdMob interstitial, showing it the moment it loads and running the callback when
 * it is closed or fails to load, so the caller continues in both cases.
 */
package app.ads.adapters;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialListener extends AdListener {

	public final AdHolder holder;
	public final AdCallback callback;

	public InterstitialListener(AdHolder holder, AdCallback callback) {
		this.holder = holder;
		this.callback = callback;

	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
		if (callback != null) {
			callback.onAction();
		}
	}

	@Override
	public void onAdFailedToLoad(LoadAdError loadAdError) {
		if (callback != null) {
			callback.onAction();
		}
		Log.d("Ads", loadAdError.toString());
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		// Skips show if the holder's interstitial is null.
		if (holder.interstitial != null) {
			holder.interstitial.show();
		}
	}
}
