/*
 * Immutable description of a stored file: a string id, name and path, plus an optional owning task
 * id. The three-argument and mask constructors both delegate to the four-argument one. taskId is a
 * boxed Long, so null means no task, and equals, hashCode and toString all treat it as nullable.
 */
package app.db.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.p_2;

public final class DbFileInfo {
    private final String fileId;
    private final String name;
    private final String path;
    private final Long taskId;

    /**
     * id, name and path pass through p_2.g. taskId has no such call and may be null.
     */
    public DbFileInfo(String id, String name, String path, Long taskId) {
        p_2.g(id, "id");
        p_2.g(name, "name");
        p_2.g(path, "path");
        this.fileId = id;
        this.name = name;
        this.path = path;
        this.taskId = taskId;
    }

    // Default-argument constructor: bit 8 of the mask leaves taskId null
    /** A file not tied to a task (taskId null), as the files repository records it. */
    public DbFileInfo(String id, String name, String path) {
        this(id, name, path, null);
    }

    /**
     * taskId is the fourth parameter, so its flag is bit 3, value 8. With mask 8, taskId is
     * replaced by null whatever it holds; with mask 0 it is kept. Other bits change nothing,
     * because the first three parameters have no defaults, and the marker argument is never read.
     */
    public DbFileInfo(String id, String name, String path, Long taskId, int mask, DefaultConstructorMarker marker) {
        this(id, name, path, (mask & 8) != 0 ? null : taskId);
    }

    public final String getFileId() {
        return this.fileId;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final Long getTaskId() {
        return this.taskId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DbFileInfo)) {
            return false;
        }
        DbFileInfo that = (DbFileInfo) other;
        if (!p_2.b(this.fileId, that.fileId)) {
            return false;
        }
        if (!p_2.b(this.name, that.name)) {
            return false;
        }
        if (!p_2.b(this.path, that.path)) {
            return false;
        }
        // taskId is compared last, so a file with a task and the same file without one are
        // unequal.
        return p_2.b(this.taskId, that.taskId);
    }

    @Override
    public int hashCode() {
        int result = this.fileId.hashCode() * 31;
        result = ((result + this.name.hashCode()) * 31) + this.path.hashCode();
        Long taskId = this.taskId;
        // A null taskId adds 0 at the last step. Since Long.hashCode(0L) is also 0, a taskId of 0L
        // and null hash alike.
        return (result * 31) + (taskId != null ? taskId.hashCode() : 0);
    }

    @Override
    public String toString() {
        // fileId is printed under the label "id".
        String id = this.fileId;
        String name = this.name;
        String path = this.path;
        Long taskId = this.taskId;
        return "DbFileInfo(id=" + id + ", name=" + name + ", path=" + path + ", taskId=" + taskId + ")";
    }
}
