/*
 * Holds a service reference as Gson reads it: a path string and an optional setting id read from
 * the "AdministratorsSettingId" key. With no equals override, two instances match only when they
 * are the same object.
 */
package ru.valridex.intradesk.data.model.task;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class ServiceField {
    @Expose
    @SerializedName("Path")
    private final String path;

    @Expose
    @SerializedName("AdministratorsSettingId")
    private final Long administratorSettingId;

    public ServiceField(String path, Long administratorSettingId) {
        this.path = path;
        this.administratorSettingId = administratorSettingId;
    }

    public final Long getAdministratorSettingId() {
        return this.administratorSettingId;
    }

    public final String getPath() {
        return this.path;
    }
}
