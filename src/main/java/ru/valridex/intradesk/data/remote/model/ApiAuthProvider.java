/*
 * Describes one login provider offered by the server as JSON: id, display name, provider key, a
 * default flag and an icon value. Every field is nullable and final, so an instance is filled
 * once, either by the constructors or by Gson reflection. equals and hashCode cover all five
 * fields in declaration order.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class ApiAuthProvider {

  @SerializedName("id")
  private final Long id;
  @SerializedName("name")
  private final String name;
  @SerializedName("provider")
  private final String provider;
  @SerializedName("isDefault")
  private final Boolean isDefault;
  @SerializedName("icon")
  private final String icon;

  public ApiAuthProvider() {
    // Mask 31 sets the five low bits, one per field, so every field starts as null.
    this(null, null, null, null, null, 31, null);
  }

  public ApiAuthProvider(Long id, String name, String provider,
      Boolean isDefault, String icon) {
    super();
    this.id = id;
    this.name = name;
    this.provider = provider;
    this.isDefault = isDefault;
    this.icon = icon;
  }

  // Each set bit of mask puts the default value in place of the matching argument.
  public ApiAuthProvider(Long id, String name, String provider, Boolean isDefault, String icon, int mask,
      DefaultConstructorMarker defaultConstructorMarker) {
    // Bits follow parameter order: 1 id, 2 name, 4 provider, 8 isDefault, 16 icon; mask 8 alone
    // leaves isDefault null and keeps the other four.
    this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : provider,
        (mask & 8) != 0 ? null : isDefault, (mask & 16) != 0 ? null : icon);
  }

  public final Long getId() {
    return this.id;
  }

  public final String getName() {
    return this.name;
  }

  public final String getProvider() {
    return this.provider;
  }

  /**
   * Returns the boxed value unchanged, so it is null when the JSON omitted the flag, and unboxing
   * it in a condition without a null check throws.
   */
  public final Boolean isDefault() {
    return this.isDefault;
  }

  public final String getIcon() {
    return this.icon;
  }

  public String toString() {
    return "ApiAuthProvider(id=" + this.id + ", name=" + this.name + ", provider=" + this.provider +
       ", isDefault=" + this.isDefault + ", icon=" + this.icon + ")";
  }

  public int hashCode() {
    int result = this.id == null ? 0 : this.id.hashCode();
    result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
    result = result * 31 + (this.provider == null ? 0 : this.provider.hashCode());
    // Boolean.hashCode gives 1231 for true and 1237 for false, and a null flag adds 0.
    result = result * 31 + (this.isDefault == null ? 0 : this.isDefault.hashCode());
    result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ApiAuthProvider)) {
      return false;
    } else {
      ApiAuthProvider authProvider = (ApiAuthProvider)other;
      if (!p_2.b(this.id, authProvider.id)) {
        return false;
      } else if (!p_2.b(this.name, authProvider.name)) {
        return false;
      } else if (!p_2.b(this.provider, authProvider.provider)) {
        return false;
      } else if (!p_2.b(this.isDefault, authProvider.isDefault)) {
        return false;
      } else {
        return p_2.b(this.icon, authProvider.icon);
      }
    }
  }
}
