package app.ads.adapters;

/**
 * Keeps only the callback; the consent manager argument is never stored.
 */
public class ConsentFailureAction implements c.d.b.e.b_2.a_2 {

	public final AdCallback callback;

	public ConsentFailureAction(AdConsentManager consentHolder,
								AdCallback callback) {
		this.callback = callback;
	}
}
