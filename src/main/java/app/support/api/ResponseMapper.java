/*
 * Declares three Kotlin suspend functions as Java sees them, each taking only a continuation.
 */
package app.support.api;

import kotlin.coroutines.Continuation;

public interface ResponseMapper {

    Object mapResponse(Continuation continuation);

    Object mapError(Continuation continuation);

    Object mapEmpty(Continuation continuation);

}
