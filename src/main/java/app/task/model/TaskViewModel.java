/*
 * Holds one SharedResult for each kind of result or event that screens exchange. Because it is a
 * ViewModel, the holders outlive configuration changes. Every field is final and created once with
 * the model, so all callers share the same instances. holder is returned by three getters, so a
 * value posted through one is seen through the other two.
 */
package app.task.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TaskViewModel extends ViewModel {
    /**
     * SharedResult is a MutableLiveData here, since getHolder returns it under that type.
     */
    private final SharedResult<Object> holder = new SharedResult<>();

    public final MutableLiveData getHolder() {
        return this.holder;
    }

    /** Untyped events for the main activity (requests to open screens, a created task's id). */
    private final SharedResult<Object> events = new SharedResult<>();
    private final SharedResult<Object> influenceResult = new SharedResult<>();
    private final SharedResult<Object> criticalityResult = new SharedResult<>();
    private final SharedResult<Object> coordinatorsResult = new SharedResult<>();
    private final SharedResult<Object> selectionResult = new SharedResult<>();
    private final SharedResult<Object> clientsSelectResult = new SharedResult<>();
    private final SharedResult<Object> selectedItemsLiveData = new SharedResult<>();
    private final SharedResult<Object> selectedInitiatorGroup = new SharedResult<>();
    private final SharedResult<Object> detailState = new SharedResult<>();

    /** The result a picker screen hands back to the screen that opened it (the holder). */
    public final SharedResult<Object> getResult() {
        return this.holder;
    }

    /**
     * Returns the same object as getResult and getHolder.
     */
    public final SharedResult<Object> getResultEvent() {
        return this.holder;
    }

    /**
     * Each remaining getter returns its own holder, separate from holder.
     */
    public final SharedResult<Object> getEvents() {
        return this.events;
    }

    public final SharedResult<Object> getInfluenceResult() {
        return this.influenceResult;
    }

    public final SharedResult<Object> getCriticalityResult() {
        return this.criticalityResult;
    }

    public final SharedResult<Object> getCoordinatorsResult() {
        return this.coordinatorsResult;
    }

    public final SharedResult<Object> getSelectionResult() {
        return this.selectionResult;
    }

    public final SharedResult<Object> getClientsSelectResult() {
        return this.clientsSelectResult;
    }

    public final SharedResult<Object> getSelectedItemsLiveData() {
        return this.selectedItemsLiveData;
    }

    public final SharedResult<Object> getSelectedInitiatorGroup() {
        return this.selectedInitiatorGroup;
    }

    /** The task the list preloaded for the card that opens next. */
    public final SharedResult<Object> getDetailState() {
        // The last of the dedicated holders; nothing here is shared with the other getters.
        return this.detailState;
    }
}
