package app

import app.incident.PushToken

/**
 * Outcome of asking the device's push service for a token: [Completed] with the token, or
 * [Confirmation] when no push service gives one, so that the sign-in goes on without it.
 */
sealed class InformerState {

    data class Completed(val pushToken: PushToken) : InformerState()

    object Confirmation : InformerState()
}
