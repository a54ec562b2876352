/*
 * Holds one rule entry with a numeric id and three strings: name, state and title. Unlike the
 * neighbouring models, its fields carry @SerializedName but no @Expose. A Gson instance built to
 * exclude fields without @Expose would therefore leave them out, while a default Gson maps them by
 * these keys. Construction, equality and hashing follow the same pattern as the other models, over
 * four fields.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

public final class ApiCustomFieldRule {
    @SerializedName("id")
    private final Integer id;

    @SerializedName("name")
    private final String name;

    @SerializedName("state")
    private final String state;

    @SerializedName("title")
    private final String title;

    /**
     * Mask 15 sets bits 1, 2, 4 and 8, so all four fields become null.
     */
    public ApiCustomFieldRule() {
        this(null, null, null, null, 15, null);
    }

    public ApiCustomFieldRule(Integer id, final String name, final String state, String title) {
        this.id = id;
        this.name = name;
        this.state = state;
        this.title = title;
    }

    /**
     * Each set bit in i nulls one argument, from bit 1 for id through bit 8 for title. For
     * example, i = 6 keeps id and title and nulls name and state.
     */
    public ApiCustomFieldRule(Integer num, String str, String str2, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? (Integer) null : num, (i & 2) != 0 ? (String) null : str, (i & 4) != 0 ? (String) null : str2, (i & 8) != 0 ? (String) null : str3);
    }

    public final Integer getId() {
        return this.id;
    }


    public final String getName() {
        return this.name;
    }


    public final String getState() {
        return this.state;
    }


    public final String getTitle() {
        return this.title;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiCustomFieldRule)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, ((ApiCustomFieldRule) obj).id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((ApiCustomFieldRule) obj).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, ((ApiCustomFieldRule) obj).state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((ApiCustomFieldRule) obj).title)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Example: id 1 with the three strings null gives 31, then 961, then 29791, which is 1
        // times 31 cubed; all fields null give 0.
        Integer num = this.id;
        int hashCode = (num != null ? num.hashCode() : 0) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.state;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.title;
        return hashCode3 + (str3 != null ? str3.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "ApiCustomFieldRule(id=" + this.id + ", name=" + this.name + ", state=" + this.state + ", title=" + this.title + ")";
    }
}
