/*
 * Carries an article id and a domain as an immutable Parcelable that also implements IntentDetail.
 * Both values may be null, since nothing checks them. Equality, hashing and the parcel format all
 * use the two fields in the order articleId, then domain.
 */
package ru.valridex.intradesk.common.data.model;

import appmodel.IntentDetail;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class IntentArticleDetail implements IntentDetail, Parcelable {

    public static final Parcelable.Creator<IntentArticleDetail> CREATOR = new IntentArticleDetailCreator();

    private final String articleId;

    private final String domain;

    /**
     * Takes both values as given; null is accepted, and equals and hashCode both handle it.
     */
    public IntentArticleDetail(String articleId, String domain) {
        super();

        this.articleId = articleId;
        this.domain = domain;
    }

    public final String getArticleId() {
        return articleId;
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
        if (!(obj instanceof IntentArticleDetail)) {
            return false;
        }
        IntentArticleDetail intentArticleDetail = (IntentArticleDetail) obj;
        if (!Intrinsics.areEqual(articleId, intentArticleDetail.articleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(domain, intentArticleDetail.domain)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = articleId;
        int i = 0;
        // A null field contributes 0. For articleId null and domain "x", the result is 0*31 +
        // "x".hashCode().
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = domain;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        String str = articleId;
        String str2 = domain;
        return "IntentArticleDetail(articleId=" + str + ", domain=" + str2 + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order must match the read order in the creator; a null string round-trips as
        // null.
        dest.writeString(articleId);
        dest.writeString(domain);
    }

    public static final class IntentArticleDetailCreator implements android.os.Parcelable.Creator<IntentArticleDetail> {
        @Override
        public final IntentArticleDetail createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The first string read becomes articleId and the second becomes domain.
            return new IntentArticleDetail(parcel.readString(), parcel.readString());
        }

        @Override
        public final IntentArticleDetail[] newArray(int i) {
            return new IntentArticleDetail[i];
        }
    }
}
