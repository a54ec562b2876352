/*
 * Wraps a single ApiClientFieldsSettings under the JSON key clientFieldsSettings, so Gson reads
 * the nested common and additional field lists through it. Equality and hashing delegate to that
 * one nested object, and a null object hashes to 0.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.Intrinsics;

public final class ApiClientGroupsCardSettingsComponent {

    @Expose
    @SerializedName("clientFieldsSettings")
    private final ApiClientFieldsSettings clientFieldsSettings;

    public ApiClientGroupsCardSettingsComponent(final ApiClientFieldsSettings clientFieldsSettings) {
        this.clientFieldsSettings = clientFieldsSettings;
    }

    /**
     * Returns the nested settings object itself, which may be null.
     */
    public final ApiClientFieldsSettings getClientFieldsSettings() {
        return this.clientFieldsSettings;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiClientGroupsCardSettingsComponent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientFieldsSettings, ((ApiClientGroupsCardSettingsComponent) obj).clientFieldsSettings)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        ApiClientFieldsSettings apiClientFieldsSettings = this.clientFieldsSettings;
        return apiClientFieldsSettings != null ? apiClientFieldsSettings.hashCode() : 0;
    }


    @Override
    public String toString() {
        return "ApiClientGroupsCardSettingsComponent(clientFieldsSettings=" + this.clientFieldsSettings + ")";
    }
}
