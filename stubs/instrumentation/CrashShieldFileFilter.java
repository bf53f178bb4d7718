// Stand-in for the Facebook SDK's filter of crash-shield report files (an SDK internal), under the name that the merged lambda
// com/applovin/exoplayer2/d/x_2 gives it. No file is a report here.
package instrumentation;

import java.io.File;
import java.io.FileFilter;

public final class CrashShieldFileFilter implements FileFilter {
    public static final CrashShieldFileFilter INSTANCE = new CrashShieldFileFilter();

    @Override
    public boolean accept(File file) {
        return false;
    }
}
