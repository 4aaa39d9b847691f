package app.ui.main;

import com.synedor.melivideos.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Only holds the activity; no method of its own is declared here.
 */
public class BottomNavListener implements BottomNavigationView.b_2 {

    public final MainActivity activity;

    public BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

}
