/*
 * These tests build a SplashViewModel from the app's graph and pass it maps of auth-intent
 * parameters. After each pass the main looper is idled, and the target_intent_detail entry of the
 * auth event is read. A map with tenant, idp and access_token gives an OIDC target, and a map with
 * customerurl and code gives a QR-code target. A map with a tenant and providertype but no token
 * gives an event with empty content.
 */
package app.splash

import android.os.Looper
import app.event.MapEvent
import app.repeat.NetworkHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.valridex.intradesk.IntraDeskApp
import ru.valridex.intradesk.common.data.model.IntentAuthTypeOidc
import ru.valridex.intradesk.common.data.model.IntentAuthTypeQrCode

/** The auth-intent rules of the splash screen, with the view model built from the app's graph; the routing itself: SplashActivityTest. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {

    private fun viewModel(): SplashViewModel {
        val app = RuntimeEnvironment.getApplication() as IntraDeskApp
        return SplashViewModel(NetworkHelper(app), app.appComponent.getCacheManager())
    }

    /**
     * This returns null when there is no event, or when the event has no content.
     */
    private fun target(event: MapEvent?) = event?.content?.get("target_intent_detail")

    @Test
    fun externalOidcIntentGoesToSignInWithItsTenant() {
        val vm = viewModel()
        vm.launchCheckAuthIntent(mapOf("tenant" to "acme", "idp" to "corp", "access_token" to "t1"))
        // The auth event is read only after queued main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IntentAuthTypeOidc("acme", "corp", "t1"), target(vm.getAuthEvent().value))
    }

    @Test
    fun qrCodeLinkGoesToSignInWithItsCode() {
        val vm = viewModel()
        vm.launchCheckAuthIntent(mapOf("customerurl" to "acme.example", "code" to "c-42"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(IntentAuthTypeQrCode("acme.example", "c-42"), target(vm.getAuthEvent().value))
    }

    @Test
    fun incompleteAuthIntentFallsBackToPlainRouting() {
        val vm = viewModel()
        vm.launchCheckAuthIntent(mapOf("tenant" to "acme", "providertype" to "custom"))
        shadowOf(Looper.getMainLooper()).idle()
        // The event and its content must both exist; an empty content map means no auth target was
        // chosen.
        assertTrue(vm.getAuthEvent().value!!.content!!.isEmpty())
    }
}
