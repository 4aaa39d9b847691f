/*
 * It can only be built in code, since XML inflation needs a (Context, AttributeSet) constructor.
 */
package com.appbrain;

/** Stand-in for the AppBrain SDK's AppBrainBanner (no ad server here): a plain empty view. */

import android.content.Context;
import android.widget.FrameLayout;

public class AppBrainBanner extends FrameLayout {
    public AppBrainBanner(Context context) {
        super(context);
    }
}
