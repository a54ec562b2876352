package com.huawei.agconnect;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Huawei AGConnect's options (AGConnect is not served): values of the app's
 * agconnect-services.json asset by path ("client/app_id"). Without that file the app is
 * registered under its package name.
 */
public class AGConnectOptions {

    private final Context context;
    private JsonObject config;

    AGConnectOptions(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getString(String path) {
        JsonElement value = config();
        for (String name : path.split("/")) {
            value = value != null && value.isJsonObject() ? value.getAsJsonObject().get(name) : null;
        }
        if (value != null && value.isJsonPrimitive()) {
            return value.getAsString();
        }
        return "client/app_id".equals(path) ? context.getPackageName() : null;
    }

    private JsonObject config() {
        if (config == null) {
            try (InputStream in = context.getAssets().open("agconnect-services.json")) {
                config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (Exception e) {
                config = new JsonObject();
            }
        }
        return config;
    }
}
