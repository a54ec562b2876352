/*
 * Carries optional extra attributes for a tag. Gson decodes them from all-lowercase JSON keys such
 * as typeuser and groupids into camel-case fields. Every field is boxed, so any key absent from
 * the JSON stays null, and no primitive default can be mistaken for a real zero or false. The
 * object nests inside TagsListResponse as its additionalData, so its equals and hashCode feed into
 * that class's own.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TagAdditionalFieldsResponse {

    /**
     * The JSON key is all lowercase. Renaming the Java field is harmless, but changing the
     * SerializedName string stops this value from being decoded.
     */
    @Expose
    @SerializedName("typeuser")
    private final Integer typeUser;

    @Expose
    @SerializedName("typegroup")
    private final Integer typeGroup;

    @Expose
    @SerializedName("fieldtaskfiltercondition")
    private final Integer fieldTaskFilterCondition;

    @Expose
    @SerializedName("companyname")
    private final String companyName;

    /**
     * Gson builds the elements as Long from the declared generic type. A JSON null inside the
     * array becomes a null element rather than 0, and a missing key leaves the whole list null,
     * not empty.
     */
    @Expose
    @SerializedName("groupids")
    private final List<Long> groupIds;

    @Expose
    @SerializedName("serviceid")
    private final Long serviceId;

    /**
     * Three states: null when absent, then true or false. Unboxing it in a condition without a
     * null check throws NullPointerException.
     */
    @Expose
    @SerializedName("statusisfinal")
    private final Boolean statusIsFinal;

    /**
     * Assigns the arguments unchecked and uncopied, so the groupIds list is shared with whoever
     * passed it in.
     */
    public TagAdditionalFieldsResponse(Integer typeUser, Integer typeGroup, Integer fieldTaskFilterCondition, String companyName, List<Long> groupIds, Long serviceId, Boolean statusIsFinal) {
        this.typeUser = typeUser;
        this.typeGroup = typeGroup;
        this.fieldTaskFilterCondition = fieldTaskFilterCondition;
        this.companyName = companyName;
        this.groupIds = groupIds;
        this.serviceId = serviceId;
        this.statusIsFinal = statusIsFinal;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final Integer getFieldTaskFilterCondition() {
        return this.fieldTaskFilterCondition;
    }

    public final List<Long> getGroupIds() {
        return this.groupIds;
    }

    public final Long getServiceId() {
        return this.serviceId;
    }

    public final Boolean getStatusIsFinal() {
        return this.statusIsFinal;
    }

    public final Integer getTypeGroup() {
        return this.typeGroup;
    }

    public final Integer getTypeUser() {
        return this.typeUser;
    }

    /**
     * Every field goes through Intrinsics.areEqual because none is primitive, so two instances
     * with all fields null compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TagAdditionalFieldsResponse)) {
            return false;
        }
        TagAdditionalFieldsResponse that = (TagAdditionalFieldsResponse) other;
        return Intrinsics.areEqual(this.typeUser, that.typeUser)
                && Intrinsics.areEqual(this.typeGroup, that.typeGroup)
                && Intrinsics.areEqual(this.fieldTaskFilterCondition, that.fieldTaskFilterCondition)
                && Intrinsics.areEqual(this.companyName, that.companyName)
                && Intrinsics.areEqual(this.groupIds, that.groupIds)
                && Intrinsics.areEqual(this.serviceId, that.serviceId)
                && Intrinsics.areEqual(this.statusIsFinal, that.statusIsFinal);
    }

    /**
     * Starts from typeUser's hash with no separate seed, so an all-null instance hashes to 0.
     * Example: typeUser 2 with the rest null gives 2 multiplied by 31 six times, which is
     * 1775007362 and still fits in an int.
     */
    @Override
    public int hashCode() {
        int result = this.typeUser == null ? 0 : this.typeUser.hashCode();
        result = result * 31 + (this.typeGroup == null ? 0 : this.typeGroup.hashCode());
        result = result * 31 + (this.fieldTaskFilterCondition == null ? 0 : this.fieldTaskFilterCondition.hashCode());
        result = result * 31 + (this.companyName == null ? 0 : this.companyName.hashCode());
        result = result * 31 + (this.groupIds == null ? 0 : this.groupIds.hashCode());
        result = result * 31 + (this.serviceId == null ? 0 : this.serviceId.hashCode());
        result = result * 31 + (this.statusIsFinal == null ? 0 : this.statusIsFinal.hashCode());
        return result;
    }

    /**
     * Output lists the seven fields in declaration order. Nulls print as null, and groupIds prints
     * in the list's bracketed form.
     */
    @Override
    public String toString() {
        Integer typeUser = this.typeUser;
        Integer typeGroup = this.typeGroup;
        Integer fieldTaskFilterCondition = this.fieldTaskFilterCondition;
        String companyName = this.companyName;
        List<Long> groupIds = this.groupIds;
        Long serviceId = this.serviceId;
        Boolean statusIsFinal = this.statusIsFinal;
        StringBuilder sb = new StringBuilder("TagAdditionalFieldsResponse(typeUser=");
        sb.append(typeUser);
        sb.append(", typeGroup=");
        sb.append(typeGroup);
        sb.append(", fieldTaskFilterCondition=");
        sb.append(fieldTaskFilterCondition);
        sb.append(", companyName=");
        sb.append(companyName);
        sb.append(", groupIds=");
        sb.append(groupIds);
        sb.append(", serviceId=");
        sb.append(serviceId);
        sb.append(", statusIsFinal=");
        sb.append(statusIsFinal);
        sb.append(")");
        return sb.toString();
    }
}
