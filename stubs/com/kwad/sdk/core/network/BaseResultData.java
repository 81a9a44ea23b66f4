// Stand-in for the ad SDK's answer base: a result code (1 is success) and an error message.
package com.kwad.sdk.core.network;

import org.json.JSONObject;

public class BaseResultData {
    public int result;
    public String errorMsg;

    public void parseJson(JSONObject json) {
        result = json.optInt("result");
        errorMsg = json.optString("errorMsg");
    }

    public boolean isResultOk() {
        return result == 1;
    }
}
