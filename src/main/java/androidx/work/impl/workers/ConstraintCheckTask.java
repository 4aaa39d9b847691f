package androidx.work.impl.workers;

import androidx.work.ListenableWorker;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Runs one check against the worker; both branches stay inside the worker's mLock, so
 * mAreConstraintsUnmet cannot change between the test and the call it picks.
 */
public class ConstraintCheckTask implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ListenableFuture<ListenableWorker.Result> result;
    public ConstraintCheckTask(ConstraintTrackingWorker worker,
                               ListenableFuture<ListenableWorker.Result> result) {
        this.worker = worker;
        this.result = result;
    }

    @Override
    public void run() {
        synchronized (worker.mLock) {
            if (worker.mAreConstraintsUnmet) {
                worker.setFutureRetry();
            } else {
                worker.mFuture.setFuture(result);
            }
        }
    }
}
