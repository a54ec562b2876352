/*
 * Checks under Robolectric that the application gives its own dependency graph to the articles
 * feature's holder, and that SplashActivity has its view model once it is created.
 */
package ru.valridex.intradesk

import app.splash.SplashViewModel
import androidx.test.core.app.ApplicationProvider
import articles.di.ArticlesDepsHolder
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.valridex.intradesk.ui.splash.SplashActivity

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    @Test
    fun applicationHandsItsGraphToTheFeaturesAndTheSplashScreenGetsItsViewModel() {
        val app = ApplicationProvider.getApplicationContext<IntraDeskApp>()
        // assertSame requires the very same instance, so the holder must have been given the
        // application's component object itself.
        assertSame(app.appComponent, ArticlesDepsHolder.INSTANCE.deps)

        // create() runs only onCreate, so the view model has to be in place after that first
        // lifecycle step.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertTrue(splash.viewModel is SplashViewModel)
    }
}
