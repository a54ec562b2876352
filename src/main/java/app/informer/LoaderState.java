/*
 * Immutable value describing a loader: its text as a StringValue, a LoaderActionState, and a show
 * delay that defaults to 2000. The text is resolved either inside a composition through
 * composeText or with an Android Context through resolveText, which getMessage reuses. isLoading
 * and getStatus derive from the action state alone, and equals and hashCode cover all three
 * fields.
 */
package app.informer;

import androidx.compose.runtime.Composer;
import android.content.Context;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.valridex.intradesk.common.data.model.StringValue;
import ru.valridex.intradesk.common.data.model.StringValueKt;

public final class LoaderState {

    public static final int $stable = 8;

    /** The line cap of the loader's text in the pop-ups that show it. */
    public static final int MAX_LINES = 8;
    @NotNull
    private final StringValue stringValue;
    @NotNull
    private final LoaderActionState loaderActionState;
    private final long showDelay;

    /**
     * Rejects null text and state. showDelay is stored as given with no range check, so zero or
     * negative values pass through.
     */
    public LoaderState(@NotNull StringValue stringValue, @NotNull LoaderActionState loaderActionState, long showDelay) {
        Intrinsics.checkNotNullParameter(stringValue, "stringValue");
        Intrinsics.checkNotNullParameter(loaderActionState, "loaderActionState");
        this.stringValue = stringValue;
        this.loaderActionState = loaderActionState;
        this.showDelay = showDelay;
    }

    // Each bit set in the mask replaces the matching argument with its default value
    public LoaderState(StringValue stringValue, LoaderActionState loaderActionState, long showDelay, int mask, DefaultConstructorMarker marker) {
        // Bit 2 is not read, so the state always comes from the caller and is null-checked by the
        // main constructor. Example: mask 5 yields an empty native string and a delay of 2000.
        this((mask & 1) != 0 ? StringValueKt.toNativeStringValue("") : stringValue,
                loaderActionState,
                (mask & 4) != 0 ? 2000L : showDelay);
    }

    public LoaderState(@NotNull String stringName, @NotNull LoaderActionState loaderActionState, long showDelay) {
        // Wraps the plain string with toNativeStringValue, the same wrapping the mask constructor
        // uses for its empty default.
        this(StringValueKt.toNativeStringValue(stringName), loaderActionState, showDelay);
    }

    // Bit 4 of the mask replaces the delay with its default value
    public LoaderState(String stringName, LoaderActionState loaderActionState, long showDelay, int mask, DefaultConstructorMarker marker) {
        this(stringName, loaderActionState, (mask & 4) != 0 ? 2000L : showDelay);
    }

    @NotNull
    public final LoaderActionState getLoaderActionState() {
        return this.loaderActionState;
    }

    @NotNull
    public final String composeText(Composer composer, int changed) {
        // The start and end calls must stay paired around resolveString so the composer records it
        // as one group under this fixed key; leaving them unbalanced breaks the composer's group
        // bookkeeping.
        composer.startReplaceGroup(770867279);
        String text = StringValueKt.resolveString(this.stringValue, composer, 0);
        composer.endReplaceGroup();
        return text;
    }

    @NotNull
    public final String resolveText(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.stringValue.resolve(context);
    }

    /** The form's overlay state (task creation) for this loader state. */
    @NotNull
    public final ru.valridex.intradesk.common.ui.LoaderStatus getStatus() {
        return ru.valridex.intradesk.common.ui.LoaderStatus.of(this.loaderActionState);
    }

    /** The text shown with the state. */
    @NotNull
    public final String getMessage(@NotNull Context context) {
        return resolveText(context);
    }

    @NotNull
    public final StringValue getStringValue() {
        return this.stringValue;
    }

    public final long getShowDelay() {
        return this.showDelay;
    }

    public final boolean isLoading() {
        // Example: LOADING_FILES gives true, while ERROR, SAVE_COMPLETE or COMPLETE give false.
        return this.loaderActionState == LoaderActionState.LOADING || this.loaderActionState == LoaderActionState.LOADING_FILES || this.loaderActionState == LoaderActionState.LOADING_UPDATE || this.loaderActionState == LoaderActionState.LOADING_DATA;
    }

    @NotNull
    public String toString() {
        return "LoaderState(stringValue=" + this.stringValue + ", loaderActionState=" + this.loaderActionState + ", showDelay=" + this.showDelay + ")";
    }

    public int hashCode() {
        // Uses the same 31-based fold as the other value types here; Long.hashCode mixes both
        // halves of the delay into the int result.
        int result = ((this.stringValue.hashCode() * 31 + this.loaderActionState.hashCode()) * 31 + Long.hashCode(this.showDelay));
        return result;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof LoaderState) {
                LoaderState state = (LoaderState)other;
                if (Intrinsics.areEqual(this.stringValue, state.stringValue) && this.loaderActionState == state.loaderActionState && this.showDelay == state.showDelay) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
