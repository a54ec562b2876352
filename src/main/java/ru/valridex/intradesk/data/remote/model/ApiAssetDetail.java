/*
 * Holds the JSON details of one asset: id, name, description, address, client and tags, all as
 * nullable values, with client and tags kept as plain strings. The no-argument constructor starts
 * every field at null through the mask constructor. equals and hashCode compare and fold all six
 * fields in declaration order.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class ApiAssetDetail {

  @SerializedName("id")
  private Long id;
  @SerializedName("name")
  private String name;
  @SerializedName("description")
  private String description;
  @SerializedName("address")
  private String address;
  @SerializedName("client")
  private String client;
  @SerializedName("tags")
  private String tags;

  public ApiAssetDetail() {
    // Mask 63 is 1+2+4+8+16+32, one bit per field, so every field starts as null.
    this(null, null, null, null, null, null, 63, null);
  }

  public ApiAssetDetail(Long id, String name, String description,
      String address, String client, String tags) {
    super();
    this.id = id;
    this.name = name;
    this.description = description;
    this.address = address;
    this.client = client;
    this.tags = tags;
  }

  // Each set bit of mask puts the default value in place of the matching argument.
  public ApiAssetDetail(Long id, String name, String description, String address, String client, String tags, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit values follow parameter order: 1 id, 2 name, 4 description, 8 address, 16 client, 32
    // tags; for example, mask 6 nulls name and description and keeps the rest.
    this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : description,
        (mask & 8) != 0 ? null : address, (mask & 16) != 0 ? null : client, (mask & 32) != 0 ? null : tags);
  }

  public final Long getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final String getDescription() {
    return this.description;
  }

  public final String getAddress() {
    return this.address;
  }

  public final String getClient() {
    return this.client;
  }

  public final String getTags() {
    return this.tags;
  }

  public String toString() {
    return "ApiAssetDetail(id=" + this.id + ", name=" + this.name + ", description=" + this.description +
        ", address=" + this.address + ", client=" + this.client + ", tags=" + this.tags + ")";
  }

  public int hashCode() {
    // Starts from the id hash, or 0 for a null id, then multiplies by 31 and adds each next field,
    // with null fields adding 0; an instance with every field null hashes to 0.
    int result = this.id == null ? 0 : this.id.hashCode();
    result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
    result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
    result = result * 31 + (this.address == null ? 0 : this.address.hashCode());
    result = result * 31 + (this.client == null ? 0 : this.client.hashCode());
    result = result * 31 + (this.tags == null ? 0 : this.tags.hashCode());
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ApiAssetDetail)) {
      return false;
    } else {
      ApiAssetDetail detail = (ApiAssetDetail)other;
      // Fields are compared in the same order they are hashed, and the first pair that p_2.b
      // rejects ends the check with false.
      if (!p_2.b(this.id, detail.id)) {
        return false;
      } else if (!p_2.b(this.name, detail.name)) {
        return false;
      } else if (!p_2.b(this.description, detail.description)) {
        return false;
      } else if (!p_2.b(this.address, detail.address)) {
        return false;
      } else if (!p_2.b(this.client, detail.client)) {
        return false;
      } else {
        return p_2.b(this.tags, detail.tags);
      }
    }
  }
}
