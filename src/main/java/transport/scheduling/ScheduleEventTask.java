package transport.scheduling;

import com.applovin.impl.mediation.debugger.ui.a.l_2;

import callback.ScheduleCallback;

import runtime.EventPayload;
import runtime.TransportEvent;

import backends.TransportBackend;

import text.TextBuilder;

/**
 * Runs on the scheduler's executor. The callback gets null on success, or the error when the
 * backend is missing or a step throws.
 */
public final class ScheduleEventTask implements Runnable {
  public final TransportEvent transportContext;
  public final ScheduleCallback callback;
  public final EventPayload event;
  public final DefaultScheduler scheduler;

  public ScheduleEventTask(DefaultScheduler scheduler, TransportEvent transportContext, ScheduleCallback callback, EventPayload event) {
    this.scheduler = scheduler;
    this.transportContext = transportContext;
    this.callback = callback;
    this.event = event;
  }

  @Override
  public void run() {
    DefaultScheduler s = scheduler;
    TransportEvent context = transportContext;
    ScheduleCallback callback = this.callback;
    EventPayload event = this.event;
    try {
      TransportBackend backend = s.backends.get(context.getTransportName());
      // An unregistered transport name is reported through the callback as an
      // IllegalArgumentException, not thrown.
      if (backend == null) {
        String errorMsg =
            String.format("Transport backend '%s' is not registered", context.getTransportName());
        // log
        DefaultScheduler.logger.warning(errorMsg);
        // complete
        IllegalArgumentException err = new IllegalArgumentException(errorMsg);
        callback.complete(err);
      } else {
        EventPayload prepared = backend.prepare(event);
        // Success is signalled once the work is submitted to the writer, not after it completes.
        s.writer.submit(new l_2(s, context, prepared));
        // complete
        callback.complete(null);
      }
    } catch (Exception e) {
      // log
        DefaultScheduler.logger.warning(TextBuilder.of("Error scheduling event ").append(e.getMessage()).toString());
      // complete
      callback.complete(e);
    }
  }
}
