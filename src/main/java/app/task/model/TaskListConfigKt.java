/*
 * Collects the codes a TaskListConfig makes visible into one ordered set.
 */
package app.task.model;

import d9.p_2;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class TaskListConfigKt {
    public static final Set toVisibleKinds(TaskListConfig taskListConfig) {
        p_2.g(taskListConfig, "<this>");
        // A LinkedHashSet keeps the client codes first and drops repeats. For example, showClient
        // and showUserClient both true with showFields ["2", "x"] gives {"1", "2", "x"}.
        Set linkedHashSet = new LinkedHashSet();
        if (taskListConfig.getShowClient()) {
            linkedHashSet.add(ClientKind.CLIENT.getCode());
        }
        if (taskListConfig.getShowUserClient()) {
            linkedHashSet.add(ClientKind.USER_CLIENT.getCode());
        }
        linkedHashSet.addAll((Collection) taskListConfig.getShowFields());
        return linkedHashSet;
    }
}
