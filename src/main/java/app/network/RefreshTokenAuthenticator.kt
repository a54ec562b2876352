package app.network

import android.content.Context
import android.content.Intent
import app.jwt.JwtProvider
import db.AppPreferences
import logging.AppLogger
import com.google.gson.Gson
import kotlinx.coroutines.*
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import ru.valridex.intradesk.db.data.room.DbManager
import ru.valridex.intradesk.ui.splash.SplashActivity

/**
 * Аутентификатор для обновления токена доступа при помощи refresh-токена
 *
 */
class RefreshTokenAuthenticator @JvmOverloads constructor(
    private val networkService: NetworkService,
    private val userPreferences: AppPreferences,
    private val jwtProvider: JwtProvider,
    private val appContext: Context,
    private val dbManager: DbManager,
    private val authDispatcher: CoroutineDispatcher,
    private val authScope: CoroutineScope = CoroutineScope(SupervisorJob() + authDispatcher)
): Authenticator {
    /**
     * Concurrent 401 responses are handled one at a time. Later calls see the token saved by the
     * first and skip a second refresh.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val request: Request = response.request
        val requestBuilder = response.request.newBuilder()
        val refreshToken = userPreferences.accessToken.refreshToken
        return if (refreshToken != null) {
            // For example, host "tenant:Acme" gives the suffix "-acme" and the clientId
            // "android-acme". A null host gives "android-null".
            val suffix = "-${userPreferences.host?.removePrefix("tenant:")}".lowercase()
            val clientId = "android$suffix"
            runBlocking(authScope.coroutineContext) {
                try {
                    val currentToken = userPreferences.accessToken
                    //если токен текущего запроса и в настройках одинаковы, то пытаемся обновить токен, если они разные, то не надо ничего больше обновлять
                    //сам запрос будет пробоваться повторно с новым токеном
                    val token = if (currentToken.accessToken != request.header("Authorization")?.removePrefix("Bearer ")) {
                        //пробуем получить новый токен из настроек, если он отличается от токена текущего запроса
                        currentToken
                    } else {
                        // The configured uri is concatenated directly, so it must end with "/".
                        val tokenUrl = "${userPreferences.serverConfiguration.identityServerUri}connect/token"
                       val responseToken =  networkService.refreshToken(
                            url = tokenUrl,
                            grandType = "refresh_token",
                            clientId = clientId,
                            refreshToken = refreshToken
                        )
                        // A null body, access token or profile id throws here and ends up in the
                        // catch below.
                        val newToken = responseToken.body()!!
                        userPreferences.saveAccessToken(newToken)
                        val newJwt = jwtProvider.parseProfile(newToken.accessToken!!)
                        userPreferences.saveProfile(newJwt)
                        withContext(authDispatcher) {
                            dbManager.userDao().updateToken(
                                id = newJwt.id!!,
                                accessToken = Gson().toJson(newToken)
                            )
                        }
                        delay(300)
                        newToken
                    }
                    token
                } catch (e: Exception) {
                    AppLogger.logger.error("RefreshTokenAuthenticator", "exception ${e.message}", e)
                    userPreferences.clearAccessToken()
                    //переходим на экран splash
                    val i = Intent(appContext, SplashActivity::class.java)
                    i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    // NEW_TASK is required because appContext is not an Activity context.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    appContext.startActivity(i)
                    // If we weren't able to refresh our token, we give up on the request and return null.
                    null
                }
            }?.let { newToken ->
                requestBuilder.removeHeader("Authorization")
                // For example, tokenType "Bearer" and token "abc" give "Bearer abc".
                requestBuilder.addHeader("Authorization", "${newToken.tokenType} ${newToken.accessToken}")
                requestBuilder.build()
            }
        } else {
            // With no refresh token there is nothing to refresh, so we give up on the request and
            // return null.
            null
        }
    }
}
