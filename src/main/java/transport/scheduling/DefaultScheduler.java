package transport.scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import callback.ScheduleCallback;

import runtime.EventPayload;
import runtime.TransportContext;
import runtime.TransportEvent;

import backends.BackendRegistry;

import store.EventStore;

import sync.Synchronizer;

import work.WorkScheduler;

/**
 * Routes each event to the backend registered under its transport name, off the caller's thread.
 */
public final class DefaultScheduler implements Scheduler {
  /**
   * The logger is named after TransportContext, not after this class.
   */
  public static final Logger logger = Logger.getLogger(TransportContext.class.getName());

  public final Executor executor;
  public final BackendRegistry backends;
  public final EventStore store;
  public final Synchronizer synchronizer;
  public final WorkScheduler writer;

  public DefaultScheduler(Executor executor,
      BackendRegistry backends,
      EventStore store,
      Synchronizer synchronizer,
      WorkScheduler writer) {
    this.executor = executor;
    this.backends = backends;
    this.store = store;
    this.synchronizer = synchronizer;
    this.writer = writer;
  }

  @Override
  public void schedule(TransportEvent transportContext, EventPayload event, ScheduleCallback callback) {
    // Returns immediately. Backend lookup, preparation and the callback all happen on the
    // executor.
    executor.execute(new ScheduleEventTask(this, transportContext, callback, event));
  }

}
