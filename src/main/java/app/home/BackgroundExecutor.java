/*
 * Builds fixed-size thread pools whose idle threads end after sixty seconds, each wrapped so
 * callers cannot reconfigure it. It also serves as the consume listener handed to the billing
 * client, and its consume callback does nothing with the result.
 */
package app.home;


import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor implements ConsumeResponseListener {

    public BackgroundExecutor() {
    }

    public BackgroundExecutor(Object unused) {
    }

    /**
     * Asks zzc for a one-thread pool built with the default thread factory.
     */
    public ExecutorService zza(int size) {
        return zzc(1, Executors.defaultThreadFactory(), 2);
    }

    public void zza(Throwable th) {}

    public ExecutorService zzb(ThreadFactory threadFactory, int size) {
        return zzc(1, threadFactory, 1);
    }

    public ExecutorService zzc(int i, ThreadFactory threadFactory, final int i2) {
        // Core and maximum size are both i, so the pool never grows past i threads, and the
        // unbounded queue holds any extra tasks. With allowCoreThreadTimeOut, even core threads
        // end after sixty idle seconds.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {

    }
}
