package di;

import app.expenses.ExpensesFragment;
import app.tags.TagsFragment;
import dropdown.GroupExecutorFragment;
import services.ServicesFragment;
import task.TaskCreateFragment;

/**
 * The fragment graph as the task creation, expenses, tags, services and client picker screens
 * inject through it.
 */
public interface FragmentComponent {
    void inject(TaskCreateFragment fragment);

    void inject(ExpensesFragment fragment);

    void inject(TagsFragment fragment);

    void inject(ServicesFragment fragment);

    void injectRequestConfig(GroupExecutorFragment fragment);
}
