// Stand-in for the Facebook SDK's callback of a report upload (an SDK internal), under the name that the merged lambda
// com/applovin/exoplayer2/d/x_2 gives it. 
package instrumentation;

import com.facebook.internal.instrument.InstrumentData;

import sdkcore.ApiRequest;

public class CrashShieldUploadCallback implements ApiRequest.Callback {
    public CrashShieldUploadCallback(InstrumentData data) {
    }

    @Override
    public void onCompleted(ApiRequest.Response response) {
    }
}
