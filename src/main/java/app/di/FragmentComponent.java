package app.di;

import app.tasklist.TaskListFragment;

/**
 * The fragment graph as the task list injects through it.
 */
public interface FragmentComponent {
    void injectTaskListFragment(TaskListFragment fragment);
}
