/*
 * Maps message kinds to integer codes and back. Each constant holds its code, and findByValue
 * walks the constants in declaration order for the first one whose code matches, returning OTHER
 * when none does.
 */
package access.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Iterator;

public enum MessageKind {
    SPAM(20),
    AI_IMPROVE(200),
    AI_ANSWER(210),
    OTHER(0);

    private static final EnumEntries LOOKUP;
    public static final MessageKindLookup FINDER;
    private final int value;

    static {
        // Enum constants are created before this block runs, so values() already holds all four
        // kinds.
        MessageKind[] allKinds = values();
        LOOKUP = EnumEntriesKt.enumEntries(allKinds);
        FINDER = new MessageKindLookup(null);
    }

    MessageKind(int value) {
        this.value = value;
    }

    public static EnumEntries getLookup() {
        return LOOKUP;
    }

    public final int getValue() {
        return this.value;
    }

    // The kind with the given code, OTHER for an unknown one.
    public static MessageKind findByValue(int value) {
        return FINDER.findByValue(value);
    }

    public static final class MessageKindLookup {
        private MessageKindLookup() {
        }

        public /* synthetic */ MessageKindLookup(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Falls back to OTHER when no kind has the given value.
        public final MessageKind findByValue(int value) {
            Object next;
            // Linear scan over all four entries; the first match wins.
            Iterator it = MessageKind.getLookup().iterator();
            while (true) {
                if (it.hasNext()) {
                    next = it.next();
                    if (((MessageKind) next).getValue() == value) {
                        break;
                    }
                } else {
                    next = null;
                    break;
                }
            }
            MessageKind messageKind = (MessageKind) next;
            // For example, 210 gives AI_ANSWER, and 0 gives OTHER through a real match. A value of
            // 5 finds nothing and also gives OTHER, so callers cannot tell code 0 apart from an
            // unknown code.
            return messageKind == null ? MessageKind.OTHER : messageKind;
        }
    }
}
