/*
 * Immutable holder of eight optional values: a field name, three integer codes, a company name, a
 * list of group ids, a service id and a final-status flag, with equals, hashCode and toString
 * computed over all of them. No argument is checked for null and there are no getters, so the
 * values are observable only through equality, hashing and the text from toString.
 */
package app.task;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TagAdditionalFields {
    @Nullable
    private final String fieldName;
    @Nullable
    private final Integer typeUser;
    @Nullable
    private final Integer typeGroup;
    @Nullable
    private final Integer fieldTaskFilterCondition;
    @Nullable
    private final String companyName;
    @Nullable
    private final List groupIds;
    @Nullable
    private final Long serviceId;
    @Nullable
    private final Boolean statusIsFinal;

    /**
     * Every parameter may be null and is stored as given. There are no defaults, so callers must
     * pass all eight arguments and use null for anything unknown.
     */
    public TagAdditionalFields(@Nullable String fieldName, @Nullable Integer typeUser, @Nullable Integer typeGroup, @Nullable Integer fieldTaskFilterCondition, @Nullable String companyName, @Nullable List groupIds, @Nullable Long serviceId, @Nullable Boolean statusIsFinal) {
        this.fieldName = fieldName;
        this.typeUser = typeUser;
        this.typeGroup = typeGroup;
        this.fieldTaskFilterCondition = fieldTaskFilterCondition;
        this.companyName = companyName;
        this.groupIds = groupIds;
        this.serviceId = serviceId;
        this.statusIsFinal = statusIsFinal;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagAdditionalFields)) {
            return false;
        }
        TagAdditionalFields tagAdditionalFields = (TagAdditionalFields) other;
        // Intrinsics.areEqual lets two nulls match, never matches a null with a non-null, and
        // compares the boxed Integer, Long and Boolean values by value. The first mismatch in
        // declaration order returns false.
        if (!Intrinsics.areEqual(this.fieldName, tagAdditionalFields.fieldName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeUser, tagAdditionalFields.typeUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeGroup, tagAdditionalFields.typeGroup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fieldTaskFilterCondition, tagAdditionalFields.fieldTaskFilterCondition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.companyName, tagAdditionalFields.companyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupIds, tagAdditionalFields.groupIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serviceId, tagAdditionalFields.serviceId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.statusIsFinal, tagAdditionalFields.statusIsFinal)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String str = this.fieldName;
        int i = 0;
        // Starting from fieldName, each field adds its hash (0 when null) and the total is
        // multiplied by 31 before the next field. With every field null the result is 0, so an
        // all-null instance hashes to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.typeUser;
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.typeGroup;
        int hashCode3 = (hashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.fieldTaskFilterCondition;
        int hashCode4 = (hashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
        String str2 = this.companyName;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list = this.groupIds;
        int hashCode6 = (hashCode5 + (list == null ? 0 : list.hashCode())) * 31;
        Long l = this.serviceId;
        int hashCode7 = (hashCode6 + (l == null ? 0 : l.hashCode())) * 31;
        Boolean bool = this.statusIsFinal;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a non-null statusIsFinal
        // always changes the last step from the null value 0.
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode7 + i;
    }

    @NotNull
    public String toString() {
        String str = this.fieldName;
        Integer num = this.typeUser;
        Integer num2 = this.typeGroup;
        Integer num3 = this.fieldTaskFilterCondition;
        String str2 = this.companyName;
        List list = this.groupIds;
        Long l = this.serviceId;
        Boolean bool = this.statusIsFinal;
        return "TagAdditionalFields(fieldName=" + str + ", typeUser=" + num + ", typeGroup=" + num2 + ", fieldTaskFilterCondition=" + num3 + ", companyName=" + str2 + ", groupIds=" + list + ", serviceId=" + l + ", statusIsFinal=" + bool + ")";
    }
}
