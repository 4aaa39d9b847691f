/*
 * Error handler for the splash config request that does nothing, so a failed request saves no
 * config and initAds is not called.
 */
package app.ui.main;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.synedor.melivideos.SplashActivity;

public class SplashErrorListener implements Response.ErrorListener {

    public SplashErrorListener(SplashActivity activity) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

}
