package app.ui.main;

import c.b.c.q;
import c.b.c.u;

import com.synedor.melivideos.SplashActivity;

public class SplashErrorListener implements q.a_2 {

    public SplashErrorListener(SplashActivity activity) {

    }

    /**
     * The error is dropped; nothing is logged and no screen changes.
     */
    @Override
    public void a(u error) {

    }

}
