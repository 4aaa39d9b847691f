/*
 * Sends the pager's window insets to each of its children, giving every child the same insets, and
 * passes up the smallest insets any child left unconsumed. The pager's own default handling runs
 * first, and its result is the starting value for the minimum.
 */
package app.ui.insets;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class PagerInsetsListener implements OnApplyWindowInsetsListener {

    public final ViewPager pager;
    /**
     * Reused on every call to hold the running minimum, so no Rect is allocated per dispatch.
     */
    public final Rect bounds;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        bounds = new Rect();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        WindowInsetsCompat windowInsetsCompat = ViewCompat.onApplyWindowInsets(view, windowInsets);
        // When isConsumed() is true, the result goes back as is and no child is visited.
        if (windowInsetsCompat.isConsumed()) {
            return windowInsetsCompat;
        }

        // narrow the insets down to the smallest ones reported by the pager's children
        bounds.left = windowInsetsCompat.getSystemWindowInsetLeft();
        bounds.top = windowInsetsCompat.getSystemWindowInsetTop();
        bounds.right = windowInsetsCompat.getSystemWindowInsetRight();
        bounds.bottom = windowInsetsCompat.getSystemWindowInsetBottom();
        for (int i = 0, count = pager.getChildCount(); i < count; i++) {
            // Each child gets the pager's full insets, not what an earlier child left over, so one
            // child consuming them does not shrink what its siblings see.
            WindowInsetsCompat childWindowInsets = ViewCompat.dispatchApplyWindowInsets(pager.getChildAt(i), windowInsetsCompat);

            // Example: with a top inset of 48, a child that consumes it returns 0 and one that
            // doesn't returns 48, so bounds.top ends at 0.
            bounds.left = Math.min(childWindowInsets.getSystemWindowInsetLeft(), bounds.left);
            bounds.top = Math.min(childWindowInsets.getSystemWindowInsetTop(), bounds.top);
            bounds.right = Math.min(childWindowInsets.getSystemWindowInsetRight(), bounds.right);
            bounds.bottom = Math.min(childWindowInsets.getSystemWindowInsetBottom(), bounds.bottom);
        }
        return windowInsetsCompat.replaceSystemWindowInsets(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

}
