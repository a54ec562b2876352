/*
 * Holds the list of priorities shown by PriorityFragment. setPriorityList replaces the whole list,
 * and getPriorityFlow exposes it read-only to the Compose body, which collects it as state.
 */
package priority;

import ui.base.BaseViewModel;

import d9.p_2;

import app.repeat.NetworkHelper;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

public final class PriorityViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);

    public static final int stableTag = 8;

    /**
     * Starts as an empty list, so collectors see no rows until setPriorityList is called. Being a
     * StateFlow, it does not emit a new value that is equal to the current one.
     */
    private final MutableStateFlow priorities = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    private final StateFlow priorityFlow;

    public PriorityViewModel(NetworkHelper networkHelper) {
        super(networkHelper);
        p_2.g(networkHelper, "networkHelper");
        // The read-only view wraps the same flow, so every value set through setPriorityList
        // reaches its collectors.
        this.priorityFlow = FlowKt.asStateFlow(this.priorities);
    }

    public void loadData() {
    }

    public final StateFlow getPriorityFlow() {
        return this.priorityFlow;
    }

    public final void setPriorityList(List priorityList) {
        p_2.g(priorityList, "priorityList");
        priorities.setValue(priorityList);
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
