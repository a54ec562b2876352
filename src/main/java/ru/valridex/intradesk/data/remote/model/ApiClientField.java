/*
 * Describes one configurable field entry read by Gson: a hide flag, a display name, a field key
 * and a sort number. ApiClientFieldsSettings groups these entries into lists. Equality and hashing
 * use all four values in declaration order.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

public final class ApiClientField {

    @Expose
    @SerializedName("hide")
    private final Boolean hide;

    @Expose
    @SerializedName("name")
    private final String name;

    @Expose
    @SerializedName("field")
    private final String field;

    /**
     * sortNumber is a boxed Integer, so a missing key leaves it null; nothing in this class orders
     * entries by it.
     */
    @Expose
    @SerializedName("sortNumber")
    private final Integer sortNumber;

    public ApiClientField(final Boolean hide, final String name, final String field, final Integer sortNumber) {
        this.hide = hide;
        this.name = name;
        this.field = field;
        this.sortNumber = sortNumber;
    }

    /**
     * Only bit 2 of i is read. When that bit is set, name becomes the empty string instead of the
     * argument. hide, field and sortNumber always pass through unchanged, so i = 2 discards any
     * given name and stores "".
     */
    public ApiClientField(Boolean bool, String str, String str2, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(bool, (i & 2) != 0 ? "" : str, str2, num);
    }

    public final String getField() {
        return this.field;
    }

    public final Boolean getHide() {
        return this.hide;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getSortNumber() {
        return this.sortNumber;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiClientField)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hide, ((ApiClientField) obj).hide)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((ApiClientField) obj).name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.field, ((ApiClientField) obj).field)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sortNumber, ((ApiClientField) obj).sortNumber)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Example: hide set to TRUE, whose Boolean hash is 1231, with the other fields null gives
        // 1231 times 31 cubed, which is 36672721.
        Boolean bool = this.hide;
        int hashCode = (bool != null ? bool.hashCode() : 0) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.field;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Integer num = this.sortNumber;
        return hashCode3 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ApiClientField(hide=" + this.hide + ", name=" + this.name + ", field=" + this.field + ", sortNumber=" + this.sortNumber + ')';
    }
}
