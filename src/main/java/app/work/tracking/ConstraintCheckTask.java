package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

/**
 * Runs one check against the worker; both branches stay inside the worker's f lock, so g cannot
 * change between the test and the call it picks.
 */
public class ConstraintCheckTask implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final c.d.c.a.a.a_2 result;
    public ConstraintCheckTask(ConstraintTrackingWorker worker,
                               c.d.c.a.a.a_2 result) {
        this.worker = worker;
        this.result = result;
    }

    @Override
    public void run() {
        synchronized (worker.f) {
            if (worker.g) {
                worker.b();
            } else {
                worker.h_3.l(result);
            }
        }
    }
}
