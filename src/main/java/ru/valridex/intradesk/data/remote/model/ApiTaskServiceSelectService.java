/*
 * Single-field Gson model that wraps the "lastServices" JSON value as a nullable String, nested
 * under "TaskServiceSelectService" in ApiUserInfoAdditionalData.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.p_2;

public final class ApiTaskServiceSelectService {
    @Expose
    @SerializedName("lastServices")
    private final String lastServices;

    public ApiTaskServiceSelectService(String lastServices) {
        this.lastServices = lastServices;
    }

    public final String getLastServices() {
        return this.lastServices;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiTaskServiceSelectService)) {
            return false;
        }
        return p_2.b(this.lastServices, ((ApiTaskServiceSelectService) obj).lastServices);
    }

    @Override
    public int hashCode() {
        String lastServices = this.lastServices;
        // A null lastServices hashes to 0; otherwise the result is the string's own hash, with no
        // 31 multiplier because there is only one field.
        if (lastServices == null) {
            return 0;
        }
        return lastServices.hashCode();
    }

    @Override
    public String toString() {
        return "ApiTaskServiceSelectService(lastServices=" + this.lastServices + ")";
    }
}
