/*
 * Represents authentication failures as a closed Throwable hierarchy. Each subclass wraps the
 * server's error body and uses the body's description as its exception message. Hash code and text
 * form come from the wrapped body alone.
 */
package app.network;

import ru.valridex.intradesk.data.remote.ApiAuthErrorBody;

/**
 * Sealed, with a private constructor, so only the nested TokenError and UserNotFound extend it.
 * The message field holds the same text that was passed to Throwable.
 */
public abstract sealed class AuthError extends Throwable {

  public static final Companion Companion = new Companion();

  private final String message;

  public static final class Companion {
    private Companion() {
    }

  }

  public static final class TokenError extends AuthError {
    private final ApiAuthErrorBody errorBody;

    /**
     * getDescription is read before the body is stored, so a null body throws here instead of
     * later.
     */
    public TokenError(ApiAuthErrorBody apiAuthErrorBody) {
      super(apiAuthErrorBody.getDescription());
      this.errorBody = apiAuthErrorBody;
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      return (obj instanceof TokenError) && d9.p_2.b(this.errorBody, ((TokenError) obj).errorBody);
    }

    public int hashCode() {
      return this.errorBody.hashCode();
    }

    public String toString() {
      return "TokenError(apiAuthErrorBody=" + this.errorBody + ")";
    }
  }

  public static final class UserNotFound extends AuthError {
    private final ApiAuthErrorBody errorBody;

    public UserNotFound(ApiAuthErrorBody apiAuthErrorBody) {
      super(apiAuthErrorBody.getDescription());
      this.errorBody = apiAuthErrorBody;
    }

    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      return (obj instanceof UserNotFound) && d9.p_2.b(this.errorBody, ((UserNotFound) obj).errorBody);
    }

    public int hashCode() {
      return this.errorBody.hashCode();
    }

    public String toString() {
      return "UserNotFound(apiAuthErrorBody=" + this.errorBody + ")";
    }
  }

  private AuthError(String message) {
    super(message);
    this.message = message;
  }

}
