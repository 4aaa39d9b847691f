package app.ads.adapters;

/**
 * Init-completion callback that ignores both the consent manager and the status.
 */
public class MobileAdsInitStubC 
	implements c.d.b.c.a.f.c_2 {
	public MobileAdsInitStubC(final AdConsentManager consentHolder) {
	}
	@Override
	public void a(final c.d.b.c.a.f.b_2 status) {
	}
}
