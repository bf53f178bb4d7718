// Stand-in for an IronSource SDK internal (a web controller) under its build name (kc_2), called by the merged lambda
// com/applovin/exoplayer2/b/b0_2. Not served under this name; it does nothing.
package com.ironsource;

public class kc_2 {
    public android.webkit.WebView c;
}
