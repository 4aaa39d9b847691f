package app.ui.home;

import c.b.c.q;
import c.b.c.u;

public class AllVideosErrorListener implements q.a_2 {

    public AllVideosErrorListener(AllVideosFragment fragment) {

    }

    /**
     * The error is dropped, so the list stays hidden behind the shimmer.
     */
    @Override
    public void a(u error) {

    }

}
