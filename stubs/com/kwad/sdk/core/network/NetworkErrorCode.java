// Stand-in for the ad SDK's error codes: negative codes are the client's own, NO_DATA is the
// result code a server answers when it has nothing for the request.
package com.kwad.sdk.core.network;

public enum NetworkErrorCode {
    NETWORK_ERROR(-1), CONNECTION_FAILED(-2), DATA_EMPTY(-3), PARSE_ERROR(-4), NO_DATA(2);

    public final int errorCode;

    NetworkErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
