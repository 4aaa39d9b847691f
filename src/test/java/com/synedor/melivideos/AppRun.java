/*
 * Test used as a launcher. It builds the activity whose simple name the activity system property
 * gives and lets its loading run. It then writes the finishing state, toolbar title, visible texts
 * with list sizes, latest toast and next started activity to standard output.
 */
package com.synedor.melivideos;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (see README): with the host's part of HostTest done, starts the activity
 * named by -Dactivity (SplashActivity by default), and prints what the user sees.
 */
public class AppRun extends HostTest {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "SplashActivity");
        // Class.forName throws when no such class exists in the package, and asSubclass throws
        // ClassCastException when the class is not an Activity.
        Class<? extends Activity> type = Class.forName("com.synedor.melivideos." + name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type).setup().get();
        // The condition never holds, so this always runs all 200 rounds of idleUntil, about five
        // seconds, and the result is ignored.
        idleUntil(() -> false);

        System.out.println("== " + name + " is showing" + (activity.isFinishing() ? " (finishing)" : ""));
        if (activity instanceof MainActivity) {
            System.out.println("toolbar title: " + ((MainActivity) activity).getSupportActionBar().getTitle());
        }
        print(activity.getWindow().getDecorView(), "");
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("started: " + next.getComponent().getShortClassName());
        }
    }

    /** Prints the visible texts, and each list's rows, in layout order. */
    private static void print(View view, String indent) {
        // A hidden view hides its whole subtree, so nothing below it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof RecyclerView) {
            // Prints the adapter's item count, which can exceed the rows printed under it because
            // only laid-out children are walked.
            System.out.println(indent + "list of " + ((RecyclerView) view).getAdapter().getItemCount() + " rows:");
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
