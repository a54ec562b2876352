/*
 * Reply body that Gson reads from the capitalized keys UpdatedAt, Id and Number into the fields
 * updateAt, id and number. The object is immutable and has no null checks, so only updateAt can be
 * null. equals, hashCode and toString all use the same three fields.
 */
package ru.valridex.support.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TicketCreateResponse {
    @Expose
    @SerializedName("UpdatedAt")
    private final String updateAt;
    @Expose
    @SerializedName("Id")
    private final long id;
    @Expose
    @SerializedName("Number")
    private final long number;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TicketCreateResponse)) {
            return false;
        } else {
            TicketCreateResponse response = (TicketCreateResponse)other;
            // The two primitive longs are compared before the nullable updateAt, which uses
            // null-aware areEqual.
            if (this.id != response.id) {
                return false;
            } else if (this.number != response.number) {
                return false;
            } else {
                return Intrinsics.areEqual(this.updateAt, response.updateAt);
            }
        }
    }

    @Override
    public int hashCode() {
        // updateAt contributes 0 when null and its String hash otherwise; for example, id 1,
        // number 2 and a null updateAt give (1*31+2)*31 = 1023.
        byte nullHash = 0;
        int result = (Long.hashCode(this.id) * 31 + Long.hashCode(this.number)) * 31;
        int updateAtHash = nullHash;
        String updateAt = this.updateAt;
        if (updateAt == null) {
            updateAtHash = nullHash;
        } else {
            updateAtHash = updateAt.hashCode();
        }

        return result + updateAtHash;
    }

    public final long getId() {
        return this.id;
    }

    public final long getNumber() {
        return this.number;
    }

    public final String getUpdateAt() {
        return this.updateAt;
    }


    @Override
    public String toString() {
        long id = this.id;
        long number = this.number;
        String updateAt = this.updateAt;
        return "TicketCreateResponse(id=" + id + ", number=" + number + ", updateAt=" + updateAt + ")";
    }

    /**
     * No argument is validated: updateAt may be null, and the longs have no range check.
     */
    public TicketCreateResponse(long id, long number, String updateAt) {
        super();
        this.id = id;
        this.number = number;
        this.updateAt = updateAt;
    }
}
