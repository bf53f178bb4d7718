// Stand-in for the Facebook SDK's Graph API request (an SDK internal, not used here), named by
// app/tasks/IndexingTaskRunnable. Nothing is sent: every request answers with no body.
package sdkcore;

import android.os.Bundle;

import org.json.JSONObject;

public class ApiRequest {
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

        public JSONObject getJsonObject() {
            return jsonObject;
        }
    }
}
