/*
 * Carries the error code and description of an authentication failure, read from the JSON keys
 * error and error_description, and can be passed through a Parcel. Either value may be null:
 * hashCode treats a null as 0, and the parcel writes and reads error before description.
 */
package ru.valridex.intradesk.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class ApiAuthErrorBody implements Parcelable {

  /**
   * Reads the two strings in the order writeToParcel writes them.
   */
  public static final Parcelable.Creator<ApiAuthErrorBody> CREATOR =
      (Parcelable.Creator<ApiAuthErrorBody>) (new Parcelable.Creator<ApiAuthErrorBody>() {
        public ApiAuthErrorBody createFromParcel(Parcel parcel) {
          p_2.g(parcel, "parcel");
          return new ApiAuthErrorBody(parcel.readString(), parcel.readString());
        }

        public ApiAuthErrorBody[] newArray(int size) {
          return new ApiAuthErrorBody[size];
        }
      });
  @SerializedName("error")
  @Expose
  private final String error;
  @SerializedName("error_description")
  @Expose
  private final String description;

  public ApiAuthErrorBody() {
    // Mask 3 sets bits 1 and 2, so both error and description start as null; Gson can use this
    // no-argument form before setting the annotated fields.
    this(null, null, 3, null);
  }

  public ApiAuthErrorBody(String error, String description) {
    super();
    this.error = error;
    this.description = description;
  }

  // Each set bit of mask puts the default value in place of the matching argument.
  public ApiAuthErrorBody(String error, String description, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this((mask & 1) != 0 ? null : error, (mask & 2) != 0 ? null : description);
  }

  public final String getError() {
    return this.error;
  }

  public final String getDescription() {
    return this.description;
  }

  public String toString() {
    return "ApiAuthErrorBody(error=" + this.error + ", description=" + this.description + ")";
  }

  public int hashCode() {
    // Example: with error and description both null the result is 0 * 31 + 0 = 0; a non-null error
    // contributes its hash multiplied by 31.
    int result = this.error == null ? 0 : this.error.hashCode();
    result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ApiAuthErrorBody)) {
      return false;
    } else {
      ApiAuthErrorBody body = (ApiAuthErrorBody)other;
      if (!p_2.b(this.error, body.error)) {
        return false;
      } else {
        return p_2.b(this.description, body.description);
      }
    }
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel dest, int flags) {
    p_2.g(dest, "dest");
    dest.writeString(this.error);
    dest.writeString(this.description);
  }
}
