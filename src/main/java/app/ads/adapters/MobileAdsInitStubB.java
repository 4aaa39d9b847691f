package app.ads.adapters;

/**
 * Init-completion callback that ignores both the holder and the reported status.
 */
public class MobileAdsInitStubB 
	implements c.d.b.c.a.f.c_2 {
	public MobileAdsInitStubB(final AdHolder holder) {
	}
	@Override
	public void a(final c.d.b.c.a.f.b_2 status) {
	}
}
