/*
 * Both bodies are empty and no field is stored, so registering this listener has no effect when
 * SDK initialization completes.
 */
package app.ads.adapters;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Init-completion callback that ignores both the consent manager and the status.
 */
public class ConsentInitListener 
	implements OnInitializationCompleteListener {
	public ConsentInitListener(final AdConsentManager consentHolder) {
	}
	@Override
	public void onInitializationComplete(final InitializationStatus status) {
	}
}
