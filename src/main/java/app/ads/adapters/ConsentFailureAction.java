package app.ads.adapters;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Keeps only the callback, which runs when the update fails, so the start goes on; the consent
 * manager argument is never stored.
 */
public class ConsentFailureAction implements ConsentInformation.OnConsentInfoUpdateFailureListener {

	public final AdCallback callback;

	public ConsentFailureAction(AdConsentManager consentHolder,
								AdCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onConsentInfoUpdateFailure(FormError formError) {
		callback.onAction();
	}
}
