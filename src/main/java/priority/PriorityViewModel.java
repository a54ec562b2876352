package priority;

import ui.base.BaseViewModel;

import d9.p_2;

import app.repeat.NetworkHelper;

import Q8.t_2;

import r9.I;
import r9.K_2;
import r9.e_2;
import r9.u_2;

import java.util.List;

/**
 * Holds the list shown by the priority screen. The list arrives only from the fragment, never from
 * loading.
 */
public final class PriorityViewModel extends BaseViewModel {
    public static final Companion Companion = new Companion(null);

    public static final int stableTag = 8;

    private final u_2 priorities = K_2.a(t_2.k());
    private final I priorityFlow;

    public PriorityViewModel(NetworkHelper networkHelper) {
        super(networkHelper);
        p_2.g(networkHelper, "networkHelper");
        // The screen collects priorityFlow, which is built on priorities, so setPriorityList is
        // the single way to change what it shows.
        this.priorityFlow = e_2.b(this.priorities);
    }

    /**
     * Left empty because the data comes in through setPriorityList.
     */
    @Override
    public void loadData() {
    }

    public final I getPriorityFlow() {
        return this.priorityFlow;
    }

    public final void setPriorityList(List priorityList) {
        p_2.g(priorityList, "priorityList");
        // Replaces the whole list rather than merging with the previous one.
        priorities.setValue(priorityList);
    }

    public static final class Companion {
        public Companion(d9.h_2 marker) {
            this();
        }

        private Companion() {
        }
    }
}
