/*
 * Abstract base whose public marker-taking constructor only delegates to the protected no-argument
 * one.
 */
package ru.valridex.intradesk.common.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DataModelUtils {
    protected DataModelUtils() {
    }

    public DataModelUtils(DefaultConstructorMarker marker) {
        this();
    }
}
