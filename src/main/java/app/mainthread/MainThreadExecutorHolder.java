package app.mainthread;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import app.executor.SerialExecutor;

public final class MainThreadExecutorHolder implements MainThreadDispatcher {

    @NonNull
    public final SerialExecutor executor;
    /**
     * Bound to the main looper, so it works whichever thread constructs the holder.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Executor mainExecutor = new Executor() {
        @Override
        public void execute(@NonNull Runnable command) {
            mainHandler.post(command);
        }
    };

    public MainThreadExecutorHolder(@NonNull Executor executor) {
        this.executor = new SerialExecutor(executor);
    }

    /**
     * Runs through the SerialExecutor over the constructor's executor, not on the main thread.
     */
    public void executeSerially(Runnable runnable) {
        executor.execute(runnable);
    }
}
