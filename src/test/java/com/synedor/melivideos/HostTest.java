/*
 * Base class for the Robolectric tests here: before every test it starts feed.FeedServer,
 * registers PicassoProvider and marks the device online. It gives subclasses helpers to start
 * MainActivity with a saved ad network, switch tabs and run the looper until a condition holds.
 * Further helpers check lists and started intents against the feed file.
 */
package com.synedor.melivideos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.PicassoProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * The host's part of a run: the feed stand-in serving, the content providers the manifest declares,
 * and a device that is online unless a test says otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {

    @Before
    public void startHost() throws Exception {
        feed.FeedServer.start();
        Robolectric.setupContentProvider(PicassoProvider.class);
        setOnline(true);
    }

    protected static void setOnline(boolean online) {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Fresh capabilities carry no transport, so offline means the active network keeps this
        // empty set, while online adds Wi-Fi.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        // Replaces the active network's capabilities, so a later call with false takes Wi-Fi away
        // again.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper, where Volley and the stand-ins deliver, until done holds (5 s at most). */
    protected static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        // Each round gives the looper 25 ms of simulated time and also sleeps 25 ms of real time,
        // so background threads can deliver work onto the looper.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
        // The condition is checked once more after the loop, so false means it still did not hold
        // after the last round.
        return done.getAsBoolean();
    }

    /** Saves the ad network as the splash would, then starts MainActivity. */
    protected static MainActivity startMain(String adsName) {
        // commit() writes synchronously, so the activity created just below reads both values;
        // setup() takes it through create, start and resume.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putString("ads_name", adsName).putString("api_key", "test-key").commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a bottom-navigation tab and returns the fragment it shows. */
    protected static Fragment showTab(MainActivity main, int tabId) {
        main.bottomNavigation.setSelectedItemId(tabId);
        // Gives the looper 100 ms so the tab's fragment transaction has run before frame_container
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** The titles of a list's laid-out rows, top down. */
    protected static List<String> rowTitles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child must hold a TextView with id title, or the lookup and cast fail.
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** The feed stand-in's video titles, newest (last) first. */
    protected static List<String> feedTitlesNewestFirst() throws Exception {
        // The path is relative to the working directory of the test run.
        JSONArray data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/feed/feed.json")),
                StandardCharsets.UTF_8)).getJSONArray("data");
        List<String> titles = new ArrayList<>();
        // Walks data from its last index down, so entries A, B, C give C, B, A.
        for (int i = data.length() - 1; i >= 0; i--) {
            titles.add(data.getJSONObject(i).getString("title"));
        }
        return titles;
    }

    /** The activity's next started intent, checked to open VideoDetails with this title and video. */
    protected static Intent assertOpensVideo(Activity from, String title, String video) {
        // getNextStartedActivity removes the intent it returns, so each check consumes one started
        // activity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(VideoDetails.class.getName(), intent.getComponent().getClassName());
        assertEquals(title, intent.getStringExtra("judul"));
        assertEquals(video, intent.getStringExtra("vidio"));
        return intent;
    }
}
