package app.ui.home;

import c.b.c.q;
import c.b.c.u;

public class HomeErrorListener implements q.a_2 {

    public HomeErrorListener(HomeFragment fragment) {

    }

    /**
     * The error is dropped; the shimmer stays and the content remains hidden.
     */
    @Override
    public void a(u error) {

    }

}
