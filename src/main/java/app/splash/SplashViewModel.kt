/*
 * Turns launch input into a navigation event for the splash screen. Auth parameters
 * (launchCheckAuthIntent) or a deep link (handleDeepLink) become an IntentDetail. checkAuth then
 * posts a MapEvent to one of four LiveData streams, chosen by the intent type and the current
 * user's type. A non-empty event map holds the intent under the key "target_intent_detail". The
 * screen observes the streams through the getters.
 */
package app.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.event.MapEvent
import logging.AppLogger
import app.repeat.NetworkHelper
import app.task2.UserRepository
import appmodel.IntentDetail
import kotlinx.coroutines.launch
import ru.valridex.intradesk.common.data.model.IntentArticleDetail
import ru.valridex.intradesk.common.data.model.IntentAssetsDetail
import ru.valridex.intradesk.common.data.model.IntentAuthDetail
import ru.valridex.intradesk.common.data.model.IntentAuthTypeCustom
import ru.valridex.intradesk.common.data.model.IntentAuthTypeOidc
import ru.valridex.intradesk.common.data.model.IntentAuthTypeProvider
import ru.valridex.intradesk.common.data.model.IntentAuthTypeQrCode
import ru.valridex.intradesk.common.data.model.IntentCommentDetail
import ru.valridex.intradesk.common.data.model.IntentShareArticleShow
import ru.valridex.intradesk.common.data.model.IntentTaskCreate
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ui.base.BaseViewModel
import userrules.UserType
import java.net.URI

class SplashViewModel(
    networkHelper: NetworkHelper,
    private val userRepository: UserRepository
) : BaseViewModel(networkHelper) {

    /**
     * Each checkAuth call sets exactly one of these four streams, depending on the branch it
     * takes.
     */
    private val employeeEvent: MutableLiveData<MapEvent> = MutableLiveData<MapEvent>()
    private val clientEvent: MutableLiveData<MapEvent> = MutableLiveData<MapEvent>()
    private val authEvent: MutableLiveData<MapEvent> = MutableLiveData<MapEvent>()
    private val shareArticleEvent: MutableLiveData<MapEvent> = MutableLiveData<MapEvent>()

    override fun initialize() {
    }

    /**
     * Intents of the seven listed types go into the map under one key; null or any other type
     * leaves the map empty. Because this sets LiveData.value, it must run on the main thread.
     */
    internal fun checkAuth(intent: IntentDetail?) {
        val user = userRepository.getCurrentUser()

        val splashEventBody = mutableMapOf<String, Any?>().apply {
            AppLogger.logger.info("SplashViewModel", "checkAuth targetIntentDetail is $intent")
            intent?.let { detail ->
                when (detail) {
                    is IntentTaskCreate -> {
                        put("target_intent_detail", detail)
                    }

                    is IntentTaskDetail -> {
                        put("target_intent_detail", detail)
                    }

                    is IntentCommentDetail -> {
                        put("target_intent_detail", detail)
                    }

                    is IntentArticleDetail -> {
                        put("target_intent_detail", detail)
                    }

                    is IntentAssetsDetail -> {
                        put("target_intent_detail", detail)
                    }

                    is IntentAuthDetail -> {
                        put("target_intent_detail", detail)
                    }

                    is IntentShareArticleShow -> {
                        put("target_intent_detail", detail)
                    }
                }
            }
        }

        // Auth and shared-article intents are routed without looking at the user. Anything else
        // goes to the employee or client stream by profile userType. With no user, no profile or
        // another type, authEvent fires with an empty map and the intent is dropped.
        when (intent) {
            is IntentAuthDetail -> authEvent.value = MapEvent(splashEventBody)
            is IntentShareArticleShow -> shareArticleEvent.value = MapEvent(splashEventBody)
            else -> {
                if (user?.profile?.userType == UserType.EMPLOYEE) {
                    employeeEvent.value = MapEvent(splashEventBody)
                } else if (user?.profile?.userType == UserType.CLIENT) {
                    clientEvent.value = MapEvent(splashEventBody)
                } else {
                    authEvent.value = MapEvent(mapOf())
                }
            }
        }

    }

    /**
     * viewModelScope runs on the main thread, so checkAuth may set LiveData values directly.
     * Parameters with neither a non-empty tenant nor customerurl skip parsing.
     */
    fun launchCheckAuthIntent(params: Map<String, String>) {
        viewModelScope.launch {
            AppLogger.logger.info("SplashViewModel", "checkAuthIntent params is $params")
            if (params.isNotEmpty() && (!params["tenant"].isNullOrEmpty() || !params["customerurl"].isNullOrEmpty())) {
                try {
                    // Branch order sets the priority: idp, then customerurl, then providertype.
                    // For example {tenant=t, provider=p} has no providertype, which is not
                    // "custom", so it yields IntentAuthTypeProvider(t, p).
                    val intentAuthResult: IntentDetail =
                        when {
                            // This branch also needs tenant and access_token, so {customerurl=u,
                            // idp=i} fails on the missing tenant.
                            !params["idp"].isNullOrEmpty() -> {
                                IntentAuthTypeOidc(
                                    params["tenant"]!!,
                                    params["idp"]!!,
                                    params["access_token"]!!
                                )
                            }

                            !params["customerurl"].isNullOrEmpty() -> {
                                IntentAuthTypeQrCode(
                                    params["customerurl"]!!,
                                    params["code"]!!
                                )
                            }

                            params["providertype"] != "custom" -> {
                                IntentAuthTypeProvider(params["tenant"]!!, params["provider"]!!)
                            }

                            else -> {
                                IntentAuthTypeCustom(
                                    params["tenant"]!!,
                                    params["providertype"]!!,
                                    params["provider"]!!,
                                    params["access_token"]!!
                                )
                            }
                        }
                    AppLogger.logger.info("SplashViewModel", "checkAuthIntent intentAuthResult is $intentAuthResult")
                    checkAuth(intentAuthResult)
                } catch (e: Exception) {
                    AppLogger.logger.error("SplashViewModel", "checkAuthIntent exception is ${e.message}", e)
                    checkAuth(null)
                }
            } else {
                checkAuth(null)
            }
        }

    }

    companion object

    /**
     * Checks run in a fixed order and earlier ones win, so an article path carrying commentuid
     * becomes an article intent. The link must parse with URI.create, which otherwise throws
     * IllegalArgumentException.
     */
    fun handleDeepLink(link: String?) {
        if (link.isNullOrEmpty()) {
            checkAuth(null)
            return
        }
        val uri = URI.create(link)
        val targetDetailIntent: IntentDetail? = uri?.let {
            when {
                // A link without a scheme is passed whole as the first IntentTaskDetail argument.
                it.scheme == null -> IntentTaskDetail(link, null, null, false)
                it.path.contains("task/list/create") -> {
                    // Names match ignoring case, and each value is taken after the first "=". For
                    // query "serviceid=5&tasktypeid=x", serviceId is 5 and taskTypeId is null
                    // because "x" is not a number.
                    val paramsToCreate = it.query.orEmpty().split("&")
                    val serviceId =
                        paramsToCreate.firstOrNull { param -> param.startsWith("serviceid=", true) }
                            ?.substringAfter("=")?.toLongOrNull()
                    val taskTypeId =
                        paramsToCreate.firstOrNull { param -> param.startsWith("tasktypeid=", true) }
                            ?.substringAfter("=")?.toLongOrNull()
                    IntentTaskCreate(
                        serviceId,
                        taskTypeId,
                        uri.host
                    )
                }

                // The leading slash is removed so the prefix test starts at the first segment.
                // Otherwise the last path segment is the article id, so "/knowledge-base/view/42"
                // gives "42".
                it.path.removePrefix("/").startsWith("knowledge-base/view", true) ||
                        it.path.removePrefix("/").startsWith("dashboard/article", true) -> {
                    // A shared article link carries an access code in its query
                    if (!it.query.isNullOrBlank() && it.query.contains("code=")) {
                        IntentShareArticleShow(link)
                    } else {
                        IntentArticleDetail(
                            it.path.substringAfterLast(
                                "/"
                            ), uri.host
                        )
                    }
                }

                it.path.removePrefix("/").startsWith("assets/list", true) -> {
                    val guid = it.path.substringAfterLast("/")
                    IntentAssetsDetail(guid, uri.host)
                }

                // This is tested on the query whatever the path is. For "?commentuid=c9&x=1" the
                // uid is "c9", and the last path segment becomes the second IntentCommentDetail
                // argument.
                it.query.orEmpty().contains("commentuid=", true) -> {
                    val commentUid = uri.query.split("&")
                        .firstOrNull { param -> param.startsWith("commentuid=", true) }
                        ?.substringAfter("=")
                    val tasktypeid = it.path.substringAfterLast("/")

                    IntentCommentDetail(
                        null,
                        tasktypeid,
                        uri.host,
                        commentUid
                    )
                }

                else -> {
                    val jwt = it.path.substringAfterLast("/")
                    IntentTaskDetail(null, jwt, uri.host, false)
                }
            }
        }
        checkAuth(targetDetailIntent)
    }

    /**
     * These return the mutable streams themselves, so observers see every value checkAuth sets.
     */
    fun getClientEvent(): MutableLiveData<MapEvent> {
        return clientEvent
    }

    fun getEmployeeEvent(): MutableLiveData<MapEvent> {
        return employeeEvent
    }

    fun getAuthEvent(): MutableLiveData<MapEvent> {
        return authEvent
    }

    fun getShareArticleEvent(): MutableLiveData<MapEvent> {
        return shareArticleEvent
    }
}
