/*
 * Maps the API's user type strings to two enum constants and back, and null passes through
 * unchanged in both directions.
 */
package userrules;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

public enum UserType {
    CLIENT,
    EMPLOYEE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final UserType fromString(String userTypeApi) {
            if (userTypeApi == null) {
                return null;
            }
            // Any non-null input not matched to "Employee" falls to CLIENT, so unknown strings are
            // not rejected.
            return Intrinsics.b(userTypeApi, "Employee") ? UserType.EMPLOYEE : UserType.CLIENT;
        }

        public final String toApiValue(UserType userType) {
            if (userType == null) {
                return null;
            }
            // Inverse of fromString for both constants: CLIENT maps to "Client", which fromString
            // reads back as CLIENT through its default branch.
            return userType == UserType.EMPLOYEE ? "Employee" : "Client";
        }
    }
}
