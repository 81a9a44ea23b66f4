// Stand-in for the ad SDK's request: a JSON body posted to a path under the base URL that the
// system property ksad.base.url sets (the SDK's own server can't be had).
package com.kwad.sdk.core.network;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NetworkRequest {
    private final JSONObject body = new JSONObject();

    protected abstract String getPath();

    protected void putBody(String key, Object value) {
        try {
            body.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    /** Throws IllegalArgumentException while no base URL is set. */
    public Request build() {
        return new Request.Builder().url(System.getProperty("ksad.base.url", "") + getPath())
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
    }
}
