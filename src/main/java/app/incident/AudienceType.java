/*
 * Maps integer codes to audience kinds, with each constant holding one code. The finder turns a
 * code back into a constant by scanning the constants in declaration order and returning the first
 * one whose code matches.
 */
package app.incident;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

public enum AudienceType {

    ONLY_USERS(10),
    ONLY_CLIENTS(20),
    ALL(30),
    EMPTY(0);

    /**
     * Built once from values(), so every lookup walks ONLY_USERS, ONLY_CLIENTS, ALL and EMPTY in
     * that order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static final AudienceTypeFinder finder = new AudienceTypeFinder(null);
    /**
     * Same object as finder, so both names reach one lookup.
     */
    public static final AudienceTypeFinder Companion = finder;

    private final int value;

    AudienceType(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return value;
    }

    public static final class AudienceTypeFinder {

        private AudienceTypeFinder() {
        }

        public AudienceTypeFinder(DefaultConstructorMarker marker) {
            this();
        }

        // Unknown values fall back to ALL.
        public final AudienceType findByValue(int value) {
            AudienceType found = null;
            Iterator iterator = AudienceType.getEntries().iterator();

            while (iterator.hasNext()) {
                Object value2 = iterator.next();
                if (((AudienceType) value2).getValue() == value) {
                    found = (AudienceType) value2;
                    break;
                }
            }

            // Zero finds EMPTY and never reaches this point, while a code such as 15 matches no
            // constant and ends as ALL.
            if (found == null) {
                return AudienceType.ALL;
            }
            return found;
        }
    }
}
