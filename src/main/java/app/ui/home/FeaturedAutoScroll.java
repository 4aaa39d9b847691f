/*
 * Moves the featured pager one page forward every three seconds and wraps from the last page to
 * the first. It then reposts the runnable stored in fragment.autoScroll, so the loop keeps going
 * until that runnable is removed from the handler.
 */
package app.ui.home;

public class FeaturedAutoScroll implements Runnable {

    public final HomeFragment fragment;
    /**
     * Page count taken when the runnable was made; with 3 pages the order is 0, 1, 2, 0.
     */
    public final int count;

    public FeaturedAutoScroll(HomeFragment fragment, int count) {
        this.fragment = fragment;
        this.count = count;
    }

    @Override
    public void run() {
        int page = fragment.pager.getCurrentItem() + 1;
        if (page >= count) {
            page = 0;
        }

        fragment.pager.setCurrentItem(page);
        fragment.handler.postDelayed(fragment.autoScroll, 3000L);
    }

}
