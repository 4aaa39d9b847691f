/*
 * Shows a YouTube player, a favourite toggle and a related-videos list for one video. onCreate
 * reads the extras, sets the favourite icon from the database, starts the player with the
 * "api_key" preference, and fetches the feed, handing the response to RelatedVideosListener and
 * any error to RelatedVideosErrorListener. The content view starts hidden behind a running
 * shimmer, and nothing in this class shows it again. isFavorite mirrors whether a datafave row
 * exists for videoId; checkFavorite refreshes it after every insert or delete. Player failures the
 * user can fix open a dialog leading to the YouTube app's store page or settings; any other
 * failure shows a toast.
 */
package com.synedor.melivideos;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import app.ui.main.RelatedVideosErrorListener;
import app.ui.main.RelatedVideosListener;
import app.ui.main.util.AppUtils;
import app.ui.main.util.DatabaseHelper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.synedor.melivideos.adapter.AdapterRelated;
import com.synedor.melivideos.adapter.ListFire;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Plays one video named by the "vidio" and "judul" extras, toggles its favourite row in the
 * datafave table and lists related videos from the feed.
 */
public class VideoDetails extends AppCompatActivity
        implements YouTubePlayer.OnInitializedListener {
    public static final int DEFAULT_FLAG = 0;
    public String videoId;
    /**
     * Created during instance construction, before onCreate, with the activity as its context. The
     * database is opened only inside the favourite methods.
     */
    public DatabaseHelper dbHelper = new DatabaseHelper(this);
    /**
     * Holds the result of the last checkFavorite; the click handler uses it to choose between
     * insert and delete.
     */
    public boolean isFavorite = false;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Starts empty, and nothing in this class adds to it.
     */
    public List<ListFire> relatedList = new ArrayList<>();
    public AdapterRelated adapterRelated;
    public SharedPreferences prefs;
    public View contentView;
    public ShimmerFrameLayout shimmerLayout;
    public ActionBar actionBarHelper;
    public Toolbar toolbar;
    public String videoTitle;
    public ImageView favoriteButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // After setNavigationIcon the icon is not null, so tinting it here cannot throw.
        toolbar.getNavigationIcon().setColorFilter
                (getResources().getColor(R.color.colorPrimary),
                        PorterDuff.Mode.SRC_ATOP);
        //noinspection ConstantConditions
        getDelegate().setSupportActionBar(toolbar);
        actionBarHelper = getSupportActionBar();
        // The up arrow this enables reaches onOptionsItemSelected as android.R.id.home.
        actionBarHelper.setDisplayHomeAsUpEnabled(true);
        actionBarHelper.setDisplayShowHomeEnabled(true);
        actionBarHelper.setTitle("");
        int color = getResources().getColor(R.color.colorPrimary);
        try {
            Drawable overflowIcon = toolbar.getOverflowIcon();
            overflowIcon.mutate();
            overflowIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            // the toolbar may have no overflow icon to tint
        }
        AppUtils.setSystemBarColor(this, R.color.grey_5);
        AppUtils.setSystemBarLight(this);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        shimmerLayout = findViewById(R.id.shimmer_video);
        contentView = findViewById(R.id.lyt_video_content);
        // INVISIBLE rather than GONE, so the view keeps its layout space while the shimmer plays.
        contentView.setVisibility(View.INVISIBLE);
        shimmerLayout.setVisibility(View.VISIBLE);
        shimmerLayout.startShimmer();

        Intent intent = getIntent();
        // If the extra is absent, videoId is null, and checkFavorite then matches against the text
        // "null", because String.valueOf of a null object returns "null".
        videoId = intent.getStringExtra("vidio");
        videoTitle = intent.getStringExtra("judul");

        TextView titleView = findViewById(R.id.title);
        titleView.setText(videoTitle);

        favoriteButton = findViewById(R.id.img_favorite);
        // Runs before the click listener is attached, so the icon and isFavorite are correct for
        // the first tap.
        checkFavorite();
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap writes to the table and then re-reads it, so the icon follows what was
                // actually stored instead of simply flipping isFavorite.
                if (!isFavorite) {
                    // videoId is passed as the url argument, so the url and videoId columns
                    // receive the same value.
                    saveFavorite(videoTitle, videoId);
                    checkFavorite();
                } else {
                    removeFavorite(videoId);
                    checkFavorite();
                }
            }
        });

        // An empty key is passed when no "api_key" preference has been saved.
        String api_key = prefs.getString("api_key", "");

        // Uses the framework getFragmentManager because YouTubePlayerFragment is an
        // android.app.Fragment, not a support fragment.
        YouTubePlayerFragment youTubePlayerFragment =
                (YouTubePlayerFragment) getFragmentManager()
                        .findFragmentById(R.id.youtube_fragment);
        //noinspection ConstantConditions
        youTubePlayerFragment.initialize(api_key, this);

        recyclerView = findViewById(R.id.recycler_view);
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager;
        layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(this,
                androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The list's size does not depend on adapter contents, so changes to items do not trigger
        // a new layout pass.
        recyclerView.setHasFixedSize(true);

        RequestQueue requestQueue = Volley.newRequestQueue(this);
        // the feed link is stored reversed and Base64-encoded up to three times
        String link = new StringBuilder(getString(R.string.link_json)).reverse().toString();
        int i = 0;
        // The loop ends after three successful decodes or at the first one that throws, keeping
        // the last good value. For example, if the second decode throws, link holds the result of
        // one decode.
        while (i < 3) {
            try {
                link = new String(Base64.decode(link, Base64.DEFAULT), StandardCharsets.UTF_8);
                // Counts only successful decodes.
                i++;
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
        requestQueue.add(new JsonObjectRequest(Request.Method.GET,
                link,
                null,
                new RelatedVideosListener(this),
                new RelatedVideosErrorListener(this)));

    }

    /**
     * Reads every datafave row whose videoId matches and keeps column index 2 from the last row;
     * with no match, favedId stays null. A null result, including a stored null, gives the border
     * icon and false.
     */
    public final void checkFavorite() {
        String favedId = null;
        Log.d(null, "check Fave");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM datafave WHERE videoId=?",
                new String[]{String.valueOf(this.videoId)});
        if (cursor.moveToFirst()) {
            do {
                favedId = cursor.getString(2);
            } while (cursor.moveToNext());
        }
        cursor.close();
        // Closed after each check, so every call opens the database again.
        db.close();

        if (favedId == null) {
            favoriteButton.setImageResource(R.drawable.ic_favorite_border);
            isFavorite = false;
        } else {
            favoriteButton.setImageResource(R.drawable.ic_favorite);
            isFavorite = true;
        }
    }

    /**
     * title and url come in as arguments, but videoId is read from the field; the map only stages
     * the three values for ContentValues. Duplicate rows are avoided only because the click
     * handler calls this when checkFavorite found no row. Whether the insert succeeded is not
     * checked here; the following checkFavorite shows what the table holds.
     */
    private void saveFavorite(String title, String url) {
        HashMap<String, String> map = new HashMap<>();
        map.put("title", title);
        map.put("videoId", videoId);
        map.put("url", url);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("title", map.get("title"));
        values.put("videoId", map.get("videoId"));
        values.put("url", map.get("url"));
        db.insert("datafave", null, values);
        db.close();
        Log.d("query", "datafave insert success");

        Toast toast = Toast.makeText(getApplicationContext(),
                "Favorite Saved", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Deletes every row whose videoId equals the argument, so duplicate rows are all removed
     * together. The caller passes videoId.
     */
    private void removeFavorite(String url) {
        Log.d(null, "delete");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String query = "DELETE FROM datafave WHERE videoId=?";
        Log.d("query", query);
        // The value is bound as a parameter rather than joined into the SQL text.
        db.execSQL(query, new Object[]{String.valueOf(url)});

        Toast toast = Toast.makeText(getApplicationContext(),
                "Remove Success", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * When wasRestored is true this does nothing. Otherwise videoId is passed with a start value
     * of 0.
     */
    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer,
                                        boolean wasRestored) {
        // Skipping a restored player keeps its restored state; otherwise the video would start
        // again at 0 ms.
        if (!wasRestored) {
            youTubePlayer.loadVideo(videoId, 0);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider,
                                        YouTubeInitializationResult errorReason) {
        final int REQUEST_CODE = 1;

        boolean isUserRecoverableError;
        // Only these three reasons count as fixable by the user; a reason such as NETWORK_ERROR
        // goes to the toast branch.
        switch (errorReason) {
            case SERVICE_MISSING:
            case SERVICE_DISABLED:
            case SERVICE_VERSION_UPDATE_REQUIRED:
                isUserRecoverableError = true;
                break;
            default:
                isUserRecoverableError = false;
                break;
        }

        if (isUserRecoverableError) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            Intent errorIntent = null;

            switch (errorReason) {
                // Missing and outdated both open the store page for the YouTube app; disabled
                // opens its app details settings screen.
                case SERVICE_MISSING:
                case SERVICE_VERSION_UPDATE_REQUIRED:
                    String packageName = "com.google.android.youtube";
                    errorIntent = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse("market://details").buildUpon()
                                    .appendQueryParameter("id", packageName)
                                    .build())
                            .setPackage("com.android.vending")
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

                    break;
                case SERVICE_DISABLED:
                    Uri uri = Uri.fromParts("package", "com.google.android.youtube", null);
                    errorIntent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(uri);
                    break;
                default:
                    break;
            }

            // Copied into a final local because the anonymous listener can only capture final or
            // effectively final variables, and errorIntent is reassigned above.
            final Intent intentToStart = errorIntent;
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    startActivityForResult(intentToStart, REQUEST_CODE);
                }
            };

            // These are English texts.
            HashMap<String, String> localeToStringsMap = new HashMap<>();
            localeToStringsMap.put("error_initializing_player",
                    "An error occurred while initializing the YouTube player.");
            localeToStringsMap.put("get_youtube_app_title", "Get YouTube App");
            localeToStringsMap.put("get_youtube_app_text",
                    "This app won't run without the YouTube App, which is missing from your device");
            localeToStringsMap.put("get_youtube_app_action", "Get YouTube App");
            localeToStringsMap.put("enable_youtube_app_title", "Enable YouTube App");
            localeToStringsMap.put("enable_youtube_app_text",
                    "This app won't work unless you enable the YouTube App.");
            localeToStringsMap.put("enable_youtube_app_action", "Enable YouTube App");
            localeToStringsMap.put("update_youtube_app_title", "Update YouTube App");
            localeToStringsMap.put("update_youtube_app_text",
                    "This app won't work unless you update the YouTube App.");
            localeToStringsMap.put("update_youtube_app_action", "Update YouTube App");
            String errorInitializingYoutubePlayerText = localeToStringsMap.get("error_initializing_player");
            String updateYouTubeAppTitle = localeToStringsMap.get("update_youtube_app_title");
            String updateYouTubeAppText = localeToStringsMap.get("update_youtube_app_text");
            String updateYouTubeAppAction = localeToStringsMap.get("update_youtube_app_action");
            String getYouTubeAppTitle = localeToStringsMap.get("get_youtube_app_title");
            String getYouTubeAppText = localeToStringsMap.get("get_youtube_app_text");
            String getYouTubeAppAction = localeToStringsMap.get("get_youtube_app_action");
            String enableYouTubeAppTitle = localeToStringsMap.get("enable_youtube_app_title");
            String enableYouTubeAppText = localeToStringsMap.get("enable_youtube_app_text");
            String enableYouTubeAppAction = localeToStringsMap.get("enable_youtube_app_action");

            // A third switch on the same reason picks the title, message and button text. The
            // default throw cannot be reached, because this block runs only for the three reasons
            // above.
            switch (errorReason) {
                case SERVICE_MISSING:
                    builder.setTitle(getYouTubeAppTitle).setMessage(getYouTubeAppText)
                            .setPositiveButton(getYouTubeAppAction, listener);
                    break;
                case SERVICE_VERSION_UPDATE_REQUIRED:
                    builder.setTitle(updateYouTubeAppTitle).setMessage(updateYouTubeAppText)
                            .setPositiveButton(updateYouTubeAppAction, listener);
                    break;
                case SERVICE_DISABLED:
                    builder.setTitle(enableYouTubeAppTitle).setMessage(enableYouTubeAppText)
                            .setPositiveButton(enableYouTubeAppAction, listener);
                    break;
                default:
                    throw new IllegalArgumentException("Unexpected errorReason: " + errorReason.name());
            }

            builder.create().show();
        } else {
            // %1$s takes the first argument, so the toast ends with, for example,
            // "(NETWORK_ERROR)", since an enum's toString gives its name.
            String requestText = String.format("There was an error initializing the YouTubePlayer (%1$s)",
                    errorReason.toString());
            Toast.makeText(this, requestText, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);
        AppUtils.changeMenuIconColor(menu, getResources().
                getColor(R.color.colorPrimary));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow is handled the same way as Back.
        if (id == android.R.id.home) {
            onBackPressed();
        } else if (id == R.id.action_share) {
            AppUtils.shareApp(this);
        } else if (id == R.id.action_rate) {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (id == R.id.action_about) {
            AppUtils.showAbout(this);
        } else if (id == R.id.action_privacy) {
            AppUtils.showPrivacyPolicy(this);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // The dispatcher's fallback runs the framework's own Back handling, not this override, so
        // there is no recursion. finish() then closes the activity even if a registered callback
        // consumed the press.
        getOnBackPressedDispatcher().onBackPressed();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
