/*
 * Bundles a list of history items with the date of the last item and two global visited flags, and
 * compares them by value. Equality and hashing both cover all four fields, so two instances are
 * interchangeable only when every field matches.
 */
package app.history;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import java.util.Date;
import java.util.List;

public final class HistoryData {
    private final Date lastItemDate;
    /**
     * getHistoryItems returns this same list instance, so changes made through it show up here and
     * change the results of equals and hashCode.
     */
    private final List historyItems;
    private final boolean isVisitedOtherGlobal;
    private final boolean isVisitedSelfGlobal;

    public HistoryData(Date lastItemDate, List historyItems, boolean isVisitedOtherGlobal, boolean isVisitedSelfGlobal) {
        p_2.g(lastItemDate, "lastItemDate");
        p_2.g(historyItems, "historyItems");
        this.lastItemDate = lastItemDate;
        this.historyItems = historyItems;
        this.isVisitedOtherGlobal = isVisitedOtherGlobal;
        this.isVisitedSelfGlobal = isVisitedSelfGlobal;
    }

    /**
     * Mask bit 4 replaces isVisitedOtherGlobal with false and bit 8 replaces isVisitedSelfGlobal
     * with false; unset bits keep the passed values. Example: mask 12 yields both flags false
     * whatever z and z2 hold.
     */
    public HistoryData(Date date, List list, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(date, list, (i & 4) != 0 ? false : z, (i & 8) != 0 ? false : z2);
    }

    public final Date getLastItemDate() {
        return this.lastItemDate;
    }

    public final List<HistoryItem> getHistoryItems() {
        return this.historyItems;
    }

    public final boolean isVisitedOtherGlobal() {
        return this.isVisitedOtherGlobal;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise the fields are compared in
        // declaration order and the first difference returns false.
        if (this != other) {
            if (!(other instanceof HistoryData)) {
                return false;
            }
            HistoryData historyData = (HistoryData) other;
            if (!p_2.b(this.lastItemDate, historyData.lastItemDate)) {
                return false;
            }
            if (!p_2.b(this.historyItems, historyData.historyItems)) {
                return false;
            }
            if (this.isVisitedOtherGlobal != historyData.isVisitedOtherGlobal) {
                return false;
            }
            if (this.isVisitedSelfGlobal != historyData.isVisitedSelfGlobal) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same four fields that equals checks, so equal instances
        // get equal hashes; int overflow simply wraps.
        return (((((this.lastItemDate.hashCode() * 31) + this.historyItems.hashCode()) * 31) + Boolean.hashCode(this.isVisitedOtherGlobal)) * 31) + Boolean.hashCode(this.isVisitedSelfGlobal);
    }

    @Override
    public String toString() {
        Date date = this.lastItemDate;
        List list = this.historyItems;
        boolean z = this.isVisitedOtherGlobal;
        return "HistoryData(lastItemDate=" + date + ", historyItems=" + list + ", isVisitedOtherGlobal=" + z + ", isVisitedSelfGlobal=" + this.isVisitedSelfGlobal + ")";
    }
}
