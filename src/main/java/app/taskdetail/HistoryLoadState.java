/*
 * Closed set of states for loading history. LoadingState and EmptyState are singletons compared by
 * type. Complete carries the loaded items plus two flags: whether more can be requested and
 * whether a further load is running. Complete is immutable, so an update means building a new
 * instance through copy.
 */
package app.taskdetail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import java.util.List;

public interface HistoryLoadState {

    /**
     * Value state: two instances are equal when their item lists are equal and both flags match.
     */
    public static final class Complete implements HistoryLoadState {
        private final boolean availableMore;
        private final List historyItems;
        private final boolean loadingMore;

        public Complete(List historyItems, boolean availableMore, boolean loadingMore) {
            Intrinsics.checkNotNullParameter(historyItems, "historyItems");
            this.historyItems = historyItems;
            this.availableMore = availableMore;
            this.loadingMore = loadingMore;
        }

        /**
         * Default-argument constructor. Bit 2 of i replaces availableMore with true, and bit 4
         * replaces loadingMore with false. For i = 6 the result is availableMore true and
         * loadingMore false, whatever z and z2 were. For i = 0 both flags are taken as passed. The
         * list is always taken as passed.
         */
        public Complete(List list, boolean z, boolean z2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this(list, (i & 2) != 0 ? true : z, (i & 4) != 0 ? false : z2);
        }

        /**
         * Each set bit keeps the current field instead of the argument: bit 1 the list, bit 2
         * availableMore, bit 4 loadingMore. With i = 3 and z2 = true, the copy keeps the list and
         * availableMore and sets loadingMore to true.
         */
        public static Complete copy$default(Complete complete, List list, boolean z, boolean z2, int i, Object obj) {
            if ((i & 1) != 0) {
                list = complete.historyItems;
            }
            if ((i & 2) != 0) {
                z = complete.availableMore;
            }
            if ((i & 4) != 0) {
                z2 = complete.loadingMore;
            }
            return complete.copy(list, z, z2);
        }

        public final Complete copy(List historyItems, boolean availableMore, boolean loadingMore) {
            Intrinsics.checkNotNullParameter(historyItems, "historyItems");
            return new Complete(historyItems, availableMore, loadingMore);
        }

        public final boolean getAvailableMore() {
            return this.availableMore;
        }

        public final List getHistoryItems() {
            return this.historyItems;
        }

        public final boolean getLoadingMore() {
            return this.loadingMore;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Complete)) {
                return false;
            }
            Complete complete = (Complete) other;
            if (!Intrinsics.areEqual(this.historyItems, complete.historyItems)) {
                return false;
            }
            if (this.availableMore == complete.availableMore && this.loadingMore == complete.loadingMore) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Folds the list hash, then availableMore, then loadingMore with multiplier 31. It
            // uses the same three fields as equals, so equal states hash alike.
            int result = this.historyItems.hashCode();
            return (((result * 31) + Boolean.hashCode(this.availableMore)) * 31) + Boolean.hashCode(this.loadingMore);
        }

        public String toString() {
            List list = this.historyItems;
            boolean z = this.availableMore;
            boolean z2 = this.loadingMore;
            return "Complete(historyItems=" + list + ", availableMore=" + z + ", loadingMore=" + z2 + ")";
        }
    }

    /**
     * Singleton with a private constructor. Equality accepts any EmptyState, and the fixed
     * hashCode keeps equal objects hashing alike.
     */
    public static final class EmptyState implements HistoryLoadState {
        public static final EmptyState INSTANCE = new EmptyState();

        private EmptyState() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof EmptyState) ? false : true;
        }

        public int hashCode() {
            return 1002147426;
        }

        public String toString() {
            return "Empty";
        }
    }

    /**
     * Same singleton pattern for the loading state, with its own fixed hash.
     */
    public static final class LoadingState implements HistoryLoadState {
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof LoadingState) ? false : true;
        }

        public int hashCode() {
            return -1343489775;
        }

        public String toString() {
            return "Loading";
        }
    }
}
