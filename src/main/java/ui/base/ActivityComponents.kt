package ui.base

import app.di2.ActivityInjector
import ru.valridex.intradesk.ui.login.LoginActivity
import ru.valridex.intradesk.ui.main.ClientActivity
import ru.valridex.intradesk.ui.main.EmployeeActivity

/**
 * Hands the screens' component interfaces (di.ActivityComponent, app.di.ActivityComponent) on to
 * the activity graph [injector]. The client screen has no injected members, so it needs no graph.
 */
class ActivityComponents(private val injector: ActivityInjector?) : di.ActivityComponent, app.di.ActivityComponent {

    override fun inject(activity: LoginActivity) {
        injector?.injectLoginActivity(activity)
    }

    override fun inject(activity: EmployeeActivity) {
        injector?.injectEmployeeActivity(activity)
    }

    override fun inject(activity: ClientActivity) {
    }
}
