/*
 * Holds one action button read from JSON: a rule id, name, description, sort order and numeric
 * type. All five fields are nullable and final. Getters exist for name, sortOrder and type, while
 * equals and hashCode still cover all five fields in declaration order.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.SerializedName;

import d9.p_2;

public final class ApiCardButton {

  @SerializedName("ruleId")
  private final String ruleId;
  @SerializedName("name")
  private final String name;
  @SerializedName("description")
  private final String description;
  /**
   * The JSON key is all lower case, sortorder, and the value is kept as a String, so comparing
   * these values as strings puts "10" before "9".
   */
  @SerializedName("sortorder")
  private final String sortOrder;
  @SerializedName("type")
  private final Integer type;

  public ApiCardButton(String ruleId, String name, String description,
      String sortOrder, Integer type) {
    super();
    this.ruleId = ruleId;
    this.name = name;
    this.description = description;
    this.sortOrder = sortOrder;
    this.type = type;
  }

  public final String getName() {
    return this.name;
  }

  public final String getSortOrder() {
    return this.sortOrder;
  }

  public final Integer getType() {
    return this.type;
  }

  public String toString() {
    return "ApiCardButton(ruleId=" + this.ruleId + ", name=" + this.name + ", description=" + this.description +
        ", sortOrder=" + this.sortOrder + ", type=" + this.type + ")";
  }

  public int hashCode() {
    // Each step multiplies the running value by 31 and adds the next field's hash, with 0 for
    // null; if only type is set, to 2, the result is 2.
    int result = this.ruleId == null ? 0 : this.ruleId.hashCode();
    result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
    result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
    result = result * 31 + (this.sortOrder == null ? 0 : this.sortOrder.hashCode());
    result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ApiCardButton)) {
      return false;
    } else {
      ApiCardButton button = (ApiCardButton)other;
      if (!p_2.b(this.ruleId, button.ruleId)) {
        return false;
      } else if (!p_2.b(this.name, button.name)) {
        return false;
      } else if (!p_2.b(this.description, button.description)) {
        return false;
      } else if (!p_2.b(this.sortOrder, button.sortOrder)) {
        return false;
      } else {
        return p_2.b(this.type, button.type);
      }
    }
  }
}
