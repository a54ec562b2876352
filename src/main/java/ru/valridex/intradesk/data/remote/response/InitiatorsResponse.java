/*
 * Returns initiator choices as a list of DropDownListResponse under the JSON key data, together
 * with an optional flag isCurrentInitiatorClient. Only data has a getter, so the flag is seen only
 * through equals, hashCode and toString. The mask constructor defaults only the flag and passes
 * data through as given.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import java.util.List;

public final class InitiatorsResponse {
  @Expose
  @SerializedName("isCurrentInitiatorClient")
  private final Boolean isCurrentInitiatorClient;

  @Expose
  @SerializedName("data")
  private final List<DropDownListResponse> data;

  public InitiatorsResponse(Boolean isCurrentInitiatorClient, List<DropDownListResponse> data) {
    Intrinsics.g(data, "data");
    this.isCurrentInitiatorClient = isCurrentInitiatorClient;
    this.data = data;
  }

  // Applies the default for the argument flagged in mask.
  public InitiatorsResponse(Boolean isCurrentInitiatorClient, List data, int mask,
      DefaultConstructorMarker defaultConstructorMarker) {
    // Bit 1 stands for isCurrentInitiatorClient and makes it null; data is passed on unchanged
    // whatever the mask holds.
    this((mask & 1) != 0 ? null : isCurrentInitiatorClient, data);
  }

  public List<DropDownListResponse> getData() {
    return data;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof InitiatorsResponse)) {
      return false;
    }
    InitiatorsResponse that = (InitiatorsResponse) other;
    if (!Intrinsics.areEqual(this.isCurrentInitiatorClient, that.isCurrentInitiatorClient)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.data, that.data)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = isCurrentInitiatorClient == null ? 0 : isCurrentInitiatorClient.hashCode();
    // data is hashed without a null check, so a null list makes hashCode throw
    // NullPointerException, while a null flag adds only 0.
    result = (31 * result) + data.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "InitiatorsResponse(isCurrentInitiatorClient=" + isCurrentInitiatorClient + ", data="
        + data + ")";
  }
}
