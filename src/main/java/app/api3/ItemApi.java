/*
 * Declares three item operations keyed by a long id in suspend form: each Continuation receives
 * the result (a Flow, or Unit for removal) and Object is returned.
 */
package app.api3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import articles.model.ArticleCacheModel;
import org.jetbrains.annotations.NotNull;

public interface ItemApi {
    @NotNull
    Object fetchItem(long j, @NotNull Continuation<? super Flow<String>> continuation);

    @NotNull
    Object removeItem(long j, @NotNull Continuation<? super Unit> continuation);

    @NotNull
    Object archiveItem(long j, @NotNull Continuation<? super Flow<ArticleCacheModel>> continuation);
}
