/*
 * Wraps the list of HistoryVisitorResponse entries found under the JSON key data, which may be
 * null. The no-argument constructor goes through the mask constructor with mask 1, which leaves
 * data null. equals, hashCode and toString all work on the list alone.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import java.util.List;

public final class HistoryVisitorsResponse {
  @Expose
  @SerializedName("data")
  private final List<HistoryVisitorResponse> data;

  public HistoryVisitorsResponse() {
    this(null, 1, null);
  }

  public HistoryVisitorsResponse(List<HistoryVisitorResponse> data) {
    this.data = data;
  }

  // Applies the default for the argument flagged in mask.
  public HistoryVisitorsResponse(List data, int mask,
      DefaultConstructorMarker defaultConstructorMarker) {
    // Only bit 1 is checked, and when it is set data is replaced by null.
    this((mask & 1) != 0 ? null : data);
  }

  public List<HistoryVisitorResponse> getData() {
    return data;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HistoryVisitorsResponse)) {
      return false;
    }
    HistoryVisitorsResponse that = (HistoryVisitorsResponse) other;
    if (!Intrinsics.areEqual(this.data, that.data)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null list hashes to 0, while an empty list hashes to 1 under the List contract, so the two
    // cases stay distinct.
    return data == null ? 0 : data.hashCode();
  }

  @Override
  public String toString() {
    return "HistoryVisitorsResponse(data=" + data + ")";
  }
}
