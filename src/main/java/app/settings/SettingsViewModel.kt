/*
 * Backs the settings screen by loading the current profile, its bitmap, a file name, a connection
 * state and a notification count from TaskApi and FilesRepository into private StateFlows, which
 * the screen reads through getter methods. Work starts in init: the profile load feeds the bitmap
 * load, and when that flow ends the connection check and file-name load follow. User actions such
 * as a QR scan, a phone check or logout post InformerEvents to a StateViewModel, which release
 * clears. One-shot events go through SharedFlows without replay, so they reach only collectors
 * that are active when they are emitted.
 */
package app.settings

import androidx.compose.ui.graphics.Color
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api2.TaskApi
import app.editor.PopUpDialogOption
import files.FilesRepository
import app.informer.InformerEvent
import app.informer.StateViewModel
import app.location.AnalyticsTracker
import app.location.LocationState
import app.AppLogger
import state.Toggle
import app.pointer.icon.DialogBackgrounds
import app.profile.CurrentProfile
import app.resources.StringRes
import appmodel.ContentState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.valridex.intradesk.common.data.model.toNativeStringValue
import ru.valridex.intradesk.common.data.model.toResourceStringValue
import java.net.URI

/**
 * The informer delegate defaults to a new instance per view model, and the dispatcher argument
 * decides where loadBitmap looks up and decodes the file.
 */
class SettingsViewModel internal constructor(
    private val settingsUserRepo: TaskApi,
    private val filesRepo: FilesRepository,
    private val locationDataListener: AnalyticsTracker,
    private val networkStatusChecker: Toggle,
    private val informerStateVmDelegateImpl: StateViewModel = StateViewModel(),
    private val ioCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    /**
     * Stays null until the first profile arrives; if that flow fails first, it stays null.
     */
    private val qrCodeState: MutableStateFlow<CurrentProfile?> = MutableStateFlow(null)
    private val bitmapState: MutableStateFlow<Bitmap?> = MutableStateFlow(null)
    private val fileNameState: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Starts at UNAVAILABLE and holds that value until updateConnectionState has run, which
     * happens only after the profile flow in init has finished.
     */
    private val connectionState = MutableStateFlow(ConnectionState.UNAVAILABLE)
    /**
     * Only setAvailability changes this value, and it sets either AVAILABLE or DISABLE, so
     * NOT_SHOW is only ever the initial value.
     */
    private val notShowState = MutableStateFlow(Availability.NOT_SHOW)

    /**
     * Has no replay and no buffer, so emit suspends until current collectors take the value, and a
     * value emitted with no collector is lost.
     */
    private val profileNameFlow = MutableSharedFlow<Boolean>()
    private val newNotificationsCount = MutableStateFlow(0)

    init {
        viewModelScope.launch {
            // collect suspends until this flow ends, normally or through catch, so the next two
            // calls wait for that; each profile also triggers its own bitmap load.
            settingsUserRepo.loadMacros()
                .catch { throwable ->
                    AppLogger.error("SettingsViewModel", "getCurrentProfile ${throwable.message}")
                }
                .collect { currentProfile ->
                    qrCodeState.emit(currentProfile)
                    loadBitmap(currentProfile.id)
                }
            updateConnectionState()
            loadProfileName()
        }

        // Runs in a separate coroutine, so the count can arrive before, after or during the
        // profile work.
        viewModelScope.launch {
            settingsUserRepo.loadDictionaries()
                .catch { throwable ->
                    AppLogger.error("SettingsViewModel", "getNewNotificationsCount ${throwable.message}")
                }
                .collect {
                    newNotificationsCount.emit(it)
                }
        }
    }

    private fun updateConnectionState() {
        viewModelScope.launch {
            // There are four outcomes: isAvailable true gives UNAVAILABLE; network on and
            // loadRules true give AVAILABLE_USED or AVAILABLE_FIRST, depending on isCached;
            // anything else gives AVAILABLE_UNCONNECTED. Because of &&, loadRules is called only
            // when the network is on.
            if (settingsUserRepo.isAvailable()) connectionState.emit(ConnectionState.UNAVAILABLE)
            else if (networkStatusChecker.isEnabled() && settingsUserRepo.loadRules()) {
                if (settingsUserRepo.isCached()) {
                    connectionState.emit(ConnectionState.AVAILABLE_USED)
                } else {
                    connectionState.emit(ConnectionState.AVAILABLE_FIRST)
                }
            } else connectionState.emit(ConnectionState.AVAILABLE_UNCONNECTED)
        }
    }

    private fun loadBitmap(
        isProfileDefault: Long,
    ) {
        viewModelScope.launch {
            // The path lookup and the decode both run on the injected dispatcher; decodeFile
            // returns null for a file it cannot decode, so the bitmap is cleared both then and
            // when no path exists.
            withContext(ioCoroutineDispatcher) {
                val filePath = filesRepo.getBitmapPath(isProfileDefault)
                val bitmap = if (filePath != null) BitmapFactory.decodeFile(filePath) else null
                bitmapState.emit(bitmap)
            }
        }
    }

    private fun loadProfileName() {
        viewModelScope.launch {
            val fileName = filesRepo.getFileName()
            fileNameState.emit(fileName)
        }
    }

    /**
     * Runs the emit in its own coroutine, so a caller with no suspend context can raise the event.
     */
    private fun emitReloadEvent() {
        viewModelScope.launch {
            profileNameFlow.emit(true)
        }
    }

    fun getNotShowFlow() = notShowState.asStateFlow()

    fun getProfileNameStateFlow() = profileNameFlow.asSharedFlow()

    fun getConnectionStateFlow() = connectionState.asStateFlow()

    fun getBitmapFlow() = bitmapState.asStateFlow()

    /**
     * Both logout dialog buttons call this to dismiss the informer.
     */
    fun release() {
        informerStateVmDelegateImpl.resetState()
    }

    fun reloadProfile() {
        viewModelScope.launch {
            filesRepo.refresh()
            // Called only after refresh has returned, so the name it reads comes from the
            // refreshed repository.
            loadProfileName()
        }
    }

    fun onScanQrCodeResult(
        result: ContentState,
    ) {
        viewModelScope.launch {
            AppLogger.debug("SettingsViewModel", "onScanQrCodeHandler result is $result")
            // The network is checked first, so with no network the message appears without the
            // earlier informer state being reset.
            if (!networkStatusChecker.isEnabled()) {
                informerStateVmDelegateImpl.updateState(
                    InformerEvent.ShowMessage(
                        StringRes.NO_NETWORK.toResourceStringValue()
                    )
                )
                return@launch
            }
            informerStateVmDelegateImpl.updateState(InformerEvent.Reset())
            if (result !is ContentState.SuccessContent) {
                informerStateVmDelegateImpl.updateState(
                    InformerEvent.ShowError(
                        StringRes.QR_INVALID.toResourceStringValue(),
                    )
                )
                return@launch
            }
            // Content that is not a valid URI is treated as an invalid QR code
            val uri = try {
                URI.create(result.content)
            } catch (e: IllegalArgumentException) {
                null
            }
            // For example, content with any other scheme, or no scheme at all, ends here with
            // QR_INVALID.
            if (uri == null || !"ru.valridex.intradesk".equals(uri.scheme, ignoreCase = true)) {
                informerStateVmDelegateImpl.updateState(
                    InformerEvent.ShowError(
                        StringRes.QR_INVALID.toResourceStringValue(),
                    )
                )
                return@launch
            }

            // Each piece splits at its first '=', so "connectionId=a=b" gives "a=b". A piece with
            // no '=' maps to itself, and a repeated key keeps its last value. A missing query
            // becomes one empty entry.
            val params = uri.query.orEmpty().split("&").associate {
                it.substringBefore("=") to it.substringAfter("=")
            }
            // The fallback QR_INVALID fires, for example, when connectionId is absent or empty; if
            // it is present, loadByKey chooses between CONNECTION_SUCCESS and CONNECTION_FAILURE.
            params["connectionId"]?.takeIf {
                it.isNotEmpty()
            }?.let {
                settingsUserRepo.loadByKey(connectionId = it).apply {
                    when (this) {
                        true -> {
                            informerStateVmDelegateImpl.updateState(
                                InformerEvent.ShowSuccess(
                                    StringRes.CONNECTION_SUCCESS.toResourceStringValue()
                                )
                            )
                        }
                        false -> {
                            informerStateVmDelegateImpl.updateState(
                                InformerEvent.ShowError(
                                    StringRes.CONNECTION_FAILURE.toResourceStringValue(),
                                )
                            )
                        }
                    }
                }
            } ?: informerStateVmDelegateImpl.updateState(
                InformerEvent.ShowError(
                    StringRes.QR_INVALID.toResourceStringValue(),
                )
            )
        }
    }

    fun checkPhoneNumber() {
        viewModelScope.launch {
            // A non-blank result is shown as the body of an error with ERROR_TITLE as its title; a
            // blank one gives the NO_PHONE_NUMBER notice.
            settingsUserRepo.loadProfile()
                .takeIf { it.isNotBlank() }
                ?.let { phone ->
                    informerStateVmDelegateImpl.updateState(
                        InformerEvent.ShowError(
                            phone.toNativeStringValue(),
                            StringRes.ERROR_TITLE.toResourceStringValue()
                        )
                    )
                } ?: informerStateVmDelegateImpl.updateState(
                InformerEvent.ShowNotice(
                    StringRes.NO_PHONE_NUMBER.toResourceStringValue()
                )
            )
        }
    }

    fun showLogoutDialog() {
        viewModelScope.launch {
            informerStateVmDelegateImpl.updateState(
                InformerEvent.ShowDialog(
                    title = StringRes.LOGOUT_TITLE.toResourceStringValue(),
                    message = StringRes.LOGOUT_MESSAGE.toResourceStringValue(),
                    styledOptions = buildList {
                        // The confirm button emits on profileNameFlow before it dismisses; the
                        // cancel button only dismisses.
                        add(
                            PopUpDialogOption(
                                buttonText = StringRes.LOGOUT_CONFIRM.toResourceStringValue(),
                                buttonBackground = DialogBackgrounds.primary(),
                                textDecoration = Color.White,
                                action = {
                                    emitReloadEvent()
                                    release()
                                }
                            )
                        )
                        add(
                            PopUpDialogOption(
                                buttonText = StringRes.LOGOUT_CANCEL.toResourceStringValue(),
                                buttonBackground = DialogBackgrounds.secondary(),
                                textDecoration = Color.White,
                                action = {
                                    release()
                                }
                            )
                        )
                    }
                )
            )
        }
    }

    fun clearCache() {
        viewModelScope.launch {
            settingsUserRepo.loadSettings()
            // The counter shows the file cache, so that is cleared and measured again too.
            filesRepo.refresh()
            // The file name is reloaded after both calls finish, so the counter reflects the
            // refreshed cache.
            loadProfileName()
        }
    }

    fun refreshNotifications() {
        viewModelScope.launch {
            // The result is not kept here; a new count appears only if the flow collected in init
            // emits it.
            settingsUserRepo.loadStatuses()
        }
    }

    fun setAvailability(isAvailable: Boolean) {
        viewModelScope.launch {
            notShowState.emit(if (isAvailable) Availability.AVAILABLE else Availability.DISABLE)
        }
    }

    fun getQrCodeFlow() = qrCodeState.asStateFlow()

    fun getFileNameFlow() = fileNameState.asStateFlow()

    fun getInformerStateFlow() = informerStateVmDelegateImpl.getState()

    /**
     * The choice is made once, at call time: when isAvailable is true, the caller gets a new flow
     * that is always null, and the result does not follow later changes.
     */
    fun getLocationFlow(): StateFlow<LocationState?> {
        return if (settingsUserRepo.isAvailable()) {
            MutableStateFlow(null)
        } else {
            locationDataListener.getLocationState()
        }
    }

    fun getNotificationsCountFlow() = newNotificationsCount.asStateFlow()

    /** Each emission opens this app's page of the system settings (notification settings). */
    private val openAppSettings = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * tryEmit never suspends: one buffer slot holds an event while a collector is busy, a second
     * event in that time is dropped, and with no collector the event is lost.
     */
    fun getOpenAppSettingsFlow() = openAppSettings.asSharedFlow()

    fun onNotificationSettingsClick() {
        openAppSettings.tryEmit(Unit)
    }

    /** Notifications are off: they are switched on in the system settings. */
    fun onShowNotificationInform() {
        openAppSettings.tryEmit(Unit)
    }

    /** The answer to the notification permission request. */
    fun setNotificationState(isGranted: Boolean) = setAvailability(isGranted)

    // The names the screen reads the state by.
    fun getNewNotificationsCount() = getNotificationsCountFlow()

    /**
     * Hands out the same flow as getQrCodeFlow, which carries the current profile.
     */
    fun getProfileNameFlow() = getQrCodeFlow()

    /**
     * Hands out the same flow as getFileNameFlow.
     */
    fun getCounterFlow() = getFileNameFlow()

    fun handleQrCodeScanResult(result: ContentState) = onScanQrCodeResult(result)

    fun hideInformer() = release()

    /** Ends the session; the screen then goes to sign-in. */
    fun logout() = settingsUserRepo.logout()

    companion object
}
