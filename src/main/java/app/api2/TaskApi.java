/*
 * Declares two boolean availability checks and seven loaders. Each loader takes a Kotlin
 * Continuation and returns Object, which is how Kotlin suspend functions look from Java.
 */
package app.api2;

import kotlin.coroutines.Continuation;

public interface TaskApi
{
    boolean isAvailable();
    boolean isCached();

    Object loadProfile(Continuation continuation);
    Object loadSettings(Continuation continuation);
    Object loadStatuses(Continuation continuation);
    Object loadByKey(String key, Continuation continuation);
    Object loadDictionaries(Continuation continuation);
    Object loadRules(Continuation continuation);
    Object loadMacros(Continuation continuation);
}
