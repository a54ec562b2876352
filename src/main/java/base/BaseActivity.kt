package base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import di.ActivityComponent
import ui.base.ActivityComponents

/**
 * Base of the client user's shell: injects through [ActivityComponent], sets the layout and lets
 * the screen set up its views. It holds no view model.
 */
abstract class BaseActivity : AppCompatActivity() {

    protected abstract fun getLayoutResId(): Int

    protected abstract fun injectComponent(activityComponent: ActivityComponent)

    protected abstract fun initViews(bundle: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        injectComponent(ActivityComponents(null))
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initViews(savedInstanceState)
    }
}
