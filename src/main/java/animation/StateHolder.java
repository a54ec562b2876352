package animation;

import A1.IntSize;

import a0.n0_2;

import app.frame.MutableState;
import app.frame.SnapshotStateKt;

public final class StateHolder implements StateSource {
    private n0_2 source;
    private final MutableState state;

    public StateHolder(n0_2 source) {
        this.source = source;
        // The state starts at IntSize.Companion.a() until BoxMeasurePolicy writes a measured size
        // into it.
        this.state = SnapshotStateKt.mutableStateOf$default(IntSize.b(IntSize.Companion.a()), null, 2, null);
    }

    public final MutableState getState() {
        return this.state;
    }
}
