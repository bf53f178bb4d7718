// Stand-in for the Facebook SDK's FlushReason, named by the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2.
package com.facebook.appevents;

public enum FlushReason {
    EXPLICIT, TIMER, SESSION_CHANGE, PERSISTED_EVENTS, EVENT_THRESHOLD, EAGER_FLUSHING_EVENT
}
