package app.ads.adapters;

import android.app.Activity;

/**
 * Preloads the held ad again with the activity captured at construction.
 */
public class AppBrainCloseRunnable implements Runnable {

	public final AppBrainHolder holder;
	public final Activity activity;

	public AppBrainCloseRunnable(AppBrainHolder holder, Activity activity) {
		this.holder = holder;
		this.activity = activity;
	}

	@Override
	public void run() {
		holder.appBrainAd.preload(activity);
	}
}
