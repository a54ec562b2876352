package app.api3;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

/**
 * Kotlin suspend functions: each returns either its result or the coroutine-suspended marker, and
 * in that case resumes the Continuation later.
 */
public interface RuleApi {
    @NotNull
    Object fetchRules(long j, @NotNull String str, @NotNull Continuation<? super Object> continuation);

    @NotNull
    Object createRule(long j, @NotNull String str, @NotNull String str2, @NotNull Continuation<? super Object> continuation);

    @NotNull
    Object updateRule(long j, @NotNull String str, @NotNull String str2, @NotNull Continuation<? super Object> continuation);

    @NotNull
    Object deleteRule(long j, @NotNull String str, @NotNull String str2, @NotNull Continuation<? super Object> continuation);
}
