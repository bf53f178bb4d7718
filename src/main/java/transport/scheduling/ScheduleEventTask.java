/*
 * Carries one event through scheduling on the executor. It finds the backend named by the
 * transport context and lets that backend decorate the event. It then stores the event, asks the
 * work scheduler to handle the context and reports to the callback.
 */
package transport.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import com.google.android.datatransport.runtime.backends.TransportBackend;

public final class ScheduleEventTask implements Runnable {
  public final TransportContext transportContext;
  public final TransportScheduleCallback callback;
  public final EventInternal event;
  public final DefaultScheduler scheduler;

  public ScheduleEventTask(DefaultScheduler scheduler, TransportContext transportContext, TransportScheduleCallback callback, EventInternal event) {
    this.scheduler = scheduler;
    this.transportContext = transportContext;
    this.callback = callback;
    this.event = event;
  }

  @Override
  public void run() {
    TransportContext context = transportContext;
    TransportScheduleCallback callback = this.callback;
    EventInternal event = this.event;
    try {
      TransportBackend backend = scheduler.backends.get(context.getBackendName());
      // An unregistered backend name is passed to the callback as an IllegalArgumentException, and
      // nothing is stored.
      if (backend == null) {
        String errorMsg =
            String.format("Transport backend '%s' is not registered", context.getBackendName());
        // log
        DefaultScheduler.logger.warning(errorMsg);
        // complete
        IllegalArgumentException err = new IllegalArgumentException(errorMsg);
        callback.onSchedule(err);
      } else {
        EventInternal prepared = backend.decorate(event);
        // Storing and scheduling run together inside the guard's critical section, with the store
        // written first. The lambda returns null only because the section must yield a value.
        // Afterwards a null passed to the callback means success.
        scheduler.synchronizer.runCriticalSection(() -> {
          scheduler.store.persist(context, prepared);
          scheduler.writer.schedule(context, 1);
          return null;
        });
        // complete
        callback.onSchedule(null);
      }
    } catch (Exception e) {
      // log
        DefaultScheduler.logger.warning("Error scheduling event " + e.getMessage());
      // complete
      callback.onSchedule(e);
    }
  }
}
