package ru.valridex.intradesk.data.remote.request;

import a7.a_2;
import a7.c_2;

import d9.p_2;

import java.util.List;

public final class HistoryVisitedRequest {
    @a_2
    @c_2("visitedList")
    private final List<HistoryVisitedItem> visitedList;

    /**
     * The caller's list is stored by reference, so later changes to it change this request's
     * equality and hash.
     */
    public HistoryVisitedRequest(List<HistoryVisitedItem> visitedList) {
        p_2.g(visitedList, "visitedList");
        this.visitedList = visitedList;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryVisitedRequest)) {
            return false;
        }
        return p_2.b(this.visitedList, ((HistoryVisitedRequest) obj).visitedList);
    }

    @Override
    public int hashCode() {
        // No null guard: the list must be non-null, and its hash depends on every item's hashCode.
        return this.visitedList.hashCode();
    }

    @Override
    public String toString() {
        return "HistoryVisitedRequest(visitedList=" + this.visitedList + ")";
    }
}
