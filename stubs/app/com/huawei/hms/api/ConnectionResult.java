package com.huawei.hms.api;

/** Stand-in for Huawei HMS's ConnectionResult codes (HMS is not served): only those the app reads. */
public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}
