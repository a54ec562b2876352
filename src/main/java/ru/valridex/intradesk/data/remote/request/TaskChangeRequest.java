/*
 * Body for editing a task, holding its id, its number and a map of block values keyed by string.
 * Only blocks passes through p_2.g; id and number are primitive longs and cannot be null.
 */
package ru.valridex.intradesk.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.p_2;

import java.util.Map;

public final class TaskChangeRequest {
    @Expose
    @SerializedName("blocks")
    private final Map<String, String> blocks;
    @Expose
    @SerializedName("id")
    private final long id;
    @Expose
    @SerializedName("number")
    private final long number;

    public TaskChangeRequest(long id, long number, Map<String, String> blocks) {
        p_2.g(blocks, "blocks");
        this.id = id;
        this.number = number;
        this.blocks = blocks;
    }

    /**
     * Returns the raw Map, so callers see keys and values as Object unless they cast.
     */
    public final Map getBlocks() {
        return this.blocks;
    }

    public final long getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskChangeRequest)) {
            return false;
        }
        TaskChangeRequest taskChangeRequest = (TaskChangeRequest) obj;
        // id and number are compared with == before the map, so a mismatch on either skips
        // comparing the map.
        return this.id == taskChangeRequest.id && this.number == taskChangeRequest.number && p_2.b(this.blocks, taskChangeRequest.blocks);
    }

    @Override
    public int hashCode() {
        // For example, id 1, number 2 and an empty blocks map give (1*31 + 2)*31 + 0 = 1023, since
        // an empty map hashes to 0.
        return (((Long.hashCode(this.id) * 31) + Long.hashCode(this.number)) * 31) + this.blocks.hashCode();
    }

    @Override
    public String toString() {
        long id = this.id;
        long number = this.number;
        Map<String, String> map = this.blocks;
        return "TaskChangeRequest(id=" + id + ", number=" + number + ", blocks=" + map + ")";
    }
}
