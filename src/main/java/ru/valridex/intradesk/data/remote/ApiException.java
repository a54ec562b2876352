/*
 * Defines a Throwable base for errors returned by the remote API, with three concrete kinds:
 * authentication failures, task editing failures and expense editing failures. The base keeps its
 * own copy of the message and returns it from getMessage. AuthException always passes a null
 * message up and keeps error and error_description in its own fields. The two editing exceptions
 * also pass their error string up as the message. Each subclass bases equals and hashCode on its
 * own fields only, so two exceptions with the same error text compare equal whatever their stack
 * traces.
 */
package ru.valridex.intradesk.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public abstract class ApiException extends Throwable {

  /**
   * Set once from the constructor argument, the same value handed to Throwable.
   */
  private final String message;

  /**
   * The marker argument is not read; subclasses and the mask constructor reach the private
   * constructor through this one.
   */
  public ApiException(String message, DefaultConstructorMarker defaultConstructorMarker) {
    this(message);
  }

  private ApiException(String message) {
    super(message);
    this.message = message;
  }

  // Bit 1 of mask makes the message default to null.
  public ApiException(String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Mask 1 replaces the message with null; mask 0 keeps the given message.
    this((mask & 1) != 0 ? null : message, null);
  }

  public String getMessage() {
    return this.message;
  }

  public static final class AuthException extends ApiException {

    @SerializedName("error")
    @Expose
    private final String error;
    @SerializedName("error_description")
    @Expose
    private final String errorDescription;

    public AuthException() {
      // Mask 3 leaves both error and errorDescription null.
      this(null, null, 3, null);
    }

    public AuthException(String error, String errorDescription) {
      // Mask 1 forces a null message, so getMessage returns null for every AuthException and the
      // details live only in error and errorDescription.
      super(null, 1, null);
      this.error = error;
      this.errorDescription = errorDescription;
    }

    // Each set bit of mask puts the default value in place of the matching argument.
    public AuthException(String error, String errorDescription, int mask, DefaultConstructorMarker defaultConstructorMarker) {
      this((mask & 1) != 0 ? null : error, (mask & 2) != 0 ? null : errorDescription);
    }

    public final String getError() {
      return this.error;
    }

    public final String getErrorDescription() {
      return this.errorDescription;
    }

    public String toString() {
      return "AuthException(error=" + this.error + ", errorDescription=" + this.errorDescription + ")";
    }

    public int hashCode() {
      int result = this.error == null ? 0 : this.error.hashCode();
      result = result * 31 + (this.errorDescription == null ? 0 : this.errorDescription.hashCode());
      return result;
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof AuthException)) {
        return false;
      } else {
        AuthException exception = (AuthException)other;
        if (!p_2.b(this.error, exception.error)) {
          return false;
        } else {
          return p_2.b(this.errorDescription, exception.errorDescription);
        }
      }
    }
  }

  public static final class EditingTaskException extends ApiException {

    @SerializedName("error")
    @Expose
    private final String error;

    public EditingTaskException() {
      // Mask 1 gives a null error and therefore a null message.
      this(null, 1, null);
    }

    public EditingTaskException(String error) {
      // The error text also becomes the Throwable message, so getMessage and getError return the
      // same value.
      super(error, null);
      this.error = error;
    }

    // Bit 1 of mask makes the error default to null.
    public EditingTaskException(String error, int mask, DefaultConstructorMarker defaultConstructorMarker) {
      this((mask & 1) != 0 ? null : error);
    }

    public final String getError() {
      return this.error;
    }

    public String toString() {
      return "EditingTaskException(error=" + this.error + ")";
    }

    public int hashCode() {
      return this.error == null ? 0 : this.error.hashCode();
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof EditingTaskException)) {
        return false;
      } else {
        EditingTaskException exception = (EditingTaskException)other;
        return p_2.b(this.error, exception.error);
      }
    }
  }

  public static final class EditingExpensesException extends ApiException {

    @SerializedName("error")
    @Expose
    private final String error;

    public EditingExpensesException() {
      this(null, 1, null);
    }

    public EditingExpensesException(String error) {
      // As in EditingTaskException, the error doubles as the message.
      super(error, null);
      this.error = error;
    }

    // Bit 1 of mask makes the error default to null.
    public EditingExpensesException(String error, int mask, DefaultConstructorMarker defaultConstructorMarker) {
      this((mask & 1) != 0 ? null : error);
    }

    public final String getError() {
      return this.error;
    }

    public String toString() {
      return "EditingExpensesException(error=" + this.error + ")";
    }

    public int hashCode() {
      return this.error == null ? 0 : this.error.hashCode();
    }

    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof EditingExpensesException)) {
        return false;
      } else {
        EditingExpensesException exception = (EditingExpensesException)other;
        return p_2.b(this.error, exception.error);
      }
    }
  }
}
