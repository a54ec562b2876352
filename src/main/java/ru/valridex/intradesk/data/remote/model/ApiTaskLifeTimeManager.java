/*
 * Gson-mapped value with a nullable sort direction string and a nullable Boolean taskCommentsOnly
 * flag, read from the "TaskLifeTimeManager" entry of ApiUserInfoAdditionalData. Both fields are
 * final, and equals, hashCode and toString use them in the same order, so equal instances hash
 * alike.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.p_2;

public final class ApiTaskLifeTimeManager {
    @Expose
    @SerializedName("sortDirection")
    private final String sortDirection;
    @Expose
    @SerializedName("taskCommentsOnly")
    private final Boolean taskCommentsOnly;

    public ApiTaskLifeTimeManager(String sortDirection, Boolean taskCommentsOnly) {
        this.sortDirection = sortDirection;
        this.taskCommentsOnly = taskCommentsOnly;
    }

    public final String getSortDirection() {
        return this.sortDirection;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiTaskLifeTimeManager)) {
            return false;
        }
        ApiTaskLifeTimeManager apiTaskLifeTimeManager = (ApiTaskLifeTimeManager) obj;
        // Both fields must match through p_2.b, sortDirection first and then the flag.
        return p_2.b(this.sortDirection, apiTaskLifeTimeManager.sortDirection) && p_2.b(this.taskCommentsOnly, apiTaskLifeTimeManager.taskCommentsOnly);
    }

    @Override
    public int hashCode() {
        String sortDirection = this.sortDirection;
        // A null field adds 0; for example, sortDirection null with taskCommentsOnly TRUE gives
        // 0*31 + 1231 = 1231.
        int hashCode = (sortDirection == null ? 0 : sortDirection.hashCode()) * 31;
        Boolean taskCommentsOnly = this.taskCommentsOnly;
        return hashCode + (taskCommentsOnly != null ? taskCommentsOnly.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ApiTaskLifeTimeManager(sortDirection=" + this.sortDirection + ", taskCommentsOnly=" + this.taskCommentsOnly + ")";
    }
}
