// Stand-in for the unserved Google Mobile Ads SDK: LoadAdError, the error handed to
// AdListener.onAdFailedToLoad.
package com.google.android.gms.ads;

public final class LoadAdError {

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
