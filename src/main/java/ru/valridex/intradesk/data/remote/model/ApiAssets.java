/*
 * Represents one asset entry from JSON by name and string id, together with numeric address and
 * client ids. name and id go through p_2.g in the constructor, and equals and hashCode cover all
 * four fields.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.SerializedName;

import d9.p_2;

public final class ApiAssets {

  @SerializedName("name")
  private final String name;
  @SerializedName("id")
  private final String id;
  /**
   * A primitive long, so unlike the boxed ids in the other models here it has no null state.
   */
  @SerializedName("addressId")
  private final long addressId;
  @SerializedName("clientId")
  private final long clientId;

  public ApiAssets(String name, String id,
      long addressId, long clientId) {
    super();
    p_2.g(name, "name");
    p_2.g(id, "id");
    this.name = name;
    this.id = id;
    this.addressId = addressId;
    this.clientId = clientId;
  }

  public final String getName() {
    return this.name;
  }

  public final String getId() {
    return this.id;
  }

  public final long getAddressId() {
    return this.addressId;
  }

  public final long getClientId() {
    return this.clientId;
  }

  public String toString() {
    return "ApiAssets(name=" + this.name + ", id=" + this.id + ", addressId=" + this.addressId + ", clientId=" +
        this.clientId + ")";
  }

  public int hashCode() {
    int result = this.name.hashCode();
    result = result * 31 + this.id.hashCode();
    // Long.hashCode XORs the upper and lower 32 bits, so an addressId of 5 contributes 5 before
    // the next multiply by 31.
    result = result * 31 + Long.hashCode(this.addressId);
    result = result * 31 + Long.hashCode(this.clientId);
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ApiAssets)) {
      return false;
    } else {
      ApiAssets assets = (ApiAssets)other;
      if (!p_2.b(this.name, assets.name)) {
       return false;
      } else if (!p_2.b(this.id, assets.id)) {
        return false;
      } else if (this.addressId != assets.addressId) {
        return false;
      } else {
        return this.clientId == assets.clientId;
      }
    }
  }
}
