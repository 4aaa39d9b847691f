package app.ads.adapters;

import android.os.Bundle;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The listeners share this holder; interstitial stays null until the admob path assigns it.
 */
public class AdHolder {
	public AdView bannerView;
	public InterstitialAd interstitial;
	// Network extras asking AdMob for restricted data processing
	public final Bundle buildExtras() {
		Bundle bundle = new Bundle();
		bundle.putInt("rdp", 1);
		return bundle;
	}
}
