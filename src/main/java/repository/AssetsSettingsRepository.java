package repository;

import kotlinx.coroutines.flow.MutableStateFlow;
import ru.valridex.intradesk.common.data.model.IntentAssetsDetail;

/**
 * The settings the assets feature reads (SettingsRepository stands behind it). Its members come with the callers that read them.
 */
public interface AssetsSettingsRepository {
    /** The asset that a link asked to open, until the asset list has opened it (then null). */
    MutableStateFlow<IntentAssetsDetail> getDetailFlow();

    /**
     * Whether the tenant syncs assets to the device. The settings the app loads carry no such
     * switch, so it is off.
     */
    default boolean isSyncEnabled() {
        return false;
    }
}
