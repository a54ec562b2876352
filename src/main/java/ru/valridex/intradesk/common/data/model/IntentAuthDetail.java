package ru.valridex.intradesk.common.data.model;

import appmodel.IntentDetail;

import android.os.Parcelable;

/**
 * Common type for authentication details; every variant exposes its tenant.
 */
public interface IntentAuthDetail extends IntentDetail, Parcelable {
    String getTenant();

    /** The host the sign-in is for: the tenant as the link names it. */
    default String getHost() {
        return getTenant();
    }
}
