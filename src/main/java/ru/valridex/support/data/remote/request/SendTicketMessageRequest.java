/*
 * Request body carrying a long id and number and a string-to-string blocks map, which Gson writes
 * under the keys "id", "number" and "blocks". All fields are final, and blocks must be non-null.
 * equals and hashCode cover the same three fields in the same order.
 */
package ru.valridex.support.data.remote.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SendTicketMessageRequest {
    @Expose
    @SerializedName("number")
    private final long number;
    @Expose
    @SerializedName("id")
    private final long id;
    @Expose
    @SerializedName("blocks")
    private final Map<String, String> blocks;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SendTicketMessageRequest)) {
            return false;
        } else {
            SendTicketMessageRequest request = (SendTicketMessageRequest)other;
            // id is checked before number and blocks, the same order in which hashCode combines
            // them.
            if (this.id != request.id) {
                return false;
            } else if (this.number != request.number) {
                return false;
            } else {
                return Intrinsics.areEqual(this.blocks, request.blocks);
            }
        }
    }

    @Override
    public int hashCode() {
        // Both longs go through Long.hashCode before the blocks map's own hash is folded in, so
        // the map entries affect the result.
        return (Long.hashCode(this.id) * 31 + Long.hashCode(this.number)) * 31 + this.blocks.hashCode();
    }

    @Override
    public String toString() {
        long id = this.id;
        long number = this.number;
        Map blocks = this.blocks;
        return "SendTicketMessageRequest(id=" + id + ", number=" + number + ", blocks=" + blocks + ")";
    }

    /**
     * Takes id before number; swapping the two long arguments still compiles, so callers must keep
     * this order.
     */
    public SendTicketMessageRequest(long id, long number, Map<String, String> blocks) {
        super();
        Intrinsics.checkNotNullParameter(blocks, "blocks");
        this.id = id;
        this.number = number;
        this.blocks = blocks;
    }
}
