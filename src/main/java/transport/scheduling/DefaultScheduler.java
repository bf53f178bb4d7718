/*
 * Accepts events for a transport and hands each one to the executor as a ScheduleEventTask, so
 * schedule returns before the backend lookup, storage or callback happen. The registry, event
 * store, guard and work scheduler are held here and read directly by the task. The callback is the
 * caller's only report of the outcome.
 */
package transport.scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public final class DefaultScheduler implements Scheduler {
  /**
   * The logger is named after TransportRuntime, not after this class.
   */
  public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

  /**
   * Runs every ScheduleEventTask. Whether tasks run on another thread, or in order, depends on the
   * executor passed in.
   */
  public final Executor executor;
  public final BackendRegistry backends;
  public final EventStore store;
  public final SynchronizationGuard synchronizer;
  public final WorkScheduler writer;

  public DefaultScheduler(Executor executor,
      BackendRegistry backends,
      EventStore store,
      SynchronizationGuard synchronizer,
      WorkScheduler writer) {
    this.executor = executor;
    this.backends = backends;
    this.store = store;
    this.synchronizer = synchronizer;
    this.writer = writer;
  }

  @Override
  public void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback) {
    executor.execute(new ScheduleEventTask(this, transportContext, callback, event));
  }

}
