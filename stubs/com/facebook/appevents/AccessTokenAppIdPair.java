// Stand-in for a Facebook SDK internal under its build name (AccessTokenAppIdPair), called by the merged lambda
// com/applovin/exoplayer2/b/b0_2. Not served under this name; it does nothing.
package com.facebook.appevents;

public class AccessTokenAppIdPair {
}
