// Bridge: stands in for collections.ListUtils of the shrunk build of the Kotlin standard library
// (kotlin.collections.CollectionsKt) and hands each member on to the real one.
package collections;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /** CollectionsKt.emptyList. */
    public static <T> List<T> emptyList() {
        return CollectionsKt.emptyList();
    }
}
