/*
 * Body for creating a task from a map of block values plus a correlation id sent under
 * "CreateCorrelationId", with a capital C. Both constructor arguments pass through p_2.g, and
 * hashCode calls hashCode on both directly, so neither may be null.
 */
package ru.valridex.intradesk.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import java.util.Map;
import java.util.UUID;

public final class TaskCreateRequest {
    @Expose
    @SerializedName("blocks")
    private final Map<String, String> blocks;
    @Expose
    @SerializedName("CreateCorrelationId")
    private final String createCorrelationId;

    public TaskCreateRequest(Map<String, String> blocks, String createCorrelationId) {
        p_2.g(blocks, "blocks");
        p_2.g(createCorrelationId, "createCorrelationId");
        this.blocks = blocks;
        this.createCorrelationId = createCorrelationId;
    }

    // a random correlation id is generated when bit 2 of the mask is set
    public TaskCreateRequest(Map map, String createCorrelationId, int mask, DefaultConstructorMarker marker) {
        // Each call with mask 2 makes a fresh UUID string, so two requests built this way from the
        // same blocks differ in equals and hashCode. A mask without the 2 bit, such as 0, keeps
        // the caller's id.
        this(map, (mask & 2) != 0 ? UUID.randomUUID().toString() : createCorrelationId);
    }

    public final Map getBlocks() {
        return this.blocks;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskCreateRequest)) {
            return false;
        }
        TaskCreateRequest taskCreateRequest = (TaskCreateRequest) obj;
        // blocks are compared first, then the correlation id.
        return p_2.b(this.blocks, taskCreateRequest.blocks) && p_2.b(this.createCorrelationId, taskCreateRequest.createCorrelationId);
    }

    @Override
    public int hashCode() {
        // An empty blocks map contributes 0*31, so the hash is then just the hash of the
        // correlation id string.
        return (this.blocks.hashCode() * 31) + this.createCorrelationId.hashCode();
    }

    @Override
    public String toString() {
        Map<String, String> map = this.blocks;
        String createCorrelationId = this.createCorrelationId;
        return "TaskCreateRequest(blocks=" + map + ", createCorrelationId=" + createCorrelationId + ")";
    }
}
