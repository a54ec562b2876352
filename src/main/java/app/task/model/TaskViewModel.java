package app.task.model;

import androidx.lifecycle.E_2;
import androidx.lifecycle.Y_2;

public final class TaskViewModel extends Y_2 {
    /**
     * Created once per view model; getHolder always returns this same instance.
     */
    private final E_2 holder = new E_2();

    public final E_2 getHolder() {
        return this.holder;
    }
}
