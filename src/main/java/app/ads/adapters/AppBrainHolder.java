/*
 * Keeps one preloaded AppBrain interstitial together with the context used to show it.
 */
package app.ads.adapters;

import android.content.Context;

public class AppBrainHolder {
	public com.appbrain.InterstitialBuilder appBrainAd;
	public Context context;
}
