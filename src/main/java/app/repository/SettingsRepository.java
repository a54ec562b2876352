package app.repository;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import ru.valridex.intradesk.common.data.model.FilterState;
import ru.valridex.intradesk.common.data.model.IntentArticleDetail;

/**
 * The settings the articles feature reads (app.task2.SettingsRepository stands behind it). Its members come with the callers that read them.
 */
public interface SettingsRepository {

    /** The filter the article list starts with, or null. */
    MutableStateFlow<FilterState> getSavedFilterFlow();

    /** An article link waiting for the article list to open it; the list clears it. */
    MutableStateFlow<IntentArticleDetail> getIntentArticleFlow();

    /** Emits true each time a page of articles has been loaded. */
    MutableSharedFlow<Boolean> getReadyEvents();
}
