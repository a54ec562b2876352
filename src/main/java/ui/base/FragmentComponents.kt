package ui.base

import app.di2.Injector
import app.expenses.ExpensesFragment
import app.tags.TagsFragment
import app.tasklist.TaskListFragment
import dropdown.GroupExecutorFragment
import services.ServicesFragment
import task.TaskCreateFragment

/**
 * Hands the screens' component interfaces (di.FragmentComponent, app.di.FragmentComponent) on to
 * the fragment graph [injector].
 */
class FragmentComponents(private val injector: Injector) : di.FragmentComponent, app.di.FragmentComponent {

    override fun injectTaskListFragment(fragment: TaskListFragment) {
        injector.injectFileProvider(fragment)
    }

    override fun inject(fragment: TaskCreateFragment) {
        injector.injectTaskCreateFragment(fragment)
    }

    override fun inject(fragment: ExpensesFragment) {
        injector.injectAnalyticsTracker(fragment)
    }

    override fun inject(fragment: TagsFragment) {
        injector.injectSyncAdapter(fragment)
    }

    override fun inject(fragment: ServicesFragment) {
        injector.injectJobScheduler(fragment)
    }

    override fun injectRequestConfig(fragment: GroupExecutorFragment) {
        injector.injectTaskRunner(fragment)
    }
}
