package transport.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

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
  void schedule(TransportContext transportContext, EventInternal event, TransportScheduleCallback callback);
}
