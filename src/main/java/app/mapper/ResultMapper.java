/*
 * Declares four mapping calls that each take only a coroutine Continuation and return an Object.
 */
package app.mapper;

import kotlin.coroutines.Continuation;

public interface ResultMapper {
    Object mapLoading(Continuation $completion);

    Object mapSuccess(Continuation $completion);

    Object mapError(Continuation $completion);

    Object mapEmpty(Continuation $completion);
}
