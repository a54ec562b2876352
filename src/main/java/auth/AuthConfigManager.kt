package auth

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ApiException

/**
 * Google sign-in of the sign-in screen: offered only where Google Play services are present; the
 * account's id token is what the app exchanges at its identity server (loginWithGoogle).
 */
class AuthConfigManager(private val context: Context) {

    private val options: GoogleSignInOptions by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken(SERVER_CLIENT_ID)
            .build()
    }

    fun isGoogleAuthAvailable(): Boolean =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /** The Google account picker, or null where Google sign-in is not available. */
    fun getGoogleSignInIntent(): Intent? =
        if (isGoogleAuthAvailable()) GoogleSignIn.getClient(context, options).signInIntent else null

    /** The id token of the account picked; throws when the picker failed or was cancelled. */
    fun getSignedInAccountFromIntent(result: ActivityResult): String? =
        GoogleSignIn.getSignedInAccountFromIntent(result.data).getResult(ApiException::class.java)?.idToken

    companion object {
        // The app's web client id at Google, a placeholder like the OpenID client id.
        private const val SERVER_CLIENT_ID = "YOUR_CLIENT_ID"
    }
}
