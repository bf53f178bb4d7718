// Stand-in for the Facebook SDK's exception under its build name (FacebookException), called by the merged lambda
// com/applovin/impl/adview/activity/b/k_2. Not served under this name; it does nothing.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message, Throwable cause) {
        super(message, cause);
    }
}
