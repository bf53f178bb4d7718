package transport.scheduling;

import callback.ScheduleCallback;

import runtime.EventPayload;
import runtime.TransportEvent;

/**
 * The outcome of scheduling, success or failure, is reported through the callback rather than by
 * the return value.
 */
public interface Scheduler {

  /**
   * Schedules an event.
   *
   * @param transportContext the transport the event belongs to.
   * @param event the event to be scheduled.
   * @param callback invoked when the scheduling is finished.
   */
  void schedule(TransportEvent transportContext, EventPayload event, ScheduleCallback callback);
}
