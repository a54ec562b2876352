/*
 * Immutable holder of eight values: five ints, a field name, an optional company name and a list
 * of group ids. It exposes no getters, so it is used through equals, hashCode and toString. All
 * three take every field in declaration order, so two holders match only when all eight values
 * match.
 */
package app.hints3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HintsAdditionalData {
    private final String fieldName;
    private final int typeUser;
    private final int typeGroup;
    private final int clientType;
    private final int fieldTaskFilterCondition;
    private final String companyName;
    private final List<Integer> groupIds;
    private final int serviceId;

    public HintsAdditionalData(
        String fieldName,
        int typeUser,
        int typeGroup,
        int clientType,
        int fieldTaskFilterCondition,
        String companyName,
        List<Integer> groupIds,
        int serviceId
    ) {
        // companyName gets no check, so it may be null; fieldName and groupIds must be non-null.
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        Intrinsics.checkNotNullParameter(groupIds, "groupIds");
        this.fieldName = fieldName;
        this.typeUser = typeUser;
        this.typeGroup = typeGroup;
        this.clientType = clientType;
        this.fieldTaskFilterCondition = fieldTaskFilterCondition;
        this.companyName = companyName;
        // The list reference is kept as passed, so later changes to that list change what equals,
        // hashCode and toString see.
        this.groupIds = groupIds;
        this.serviceId = serviceId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HintsAdditionalData)) {
            return false;
        }
        HintsAdditionalData data = (HintsAdditionalData) other;
        if (!Intrinsics.areEqual(fieldName, data.fieldName)) {
            return false;
        }
        if (typeUser != data.typeUser) {
            return false;
        }
        if (typeGroup != data.typeGroup) {
            return false;
        }
        if (clientType != data.clientType) {
            return false;
        }
        if (fieldTaskFilterCondition != data.fieldTaskFilterCondition) {
            return false;
        }
        if (!Intrinsics.areEqual(companyName, data.companyName)) {
            return false;
        }
        // Uses the list's own equals, so lists with the same ids in the same order match even when
        // they are different objects.
        if (!Intrinsics.areEqual(groupIds, data.groupIds)) {
            return false;
        }
        return serviceId == data.serviceId;
    }

    @Override
    public int hashCode() {
        int result = ((((fieldName.hashCode() * 31 + Integer.hashCode(typeUser)) * 31 + Integer.hashCode(typeGroup)) * 31
                + Integer.hashCode(clientType)) * 31 + Integer.hashCode(fieldTaskFilterCondition)) * 31;
        // A null companyName adds 0, the only null case here. fieldName and groupIds were checked
        // in the constructor, so their hashCode calls cannot meet null.
        return ((result + (companyName == null ? 0 : companyName.hashCode())) * 31 + groupIds.hashCode()) * 31
                + Integer.hashCode(serviceId);
    }

    @Override
    public String toString() {
        return "HintsAdditionalData(fieldName=" + fieldName + ", typeUser=" + typeUser + ", typeGroup=" + typeGroup
                + ", clientType=" + clientType + ", fieldTaskFilterCondition=" + fieldTaskFilterCondition
                + ", companyName=" + companyName + ", groupIds=" + groupIds + ", serviceId=" + serviceId + ")";
    }
}
