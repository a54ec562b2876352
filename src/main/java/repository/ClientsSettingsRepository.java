package repository;

import app.clientfield.ClientField;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;

import ru.valridex.intradesk.common.data.model.FilterState;

/**
 * The settings the clients feature reads (SettingsRepository stands behind it). Its members come with the callers that read them.
 */
public interface ClientsSettingsRepository {
    /** The client card's field settings (which fields show, in which order); empty until received. */
    List<ClientField> getFieldSettings();

    /** The saved filter of the clients list, null when none. */
    StateFlow<FilterState> getClientsFilter();

    /** The saved filter of the client users list, null when none. */
    StateFlow<FilterState> getUsersFilter();
}
