package com.androidnetworking.error;

/** Stand-in for FastAndroidNetworking's ANError: a network error with its HTTP code (0 = no connection). */
public class ANError extends Exception {
    /**
     * Only the code is kept here; the library's ANError also carries an error body and detail.
     */
    private int errorCode;

    public ANError() {
    }

    public ANError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
