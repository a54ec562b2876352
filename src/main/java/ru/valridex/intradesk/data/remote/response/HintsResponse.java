/*
 * Represents one hint entry read by Gson. It pairs identity and display strings with a weight, a
 * sort order, timestamps, archive and client flags, a type, search highlight text and a nested
 * HintsAdditionalDataResponse. Callers read only id, value, name, type and isclient through
 * getters, and the rest shows through equals, hashCode and toString, which cover all fourteen
 * fields in declaration order. hashCode also calls hashCode on additionaldata, so a null groupids
 * inside it makes this hashCode fail as well.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

public final class HintsResponse {
  @Expose
  @SerializedName("id")
  private final String id;

  @Expose
  @SerializedName("value")
  private final String value;

  @Expose
  @SerializedName("name")
  private final String name;

  @Expose
  @SerializedName("searchname")
  private final String searchname;

  /**
   * Read from the JSON key field; the Java name fielt is the one used throughout, including in
   * toString.
   */
  @Expose
  @SerializedName("field")
  private final String fielt;

  @Expose
  @SerializedName("weight")
  private final int weight;

  @Expose
  @SerializedName("sortorder")
  private final String sortorder;

  @Expose
  @SerializedName("additionaldata")
  private final HintsAdditionalDataResponse additionaldata;

  @Expose
  @SerializedName("updatedat")
  private final String updatedat;

  @Expose
  @SerializedName("createdat")
  private final String createdat;

  @Expose
  @SerializedName("isarchived")
  private final boolean isarchived;

  @Expose
  @SerializedName("isclient")
  private final Boolean isclient;

  @Expose
  @SerializedName("type")
  private final Integer type;

  /**
   * The JSON key starts with an underscore, which the Java name leaves out.
   */
  @Expose
  @SerializedName("_searchhighlights")
  private final String searchhighlights;

  public HintsResponse(String id, String value, String name, String searchname, String fielt,
      int weight, String sortorder, HintsAdditionalDataResponse additionaldata, String updatedat,
      String createdat, boolean isarchived, Boolean isclient, Integer type,
      String searchhighlights) {
    Intrinsics.g(id, "id");
    Intrinsics.g(value, "value");
    Intrinsics.g(name, "name");
    Intrinsics.g(searchname, "searchname");
    Intrinsics.g(fielt, "fielt");
    Intrinsics.g(additionaldata, "additionaldata");
    Intrinsics.g(updatedat, "updatedat");
    Intrinsics.g(createdat, "createdat");
    this.id = id;
    this.value = value;
    this.name = name;
    this.searchname = searchname;
    this.fielt = fielt;
    this.weight = weight;
    this.sortorder = sortorder;
    this.additionaldata = additionaldata;
    this.updatedat = updatedat;
    this.createdat = createdat;
    this.isarchived = isarchived;
    this.isclient = isclient;
    this.type = type;
    this.searchhighlights = searchhighlights;
  }

  // Applies the defaults for the arguments flagged in mask.
  public HintsResponse(String id, String value, String name, String searchname, String fielt,
      int weight, String sortorder, HintsAdditionalDataResponse additionaldata, String updatedat,
      String createdat, boolean isarchived, Boolean isclient, Integer type,
      String searchhighlights, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 2048 stands for the twelfth parameter, isclient, and sets it to Boolean.FALSE. Bit 4096
    // stands for the thirteenth, type, and sets it to null. With mask 6144 both defaults apply,
    // and the other twelve arguments pass through unchanged.
    this(id, value, name, searchname, fielt, weight, sortorder, additionaldata, updatedat,
        createdat, isarchived, (mask & 2048) != 0 ? Boolean.FALSE : isclient,
        (mask & 4096) != 0 ? null : type, searchhighlights);
  }

  public String getId() {
    return id;
  }

  public String getValue() {
    return value;
  }

  public String getName() {
    return name;
  }

  public Integer getType() {
    return type;
  }

  public Boolean getIsclient() {
    return isclient;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HintsResponse)) {
      return false;
    }
    HintsResponse that = (HintsResponse) other;
    if (!Intrinsics.areEqual(this.id, that.id)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.value, that.value)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, that.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.searchname, that.searchname)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.fielt, that.fielt)) {
      return false;
    }
    // weight and isarchived are primitives, so they are compared with != rather than through
    // Intrinsics.areEqual.
    if (this.weight != that.weight) {
      return false;
    }
    if (!Intrinsics.areEqual(this.sortorder, that.sortorder)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.additionaldata, that.additionaldata)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.updatedat, that.updatedat)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.createdat, that.createdat)) {
      return false;
    }
    if (this.isarchived != that.isarchived) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isclient, that.isclient)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.type, that.type)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.searchhighlights, that.searchhighlights)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // id, value, name, searchname, fielt, additionaldata, updatedat and createdat are hashed with
    // no null check, so a null in any of them makes hashCode throw NullPointerException.
    // sortorder, isclient, type and searchhighlights add 0 when null.
    int result = id.hashCode();
    result = (31 * result) + value.hashCode();
    result = (31 * result) + name.hashCode();
    result = (31 * result) + searchname.hashCode();
    result = (31 * result) + fielt.hashCode();
    result = (31 * result) + Integer.hashCode(weight);
    result = (31 * result) + (sortorder == null ? 0 : sortorder.hashCode());
    result = (31 * result) + additionaldata.hashCode();
    result = (31 * result) + updatedat.hashCode();
    result = (31 * result) + createdat.hashCode();
    // Boolean.hashCode gives 1231 for true and 1237 for false, so two entries that differ only in
    // isarchived hash differently.
    result = (31 * result) + Boolean.hashCode(isarchived);
    result = (31 * result) + (isclient == null ? 0 : isclient.hashCode());
    result = (31 * result) + (type == null ? 0 : type.hashCode());
    result = (31 * result) + (searchhighlights == null ? 0 : searchhighlights.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "HintsResponse(id=" + id + ", value=" + value + ", name=" + name + ", searchname="
        + searchname + ", fielt=" + fielt + ", weight=" + weight + ", sortorder=" + sortorder
        + ", additionaldata=" + additionaldata + ", updatedat=" + updatedat + ", createdat="
        + createdat + ", isarchived=" + isarchived + ", isclient=" + isclient + ", type=" + type
        + ", searchhighlights=" + searchhighlights + ")";
  }
}
