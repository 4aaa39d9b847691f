package app.ui.main;

import c.b.c.q;
import c.b.c.u;

import com.synedor.melivideos.VideoDetails;

public class RelatedVideosErrorListener implements q.a_2 {

    public RelatedVideosErrorListener(VideoDetails details) {

    }

    /**
     * The error is dropped, so the loading view stays as it was.
     */
    @Override
    public void a(u error) {

    }

}
