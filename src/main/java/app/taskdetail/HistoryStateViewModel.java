/*
 * Holds a map-valued state flow that starts as an empty map and exposes it two ways. getState
 * returns a read-only StateFlow and getMutableState returns the writable MutableStateFlow. Both
 * are backed by the same flow, so a write through the mutable one reaches every observer of the
 * read-only one. The main constructor rejects a null delegate, repository or scope and stores
 * them. A second constructor fills in the scope when its defaults mask asks for it.
 */
package app.taskdetail;

import app.informer.StateViewModel;
import app.task2.UserRepository;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import o9.z0_2;

public final class HistoryStateViewModel {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ITEMS;
    private final StateViewModel informerStateVmDelegateImpl;
    private final UserRepository userRepository;
    private final CoroutineScope handlerScope;
    private final MutableStateFlow mutableState;
    private final StateFlow state;

    static {
        MAX_ITEMS = 8;
    }

    public HistoryStateViewModel(StateViewModel informerStateVmDelegateImpl, UserRepository userRepository,
            CoroutineScope handlerScope) {
        Intrinsics.checkNotNullParameter(informerStateVmDelegateImpl, "informerStateVmDelegateImpl");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        Intrinsics.checkNotNullParameter(handlerScope, "handlerScope");
        this.informerStateVmDelegateImpl = informerStateVmDelegateImpl;
        this.userRepository = userRepository;
        this.handlerScope = handlerScope;
        // The empty map is the first value any collector sees before a writer replaces it.
        mutableState = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        // A read-only view of mutableState, so collectors cannot write through it.
        state = FlowKt.asStateFlow(mutableState);
    }

    // Default-argument constructor: bit 4 of the mask substitutes a fresh handler scope.
    public HistoryStateViewModel(StateViewModel informerStateVmDelegateImpl, UserRepository userRepository,
            CoroutineScope handlerScope, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask 5 also substitutes a new scope because bit 4 is set, while mask 3 passes
        // handlerScope through. The new scope combines Dispatchers.Default with the result of
        // z0_2.b(null, 1, null).
        this(informerStateVmDelegateImpl, userRepository,
                (defaultsMask & 4) != 0
                        ? CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(z0_2.b(null, 1, null)))
                        : handlerScope);
    }

    public StateFlow getState() {
        return state;
    }

    /**
     * Hands out the writable flow, and writes made through it are visible through getState.
     */
    public final MutableStateFlow getMutableState() {
        return mutableState;
    }

    public static final class Companion {
        /**
         * The marker-taking constructor exists only to reach the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
