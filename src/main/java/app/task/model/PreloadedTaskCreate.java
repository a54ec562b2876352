/*
 * Mutable bundle of a TaskNew and the data loaded alongside it: fields, rules, target statuses,
 * macros, a set of dictionaries, asset types and a recommendation string. Only the task is
 * required. The other seven may be null and can each be replaced through a setter. The task has no
 * setter and keeps the object it was built with. equals, hashCode and toString cover all eight
 * fields in the same order, so two bundles with equal contents compare and hash alike.
 */
package app.task.model;

import app.task.TaskNew;
import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import java.util.List;
import java.util.Set;

public final class PreloadedTaskCreate {
    private TaskNew task;
    private List fields;
    private List rules;
    private List toStatus;
    private List macros;
    private Set dictionaries;
    private List assetType;
    private String recommendation;

    /**
     * Each set bit of i swaps the matching argument for its default. Bit 1 builds a fresh TaskNew
     * from null arguments; bits 2, 4, 8, 16, 32, 64 and 128 null out fields, rules, toStatus,
     * macros, dictionaries, assetType and recommendation in that order. For example, i = 6 keeps
     * everything except fields and rules, which become null.
     */
    public PreloadedTaskCreate(TaskNew taskNew, List list, List list2, List list3, List list4, Set set, List list5, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0
                ? new TaskNew(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, -1, 268435455, null) : taskNew, (i & 2) != 0 ? null : list, (i & 4) != 0 ? null : list2, (i & 8) != 0 ? null : list3, (i & 16) != 0 ? null : list4, (i & 32) != 0 ? null : set, (i & 64) != 0 ? null : list5, (i & 128) != 0 ? null : str);
    }

    /**
     * list2 becomes rules and list4 becomes macros; the names of the list parameters do not follow
     * their fields.
     */
    public PreloadedTaskCreate(TaskNew taskNew, List list, List list2, List toStatus, List list4, Set set, List list5, String str) {
        p_2.g(taskNew, "task");
        this.task = taskNew;
        this.fields = list;
        this.rules = list2;
        this.toStatus = toStatus;
        this.macros = list4;
        this.dictionaries = set;
        this.assetType = list5;
        this.recommendation = str;
    }

    public final List getAssetType() {
        return this.assetType;
    }

    public final Set getDictionaries() {
        return this.dictionaries;
    }

    public final List getFields() {
        return this.fields;
    }

    public final String getRecommendation() {
        return this.recommendation;
    }

    public final List getMacros() {
        return this.macros;
    }

    public final List getRules() {
        return this.rules;
    }

    public final TaskNew getTask() {
        return this.task;
    }

    public final List getToStatus() {
        return this.toStatus;
    }

    /**
     * Setters store the given reference as is, so later changes to the passed list show through
     * the getters.
     */
    public final void setAssetType(List list) {
        this.assetType = list;
    }

    public final void setDictionaries(Set set) {
        this.dictionaries = set;
    }

    public final void setFields(List list) {
        this.fields = list;
    }

    public final void setMacros(List list) {
        this.macros = list;
    }

    public final void setRecommendation(String str) {
        this.recommendation = str;
    }

    public final void setRules(List list) {
        this.rules = list;
    }

    public final void setToStatus(List list) {
        this.toStatus = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreloadedTaskCreate)) {
            return false;
        }
        PreloadedTaskCreate preloadedTaskCreate = (PreloadedTaskCreate) obj;
        // The task is compared first; a different task ends the check before any list is looked
        // at.
        if (!p_2.b(this.task, preloadedTaskCreate.task)) {
            return false;
        }
        if (!p_2.b(this.fields, preloadedTaskCreate.fields) || !p_2.b(this.rules, preloadedTaskCreate.rules) || !p_2.b(this.toStatus, preloadedTaskCreate.toStatus) || !p_2.b(this.macros, preloadedTaskCreate.macros) || !p_2.b(this.dictionaries, preloadedTaskCreate.dictionaries) || !p_2.b(this.assetType, preloadedTaskCreate.assetType) || !p_2.b(this.recommendation, preloadedTaskCreate.recommendation)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The task is hashed with no null branch, so it has to stay non-null. Every other field
        // adds 0 when null.
        int iHashCode = this.task.hashCode() * 31;
        List list = this.fields;
        int iHashCode2 = (iHashCode + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.rules;
        int iHashCode3 = (iHashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.toStatus;
        int iHashCode4 = (iHashCode3 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List list4 = this.macros;
        int iHashCode5 = (iHashCode4 + (list4 == null ? 0 : list4.hashCode())) * 31;
        Set set = this.dictionaries;
        int iHashCode6 = (iHashCode5 + (set == null ? 0 : set.hashCode())) * 31;
        List list5 = this.assetType;
        int iHashCode7 = (iHashCode6 + (list5 == null ? 0 : list5.hashCode())) * 31;
        String str = this.recommendation;
        return iHashCode7 + (str != null ? str.hashCode() : 0);
    }

    public String toString() {
        return "PreloadedTaskCreate(task=" + this.task + ", fields=" + this.fields + ", rules=" + this.rules + ", toStatus=" + this.toStatus + ", macros=" + this.macros + ", dictionaries=" + this.dictionaries + ", assetType=" + this.assetType + ", recommendation=" + this.recommendation + ")";
    }
}
