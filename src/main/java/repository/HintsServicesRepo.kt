package repository

import app.hints3.HintService
import app.task2.SettingsRepository
import appmodel.LinkKind
import db.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The service catalogue as the hints search offers it: the services of the screen's source
 * (tasks or the knowledge base; none for LinkKind.DISABLE), from GET {base}settings/api/services.
 */
class HintsServicesRepo(
    private val settingsRepository: SettingsRepository,
    private val userPreferences: AppPreferences,
) {

    /** Every service of [source], as the catalogue lists them. */
    suspend fun getAllServices(source: LinkKind): Flow<List<HintService>> {
        if (source == LinkKind.DISABLE) {
            return flowOf(emptyList())
        }
        return settingsRepository.getServicesFor(
            linkKind = source,
            createCard = false,
            config = userPreferences.serverConfiguration,
        ).map { services ->
            services.map { HintService(it.id, it.name.orEmpty(), it.path.orEmpty()) }
        }
    }

    /** The services of [source] whose name or path holds [key] (ignoring case); none for a blank key. */
    suspend fun searchServices2(key: String, source: LinkKind): Flow<List<HintService>> {
        if (key.isBlank()) {
            return flowOf(emptyList())
        }
        return getAllServices(source).map { services ->
            services.filter { it.name.contains(key.trim(), ignoreCase = true) || it.path.contains(key.trim(), ignoreCase = true) }
        }
    }
}
