/*
 * Implements WorkManager's TaskExecutor with two paths. Background work runs one task at a time
 * through a SerialExecutor over the given executor. Main-thread work is posted to a Handler on the
 * main looper. postToMainThread and getMainThreadExecutor both end in that same handler, so their
 * tasks run on the main thread in posting order.
 */
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class MainThreadTaskExecutor implements TaskExecutor {

    @NonNull
    public final SerialExecutor executor;
    /**
     * Bound to the main looper, so it works whichever thread constructs the executor.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Executor mainExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            // post queues the command rather than running it inline, even when called on the main
            // thread.
            mainHandler.post(command);
        }
    };

    public MainThreadTaskExecutor(@NonNull Executor executor) {
        // The SerialExecutor makes tasks run one after another in submission order, even if the
        // given executor has many threads.
        this.executor = new SerialExecutor(executor);
    }

    @Override
    public void executeOnBackgroundThread(Runnable runnable) {
        executor.execute(runnable);
    }

    @Override
    public void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return mainExecutor;
    }

    @NonNull
    @Override
    public SerialExecutor getBackgroundExecutor() {
        return executor;
    }
}
