/*
 * Holds one signed-in account: login name, password, host, access token, an optional profile and a
 * numeric id. It moves between Android components as a Parcelable and to or from JSON through the
 * Gson annotations. writeToParcel and the CREATOR handle the same fields in the same order, with
 * an int flag before the profile to mark whether one follows. The token is fixed at construction.
 * Username, password, host and profile have setters, while userId can only be set through a
 * constructor. equals and hashCode cover all six fields in declaration order.
 */
package ru.valridex.intradesk.data.model.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

import ru.valridex.intradesk.data.model.AccessToken;

public final class User implements Parcelable {

  /**
   * Reads the fields in exactly the order writeToParcel writes them; changing one side without the
   * other shifts every later read.
   */
  public static final Parcelable.Creator<User> CREATOR =
      (Parcelable.Creator<User>) (new Parcelable.Creator<User>() {
        public User createFromParcel(Parcel parcel) {
          p_2.g(parcel, "parcel");
          // A flag of 0 gives a null profile and skips Profile parsing, and any other value reads
          // a Profile; the long read last becomes the userId.
          return new User(parcel.readString(), parcel.readString(), parcel.readString(),
              AccessToken.CREATOR.createFromParcel(parcel),
              parcel.readInt() == 0 ? (Profile)null : Profile.CREATOR.createFromParcel(parcel), parcel.readLong());
        }

        public User[] newArray(int size) {
          return new User[size];
        }
      });
  @SerializedName("username")
  @Expose
  private String username;
  @SerializedName("password")
  @Expose
  private String password;
  @SerializedName("host")
  @Expose
  private String host;
  @SerializedName("token")
  @Expose
  private final AccessToken token;
  @SerializedName("profile")
  @Expose
  private Profile profile;
  private long userId;

  public User(String username, String password, String host,
      AccessToken token, Profile profile, long userId) {
    super();
    p_2.g(username, "username");
    p_2.g(password, "password");
    p_2.g(host, "host");
    p_2.g(token, "token");
    this.username = username;
    this.password = password;
    this.host = host;
    this.token = token;
    this.profile = profile;
    this.userId = userId;
  }

  /** A user whose id is taken from the profile (userId 0). */
  public User(String username, String password, String host, AccessToken token, Profile profile) {
    this(username, password, host, token, profile, 0L);
  }

  // Each set bit of mask puts the default value in place of the matching argument.
  public User(String username, String password, String host, AccessToken token, Profile profile,
      long userId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Only bits 16 and 32 are checked: mask 48 gives a null profile and userId 0, while username,
    // password, host and token are always passed on as given.
    this(username, password, host, token, (mask & 16) != 0 ? null : profile, (mask & 32) != 0 ? 0L : userId);
  }

  public final String getUsername() {
    return this.username;
  }

  public final void setUsername(String username) {
    p_2.g(username, "<set-?>");
    this.username = username;
  }

  public final String getPassword() {
    return this.password;
  }

  public final void setPassword(String password) {
    p_2.g(password, "<set-?>");
    this.password = password;
  }

  public final String getHost() {
    return this.host;
  }

  public final void setHost(String host) {
    p_2.g(host, "<set-?>");
    this.host = host;
  }

  public final AccessToken getToken() {
    return this.token;
  }

  public final Profile getProfile() {
    return this.profile;
  }

  public final void setProfile(Profile profile) {
    this.profile = profile;
  }

  public final long getUserId() {
    return this.userId;
  }

  public String toString() {
    return "User(username=" + this.username + ", password=" + this.password + ", host=" + this.host +
        ", token=" + this.token + ", profile=" + this.profile + ", id=" + this.userId + ")";
  }

  /**
   * Folds the fields by multiplying by 31 and adding, in declaration order; a null profile adds 0,
   * and Long.hashCode folds the id's high and low 32 bits into one int.
   */
  public int hashCode() {
    int result = this.username.hashCode();
    result = result * 31 + this.password.hashCode();
    result = result * 31 + this.host.hashCode();
    result = result * 31 + this.token.hashCode();
    result = result * 31 + (this.profile == null ? 0 : this.profile.hashCode());
    result = result * 31 + Long.hashCode(this.userId);
    return result;
  }

  /**
   * Checks the fields in the same order hashCode uses and returns false at the first pair that
   * p_2.b rejects; userId is compared with == as a primitive.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof User)) {
      return false;
    } else {
      User user = (User)other;
      if (!p_2.b(this.username, user.username)) {
        return false;
      } else if (!p_2.b(this.password, user.password)) {
        return false;
      } else if (!p_2.b(this.host, user.host)) {
        return false;
      } else if (!p_2.b(this.token, user.token)) {
        return false;
      } else if (!p_2.b(this.profile, user.profile)) {
        return false;
      } else {
        return this.userId == user.userId;
      }
    }
  }

  public final int describeContents() {
    return 0;
  }

  public final void writeToParcel(Parcel dest, int flags) {
    p_2.g(dest, "dest");
    dest.writeString(this.username);
    dest.writeString(this.password);
    dest.writeString(this.host);
    this.token.writeToParcel(dest, flags);
    // Writes 1 or 0 ahead of the profile so createFromParcel knows whether Profile data follows;
    // for a null profile only the 0 is written.
    if (this.profile == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(1);
      this.profile.writeToParcel(dest, flags);
    }

    // Written last, matching the final readLong in the CREATOR.
    dest.writeLong(this.userId);
  }
}
