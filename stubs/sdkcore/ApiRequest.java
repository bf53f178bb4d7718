// Stand-in for the Facebook SDK's Graph API request (an SDK internal, not used here), named by
// app/tasks/IndexingTaskRunnable and (as Request, ApiRequest) by the merged lambdas
// com/applovin/exoplayer2/d/x_2 and com/applovin/impl/adview/activity/b/{j_2,k_2}. Nothing is
// sent: every request answers with no body and no error.
package sdkcore;

import android.os.Bundle;

import org.json.JSONObject;

public class ApiRequest {
    public static final Factory factory = new Factory();
    public static final Factory Companion = factory;

    public final String path;
    public final Bundle parameters;

    private ApiRequest(String path, Bundle parameters) {
        this.path = path;
        this.parameters = parameters;
    }

    public static ApiRequest create(String path, Bundle parameters, Object callback) {
        return new ApiRequest(path, parameters);
    }

    public Response execute() {
        return new Response();
    }

    public static class Response {
        public JSONObject jsonObject;
        public Object error;

        public JSONObject getJsonObject() {
            return jsonObject;
        }
    }

    public interface Callback {
        void onCompleted(Response response);
    }

    public static class Factory {
        public ApiRequest createPost(Object accessToken, String path, JSONObject body, Callback callback) {
            return new ApiRequest(path, new Bundle());
        }

        public ApiRequest newPostRequest(Object accessToken, String path, JSONObject body, Callback callback) {
            return createPost(accessToken, path, body, callback);
        }

        public void executeBatchAsync(ApiRequestBatch batch) {
        }
    }
}
