/*
 * Holds the current status list in a MutableStateFlow that starts as an empty list and exposes it
 * as a read-only StateFlow. StatusesFragment fills it through publishStatuses, and
 * StatusesListSlot collects it as Compose state.
 */
package app.statuses;

import kotlin.collections.CollectionsKt;

import app.repeat.NetworkHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import d9.Intrinsics;

import ui.base.BaseViewModel;

import java.util.List;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StatusesViewModel extends BaseViewModel {
    public static final Companion Companion;
    public static final int DEFAULT_LIMIT;

    // Holds the statuses shown by the list; exposed read-only through statusesFlow.
    private final MutableStateFlow statusesState;

    private final StateFlow statusesFlow;

    public final StateFlow getStatusesFlow() {
        return statusesFlow;
    }

    /**
     * Replaces the held list. A StateFlow treats a list equal to the current one as no change, so
     * collectors receive nothing new.
     */
    public final void publishStatuses(List statusesList) {
        Intrinsics.g(statusesList, "statusesList");
        statusesState.setValue(statusesList);
    }

    @Override
    public void onCleared() {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        Companion = new Companion(null);
        DEFAULT_LIMIT = 8;
    }

    /**
     * The networkHelper goes to BaseViewModel. The flow is created here, so it exists before any
     * call to publishStatuses or getStatusesFlow.
     */
    public StatusesViewModel(NetworkHelper networkHelper) {
        super(networkHelper);
        Intrinsics.g(networkHelper, "networkHelper");
        statusesState = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
        statusesFlow = FlowKt.asStateFlow(statusesState);
    }
}
