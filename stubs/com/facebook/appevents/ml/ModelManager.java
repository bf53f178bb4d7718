// Stand-in for the Facebook SDK's on-device model manager (ModelManager), called by the merged lambda
// com/applovin/impl/mediation/debugger/ui/f/b_2 (a model download task: its model g, file f and callback h). Not served under this name; it does nothing.
package com.facebook.appevents.ml;

import java.io.File;

import ml.Model;

public class ModelManager {
    public static class a_2 {
        public Model g;
        public File f;
        public Runnable h;
    }
}
