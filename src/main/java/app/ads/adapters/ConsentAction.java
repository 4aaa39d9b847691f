/*
 * Listens for a successful consent-information update and answers it only by running the stored
 * callback, without checking the consent status or showing any form.
 */
package app.ads.adapters;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;

/**
 * Runs the held callback once the consent information is updated.
 */
public class ConsentAction implements ConsentInformation.OnConsentInfoUpdateSuccessListener {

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

	@Override
	public void onConsentInfoUpdateSuccess() {
		callback.onAction();
	}

}
