/*
 * Holds the profiles list as a StateFlow of host headers, each followed by the users for that
 * host. loadProfiles subscribes to userRepository.observeNotifications, drops the entry keyed by
 * the current user's profile id and groups the remaining users by host. Update and delete change
 * the repository first and then restart that subscription, and onRetry restarts it as well. The
 * list stays empty until one of these calls runs.
 */
package app.profiles

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import files.FilesRepository
import app.profiles.ProfilesAdapter.ListDataType
import app.repeat.NetworkHelper
import app.task2.UserRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import ru.valridex.intradesk.common.data.model.toNativeStringValue
import ru.valridex.intradesk.data.model.user.User
import ui.base.BaseViewModel

internal class ProfilesViewModel(
    networkHelper: NetworkHelper,
    val filesRepository: FilesRepository,
    val userRepository: UserRepository
) : BaseViewModel(networkHelper) {

    private val _state: MutableStateFlow<List<ListDataType>> = MutableStateFlow(emptyList())

    /**
     * Holds the running collection so that a reload can cancel it and only one collection writes
     * the state at a time.
     */
    private var loadJob: Job? = null

    override fun onRetry() {
        loadProfiles()
    }

    /**
     * Both calls run in one coroutine, so the reload starts only after the save has finished.
     */
    fun updateUser(user: User) {
        viewModelScope.launch {
            userRepository.saveUserSession(user)
            loadProfiles()
        }
    }

    fun deleteUser(user: User) {
        viewModelScope.launch {
            userRepository.deleteUserPlace(user)
            loadProfiles()
        }
    }

    /**
     * Each call cancels the previous collection and launches a new one of the notification stream.
     */
    private fun loadProfiles() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Without a current user or profile, every entry is kept.
            userRepository.observeNotifications()
                .catch {
                    // Errors are ignored
                }
                .map { map ->
                    // Skip the entry that belongs to the current user's profile
                    val uniqueList = map.filter { entry ->
                        userRepository.getCurrentUser()?.profile?.let { profile ->
                            entry.key != profile.id
                        } ?: true
                    }.values.groupBy { it.host }
                    uniqueList
                }
                .collect { map: Map<String, List<User>> ->
                    val newData = buildList<ListDataType> {
                        // groupBy keeps hosts in the order they were first seen. For example,
                        // users on hosts a, b, a give Header(a), user1, user3, Header(b), user2.
                        map.forEach { (host, users) ->
                            val tenantItem =
                                ListDataType.Header(host.removePrefix("tenant:").toNativeStringValue())
                            // The header text is the host with any leading "tenant:" prefix
                            // removed.
                            add(tenantItem)
                            users.forEach { user ->
                                add(ListDataType.Item(user))
                            }
                        }
                    }
                    // StateFlow does not deliver a list equal to its current value again, so an
                    // unchanged reload causes no redraw.
                    _state.emit(newData)
                }
        }
    }

    suspend fun loadAvatarFile(id: Long): Flow<Bitmap> {
        // The flow is cold, so the repository lookup and decoding run on each collection, not when
        // this function is called.
        return flow {
            val path = filesRepository.loadAvatarPath(id) ?: return@flow
            val bitmap: Bitmap = BitmapFactory.decodeFile(path) ?: return@flow
            emit(bitmap)
        }
    }

    /**
     * Read-only view of the backing flow, so only this class can change it.
     */
    val state: StateFlow<List<ListDataType>> = _state
}
