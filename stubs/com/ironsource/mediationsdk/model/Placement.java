// Stand-in for IronSource's Placement (not on Maven Central), built by the merged lambdas in app/tasks and com/applovin/impl/a/a/d_2.
package com.ironsource.mediationsdk.model;

public class Placement {
    public Placement(com.ironsource.n9_2 data) {
    }
}
