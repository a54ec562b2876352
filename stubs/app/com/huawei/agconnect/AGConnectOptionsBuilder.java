package com.huawei.agconnect;

import android.content.Context;

/**
 * Stand-in for Huawei AGConnect's options builder (AGConnect is not served): builds the app's
 * AGConnect options from its agconnect-services.json asset.
 */
public class AGConnectOptionsBuilder {

    public AGConnectOptions build(Context context) {
        return new AGConnectOptions(context);
    }
}
