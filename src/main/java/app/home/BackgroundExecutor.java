package app.home;

import com.google.android.gms.common.internal.zas;
import com.google.android.gms.internal.ads.zzctr;
import com.google.android.gms.internal.ads.zzfqr;
import com.google.android.gms.internal.ads.zzgax;
import com.google.android.gms.internal.ads.zzgwp;
import com.google.android.gms.internal.cloudmessaging.zzb;
import com.google.android.gms.internal.play_billing.zzbo;

import billing.ConsumeListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor implements ConsumeListener, zas, zzgax, zzfqr, zzgwp, zzb, zzbo {

    public BackgroundExecutor() {
    }

    public BackgroundExecutor(Object unused) {
    }

    @Override
    public ExecutorService zza(int size) {
        return zzc(1, Executors.defaultThreadFactory(), 2);
    }

    @Override
    public void zza(Throwable th) {}

    @Override
    public ExecutorService zzb(ThreadFactory threadFactory, int size) {
        return zzc(1, threadFactory, 1);
    }

    @Override
    public void zzb(Object obj) {
        ((zzctr) obj).zzq();
    }

    @Override
    public ExecutorService zzc(int i, ThreadFactory threadFactory, final int i2) {
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(i, i, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    @Override
    public void onComplete() {

    }
}
