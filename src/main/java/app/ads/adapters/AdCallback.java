/*
 * Single-method callback, so callers can pass a lambda or a method reference.
 */
package app.ads.adapters;

/**
 * What runs once an ad step is done, whether it showed, failed or was skipped.
 */
public interface AdCallback {
	void onAction();
}
