/*
 * Both bodies are empty and no field is stored, so registering this listener has no effect when
 * SDK initialization completes.
 */
package app.ads.adapters;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Init-completion callback that ignores both the holder and the reported status.
 */
public class InterstitialInitListener 
	implements OnInitializationCompleteListener {
	public InterstitialInitListener(final AdHolder holder) {
	}
	@Override
	public void onInitializationComplete(final InitializationStatus status) {
	}
}
