/*
 * Carries profile data for one user: name, email, user type, a grid refresh time, task button
 * settings, an active task, tags, a default company, a sub string and a flag for choosing a
 * client. All ten fields are final and set only in the constructor, and getters cover six of them.
 * equals, hashCode and toString read every field, in constructor order.
 */
package userrules;

import d9.Intrinsics;

import java.util.List;
import java.util.Map;

public final class UserInfo {
    /**
     * The untyped maps and lists are stored as passed, by reference, so later changes made through
     * them affect equals and hashCode.
     */
    private final Map<String, ?> activeTask;
    private final String email;
    private final boolean isNeedChooseClient;
    private final String name;
    private final Map<String, ?> defaultCompany;
    private final Integer refreshTaskGridTime;
    private final String sub;
    private final List<?> taskButtonsSettings;
    private final List<?> tags;
    private final String userType;

    /**
     * The seventh parameter, list, is stored as tags. taskButtonsSettings is the only argument
     * passed to Intrinsics.g and the only one hashCode uses without a null guard.
     */
    public UserInfo(String name, String email, String userType, Integer refreshTaskGridTime, List<?> taskButtonsSettings, Map<String, ? extends Object> activeTask, List<?> list, Map<String, ? extends Object> defaultCompany, String sub, boolean isNeedChooseClient) {
        Intrinsics.g(taskButtonsSettings, "taskButtonsSettings");
        this.name = name;
        this.email = email;
        this.userType = userType;
        this.refreshTaskGridTime = refreshTaskGridTime;
        this.taskButtonsSettings = taskButtonsSettings;
        this.activeTask = activeTask;
        this.tags = list;
        this.defaultCompany = defaultCompany;
        this.sub = sub;
        this.isNeedChooseClient = isNeedChooseClient;
    }

    public final Map<String, ?> getDefaultCompany() {
        return this.defaultCompany;
    }

    public final String getName() {
        return this.name;
    }

    public final String getSub() {
        return this.sub;
    }

    public final List<?> getTags() {
        return this.tags;
    }

    public final List<?> getTaskButtonsSettings() {
        return this.taskButtonsSettings;
    }

    public final boolean isNeedChooseClient() {
        return this.isNeedChooseClient;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo userInfo = (UserInfo) obj;
        // The boolean flag is compared with == and comes last, so it is only reached when the nine
        // reference fields all match.
        return Intrinsics.b(this.name, userInfo.name) && Intrinsics.b(this.email, userInfo.email) && Intrinsics.b(this.userType, userInfo.userType) && Intrinsics.b(this.refreshTaskGridTime, userInfo.refreshTaskGridTime) && Intrinsics.b(this.taskButtonsSettings, userInfo.taskButtonsSettings) && Intrinsics.b(this.activeTask, userInfo.activeTask) && Intrinsics.b(this.tags, userInfo.tags) && Intrinsics.b(this.defaultCompany, userInfo.defaultCompany) && Intrinsics.b(this.sub, userInfo.sub) && this.isNeedChooseClient == userInfo.isNeedChooseClient;
    }

    public int hashCode() {
        // The first three strings are folded with a factor of 31, with nulls counting as 0; name
        // "a" with email and userType null gives (97 * 31 + 0) * 31 = 93217 before
        // refreshTaskGridTime is added.
        int hashCode = (((((this.name == null ? 0 : this.name.hashCode()) * 31) + (this.email == null ? 0 : this.email.hashCode())) * 31) + (this.userType == null ? 0 : this.userType.hashCode())) * 31;
        Integer num = this.refreshTaskGridTime;
        int result = (((hashCode + (num == null ? 0 : num.hashCode())) * 31) + this.taskButtonsSettings.hashCode()) * 31;
        Map<String, ?> map = this.activeTask;
        int result2 = (result + (map == null ? 0 : map.hashCode())) * 31;
        List<?> list = this.tags;
        int result3 = (result2 + (list == null ? 0 : list.hashCode())) * 31;
        Map<String, ?> map2 = this.defaultCompany;
        // Boolean.hashCode adds 1231 for true and 1237 for false, so two users that differ only in
        // isNeedChooseClient hash 6 apart.
        return ((((result3 + (map2 != null ? map2.hashCode() : 0)) * 31) + (this.sub != null ? this.sub.hashCode() : 0)) * 31) + Boolean.hashCode(this.isNeedChooseClient);
    }

    public String toString() {
        return "UserInfo(name=" + this.name + ", email=" + this.email + ", userType=" + this.userType + ", refreshTaskGridTime=" + this.refreshTaskGridTime + ", taskButtonsSettings=" + this.taskButtonsSettings + ", activeTask=" + this.activeTask + ", tags=" + this.tags + ", defaultCompany=" + this.defaultCompany + ", sub=" + this.sub + ", isNeedChooseClient=" + this.isNeedChooseClient + ")";
    }
}
