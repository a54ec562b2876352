/*
 * Holds a success flag and a message as parsed from JSON, plus a Kotlin default-argument
 * constructor that can fill in the flag.
 */
package ru.valridex.intradesk.data.remote.response;

public final class AiImproveResponse {
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "isSuccess")
    private final java.lang.Boolean isSuccess;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName(value = "message")
    private final java.lang.String message;

    public AiImproveResponse(java.lang.Boolean isSuccess, java.lang.String message) {
        super();
        this.isSuccess = isSuccess;
        this.message = message;
    }

    // Default-argument constructor: bit 0 of the mask makes isSuccess default to false.
    public AiImproveResponse(java.lang.Boolean isSuccess, java.lang.String message, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The marker parameter is never read and only keeps this signature apart from the
        // two-argument one. Mask bits other than 1 have no effect, so mask 0 keeps the given
        // isSuccess.
        this((mask & 1) != 0 ? java.lang.Boolean.FALSE : isSuccess, message);
    }

    public final java.lang.String getMessage() {
        return message;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AiImproveResponse)) {
            return false;
        }
        AiImproveResponse response = (AiImproveResponse) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(isSuccess, response.isSuccess)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, response.message)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public int hashCode() {
        // With isSuccess = true and message null, the result is 1231 * 31 = 38161. A null
        // isSuccess adds 0 and so hashes differently from false, which adds 1237.
        int result = isSuccess == null ? 0 : isSuccess.hashCode();
        result = result * 31 + (message == null ? 0 : message.hashCode());
        return result;
    }

    @java.lang.Override
    public java.lang.String toString() {
        return "AiImproveResponse(isSuccess=" + isSuccess + ", message=" + message + ")";
    }
}
