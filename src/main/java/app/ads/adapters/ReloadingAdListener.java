/*
 * After an AdMob interstitial closes, runs the callback and then loads a fresh ad into the same
 * holder with the restricted-processing extras, so the next show has one loading.
 */
package app.ads.adapters;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class ReloadingAdListener extends AdListener {

	public final AdHolder holder;
	public final AdCallback callback;

	public ReloadingAdListener(AdHolder holder, AdCallback callback) {
		this.holder = holder;
		this.callback = callback;
	}

	@Override
	public void onAdClosed() {
		super.onAdClosed();
		// Unlike InterstitialListener, no null check: callback must be non-null.
		callback.onAction();
		AdRequest ad = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, holder.buildExtras())
				.build();
		holder.interstitial.loadAd(ad);
	}
}
