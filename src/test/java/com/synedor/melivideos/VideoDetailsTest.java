/*
 * Drives VideoDetails from an Intent carrying a title and a video id, with an api key saved first.
 * It checks the screen, the recording YouTube player, the datafave table, the menu actions, the
 * player failures and the related list. Helpers reduce the player fragment, the heart icon and the
 * table to plain values that the asserts compare.
 */
package com.synedor.melivideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.main.RelatedVideosListener;
import app.ui.main.util.DatabaseHelper;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowResolveInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.IntStream;

/** Jobs 9 (video screen), 10 (favourite), 11 (menu), 13 (up, back) and the rules under them. */
public class VideoDetailsTest extends HostTest {
    private static VideoDetails start(String id) {
        // commit writes synchronously, so the key is in place before the activity is built; the
        // first test expects it as the player's developer key.
        PreferenceManager.getDefaultSharedPreferences(getApplication())
                .edit().putString("api_key", "key-9").commit();
        Intent intent = new Intent(getApplication(), VideoDetails.class)
                .putExtra("judul", "Title " + id).putExtra("vidio", id);
        return Robolectric.buildActivity(VideoDetails.class, intent).setup().get();
    }

    private static YouTubePlayerFragment player(VideoDetails vd) {
        // The player sits in the framework fragment manager, not a support one, so this lookup and
        // cast rely on that.
        return (YouTubePlayerFragment) vd.getFragmentManager()
                .findFragmentById(R.id.youtube_fragment);
    }

    private static int heart(VideoDetails vd) {
        ImageView heart = vd.findViewById(R.id.img_favorite);
        // Gives the resource id the shown drawable was created from, for comparison with
        // ic_favorite or ic_favorite_border.
        return shadowOf(heart.getDrawable()).getCreatedFromResId();
    }

    private static long rows(String id, boolean save) {
        SQLiteDatabase db = new DatabaseHelper(getApplication()).getWritableDatabase();
        if (save) {
            // Both videoId and url get the id; the values are bound as arguments, not spliced into
            // the SQL.
            db.execSQL("INSERT INTO datafave (videoId, url) VALUES (?, ?)",
                    new Object[]{id, id});
        }
        // Counts only rows for this id, so other saved videos don't change the result; with save
        // false this only reads.
        return DatabaseUtils.queryNumEntries(db, "datafave", "videoId=?", new String[]{id});
    }

    @Test
    public void showsTitlePlaysVideoListsFeedOpensRow() throws Exception {
        VideoDetails vd = start("v5");
        YouTubePlayerFragment player = player(vd);
        RecyclerView list = vd.findViewById(R.id.lyt_video_content)
                .findViewById(R.id.recycler_view);

        assertEquals("Title v5", ((TextView) vd.findViewById(R.id.title)).getText().toString());
        // Player success is posted and the list fills from a response, so the test waits until
        // both have happened.
        assertTrue(idleUntil(() -> player.player.videoId != null && list.getChildCount() > 0));
        assertEquals("key-9", player.developerKey);
        assertEquals("v5", player.player.videoId);
        assertEquals(0, player.player.startMillis);
        assertEquals(View.GONE, vd.findViewById(R.id.shimmer_video).getVisibility());
        assertEquals(View.VISIBLE, vd.findViewById(R.id.lyt_video_content).getVisibility());
        assertEquals(7, list.getAdapter().getItemCount());

        // Row 1 rather than 0, so a click that always opened the first item would fail.
        View row = list.getChildAt(1);
        String title = ((TextView) row.findViewById(R.id.title)).getText().toString();
        row.performClick();
        Intent next = assertOpensVideo(vd, title, vd.relatedList.get(1).getVideo());
        // The whole flag set is compared, so CLEAR_TOP must be the only flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    @Test
    public void favouriteTapSavesSurvivesRestartAndTapRemoves() {
        // A different saved video, v1, must survive the removal of v2.
        rows("v1", true);
        VideoDetails first = start("v2");
        first.findViewById(R.id.img_favorite).performClick();
        assertEquals("Favorite Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite, heart(first));
        assertEquals(1, rows("v2", false));

        // A second activity for v2 must read the saved row back to show the filled heart.
        VideoDetails again = start("v2");
        assertEquals(R.drawable.ic_favorite, heart(again));
        again.findViewById(R.id.img_favorite).performClick();
        assertEquals("Remove Success", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_favorite_border, heart(again));
        assertEquals(0, rows("v2", false));
        assertEquals(1, rows("v1", false));
    }

    @Test
    public void oneTapRemovesDuplicateFavourites() {
        // Two identical v3 rows; one tap must leave zero, not one.
        rows("v3", true);
        rows("v3", true);
        VideoDetails vd = start("v3");
        assertEquals(R.drawable.ic_favorite, heart(vd));
        vd.findViewById(R.id.img_favorite).performClick();
        assertEquals(0, rows("v3", false));
        assertEquals(R.drawable.ic_favorite_border, heart(vd));
    }

    @Test
    public void shareSendsStoreLinkAboutAndPrivacyShowDialogs() {
        VideoDetails vd = start("v5");
        shadowOf(vd).clickMenuItem(R.id.action_share);
        // The started intent is a chooser whose EXTRA_INTENT holds the ACTION_SEND carrying the
        // store link.
        Intent send = shadowOf(vd).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=" + vd.getPackageName()));

        // Each pair is a menu item id and the string resource its dialog's message must show.
        int[][] items = {{R.id.action_about, R.string.about_text},
                {R.id.action_privacy, R.string.privacy_text}};
        for (int[] item : items) {
            shadowOf(vd).clickMenuItem(item[0]);
            TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(vd.getString(item[1]), message.getText().toString());
        }
    }

    @Test
    public void rateOpensStoreAppElseWebPage() {
        VideoDetails vd = start("v5");
        String id = "details?id=" + vd.getPackageName();
        shadowOf(vd).clickMenuItem(R.id.action_rate);
        // Robolectric doesn't check for a resolving activity by default, so the market intent is
        // simply recorded on this first tap.
        assertEquals("market://" + id, shadowOf(vd).getNextStartedActivity().getDataString());
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/" + id));
        shadowOf(vd.getPackageManager()).addResolveInfoForIntent(web,
                ShadowResolveInfo.newResolveInfo("Browser", "com.browser"));
        // With activity checks on and a resolver only for the http store URL, starting the market
        // intent throws ActivityNotFoundException, so the second tap must fall back to the web
        // page.
        shadowOf(getApplication()).checkActivities(true);
        shadowOf(vd).clickMenuItem(R.id.action_rate);
        assertEquals(web.getData(), shadowOf(vd).getNextStartedActivity().getData());
    }

    @Test
    public void upAndBackFinish() {
        VideoDetails up = start("v5");
        shadowOf(up).clickMenuItem(android.R.id.home);
        assertTrue(up.isFinishing());

        VideoDetails back = start("v5");
        back.onBackPressed();
        assertTrue(back.isFinishing());
    }

    @Test
    public void playerErrorsOfferYouTubeAppElseToast() {
        VideoDetails vd = start("v5");
        String yt = "com.google.android.youtube";
        String store = Intent.ACTION_VIEW + " market://details?id=" + yt;
        // Each case gives the reason name, the verb in the dialog title, and the started intent's
        // action and data joined by a space; for example, SERVICE_DISABLED must open the app
        // details settings for package:com.google.android.youtube.
        String[][] cases = {{"SERVICE_MISSING", "Get", store},
                {"SERVICE_DISABLED", "Enable",
                        "android.settings.APPLICATION_DETAILS_SETTINGS package:" + yt},
                {"SERVICE_VERSION_UPDATE_REQUIRED", "Update", store}};
        for (String[] c : cases) {
            vd.onInitializationFailure(player(vd), YouTubeInitializationResult.valueOf(c[0]));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(c[1] + " YouTube App", shadowOf(dialog).getTitle().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Whatever the button's handler posts must run before the next started activity is
            // read.
            shadowOf(vd.getMainLooper()).idle();
            Intent next = shadowOf(vd).getNextStartedActivity();
            assertEquals(c[2], next.getAction() + " " + next.getDataString());
        }

        // NETWORK_ERROR gets no dialog; the toast text must contain the reason's name.
        vd.onInitializationFailure(player(vd), YouTubeInitializationResult.NETWORK_ERROR);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("NETWORK_ERROR"));
    }

    @Test
    public void relatedListShufflesAndCapsAtTwenty() throws Exception {
        VideoDetails vd = start("v5");
        // Waits until the first related response has built the adapter, so that response can't
        // refill the list after it is cleared.
        assertTrue(idleUntil(() -> vd.adapterRelated != null));
        vd.relatedList.clear();
        JSONArray data = new JSONArray();
        for (int i = 0; i < 25; i++) {
            data.put(new JSONObject().put("link", "id" + i).put("title", "Clip " + i));
        }
        // Calls the listener directly with 25 items that carry link and title under data.
        new RelatedVideosListener(vd).onResponse(new JSONObject().put("data", data));

        // The adapter shows 20 while relatedList still holds all 25, which the index range below
        // relies on.
        assertEquals(20, vd.recyclerView.getAdapter().getItemCount());
        // Passes if any index moved; a shuffle that kept all 25 in order has odds of 1 in 25!,
        // about 6.4e-26.
        assertTrue(IntStream.range(0, 25)
                .anyMatch(i -> !vd.relatedList.get(i).getVideo().equals("id" + i)));
    }
}
