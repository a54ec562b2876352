/*
 * Records one visitor entry: a user id and name, a liked flag and a date kept as a raw string.
 * Gson reads them from userId, userName, isLiked and date, and all four may be null. The
 * no-argument constructor goes through the mask constructor, so every field starts null. The
 * getters return the stored values, and equals, hashCode and toString use all four fields in
 * declaration order.
 */
package ru.valridex.intradesk.data.remote.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

public final class HistoryVisitorResponse {
  @Expose
  @SerializedName("userId")
  private final Long userId;

  @Expose
  @SerializedName("userName")
  private final String userName;

  @Expose
  @SerializedName("isLiked")
  private final Boolean isLiked;

  @Expose
  @SerializedName("date")
  private final String date;

  public HistoryVisitorResponse() {
    // 15 is 1+2+4+8, which sets every mask bit, so all four fields become null.
    this(null, null, null, null, 15, null);
  }

  public HistoryVisitorResponse(Long userId, String userName, Boolean isLiked, String date) {
    this.userId = userId;
    this.userName = userName;
    this.isLiked = isLiked;
    this.date = date;
  }

  // Applies the defaults for the arguments flagged in mask.
  public HistoryVisitorResponse(Long userId, String userName, Boolean isLiked, String date,
      int mask, DefaultConstructorMarker defaultConstructorMarker) {
    // Bits 1, 2, 4 and 8 stand for userId, userName, isLiked and date. A set bit swaps that
    // argument for null, so mask 6 keeps only userId and date as passed.
    this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : userName,
        (mask & 4) != 0 ? null : isLiked, (mask & 8) != 0 ? null : date);
  }

  public String getDate() {
    return date;
  }

  public Long getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public Boolean getIsLiked() {
    return isLiked;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HistoryVisitorResponse)) {
      return false;
    }
    HistoryVisitorResponse that = (HistoryVisitorResponse) other;
    if (!Intrinsics.areEqual(this.userId, that.userId)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.userName, that.userName)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.isLiked, that.isLiked)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.date, that.date)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With every field null the result is 0. userId=2 alone gives 2, then 62, 1922 and 59582 after
    // three more multiplies by 31.
    int result = userId == null ? 0 : userId.hashCode();
    result = (31 * result) + (userName == null ? 0 : userName.hashCode());
    result = (31 * result) + (isLiked == null ? 0 : isLiked.hashCode());
    result = (31 * result) + (date == null ? 0 : date.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "HistoryVisitorResponse(userId=" + userId + ", userName=" + userName + ", isLiked="
        + isLiked + ", date=" + date + ")";
  }
}
