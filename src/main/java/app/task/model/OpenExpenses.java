/*
 * Holds a task id, an optional access value, a task type and a service path, all fixed at
 * construction, and compares, hashes and prints instances by those four values. Two pairs of
 * getters read the same fields, so getTaskAccess and getTaskAccessId always return the same value,
 * as do getTaskType and getTaskTypeId.
 */
package app.task.model;

public final class OpenExpenses {
    private final long taskId;
    private final Integer taskAccess;
    private final long taskType;
    private final String servicePath;

    /**
     * Only servicePath goes through d9.p_2.g. taskAccess is boxed and may be null, and equals and
     * hashCode both handle that case.
     */
    public OpenExpenses(long taskId, Integer taskAccess, long taskType, String servicePath) {
        d9.p_2.g(servicePath, "servicePath");
        this.taskId = taskId;
        this.taskAccess = taskAccess;
        this.taskType = taskType;
        this.servicePath = servicePath;
    }

    public final String getServicePath() {
        return servicePath;
    }

    public final Integer getTaskAccess() {
        return taskAccess;
    }

    public final long getTaskId() {
        return taskId;
    }

    /** The task's access level, under the name the expenses screen reads. */
    public final Integer getTaskAccessId() {
        return taskAccess;
    }

    /** The task's type id, under the name the expenses screen reads. */
    public final long getTaskTypeId() {
        return taskType;
    }

    public final long getTaskType() {
        return taskType;
    }

    /**
     * Checks the fields in declaration order, comparing the two longs directly and the boxed
     * access value and the path through d9.p_2.b.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OpenExpenses)) {
            return false;
        }
        OpenExpenses other = (OpenExpenses)object;
        if (this.taskId != other.taskId) {
            return false;
        }
        if (!d9.p_2.b(this.taskAccess, other.taskAccess)) {
            return false;
        }
        if (this.taskType != other.taskType) {
            return false;
        }
        if (!d9.p_2.b(this.servicePath, other.servicePath)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with multiplier 31, with a null access counting as 0. Example: taskId 1, no
     * access, taskType 2, path "a" (hash 97) gives 1*31+0 = 31, then 31*31+2 = 963, then 963*31+97
     * = 29950.
     */
    @Override
    public int hashCode() {
        int result = Long.hashCode(this.taskId);
        int part = 0;
        Integer access = this.taskAccess;
        if (access != null) {
            part = access.hashCode();
        }

        result = result * 31 + part;
        part = Long.hashCode(this.taskType);
        return (result * 31 + part) * 31 + this.servicePath.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("OpenExpenses(taskId=");
        builder.append(this.taskId);
        builder.append(", taskAccess=");
        builder.append(this.taskAccess);
        builder.append(", taskType=");
        builder.append(this.taskType);
        builder.append(", servicePath=");
        builder.append(this.servicePath);
        builder.append(')');
        return builder.toString();
    }
}
