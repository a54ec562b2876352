/*
 * Holds a client user's id, name and email as Gson reads them from the JSON keys id, name and
 * email. equals, hashCode and toString all work over these three fields, and only name has a
 * getter.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.SerializedName;

import d9.Intrinsics;

public final class ClientUserResponse {
  @SerializedName("id")
  private final Long id;

  @SerializedName("name")
  private final String name;

  @SerializedName("email")
  private final String email;

  public ClientUserResponse(Long id, String name, String email) {
    this.id = id;
    this.name = name;
    this.email = email;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ClientUserResponse)) {
      return false;
    }
    ClientUserResponse that = (ClientUserResponse) other;
    if (!Intrinsics.areEqual(this.id, that.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, that.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.email, that.email)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null field adds 0, so id=1 with name and email null gives 1, then 31, then 961.
    int result = id == null ? 0 : id.hashCode();
    result = (31 * result) + (name == null ? 0 : name.hashCode());
    result = (31 * result) + (email == null ? 0 : email.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "ClientUserResponse(id=" + id + ", name=" + name + ", email=" + email + ")";
  }
}
