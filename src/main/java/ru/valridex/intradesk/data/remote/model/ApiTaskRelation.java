/*
 * Recursive Gson-mapped tree node: each relation holds a numeric task number and an optional list
 * of child relations of the same type. equals, hashCode and toString walk the whole children list,
 * so their cost grows with the size of the tree.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.p_2;

import java.util.List;

public final class ApiTaskRelation {
    @Expose
    @SerializedName("children")
    private final List<ApiTaskRelation> children;
    @Expose
    @SerializedName("number")
    private final long number;

    public ApiTaskRelation(long number, List<ApiTaskRelation> children) {
        this.number = number;
        this.children = children;
    }

    /**
     * Returns the raw List, so callers see elements as Object unless they cast them to
     * ApiTaskRelation.
     */
    public final List getChildren() {
        return this.children;
    }

    public final long getNumber() {
        return this.number;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiTaskRelation)) {
            return false;
        }
        ApiTaskRelation apiTaskRelation = (ApiTaskRelation) obj;
        // number is compared with == first, so a mismatch skips the walk through the children.
        return this.number == apiTaskRelation.number && p_2.b(this.children, apiTaskRelation.children);
    }

    @Override
    public int hashCode() {
        // For example, number 7 with null children hashes to Long.hashCode(7)*31 = 217.
        int hashCode = Long.hashCode(this.number) * 31;
        List<ApiTaskRelation> list = this.children;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        return "ApiTaskRelation(number=" + this.number + ", children=" + this.children + ")";
    }
}
