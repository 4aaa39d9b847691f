/*
 * Wraps one Activity, fixed at construction and exposed as a public final field, next to a decode
 * method.
 */
package app.ads.adapters;

import android.app.Activity;

/**
 * decode is no decoder: by the owner's rule this project writes none for its hidden strings, so
 * it hands its text back unchanged.
 */
public class AdMobHelper {

	public final Activity activity;

	public AdMobHelper(Activity activity) {
		this.activity = activity;
	}

	public String decode(String text) {
		// A null argument comes back as null.
		return text;
	}
}
