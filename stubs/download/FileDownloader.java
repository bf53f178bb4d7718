// Stand-in for the Facebook SDK's file download task (an SDK internal), under the name that the merged lambda
// com/applovin/impl/mediation/debugger/ui/f/b_2 gives it. Only its callback is used.
package download;

import java.io.File;

public class FileDownloader {
    public interface Callback {
        void onFileReady(File file);
    }
}
