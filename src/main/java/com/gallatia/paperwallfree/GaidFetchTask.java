/*
 * Runnable that calls AppUtils.getGaid, so it can run on its own thread.
 */
package com.gallatia.paperwallfree;

import com.gallatia.paperwallfree.utils.AppUtils;

public final class GaidFetchTask implements Runnable {

    @Override
    public final void run() {
        AppUtils.getGaid();
    }
}
