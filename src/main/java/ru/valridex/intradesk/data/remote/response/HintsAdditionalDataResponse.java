/*
 * Carries extra data attached to a hint: user and group type codes, an optional client type and
 * id, a filter condition code, a company name, a list of group ids, a service id and an optional
 * final-status flag. There are no getters, so the values show only through equals, hashCode and
 * toString. HintsResponse folds these into its own results through its additionaldata field.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import java.util.List;

public final class HintsAdditionalDataResponse {
  @Expose
  @SerializedName("typeuser")
  private final int typeuser;

  @Expose
  @SerializedName("typegroup")
  private final int typegroup;

  @Expose
  @SerializedName("clienttype")
  private final Integer clienttype;

  @Expose
  @SerializedName("clientid")
  private final Integer clientid;

  @Expose
  @SerializedName("fieldtaskfiltercondition")
  private final int fieldtaskfiltercondition;

  @Expose
  @SerializedName("companyname")
  private final String companyname;

  @Expose
  @SerializedName("groupids")
  private final List<Integer> groupids;

  @Expose
  @SerializedName("serviceid")
  private final int serviceid;

  @Expose
  @SerializedName("statusisfinal")
  private final Boolean statusisfinal;

  public HintsAdditionalDataResponse(int typeuser, int typegroup, Integer clienttype,
      Integer clientid, int fieldtaskfiltercondition, String companyname, List<Integer> groupids,
      int serviceid, Boolean statusisfinal) {
    Intrinsics.g(groupids, "groupids");
    this.typeuser = typeuser;
    this.typegroup = typegroup;
    this.clienttype = clienttype;
    this.clientid = clientid;
    this.fieldtaskfiltercondition = fieldtaskfiltercondition;
    this.companyname = companyname;
    this.groupids = groupids;
    this.serviceid = serviceid;
    this.statusisfinal = statusisfinal;
  }

  // Applies the defaults for the arguments flagged in mask.
  public HintsAdditionalDataResponse(int typeuser, int typegroup, Integer clienttype,
      Integer clientid, int fieldtaskfiltercondition, String companyname, List groupids,
      int serviceid, Boolean statusisfinal, int mask,
      DefaultConstructorMarker defaultConstructorMarker) {
    // Only bit 256, which stands for the ninth parameter, is acted on: when it is set,
    // statusisfinal becomes Boolean.FALSE instead of the argument. Every other argument passes
    // through whatever else the mask holds, so mask 257 still keeps typeuser as given.
    this(typeuser, typegroup, clienttype, clientid, fieldtaskfiltercondition, companyname,
        groupids, serviceid, (mask & 256) != 0 ? Boolean.FALSE : statusisfinal);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HintsAdditionalDataResponse)) {
      return false;
    }
    HintsAdditionalDataResponse that = (HintsAdditionalDataResponse) other;
    // Primitive int fields are compared with != and nullable ones through Intrinsics.areEqual, in
    // declaration order.
    if (this.typeuser != that.typeuser) {
      return false;
    }
    if (this.typegroup != that.typegroup) {
      return false;
    }
    if (!Intrinsics.areEqual(this.clienttype, that.clienttype)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.clientid, that.clientid)) {
      return false;
    }
    if (this.fieldtaskfiltercondition != that.fieldtaskfiltercondition) {
      return false;
    }
    if (!Intrinsics.areEqual(this.companyname, that.companyname)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.groupids, that.groupids)) {
      return false;
    }
    if (this.serviceid != that.serviceid) {
      return false;
    }
    if (!Intrinsics.areEqual(this.statusisfinal, that.statusisfinal)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(typeuser);
    result = (31 * result) + Integer.hashCode(typegroup);
    result = (31 * result) + (clienttype == null ? 0 : clienttype.hashCode());
    result = (31 * result) + (clientid == null ? 0 : clientid.hashCode());
    result = (31 * result) + Integer.hashCode(fieldtaskfiltercondition);
    result = (31 * result) + (companyname == null ? 0 : companyname.hashCode());
    // groupids is hashed without a null check, so hashCode throws NullPointerException if the list
    // is null.
    result = (31 * result) + groupids.hashCode();
    result = (31 * result) + Integer.hashCode(serviceid);
    result = (31 * result) + (statusisfinal == null ? 0 : statusisfinal.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "HintsAdditionalDataResponse(typeuser=" + typeuser + ", typegroup=" + typegroup
        + ", clienttype=" + clienttype + ", clientid=" + clientid
        + ", fieldtaskfiltercondition=" + fieldtaskfiltercondition + ", companyname=" + companyname
        + ", groupids=" + groupids + ", serviceid=" + serviceid + ", statusisfinal="
        + statusisfinal + ")";
  }
}
