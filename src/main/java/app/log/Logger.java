/*
 * Fans logging calls out to a set of trees. The shared Forest instance forwards each verbose or
 * debug call to every tree in the trees array, which it reads once per call. Each tree stores its
 * tag per thread in its own ThreadLocal.
 */
package app.log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Logger {
    public static final Forest forest = new Forest(null);
    private static final ArrayList treeList = new ArrayList<>();
    /**
     * Because the field is volatile, each read through getTrees sees one whole array. While the
     * array is still the initial empty one, Forest calls do nothing.
     */
    private static volatile LogTree[] trees = new LogTree[0];

    public static final LogTree[] getTrees() {
        return trees;
    }

    public abstract static class LogTree {
        /**
         * Holds one tag for each thread, so a tag set on one thread is not seen on another.
         */
        private final ThreadLocal tagHolder = new ThreadLocal();

        public LogTree() {
        }

        public final ThreadLocal getTagHolder() {
            return this.tagHolder;
        }

        public abstract void verbose(String msg, Object... args);

        public abstract void debug(String msg, Object... args);
    }

    // Dispatches every call to all registered trees.
    public static final class Forest extends LogTree {
        public void verbose(String msg, Object... args) {
            Intrinsics.checkNotNullParameter(args, "args");

            for (LogTree tree : getTrees()) {
                // Each tree gets its own copy of the arguments, so a tree that changes its array
                // leaves the later trees unaffected.
                tree.verbose(msg, Arrays.copyOf(args, args.length));
            }
        }

        public void debug(String msg, Object... args) {
            Intrinsics.checkNotNullParameter(args, "args");

            for (LogTree tree : getTrees()) {
                tree.debug(msg, Arrays.copyOf(args, args.length));
            }
        }

        public final LogTree tag(String tag) {
            Intrinsics.checkNotNullParameter(tag, "tag");

            for (LogTree tree : Logger.getTrees()) {
                // Only the calling thread's slot is set on each tree. Returning the Forest lets a
                // caller chain a log call after tag.
                tree.getTagHolder().set(tag);
            }

            return this;
        }

        private Forest() {
        }

        public Forest(DefaultConstructorMarker marker) {
            this();
        }
    }
}
