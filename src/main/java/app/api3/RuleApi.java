/*
 * Declares four rule operations in suspend form, each taking a long and at least one String, with
 * the result passed through the Continuation. fetchRules and createRule return Object marked
 * nullable, and only they leave the Continuation unannotated.
 */
package app.api3;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import java.io.File;
import android.graphics.Bitmap;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RuleApi {
    @Nullable
    Object fetchRules(long j, @NotNull String str, Continuation<? super String> continuation);

    @Nullable
    Object createRule(long j, @NotNull String str, @NotNull String str2, Continuation<? super Bitmap> continuation);

    @NotNull
    Object updateRule(long j, @NotNull String str, @NotNull String str2, @NotNull Continuation<? super Flow<String>> continuation);

    @NotNull
    Object deleteRule(long j, @NotNull String str, @NotNull String str2, @NotNull Continuation<? super Flow<File>> continuation);
}
