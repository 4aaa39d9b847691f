package app.ui.insets;

import android.graphics.Rect;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import b.i.j.j;
import b.i.j.m;
import b.i.j.v;

/**
 * Keeps the view's insets no larger than any pager child allows. bounds is reused on each call and
 * fully overwritten before use.
 */
public class PagerInsetsListener implements j {

    public final ViewPager pager;
    public final Rect bounds;

    public PagerInsetsListener(ViewPager pager) {
        this.pager = pager;
        bounds = new Rect();
    }

    @Override
    public v a(View view, v windowInsets) {
        v windowInsetsCompat = m.l(view, windowInsets);
        // When g() is true, the result goes back as is and no child is visited.
        if (windowInsetsCompat.g()) {
            return windowInsetsCompat;
        }

        // narrow the insets down to the smallest ones reported by the pager's children
        bounds.left = windowInsetsCompat.b();
        bounds.top = windowInsetsCompat.d();
        bounds.right = windowInsetsCompat.c();
        bounds.bottom = windowInsetsCompat.a();
        // Each side keeps its smallest value. For example, left 48 from the view and 0 from one
        // child gives left 0.
        for (int i = 0, count = pager.getChildCount(); i < count; i++) {
            v childWindowInsets = m.d(pager.getChildAt(i), windowInsetsCompat);

            bounds.left = Math.min(childWindowInsets.b(), bounds.left);
            bounds.top = Math.min(childWindowInsets.d(), bounds.top);
            bounds.right = Math.min(childWindowInsets.c(), bounds.right);
            bounds.bottom = Math.min(childWindowInsets.a(), bounds.bottom);
        }
        return windowInsetsCompat.h(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

}
