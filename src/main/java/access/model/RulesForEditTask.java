/*
 * Bundles what a task edit form reads from its rules: field access rules, target statuses, macros,
 * an asset type list, card buttons and a recommendation string. Only the field rules list and the
 * card button list must be non-null; the others may be null. A mask-driven constructor fills in
 * defaults, and the two shorter constructors go through it. As a result, an omitted field list
 * becomes a new empty ArrayList and omitted card buttons become an empty read-only list.
 */
package access.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RulesForEditTask {
    private final List accessFieldsList;
    private final List toStatusList;
    private final List macrosList;
    private final List assetType;
    private final List cardButtonList;
    private final String recommendation;

    public RulesForEditTask(List accessFieldsList, List toStatusList, List macrosList, List assetType, List cardButtonList, String recommendation) {
        Intrinsics.checkNotNullParameter(accessFieldsList, "accessFieldsList");
        Intrinsics.checkNotNullParameter(cardButtonList, "cardButtonList");
        this.accessFieldsList = accessFieldsList;
        this.toStatusList = toStatusList;
        this.macrosList = macrosList;
        this.assetType = assetType;
        this.cardButtonList = cardButtonList;
        this.recommendation = recommendation;
    }

    public RulesForEditTask(List accessFieldsList, List toStatusList, List macrosList, List assetType, List cardButtonList, String recommendation, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Each set bit of i replaces one argument with its default, in parameter order. Bit 1 sets
        // field rules to a new ArrayList, bits 2, 4 and 8 set statuses, macros and asset type to
        // null, bit 16 sets card buttons to an empty list, and bit 32 sets recommendation to null.
        // The defaults are applied before the main constructor's null checks, so setting bit 1 or
        // 16 avoids a failure on a null argument.
        this((i & 1) != 0 ? new ArrayList() : accessFieldsList, (i & 2) != 0 ? null : toStatusList, (i & 4) != 0 ? null : macrosList, (i & 8) != 0 ? null : assetType, (i & 16) != 0 ? CollectionsKt.emptyList() : cardButtonList, (i & 32) != 0 ? null : recommendation);
    }

    public final List getAccessFieldsList() {
        return this.accessFieldsList;
    }

    public final List getAssetType() {
        return this.assetType;
    }

    public final List getCardButtonList() {
        return this.cardButtonList;
    }

    public final List getMacrosList() {
        return this.macrosList;
    }

    public final String getRecommendation() {
        return this.recommendation;
    }

    public final List getToStatusList() {
        return this.toStatusList;
    }
    // The same lists under the names the task card reads them (TaskInteractor, EditTaskForm).
    public final List<AccessFields> getFieldRules() {
        return this.accessFieldsList;
    }
    public final List<ToStatus> getToStatuses() {
        return this.toStatusList;
    }
    public final List<Macros> getActions() {
        return this.macrosList;
    }
    public final List<CardButton> getButtons() {
        return this.cardButtonList;
    }
    /**
     * Returns the stored asset type list, which may be null.
     */
    public final List getFieldGroups() {
        return this.assetType;
    }
    public final String getFormName() {
        return this.recommendation;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RulesForEditTask)) {
            return false;
        }
        RulesForEditTask rulesForEditTask = (RulesForEditTask) obj;
        if (!Intrinsics.areEqual(this.accessFieldsList, rulesForEditTask.accessFieldsList) || !Intrinsics.areEqual(this.toStatusList, rulesForEditTask.toStatusList) || !Intrinsics.areEqual(this.macrosList, rulesForEditTask.macrosList) || !Intrinsics.areEqual(this.assetType, rulesForEditTask.assetType) || !Intrinsics.areEqual(this.cardButtonList, rulesForEditTask.cardButtonList) || !Intrinsics.areEqual(this.recommendation, rulesForEditTask.recommendation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int iHashCode = this.accessFieldsList.hashCode() * 31;
        int iHashCode2 = (iHashCode + (this.toStatusList == null ? 0 : this.toStatusList.hashCode())) * 31;
        int iHashCode3 = (iHashCode2 + (this.macrosList == null ? 0 : this.macrosList.hashCode())) * 31;
        int iHashCode4 = (iHashCode3 + (this.assetType == null ? 0 : this.assetType.hashCode())) * 31;
        int iHashCode5 = (iHashCode4 + this.cardButtonList.hashCode()) * 31;
        int iHashCode6 = iHashCode5 + (this.recommendation != null ? this.recommendation.hashCode() : 0);
        return iHashCode6;
    }

    public String toString() {
        return "RulesForEditTask(accessFieldsList=" + this.accessFieldsList + ", toStatusList=" + this.toStatusList + ", macrosList=" + this.macrosList + ", assetType=" + this.assetType + ", cardButtonList=" + this.cardButtonList + ", recommendation=" + this.recommendation + ")";
    }

    /** As Kotlin callers write it with the defaults: no rules at all. */
    public RulesForEditTask() {
        // Mask 63 sets all six bits, so every argument is replaced: field rules become a fresh
        // mutable list, card buttons an empty list, and the rest null.
        this(null, null, null, null, null, null, 63, null);
    }

    /** As Kotlin callers write it with the defaults: the stored field rules, statuses and macros. */
    public RulesForEditTask(List accessFieldsList, List toStatusList, List macrosList) {
        // Mask 56 is 8 plus 16 plus 32, so only asset type, card buttons and recommendation take
        // defaults. The three given lists are used as passed, and a null field rules list still
        // fails the null check.
        this(accessFieldsList, toStatusList, macrosList, null, null, null, 56, null);
    }
}
