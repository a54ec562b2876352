package app.api3;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public interface SettingsApi {
    @NotNull
    Object fetchSettings(@NotNull Continuation<? super Object> continuation);

    /**
     * Arguments are positional, with two ints, two strings and two booleans. Swapped values of the
     * same type still compile.
     */
    @NotNull
    Object saveSettings(int i, int i2, @NotNull String str, boolean z, @NotNull String str2, boolean z2, @NotNull Continuation<? super Object> continuation);

    @NotNull
    Object resetSettings(@NotNull Continuation<? super Object> continuation);
}
