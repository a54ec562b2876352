package app.task.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class TaskViewModel extends ViewModel {
    /**
     * Created once per view model; getHolder always returns this same instance.
     */
    private final MutableLiveData holder = new MutableLiveData();

    public final MutableLiveData getHolder() {
        return this.holder;
    }
}
