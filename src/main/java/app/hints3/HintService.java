/*
 * Immutable value of an id, a name and a path; name and path must be non-null. Equality, hashing
 * and the text form use all three fields, though only name and path have getters.
 */
package app.hints3;

import kotlin.jvm.internal.Intrinsics;

public final class HintService {
    private final long id;
    private final String name;
    private final String path;

    public HintService(long id, String name, String path) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public final String getName() {
        return name;
    }

    public final String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HintService)) {
            return false;
        }
        HintService hintService = (HintService) other;
        if (id != hintService.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, hintService.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(path, hintService.path)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order id, name, path with factor 31. For id 1, Long.hashCode
        // gives 1, so the result is (31 + name's hash) * 31 + path's hash.
        return (Long.hashCode(id) * 31 + name.hashCode()) * 31 + path.hashCode();
    }

    @Override
    public String toString() {
        return "HintService(id=" + id + ", name=" + name + ", path=" + path + ")";
    }
}
