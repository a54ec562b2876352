/*
 * Returns a list containing just the given object, built by ListUtils.listOf.
 */
package app.font;

import java.util.List;

import collections.ListUtils;

public abstract class SingleItemLists {
    public static List singletonList(Object obj) {
        return ListUtils.listOf(new Object[]{obj});
    }
}
