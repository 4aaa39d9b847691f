/*
 * Runs the main screen: a toolbar, a bottom navigation bar that swaps one of three fragments into
 * frame_container, and a banner ad area. onCreate sets up the toolbar and navigation before
 * calling showFragment, because showFragment writes the title through actionBarHelper and may move
 * the selection through bottomNavigation. Ad setup comes last: the "ads_name" preference chooses a
 * banner id and an interstitial id, and both go to AdNetworkBanner with adsContainer. Back presses
 * and the rate menu item open the same rating dialog; only the cancel button's label and listener
 * differ.
 */
package com.synedor.melivideos;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import app.ads.adapters.AdNetworkBanner;
import app.ads.adapters.AdMobHelper;
import app.ui.main.BottomNavListener;
import app.ui.main.DismissAndFinishListener;
import app.ui.main.DismissListener;
import app.ui.main.RateClickListener;
import app.ui.home.AllVideosFragment;
import app.ui.home.HomeFragment;
import app.ui.home.RecentFragment;
import app.ui.main.util.AppUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainActivity extends AppCompatActivity {
    /**
     * Null until the end of onCreate, where it is built from adsName and the two ids chosen there.
     */
    public AdNetworkBanner adManager;
    /**
     * "admob", "startapp" and "fan" each select ids; any other value, including the empty default,
     * leaves both ids null.
     */
    public String adsName;
    public BottomNavigationView bottomNavigation;
    public SharedPreferences prefs;
    public ActionBar actionBarHelper;
    public Toolbar toolbar;
    public FrameLayout adsContainer;
    public AdMobHelper adMobHelper;

    @Override
    public void onBackPressed() {
        AlertDialog.Builder alertDialogBuilder =
                new AlertDialog.Builder(MainActivity.this);
        // No parent is given because AlertDialog.Builder.setView places the view inside the
        // dialog.
        final View entryView = getLayoutInflater().inflate(R.layout.dialog_rating, null);
        alertDialogBuilder.setView(entryView);
        Button oke = entryView.findViewById(R.id.bt_oke);
        Button cancel = entryView.findViewById(R.id.bt_cancel);

        cancel.setText(getString(R.string.exit));
        final Dialog dialog = alertDialogBuilder.create();
        oke.setOnClickListener(new RateClickListener(this));
        dialog.show();

        // Setting this listener after show() still works, since a tap can only arrive once this
        // method has returned.
        cancel.setOnClickListener(new DismissAndFinishListener(this, dialog));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        // Once the toolbar is installed, getSupportActionBar returns its action bar, which
        // setTitle and showFragment rely on.
        getDelegate().setSupportActionBar(toolbar);
        actionBarHelper = getSupportActionBar();
        actionBarHelper.setTitle("");
        int color = getResources().getColor(R.color.colorPrimary);
        try {
            Drawable overflowIcon = toolbar.getOverflowIcon();
            // mutate() gives this icon its own drawable state, so the colour filter does not
            // spread to other users of the same drawable.
            overflowIcon.mutate();
            overflowIcon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
            // the toolbar may have no overflow icon to tint
        }
        AppUtils.setSystemBarColor(this, R.color.grey_5);
        AppUtils.setSystemBarLight(this);
        bottomNavigation = findViewById(R.id.navigation);

        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavListener(this));

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        adsName = prefs.getString("ads_name", "");
        adsContainer = findViewById(R.id.ads_container);

        // Runs before the ad setup; passing true also selects the home item in the bottom bar.
        showFragment(R.id.navigation_home, true);

        adMobHelper = new AdMobHelper(this);

        String bannerId;
        // For example, "fan" takes the banner id from the "fan_banner" preference and the
        // interstitial id from "fan_interestial", while "startapp" uses the same "startapp_id"
        // value for both.
        switch (adsName) {
            case "admob":
                // The admob ids come from string resources and pass through adMobHelper.decode;
                // the other providers' ids are read directly from preferences.
                bannerId = adMobHelper.decode(getString(R.string.admob_banner));
                break;

            case "startapp":
                bannerId = prefs.getString("startapp_id", "");
                break;

            case "fan":
                bannerId = prefs.getString("fan_banner", "");
                break;

            default:
                bannerId = null;
                break;
        }

        String interstitialId;
        switch (adsName) {
            case "admob":
                interstitialId = adMobHelper.decode(getString(R.string.admob_interestial));
                break;

            case "startapp":
                interstitialId = prefs.getString("startapp_id", "");
                break;

            case "fan":
                interstitialId = prefs.getString("fan_interestial", "");
                break;

            default:
                interstitialId = null;
                break;
        }

        // Built only after both switches have chosen their ids. Null ids from an unknown provider
        // are passed on as they are.
        adManager = new AdNetworkBanner(this, adsName, bannerId,
                interstitialId, adsContainer);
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
        if (id == R.id.action_share) {
            AppUtils.shareApp(this);
        } else if (id == R.id.action_rate) {
            AlertDialog.Builder alertDialogBuilder =
                    new AlertDialog.Builder(MainActivity.this);
            final View entryView = getLayoutInflater().inflate(R.layout.dialog_rating, null);
            alertDialogBuilder.setView(entryView);
            Button oke = entryView.findViewById(R.id.bt_oke);
            Button cancel = entryView.findViewById(R.id.bt_cancel);

            // Same dialog as onBackPressed, but here cancel keeps a plain cancel label and gets
            // DismissListener rather than DismissAndFinishListener.
            cancel.setText(getString(R.string.cancel));
            final Dialog dialog = alertDialogBuilder.create();
            oke.setOnClickListener(new RateClickListener(this));
            dialog.show();

            cancel.setOnClickListener(new DismissListener(this, dialog));
        } else if (id == R.id.action_about) {
            AppUtils.showAbout(this);
        } else if (id == R.id.action_privacy) {
            AppUtils.showPrivacyPolicy(this);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * selectedId should be one of the three navigation ids; any other value clears the title and
     * changes no fragment. Pass moveSelection true to also move the bottom-navigation selection.
     */
    public void showFragment(int selectedId, boolean moveSelection) {
        String title = "";
        Fragment fragment = null;

        // Example: navigation_fave creates a new RecentFragment and takes its title from
        // navigation_menu_fave. A new fragment is created on every call, even when the same item
        // is chosen again.
        switch (selectedId) {
            case R.id.navigation_home:
                fragment = new HomeFragment();
                title = getString(R.string.navigation_menu_home);
                break;

            case R.id.navigation_fave:
                fragment = new RecentFragment();
                title = getString(R.string.navigation_menu_fave);
                break;

            case R.id.navigation_video:
                fragment = new AllVideosFragment();
                title = getString(R.string.navigation_menu_video);
                break;


            default:
                break;
        }

        actionBarHelper.setTitle(title);

        if (fragment != null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // replace removes whatever fragment frame_container currently holds.
            ft.replace(R.id.frame_container, fragment);
            ft.addToBackStack(null);
            // commitAllowingStateLoss lets the switch go ahead even after the activity's state has
            // been saved; the cost is that the change can be lost if that state is later restored.
            ft.commitAllowingStateLoss();
        }

        // setSelectedItemId also runs the bottom bar's item-selected listener for this id.
        if (moveSelection)
            bottomNavigation.setSelectedItemId(selectedId);
    }

}
