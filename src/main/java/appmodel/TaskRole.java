/*
 * Four task roles, each with a fixed integer code from getValue. Declaration order is not code
 * order: OBSERVER is 50 and EXECUTOR_GROUP is 70.
 */
package appmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TaskRole {
    INITIATOR(20),
    EXECUTOR(30),
    EXECUTOR_GROUP(70),
    OBSERVER(50);
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    TaskRole(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
