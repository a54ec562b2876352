/*
 * Bundles three lists of PriorityResponse from the JSON keys priorities, prioritycriticalities and
 * priorityinfluences, and any of the three may be null. The no-argument constructor goes through
 * the mask constructor and gives an instance with all three lists null. The getters return the
 * stored lists as they are, and equals, hashCode and toString handle all three lists in the same
 * order.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import java.util.List;

public final class CombinePrioritiesResponse {
  @Expose
  @SerializedName("priorities")
  private final List<PriorityResponse> priorities;

  @Expose
  @SerializedName("prioritycriticalities")
  private final List<PriorityResponse> priorityCriticalities;

  @Expose
  @SerializedName("priorityinfluences")
  private final List<PriorityResponse> priorityInfluences;

  public CombinePrioritiesResponse() {
    // 7 sets mask bits 1, 2 and 4, so all three lists start as null.
    this(null, null, null, 7, null);
  }

  public CombinePrioritiesResponse(List<PriorityResponse> priorities,
      List<PriorityResponse> priorityCriticalities, List<PriorityResponse> priorityInfluences) {
    this.priorities = priorities;
    this.priorityCriticalities = priorityCriticalities;
    this.priorityInfluences = priorityInfluences;
  }

  // Applies the defaults for the arguments flagged in mask.
  public CombinePrioritiesResponse(List priorities, List priorityCriticalities,
      List priorityInfluences, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Each bit stands for one parameter in order: bit 1 the first list, bit 2 the second and bit 4
    // the third. A set bit replaces that argument with null, so mask 5 keeps only
    // priorityCriticalities as passed.
    this((mask & 1) != 0 ? null : priorities, (mask & 2) != 0 ? null : priorityCriticalities,
        (mask & 4) != 0 ? null : priorityInfluences);
  }

  public List<PriorityResponse> getPriorities() {
    return priorities;
  }

  public List<PriorityResponse> getPriorityCriticalities() {
    return priorityCriticalities;
  }

  public List<PriorityResponse> getPriorityInfluences() {
    return priorityInfluences;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CombinePrioritiesResponse)) {
      return false;
    }
    CombinePrioritiesResponse that = (CombinePrioritiesResponse) other;
    // Fields are compared in declaration order, and the first mismatch returns false.
    if (!Intrinsics.areEqual(this.priorities, that.priorities)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.priorityCriticalities, that.priorityCriticalities)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.priorityInfluences, that.priorityInfluences)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null list adds 0 before the next multiply by 31. A non-null List hashes by its elements,
    // so two responses whose lists hold equal contents hash alike.
    int result = priorities == null ? 0 : priorities.hashCode();
    result = (31 * result) + (priorityCriticalities == null ? 0
        : priorityCriticalities.hashCode());
    result = (31 * result) + (priorityInfluences == null ? 0 : priorityInfluences.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "CombinePrioritiesResponse(priorities=" + priorities + ", priorityCriticalities="
        + priorityCriticalities + ", priorityInfluences=" + priorityInfluences + ")";
  }
}
