/*
 * Mutable bundle of an existing Task and everything loaded with it: fields, rules, target
 * statuses, macros, card buttons, dictionaries, asset types, start history items, a recommendation
 * and an isNew flag. task and cardButtons are kept non-null: both constructors and both of their
 * setters pass them through p_2.g, and hashCode dereferences them without a null check. The other
 * lists and the string may be null. equals and hashCode follow the same eleven fields in
 * declaration order, with isNew last.
 */
package app.task.model;

import app.task.Task;
import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Set;

public final class PreloadedTaskDetails {
    private Task task;
    private List fields;
    private List rules;
    private List toStatus;
    private List macros;
    private List cardButtons;
    private Set dictionaries;
    private List assetType;
    private List startHistoryItems;
    private String recommendation;
    /**
     * Defaults to false in both the ten-argument constructor and the masked constructor.
     */
    private boolean isNew;

    /**
     * There is no bit 1, so the task is always taken as given. Bit 32 gives cardButtons an empty
     * list instead of null, to keep it non-null. Bit 1024 sets isNew to false, and the remaining
     * bits from 2 to 512 null out their arguments. For example, i = 1536 (512 + 1024) makes
     * recommendation null and isNew false.
     */
    public PreloadedTaskDetails(Task task, List list, List list2, List list3, List list4, List list5, Set set, List list6, List list7, String str, boolean z, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(task, (i & 2) != 0 ? null : list, (i & 4) != 0 ? null : list2, (i & 8) != 0 ? null : list3, (i & 16) != 0 ? null : list4, (i & 32) != 0 ? CollectionsKt.emptyList() : list5, (i & 64) != 0 ? null : set, (i & 128) != 0 ? null : list6, (i & 256) != 0 ? null : list7, (i & 512) != 0 ? null : str, (i & 1024) != 0 ? false : z);
    }

    public final List getAssetType() {
        return this.assetType;
    }

    /**
     * The only typed getters are for card buttons, fields, macros, rules and target statuses; the
     * others return raw collections.
     */
    public final List<access.model.CardButton> getCardButtons() {
        return this.cardButtons;
    }

    public final Set getDictionaries() {
        return this.dictionaries;
    }

    public final List<ru.valridex.intradesk.data.model.task.additionalfields.Fields> getFields() {
        return this.fields;
    }

    public final List<access.model.Macros> getMacros() {
        return this.macros;
    }

    public final String getRecommendation() {
        return this.recommendation;
    }

    public final List<access.model.AccessFields> getRules() {
        return this.rules;
    }

    public final List getStartHistoryItems() {
        return this.startHistoryItems;
    }

    public final Task getTask() {
        return this.task;
    }

    public final List<access.model.ToStatus> getToStatus() {
        return this.toStatus;
    }

    public final boolean isNew() {
        return this.isNew;
    }

    public final void setAssetType(List list) {
        this.assetType = list;
    }

    public final void setCardButtons(List list) {
        // Goes through the same p_2.g call as the constructor, which keeps the non-null rule that
        // hashCode relies on.
        p_2.g(list, "<set-?>");
        this.cardButtons = list;
    }

    public final void setFields(List list) {
        this.fields = list;
    }

    /**
     * Unlike cardButtons, macros and the other optional lists accept null here.
     */
    public final void setMacros(List list) {
        this.macros = list;
    }

    public final void setNew(boolean z) {
        this.isNew = z;
    }

    public final void setRecommendation(String str) {
        this.recommendation = str;
    }

    public final void setRules(List list) {
        this.rules = list;
    }

    /**
     * The task can be replaced here, unlike in PreloadedTaskCreate, but still passes through
     * p_2.g.
     */
    public final void setTask(Task task) {
        p_2.g(task, "<set-?>");
        this.task = task;
    }

    public final void setToStatus(List list) {
        this.toStatus = list;
    }

    /**
     * Argument order matters: list6 becomes assetType and list7 becomes startHistoryItems, both
     * coming after cardButtons and set.
     */
    // Details of a task that is not new (isNew false), as the task card's chain builds them.
    public PreloadedTaskDetails(Task task, List list, List list2, List toStatus, List list4, List cardButtons, Set set, List list6, List list7, String str) {
        this(task, list, list2, toStatus, list4, cardButtons, set, list6, list7, str, false);
    }
    /**
     * The full constructor; every other path ends here, and it is the only one that takes isNew
     * directly.
     */
    public PreloadedTaskDetails(Task task, List list, List list2, List toStatus, List list4, List cardButtons, Set set, List list6, List list7, String str, boolean z) {
        p_2.g(task, "task");
        p_2.g(cardButtons, "cardButtons");
        this.task = task;
        this.fields = list;
        this.rules = list2;
        this.toStatus = toStatus;
        this.macros = list4;
        this.cardButtons = cardButtons;
        this.dictionaries = set;
        this.assetType = list6;
        this.startHistoryItems = list7;
        this.recommendation = str;
        this.isNew = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreloadedTaskDetails)) {
            return false;
        }
        PreloadedTaskDetails preloadedTaskDetails = (PreloadedTaskDetails) obj;
        if (!p_2.b(this.task, preloadedTaskDetails.task)) {
            return false;
        }
        if (!p_2.b(this.fields, preloadedTaskDetails.fields) || !p_2.b(this.rules, preloadedTaskDetails.rules) || !p_2.b(this.toStatus, preloadedTaskDetails.toStatus) || !p_2.b(this.macros, preloadedTaskDetails.macros) || !p_2.b(this.cardButtons, preloadedTaskDetails.cardButtons) || !p_2.b(this.dictionaries, preloadedTaskDetails.dictionaries) || !p_2.b(this.assetType, preloadedTaskDetails.assetType) || !p_2.b(this.startHistoryItems, preloadedTaskDetails.startHistoryItems) || !p_2.b(this.recommendation, preloadedTaskDetails.recommendation)) {
            return false;
        }
        // isNew is compared last, only after all ten object fields have matched.
        return this.isNew == preloadedTaskDetails.isNew;
    }

    public int hashCode() {
        int iHashCode = this.task.hashCode() * 31;
        List list = this.fields;
        int iHashCode2 = (iHashCode + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.rules;
        int iHashCode3 = (iHashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.toStatus;
        int iHashCode4 = (iHashCode3 + (list3 == null ? 0 : list3.hashCode())) * 31;
        List list4 = this.macros;
        // cardButtons is folded in with no null branch, right after macros.
        int iHashCode5 = (((iHashCode4 + (list4 == null ? 0 : list4.hashCode())) * 31) + this.cardButtons.hashCode()) * 31;
        Set set = this.dictionaries;
        int iHashCode6 = (iHashCode5 + (set == null ? 0 : set.hashCode())) * 31;
        List list5 = this.assetType;
        int iHashCode7 = (iHashCode6 + (list5 == null ? 0 : list5.hashCode())) * 31;
        List list6 = this.startHistoryItems;
        int iHashCode8 = (iHashCode7 + (list6 == null ? 0 : list6.hashCode())) * 31;
        String str = this.recommendation;
        // For example, with all optional fields null, a task hash t and empty cardButtons (hash
        // 1), the chain ends in the isNew hash: 1231 for true or 1237 for false.
        return ((iHashCode8 + (str != null ? str.hashCode() : 0)) * 31) + Boolean.hashCode(this.isNew);
    }

    public String toString() {
        return "PreloadedTaskDetails(task=" + this.task + ", fields=" + this.fields + ", rules=" + this.rules + ", toStatus=" + this.toStatus + ", macros=" + this.macros + ", cardButtons=" + this.cardButtons + ", dictionaries=" + this.dictionaries + ", assetType=" + this.assetType + ", startHistoryItems=" + this.startHistoryItems + ", recommendation=" + this.recommendation + ", isNew=" + this.isNew + ")";
    }
}
