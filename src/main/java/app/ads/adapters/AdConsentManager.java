/*
 * Mutable holder whose public field stays null until some code assigns it.
 */
package app.ads.adapters;

import com.google.android.ump.ConsentInformation;

/**
 * Holds the consent information that the consent actions share.
 */
public class AdConsentManager {
	public ConsentInformation consentInformation;
}
