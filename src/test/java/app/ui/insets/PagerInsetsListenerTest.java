/*
 * Feeds insets to a PagerInsetsListener over a pager with two children that answer with fixed
 * insets. It checks that each side of the result is the smallest among the given insets and the
 * children's answers.
 */
package app.ui.insets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** Job 16: PagerInsetsListener narrows the view's insets to the smallest of the pager's children's. */
@RunWith(RobolectricTestRunner.class)
public class PagerInsetsListenerTest {

    private int visits;
    private final ViewPager pager = new ViewPager(RuntimeEnvironment.getApplication());

    private static WindowInsetsCompat insets(int l, int t, int r, int b) {
        return new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(l, t, r, b)).build();
    }

    private WindowInsetsCompat apply(WindowInsetsCompat given) {
        // Each call adds two children to this test's pager; JUnit makes a new test object for
        // every test, so each test starts with an empty pager.
        for (WindowInsetsCompat own : Arrays.asList(insets(10, 40, 30, 5), insets(20, 15, 5, 50))) {
            View child = new View(pager.getContext());
            ViewCompat.setOnApplyWindowInsetsListener(child, (v, in) -> {
                visits++;
                return own;
            });
            pager.addView(child);
        }
        return new PagerInsetsListener(pager).onApplyWindowInsets(new View(pager.getContext()), given);
    }

    @Test
    public void narrowsToTheSmallest() {
        // Per side: left is min(8,10,20)=8, top is min(48,40,15)=15, right is min(36,30,5)=5 and
        // bottom is min(60,5,50)=5.
        assertEquals(Insets.of(8, 15, 5, 5), apply(insets(8, 48, 36, 60)).getSystemWindowInsets());
        // Each child is asked exactly once.
        assertEquals(2, visits);
    }

    @Test
    public void consumedComeBackAsTheyAre() {
        // Consumed insets skip the children entirely and come back equal to the input.
        WindowInsetsCompat consumed = insets(8, 48, 36, 60).consumeSystemWindowInsets();
        WindowInsetsCompat out = apply(consumed);
        assertTrue(out.isConsumed());
        assertEquals(consumed, out);
        assertEquals(0, visits);
    }
}
