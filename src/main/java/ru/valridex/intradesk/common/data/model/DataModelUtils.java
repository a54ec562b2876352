package ru.valridex.intradesk.common.data.model;

import d9.h_2;

/**
 * Holds no state. The public constructor only delegates and ignores its argument.
 */
public abstract class DataModelUtils {
    private DataModelUtils() {
    }

    public DataModelUtils(h_2 marker) {
        this();
    }
}
