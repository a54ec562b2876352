/*
 * Holds the transition it was built with and a snapshot MutableState of a boxed IntSize. The state
 * starts at IntSize.Companion.a() and BoxMeasurePolicy overwrites it with measured box sizes.
 */
package animation;

import A1.IntSize;

import androidx.compose.animation.core.Transition;

import androidx.compose.runtime.MutableState;
import app.frame.SnapshotStateKt;

public final class StateHolder implements StateSource {
    private Transition source;
    private final MutableState state;

    public StateHolder(Transition source) {
        this.source = source;
        this.state = SnapshotStateKt.mutableStateOf$default(IntSize.b(IntSize.Companion.a()), null, 2, null);
    }

    public final MutableState getState() {
        return this.state;
    }
}
