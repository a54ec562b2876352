/*
 * Describes access settings for a set of named blocks as read from JSON: the block names, an
 * access level, a required flag, a rule id and free-form validation data. Only blockNames goes
 * through p_2.g in the constructor, and every other field may be null. hashCode and equals fold
 * all five fields in declaration order.
 */
package ru.valridex.intradesk.data.remote.model;

import com.google.gson.annotations.SerializedName;

import d9.p_2;

import java.util.List;

public final class ApiAccessFields {

  @SerializedName("blockNames")
  private final List<String> blockNames;
  @SerializedName("access")
  private Integer access;
  @SerializedName("required")
  private final Boolean required;
  @SerializedName("ruleId")
  private final String ruleId;
  /**
   * Typed as Object, so Gson fills it with whatever structure the JSON holds, such as a map, list,
   * string, number or boolean.
   */
  @SerializedName("validationData")
  private final Object validationData;

  public ApiAccessFields(List<String> blockNames, Integer access,
      Boolean required, String ruleId, Object validationData) {
    super();
    p_2.g(blockNames, "blockNames");
    this.blockNames = blockNames;
    this.access = access;
    this.required = required;
    this.ruleId = ruleId;
    this.validationData = validationData;
  }

  public final List<String> getBlockNames() {
    return this.blockNames;
  }

  public final Integer getAccess() {
    return this.access;
  }

  public final Boolean getRequired() {
    return this.required;
  }

  public final String getRuleId() {
    return this.ruleId;
  }

  public final Object getValidationData() {
    return this.validationData;
  }

  public String toString() {
    return "ApiAccessFields(blockNames=" + this.blockNames + ", access=" + this.access + ", required=" + this.required +
        ", ruleId=" + this.ruleId + ", validationData=" + this.validationData + ")";
  }

  public int hashCode() {
    // blockNames is hashed directly, while each later field adds 0 when null; an empty list still
    // contributes its list hash of 1.
    int result = this.blockNames.hashCode();
    result = result * 31 + (this.access == null ? 0 : this.access.hashCode());
    result = result * 31 + (this.required == null ? 0 : this.required.hashCode());
    result = result * 31 + (this.ruleId == null ? 0 : this.ruleId.hashCode());
    result = result * 31 + (this.validationData == null ? 0 : this.validationData.hashCode());
    return result;
  }

  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ApiAccessFields)) {
      return false;
    } else {
      ApiAccessFields fields = (ApiAccessFields)other;
      if (!p_2.b(this.blockNames, fields.blockNames)) {
        return false;
      } else if (!p_2.b(this.access, fields.access)) {
        return false;
      } else if (!p_2.b(this.required, fields.required)) {
        return false;
      } else if (!p_2.b(this.ruleId, fields.ruleId)) {
        return false;
      } else {
        return p_2.b(this.validationData, fields.validationData);
      }
    }
  }
}
