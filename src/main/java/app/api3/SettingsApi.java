/*
 * Declares settings operations in suspend form. fetchSettings delivers a list of Dictionary
 * values. saveSettings takes six positional values and yields a Flow of such lists. resetSettings
 * yields a Flow of ArticleCacheModel lists.
 */
package app.api3;

import kotlin.coroutines.Continuation;
import ru.valridex.intradesk.common.data.model.Dictionary;
import kotlinx.coroutines.flow.Flow;
import java.util.List;
import articles.model.ArticleCacheModel;
import org.jetbrains.annotations.NotNull;

public interface SettingsApi {
    @NotNull
    Object fetchSettings(@NotNull Continuation<? super List<Dictionary>> continuation);

    @NotNull
    Object saveSettings(int i, int i2, String str, boolean z, String str2, boolean z2, @NotNull Continuation<? super Flow<List<Dictionary>>> continuation);

    @NotNull
    Object resetSettings(@NotNull Continuation<? super Flow<List<ArticleCacheModel>>> continuation);
}
