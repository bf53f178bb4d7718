/*
 * Builds a DefaultScheduler from five dependency providers each time get is called, fulfilling the
 * javax.inject Provider contract. Nothing is cached: every call queries each provider again and
 * returns a new scheduler, so any sharing of parts depends on the providers.
 */
package transport.scheduling;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

/** Provides a {@link DefaultScheduler} built from the given providers. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SchedulerFactory implements Provider {
  public final Provider<Executor> executorProvider;
  public final Provider<BackendRegistry> backendsProvider;
  public final Provider<EventStore> storeProvider;
  public final Provider<SynchronizationGuard> synchronizerProvider;
  public final Provider<WorkScheduler> writerProvider;

  public SchedulerFactory(
      Provider<Executor> executorProvider,
      Provider<BackendRegistry> backendsProvider,
      Provider<EventStore> storeProvider,
      Provider<SynchronizationGuard> synchronizerProvider,
      Provider<WorkScheduler> writerProvider) {
    this.executorProvider = executorProvider;
    this.backendsProvider = backendsProvider;
    this.storeProvider = storeProvider;
    this.synchronizerProvider = synchronizerProvider;
    this.writerProvider = writerProvider;
  }

  @Override
  public Object get() {
    // Arguments are evaluated left to right, so the providers are queried in the order executor,
    // backends, store, synchronizer, writer. The raw Provider type makes the result an Object that
    // callers cast.
    return new DefaultScheduler(
        executorProvider.get(),
        backendsProvider.get(),
        storeProvider.get(),
        synchronizerProvider.get(),
        writerProvider.get());
  }
}
