package app.task.model;

import W8.b_2;

public enum ClientKind {
    CLIENT("1"),
    USER_CLIENT("2");

    private static final W8.a_2 entries = b_2.a(values());
    /**
     * These codes share one set with showFields entries in toVisibleKinds.
     */
    private final String code;

    ClientKind(String str) {
        this.code = str;
    }

    public final String getCode() {
        return this.code;
    }
}
