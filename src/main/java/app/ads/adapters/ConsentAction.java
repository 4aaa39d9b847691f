package app.ads.adapters;

import android.app.Activity;

/**
 * Only captures its three arguments and declares no methods of its own.
 */
public class ConsentAction implements c.d.b.e.b_2.b_3 {

	public final AdConsentManager consentHolder;
	public final Activity activity;
	public final AdCallback callback;

	public ConsentAction(AdConsentManager consentHolder,
						 Activity activity,
						 AdCallback callback) {
		this.consentHolder = consentHolder;
		this.activity = activity;
		this.callback = callback;
	}

}
