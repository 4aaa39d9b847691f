package app.ui.main;

import android.view.MenuItem;

import com.synedor.melivideos.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Shows the tab's fragment without moving the selection again, which the view already did.
 */
public class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        activity.showFragment(item.getItemId(), false);
        return true;
    }

}
