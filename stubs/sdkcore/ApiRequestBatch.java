// Stand-in for the Facebook SDK's batch of Graph API requests (an SDK internal), named (as
// RequestBatch, ApiRequestBatch) by the merged lambdas com/applovin/exoplayer2/d/{b0_2,x_2} and
// com/applovin/impl/adview/activity/b/j_2: the requests and the callbacks told when it is done.
package sdkcore;

import java.util.ArrayList;
import java.util.Collection;

public class ApiRequestBatch {
    public final ArrayList<ApiRequest> requests;
    public final ArrayList<Callback> callbacks = new ArrayList<>();

    public ApiRequestBatch(Collection<ApiRequest> requests) {
        this.requests = new ArrayList<>(requests);
    }

    public interface Callback {
        void onBatchCompleted(ApiRequestBatch batch);
    }

    public interface OnProgressCallback {
        void onBatchProgress();
    }
}
