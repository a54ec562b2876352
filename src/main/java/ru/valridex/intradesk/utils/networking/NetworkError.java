/*
 * Holds an error body that Gson can read from a failed network reply: statusCode, message, error
 * and errorDescription carry @Expose and JSON key names, while status carries no Gson annotation.
 * Instances are immutable. The no-argument constructor goes through the mask constructor, which
 * fills in a default for each masked argument before reaching the main constructor. equals,
 * hashCode and toString all use the same five fields.
 */
package ru.valridex.intradesk.utils.networking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkError {
   /**
    * 31 is 1+2+4+8+16, so every argument passed here is replaced: status -1, statusCode "-1", the
    * fallback message, and null error and errorDescription.
    */
   public NetworkError() {
      this(0, (String)null, (String)null, (String)null, (String)null, 31, (DefaultConstructorMarker)null);
   }

   /**
    * statusCode and message must be non-null, because checkNotNullParameter throws otherwise;
    * error and errorDescription may be null.
    */
   public NetworkError(int status, String statusCode, String message, String error, String errorDescription) {
      super();
      Intrinsics.checkNotNullParameter(statusCode, "statusCode");
      Intrinsics.checkNotNullParameter(message, "message");
      this.status = status;
      this.statusCode = statusCode;
      this.message = message;
      this.error = error;
      this.errorDescription = errorDescription;
   }

   // Each set bit in mask replaces the matching argument with its default value.
   public NetworkError(int status, String statusCode, String message, String error, String errorDescription, int mask, DefaultConstructorMarker marker) {
      // For example, mask 4 keeps status, statusCode, error and errorDescription as passed and
      // swaps only message for the fallback text.
      this((mask & 1) != 0 ? -1 : status,
              (mask & 2) != 0 ? "-1" : statusCode,
              (mask & 4) != 0 ? "Something went wrong" : message,
              (mask & 8) != 0 ? null : error,
              (mask & 16) != 0 ? null : errorDescription);
   }

   public final String getError() {
      return this.error;
   }

   public final String getErrorDescription() {
      return this.errorDescription;
   }

   private final int status;
   @Expose
   @SerializedName("statusCode")
   private final String statusCode;
   @Expose
   @SerializedName("message")
   private final String message;
   @Expose
   @SerializedName("error")
   private final String error;
   /**
    * The JSON key is the snake-case error_description, while the Java field name is camelCase.
    */
   @Expose
   @SerializedName("error_description")
   private final String errorDescription;

   public final String getMessage() {
      return this.message;
   }

   public final int getStatus() {
      return this.status;
   }

   public final String getStatusCode() { return this.statusCode; }

   @Override
   public boolean equals(Object other) { 

      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkError)) {
         return false;
      } else {
         NetworkError networkError = (NetworkError)other;
         // The cheap int comparison runs first; the string fields then go through the null-aware
         // areEqual.
         if (this.status != networkError.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.statusCode, networkError.statusCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, networkError.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.error, networkError.error)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorDescription, networkError.errorDescription)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      byte nullHash = 0;
      // statusCode and message are dereferenced directly because the constructor rejects null for
      // them.
      int result = ((Integer.hashCode(this.status) * 31 + this.statusCode.hashCode()) * 31 + this.message.hashCode()) * 31;
      Object errorValue = this.error;
      int fieldHash;
      if (errorValue == null) {
         fieldHash = 0;
      } else {
         fieldHash = errorValue.hashCode();
      }

      result = (result + fieldHash) * 31;
      // Resets fieldHash to 0 so that a null errorDescription adds nothing, instead of reusing the
      // hash of error.
      fieldHash = nullHash;
      Object descriptionValue = this.errorDescription;
      if (descriptionValue != null) {
         fieldHash = descriptionValue.hashCode();
      }

      return result + fieldHash;
   }

   @Override
   public String toString() {
      return "NetworkError(status=" + this.status + ", statusCode=" + this.statusCode + ", message=" + this.message + ", error=" + this.error + ", errorDescription=" + this.errorDescription + ")";
   }
}
