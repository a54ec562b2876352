/*
 * Describes one entry of a drop-down list as read by Gson: a required numeric id plus an optional
 * name, group data, highlight, type and client flag. The constructor sets each field once and the
 * getters read them back. highlight has no getter and is seen only by equals, hashCode and
 * toString, which cover all eight fields in declaration order.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import d9.Intrinsics;

public final class DropDownListResponse {
  /**
   * A primitive long, so unlike the other fields it cannot be null, and equals compares it with !=
   * instead of Intrinsics.areEqual.
   */
  @Expose
  @SerializedName("id")
  private final long id;

  @Expose
  @SerializedName("name")
  private final String name;

  @Expose
  @SerializedName("hasgroupid")
  private final Boolean hasGroupId;

  @Expose
  @SerializedName("groupId")
  private final Long groupId;

  @Expose
  @SerializedName("groupName")
  private final String groupName;

  /**
   * Typed as Object, so its equality and hash come from whatever runtime type fills it.
   */
  @Expose
  @SerializedName("highlight")
  private final Object highlight;

  @Expose
  @SerializedName("type")
  private final Integer type;

  @Expose
  @SerializedName("isclient")
  private final Boolean isClient;

  public DropDownListResponse(long id, String name, Boolean hasGroupId, Long groupId,
      String groupName, Object highlight, Integer type, Boolean isClient) {
    this.id = id;
    this.name = name;
    this.hasGroupId = hasGroupId;
    this.groupId = groupId;
    this.groupName = groupName;
    this.highlight = highlight;
    this.type = type;
    this.isClient = isClient;
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public Boolean getHasGroupId() {
    return hasGroupId;
  }

  public Long getGroupId() {
    return groupId;
  }

  public String getGroupName() {
    return groupName;
  }

  public Integer getType() {
    return type;
  }

  public Boolean getIsClient() {
    return isClient;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DropDownListResponse)) {
      return false;
    }
    DropDownListResponse that = (DropDownListResponse) other;
    // The id check runs first because it is the only primitive comparison, and a mismatch returns
    // false before any other field is looked at.
    if (this.id != that.id) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, that.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.hasGroupId, that.hasGroupId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.groupId, that.groupId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.groupName, that.groupName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.highlight, that.highlight)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.type, that.type)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isClient, that.isClient)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Long.hashCode folds the high and low 32 bits together, so id=5 starts the result at 5. Each
    // nullable field after it then adds 0 when null, after the multiply by 31.
    int result = Long.hashCode(id);
    result = (31 * result) + (name == null ? 0 : name.hashCode());
    result = (31 * result) + (hasGroupId == null ? 0 : hasGroupId.hashCode());
    result = (31 * result) + (groupId == null ? 0 : groupId.hashCode());
    result = (31 * result) + (groupName == null ? 0 : groupName.hashCode());
    result = (31 * result) + (highlight == null ? 0 : highlight.hashCode());
    result = (31 * result) + (type == null ? 0 : type.hashCode());
    result = (31 * result) + (isClient == null ? 0 : isClient.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "DropDownListResponse(id=" + id + ", name=" + name + ", hasGroupId=" + hasGroupId
        + ", groupId=" + groupId + ", groupName=" + groupName + ", highlight=" + highlight
        + ", type=" + type + ", isClient=" + isClient + ")";
  }
}
