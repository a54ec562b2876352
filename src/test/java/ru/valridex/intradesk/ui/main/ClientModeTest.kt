/*
 * Checks that a signed-in client session can launch ClientActivity without the screen closing
 * itself on start.
 */
package ru.valridex.intradesk.ui.main

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.valridex.intradesk.SignedInApp

/** A client (end-customer) user signs in and the app's start takes it to ClientActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ClientModeTest {

    /**
     * employee = false is what makes this session a client one.
     */
    private val app = SignedInApp.start(employee = false, login = "client", fullName = "Ольга Клиентова")

    @After
    fun close() = app.close()

    @Test
    fun aClientUserReachesTheClientScreen() {
        val screen = app.launch(ClientActivity::class.java)

        assertFalse(screen.isFinishing)
    }
}
