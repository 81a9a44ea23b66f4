// Stand-in for vimedia's ad error (an ad service, not rebuilt).
package com.vimedia.ad.common;

public class ADError extends Exception {
    public ADError(String message) {
        super(message);
    }
}
