package repository

import converter.AdditionalFieldsConverter
import app.db.model.User2
import app.incident.PushToken
import app.incident.PushType
import app.network.AuthError
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.valridex.intradesk.common.data.model.IntentAuthDetail
import ru.valridex.intradesk.common.data.model.IntentAuthTypeCustom
import ru.valridex.intradesk.common.data.model.IntentAuthTypeOidc
import ru.valridex.intradesk.data.model.user.User
import ru.valridex.intradesk.data.remote.ApiAuthErrorBody

class UserRepository {

    private suspend fun User.deleteUserById() {
        // Uses userId when positive, otherwise the profile id, and 0 when the profile is null.
        val id = if (userId > 0) userId else profile?.id ?: 0
        dbManager.userDao().deleteById(id)
    }

    private suspend fun CoroutineScope.registerPush(pushToken: PushToken) {
        when (pushToken.type) {
            PushType.PUSH_GOOGLE -> {
                // join() makes registerPush return only after registration has finished.
                launch(ioDispatcher) {
                    registerGooglePush(pushToken)
                }.join()
            }
            PushType.PUSH_HUAWEI -> {
                launch(ioDispatcher) {
                    registerHuaweiPush(pushToken)
                }.join()
            }
        }
    }

    private suspend fun CoroutineScope.registerGooglePush(pushToken: PushToken) {
        // The token is saved locally only when the server reports success.
        if (async { registerDeviceToken("Android", pushToken.value) }.await())
            userPreferences.saveGoogleToken(pushToken.value)
    }

    private suspend fun CoroutineScope.registerHuaweiPush(pushToken: PushToken) {
        if (async { registerDeviceToken("AndroidHuawei", pushToken.value) }.await())
            userPreferences.saveHuaweiToken(pushToken.value)
    }

    private suspend fun registerDeviceToken(deviceType: String, deviceToken: String) =
        networkService.registerDevicePushToken(
            "${getServerConfig().baseUrl}users/api/usersettings/devicetoken",
            mapOf("deviceType" to deviceType, "deviceToken" to deviceToken)
        )

    /**
     * associate keeps the last row when rowIds repeat.
     */
    private fun Flow<List<User2>>.mapByRowId() =
        this.map { list ->
            list.associate { it.rowId to AdditionalFieldsConverter.convert(it) }
        }

    /**
     * Обменивает токен внешнего провайдера на токен доступа и выдаёт пользователя.
     */
fun loginWithIntent(
        intentDetail: IntentAuthDetail
    ): Flow<User> = flow {
    val providerType = when (intentDetail) {
        is IntentAuthTypeOidc -> "oidc"
        is IntentAuthTypeCustom -> intentDetail.providerType
        else -> "oidc"
    }
    // Any detail type other than the two handled ones throws here, so the "oidc" fallback above
    // never reaches a request.
    val idpName = when (intentDetail) {
        is IntentAuthTypeOidc -> intentDetail.idp
        is IntentAuthTypeCustom -> intentDetail.provider
        else -> throw Exception()
    }
    val intentToken = when (intentDetail) {
        is IntentAuthTypeOidc -> intentDetail.accessToken
        is IntentAuthTypeCustom -> intentDetail.accessToken
        else -> throw Exception()
    }
    //наш тенант
    val tenant = intentDetail.tenant

    // The client id joins "android-" with the tenant, for example "android-acme".
    val identityToken = networkService.requestTokenByProvider(
            "${getServerConfig().identityUrl}connect/token",
            "android-$tenant",
            "external",
            idpName,
            providerType,
            tenant,
            intentToken)


    // Only a 400 response is parsed into an AuthError.
    if (identityToken.isSuccessful.not() && identityToken.code() == 400) {
            val errorJson = Gson().fromJson(
                identityToken.errorBody()!!.string(),
                ApiAuthErrorBody::class.java
            )
            // The "Token not contains" check runs first, so a description with both phrases raises
            // TokenError. Matching ignores case; a null description falls to the else branch with
            // the error field.
            when {
                errorJson.description?.contains("Token not contains", true) == true -> {
                    throw AuthError.TokenError(errorJson)
                }
                errorJson.description?.contains("User not found", true) == true -> {
                    throw AuthError.UserNotFound(errorJson)
                }
                else -> throw Exception(errorJson.description ?: errorJson.error)
            }
    }

    val authToken = identityToken.body()!!
        val profile = jwtProvider.parseProfile(authToken.accessToken!!)
        // Email first, then full name, then an empty string.
        val userName = profile.email ?: profile.fullName ?: ""
        val user = User(userName, "", tenant, authToken, profile)

        emit(user)
}
}
