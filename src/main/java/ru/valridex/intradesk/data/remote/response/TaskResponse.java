/*
 * Holds one page of a task list query: the ApiTask items under "value", a total under the
 * OData-style "@odata.count", a second count under "@odata.countrelation", plus shared
 * dictionaries and an access list. No constructor argument is checked, so value, dictionaries and
 * accesslist may all be null, and hashCode counts a null as 0. Callers read the list through b()
 * or getValue() and the dictionaries through a() or getDictionaries().
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Ответ на получение списка задач
 */
public final class TaskResponse {

    /**
     * Словари
     *
     * @return словари
     */
    @SerializedName("dictionaries")
    @Expose
    private final java.util.Set<ru.valridex.intradesk.common.data.model.Dictionary> dictionaries;

    /**
     * Таблица прав доступа
     *
     * @return таблица прав доступа
     */
    @SerializedName("accesslist")
    @Expose
    private final ru.valridex.intradesk.data.model.task.AccessList accesslist;

    /**
     * Список задач
     *
     * @return список задач
     */
    @SerializedName("value")
    @Expose
    private final java.util.List<ru.valridex.intradesk.data.remote.model.ApiTask> value;

    /**
     * The counts are primitive ints, so they can never be null and have no null state.
     */
    @SerializedName("@odata.count")
    @Expose
    private final int count;

    @SerializedName("@odata.countrelation")
    @Expose
    private final int countrelation;

    /**
     * Stores the arguments without null checks. The dictionaries set and the value list stay
     * shared with the caller.
     */
    public TaskResponse(
            final int count,
            final int countrelation,
            final java.util.List<ru.valridex.intradesk.data.remote.model.ApiTask> value,
            final java.util.Set<ru.valridex.intradesk.common.data.model.Dictionary> dictionaries,
            final ru.valridex.intradesk.data.model.task.AccessList accesslist
    ) {
        super();
        this.count = count;
        this.countrelation = countrelation;
        this.value = value;
        this.dictionaries = dictionaries;
        this.accesslist = accesslist;
    }

    /**
     * Returns the same set as getDictionaries(), and it may be null.
     */
    public final java.util.Set<ru.valridex.intradesk.common.data.model.Dictionary> a() {
        return this.dictionaries;
    }

    /**
     * Returns the same list as getValue(), and it may be null when "value" was absent.
     */
    public final java.util.List<ru.valridex.intradesk.data.remote.model.ApiTask> b() {
        return this.value;
    }

    /**
     * Compares the two counts first, then value, dictionaries and accesslist using
     * Intrinsics.areEqual, so a null matches only a null.
     */
    @java.lang.Override()
    public boolean equals(final java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskResponse)) return false;
        final TaskResponse that = (TaskResponse) other;
        if (this.count != that.count) return false;
        if (this.countrelation != that.countrelation) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, that.value)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dictionaries, that.dictionaries)) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accesslist, that.accesslist)) return false;
        return true;
    }

    /**
     * Integer.hashCode(n) is n itself, so count = 3 and countrelation = 1 give 31 * 3 + 1 = 94
     * before the list, set and access list are folded in. Each of those adds 0 when null.
     */
    @java.lang.Override()
    public int hashCode() {
        int result = java.lang.Integer.hashCode(this.count);
        result = (31 * result) + java.lang.Integer.hashCode(this.countrelation);
        result = (31 * result) + ((this.value == null) ? 0 : this.value.hashCode());
        result = (31 * result) + ((this.dictionaries == null) ? 0 : this.dictionaries.hashCode());
        result = (31 * result) + ((this.accesslist == null) ? 0 : this.accesslist.hashCode());
        return result;
    }

    /**
     * Produces "TaskResponse(count=…, countrelation=…, value=…, dictionaries=…, accesslist=…)". A
     * large page prints every ApiTask in value.
     */
    @java.lang.Override()
    public java.lang.String toString() {
        final int count = this.count;
        final int countrelation = this.countrelation;
        final java.util.List<ru.valridex.intradesk.data.remote.model.ApiTask> value = this.value;
        final java.util.Set<ru.valridex.intradesk.common.data.model.Dictionary> dictionaries = this.dictionaries;
        final ru.valridex.intradesk.data.model.task.AccessList accesslist = this.accesslist;
        final java.lang.String result = "TaskResponse(" +
                "count=" + count + ", " +
                "countrelation=" + countrelation + ", " +
                "value=" + value + ", " +
                "dictionaries=" + dictionaries + ", " +
                "accesslist=" + accesslist +
                ")";
        return result;
    }

    /** The readable names Kotlin callers use (response.dictionaries, response.value). */
    public final java.util.Set<ru.valridex.intradesk.common.data.model.Dictionary> getDictionaries() {
        return this.dictionaries;
    }

    public final java.util.List<ru.valridex.intradesk.data.remote.model.ApiTask> getValue() {
        return this.value;
    }
}
