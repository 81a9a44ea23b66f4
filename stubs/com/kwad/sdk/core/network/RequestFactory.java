// Stand-in for the ad SDK's request factory: builds a request and parses its answer.
package com.kwad.sdk.core.network;

import org.json.JSONException;

public interface RequestFactory<R extends NetworkRequest, T extends BaseResultData> {
    R buildRequest();

    T parseData(String json) throws JSONException;
}
