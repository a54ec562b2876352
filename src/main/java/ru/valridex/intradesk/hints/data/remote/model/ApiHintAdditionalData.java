/*
 * Holds the extra attributes attached to a hint, read by Gson from the additionaldata object and
 * nested in ApiHint. The eight fields are set once in the primary constructor; a second
 * constructor taking a bit mask fills a default for statusIsFinal and then delegates to the first.
 * Equality and hashing cover all eight fields in declaration order, so two ApiHint objects are
 * equal only when their additional data is equal too.
 */
package ru.valridex.intradesk.hints.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApiHintAdditionalData {

    @Expose
    @SerializedName(
      value = "typeuser"
    )
    private final int typeUser;

    @Expose
    @SerializedName(
      value = "typegroup"
    )
    private final int typeGroup;

    /**
     * Boxed, unlike the int type fields, so it may hold null, which hashCode maps to 0 and equals
     * matches only against another null; companyName and statusIsFinal behave the same way.
     */
    @Expose
    @SerializedName(
      value = "clienttype"
    )
    private final Integer clientType;

    @Expose
    @SerializedName(
      value = "fieldtaskfiltercondition"
    )
    private final int fieldTaskFilterCondition;

    @Expose
    @SerializedName(
      value = "companyname"
    )
    private final String companyName;

    /**
     * The only field checked for null in the primary constructor; the list passed in is stored as
     * is and getGroupIds returns that same reference, not a copy.
     */
    @Expose
    @SerializedName(
      value = "groupids"
    )
    @NotNull
    private final List<Integer> groupIds;

    @Expose
    @SerializedName(
      value = "serviceid"
    )
    private final int serviceId;

    @Expose
    @SerializedName(
      value = "statusisfinal"
    )
    private final Boolean statusIsFinal;

    public ApiHintAdditionalData(int typeUser, int typeGroup, Integer clientType, int fieldTaskFilterCondition, String companyName, @NotNull List<Integer> groupIds, int serviceId, Boolean statusIsFinal) {
        Intrinsics.checkNotNullParameter(groupIds, "groupIds");
        this.typeUser = typeUser;
        this.typeGroup = typeGroup;
        this.clientType = clientType;
        this.fieldTaskFilterCondition = fieldTaskFilterCondition;
        this.companyName = companyName;
        this.groupIds = groupIds;
        this.serviceId = serviceId;
        this.statusIsFinal = statusIsFinal;
    }

    // Default-arguments constructor: bit 0x80 of the mask makes statusIsFinal default to false.
    public ApiHintAdditionalData(int typeUser, int typeGroup, Integer clientType, int fieldTaskFilterCondition, String companyName, List groupIds, int serviceId, Boolean statusIsFinal, int mask, DefaultConstructorMarker marker) {
        // Only bit 0x80 (128) is read: with mask 128 and statusIsFinal null the field becomes
        // Boolean.FALSE, while with mask 0 the given value is kept even when null; the marker
        // argument is ignored.
        this(typeUser, typeGroup, clientType, fieldTaskFilterCondition, companyName, groupIds, serviceId, (mask & 128) != 0 ? Boolean.FALSE : statusIsFinal);
    }

    public final Integer getClientType() {
        return this.clientType;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final int getFieldTaskFilterCondition() {
        return this.fieldTaskFilterCondition;
    }

    /**
     * Returns a raw List although the field is declared with Integer elements, so callers see
     * unchecked element types.
     */
    @NotNull
    public final List getGroupIds() {
        return this.groupIds;
    }

    public final int getServiceId() {
        return this.serviceId;
    }

    public final int getTypeGroup() {
        return this.typeGroup;
    }

    public final int getTypeUser() {
        return this.typeUser;
    }

    @NotNull
    public String toString() {
        return "ApiHintAdditionalData(typeUser=" + this.typeUser + ", typeGroup=" + this.typeGroup + ", clientType=" + this.clientType + ", fieldTaskFilterCondition=" + this.fieldTaskFilterCondition + ", companyName=" + this.companyName + ", groupIds=" + this.groupIds + ", serviceId=" + this.serviceId + ", statusIsFinal=" + this.statusIsFinal + ')';
    }

    public int hashCode() {
        int result = Integer.hashCode(this.typeUser);
        // fieldHash is reused as scratch for each nullable field, set to 0 when the field is null
        // and to its own hash otherwise, then folded in with the usual 31 multiplier.
        int fieldHash = Integer.hashCode(this.typeGroup);
        int partial = result * 31 + fieldHash;
        if (this.clientType == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.clientType.hashCode();
        }

        partial = (partial * 31 + fieldHash) * 31 + Integer.hashCode(this.fieldTaskFilterCondition);
        if (this.companyName == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.companyName.hashCode();
        }

        // groupIds contributes List.hashCode, which depends on element order, so [1, 2] and [2, 1]
        // hash differently.
        result = ((partial * 31 + fieldHash) * 31 + this.groupIds.hashCode()) * 31 + Integer.hashCode(this.serviceId);
        if (this.statusIsFinal == null) {
            fieldHash = 0;
        } else {
            fieldHash = this.statusIsFinal.hashCode();
        }

        return result * 31 + fieldHash;
    }

    /**
     * Compares fields in hashCode's order and stops at the first mismatch; groupIds must match
     * element by element in the same order, and boxed fields compare equal when both are null.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApiHintAdditionalData)) {
            return false;
        } else {
            ApiHintAdditionalData data = (ApiHintAdditionalData)other;
            if (this.typeUser != data.typeUser) {
                return false;
            } else if (this.typeGroup != data.typeGroup) {
                return false;
            } else if (!Intrinsics.areEqual(this.clientType, data.clientType)) {
                return false;
            } else if (this.fieldTaskFilterCondition != data.fieldTaskFilterCondition) {
                return false;
            } else if (!Intrinsics.areEqual(this.companyName, data.companyName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupIds, data.groupIds)) {
                return false;
            } else if (this.serviceId != data.serviceId) {
                return false;
            } else {
                return Intrinsics.areEqual(this.statusIsFinal, data.statusIsFinal);
            }
        }
    }
}
