// Stand-in for IronSource's ErrorBuilder (not on Maven Central), called by the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2.
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class ErrorBuilder {
    public static IronSourceError buildInitFailedError(String message, String adUnit) {
        return new IronSourceError(508, adUnit + " " + message);
    }
}
