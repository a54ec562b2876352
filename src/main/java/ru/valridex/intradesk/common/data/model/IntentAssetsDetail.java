/*
 * Carries an asset id and a domain as an immutable Parcelable that also implements IntentDetail,
 * with the same null-tolerant shape as the article variant. No value is checked, so either may be
 * null. Equality, hashing and parceling use assetId first, then domain.
 */
package ru.valridex.intradesk.common.data.model;

import appmodel.IntentDetail;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IntentAssetsDetail implements IntentDetail, Parcelable {

    public static final Parcelable.Creator<IntentAssetsDetail> CREATOR = new IntentAssetsDetailCreator();

    private final String assetId;

    private final String domain;

    /**
     * No null checks, so an instance may hold null in either field.
     */
    public IntentAssetsDetail(String assetId, String domain) {
        super();

        this.assetId = assetId;
        this.domain = domain;
    }

    public final String getAssetId() {
        return assetId;
    }

    public final String getDomain() {
        return domain;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntentAssetsDetail)) {
            return false;
        }
        IntentAssetsDetail intentAssetsDetail = (IntentAssetsDetail) obj;
        if (!Intrinsics.areEqual(assetId, intentAssetsDetail.assetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(domain, intentAssetsDetail.domain)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = assetId;
        int i = 0;
        // Null-safe fold: a missing assetId counts as 0 before multiplying by 31, and a missing
        // domain adds 0, so two all-null instances hash to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = domain;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        String str = assetId;
        String str2 = domain;
        return "IntentAssetsDetail(assetId=" + str + ", domain=" + str2 + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // assetId must be written before domain, because IntentAssetsDetailCreator reads them in
        // that order.
        dest.writeString(assetId);
        dest.writeString(domain);
    }

    public static final class IntentAssetsDetailCreator implements android.os.Parcelable.Creator<IntentAssetsDetail> {
        @Override
        public final IntentAssetsDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Parcel.readString returns null for a written null, so the nullable fields survive
            // the round trip unchanged.
            return new IntentAssetsDetail(parcel.readString(), parcel.readString());
        }

        @Override
        public final IntentAssetsDetail[] newArray(int i) {
            return new IntentAssetsDetail[i];
        }
    }
}
