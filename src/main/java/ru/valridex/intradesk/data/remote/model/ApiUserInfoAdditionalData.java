/*
 * Groups per-user settings blocks read from JSON under capitalized keys: task type preferences
 * kept as a raw JsonElement, plus ApiTaskLifeTimeManager, ApiClientGroupsCardSettingsComponent and
 * ApiTaskServiceSelectService sub-objects. Gson builds each nested object from its own
 * @SerializedName fields, so the whole tree is filled in one parse. With Gson's default handling,
 * a block whose key is absent stays null. hashCode folds in the nested types' own hash codes, so a
 * change deep in the tree changes the outer hash.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonElement;

import d9.p_2;

public final class ApiUserInfoAdditionalData {
    @Expose
    @SerializedName("ClientGroupsCardSettingsComponent")
    private final ApiClientGroupsCardSettingsComponent clientGroupsCardSettingsComponent;
    @Expose
    @SerializedName("TaskLifeTimeManager")
    private final ApiTaskLifeTimeManager taskLifeTimeManager;
    @Expose
    @SerializedName("TaskServiceSelectService")
    private final ApiTaskServiceSelectService taskServiceSelectService;
    /**
     * Kept as a JsonElement rather than a typed class, so its shape is not checked at parse time
     * and readers must inspect it themselves.
     */
    @Expose
    @SerializedName("TaskTypePrefs")
    private final JsonElement taskTypePrefs;

    /**
     * Constructor order (prefs, life time manager, client groups, service select) differs from
     * field declaration order, and equals, hashCode and toString follow the constructor order.
     */
    public ApiUserInfoAdditionalData(JsonElement taskTypePrefs, ApiTaskLifeTimeManager apiTaskLifeTimeManager, ApiClientGroupsCardSettingsComponent apiClientGroupsCardSettingsComponent, ApiTaskServiceSelectService apiTaskServiceSelectService) {
        this.taskTypePrefs = taskTypePrefs;
        this.taskLifeTimeManager = apiTaskLifeTimeManager;
        this.clientGroupsCardSettingsComponent = apiClientGroupsCardSettingsComponent;
        this.taskServiceSelectService = apiTaskServiceSelectService;
    }

    public final ApiClientGroupsCardSettingsComponent getClientGroupsCardSettingsComponent() {
        return this.clientGroupsCardSettingsComponent;
    }

    public final ApiTaskLifeTimeManager getTaskLifeTimeManager() {
        return this.taskLifeTimeManager;
    }

    public final ApiTaskServiceSelectService getTaskServiceSelectService() {
        return this.taskServiceSelectService;
    }

    /**
     * Returns the untyped element, which may be a JSON object, array, primitive or JsonNull, or
     * null when the key was absent.
     */
    public final JsonElement getTaskTypePrefs() {
        return this.taskTypePrefs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiUserInfoAdditionalData)) {
            return false;
        }
        ApiUserInfoAdditionalData apiUserInfoAdditionalData = (ApiUserInfoAdditionalData) obj;
        return p_2.b(this.taskTypePrefs, apiUserInfoAdditionalData.taskTypePrefs) && p_2.b(this.taskLifeTimeManager, apiUserInfoAdditionalData.taskLifeTimeManager) && p_2.b(this.clientGroupsCardSettingsComponent, apiUserInfoAdditionalData.clientGroupsCardSettingsComponent) && p_2.b(this.taskServiceSelectService, apiUserInfoAdditionalData.taskServiceSelectService);
    }

    @Override
    public int hashCode() {
        JsonElement taskTypePrefs = this.taskTypePrefs;
        // Folds the fields in constructor order with 31 per step; for example, if only
        // taskServiceSelectService is set and its lastServices is null, every term is 0 and the
        // result is 0.
        int hashCode = (taskTypePrefs == null ? 0 : taskTypePrefs.hashCode()) * 31;
        ApiTaskLifeTimeManager apiTaskLifeTimeManager = this.taskLifeTimeManager;
        int hashCode2 = (hashCode + (apiTaskLifeTimeManager == null ? 0 : apiTaskLifeTimeManager.hashCode())) * 31;
        ApiClientGroupsCardSettingsComponent apiClientGroupsCardSettingsComponent = this.clientGroupsCardSettingsComponent;
        int hashCode3 = (hashCode2 + (apiClientGroupsCardSettingsComponent == null ? 0 : apiClientGroupsCardSettingsComponent.hashCode())) * 31;
        ApiTaskServiceSelectService apiTaskServiceSelectService = this.taskServiceSelectService;
        return hashCode3 + (apiTaskServiceSelectService != null ? apiTaskServiceSelectService.hashCode() : 0);
    }

    @Override
    public String toString() {
        JsonElement taskTypePrefs = this.taskTypePrefs;
        ApiTaskLifeTimeManager apiTaskLifeTimeManager = this.taskLifeTimeManager;
        ApiClientGroupsCardSettingsComponent apiClientGroupsCardSettingsComponent = this.clientGroupsCardSettingsComponent;
        ApiTaskServiceSelectService apiTaskServiceSelectService = this.taskServiceSelectService;
        return "ApiUserInfoAdditionalData(taskTypePrefs=" + taskTypePrefs + ", taskLifeTimeManager=" + apiTaskLifeTimeManager + ", clientGroupsCardSettingsComponent=" + apiClientGroupsCardSettingsComponent + ", taskServiceSelectService=" + apiTaskServiceSelectService + ")";
    }
}
