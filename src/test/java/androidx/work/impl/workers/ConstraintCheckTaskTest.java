/*
 * Runs ConstraintCheckTask on its own thread against a ConstraintTrackingWorker while the test
 * holds the worker's lock. It then checks the future the task completes: retry when
 * mAreConstraintsUnmet is set, otherwise the very Result the delegate holds.
 */
package androidx.work.impl.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

/** Job 17: ConstraintCheckTask, under the worker's lock, retries or hands on the delegate's result. */
@RunWith(RobolectricTestRunner.class)
public class ConstraintCheckTaskTest {

    private static Result runLocked(boolean unmet, Result delegated) throws Exception {
        // A bare WorkerParameters made of nulls and a zero is enough to construct the worker here.
        WorkerParameters params = new WorkerParameters(null, null, Collections.emptyList(), null, 0,
                null, null, null, null, null);
        ConstraintTrackingWorker worker = new ConstraintTrackingWorker(RuntimeEnvironment.getApplication(), params);
        worker.mAreConstraintsUnmet = unmet;
        SettableFuture<Result> delegate = SettableFuture.create();
        // The delegate is complete before the task starts, so only the lock can hold the task
        // back.
        delegate.set(delegated);
        Thread thread = new Thread(new ConstraintCheckTask(worker, delegate));
        synchronized (worker.mLock) {
            thread.start();
            // Waits until the task thread is BLOCKED on the monitor held here or has ended; a
            // thread that ran to its end has already completed the future and fails the assertion
            // below.
            while (thread.isAlive() && thread.getState() != Thread.State.BLOCKED) {
                Thread.sleep(1);
            }
            assertFalse(worker.mFuture.isDone());
        }
        thread.join();
        // The one-second timeout turns a task that never completes mFuture into a TimeoutException
        // instead of a hang.
        return worker.mFuture.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void retriesWhenConstraintsAreUnmet() throws Exception {
        assertEquals(Result.retry(), runLocked(true, Result.success()));
    }

    @Test
    public void handsOnTheDelegateResultWhenMet() throws Exception {
        // The extra data makes this Result distinct, and assertSame then demands that the same
        // object comes back.
        Result done = Result.success(new Data.Builder().putString("a", "1").putInt("b", 2).build());
        assertSame(done, runLocked(false, done));
    }
}
