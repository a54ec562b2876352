package callbacks

import app.InformerState
import app.incident.PushToken

/** Whether the push service gave a token to register with the backend. */
sealed class RegisterTokenResult {

    data class Success(val token: PushToken) : RegisterTokenResult()

    object Error : RegisterTokenResult()

    companion object {
        /** Reads what PushRegistration hands its callback. */
        fun from(state: Any?): RegisterTokenResult =
            if (state is InformerState.Completed) Success(state.pushToken) else Error
    }
}
